/*
 * Stand-in for OkHttp's Address (bundled, renamed ha.a_2): its URL, of which the host.
 */
package ha;

public class a_2 {
    public final Url i;

    public a_2(Url url) {
        this.i = url;
    }

    /** The URL of an address; d is its host. */
    public static class Url {
        public final String d;

        public Url(String host) {
            this.d = host;
        }
    }
}
