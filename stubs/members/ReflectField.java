/*
 * Stand-in for kotlin-reflect's ReflectJavaField (bundled reflection internals, not served under
 * this name): a Java field seen through reflection.
 */
package members;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import names.MemberName;
import reflectjava.JavaElement;

public final class ReflectField implements JavaElement {
    public final Field member;

    public ReflectField(Field member) {
        this.member = member;
    }

    public Field getJavaField() {
        return member;
    }

    public MemberName getName() {
        return new MemberName(member.getName());
    }

    /** The field's access and static modifiers. */
    public int getVisibility() {
        return member.getModifiers() & (Modifier.PUBLIC | Modifier.PROTECTED | Modifier.PRIVATE | Modifier.STATIC);
    }
}
