/*
 * Checks whether a string is an IPv4 or IPv6 address, chosen by kind, using the shared
 * InetAddressValidator instance; a() returns empty on success or a message naming the format that
 * b() also reports.
 */
package app.format;

import java.util.Optional;

import validator.InetAddressValidator;
import xa.x_2;

public final class NetworkAddressValidator implements x_2 {

    public NetworkAddressValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public String b() {
        String name;
        // Kind 0 means IPv4; any other value is treated as IPv6.
        if (this.kind == 0) {
            name = "ipv4";
        } else {
            name = "ipv6";
        }
        return name;
    }

    @Override
    public Optional<String> a(String value) {
        if(kind == 0) {
            if(InetAddressValidator.INSTANCE.isValidInet4Address(value)) {
                return Optional.empty();
            }
            return Optional.of(String.format("[%s] is not a valid ipv4 address", value));
        }

        // The null test runs before the IPv6 check, so a null value yields "[null] is not a valid
        // ipv6 address" instead of reaching the validator.
        if(value == null || !InetAddressValidator.INSTANCE.isValidInet6Address(value)) {
            return Optional.of(
                    String.format("[%s] is not a valid ipv6 address", value)
            );
        }

        return Optional.empty();
    }

    public final int kind;
}
