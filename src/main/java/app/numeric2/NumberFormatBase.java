package app.numeric2;

import androidx.fragment.app.CodedException;

import java.io.Serializable;
import java.text.Format;
import java.text.NumberFormat;

public abstract class NumberFormatBase implements Serializable {
    public NumberFormatBase(NumberFormat numberFormat) {
        // A null format fails here with code 8, before clone is reached.
        if (numberFormat == null) {
            throw new CodedException("Null object reference!", 8);
        }
        int code = CodedException.defaultCode;
        Object clone = (Format) numberFormat.clone();
    }

    /** The base keeps no state of its own, so any two formats of the same class are equal here. */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
