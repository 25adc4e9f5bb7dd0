/*
 * Converts lists of SearchResult for the byte buffer, putting their count before the elements so
 * read knows how many FfiConverterTypeSearchResult.read calls to make.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeSearchResult : FfiConverterRustBuffer<List<SearchResult>> {
    override fun write(value: List<SearchResult>, buf: ByteBuffer) {
        // The count comes before the elements, which is the order read expects.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSearchResult.write(it, buf)
        }
    }

    override fun allocationSize(value: List<SearchResult>): Int {
        val spaceForListSize = 4
        val spaceForChildren = value.map { FfiConverterTypeSearchResult.allocationSize(it) }.sum()
        return spaceForListSize + spaceForChildren
    }

    override fun read(buf: ByteBuffer): List<SearchResult> {
        val len = buf.getInt()
        return List<SearchResult>(len) {
            FfiConverterTypeSearchResult.read(buf)
        }
    }
}
