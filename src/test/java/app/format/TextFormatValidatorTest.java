/*
 * Checks modes 0 to 7 of TextFormatValidator against at least one accepted and one refused value
 * each, and pins the refusal message where the test states one.
 */
package app.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Optional;

import org.junit.Test;

public class TextFormatValidatorTest {

    /**
     * True when the value is accepted, which the tests read as an empty result.
     */
    private static boolean ok(int mode, String value) {
        return new TextFormatValidator(mode).a(value).isEmpty();
    }

    @Test
    public void textFormatsAcceptValidValuesAndRefuseOthers() {
        assertTrue(ok(0, "anna.berg@example.org"));
        assertEquals(Optional.of("[anna@@example.org] is not a valid email address"), new TextFormatValidator(0).a("anna@@example.org"));
        assertTrue(ok(1, "maps.example.com"));
        assertEquals(Optional.of("[my_host.example.com] is not a valid hostname"), new TextFormatValidator(1).a("my_host.example.com"));
        // Within a pointer token, ~1 is an accepted escape while ~2 is refused below.
        assertTrue(ok(2, "/a~1b/0"));
        assertEquals(Optional.of("[/a~2] is not a valid JSON pointer"), new TextFormatValidator(2).a("/a~2"));
        assertTrue(ok(3, "^[a-z]+$"));
        assertEquals(Optional.of("[(a] is not a valid regular expression"), new TextFormatValidator(3).a("(a"));
        assertTrue(ok(4, "1/a"));
        // A leading zero on the first number makes mode 4 refuse the value.
        assertTrue(!ok(4, "01/a"));
        assertTrue(ok(5, "../stops?line=4"));
        assertEquals(Optional.of("[a b] is not a valid URI reference"), new TextFormatValidator(5).a("a b"));
        assertTrue(ok(6, "/lines/{id}{?date}"));
        // An unclosed brace makes the template invalid.
        assertEquals(Optional.of("[/lines/{id] is not a valid URI template"), new TextFormatValidator(6).a("/lines/{id"));
        assertTrue(ok(7, "https://example.org/a"));
        assertEquals(Optional.of("[http://a b] is not a valid URI"), new TextFormatValidator(7).a("http://a b"));
        // The result of b for mode 6 is pinned as well.
        assertEquals("uri-template", new TextFormatValidator(6).b());
    }
}
