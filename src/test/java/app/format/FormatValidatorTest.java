/*
 * Exercises the IP address, date and URI validators in each constructor mode. Accepted values are
 * asserted to give an empty Optional, and refused ones a message with the value in brackets.
 */
package app.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Optional;

import org.junit.Test;

public class FormatValidatorTest {

    @Test
    public void formatsAcceptValidValuesAndRefuseOthersWithAMessage() {
        assertTrue(new NetworkAddressValidator(0).a("10.0.0.1").isEmpty());
        // An octet of 300 is outside the 0 to 255 range, so mode 0 refuses the address.
        assertEquals(Optional.of("[10.0.0.300] is not a valid ipv4 address"), new NetworkAddressValidator(0).a("10.0.0.300"));
        assertTrue(new NetworkAddressValidator(1).a("fe80::1").isEmpty());
        assertEquals(Optional.of("[10.0.0.1] is not a valid ipv6 address"), new NetworkAddressValidator(1).a("10.0.0.1"));

        assertTrue(new DateFormatValidator(0).a("2024-02-29").isEmpty());
        assertEquals(Optional.of("[2024-13-01] is not a valid date. Expected [yyyy-MM-dd]"), new DateFormatValidator(0).a("2024-13-01"));
        // Mode 1 takes a full date-time with fractional seconds and an offset, but refuses a space
        // separator without seconds.
        assertTrue(new DateFormatValidator(1).a("2024-02-29T10:15:30.25+01:00").isEmpty());
        assertTrue(new DateFormatValidator(1).a("2024-02-29 10:15").isPresent());

        assertTrue(new UriValidator(false).a("https://example.org/a?b=c").isEmpty());
        // Without the flag a URI needs a scheme; with the flag, a scheme-relative reference is
        // accepted.
        assertEquals(Optional.of("[//example.org] is not a valid URI"), new UriValidator(false).a("//example.org"));
        assertTrue(new UriValidator(true).a("//example.org").isEmpty());
    }
}
