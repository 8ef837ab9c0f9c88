package results;

/** Kotlin's Result checks, under the name the home's coroutine uses. */
public final class Results {
    private Results() {
    }

    /** Throws the failure a coroutine was resumed with, if any. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
