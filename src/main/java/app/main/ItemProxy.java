package app.main;

/**
 * A state value compared by reference; each state is one shared instance.
 */
public abstract class ItemProxy {
}
