/*
 * Encodes and decodes a List of HistoryMetadata as an Int length prefix followed by the elements,
 * each handled by FfiConverterTypeHistoryMetadata.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeHistoryMetadata : FfiConverterRustBuffer<List<HistoryMetadata>> {
    override fun write(value: List<HistoryMetadata>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeHistoryMetadata.write(it, buf)
        }
    }

    override fun allocationSize(value: List<HistoryMetadata>): Int {
        val spaceForListSize = 4
        val spaceForChildren = value.map { FfiConverterTypeHistoryMetadata.allocationSize(it) }.sum()
        return spaceForListSize + spaceForChildren
    }

    override fun read(buf: ByteBuffer): List<HistoryMetadata> {
        // The count must be read first so that the bytes after it are taken as that many
        // consecutive elements.
        val len = buf.getInt()
        return List<HistoryMetadata>(len) {
            FfiConverterTypeHistoryMetadata.read(buf)
        }
    }
}
