package app.city;

import com.eltadex.esight.R;

import app.richtext.StyleRes;

/**
 * Holds only the full-screen dialog style id, fixed when constructed.
 */
public final class DialogStyleHolder {

    public final StyleRes fullScreenDialogStyle;


    public DialogStyleHolder() {
        this.fullScreenDialogStyle = new StyleRes(R.style.skFullScreenDialogStyle);
    }
}
