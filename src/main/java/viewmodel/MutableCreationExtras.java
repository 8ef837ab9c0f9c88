/*
 * Builds extras whose map starts with every entry of the given extras' map.
 */
package viewmodel;

public final class MutableCreationExtras extends CreationExtras {
  public MutableCreationExtras(CreationExtras initialExtras) {
    super();
    this.map.putAll(initialExtras.map);
  }
}
