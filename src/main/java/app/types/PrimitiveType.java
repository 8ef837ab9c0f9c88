/*
 * Pairs each primitive kind, plus a REFERENCE entry for Object, with its Java class and a size in
 * bytes.
 */
package app.types;

public enum PrimitiveType {
    BYTE(byte.class, 1),
    SHORT(short.class, 2),
    INT(int.class, 4),
    LONG(long.class, 8),
    FLOAT(float.class, 4),
    DOUBLE(double.class, 8),
    BOOLEAN(boolean.class, 1),
    CHAR(char.class, 2),
    REFERENCE(Object.class, 4);

    /**
     * Primitive entries hold the primitive class object, such as int.class, not the boxed class.
     */
    public final Class javaType;
    public final long byteSize;
    PrimitiveType(Class javaType, long byteSize) {
        this.javaType = javaType;
        this.byteSize = byteSize;
    }
}
