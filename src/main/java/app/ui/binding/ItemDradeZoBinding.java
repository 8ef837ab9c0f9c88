/*
 * Binds an item layout made of three LinearLayout boxes and a text view. bind requires five
 * children, checked in the order boxAudioItem, boxBackToLive, boxWaiting, tvBackToLive and
 * tvTitle, and throws a NullPointerException naming the first that is absent. Four of them are
 * kept in fields; tvTitle is only checked for presence and then dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import app.util.ViewLookup;

/**
 * Layout for an audio item, with back-to-live and waiting boxes
 */
public final class ItemDradeZoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout audioItemBox;

    @NonNull
    public final LinearLayout backToLiveBox;

    @NonNull
    public final LinearLayout waitingBox;

    @NonNull
    public final TextView backToLiveText;

    /**
     * Takes no title view, so a caller using the constructor directly does not have to supply
     * tvTitle, even though bind demands it.
     */
    public ItemDradeZoBinding(@NonNull LinearLayout root, @NonNull LinearLayout audioItemBox,
                                 @NonNull LinearLayout backToLiveBox, @NonNull LinearLayout waitingBox,
                                 @NonNull TextView backToLiveText) {
        this.root = root;
        this.audioItemBox = audioItemBox;
        this.backToLiveBox = backToLiveBox;
        this.waitingBox = waitingBox;
        this.backToLiveText = backToLiveText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemDradeZoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.boxAudioItem;
            LinearLayout audioItemBox = ViewLookup.findChildViewById(id, rootView);
            if (audioItemBox != null) {
                id = R.id.boxBackToLive;
                LinearLayout backToLiveBox = ViewLookup.findChildViewById(id, rootView);
                if (backToLiveBox != null) {
                    id = R.id.boxWaiting;
                    LinearLayout waitingBox = ViewLookup.findChildViewById(id, rootView);
                    if (waitingBox != null) {
                        id = R.id.tvBackToLive;
                        TextView backToLiveText = ViewLookup.findChildViewById(id, rootView);
                        if (backToLiveText != null) {
                            // The title is fetched only to confirm it exists; removing this check
                            // would let a layout without tvTitle bind successfully.
                            id = R.id.tvTitle;
                            TextView title = ViewLookup.findChildViewById(id, rootView);
                            if (title != null) {
                                return new ItemDradeZoBinding((LinearLayout) rootView,
                                        audioItemBox, backToLiveBox, waitingBox, backToLiveText);
                            }
                        }
                    }
                }
            }
            // Reached only on a failed check; id holds the ID of that child, e.g. R.id.boxWaiting
            // when both earlier boxes were found.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
