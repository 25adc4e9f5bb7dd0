/*
 * What an autofill store offers: adding, getting, listing, updating and deleting addresses and
 * credit cards, counting a use of one, clearing the stored encrypted card numbers and registering
 * the store with the sync manager.
 */
package mozilla.appservices.autofill

interface StoreInterface {
    fun addAddress(a: UpdatableAddressFields): Address

    fun addCreditCard(cc: UpdatableCreditCardFields): CreditCard

    fun deleteAddress(guid: String): Boolean

    fun deleteCreditCard(guid: String): Boolean

    fun getAddress(guid: String): Address

    fun getAllAddresses(): List<Address>

    fun getAllCreditCards(): List<CreditCard>

    fun getCreditCard(guid: String): CreditCard

    fun registerWithSyncManager()

    fun scrubEncryptedData()

    fun touchAddress(guid: String)

    fun touchCreditCard(guid: String)

    fun updateAddress(guid: String, a: UpdatableAddressFields)

    fun updateCreditCard(guid: String, cc: UpdatableCreditCardFields)
}
