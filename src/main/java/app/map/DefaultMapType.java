/*
 * Stateless MapTypeBase singleton; MapViewModel uses INSTANCE as the default map type.
 */
package app.map;

public final class DefaultMapType extends MapTypeBase {
    public static final DefaultMapType INSTANCE = new DefaultMapType();

    public DefaultMapType() {
    }
}
