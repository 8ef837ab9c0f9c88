package cache

import java.io.File

/** A cache of files in a directory, with a journal of its entries. */
class DiskCache(@JvmField val directory: File, @JvmField val maxSize: Long) {
    /** Set once writing the journal failed; the journal is rebuilt before the next edit. */
    @JvmField
    var hasJournalErrors: Boolean = false

    @JvmField
    val journalFile = File(directory, "journal")
}
