/*
 * Checks that match returns the capture groups for input the anchored pattern fully matches, and
 * null for trailing extra text or null input.
 */
package validator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class RegexValidatorTest {

    @Test
    public void patternGivesTheGroupsOfAWholeMatch() {
        RegexValidator validator = new RegexValidator("^([a-z]+)-(\\d+)$");

        assertArrayEquals(new String[] {"line", "12"}, validator.match("line-12"));
        assertNull(validator.match("line-12b"));
        assertNull(validator.match(null));
    }
}
