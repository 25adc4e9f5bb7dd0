/*
 * Stand-in for the tabs part of the native library megazord (see megazord.Megazord): tabs stores
 * kept in the file at their path. Each store is one client, with an id of its own; the local tabs
 * set replace the ones set before, and getAll gives that client with its tabs once any were set.
 * Setting them writes the file: that client with its tabs, as the bindings serialize the record.
 * Sync is not rebuilt: the bridged engine is a handle on its store and registering does nothing.
 */
package megazord.tabs

import com.sun.jna.Pointer
import megazord.Megazord
import megazord.Namespace
import mozilla.appservices.remotetabs.ClientRemoteTabs
import mozilla.appservices.remotetabs.FfiConverterSequenceTypeClientRemoteTabs
import mozilla.appservices.remotetabs.FfiConverterSequenceTypeRemoteTabRecord
import mozilla.appservices.remotetabs.FfiConverterString
import mozilla.appservices.remotetabs.FfiConverterTypeClientRemoteTabs
import mozilla.appservices.remotetabs.RemoteTabRecord
import mozilla.appservices.remotetabs.RustBuffer
import java.io.File
import java.nio.ByteBuffer
import java.util.UUID

object Lib : Namespace {
    private class Store(val file: File) {
        private val saved = if (file.exists()) FfiConverterTypeClientRemoteTabs.read(ByteBuffer.wrap(file.readBytes())) else null
        val clientId = saved?.clientId ?: UUID.randomUUID().toString()
        @Volatile var localTabs: List<RemoteTabRecord>? = saved?.remoteTabs
    }

    private fun storeOf(ptr: Pointer) = Megazord.get<Store>(ptr)

    fun constructor_tabsstore_new(path: RustBuffer.ByValue): Pointer =
        Megazord.newHandle(Megazord.store(FfiConverterString.lift(path), ::Store))

    fun free_tabsstore(ptr: Pointer) = Megazord.free(ptr)

    fun method_tabsstore_set_local_tabs(ptr: Pointer, remoteTabs: RustBuffer.ByValue) {
        val tabs = FfiConverterSequenceTypeRemoteTabRecord.lift(remoteTabs)
        val store = storeOf(ptr)
        store.localTabs = tabs
        val client = ClientRemoteTabs(store.clientId, tabs)
        val buf = ByteBuffer.allocate(FfiConverterTypeClientRemoteTabs.allocationSize(client))
        FfiConverterTypeClientRemoteTabs.write(client, buf)
        store.file.writeBytes(buf.array())
    }

    fun method_tabsstore_get_all(ptr: Pointer): RustBuffer.ByValue {
        val store = storeOf(ptr)
        val clients = store.localTabs?.let { listOf(ClientRemoteTabs(store.clientId, it)) } ?: emptyList()
        return FfiConverterSequenceTypeClientRemoteTabs.lower(clients)
    }

    fun method_tabsstore_bridged_engine(ptr: Pointer): Pointer = Megazord.newHandle(storeOf(ptr))

    fun free_tabsbridgedengine(ptr: Pointer) = Megazord.free(ptr)

    // Sync is not rebuilt: registering has nothing to do
    fun method_tabsstore_register_with_sync_manager(ptr: Pointer) {
        storeOf(ptr)
    }
}
