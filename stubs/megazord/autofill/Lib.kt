/*
 * Stand-in for the autofill part of the native library megazord (see megazord.Megazord): stores
 * of addresses and credit cards kept in the file at their path: its bytes are the addresses, then
 * the cards, as the bindings serialize sequences of them, written again on each change. A new
 * record gets a random guid, its creation and modification times and no use; an update replaces
 * its fields, a touch counts a use, and scrubbing empties every card's encrypted number. A guid no
 * record has fails with AutofillApiException.NoSuchRecord. Sync is not rebuilt: registering has
 * nothing to do.
 */
package megazord.autofill

import com.sun.jna.Pointer
import megazord.Megazord
import megazord.Namespace
import mozilla.appservices.autofill.Address
import mozilla.appservices.autofill.AutofillApiException
import mozilla.appservices.autofill.CreditCard
import mozilla.appservices.autofill.FfiConverterBoolean
import mozilla.appservices.autofill.FfiConverterSequenceTypeAddress
import mozilla.appservices.autofill.FfiConverterSequenceTypeCreditCard
import mozilla.appservices.autofill.FfiConverterString
import mozilla.appservices.autofill.FfiConverterTypeAddress
import mozilla.appservices.autofill.FfiConverterTypeAutofillApiError
import mozilla.appservices.autofill.FfiConverterTypeCreditCard
import mozilla.appservices.autofill.FfiConverterTypeUpdatableAddressFields
import mozilla.appservices.autofill.FfiConverterTypeUpdatableCreditCardFields
import mozilla.appservices.autofill.RustBuffer
import java.io.File
import java.nio.ByteBuffer
import java.util.UUID

object Lib : Namespace {
    private class Store(val file: File) {
        val addresses = LinkedHashMap<String, Address>()
        val cards = LinkedHashMap<String, CreditCard>()

        init {
            if (file.exists()) {
                val buf = ByteBuffer.wrap(file.readBytes())
                FfiConverterSequenceTypeAddress.read(buf).associateByTo(addresses) { it.guid }
                FfiConverterSequenceTypeCreditCard.read(buf).associateByTo(cards) { it.guid }
            }
        }

        fun save() {
            val (a, c) = addresses.values.toList() to cards.values.toList()
            val buf = ByteBuffer.allocate(FfiConverterSequenceTypeAddress.allocationSize(a) + FfiConverterSequenceTypeCreditCard.allocationSize(c))
            FfiConverterSequenceTypeAddress.write(a, buf)
            FfiConverterSequenceTypeCreditCard.write(c, buf)
            file.writeBytes(buf.array())
        }
    }

    override fun lowerError(e: Throwable) = (e as? AutofillApiException)?.let { FfiConverterTypeAutofillApiError.lower(it) }

    private fun str(buf: RustBuffer.ByValue) = FfiConverterString.lift(buf)

    private fun storeOf(ptr: Pointer) = Megazord.get<Store>(ptr)

    private fun newGuid() = UUID.randomUUID().toString()

    private fun <T> find(records: Map<String, T>, guid: String) =
        records[guid] ?: throw AutofillApiException.NoSuchRecord("no record $guid")

    /**
     * Reads the records from a file at dbpath in this stub's own format (see Store), where the
     * real store opens a database at that path. A second open of the same canonical file gets the
     * same Store object, so both handles see each other's changes.
     */
    fun constructor_store_new(dbpath: RustBuffer.ByValue): Pointer = Megazord.newHandle(Megazord.store(str(dbpath), ::Store))

    fun free_store(ptr: Pointer) = Megazord.free(ptr)

    fun method_store_add_address(ptr: Pointer, a: RustBuffer.ByValue): RustBuffer.ByValue {
        val now = System.currentTimeMillis()
        val address = Address(newGuid(), FfiConverterTypeUpdatableAddressFields.lift(a), now, 0, now, 0)
        storeOf(ptr).addresses[address.guid] = address
        storeOf(ptr).save()
        return FfiConverterTypeAddress.lower(address)
    }

