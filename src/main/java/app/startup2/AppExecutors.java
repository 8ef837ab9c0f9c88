package app.startup2;

/**
 * Built by SwitchLambda (index 5) and registered as a single; nothing reads its members.
 */
public final class AppExecutors {
}
