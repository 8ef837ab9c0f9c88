/*
 * Collects a template as a list of parts. endLiteral closes the literal being accumulated, turning
 * its text and recorded start offset into a Literal appended to parts. Both a template and a
 * literal must have begun before a literal can end.
 */
package text.template;

import java.util.LinkedList;

import uritemplate.Literal;

public final class TemplateBuilder {
    public int literalStart;

    public StringBuilder currentLiteral;
    public boolean templateBegun = false;
    public boolean templateEnded = false;
    public boolean literalBegun = false;
    /**
     * Holds the parts in the order they were closed.
     */
    public final LinkedList parts = new LinkedList();

    public final void endLiteral() {
        if (this.templateBegun) {
            if (this.literalBegun) {
                StringBuilder sb = this.currentLiteral;
                // If a literal has begun but has no text buffer, returns without adding a part or
                // clearing literalBegun.
                if (sb != null) {
                    this.parts.add(new Literal(sb.toString(), this.literalStart));
                    this.literalBegun = false;
                    this.currentLiteral = null;
                    return;
                }
                return;
            }
            // Ending with no literal begun throws, and so does ending before the template begins.
            // The template check runs first.
            throw new IllegalStateException("Can't end a literal without starting it first");
        }
        throw new IllegalStateException("Cannot end a literal without beginning the template");
    }
}
