/*
 * Bundles many small callbacks into one object. The constructor captures a kind number and two
 * values. Later, whichever callback interface the object was handed to calls one of the methods
 * below. That method casts the captured values back to the types its branch expects and forwards
 * them, with the incoming argument, to a handler elsewhere. Methods b, c, invoke(Object), create
 * and execute switch on the kind to pick a branch, and the remaining methods ignore it. A kind
 * paired with values of the wrong types fails with ClassCastException only when the callback
 * fires, not at construction.
 */
package com.batch.android.dispatch;

import base.ActivityHolder;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.main.StatusBarPresenter;

import model.CompositeSchema;
import model.ResultCallback;
import model.SchemaIndex;

import nearby.PoiScreen;

import net.ResponseCallback;

import places.PoiArea;
import places.Position;

import schema.CollectionParser;
import schema.EntryCallback;
import schema.ExclusionFilter;
import schema.ItemsParser;
import schema.ResultHolder;
import schema.SchemaReader;
import schema.TypeParser;

import tracking.PositionScreen;

public final class l_2 implements com.batch.android.r.a_2.b_2, com.batch.android.z0.f_2, SynchronizationGuard.CriticalSection, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, TransportScheduleCallback, Continuation, OnCompleteListener, ResponseCallback, EntryCallback {
    /**
     * Kind selector read by the switching methods; a value not listed in a switch falls to that
     * switch's default branch, e.g. kind 7 passed to invoke(Object) takes the List branch.
     */
    public final int a;
    /**
     * First captured value, cast per kind to the receiving object (parser, index, collector,
     * uploader, review manager and so on).
     */
    public final Object b;
    /**
     * Second captured value, cast per kind to the payload handed on alongside b.
     */
    public final Object c;

    /**
     * Stores the values as given with no type check, so the caller must pair kind with matching
     * target and arg types.
     */
    public l_2(int kind, Object target, Object arg) {
        this.a = kind;
        this.b = target;
        this.c = arg;
    }

    /**
     * Forwards both captured values plus the delivered entry to the static handler on f_2; kind is
     * not consulted.
     */
    @Override // com.batch.android.r.a_2.b_2
    public final void a(com.batch.android.s.a_2 entry) {
        f_2.j((f_2) b, (com.batch.android.s.a_2) c, entry);
    }

    /**
     * Receives one parsed result and files it into the captured container chosen by kind: 22
     * appends a built schema to a composite, 23 and the default add to a caller-supplied
     * collection, 24 records the text under a key in an index.
     */
    public final void b(ResultHolder resultHolder) {
        int intValue = a;
        Object arg = this.c;
        Object target = this.b;
        switch (intValue) {
            case 22:
                ItemsParser itemsParser = (ItemsParser) target;
                CompositeSchema compositeSchema = (CompositeSchema) arg;
                // getClass() on context throws NullPointerException when the parser has no
                // context, so the read below is not reached in that case.
                itemsParser.context.getClass();
                ResultCallback itemSchema = SchemaReader.read(resultHolder).build();
                // The list is created on the first item, so a composite that never receives an
                // item keeps itemSchemas null.
                if (compositeSchema.itemSchemas == null) {
                    compositeSchema.itemSchemas = new ArrayList<>();
                }
                ArrayList<ResultCallback> arrayList = compositeSchema.itemSchemas;
                // A null built schema is rejected with NullPointerException before it can enter
                // the list.
                Objects.requireNonNull(itemSchema, "itemSchema cannot be null");
                arrayList.add(itemSchema);
                return;
            case 23:
                CollectionParser collectionParser = (CollectionParser) target;
                Collection collection = (Collection) arg;
                collectionParser.context.getClass();
                collection.add(SchemaReader.read(resultHolder).build());
                return;
            case 24:
                SchemaIndex schemaIndex = (SchemaIndex) target;
                String str = (String) arg;
                String text = resultHolder.getText();
                // Multimap insert: one set of names per key, created with capacity 1 on first use;
                // duplicate names under the same key collapse, e.g. adding "x" twice under key "k"
                // leaves {"x"}.
                HashMap hashMap = schemaIndex.namesByKey;
                Set set = (Set) hashMap.get(str);
                if (set == null) {
                    set = new HashSet(1);
                    hashMap.put(str, set);
                }
                set.add(text);
                return;
            default:
                TypeParser typeParser = (TypeParser) target;
                Collection collection2 = (Collection) arg;
                int flags = TypeParser.flags;
                typeParser.getClass();
                // Unlike cases 22 and 23, this branch parses the raw text with the type parser
                // instead of reading it through SchemaReader, then adds the built result.
                collection2.add(typeParser.parse(resultHolder.getText()).build());
                return;
        }
    }

