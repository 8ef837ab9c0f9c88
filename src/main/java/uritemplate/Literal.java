/*
 * Holds a run of template text that lies outside any braces, and toString returns it unchanged.
 */
package uritemplate;

import java.util.regex.Pattern;

public final class Literal extends TemplatePart {
    public final String text;

    public Literal(String str, int i) {
        this.text = str;
        Pattern.compile(Pattern.quote(str));
    }

    @Override
    public final String toString() {
        return this.text;
    }

}
