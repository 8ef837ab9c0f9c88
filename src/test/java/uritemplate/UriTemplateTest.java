/*
 * Checks that UriTemplate splits its text into literal and braced expression parts, parses the
 * query expression's operator and variable specs, and refuses malformed braces.
 */
package uritemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class UriTemplateTest {

    @Test
    public void templateParsesIntoLiteralsAndExpressionsAndRefusesBadBraces() {
        UriTemplate template = new UriTemplate("/lines/{id}/stops{?date,list*,name:3}");

        assertEquals("[/lines/, {id}, /stops, {?date,list*,name:3}]", template.parts.toString());
        assertEquals(2, template.expressions.size());
        Expression2 query = (Expression2) template.expressions.get(1);
        assertEquals(6, query.operator);
        assertEquals(3, query.varSpecs.size());

        // Each of these four templates must throw: an unclosed brace, a stray closing brace,
        // nested braces, and a {!x} expression.
        assertThrows(TemplateException.class, () -> new UriTemplate("/a/{b"));
        assertThrows(TemplateException.class, () -> new UriTemplate("/a/b}"));
        assertThrows(TemplateException.class, () -> new UriTemplate("/a/{b{c}}"));
        assertThrows(TemplateException.class, () -> new UriTemplate("{!x}"));
    }
}
