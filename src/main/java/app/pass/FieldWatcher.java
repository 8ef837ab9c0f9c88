/*
 * TextWatcher that, on each change to one of two reservation-guide fields, reports both field
 * values to a two-argument callback. fieldIndex 0 marks the last-name field, and any other index
 * marks the reservation field. The callback always gets the reservation value first and the last
 * name second. The text that just changed comes from the sequence, and the other value is read
 * from the binding.
 */
package app.pass;

import android.text.Editable;
import android.text.TextWatcher;

import app.home.ScreenPresenter;
import app.ui.BaseItemBinder;
import app.ui.binding.ReservationGuideBinding;

import kotlin.jvm.functions.Function2;

public final class FieldWatcher implements TextWatcher {
    public final int fieldIndex;
    /**
     * May be null, in which case changes are ignored.
     */
    public final Function2 onChange;
    /**
     * Its binding must be a ReservationGuideBinding, because the cast in onTextChanged reads both
     * fields from it.
     */
    public final ScreenPresenter holder;

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        int fieldIndex = this.fieldIndex;
        BaseItemBinder holder = this.holder;
        Function2 onChange = this.onChange;
        switch (fieldIndex) {
            case 0:
                // The changed text is the last name; the reservation field supplies the other value.
                if (onChange != null) {
                    onChange.invoke(((ReservationGuideBinding) holder.binding).editReservation.getText().toString(), String.valueOf(sequence));
                }
                return;
            default:
                // The changed text is the reservation value, and the last name is read from its
                // field.
                if (onChange != null) {
                    onChange.invoke(String.valueOf(sequence), ((ReservationGuideBinding) holder.binding).editLastname.getText().toString());
                }
                return;
        }
    }

    public FieldWatcher(Function2 onChange, ScreenPresenter holder, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.onChange = onChange;
        this.holder = holder;
    }

    /**
     * Only onTextChanged reports changes, so the other two callbacks do nothing.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
