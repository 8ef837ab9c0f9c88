/*
 * Item binder that loads two weights of the Poppins font once, when it is constructed, and exposes
 * them for the views it binds. Both faces are read from the context that the BaseItemBinder
 * constructor provides.
 */
package dradezo;

import android.graphics.Typeface;

import androidx.fragment.app.Fragment;

import com.eltadex.esight.R;

import app.fonts.FontLoader;
import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;
import app.ui.binding.CommandProgressBinding;

public final class FontViewHolder extends BaseItemBinder {
    public final Typeface regularFont;
    public final Typeface semiBoldFont;

    public FontViewHolder(AudioItem proxy, BaseActivity2 activity, Fragment fragment, CommandProgressBinding binding) {
        super(proxy, activity, fragment, binding);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proxy, "proxy");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        // this.context is only available after super() has run, so both loads have to stay after
        // the super call. Each new holder loads its fonts again.
        this.regularFont = FontLoader.load(R.font.poppins400, this.context);
        this.semiBoldFont = FontLoader.load(R.font.poppins600, this.context);
    }

    public final Typeface getRegular() {
        return regularFont;
    }

    /**
     * Despite the name, this returns the 600-weight (semi-bold) face loaded above.
     */
    public final Typeface getBold() {
        return semiBoldFont;
    }
}
