/*
 * Logging facade that either fans each call out to every tree currently in LogRegistry.treeArray,
 * or writes through this tree's inherited log method with a fixed numeric priority. Each level
 * method switches on kind in the same way. To have a tag apply, tag() must be called before the
 * log call it is meant for.
 */
package app.guide2;

import java.util.Arrays;

import logging.LogRegistry;
import logging.LogTree;

// Kind 1 forwards every call to all registered trees; any other kind logs directly.
public final class LogDispatcher extends LogTree {
    /**
     * Public and mutable, so changing it switches the behaviour of all later calls on this
     * instance.
     */
    public int kind;

    public LogDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // logging.LogTree
    public final void verbose(String message, Object... args) {
        switch (this.kind) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
                for (LogTree logTree : LogRegistry.treeArray) {
                    // Each tree gets a fresh copy of args, so no tree sees changes another tree
                    // made to the array.
                    logTree.verbose(message, Arrays.copyOf(args, args.length));
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
                // Non-forwarding kinds pass a fixed priority number and a null throwable to the
                // inherited log method.
                log(3, null, message, Arrays.copyOf(args, args.length));
                return;
        }
    }

    @Override // logging.LogTree
    public final void error(Throwable throwable, String message, Object... args) {
        switch (this.kind) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
                for (LogTree logTree : LogRegistry.treeArray) {
                    logTree.error(throwable, message, Arrays.copyOf(args, args.length));
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
                // Error is the only level that hands the throwable on, and it uses priority 6.
                log(6, throwable, message, Arrays.copyOf(args, args.length));
                return;
        }
    }

    @Override // logging.LogTree
    public final void debug(String message, Object... args) {
        switch (this.kind) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
                for (LogTree logTree : LogRegistry.treeArray) {
                    logTree.debug(message, Arrays.copyOf(args, args.length));
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
                log(4, null, message, Arrays.copyOf(args, args.length));
                return;
        }
    }

    @Override // logging.LogTree
    public final void info(String message, Object... args) {
        switch (this.kind) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
                for (LogTree logTree : LogRegistry.treeArray) {
                    logTree.info(message, Arrays.copyOf(args, args.length));
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
                log(2, null, message, Arrays.copyOf(args, args.length));
                return;
        }
    }

    // Sets the tag for the next log call on every registered tree.
    public final void tag(String tag) {
        for (LogTree logTree : LogRegistry.treeArray) {
            // Only trees present in treeArray at the moment of this call have their tag holder
            // set.
            logTree.tag.set(tag);
        }
    }

    /**
     * The no-argument constructor creates a forwarding dispatcher (kind 1).
     */
    public LogDispatcher() {
        this(1);
    }
}
