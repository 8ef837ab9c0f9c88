/*
 * Creates a ViewModel by finding the registered initializer whose class equals the requested one
 * and calling it with the extras; the one-argument create always throws.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

/** Factory that creates view models with the initializer registered for their class. */
public final class ViewModelFactory implements ViewModelProvider.Factory {
	public final ViewModelInitializer[] initializers;

	public ViewModelFactory(ViewModelInitializer... initializers) {
		this.initializers = initializers;
	}

	@Override
	public ViewModel create(Class modelClass) {
		throw new UnsupportedOperationException(
				"Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
	}

	@Override
	public ViewModel create(Class modelClass, MutableCreationExtras extras) {
		ViewModelInitializer[] find = this.initializers;
		ViewModel viewModel = null;
		// The loop does not stop at a match, so when several initializers share a class the last
		// one decides the result.
		for (ViewModelInitializer viewModelInitializer : find) {

			if (Objects.equals(viewModelInitializer.viewModelClass, modelClass)) {
				Object invoke = viewModelInitializer.initializer.invoke(extras);
				// A matching initializer that returns a non-ViewModel resets the result to null,
				// even after an earlier match.
				viewModel = invoke instanceof ViewModel ? (ViewModel) invoke : null;
			}
		}

		// Null means no class matched or the last match gave no ViewModel; both are reported the
		// same way.
		if (viewModel == null) {
			throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
		} else {
			return viewModel;
		}
	}
}
