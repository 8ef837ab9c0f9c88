package logging;

import java.util.ArrayList;

import app.guide2.LogDispatcher;

public abstract class LogRegistry {
    public static final LogDispatcher forest;
    public static volatile LogTree[] treeArray;
    public static final ArrayList trees;

    static {
        forest = new LogDispatcher();
        trees = new ArrayList<>();
        // Starts as an empty array, so early readers see no null.
        treeArray = new LogTree[0];
    }

    /** Adds a tree that the forest hands every log call on to. */
    public static void plant(LogTree tree) {
        synchronized (trees) {
            trees.add(tree);
            treeArray = (LogTree[]) trees.toArray(new LogTree[0]);
        }
    }
}
