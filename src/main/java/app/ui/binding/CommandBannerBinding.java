/*
 * Binds the views of a command banner layout into typed final fields. bind looks up each required
 * child of the root by ID in a fixed sequence and records the current ID before each lookup. A
 * null result jumps to a shared exit that throws with that ID's resource name. When every lookup
 * succeeds, it builds the binding with the root, three LinearLayout boxes, two images, a progress
 * bar and three text views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import util.ViewFinder;

public final class CommandBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout boxBackToLive;

    public final LinearLayout boxCommand;

    public final LinearLayout boxLive;

    public final ImageView ivCommand;

    public final ImageView ivImage;

    public final ProgressBar progress;

    public final TextView tvCommand;

    public final TextView tvLabel;

    public final TextView tvTime;

    /**
     * Assigns each argument to its field without validation. Callers that skip bind take on the
     * job of passing non-null views of the declared types.
     */
    public CommandBannerBinding(ConstraintLayout rootView,
            LinearLayout boxBackToLive, LinearLayout boxCommand,
            LinearLayout boxLive, ImageView ivCommand,
            ImageView ivImage, ProgressBar progress,
            TextView tvCommand, TextView tvLabel, TextView tvTime) {
        this.rootView = rootView;
        this.boxBackToLive = boxBackToLive;
        this.boxCommand = boxCommand;
        this.boxLive = boxLive;
        this.ivCommand = ivCommand;
        this.ivImage = ivImage;
        this.progress = progress;
        this.tvCommand = tvCommand;
        this.tvLabel = tvLabel;
        this.tvTime = tvTime;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * rootView must be the inflated banner whose root is a ConstraintLayout. It is cast only in
     * the final return, after every child lookup has passed.
     */
    public static CommandBannerBinding bind(View rootView) {
        int id;
        // Breaking from this block ends the lookups early. Control goes straight to the
        // resource-name lookup and the throw, and the constructor is never reached.
        missingId: {
            id = R.id.boxBackToLive;
            LinearLayout boxBackToLive = (LinearLayout) ViewFinder.findChildViewById(R.id.boxBackToLive, rootView);
            if (boxBackToLive == null) {
                break missingId;
            }
            id = R.id.boxCommand;
            LinearLayout boxCommand = (LinearLayout) ViewFinder.findChildViewById(R.id.boxCommand, rootView);
            if (boxCommand == null) {
                break missingId;
            }
            id = R.id.boxInfos;
            LinearLayout boxInfos = (LinearLayout) ViewFinder.findChildViewById(R.id.boxInfos, rootView);
            if (boxInfos == null) {
                break missingId;
            }
            id = R.id.boxLive;
            LinearLayout boxLive = (LinearLayout) ViewFinder.findChildViewById(R.id.boxLive, rootView);
            if (boxLive == null) {
                break missingId;
            }
            id = R.id.ivCommand;
            ImageView ivCommand = (ImageView) ViewFinder.findChildViewById(R.id.ivCommand, rootView);
            if (ivCommand == null) {
                break missingId;
            }
            id = R.id.ivImage;
            ImageView ivImage = (ImageView) ViewFinder.findChildViewById(R.id.ivImage, rootView);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.progress;
            // If a child with this ID is not a ProgressBar, this cast throws ClassCastException,
            // which escapes bind instead of producing the missing-view message.
            ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(R.id.progress, rootView);
            if (progress == null) {
                break missingId;
            }
            id = R.id.tvCommand;
            TextView tvCommand = (TextView) ViewFinder.findChildViewById(R.id.tvCommand, rootView);
            if (tvCommand == null) {
                break missingId;
            }
            id = R.id.tvLabel;
            TextView tvLabel = (TextView) ViewFinder.findChildViewById(R.id.tvLabel, rootView);
            if (tvLabel == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewFinder.findChildViewById(R.id.tvTime, rootView);
            if (tvTime == null) {
                break missingId;
            }
            // The order must match the constructor. boxBackToLive, boxCommand and boxLive share
            // one type, as do the three TextViews, so a swap among them would still compile.
            return new CommandBannerBinding((ConstraintLayout) rootView, boxBackToLive, boxCommand,
                    boxLive, ivCommand, ivImage, progress, tvCommand, tvLabel, tvTime);
        }
        // id holds the last ID tried, which is the one that came back null. The message therefore
        // names exactly one view even if later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
