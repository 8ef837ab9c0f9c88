package drawable;

import android.content.res.Resources;

/**
 * Stands in for AppCompat's StateListDrawable.StateListState (package-private there): a container
 * state that keeps, for each child, the state ids it is shown for.
 */
public abstract class StateDrawableContainerState extends DrawableContainerState {
    public int[][] childIds;

    public StateDrawableContainerState(StateDrawableContainerState orig, DrawableContainer owner, Resources res) {
        super(orig, owner, res);
        childIds = orig != null ? orig.childIds.clone() : new int[getDrawables().length][];
    }
}
