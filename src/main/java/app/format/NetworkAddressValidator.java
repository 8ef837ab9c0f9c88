package app.format;

import j$.util.Optional;

import drawable.AnimationVisitor;
import drawable.FormatConfig;
import xa.x_2;

public final class NetworkAddressValidator extends AnimationVisitor implements x_2 {

    public NetworkAddressValidator(int kind) {
        super((FormatConfig) null);
        this.kind = kind;
    }

    @Override
    public String b() {
        String name;
        // Only kind 0 is ipv4; every other kind is ipv6.
        if (this.kind == 0) {
            name = "ipv4";
        } else {
            name = "ipv6";
        }
        return name;
    }

    @Override
    public Optional<String> a(String value) {
        // The ipv4 path hands null straight to a(), while the ipv6 path reports null as invalid
        // without calling b().
        if(kind == 0) {
            if(wa.d_2.b.a(value)) {
                return Optional.empty();
            }
            return Optional.of(String.format("[%s] is not a valid ipv4 address", value));
        }

        if(value == null || !wa.d_2.b.b(value)) {
            return Optional.of(
                    String.format("[%s] is not a valid ipv6 address", value)
            );
        }

        return Optional.empty();
    }

    public final int kind;
}
