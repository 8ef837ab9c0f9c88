/*
 * Wraps the root of the audio onboarding layout and its named children in typed fields. bind walks
 * the children in a fixed order and builds the binding only when every required view is present.
 * Otherwise it stops with a NullPointerException that names the first id it could not find. Some
 * children are checked for presence but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltadex.esight.R;

import util.Utils;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the audio onboarding screen. It embeds a ModifyLanguageBinding bound from the
 * dradeZoWrongAudioLanguage child.
 */
public final class AudioOnboardingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ModifyLanguageBinding wrongLanguageGuide;
    public final ImageView changeLanguage;
    public final TextView currentLanguage;
    public final ImageView ivIllustration;
    public final Switch swOnBoard;
    public final TextView tvAssociatedTours;
    public final TextView tvAudioLanguageAvailable;
    public final TextView tvDescription;
    public final TextView tvDuration;
    public final TextView tvName;

    /**
     * Stores the views exactly as given, with no lookups or null checks. Any caller other than
     * bind must pass views it has already resolved, in parameter order.
     */
    public AudioOnboardingBinding(ConstraintLayout constraintLayout, ModifyLanguageBinding modifyLanguageBinding, ImageView imageView, TextView textView, ImageView imageView2, Switch switchView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.root = constraintLayout;
        this.wrongLanguageGuide = modifyLanguageBinding;
        this.changeLanguage = imageView;
        this.currentLanguage = textView;
        this.ivIllustration = imageView2;
        this.swOnBoard = switchView;
        this.tvAssociatedTours = textView2;
        this.tvAudioLanguageAvailable = textView3;
        this.tvDescription = textView4;
        this.tvDuration = textView5;
        this.tvName = textView6;
    }

    public static AudioOnboardingBinding bind(View view) {
        // i always holds the id currently being looked up, so a null lookup falls through to the
        // throw with that id. For example, if tvDuration is absent, the message ends with the
        // resource name of R.id.tvDuration, in the form package:id/tvDuration.
        int i = R.id.audioAssociatedTitle;
        // audioAssociatedTitle must exist as a TextView but is not stored in any field.
        if (((TextView) Utils.findChildView(R.id.audioAssociatedTitle, view)) != null) {
            i = R.id.dradeZoWrongAudioLanguage;
            View wrongLanguageView = Utils.findChildView(R.id.dradeZoWrongAudioLanguage, view);
            if (wrongLanguageView != null) {
                // The nested binding is built as soon as its child is found, before the later
                // lookups. An exception from ModifyLanguageBinding.bind therefore ends this method
                // before changeLanguage is checked.
                ModifyLanguageBinding modifyLanguageBinding = ModifyLanguageBinding.bind(wrongLanguageView);
                i = R.id.changeLanguage;
                ImageView imageView = (ImageView) Utils.findChildView(R.id.changeLanguage, view);
                if (imageView != null) {
                    i = R.id.currentLanguage;
                    TextView textView = (TextView) Utils.findChildView(R.id.currentLanguage, view);
                    if (textView != null) {
                        i = R.id.ivIllustration;
                        ImageView imageView2 = (ImageView) Utils.findChildView(R.id.ivIllustration, view);
                        if (imageView2 != null) {
                            i = R.id.swOnBoard;
                            Switch switchView = (Switch) Utils.findChildView(R.id.swOnBoard, view);
                            if (switchView != null) {
                                i = R.id.tvAssociatedTours;
                                TextView textView2 = (TextView) Utils.findChildView(R.id.tvAssociatedTours, view);
                                if (textView2 != null) {
                                    i = R.id.tvAudioLanguageAvailable;
                                    TextView textView3 = (TextView) Utils.findChildView(R.id.tvAudioLanguageAvailable, view);
                                    if (textView3 != null) {
                                        i = R.id.tvDescription;
                                        TextView textView4 = (TextView) Utils.findChildView(R.id.tvDescription, view);
                                        if (textView4 != null) {
                                            i = R.id.tvDuration;
                                            TextView textView5 = (TextView) Utils.findChildView(R.id.tvDuration, view);
                                            if (textView5 != null) {
                                                i = R.id.tvName;
                                                TextView textView6 = (TextView) Utils.findChildView(R.id.tvName, view);
                                                if (textView6 != null) {
                                                    // The root is cast to ConstraintLayout, so a root of
                                                    // any other view type throws ClassCastException even
                                                    // when every child is present.
                                                    return new AudioOnboardingBinding((ConstraintLayout) view, modifyLanguageBinding, imageView, textView, imageView2, switchView, textView2, textView3, textView4, textView5, textView6);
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
        // Every failed lookup ends here. Only the first missing id in check order is reported,
        // even if several are absent.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the view that was passed to bind, cast to ConstraintLayout.
     */
    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
