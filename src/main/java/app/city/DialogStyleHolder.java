package app.city;

import com.eltadex.esight.R;

import app.richtext.StyleRes;

/**
 * Holds only the full-screen dialog style id, fixed when constructed.
 */
public final class DialogStyleHolder {

    public final StyleRes fullScreenDialogStyle;

    /** The style of dialogs that pop up over the screen, with a title. */
    public final StyleRes popTitle;


    public DialogStyleHolder() {
        this.fullScreenDialogStyle = new StyleRes(R.style.skFullScreenDialogStyle);
        this.popTitle = new StyleRes(R.style.skPopupDialogStyle);
    }
}
