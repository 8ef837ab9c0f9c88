/*
 * Gathers many unrelated single-method callbacks into one class whose behaviour is picked by the
 * integer given to the constructor. Each instance keeps that one variant for its whole life and is
 * handed to whichever library expects one of the implemented interfaces. The methods that switch
 * on variant then run the matching branch, and any value no case lists falls into that switch's
 * default. Several methods ignore variant entirely and just forward their arguments to a static
 * helper. The final variant is the only state an instance carries.
 */
package app.quadevik;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import calls.ClientStream;

import callbacks.SuccessCallback;

import distance.DistanceListener;
import distance.DistanceError;

import results.ResultHandler;
import results.ResultCallback;

/**
 * Because every interface is implemented at once, the same object can be passed wherever any of
 * them is expected, so the variant must suit the interface the caller will actually use.
 */
public final class SwitchDelegate implements DistanceListener, ResultHandler,
        OnSuccessListener, SuccessCallback, com.batch.android.z0.f_2, ListenerSet.IterationFinishedEvent, Bundleable.Creator, Consumer,
        DrmSessionManager.DrmSessionReference, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        ExtractorsFactory, Id3Decoder.FramePredicate, ChunkExtractor.Factory {
    // Selects which behaviour the shared callbacks below run.
    public final int variant;

    /**
     * Stores the selector with no range check; an unlisted value is not rejected but lands in each
     * default branch, so new SwitchDelegate(99).getConstructor() returns
     * DefaultExtractorsFactory.a().
     */
    public SwitchDelegate(int i) {
        this.variant = i;
    }

    /**
     * The declared reflective exceptions are not caught here, so any thrown by a() or b() reach
     * the caller as they are.
     */
    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Only variant 8 takes b(); every other value, including 0, uses a().
        switch (this.variant) {
            case 8:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.a();
        }
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public void accept(Object obj) {
        // obj must be a DrmSessionEventListener.EventDispatcher or the cast throws
        // ClassCastException; 4 calls drmKeysRemoved, 5 drmKeysLoaded, and any other value
        // drmKeysRestored.
        switch (this.variant) {
            case 4:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            case 5:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
        }
    }

    @Override // com.batch.android.z0.f_2
    public void a(com.batch.android.z0.e_2 event) {
        // Ignores variant and forwards the event unchanged to a static method.
        com.batch.android.m0.i_2.i(event);
    }

    @Override // distance.DistanceListener
    public void onDistanceError(DistanceError distanceError) {
        // Both branches log the same line, for example "<error> Distance API" under the QuadevikSdk
        // tag.
        switch (this.variant) {
            case 0:
                Log.e("QuadevikSdk", distanceError + " Distance API");
                return;
            default:
                Log.e("QuadevikSdk", distanceError + " Distance API");
                return;
        }
    }

    @Override // results.ResultHandler
    public void onEmptyResult(Object obj, ResultCallback resultCallback) {
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // Variant 0 expects a ClientStream and half-closes it; any other variant treats the result
        // as Void and only writes a debug log line.
        switch (this.variant) {
            case 0:
                ((ClientStream) obj).halfClose();
                return;
            default:
                // A cast to Void lets null through but throws ClassCastException for any non-null
                // result, so only a null success value reaches the log call.
                Void ignored = (Void) obj;
                Log.d("QuadevikSdk", "onSuccess: Geofence Added...");
                return;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Every listed case and the default call the same helper with this instance, uri and map,
        // so the variant does not change which helper runs here.
        switch (this.variant) {
            case 10:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 11:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 12:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 13:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 14:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 15:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 17:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 18:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 19:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 20:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 21:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 22:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 23:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            case 24:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            default:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Maps each variant to one container format's extractor array; 16 has no case and falls to
        // the default, so variant 16 yields WavExtractor.a(), as does 25 or 0.
        switch (this.variant) {
            case 10:
                return com.google.android.exoplayer2.extractor.b_2.b();
            case 11:
                return AmrExtractor.a();
            case 12:
                return FlacExtractor.a();
            case 13:
                return FlvExtractor.a();
            case 14:
                return MatroskaExtractor.a();
            case 15:
                return Mp3Extractor.a();
            case 17:
                return FragmentedMp4Extractor.a();
            case 18:
                return Mp4Extractor.b();
            case 19:
                return OggExtractor.a();
            case 20:
                return Ac3Extractor.a();
            case 21:
                return Ac4Extractor.a();
            case 22:
                return AdtsExtractor.a();
            case 23:
                return PsExtractor.a();
            case 24:
                return TsExtractor.a();
            default:
                return WavExtractor.a();
        }
    }

    /**
     * The bundle is passed unchanged to a static factory on the chosen type, and the returned
     * object is what the caller receives.
     */
    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Variant 3 rebuilds AudioAttributes and 27 an AdPlaybackState; any other value, including
        // 0, rebuilds an AdPlaybackState.AdGroup.
        switch (this.variant) {
            case 3:
                return AudioAttributes.a(bundle);
            case 27:
                return AdPlaybackState.a(bundle);
            default:
                return AdPlaybackState.AdGroup.a(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        // Ignores variant; all six arguments pass straight through to BundledChunkExtractor.a and
        // its result is returned as is.
        return BundledChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
    public void release() {
        // Ignores variant and calls a static helper with no arguments, so no reference to this
        // instance is passed along.
        com.google.android.exoplayer2.drm.i_2.a();
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Variant 16 sends the five values to Mp3Extractor.b, every other variant to Id3Decoder.a,
        // and the boolean comes back unchanged.
        switch (this.variant) {
            case 16:
                return Mp3Extractor.b(i, i2, i3, i4, i5);
            default:
                return Id3Decoder.a(i, i2, i3, i4, i5);
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object listener, FlagSet flagSet) {
        // Ignores variant; listener must be an AnalyticsListener or the cast throws
        // ClassCastException, and flagSet is passed along unchanged.
        DefaultAnalyticsCollector.i0((AnalyticsListener) listener, flagSet);
    }
}
