package app.visibility;

import descriptors.PublicVisibility;
import descriptors.Visibility;

/**
 * Defines no compareVisibility, so comparisons fall back to Visibility's own; the parent is
 * public.
 */
public final class ProtectedStaticVisibility extends Visibility {
    public static final ProtectedStaticVisibility instance = new ProtectedStaticVisibility();

    public ProtectedStaticVisibility() {
        super("protected_static", true);
    }

    @Override
    public final String getName() {
        return "protected/*protected static*/";
    }

    @Override
    public final Visibility getParentVisibility() {
        return PublicVisibility.instance;
    }
}
