/*
 * Handles one zip extra field per call. For the extended timestamp id 0x5455 it reads a flags
 * byte, checks that the declared length covers every flagged field, then stores each present time
 * in its caller-owned ref as seconds times 1000. Any other id is ignored without reading from the
 * source.
 */
package app.zip

import okio.BufferedSource as BufferedByteSource
import okio.BufferedSource as ByteSource
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ExtendedTimestampReader(
    source: BufferedByteSource,
    private val modifiedTime: Ref.ObjectRef<Long>,
    private val accessTime: Ref.ObjectRef<Long>,
    private val createTime: Ref.ObjectRef<Long>,
) : Lambda<Unit>(2), (Int, Long) -> Unit {

    private val source: ByteSource = source

    override fun invoke(id: Int, len: Long) {
        if (id == 0x5455) {
            if (len < 1) {
                throw IOException("bad zip: extended timestamp extra too short")
            }
            val flags = source.readByte().toInt() and 0xff

            val hasMod = flags and 0x01 != 0
            val hasAccess = flags and 0x02 != 0
            val hasCreate = flags and 0x04 != 0

            // The needed length is 1 flag byte plus 4 bytes per set flag; flags 0x03 give 9, so a
            // len of 5 throws.
            var n = 1L
            if (hasMod) n += 4
            if (hasAccess) n += 4
            if (hasCreate) n += 4

            if (len < n) {
                throw IOException("bad zip: extended timestamp extra too short")
            }

            // Times are read in the fixed order modified, access, create, following the flag bits,
            // and only the flagged fields consume bytes.
            if (hasMod) {
                modifiedTime.element = source.readIntLe().times(1_000L)
            }
            if (hasAccess) {
                accessTime.element = source.readIntLe().times(1_000L)
            }
            if (hasCreate) {
                createTime.element = source.readIntLe().times(1_000L)
            }
        }
    }
}
