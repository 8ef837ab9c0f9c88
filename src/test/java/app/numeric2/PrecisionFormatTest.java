package app.numeric2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.math.RoundingMode;
import java.text.NumberFormat;

import org.junit.Test;

public class PrecisionFormatTest {

    @Test
    public void formatsWithTheSameDigitsScaleAndRoundingAreEqual() {
        PrecisionFormat format = new PrecisionFormat(NumberFormat.getInstance(), 16, 6, RoundingMode.HALF_EVEN);
        PrecisionFormat same = new PrecisionFormat(NumberFormat.getInstance(), 16, 6, RoundingMode.HALF_EVEN);

        assertEquals(format, same);
        assertEquals(format.hashCode(), same.hashCode());
        assertNotEquals(format, new PrecisionFormat(NumberFormat.getInstance(), 16, 7, RoundingMode.HALF_EVEN));
    }
}
