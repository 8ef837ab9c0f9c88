/*
 * Handles the zip64 extra field, id 0x0001, per call and ignores every other id. The caller-owned
 * zip64Seen ref lets the field appear only once per ref, and the length must reach the caller's
 * minExtraLength. Each of the uncompressed size, compressed size and local header offset is
 * replaced by a 64-bit little-endian value only when its current 32-bit value is 0xffffffff.
 */
package app.zip

import okio.BufferedSource as BufferedByteSource
import okio.BufferedSource as ByteSource
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class Zip64ExtraReader(
    private val zip64Seen: Ref.BooleanRef,
    private val minExtraLength: Long,
    private val compressedSize: Ref.LongRef,
    source: BufferedByteSource,
    private val uncompressedSize: Ref.LongRef,
    private val localHeaderOffset: Ref.LongRef,
) : Lambda<Unit>(2), (Int, Long) -> Unit {

    private val source: ByteSource = source

    override fun invoke(id: Int, len: Long) {
        if (id == 0x0001) {
            // The flag is set before the length check, so even a field that turns out too short
            // marks zip64 as seen.
            if (zip64Seen.element) {
                throw IOException("bad zip: zip64 extra repeated")
            }
            zip64Seen.element = true

            // Validate length
            if (len < minExtraLength) {
                throw IOException("bad zip: zip64 extra too short")
            }

            // Populate targets when the 32-bit value is 0xffffffff (signaling zip64)
            uncompressedSize.element =
                if (uncompressedSize.element == 0xffffffffL) {
                    source.readLongLe()
                } else {
                    uncompressedSize.element
                }

            compressedSize.element =
                if (compressedSize.element == 0xffffffffL) {
                    source.readLongLe()
                } else {
                    compressedSize.element // unchanged
                }

            localHeaderOffset.element =
                if (localHeaderOffset.element == 0xffffffffL) {
                    source.readLongLe()
                } else {
                    localHeaderOffset.element
                }
        }
    }
}
