/*
 * Encodes a list of URL strings as a 4-byte count followed by each string written by
 * FfiConverterString, and decodes them back in the same order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeUrl : FfiConverterRustBuffer<List<String>> {
    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterString.write(it, buf)
        }
    }

    override fun allocationSize(value: List<String>): Int {
        val spaceForListSize = 4
        // Strings vary in encoded length, so each one is sized separately.
        val spaceForChildren = value.map { FfiConverterString.allocationSize(it) }.sum()
        return spaceForListSize + spaceForChildren
    }

    override fun read(buf: ByteBuffer): List<String> {
        val len = buf.getInt()
        return List<String>(len) {
            FfiConverterString.read(buf)
        }
    }
}
