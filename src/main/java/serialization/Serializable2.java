package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a Java type whose serializer it holds itself, in its static `serializer` value. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Serializable2 {
}
