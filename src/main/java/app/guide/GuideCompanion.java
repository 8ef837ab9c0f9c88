/*
 * One shared instance, plus a mutable static default guide that starts as null.
 */
package app.guide;

import app.reflect.PluginExceptionsKt;

public final class GuideCompanion {
    public static final GuideCompanion instance = new GuideCompanion();
    public static PluginExceptionsKt defaultGuide;
}
