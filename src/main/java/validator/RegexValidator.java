package validator;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>Regular Expression validation (using JDK 1.4+ regex support).</p>
 * <p>
 * The validator is constructed for a single, case sensitive regular expression.
 * </p>
 */
public final class RegexValidator implements Serializable {

    /**
     * Always holds exactly one compiled pattern, built by the constructor.
     */
    public final Pattern[] patterns;

    public RegexValidator(String regex)
    {
        String[] regexs = new String[] {regex};
        this.patterns = new Pattern[1];
        for (int i = 0; i < patterns.length; i++) {
            String r = regexs[i];
            // A null or empty expression is rejected before compiling.
            if (r == null || r.length() == 0) {
                throw new IllegalArgumentException("Regular expression[" + i + "] is missing");
            }
            // Flags 0: matching is case sensitive.
            this.patterns[i] = Pattern.compile(regexs[i], 0);
        }
    }

    /**
     * <p>Validate a value against the regular expressions,
     * returning the matching groups.</p>
     *
     * @param value The value validation is being performed on.
     * @return the groups of the first matching expression, or
     *  <code>null</code> if the value is <code>null</code> or nothing matches.
     */
    public String[] match(String value) {
        if (value == null) {
            return null;
        }

        for (int i = 0; i < patterns.length; i++) {
            Matcher matcher = patterns[i].matcher(value);
            // matches() requires the whole value to match, not just a part of it.
            if (matcher.matches()) {
                int groupCount = matcher.groupCount();
                // Group 0, the whole match, is left out: groups[j] is group j+1. A group that took
                // no part in the match stays null.
                String[] groups = new String[groupCount];

                for (int j = 0; j < groupCount; j++) {
                    groups[j] = matcher.group(j+1);
                }

                return groups;
            }
        }
        return null;
    }


    /**
     * Provide a String representation of this validator.
     * @return A String representation of this validator
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("RegexValidator{");
        // Renders as "RegexValidator{pattern}", patterns separated by commas.
        for (int i = 0; i < patterns.length; i++) {
            if (i > 0) {
                buffer.append(",");
            }
            buffer.append(patterns[i].pattern());
        }
        buffer.append("}");
        return buffer.toString();
    }

}
