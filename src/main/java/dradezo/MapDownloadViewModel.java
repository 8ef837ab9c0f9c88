package dradezo;

import app.ui.ViewModelBase;
import app.ui.ViewState;

/** The row that closes the playlist of the audio guide. */
public final class MapDownloadViewModel extends ViewModelBase {
    public final AudioItemSeparator presenter = new AudioItemSeparator();

    @Override
    public final ViewState getItem() {
        return this.presenter;
    }
}
