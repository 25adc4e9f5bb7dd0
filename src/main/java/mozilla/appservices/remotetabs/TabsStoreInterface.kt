/*
 * What a tabs store offers: setting the local device's open tabs, getting the tabs of the clients
 * it knows, the bridged sync engine, and registering with the sync manager.
 */
package mozilla.appservices.remotetabs

interface TabsStoreInterface {
    fun bridgedEngine(): TabsBridgedEngine

    fun getAll(): List<ClientRemoteTabs>

    fun registerWithSyncManager()

    fun setLocalTabs(remoteTabs: List<RemoteTabRecord>)
}
