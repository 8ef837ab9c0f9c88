/*
 * Stand-in for kotlin-reflect's Class.classId (bundled reflection internals, not served under this
 * name).
 */
package reflectjava;

import names.ClassId;
import names.FqName;
import names.MemberName;

public final class ClassIds {
    private ClassIds() {
    }

    /** The id of a class: local and anonymous classes are marked local, nested ones hang off their outer class. */
    public static ClassId classIdOf(Class<?> klass) {
        if (klass.isPrimitive()) {
            throw new IllegalArgumentException("Can't compute ClassId for primitive type: " + klass);
        }
        if (klass.isArray()) {
            throw new IllegalArgumentException("Can't compute ClassId for array type: " + klass);
        }
        FqName fqName = new FqName(klass.getName());
        if (klass.getEnclosingMethod() != null || klass.getEnclosingConstructor() != null
                || klass.getSimpleName().isEmpty()) {
            return new ClassId(fqName.parent(), new FqName(fqName.shortName().asString()), true);
        }
        Class<?> declaringClass = klass.getDeclaringClass();
        if (declaringClass != null) {
            ClassId outer = classIdOf(declaringClass);
            FqName relativeName = outer.getRelativeClassName().child(new MemberName(klass.getSimpleName()));
            return new ClassId(outer.getPackageFqName(), relativeName, outer.isLocal());
        }
        return new ClassId(fqName.parent(), new FqName(fqName.shortName().asString()), false);
    }
}
