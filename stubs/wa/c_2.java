/*
 * Stand-in for the bundled e-mail address validator (renamed wa.c_2, missing from the tree): its
 * patterns and settings, which the caller applies.
 */
package wa;

import java.util.regex.Pattern;

public final class c_2 {

    private static final String SPECIAL_CHARS = "\\p{Cntrl}\\(\\)<>@,;:'\\\\\\\"\\.\\[\\]";
    private static final String VALID_CHARS = "(\\\\.)|[^\\s" + SPECIAL_CHARS + "]";
    private static final String QUOTED_USER = "(\"(\\\\\"|[^\"])*\")";
    private static final String WORD = "((" + VALID_CHARS + "|')+|" + QUOTED_USER + ")";

    /** Splits an address into user (group 1) and domain (group 2). */
    public static final Pattern c = Pattern.compile("^\\s*?(.+)@(.+?)\\s*$");

    /** A domain given as a bracketed address literal; group 1 is the address. */
    public static final Pattern d = Pattern.compile("^\\[(.*)\\]$");

    /** The user part: dot-separated words, plain or quoted. */
    public static final Pattern e = Pattern.compile("^\\s*" + WORD + "(\\." + WORD + ")*$");

    /** Refuses local domains, accepts a bare top-level domain. */
    public static final c_2 f = new c_2(false, true);

    /** Whether local domains are accepted. */
    public final boolean a;

    /** Whether a bare top-level domain is accepted. */
    public final boolean b;

    private c_2(boolean allowLocal, boolean allowTld) {
        this.a = allowLocal;
        this.b = allowTld;
    }
}
