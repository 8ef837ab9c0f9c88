/*
 * Binds a layout holding continue and finish buttons and an audio switch. bind runs seven lookups
 * beneath the root in a fixed order, and each must succeed before the next is tried. The first one
 * that returns null stops the search, and a NullPointerException naming its id is thrown. When all
 * succeed, only the two buttons and the switch are stored, alongside the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltadex.esight.R;

import androidx.viewbinding.ViewBindings;

public final class DradeZoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton continueButton;
    public final AppCompatButton finishButton;
    public final SwitchCompat audioSwitch;

    public DradeZoBinding(ConstraintLayout rootView, AppCompatButton continueButton,
                             AppCompatButton finishButton, SwitchCompat audioSwitch) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.finishButton = finishButton;
        this.audioSwitch = audioSwitch;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DradeZoBinding bind(View view) {
        // For example, if button_continue and button_finish are found but image_audio is not, id
        // has just been set to image_audio and the thrown message names it.
        int id = R.id.button_continue;
        AppCompatButton buttonContinue = ViewBindings.findChildViewById(view, id);
        if (buttonContinue != null) {
            id = R.id.button_finish;
            AppCompatButton buttonFinish = ViewBindings.findChildViewById(view, id);
            if (buttonFinish != null) {
                id = R.id.image_audio;
                ImageView imageAudio = ViewBindings.findChildViewById(view, id);
                if (imageAudio != null) {
                    // The linearLayout child must exist even though it is not passed to the
                    // constructor.
                    id = R.id.linearLayout;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        // switch_audio is found as a SwitchCompat and becomes audioSwitch.
                        id = R.id.switch_audio;
                        SwitchCompat switchAudio = ViewBindings.findChildViewById(view, id);
                        if (switchAudio != null) {
                            id = R.id.textView2;
                            TextView textView2 = ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.tv_audio_guide;
                                // tv_audio_guide is the last required lookup; reaching the return
                                // means all seven checks passed.
                                TextView tvDradeZo = ViewBindings.findChildViewById(view, id);
                                if (tvDradeZo != null) {
                                    // Casting the root requires it to be a ConstraintLayout, or
                                    // ClassCastException is thrown.
                                    return new DradeZoBinding((ConstraintLayout) view,
                                            buttonContinue, buttonFinish, switchAudio);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = "Missing required view with ID: ";
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException(missingId.concat(resName));
    }

}
