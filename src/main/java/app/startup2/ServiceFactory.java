package app.startup2;

/**
 * Built by SwitchLambda (index 6) and registered as a single; nothing reads its members.
 */
public final class ServiceFactory {
}
