package app.visibility;

import booking.BookingStatus;

import descriptors.PrivateVisibility;
import descriptors.ProtectedVisibility;
import descriptors.PublicVisibility;
import descriptors.Visibility;
import descriptors.VisibilityConstants;

import kotlin.jvm.internal.Intrinsics;

public final class PackageVisibility extends Visibility {
    public static final PackageVisibility instance = new PackageVisibility();

    @Override
    public final Integer compareVisibility(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        int result = 0;
        // Identity is the only path to 0; PrivateVisibility or ProtectedVisibility set result to
        // 1, and anything else leaves 0 for the next step.
        if (this != visibility) {
            // value is read but not used
            BookingStatus status = VisibilityConstants.status;
            if (visibility == PrivateVisibility.instance || visibility == ProtectedVisibility.instance) {
                result = 1;
            }
            // Turns the leftover 0 into -1, so comparing with PublicVisibility.instance gives -1
            // while PrivateVisibility.instance gives 1.
            if (result != 0) {
                result = 1;
            } else {
                result = -1;
            }
        }
        return result;
    }

    public PackageVisibility() {
        super("package", false);
    }

    @Override
    public final String getName() {
        return "public/*package*/";
    }

    @Override
    public final Visibility getParentVisibility() {
        return PublicVisibility.instance;
    }
}
