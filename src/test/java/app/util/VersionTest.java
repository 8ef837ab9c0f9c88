package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {

    @Test
    public void versionsOrderByMajorMinorPatchAndPrintWithTheirPreRelease() {
        Version older = new Version(0, "", 0, 9);
        Version newer = new Version(1, "beta", 2, 3);

        assertTrue(older.compareTo(Version.MINIMUM) < 0);
        assertTrue(newer.compareTo(Version.MINIMUM) > 0);
        assertTrue(new Version(0, "", 1, 1).getBigInteger().compareTo(Version.MINIMUM.getBigInteger()) > 0);
        assertEquals(0, new Version(0, "rc", 1, 0).compareTo(Version.MINIMUM));
        assertEquals("1.2.3-beta", newer.toString());
        assertEquals("0.1.0", Version.MINIMUM.toString());
    }
}
