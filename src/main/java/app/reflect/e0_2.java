package app.reflect;

/**
 * A guide the user follows (an audio guide or a walking tour), as progress tracking reads it.
 */
public abstract class e0_2 {
}
