/*
 * Stand-in for gRPC OkHttp's AsyncSink under its R8 name (not served under this name): h is the
 * sink once connected, d the transport exception handler.
 */
package l6;

public class b_2 {
    public Object h;
    public final Object d;

    public b_2(p_2 transportExceptionHandler) {
        this.d = transportExceptionHandler;
    }
}
