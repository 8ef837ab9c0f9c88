/*
 * Stand-in for the bundled domain-name validator (renamed wa.b_2, missing from the tree); the
 * checks are handed to the real commons-validator DomainValidator.
 */
package wa;

import org.apache.commons.validator.routines.DomainValidator;

public final class b_2 {

    /** Validator that refuses local names such as "localhost". */
    public static final b_2 d = new b_2(false);

    /** Validator that also accepts local names. */
    public static final b_2 e = new b_2(true);

    private final DomainValidator validator;

    private b_2(boolean allowLocal) {
        this.validator = DomainValidator.getInstance(allowLocal);
    }

    /** The shared validator that accepts local names or not. */
    public static synchronized b_2 c(boolean allowLocal) {
        return allowLocal ? e : d;
    }

    /** Whether the value is a domain name with a known top-level domain. */
    public boolean d(String domain) {
        return validator.isValid(domain);
    }

    /** Whether the value, less a leading dot, is a known top-level domain. */
    public boolean e(String tld) {
        return validator.isValidTld(tld);
    }
}
