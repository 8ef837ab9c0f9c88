package app.reflect;

/**
 * The guide base that DradeZo and WalkingTour extend.
 */
public abstract class PluginExceptionsKt extends e0_2 {
}
