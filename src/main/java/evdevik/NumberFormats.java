/*
 * Two static helpers. One registers an element on a kotlinx serialization descriptor and tags it
 * with a protobuf field number. The other picks a default-locale java.text NumberFormat for a
 * numeric style code.
 */
package evdevik;

import java.text.NumberFormat;
import java.util.Locale;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.protobuf.ProtoNumber;

public abstract class NumberFormats {
    public static void addSerialElement(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, String str, boolean z, int i) {
        pluginGeneratedSerialDescriptor.addElement(str, z);
        // The annotation is pushed right after addElement, so it goes with the element just added.
        // Its number() returns the given i as that element's protobuf field number.
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumber() {
            @Override
            public int number() {
                return i;
            }

            @Override
            public Class annotationType() {
                return ProtoNumber.class;
            }
        });
    }

    // 1 = currency, 3 = integer, 4 = percent, any other non-zero value = plain number; 0 is invalid.
    public static final NumberFormat getNumberFormat(int i) {
        Locale defaultLocale = Locale.getDefault();
        if (i == 0) {
            // Throwing a null reference raises a NullPointerException for code 0.
            throw null;
        }
        // Shifting by one lets the nested conditional test against 0, 2 and 3. For example, i = 4
        // gives i2 = 3, which selects the percent format.
        int i2 = i - 1;
        return i2 != 0 ? i2 != 2 ? i2 != 3 ? NumberFormat.getInstance(defaultLocale == null ? Locale.getDefault() : defaultLocale) : NumberFormat.getPercentInstance(defaultLocale == null ? Locale.getDefault() : defaultLocale) : NumberFormat.getIntegerInstance(defaultLocale == null ? Locale.getDefault() : defaultLocale) : NumberFormat.getCurrencyInstance(defaultLocale == null ? Locale.getDefault() : defaultLocale);
    }
}
