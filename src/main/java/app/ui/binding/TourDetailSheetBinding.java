/*
 * Binds a constraint-layout sheet describing a tour: name, subtitle, description, distances, total
 * time, pin and separator images, language controls, and a nested binding for the
 * dradeZoWrongAudioLanguage child. bind first binds that nested child through
 * ModifyLanguageBinding.bind, casts the root right after, and then checks the remaining children
 * one by one. The binding is built only after every required id resolves; otherwise a
 * NullPointerException names the id that was being searched.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TourDetailSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A nested binding over the dradeZoWrongAudioLanguage child rather than a raw view; its own
     * fields come from ModifyLanguageBinding.
     */
    public final ModifyLanguageBinding dradeZoWrongAudioLanguage;
    public final ImageView changeLanguage;
    public final TextView currentLanguage;
    public final ImageView imagePin;
    /**
     * Typed as ImageView here, so the separator child in this layout must be an image, while
     * ErrorDialogBinding accepts any View under the same id.
     */
    public final ImageView separator;
    public final TextView tvDescription;
    public final TextView tvDistanceToTour;
    public final TextView tvDistanceTotal;
    public final TextView tvName;
    public final TextView tvSubtitle;
    public final TextView tvTotalTime;

    public TourDetailSheetBinding(ConstraintLayout rootView,
                                   ModifyLanguageBinding dradeZoWrongAudioLanguage,
                                   ImageView changeLanguage, TextView currentLanguage,
                                   ImageView imagePin, ImageView separator, TextView tvDescription,
                                   TextView tvDistanceToTour, TextView tvDistanceTotal, TextView tvName,
                                   TextView tvSubtitle, TextView tvTotalTime) {
        this.rootView = rootView;
        this.dradeZoWrongAudioLanguage = dradeZoWrongAudioLanguage;
        this.changeLanguage = changeLanguage;
        this.currentLanguage = currentLanguage;
        this.imagePin = imagePin;
        this.separator = separator;
        this.tvDescription = tvDescription;
        this.tvDistanceToTour = tvDistanceToTour;
        this.tvDistanceTotal = tvDistanceTotal;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Order decides which error the caller sees. The nested bind and the root cast come before the
     * other lookups, so a failure in either hides any later missing child.
     */
    public static TourDetailSheetBinding bind(View view) {
        int id = R.id.dradeZoWrongAudioLanguage;
        View dradeZo = ViewBindings.findChildViewById(view, R.id.dradeZoWrongAudioLanguage);
        if (dradeZo != null) {
            // Any exception thrown by ModifyLanguageBinding.bind propagates from here before
            // changeLanguage is looked up.
            ModifyLanguageBinding dradeZoBinding = ModifyLanguageBinding.bind(dradeZo);
            // Unlike the other bindings, which cast the root only when constructing, this one
            // casts it early. A root that is not a ConstraintLayout throws a ClassCastException
            // here, even if later children are also missing.
            ConstraintLayout rootView = (ConstraintLayout) view;
            id = R.id.changeLanguage;
            ImageView changeLanguage = (ImageView) ViewBindings.findChildViewById(view, R.id.changeLanguage);
            if (changeLanguage != null) {
                id = R.id.currentLanguage;
                TextView currentLanguage = (TextView) ViewBindings.findChildViewById(view, R.id.currentLanguage);
                if (currentLanguage != null) {
                    id = R.id.image_pin;
                    ImageView imagePin = (ImageView) ViewBindings.findChildViewById(view, R.id.image_pin);
                    if (imagePin != null) {
                        id = R.id.linear_datas;
                        LinearLayout linearDatas = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_datas);
                        if (linearDatas != null) {
                            id = R.id.separator;
                            ImageView separator = (ImageView) ViewBindings.findChildViewById(view, R.id.separator);
                            if (separator != null) {
                                id = R.id.top_sheet;
                                LinearLayout topSheet = (LinearLayout) ViewBindings.findChildViewById(view, R.id.top_sheet);
                                if (topSheet != null) {
                                    id = R.id.tvDescription;
                                    TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                                    if (tvDescription != null) {
                                        id = R.id.tvDistanceToTour;
                                        TextView tvDistanceToTour = (TextView) ViewBindings.findChildViewById(view, R.id.tvDistanceToTour);
                                        if (tvDistanceToTour != null) {
                                            // tvDistanceToTour and tvDistanceTotal are separate
                                            // children. TourItemBinding binds the same ids, also
                                            // as TextViews.
                                            id = R.id.tvDistanceTotal;
                                            TextView tvDistanceTotal = (TextView) ViewBindings.findChildViewById(view, R.id.tvDistanceTotal);
                                            if (tvDistanceTotal != null) {
                                                id = R.id.tvInterest;
                                                TextView tvInterest = (TextView) ViewBindings.findChildViewById(view, R.id.tvInterest);
                                                if (tvInterest != null) {
                                                    id = R.id.tvName;
                                                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                                    if (tvName != null) {
                                                        id = R.id.tvSubtitle;
                                                        TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                                                        if (tvSubtitle != null) {
                                                            // This is the last of fourteen lookups, counting the
                                                            // nested one. If it fails after the thirteen earlier
                                                            // ones have passed, id equals R.id.tvTotalTime.
                                                            id = R.id.tvTotalTime;
                                                            TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalTime);
                                                            if (tvTotalTime != null) {
                                                                // Reuses the rootView cast made earlier, so no
                                                                // further cast happens at construction.
                                                                return new TourDetailSheetBinding(rootView,
                                                                        dradeZoBinding, changeLanguage, currentLanguage,
                                                                        imagePin, separator, tvDescription, tvDistanceToTour,
                                                                        tvDistanceTotal, tvName, tvSubtitle, tvTotalTime);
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
        }
        // For example, a sheet whose tvName child is missing passes the nested lookup, the root
        // cast and the ten lookups after them, then throws with the resource name for tvName.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
