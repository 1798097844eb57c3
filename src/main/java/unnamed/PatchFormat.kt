/*
 * The layout of a bsdiff-deflate-v1 patch: a 32-byte header (the magic, then the compressed
 * lengths of the control and diff sections and the size of the new file, big-endian longs),
 * followed by the control, diff and extra sections, each a zlib stream. Control records are three
 * 8-byte offsets in bsdiff's sign-and-magnitude little-endian form.
 */
package unnamed

import android.util.Log
import java.io.BufferedInputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.InflaterInputStream

object PatchFormat {
    @JvmField
    val MAGIC: ByteArray = "KCBSDIF1".toByteArray(Charsets.US_ASCII)

    /** The big-endian long at offset in bytes. */
    fun readLong(bytes: ByteArray, offset: Int): Long {
        var value = 0L
        for (i in 0 until 8) {
            value = (value shl 8) or (bytes[offset + i].toLong() and 0xFF)
        }
        return value
    }

    /**
     * bsdiff's offtin: eight bytes, lowest first, the top bit of the last one being the sign, so
     * 05 00 00 00 00 00 00 80 reads as -5.
     */
    fun readOffset(bytes: ByteArray): Long {
        var value = bytes[7].toLong() and 0x7F
        for (i in 6 downTo 0) {
            value = (value shl 8) or (bytes[i].toLong() and 0xFF)
        }
        return if (bytes[7].toInt() and 0x80 != 0) -value else value
    }

    /**
     * The inflated content of the length bytes of file that start at offset. The stream never
     * reads past that range, so a section cut short ends in an EOFException.
     */
    fun openSection(file: File, offset: Long, length: Long): InputStream {
        val input = FileInputStream(file)
        try {
            input.channel.position(offset)
        } catch (e: IOException) {
            input.close()
            throw e
        }
        return InflaterInputStream(BufferedInputStream(SectionInput(input, length), 1 shl 16))
    }

    /** Reads exactly count bytes into the start of buffer. */
    fun readFully(input: InputStream, buffer: ByteArray, count: Int) {
        var done = 0
        while (done < count) {
            val n = input.read(buffer, done, count - done)
            if (n < 0) throw EOFException("yama beklenenden kısa")
            done += n
        }
    }

    private class SectionInput(input: InputStream, private var left: Long) : FilterInputStream(input) {
        override fun read(): Int {
            if (left <= 0) return -1
            val b = super.read()
            if (b >= 0) left--
            return b
        }

        override fun read(b: ByteArray, off: Int, len: Int): Int {
            if (left <= 0) return -1
            val n = super.read(b, off, minOf(len.toLong(), left).toInt())
            if (n > 0) left -= n
            return n
        }

        override fun skip(n: Long): Long {
            val skipped = super.skip(minOf(n, left))
            left -= skipped
            return skipped
        }

        override fun available(): Int = minOf(super.available().toLong(), left).toInt()

        override fun markSupported(): Boolean = false
    }
}

object PatchLog {
    fun error(message: String) {
        Log.e("UpdateManager", message)
    }
}
