/*
 * Stand-in for the image loader's (Coil's) GenericViewTarget with its R8 member name (Coil is not
 * in the build, and its own class names the member getView): c() is the target's view.
 */
package coil.target;

import android.view.View;

import target.Target;

public abstract class GenericViewTarget implements Target {
    public abstract View c();
}
