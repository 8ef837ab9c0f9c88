/*
 * Base section whose mode is fixed at construction. Only when the mode is not 0 does dispose
 * release the header and then the footer before the base class.
 */
package app.ui.horizontal;

import ui.ItemList;
import app.ui.ViewModelBase;

public abstract class SwitchableSection extends ViewModelBase {
    public final int mode;

    public SwitchableSection(int mode){
        super();
        this.mode = mode;
    }

    @Override
    public final void dispose() {
        switch (this.mode){
            // Mode 0 skips getHeader and getFooter, so in that mode they may return null.
            case 0:super.dispose(); return;
            default: getHeader().dispose();
                     getFooter().dispose();
                     super.dispose();

        }
    }

    public abstract ItemList getHeader();
    public abstract ItemList getFooter();
}
