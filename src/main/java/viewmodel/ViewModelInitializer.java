/*
 * Pairs a view-model class with an initializer callback; the constructor always stores the same
 * static q0_2.b, whatever class is passed.
 */
package viewmodel;

import androidx.lifecycle.q0_2;

import function.Function1Callback;

public final class ViewModelInitializer {
  
	public final Class viewModelClass;
  
	public final Function1Callback initializer;

  public ViewModelInitializer(Class viewModelClass) {
    q0_2 factory = q0_2.b;
    this.viewModelClass = viewModelClass;
    this.initializer = factory;
  }
}
