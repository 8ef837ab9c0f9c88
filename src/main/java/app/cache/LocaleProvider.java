/*
 * Builds a LocaleInfo from the language and country of the JVM's default locale.
 */
package app.cache;

import android.os.Build;

import java.util.Locale;

import locale.LocaleInfo;

public final class LocaleProvider {
    public LocaleProvider() {
        String.valueOf(Build.VERSION.SDK_INT);
    }

    // Language and country of the default locale.
    public static LocaleInfo currentLocale() {
        // The default is read on every call, so a change to the default locale shows in the next
        // result.
        Locale locale = Locale.getDefault();

        String language = locale.getLanguage();

        String country = locale.getCountry();

        return new LocaleInfo(
                language,
                country,
                1
        );
    }
}
