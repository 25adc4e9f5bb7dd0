/*
 * Wraps a native autofill store behind StoreInterface and turns each Kotlin call into a call on
 * the native library. Every method takes the same path. Its arguments are lowered by their
 * FfiConverter, and callWithPointer supplies the native handle as `it`. Then rustCallWithError or
 * rustCall passes a status to the native function, and any returned value is lifted back into a
 * Kotlin type. A Store is built either from an existing pointer or from a database path, and
 * freeRustArcPtr releases the native store.
 */
package mozilla.appservices.autofill

import com.sun.jna.Pointer

class Store(pointer: Pointer) : FFIObject(pointer), StoreInterface {

    /**
     * Opens the store at dbpath through the native constructor and hands the returned pointer to
     * the primary constructor. If the native call fails, AutofillApiException is thrown and no
     * Store object exists.
     */
    @Throws(AutofillApiException::class)
    constructor(dbpath: String) :
        this(
            
    
    rustCallWithError(AutofillApiException) { _status ->
        _UniFFILib.INSTANCE.uniffi_autofill_fn_constructor_store_new(
        FfiConverterString.lower(dbpath),_status)
}
    
    )

    /**
     * The caller gets back an Address lifted from the native result, not the fields it passed in.
     */
    @Throws(AutofillApiException::class) override fun `addAddress`(`a`: UpdatableAddressFields): Address {
            return FfiConverterTypeAddress.lift(
    callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
    _UniFFILib.INSTANCE.uniffi_autofill_fn_method_store_add_address(
        it, 
        FfiConverterTypeUpdatableAddressFields.lower(`a`),_status)
}
    }
    )
    }
    

    /**
     * Takes the same path as addAddress for credit cards, and the returned CreditCard is lifted
     * from the native result.
     */
    @Throws(AutofillApiException::class) override fun `addCreditCard`(`cc`: UpdatableCreditCardFields): CreditCard {
            return FfiConverterTypeCreditCard.lift(
    callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
    _UniFFILib.INSTANCE.uniffi_autofill_fn_method_store_add_credit_card(
        it, 
        FfiConverterTypeUpdatableCreditCardFields.lower(`cc`),_status)
}
    }
    )
    }
    

    /**
     * The native result is lifted into a Boolean rather than discarded, while errors still surface
     * as AutofillApiException.
     */
    @Throws(AutofillApiException::class) override fun `deleteAddress`(`guid`: String): Boolean {
            return FfiConverterBoolean.lift(
    callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
    _UniFFILib.INSTANCE.uniffi_autofill_fn_method_store_delete_address(
        it, FfiConverterString.lower(`guid`),_status)
}
    }
    )
    }
    

    @Throws(AutofillApiException::class) override fun `deleteCreditCard`(`guid`: String): Boolean {
            return FfiConverterBoolean.lift(
    callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
    _UniFFILib.INSTANCE.uniffi_autofill_fn_method_store_delete_credit_card(
        it, FfiConverterString.lower(`guid`),_status)
}
    }
    )
    }
    
    /**
     * Unlike every other method, this passes this.pointer straight to the native free function
     * instead of going through callWithPointer. It uses rustCall without an error type, so it
     * declares no AutofillApiException.
     */
    override fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.uniffi_autofill_fn_free_store(this.pointer, status)
        }
    }

    /**
     * Looks up one record by guid and lifts the native result into a single Address.
     */
    @Throws(AutofillApiException::class) override fun `getAddress`(`guid`: String): Address {
            return FfiConverterTypeAddress.lift(
    callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
    _UniFFILib.INSTANCE.uniffi_autofill_fn_method_store_get_address(
        it, FfiConverterString.lower(`guid`),_status)
}
    }
    )
    }
    

    /**
     * FfiConverterSequenceTypeAddress lifts the whole native sequence into a Kotlin list in one
     * step.
     */
    @Throws(AutofillApiException::class) override fun `getAllAddresses`(): List<Address> {
            return FfiConverterSequenceTypeAddress.lift(
    callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
    _UniFFILib.INSTANCE.uniffi_autofill_fn_method_store_get_all_addresses(
        it, _status)
}
    }
    )
    }
    

    @Throws(AutofillApiException::class) override fun `getAllCreditCards`(): List<CreditCard> {
            return FfiConverterSequenceTypeCreditCard.lift(
    callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
    _UniFFILib.INSTANCE.uniffi_autofill_fn_method_store_get_all_credit_cards(
        it, _status)
}
    }
    )
    }
    

    @Throws(AutofillApiException::class) override fun `getCreditCard`(`guid`: String): CreditCard {
            return FfiConverterTypeCreditCard.lift(
    callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
    _UniFFILib.INSTANCE.uniffi_autofill_fn_method_store_get_credit_card(
        it, FfiConverterString.lower(`guid`),_status)
}
    }
    )
    }
    

    /**
     * Uses plain rustCall instead of rustCallWithError, so it declares no AutofillApiException,
     * and its expression body returns whatever callWithPointer yields.
     */
    override fun `registerWithSyncManager`() = 
    callWithPointer {
    
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_autofill_fn_method_store_register_with_sync_manager(
        it,_status)
}
}
    

    /**
     * Only the native handle and status are passed, since the method takes no arguments.
     */
    @Throws(AutofillApiException::class) override fun `scrubEncryptedData`() = 
    callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
    _UniFFILib.INSTANCE.uniffi_autofill_fn_method_store_scrub_encrypted_data(
        it,_status)
}
}
    

    /**
     * Nothing is lifted from this call, so the native result is not converted into a Kotlin value.
     */
    @Throws(AutofillApiException::class) override fun `touchAddress`(`guid`: String) = 
    callWithPointer {
    
    rustCallWithError(AutofillApiException) { _status ->
    _UniFFILib.INSTANCE.uniffi_autofill_fn_method_store_touch_address(
        it, FfiConverterString.lower(`guid`),_status)
}
}
    

    @Throws(AutofillApiException::class) override fun `touchCreditCard`(`guid`: String) = 
    callWithPointer {
    
    rustCallWithError(AutofillApiException) { _status ->
    _UniFFILib.INSTANCE.uniffi_autofill_fn_method_store_touch_credit_card(
        it, FfiConverterString.lower(`guid`),_status)
}
}
    

    /**
     * After the handle, the guid and the lowered fields are passed in that order, and nothing is
     * lifted back.
     */
    @Throws(AutofillApiException::class) override fun `updateAddress`(`guid`: String, `a`: UpdatableAddressFields) = 
    callWithPointer {
    
    rustCallWithError(AutofillApiException) { _status ->
    _UniFFILib.INSTANCE.uniffi_autofill_fn_method_store_update_address(
        it, FfiConverterString.lower(`guid`),
        FfiConverterTypeUpdatableAddressFields.lower(`a`),_status)
}
}
    

    /**
     * Follows updateAddress, lowering the credit card fields with their own converter.
     */
    @Throws(AutofillApiException::class) override fun `updateCreditCard`(`guid`: String, `cc`: UpdatableCreditCardFields) = 
    callWithPointer {
    
    rustCallWithError(AutofillApiException) { _status ->
    _UniFFILib.INSTANCE.uniffi_autofill_fn_method_store_update_credit_card(
        it, FfiConverterString.lower(`guid`),
        FfiConverterTypeUpdatableCreditCardFields.lower(`cc`),_status)
}
}
    

    
    companion object
    
}
