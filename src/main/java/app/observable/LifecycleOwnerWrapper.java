/*
 * Supplies a LifecycleOwner backed by a destroy-aware lifecycle.
 */
package app.observable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerWrapper implements LifecycleOwner {
  public final DestroyAwareLifecycle lifecycle;

  public LifecycleOwnerWrapper(DestroyAwareLifecycle lifecycle) {
    // The given lifecycle gets a second wrapper, so the destroyed flag of either layer makes this
    // owner report DESTROYED.
    this.lifecycle = new DestroyAwareLifecycle(lifecycle);
  }

  @Override
  public final Lifecycle getLifecycle() {
    return lifecycle;
  }
}
