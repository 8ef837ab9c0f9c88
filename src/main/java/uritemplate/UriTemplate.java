/*
 * Parses a URI template string into an ordered list of parts, both literal text and
 * brace-delimited expressions. It scans character by character with a TemplateBuilder that tracks
 * whether a literal or an expression is open and where it began. Each closed expression is parsed
 * by Expression2, and after the scan those parts are also collected, in order, into expressions.
 * Unbalanced braces raise TemplateException.
 */
package uritemplate;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import dateformat.DateFormats;
import fragment.effects.SpecialEffectsUtils;
import text.template.TemplateBuilder;

public final class UriTemplate implements Serializable {
    public static final char[] OPERATORS = {'+', '#', '.', '/', ';', '?', '&', '!', '='};
    /**
     * Filled by the static block with the char code of each operator, so Expression2 can test a
     * character with get(c).
     */
    public static final BitSet OPERATOR_SET = new BitSet();
    /**
     * The same Expression2 objects as in parts, in template order, without the literals.
     */
    public LinkedList expressions;
    public LinkedList parts;


    static {
        int i = 0;
        while (true) {
            char[] cArr = OPERATORS;
            if (i < cArr.length) {
                OPERATOR_SET.set(cArr[i]);
                i++;
            } else {
                break;
            }
        }
    }

    public UriTemplate(String str) {
        DateFormats.create("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        new LinkedHashMap();
        TemplateBuilder templateBuilder = new TemplateBuilder();
        char[] charArray = str.toCharArray();
        // templateBegun stays true for the whole scan and is cleared only after the loop.
        templateBuilder.templateBegun = true;
        // Split the template into literals and brace-delimited expressions
        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];
            if (c == '{') {
                // An open literal is closed first, so in "a{b}" the text "a" becomes its own part
                // before the expression starts.
                if (templateBuilder.literalBegun) {
                    templateBuilder.endLiteral();
                }
                if (!templateBuilder.templateBegun) {
                    throw new IllegalStateException("Cannot start an expression without beginning the template");
                } else if (templateBuilder.templateEnded) {
                    throw new TemplateException(SpecialEffectsUtils.builderIntString("A new expression start brace found at ", i, " but another unclosed expression was found at ").append(templateBuilder.literalStart).toString());
                } else {
                    templateBuilder.literalBegun = false;
                    templateBuilder.templateEnded = true;
                    templateBuilder.literalStart = i;
                }
            }
            if (!(c == '{') && !templateBuilder.templateEnded) {
                if (!templateBuilder.templateBegun) {
                    throw new IllegalStateException("Cannot start a literal without beginning the template");
                }
                if (!templateBuilder.literalBegun) {
                    templateBuilder.literalBegun = true;
                    templateBuilder.literalStart = i;
                }
            }
            // Every character of an open expression is collected, braces included. So Expression2
            // receives "{b}" and strips the braces itself.
            if (templateBuilder.templateEnded || templateBuilder.literalBegun) {
                if (templateBuilder.currentLiteral == null) {
                    templateBuilder.currentLiteral = new StringBuilder();
                }
                templateBuilder.currentLiteral.append(c);
            }
            if (c == '}') {
                if (!templateBuilder.templateBegun) {
                    throw new IllegalStateException("Cannot end an expression without beginning the template");
                } else if (!templateBuilder.templateEnded) {
                    throw new TemplateException(SpecialEffectsUtils.concatStringIntString("Expression close brace was found at position ", i, " yet there was no start brace."));
                } else {
                    templateBuilder.templateEnded = false;
                    templateBuilder.parts.add(new Expression2(templateBuilder.currentLiteral.toString(), templateBuilder.literalStart));
                    templateBuilder.currentLiteral = null;
                    if (!templateBuilder.templateBegun) {
                        throw new IllegalStateException("Cannot start a literal without beginning the template");
                    } else if (!templateBuilder.literalBegun) {
                        // The new literal is marked as begun at the '}' position. The '}' itself
                        // is not in it, because currentLiteral was just cleared, so in "a{b}c" the
                        // trailing literal collects only "c".
                        templateBuilder.literalBegun = true;
                        templateBuilder.literalStart = i;
                    }
                }
            }
        }
        // Flushes trailing text, such as "c" in "a{b}c".
        if (templateBuilder.literalBegun) {
            templateBuilder.endLiteral();
        }
        templateBuilder.templateBegun = false;
        // An expression still open at the end, as in "a{b", is rejected with its start position,
        // here 1.
        if (templateBuilder.templateEnded) {
            throw new TemplateException(SpecialEffectsUtils.builderIntString("The expression at position ", templateBuilder.literalStart, " was never terminated").toString());
        }
        this.parts = templateBuilder.parts;
        this.expressions = new LinkedList();
        // Copies the expressions out of parts without removing them, so parts still holds every
        // literal and expression.
        Iterator it = this.parts.iterator();
        while (it.hasNext()) {
            TemplatePart templatePart = (TemplatePart) it.next();
            if (templatePart instanceof Expression2) {
                this.expressions.add((Expression2) templatePart);
            }
        }
    }

}
