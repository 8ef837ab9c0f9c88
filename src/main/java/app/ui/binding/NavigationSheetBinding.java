/*
 * Binds the navigation bottom sheet. It keeps a quit text, pause and sound images, an embedded
 * loader, a mile_navigation container, and the text views tvDistanceTotal, tvName, tvSubtitle and
 * tvTotalTime. bind checks thirteen children in a fixed order and throws a NullPointerException
 * that names the first missing one. bottomSheet, box_mile_navigation, linear_datas and pouette are
 * required but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltadex.esight.R;

import util.Utils;
import androidx.viewbinding.ViewBinding;

public final class NavigationSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * btnQuit is typed as a TextView, so the layout child must be a TextView or a subclass.
     */
    public final TextView btnQuit;
    public final ImageView buttonPause;
    public final ImageView buttonSound;
    public final LoaderBinding loader;
    /**
     * A second ConstraintLayout inside the sheet, separate from root and from the
     * box_mile_navigation container, which is not kept.
     */
    public final ConstraintLayout mileNavigation;
    public final TextView tvDistanceTotal;
    public final TextView tvName;
    public final TextView tvSubtitle;
    public final TextView tvTotalTime;

    /**
     * Stores the views as given, with no checks. Several parameters share the TextView or
     * ImageView type, so swapping two arguments still compiles but puts views in the wrong fields.
     */
    public NavigationSheetBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, ImageView imageView2, LoaderBinding loaderBinding, ConstraintLayout constraintLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.root = constraintLayout;
        this.btnQuit = textView;
        this.buttonPause = imageView;
        this.buttonSound = imageView2;
        this.loader = loaderBinding;
        this.mileNavigation = constraintLayout2;
        this.tvDistanceTotal = textView2;
        this.tvName = textView3;
        this.tvSubtitle = textView4;
        this.tvTotalTime = textView5;
    }

    public static NavigationSheetBinding bind(View view) {
        // i follows each lookup, so the throw names the one that failed. For example, with only
        // button_sound absent, the message names R.id.button_sound and the loader is never looked
        // up.
        int i = R.id.bottomSheet;
        if (((ConstraintLayout) Utils.findChildView(R.id.bottomSheet, view)) != null) {
            i = R.id.box_mile_navigation;
            if (((ConstraintLayout) Utils.findChildView(R.id.box_mile_navigation, view)) != null) {
                i = R.id.btnQuit;
                TextView textView = (TextView) Utils.findChildView(R.id.btnQuit, view);
                if (textView != null) {
                    i = R.id.button_pause;
                    ImageView imageView = (ImageView) Utils.findChildView(R.id.button_pause, view);
                    if (imageView != null) {
                        i = R.id.button_sound;
                        ImageView imageView2 = (ImageView) Utils.findChildView(R.id.button_sound, view);
                        if (imageView2 != null) {
                            i = R.id.linear_datas;
                            if (((LinearLayout) Utils.findChildView(R.id.linear_datas, view)) != null) {
                                i = R.id.loader;
                                View loaderView = Utils.findChildView(R.id.loader, view);
                                if (loaderView != null) {
                                    // The loader is cast to ConstraintLayout and wrapped through
                                    // the LoaderBinding constructor with a second argument of 1.
                                    // No lookups inside the loader view happen here.
                                    LoaderBinding loaderBinding = new LoaderBinding((ConstraintLayout) loaderView, 1);
                                    i = R.id.mile_navigation;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) Utils.findChildView(R.id.mile_navigation, view);
                                    if (constraintLayout != null) {
                                        // pouette must exist as a TextView but is not kept.
                                        i = R.id.pouette;
                                        if (((TextView) Utils.findChildView(R.id.pouette, view)) != null) {
                                            i = R.id.tvDistanceTotal;
                                            TextView textView2 = (TextView) Utils.findChildView(R.id.tvDistanceTotal, view);
                                            if (textView2 != null) {
                                                i = R.id.tvName;
                                                TextView textView3 = (TextView) Utils.findChildView(R.id.tvName, view);
                                                if (textView3 != null) {
                                                    i = R.id.tvSubtitle;
                                                    TextView textView4 = (TextView) Utils.findChildView(R.id.tvSubtitle, view);
                                                    if (textView4 != null) {
                                                        i = R.id.tvTotalTime;
                                                        TextView textView5 = (TextView) Utils.findChildView(R.id.tvTotalTime, view);
                                                        if (textView5 != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The root is cast to ConstraintLayout.
                                                            return new NavigationSheetBinding((ConstraintLayout) view, textView, imageView, imageView2, loaderBinding, constraintLayout, textView2, textView3, textView4, textView5);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id in check order is named; ids that would fail later are not
        // reported.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the sheet root that was passed to bind.
     */
    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