    /**
     * Takes a string response and hands it, with the captured pair, to a new background thread so
     * the calling thread is not held up; kind 20 targets the position screen, any other kind the
     * POI screen, and each passes its own tag (21 or 22) to the runnable.
     */
    @Override // net.ResponseCallback
    public final void c(Object obj) {
        int intValue = a;
        Object arg = this.c;
        Object target = this.b;
        switch (intValue) {
            case 20:
                Position position = (Position) target;
                PositionScreen positionScreen = (PositionScreen) arg;
                String str = (String) obj;
                // Kotlin null checks throw with the quoted parameter name if either captured value
                // is null, before any thread starts.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "$position");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(positionScreen, "this$0");
                new Thread(new androidx.emoji2.text.n_2(str, 21, position, positionScreen)).start();
                return;
            default:
                PoiArea poiArea = (PoiArea) target;
                PoiScreen poiScreen = (PoiScreen) arg;
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poiArea, "$POIaround");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poiScreen, "this$0");
                new Thread(new androidx.emoji2.text.n_2(str2, 22, poiArea, poiScreen)).start();
                return;
        }
    }

    /**
     * Dispatches one listener event: each kind pairs the captured event time with a different
     * payload type and passes both, plus the listener being notified, to a static helper of
     * DefaultAnalyticsCollector.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int intValue = a;
        Object arg = this.c;
        Object target = this.b;
        switch (intValue) {
            case 4:
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) target, (Metadata) arg, (AnalyticsListener) obj);
                return;
            case 5:
                DefaultAnalyticsCollector.m((AnalyticsListener.EventTime) target, (DeviceInfo) arg, (AnalyticsListener) obj);
                return;
            case 6:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) target, (TrackSelectionParameters) arg, (AnalyticsListener) obj);
                return;
            case 8:
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) target, (VideoSize) arg, (AnalyticsListener) obj);
                return;
            case 9:
                DefaultAnalyticsCollector.Z((AnalyticsListener.EventTime) target, (Tracks) arg, (AnalyticsListener) obj);
                return;
            case 10:
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) target, (AudioAttributes) arg, (AnalyticsListener) obj);
                return;
            case 11:
                DefaultAnalyticsCollector.S((AnalyticsListener.EventTime) target, (Player.Commands) arg, (AnalyticsListener) obj);
                return;
            case 12:
                DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) target, (CueGroup) arg, (AnalyticsListener) obj);
                return;
            case 13:
                DefaultAnalyticsCollector.t((AnalyticsListener.EventTime) target, (PlaybackParameters) arg, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.s((AnalyticsListener.EventTime) target, (List) arg, (AnalyticsListener) obj);
                return;
        }
    }

    /**
     * Handles completion of the review-info request: on success the returned ReviewInfo launches
     * the review flow on the presenter's activity, and a failed task does nothing.
     */
    @Override // com.google.android.play.core.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ReviewManager reviewManager = (ReviewManager) b;
        // Typed as ActivityHolder because the activity field read below is reached through that
        // type.
        ActivityHolder statusBarPresenter = (StatusBarPresenter) c;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusBarPresenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "request");
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, since reading the result of a failed task
            // throws.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            reviewManager.launchReviewFlow(statusBarPresenter.activity, reviewInfo);
        }
    }

    /**
     * Passes the captured StringBuilder and the delivered event to a static handler on i_2; kind
     * is ignored.
     */
    @Override // com.batch.android.z0.f_2
    public final void a(com.batch.android.z0.e_2 event) {
        i_2.k((i_2) b, (StringBuilder) c, event);
    }

    /**
     * Called per listener after ListenerSet finishes a round of events; forwards the collector,
     * player, listener and the flags of the events seen; kind is ignored.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector) b, (Player) c, (AnalyticsListener) obj, flagSet);
    }

    /**
     * Wraps another EntryCallback and drops entries whose name is in the excluded set, e.g. with
     * excludedNames {"id"}, ("id", r) is skipped and ("name", r) reaches the wrapped callback
     * unchanged.
     */
    @Override // schema.EntryCallback
    public final void a(String str, ResultHolder resultHolder) {
        ExclusionFilter exclusionFilter = (ExclusionFilter) b;
        EntryCallback entryCallback = (EntryCallback) c;
        if (!exclusionFilter.excludedNames.contains(str)) {
            entryCallback.a(str, resultHolder);
        }
    }

    /**
     * Builds track info for one track group: kind 15 passes a captured String with the parameters,
     * any other kind a captured int array, and the helper's list is returned as is.
     */
    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] iArr) {
        int intValue = a;
        Object arg = this.c;
        Object target = this.b;
        switch (intValue) {
            case 15:
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) target, (String) arg, rendererIndex, trackGroup, iArr);
            default:
                return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) target, (int[]) arg, rendererIndex, trackGroup, iArr);
        }
    }

    /**
     * Runs as the guard's critical section, so the uploader call happens inside the guard; kind 2
     * passes an Iterable, any other kind a Map, and the helper's return value becomes the
     * section's result.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        int intValue = a;
        Object arg = this.c;
        Object target = this.b;
        switch (intValue) {
            case 2:
                return Uploader.g((Uploader) target, (Iterable) arg);
            default:
                return Uploader.c((Uploader) target, (Map) arg);
        }
    }

    /**
     * Receives the scheduling outcome, where the exception is null on success, and forwards it
     * with the captured task source and report.
     */
    @Override // com.google.android.datatransport.TransportScheduleCallback
    public final void onSchedule(Exception exc) {
        DataTransportCrashlyticsReportSender.b((TaskCompletionSource) b, (CrashlyticsReportWithSessionId) c, exc);
    }

    /**
     * Continuation step: passes the handler, the captured Date and the finished task to a static
     * helper, whose return value becomes the result of the continuation task.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(com.google.android.gms.tasks.Task task) {
        return ConfigFetchHandler.c((ConfigFetchHandler) b, (Date) c, task);
    }
}
