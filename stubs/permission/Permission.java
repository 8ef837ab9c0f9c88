/*
 * Stand-in for the bundled permission library's permission type, which AndroidPermission
 * implements and which the screens ask for (a marker: the code calls no member of it).
 */
package permission;

public interface Permission {
}
