package validator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InetAddressValidatorTest {

    @Test
    public void addressesOfBothVersionsAreCheckedByTheirRules() {
        InetAddressValidator validator = InetAddressValidator.INSTANCE;

        assertTrue(validator.isValidInet4Address("192.168.0.255"));
        assertFalse(validator.isValidInet4Address("192.168.0.256"));
        assertFalse(validator.isValidInet4Address("192.168.01.1"));
        assertTrue(validator.isValidInet6Address("2001:db8::ff00:42:8329"));
        assertTrue(validator.isValidInet6Address("::ffff:192.0.2.1"));
        assertFalse(validator.isValidInet6Address("1::2::3"));
        assertFalse(validator.isValidInet6Address("1:2:3:4:5:6:7"));
    }

    @Test
    public void patternGivesTheGroupsOfAWholeMatch() {
        RegexValidator validator = new RegexValidator("^([a-z]+)-(\\d+)$");

        assertArrayEquals(new String[] {"line", "12"}, validator.match("line-12"));
        assertNull(validator.match("line-12b"));
        assertNull(validator.match(null));
    }
}
