/*
 * Stand-in for OkHttp's Handshake (bundled, renamed ha.r_2): the peer's certificates.
 */
package ha;

import java.security.cert.Certificate;
import java.util.List;

public class r_2 {
    private final List<Certificate> peerCertificates;

    public r_2(List<Certificate> peerCertificates) {
        this.peerCertificates = peerCertificates;
    }

    public List<Certificate> a() {
        return peerCertificates;
    }
}
