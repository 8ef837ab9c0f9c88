/*
 * Accepts a string only if java.net.URI parses it and finds a scheme or, when allowRelative is
 * set, if it also starts with "//"; any other input, null included, yields a message naming the
 * value.
 */
package app.format;

import java.util.Optional;

import java.net.URI;
import java.net.URISyntaxException;

import xa.x_2;

public final class UriValidator implements x_2 {

    public UriValidator(boolean allowRelative) {
        super();
        this.allowRelative = allowRelative;
    }

    @Override
    public String b() {
        return "uri";
    }

    @Override
    public Optional<String> a(String value) {
        boolean valid = false;
        // A null value skips parsing and stays invalid. For example, "//host/x" has no scheme, so
        // it passes only when allowRelative is true, and it must still parse because the URI is
        // built first.
        try {
            // Accepts an absolute URI, or a scheme-relative one when allowed.
            if(value != null && (new URI(value).getScheme() != null || allowRelative && value.startsWith("//"))) {
                valid = true;
            }
        } catch (URISyntaxException ex) {
            valid = false;
        }
        if(valid) {
            return Optional.empty();
        }
        return Optional.of(String.format("[%s] is not a valid URI", value));
    }

    public final boolean allowRelative;
}
