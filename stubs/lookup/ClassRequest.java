/*
 * Stand-in for the Kotlin compiler's JavaClassFinder.Request (bundled reflection internals, not
 * served under this name): the id of a class to find.
 */
package lookup;

import names.ClassId;

public final class ClassRequest {
    public final ClassId classId;

    public ClassRequest(ClassId classId) {
        this.classId = classId;
    }
}
