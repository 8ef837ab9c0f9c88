/*
 * Wraps one AudioLanguage as a view model. The constructor builds an AudioLanguageOptionItem from
 * the language's key and value, the initial selected flag and the tap callback, and getItem
 * returns that row.
 */
package app.booking;

import com.eltadex.esight.model.models.AudioLanguage;

import app.bridge.SwitchLambda;
import kotlin.jvm.functions.Function0;
import app.ui.ViewModelBase;
import app.ui.ViewState;

public final class AudioLanguageItem extends ViewModelBase {
    /**
     * Kept so that AudioLanguageViewModel.selectLanguage can compare each row's language with the
     * chosen one.
     */
    public final AudioLanguage language;

    @Override
    public final ViewState getItem() {
        return item;
    }

    public final AudioLanguageOptionItem item;

    public AudioLanguageItem(AudioLanguage audioLanguage, boolean isSelected, Function0 onSelected) {
        super();
        language = audioLanguage;
        item = new AudioLanguageOptionItem(audioLanguage.key, onSelected, audioLanguage.value, isSelected);
    }

    @Override
    public final void release() {
        super.release();
    }
}
