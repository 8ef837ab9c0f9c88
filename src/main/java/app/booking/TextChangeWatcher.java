/*
 * TextWatcher for the reservation import form. On each change it calls onChanged with the
 * reservation number first and the last name second. The edited field comes from the event text
 * and the other field from the binding. Mode 0 watches the last name field, and any other mode
 * watches the reservation field.
 */
package app.booking;

import android.text.Editable;
import android.text.TextWatcher;

import app.home.ScreenPresenter;
import app.ui.binding.ImportReservationBinding;

import kotlin.jvm.functions.Function2;

public final class TextChangeWatcher implements TextWatcher {
    public TextChangeWatcher(Function2 onChangedLambda, ScreenPresenter bindingHolder, int type) {
        this.onChanged = onChangedLambda;
        this.bindingHolder = bindingHolder;
        this.watcherType = type;
    }

    public final int watcherType;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * The other field's text is fetched from bindingHolder.binding, which must be an
     * ImportReservationBinding.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (watcherType) {
            case 0:
                if (onChanged != null)
                    onChanged.invoke(((ImportReservationBinding) bindingHolder.binding).editReservation.getText().toString(), String.valueOf(charSequence));
                break;
            default:
                if (onChanged != null)
                    onChanged.invoke(String.valueOf(charSequence), ((ImportReservationBinding) bindingHolder.binding).editLastname.getText().toString());
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    public final Function2 onChanged;

    public final ScreenPresenter bindingHolder;
}
