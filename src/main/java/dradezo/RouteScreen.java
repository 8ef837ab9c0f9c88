/*
 * View model for one audio-guide route, built once from the route, the current language and the
 * city data. The constructor collects the language keys from the first POI's audio tracks, the
 * formatted duration and an image reference. It combines them with a wrong-language notice, a kind
 * 1 PresenterHolder, into the DradeZoHeaderVC that getItem returns. The two action callbacks are
 * stored for the play and stop actions. release disposes the notice holder before the base
 * cleanup.
 */
package dradezo;

import com.eltadex.esight.model.models.AudioLanguage;
import com.eltadex.esight.model.models.routes.POI;
import com.eltadex.esight.model.models.routes.Route;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.common.DefaultActions;
import app.city.CityUiData;
import app.collections.ListUtils;
import app.functions.ActionCallback;
import app.location.ImageRef;
import app.richtext.ResColor;
import app.startup2.AuthService;
import app.startup2.ServiceLocator;
import app.ui.ViewModelBase;
import app.ui.ViewState;

public class RouteScreen extends ViewModelBase {
    public final String routeName;
    public final PresenterHolder routeHeader;
    public final DradeZoHeaderVC guideHeader;
    public final ActionCallback onPlayClick;
    public final ActionCallback onStopClick;

    public RouteScreen(Route route, AudioLanguage audioLanguage, CityUiData cityUiData, OnBoardActionLambda onBoardActionLambda, OnBoardActionLambda onBoardActionLambda2) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioLanguage, "currentLanguage");
        this.onPlayClick = onBoardActionLambda;
        this.onStopClick = onBoardActionLambda2;
        String str = route.desc;
        // A route without a description gets an empty name rather than null.
        this.routeName = str == null ? "" : str;
        // The kind 1 constructor wraps this lambda in a WrongLanguageItem, so tapping the notice
        // runs the shared change-language action.
        this.routeHeader = new PresenterHolder((ActionCallback) () -> DefaultActions.onChangeLanguageTap.invoke());
        AuthService authService = ServiceLocator.authService;
        // Only the first POI is consulted; the keys of its audioTracks map become the list of
        // languages passed to the header.
        Map audioTracks = ((POI) ListUtils.first(route.pois)).audioTracks;
        int size = audioTracks.size();
        ArrayList keyList = new ArrayList(size);
        for (Map.Entry entry : (Set<Map.Entry>) audioTracks.entrySet()) {
            keyList.add((String) entry.getKey());
        }
        List keys = ListUtils.toList(keyList);
        // The header text, the more-than-four-lines callback and the change-language action are
        // each a TextFormatter bound to this screen with a different selector value.
        ArrayList audioList = b6.a_2.s0(new TextFormatter(this, 4));
        TextFormatter moreThan4lines = new TextFormatter(this, 5);
        TextAndOnLineCount dradeZoText = new TextAndOnLineCount(audioList, moreThan4lines);
        String duration = core.Shared.durationText(route.duration);
        // Without city data the image reference carries only the route's geoCoord.
        ResColor image = cityUiData != null ? cityUiData.image : null;
        String geoCoord = route.geoCoord;
        ImageRef img = new ImageRef(geoCoord, image);
        PresenterHolder presenter = this.routeHeader;
        // The header content must be a WrongLanguageItem; the cast in the DradeZoHeaderVC call
        // throws otherwise.
        WrongLanguageScreen wrongAudioLanguage = (WrongLanguageScreen) presenter.content;
        TextFormatter changeLangPerformSequential = new TextFormatter(this, 6);
        authService.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wrongAudioLanguage, "dradeZoWrongAudioLanguage");
        List sponsors = route.listSponsors;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sponsors, "associatedTours");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "duration");
        String name = route.name;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        String initial = audioLanguage.languageKey;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initial, "currentLanguageInitial");
        this.guideHeader = new DradeZoHeaderVC((WrongLanguageItem) wrongAudioLanguage, sponsors, keys, duration, img, name, changeLangPerformSequential, initial, dradeZoText);
    }

    @Override
    public final ViewState getItem() {
        return this.guideHeader;
    }

    @Override
    public final void release() {
        // Disposes the notice holder first, because base-class release does not reach it.
        this.routeHeader.dispose();
        super.release();
    }

    /** The audio guide's header. */
    public final DradeZoHeaderVC getHeader() {
        return this.guideHeader;
    }

    /** The route's description. */
    public final String getName() {
        return this.routeName;
    }

    /**
     * Returns the same route.desc-derived text as getName, empty when the route has none.
     */
    public final String getDescription() {
        return this.routeName;
    }

    /** Run when the user leaves the on-board mode. */
    public final ActionCallback getOnSkip() {
        return this.onStopClick;
    }
}
