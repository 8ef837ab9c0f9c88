/*
 * Builds the view state for one item from raw values. The duration becomes a localized label, " :
 * " and Shared.durationText(duration), and the sponsors are joined with " • ". Both are stored
 * with the id, name and action in a DradeZoItem2, which getItem returns.
 */
package app.home;

import com.eltadex.esight.R;

import app.startup2.AuthService;
import app.startup2.ServiceLocator;
import app.ui.ViewModelBase;
import app.ui.ViewState;

import collections.ListUtils;

import core.Shared;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DradeZoItem extends ViewModelBase {
    public final DradeZoItem2 content;

    public DradeZoItem(int duration, String id, String name, DradeZoAction action, List sponsors) {
        super();

        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(sponsors, "sponsors");

        AuthService authService = ServiceLocator.authService;
        String durationText = ServiceLocator.mediaService.gen(R.string.dradezo_duration) + " : " + Shared.durationText(duration);
        // Sponsors ["A", "B"] become "A • B"; an empty list gives an empty string.
        String sponsorsText = ListUtils.joinToString(sponsors, " • ", null, null, null, 62);
        authService.getClass();

        Intrinsics.checkNotNullParameter(durationText, "duration");

        this.content = new DradeZoItem2(durationText, id, name, action, sponsorsText);
    }

    @Override
    public final ViewState getItem() {
        return this.content;
    }

    @Override
    public final void dispose() {
        super.dispose();
    }
}
