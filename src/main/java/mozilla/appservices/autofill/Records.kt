/*
 * The autofill records that cross the native boundary. UpdatableAddressFields and
 * UpdatableCreditCardFields are what a caller adds or updates; a card's number comes encrypted
 * (ccNumberEnc) with its last four digits in the clear. Address and CreditCard are stored records:
 * the fields with their guid, times (milliseconds since the epoch; timeLastUsed is 0 until the
 * first use) and use count.
 */
package mozilla.appservices.autofill

data class UpdatableAddressFields (
    var name: String
    , var organization: String
    , var streetAddress: String
    , var addressLevel2: String
    , var addressLevel1: String
    , var postalCode: String
    , var country: String
    , var tel: String
    , var email: String
) {
    companion object
}

data class UpdatableCreditCardFields (
    var ccName: String
    , var ccNumberEnc: String
    , var ccNumberLast4: String
    , var ccExpMonth: Long
    , var ccExpYear: Long
    , var ccType: String
) {
    companion object
}

data class Address (
    var guid: String
    , var fields: UpdatableAddressFields
    , var timeCreated: Long
    , var timeLastUsed: Long
    , var timeLastModified: Long
    , var timesUsed: Long
) {
    companion object
}

data class CreditCard (
    var guid: String
    , var fields: UpdatableCreditCardFields
    , var timeCreated: Long
    , var timeLastUsed: Long
    , var timeLastModified: Long
    , var timesUsed: Long
) {
    companion object
}
