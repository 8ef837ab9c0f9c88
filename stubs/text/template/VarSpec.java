/*
 * Stand-in for the URI-template library's variable spec (missing from the tree): a variable name
 * with its modifier (1 none, 2 prefix, 3 explode) and, for a prefix, its length.
 */
package text.template;

import java.io.Serializable;
import java.util.Objects;

public final class VarSpec implements Serializable {
    public final String name;
    public final int modifier;
    public final Integer prefix;

    public VarSpec(String name, int modifier) {
        this(name, modifier, null);
    }

    public VarSpec(String name, int modifier, Integer prefix) {
        this.name = name;
        this.modifier = modifier;
        this.prefix = prefix;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof VarSpec)) {
            return false;
        }
        VarSpec other = (VarSpec) obj;
        return name.equals(other.name) && modifier == other.modifier && Objects.equals(prefix, other.prefix);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, modifier, prefix);
    }
}
