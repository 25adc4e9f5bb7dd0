/*
 * What a login store offers: adding, finding, updating, listing and deleting logins, counting a
 * use, emptying the store and registering it with the sync manager. Logins come back encrypted,
 * except findLoginToUpdate's, which is decrypted with the key it is given.
 */
package mozilla.appservices.logins

interface LoginStoreInterface {
    fun add(login: LoginEntry, encryptionKey: String): EncryptedLogin

    fun addOrUpdate(login: LoginEntry, encryptionKey: String): EncryptedLogin

    fun delete(id: String): Boolean

    fun findLoginToUpdate(look: LoginEntry, encryptionKey: String): Login?

    fun get(id: String): EncryptedLogin?

    fun getByBaseDomain(baseDomain: String): List<EncryptedLogin>

    fun list(): List<EncryptedLogin>

    fun registerWithSyncManager()

    fun reset()

    fun touch(id: String)

    fun update(id: String, login: LoginEntry, encryptionKey: String): EncryptedLogin

    fun wipeLocal()
}
