/*
 * The tabs records that cross the native boundary. RemoteTabRecord is one open tab: its title, the
 * URLs of its history (the current one first) and when it was last used (milliseconds since the
 * epoch). ClientRemoteTabs is one client device, by id, with its open tabs.
 */
package mozilla.appservices.remotetabs

data class RemoteTabRecord (
    var title: String
    , var urlHistory: List<String>
    , var lastUsed: Long
) {
    companion object
}

data class ClientRemoteTabs (
    var clientId: String
    , var remoteTabs: List<RemoteTabRecord>
) {
    companion object
}
