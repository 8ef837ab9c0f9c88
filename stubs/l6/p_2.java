/*
 * Stand-in for gRPC OkHttp's transport exception handler under its R8 name (not served under this
 * name): q(e) is onException.
 */
package l6;

public interface p_2 {
    void q(Exception e);
}