    fun method_store_add_credit_card(ptr: Pointer, cc: RustBuffer.ByValue): RustBuffer.ByValue {
        val now = System.currentTimeMillis()
        val card = CreditCard(newGuid(), FfiConverterTypeUpdatableCreditCardFields.lift(cc), now, 0, now, 0)
        storeOf(ptr).cards[card.guid] = card
        storeOf(ptr).save()
        return FfiConverterTypeCreditCard.lower(card)
    }

    fun method_store_get_address(ptr: Pointer, guid: RustBuffer.ByValue): RustBuffer.ByValue =
        FfiConverterTypeAddress.lower(find(storeOf(ptr).addresses, str(guid)))

    fun method_store_get_credit_card(ptr: Pointer, guid: RustBuffer.ByValue): RustBuffer.ByValue =
        FfiConverterTypeCreditCard.lower(find(storeOf(ptr).cards, str(guid)))

    fun method_store_get_all_addresses(ptr: Pointer): RustBuffer.ByValue =
        FfiConverterSequenceTypeAddress.lower(storeOf(ptr).addresses.values.toList())

    fun method_store_get_all_credit_cards(ptr: Pointer): RustBuffer.ByValue =
        FfiConverterSequenceTypeCreditCard.lower(storeOf(ptr).cards.values.toList())

    fun method_store_update_address(ptr: Pointer, guid: RustBuffer.ByValue, a: RustBuffer.ByValue) {
        val (addresses, g) = storeOf(ptr).addresses to str(guid)
        val fields = FfiConverterTypeUpdatableAddressFields.lift(a)
        addresses[g] = find(addresses, g).copy(fields = fields, timeLastModified = System.currentTimeMillis())
        storeOf(ptr).save()
    }

    fun method_store_update_credit_card(ptr: Pointer, guid: RustBuffer.ByValue, cc: RustBuffer.ByValue) {
        val (cards, g) = storeOf(ptr).cards to str(guid)
        val fields = FfiConverterTypeUpdatableCreditCardFields.lift(cc)
        cards[g] = find(cards, g).copy(fields = fields, timeLastModified = System.currentTimeMillis())
        storeOf(ptr).save()
    }

    fun method_store_delete_address(ptr: Pointer, guid: RustBuffer.ByValue): Byte {
        val store = storeOf(ptr)
        return FfiConverterBoolean.lower((store.addresses.remove(str(guid)) != null).also { store.save() })
    }

    fun method_store_delete_credit_card(ptr: Pointer, guid: RustBuffer.ByValue): Byte {
        val store = storeOf(ptr)
        return FfiConverterBoolean.lower((store.cards.remove(str(guid)) != null).also { store.save() })
    }

    fun method_store_touch_address(ptr: Pointer, guid: RustBuffer.ByValue) {
        val (addresses, g) = storeOf(ptr).addresses to str(guid)
        val address = find(addresses, g)
        addresses[g] = address.copy(timesUsed = address.timesUsed + 1, timeLastUsed = System.currentTimeMillis())
        storeOf(ptr).save()
    }

    fun method_store_touch_credit_card(ptr: Pointer, guid: RustBuffer.ByValue) {
        val (cards, g) = storeOf(ptr).cards to str(guid)
        val card = find(cards, g)
        cards[g] = card.copy(timesUsed = card.timesUsed + 1, timeLastUsed = System.currentTimeMillis())
        storeOf(ptr).save()
    }

    fun method_store_scrub_encrypted_data(ptr: Pointer) {
        val cards = storeOf(ptr).cards
        cards.replaceAll { _, card -> card.copy(fields = card.fields.copy(ccNumberEnc = "")) }
        storeOf(ptr).save()
    }

    /**
     * This only checks that the handle is live. The real store registers itself there so that a
     * later sync can include it, and that step is left out here.
     */
    fun method_store_register_with_sync_manager(ptr: Pointer) {
        storeOf(ptr)
    }
}
