/*
 * Handles lists of TopFrecentSiteInfo in a byte buffer as an Int count followed by each element,
 * with the work for each element delegated to FfiConverterTypeTopFrecentSiteInfo.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTopFrecentSiteInfo : FfiConverterRustBuffer<List<TopFrecentSiteInfo>> {
    override fun write(value: List<TopFrecentSiteInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Each element is appended right after the previous one, so read must decode them in the
        // same order.
        value.forEach {
            FfiConverterTypeTopFrecentSiteInfo.write(it, buf)
        }
    }

    override fun allocationSize(value: List<TopFrecentSiteInfo>): Int {
        val spaceForListSize = 4
        val spaceForChildren = value.map { FfiConverterTypeTopFrecentSiteInfo.allocationSize(it) }.sum()
        return spaceForListSize + spaceForChildren
    }

    override fun read(buf: ByteBuffer): List<TopFrecentSiteInfo> {
        val len = buf.getInt()
        return List<TopFrecentSiteInfo>(len) {
            FfiConverterTypeTopFrecentSiteInfo.read(buf)
        }
    }
}
