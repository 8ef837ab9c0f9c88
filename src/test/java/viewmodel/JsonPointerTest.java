/*
 * Checks pointer parsing: ~1 becomes a slash, ~01 yields ~1 rather than a slash, empty tokens are
 * kept, toString returns the text, and a #-fragment is percent-decoded.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class JsonPointerTest {

    @Test
    public void parsesEscapedAndFragmentPointers() {
        JsonPointer pointer = new JsonPointer("/a~1b//c~01");
        assertEquals(Arrays.asList("a/b", "", "c~1"), pointer.getTokens());
        assertEquals("/a~1b//c~01", pointer.toString());
        assertEquals(Arrays.asList("a b", "c"), new JsonPointer("#/a%20b/c").getTokens());
    }
}
