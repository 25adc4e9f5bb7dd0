/*
 * Writes and reads lists of InsertableBookmarkItem as a 4-byte element count plus the elements
 * encoded one after another by FfiConverterTypeInsertableBookmarkItem.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeInsertableBookmarkItem : FfiConverterRustBuffer<List<InsertableBookmarkItem>> {
    override fun write(value: List<InsertableBookmarkItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeInsertableBookmarkItem.write(it, buf)
        }
    }

    override fun allocationSize(value: List<InsertableBookmarkItem>): Int {
        val spaceForListSize = 4
        val spaceForChildren = value.map { FfiConverterTypeInsertableBookmarkItem.allocationSize(it) }.sum()
        return spaceForListSize + spaceForChildren
    }

    override fun read(buf: ByteBuffer): List<InsertableBookmarkItem> {
        val len = buf.getInt()
        // The initializer runs once per index from 0 upward, so elements are read in buffer order;
        // a negative count makes the List constructor throw.
        return List<InsertableBookmarkItem>(len) {
            FfiConverterTypeInsertableBookmarkItem.read(buf)
        }
    }
}
