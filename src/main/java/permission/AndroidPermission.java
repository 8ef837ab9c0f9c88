/*
 * Wraps a permission name as a Permission value whose equality, hash code and text form all come
 * from that one name, so two instances built with equal names behave as the same key in sets and
 * maps.
 */
package permission;

import java.util.Objects;

import permission.Permission;

public final class AndroidPermission implements Permission {

    public final String name;

    public AndroidPermission(String name) {
        this.name = name;
    }

    public String toString() {
        return "SKPermissionAndroid(name=" + this.name + ')';
    }

    public int hashCode() {
        return this.name.hashCode();
    }

    /**
     * Only another AndroidPermission with an equal name matches, and the name comparison tolerates
     * a null name on either side.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidPermission)) {
            return false;
        }
        AndroidPermission androidPermission = (AndroidPermission) obj;
        if (!Objects.equals(this.name, androidPermission.name)) {
            return false;
        }
        return true;
    }
}
