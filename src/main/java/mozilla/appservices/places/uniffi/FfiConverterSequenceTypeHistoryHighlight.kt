/*
 * Serializes a list of HistoryHighlight as a 4-byte count followed by each element in list order,
 * and reads that layout back element by element.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeHistoryHighlight : FfiConverterRustBuffer<List<HistoryHighlight>> {
    override fun write(value: List<HistoryHighlight>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeHistoryHighlight.write(it, buf)
        }
    }

    override fun allocationSize(value: List<HistoryHighlight>): Int {
        val spaceForListSize = 4
        // Elements may differ in size, so their sizes are summed; two elements of 10 and 6 bytes
        // give 4 + 16 = 20.
        val spaceForChildren = value.map { FfiConverterTypeHistoryHighlight.allocationSize(it) }.sum()
        return spaceForListSize + spaceForChildren
    }

    override fun read(buf: ByteBuffer): List<HistoryHighlight> {
        val len = buf.getInt()
        return List<HistoryHighlight>(len) {
            FfiConverterTypeHistoryHighlight.read(buf)
        }
    }
}
