package app.startup2;

/**
 * Looked up by type at start-up; callers only check that an instance exists.
 */
public final class AuthService {
}
