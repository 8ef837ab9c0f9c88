/*
 * Stand-in for OkHttp's CertificatePinner (bundled, renamed ha.i_2; its chain cleaner is internal
 * to OkHttp): the pinner and the cleaner it checks chains with.
 */
package ha;

import java.security.cert.Certificate;
import java.util.List;

public class i_2 {
    public final Cleaner b;

    public i_2(Cleaner cleaner) {
        this.b = cleaner;
    }

    /** Cleans a server's certificate chain down to the chain to a trusted root. */
    public interface Cleaner {
        List<Certificate> e0(String hostname, List<Certificate> chain);
    }
}
