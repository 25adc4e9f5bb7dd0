/*
 * Logins through the native stand-in library: a store on a path adds, finds, lists, updates and
 * deletes logins that decrypt with their key and with no other, keeps them for the store opened
 * again on its path or on a copy of its file, and refuses calls once destroyed.
 */
package mozilla.appservices.logins

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoginStoreTest {
    @get:Rule val dir = TemporaryFolder()

    private val path get() = File(dir.root, "logins.db").path

    /**
     * The origin goes into both the first and third LoginFields arguments, so entries differ only
     * by origin, username and password. SecureLoginFields takes the password before the username,
     * as the check on decrypted fields shows.
     */
    private fun entry(origin: String, username: String, password: String) =
        LoginEntry(LoginFields(origin, null, origin, "user", "pass"), SecureLoginFields(password, username))

    @Test
    fun storeAddsFindsListsUpdatesAndDeletesLogins() {
        // One key encrypts every entry here, and decryption and findLoginToUpdate are given that
        // same key.
        val key = createKey()
        val store = LoginStore(path)
        val ann = store.add(entry("https://example.com", "ann", "pw1"), key)
        val bob = store.add(entry("https://mail.example.org", "bob", "pw2"), key)
        assertEquals(setOf(ann, bob), store.list().toSet())
        assertEquals(SecureLoginFields("pw1", "ann"), decryptLogin(ann, key).secFields)
        // Only bob's origin has example.org as its base domain, so ann on example.com is left out.
        assertEquals(listOf(bob), store.getByBaseDomain("example.org"))
        // An entry with a new password for the same origin and username still finds ann as the
        // login to update.
        assertEquals(ann.id, store.findLoginToUpdate(entry("https://example.com", "ann", "new"), key)?.id)

        val updated = store.update(ann.id, entry("https://example.com", "ann", "pw3"), key)
        assertEquals(ann.id, updated.id)
        // get returns the stored login with its fields still sealed, and decryptFields opens them
        // with the key. The update keeps the id.
        assertEquals("pw3", decryptFields(store.get(ann.id)!!.secFields, key).password)

        assertTrue(store.delete(bob.id))
        // Deleting the same id a second time returns false rather than throwing.
        assertFalse(store.delete(bob.id))
        assertEquals(listOf(ann.id), store.list().map { it.id })
    }

    @Test
    fun storeOpenedAgainHoldsItsLogins() {
        // The key is discarded after adding. The stored login still compares equal when listed
        // from the reopened store and from the copy.
        val ann = LoginStore(path).add(entry("https://example.com", "ann", "pw1"), createKey())
        val copy = File(path).copyTo(File(dir.root, "copy.db")).path
        assertEquals(listOf(ann), LoginStore(path).list())
        assertEquals(listOf(ann), LoginStore(copy).list())
    }

    @Test
    fun anotherKeyDoesNotDecrypt() {
        val login = LoginStore(path).add(entry("https://example.com", "ann", "pw1"), createKey())
        // A freshly created key is not the one the login was added with, so decryption is expected
        // to throw LoginsApiException.
        assertThrows(LoginsApiException::class.java) { decryptLogin(login, createKey()) }
    }

    @Test
    fun destroyedStoreRefusesCalls() {
        val store = LoginStore(path)
        store.destroy()
        // After destroy the object still exists, but any call on it throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { store.list() }
    }
}
