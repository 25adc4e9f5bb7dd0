/*
 * Autofill through the native stand-in library: a store on a path adds, gets, lists, updates,
 * touches and deletes addresses and cards, fails on a guid it does not have, scrubs card numbers,
 * keeps what it holds for the store opened again on its path or on a copy of its file, takes calls
 * from two threads and refuses calls once destroyed.
 */
package mozilla.appservices.autofill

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
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    @get:Rule val dir = TemporaryFolder()

    private val path get() = File(dir.root, "autofill.db").path

    private fun address(street: String) =
        UpdatableAddressFields("Ann Lee", "", street, "Springfield", "IL", "62701", "US", "+15550100", "ann@example.com")

    private val card = UpdatableCreditCardFields("Ann Lee", "sealed-number", "1111", 12, 2030, "visa")

    @Test
    fun storeKeepsAddressesAndCards() {
        val store = Store(path)
        val home = store.addAddress(address("1 Main St"))
        val visa = store.addCreditCard(card)
        assertEquals(address("1 Main St"), home.fields)
        assertEquals(home, store.getAddress(home.guid))
        assertEquals(listOf(visa), store.getAllCreditCards())

        store.updateAddress(home.guid, address("2 Oak Ave"))
        assertEquals("2 Oak Ave", store.getAddress(home.guid).fields.streetAddress)

        store.touchCreditCard(visa.guid)
        assertEquals(visa.timesUsed + 1, store.getCreditCard(visa.guid).timesUsed)

        assertTrue(store.deleteAddress(home.guid))
        assertFalse(store.deleteAddress(home.guid))
        assertEquals(emptyList<Address>(), store.getAllAddresses())
    }

    @Test
    fun storeOpenedAgainHoldsItsAddressesAndCards() {
        val home = Store(path).addAddress(address("1 Main St"))
        val visa = Store(path).addCreditCard(card)
        val copy = File(path).copyTo(File(dir.root, "copy.db")).path
        for (store in listOf(Store(path), Store(copy))) {
            assertEquals(listOf(home), store.getAllAddresses())
            assertEquals(listOf(visa), store.getAllCreditCards())
        }
    }

    @Test
    fun callsFromTwoThreadsAllSucceed() {
        val store = Store(path)
        val adder = thread { repeat(400) { store.addAddress(address("$it Main St")) } }
        while (adder.isAlive) store.getAllAddresses()
        adder.join()
        assertEquals(400, store.getAllAddresses().size)
    }

    @Test
    fun unknownGuidFails() {
        assertThrows(AutofillApiException::class.java) { Store(path).getCreditCard("no-such-guid") }
    }

    @Test
    fun scrubbingClearsOnlyEncryptedNumbers() {
        val store = Store(path)
        val visa = store.addCreditCard(card)
        store.scrubEncryptedData()
        assertEquals(visa.copy(fields = card.copy(ccNumberEnc = "")), store.getCreditCard(visa.guid))
    }

    @Test
    fun destroyedStoreRefusesCalls() {
        val store = Store(path)
        store.destroy()
        assertThrows(IllegalStateException::class.java) { store.getAllAddresses() }
    }
}
