package app.pass

/** What importing a pass gave. */
sealed class ImportResult {
    /** A booking of the pass was stored. */
    class Ok : ImportResult()

    /** The pass's booking was already stored. */
    class Duplicate : ImportResult()

    /** The booking is past its use: it can no longer be checked in. */
    class Skipped : ImportResult()

    class Cancelled : ImportResult()

    class Expired : ImportResult()

    /** The import failed; message says why. */
    class Unsupported(val message: String) : ImportResult()
}
