/*
 * Serializable common supertype of Literal and Expression2, which lets UriTemplate keep both in
 * one ordered parts list.
 */
package uritemplate;

import java.io.Serializable;

public abstract class TemplatePart implements Serializable {
    public TemplatePart() {
    }
}
