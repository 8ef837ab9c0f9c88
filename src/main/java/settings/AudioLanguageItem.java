/*
 * List entry for one audio language: it keeps the language and builds, from the language's key and
 * value plus a tap listener, the row state that getItem hands to the list.
 */
package settings;

import com.eltadex.esight.model.models.AudioLanguage;

import app.bridge.SwitchLambda;
import app.startup2.AuthService;
import app.startup2.ServiceLocator;
import app.ui.ViewModelBase;
import app.ui.ViewState;

import kotlin.jvm.internal.Intrinsics;

public final class AudioLanguageItem extends ViewModelBase {

    public final AudioLanguage audioLanguage;
    public final AudioLanguageRow row;

    public AudioLanguageItem(AudioLanguage audioLanguage, kotlin.jvm.functions.Function0 listener) {
        super();
        Intrinsics.checkNotNullParameter(audioLanguage, "audioLanguage");
        this.audioLanguage = audioLanguage;
        AuthService authService = ServiceLocator.authService;
        // The getClass() result is discarded; the call only throws NullPointerException when the
        // auth service has not been set.
        authService.getClass();
        String languageKey = audioLanguage.languageKey;
        // A null key or value throws here, before any row is built.
        Intrinsics.checkNotNullParameter(languageKey, "key");
        String value = audioLanguage.value;
        Intrinsics.checkNotNullParameter(value, "value");
        // The listener goes to the row unchanged, where it becomes the tap callback.
        this.row = new AudioLanguageRow(languageKey, listener, value);
    }

    @Override
    public final ViewState getItem() {
        return this.row;
    }

    @Override
    public final void release() {
        super.release();
    }

    public final AudioLanguage getLang() {
        return this.audioLanguage;
    }
}
