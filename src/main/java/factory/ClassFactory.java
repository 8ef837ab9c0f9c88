/*
 * Creates objects of one fixed class through its no-argument constructor, behind the Factory
 * interface.
 */
package factory;

public final class ClassFactory implements Factory {
    public final Class type;

    public ClassFactory(Class type) {
        this.type = type;
    }

    @Override
    public final Object create() throws IllegalAccessException, InstantiationException {
        // Each call makes a new instance; a class with no accessible no-argument constructor makes
        // this throw.
        return type.newInstance();
    }
}
