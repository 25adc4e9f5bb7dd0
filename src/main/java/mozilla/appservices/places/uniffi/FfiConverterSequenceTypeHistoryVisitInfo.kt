/*
 * Moves lists of HistoryVisitInfo through a ByteBuffer: write emits the size and then every
 * element, allocationSize predicts those bytes, and read rebuilds the list in the same order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeHistoryVisitInfo : FfiConverterRustBuffer<List<HistoryVisitInfo>> {
    override fun write(value: List<HistoryVisitInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeHistoryVisitInfo.write(it, buf)
        }
    }

    override fun allocationSize(value: List<HistoryVisitInfo>): Int {
        // An empty list still needs these 4 bytes for its zero count.
        val spaceForListSize = 4
        val spaceForChildren = value.map { FfiConverterTypeHistoryVisitInfo.allocationSize(it) }.sum()
        return spaceForListSize + spaceForChildren
    }

    override fun read(buf: ByteBuffer): List<HistoryVisitInfo> {
        val len = buf.getInt()
        return List<HistoryVisitInfo>(len) {
            FfiConverterTypeHistoryVisitInfo.read(buf)
        }
    }
}
