/*
 * Base type for named event attributes; subclasses supply the name.
 */
package app.analytics;

public abstract class Attribute {
    public abstract String getName();
}
