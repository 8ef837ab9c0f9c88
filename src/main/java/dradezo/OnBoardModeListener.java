/*
 * Switch listener that forwards on-board mode toggles to a callback and mirrors them onto the
 * header kept by ModeViewHolder. The holder's ignoreNextCheck flag lets exactly one event pass
 * without effect.
 */
package dradezo;

import android.widget.CompoundButton;

import app.functions.Function1Callback;

public final class OnBoardModeListener implements CompoundButton.OnCheckedChangeListener {
    public final ModeViewHolder holder;
    public final Function1Callback onOnBoardModeChange;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ModeViewHolder holder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
        Function1Callback callback = this.onOnBoardModeChange;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onOnBoardModeChange");
        // The first event after the flag is set is swallowed and clears the flag, so the next
        // toggle is forwarded normally.
        if (holder.ignoreNextCheck) {
            holder.ignoreNextCheck = false;
            return;
        }
        // The callback runs before the header is updated. The header is read from
        // holder.childViews, which must hold a DradeZoHeaderVC, as it does when the onboarding
        // constructor built the holder.
        callback.invoke(Boolean.valueOf(isChecked));
        DradeZoHeaderVC dradeZoHeaderVC = (DradeZoHeaderVC) holder.childViews;
        dradeZoHeaderVC.setOnBoardModeChecked(isChecked);
    }

    public OnBoardModeListener(ModeViewHolder holder, Function1Callback onOnBoardModeChange) {
        this.holder = holder;
        this.onOnBoardModeChange = onOnBoardModeChange;
    }
}
