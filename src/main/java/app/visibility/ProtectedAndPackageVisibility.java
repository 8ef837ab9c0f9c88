/*
 * Defines a singleton protected-and-package visibility with PublicVisibility as its parent. Its
 * comparison returns 1 against private and protected, -1 against most others, and no result for
 * local.
 */
package app.visibility;

import booking.BookingStatus;

import descriptors.LocalVisibility;
import descriptors.PrivateVisibility;
import descriptors.ProtectedVisibility;
import descriptors.PublicVisibility;
import descriptors.Visibility;
import descriptors.VisibilityConstants;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectedAndPackageVisibility extends Visibility {
    public static final ProtectedAndPackageVisibility instance = new ProtectedAndPackageVisibility();

    @Override
    public final Integer compareVisibility(Visibility visibility) {
        boolean isMoreVisible = true;
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        // Equality here goes through areEqual rather than identity, and gives 0.
        if (Intrinsics.areEqual(this, visibility)) {
            return Integer.valueOf(0);
        }
        if (visibility == LocalVisibility.instance) {
            // LocalVisibility counts as incomparable, so callers get null instead of a number and
            // must handle it.
            return null;
        }
        // value is read but not used
        BookingStatus status = VisibilityConstants.status;
        if (!(visibility == PrivateVisibility.instance || visibility == ProtectedVisibility.instance)) {
            isMoreVisible = false;
        }
        // For example, ProtectedVisibility.instance yields 1 and PublicVisibility.instance yields
        // -1.
        return Integer.valueOf(isMoreVisible ? 1 : -1);
    }

    public ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override
    public final String getName() {
        return "protected/*protected and package*/";
    }

    @Override
    public final Visibility getParentVisibility() {
        return PublicVisibility.instance;
    }
}
