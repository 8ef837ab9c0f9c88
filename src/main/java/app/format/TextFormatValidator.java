/*
 * Validates a string against one of eight formats picked by mode: email, hostname, JSON pointer,
 * regex, relative JSON pointer, URI reference, URI template, and URI for any other mode. b() names
 * the format, and a() returns empty on success or a failure message. errorMessage supplies the
 * shared texts for the pointer, URI-reference and URI cases. Most cases delegate to a parser and
 * turn its exception into a message.
 */
package app.format;

import java.util.Optional;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import uritemplate.TemplateException;
import uritemplate.UriTemplate;
import validator.InetAddressValidator;
import viewmodel.JsonPointer;
import xa.x_2;

// The mode selects which string format is checked.
public final class TextFormatValidator implements x_2 {

    @Override
    public String b() {
        switch (mode) {
            case 0: return "email";
            case 1: return "hostname";
            case 2: return "json-pointer";
            case 3: return "regex";
            case 4: return "relative-json-pointer";
            case 5: return "uri-reference";
            case 6: return "uri-template";
            default: return "uri";
        }
    }

    @Override
    public Optional<String> a(String value) {
        switch (mode) {
            case 0: {
                // emailValidator.a is passed to wa.b_2.c to obtain the domain validator; when
                // emailValidator.b is true, a domain that fails d may still pass through e,
                // provided it does not start with a dot.
                wa.c_2 emailValidator = wa.c_2.f;
                boolean valid = false;
                // Splits the address into local part and domain, then checks each.
                if (value != null && !value.endsWith(".")) {
                    // Null values and values ending in "." never get here and stay invalid. Group
                    // 1 of the pattern is the local part and group 2 is the domain.
                    Matcher matcher = wa.c_2.c.matcher(value);
                    if (matcher.matches()) {
                        String user = matcher.group(1);
                        // A local part longer than 64 characters is rejected before its pattern is
                        // tried.
                        if (user != null && user.length() <= 64 && wa.c_2.e.matcher(user).matches()) {
                            String domain = matcher.group(2);
                            Matcher ipMatcher = wa.c_2.d.matcher(domain);
                            // When the domain matches pattern d, its group 1 is checked as an IPv4
                            // or IPv6 literal instead of as a host name.
                            if (ipMatcher.matches()) {
                                InetAddressValidator inetValidator = InetAddressValidator.INSTANCE;
                                String address = ipMatcher.group(1);
                                valid = inetValidator.isValidInet4Address(address) || inetValidator.isValidInet6Address(address);
                            } else {
                                wa.b_2 domainValidator = wa.b_2.c(emailValidator.a);
                                if (!emailValidator.b) {
                                    valid = domainValidator.d(domain);
                                } else {
                                    valid = domainValidator.d(domain)
                                            || !domain.startsWith(".") && domainValidator.e(domain);
                                }
                            }
                        }
                    }
                }
                if (valid) {
                    return Optional.empty();
                }
                return Optional.of(String.format("[%s] is not a valid email address", value));
            }
            case 1: {
                wa.b_2 defaultValidator = wa.b_2.d;
                wa.b_2 hostnameValidator;
                // The static e is read while holding the wa.b_2 class lock.
                synchronized (wa.b_2.class) {
                    hostnameValidator = wa.b_2.e;
                }
                // A hostname must pass the check and also contain no underscore; for example,
                // "my_host" fails even if d accepts it.
                if (hostnameValidator.d(value)) {
                    if (!value.contains("_")) {
                        return Optional.empty();
                    }
                }
                return Optional.of(String.format("[%s] is not a valid hostname", value));
            }
            case 2: {
                // The empty string is accepted before the JsonPointer constructor runs.
                if ("".equals(value)) {
                    return Optional.empty();
                }
                try {
                    // If construction throws IllegalArgumentException, or the value starts with
                    // '#', control breaks out of the switch to errorMessage, which gives the JSON
                    // pointer text.
                    new JsonPointer(value);
                    if (value.startsWith("#")) {
                        break;
                    }
                    // Every '~' must be followed by '0' or '1', and the pointer may not end with '~'.
                    for (int i = 0; i < value.length() - 1; i++) {
                        if (value.charAt(i) == '~') {
                            char next = value.charAt(i + 1);
                            if (next != '1' && next != '0') {
                                return errorMessage(value);
                            }
                        }
                    }
                    if (value.charAt(value.length() - 1) != '~') {
                        return Optional.empty();
                    }
                    break;
                } catch (IllegalArgumentException e) {
                    break;
                }
            }
            case 3: {
                try {
                    Pattern.compile(value);
                    return Optional.empty();
                } catch (PatternSyntaxException e) {
                    return Optional.of(String.format("[%s] is not a valid regular expression", value));
                }
            }
            case 4: {
                try {
                    // Either the constructor or e() may throw RelativeJsonPointerException, and
                    // its message, which already holds the full text, is returned as is.
                    new h0.i_2(value).e();
                    return Optional.empty();
                } catch (RelativeJsonPointerException e) {
                    return Optional.of(e.getMessage());
                }
            }
            case 5: {
                try {
                    // Any string java.net.URI parses passes here, whether relative or absolute;
                    // errorMessage returns the URI reference text for mode 5.
                    new URI(value);
                    return Optional.empty();
                } catch (URISyntaxException e) {
                    return errorMessage(value);
                }
            }
            case 6: {
                try {
                    new UriTemplate(value);
                    return Optional.empty();
                } catch (RuntimeException e) {
                    // Only TemplateException counts as invalid input; any other runtime exception
                    // is rethrown wrapped in a new RuntimeException.
                    if (!(e instanceof TemplateException)) {
                        throw new RuntimeException(e);
                    }
                    return Optional.of(String.format("[%s] is not a valid URI template", value));
                }
            }
            default: {
                try {
                    // NullPointerException is caught as well, so a null value is reported as
                    // "[null] is not a valid URI"; relative URIs pass, just as in mode 5.
                    new URI(value);
                    return Optional.empty();
                } catch (URISyntaxException e) {
                    break;
                } catch (NullPointerException e) {
                    break;
                }
            }
        }
        // Only the JSON pointer and default URI cases break out of the switch to reach this line.
        return errorMessage(value);
    }

    /**
     * The message depends on mode rather than on the caller, so modes 2 and 5 get their own text
     * and every other mode gets the URI text.
     */
    public Optional<String> errorMessage(String value) {
        Object[] args;
        switch (mode) {
            case 2:
                args = new Object[]{value};
                return Optional.of(String.format("[%s] is not a valid JSON pointer", args));
            case 5:
                args = new Object[]{value};
                return Optional.of(String.format("[%s] is not a valid URI reference", args));
            default:
                args = new Object[]{value};
                return Optional.of(String.format("[%s] is not a valid URI", args));
        }
    }

    /**
     * The mode is not range-checked; any value outside 0 to 6 behaves as URI.
     */
    public TextFormatValidator(int mode) {
        this.mode = mode;
    }

    public final int mode;
}
