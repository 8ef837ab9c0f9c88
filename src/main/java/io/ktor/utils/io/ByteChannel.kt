/*
 * Builds ByteBufferChannel instances behind the ByteChannel and ByteReadChannel types; the
 * suppression allows reaching its internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.ktor.utils.io

import java.nio.ByteBuffer

public fun ByteChannel(autoFlush: Boolean = false): ByteChannel = ByteBufferChannel(autoFlush)

public fun ByteReadChannel(content: ByteBuffer): ByteReadChannel {
    return ByteBufferChannel(content)
}

/**
 * The close override passes each cause through exceptionMapper before the channel closes with the
 * mapped result.
 */
public fun ByteChannel(autoFlush: Boolean = false, exceptionMapper: (Throwable?) -> Throwable?): ByteChannel {
    return object : ByteBufferChannel(autoFlush) {
        override fun close(cause: Throwable?): Boolean {
            return super.close(exceptionMapper(cause))
        }
    }
}

/**
 * ByteBuffer.wrap shares the array without copying it and throws IndexOutOfBoundsException when
 * offset or length fall outside it.
 */
public fun ByteReadChannel(content: ByteArray, offset: Int, length: Int): ByteReadChannel {
    return ByteBufferChannel(ByteBuffer.wrap(content, offset, length))
}
