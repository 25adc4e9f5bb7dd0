/*
 * The login records that cross the native boundary. LoginEntry is what a caller adds or updates:
 * the fields and the secret fields. Login is a stored login with its id, use count and times
 * (milliseconds since the epoch), its secret fields in the clear; EncryptedLogin is the same with
 * the secret fields encrypted into one string.
 */
package mozilla.appservices.logins

data class SecureLoginFields (
    var password: String
    , var username: String
) {
    companion object
}

data class LoginEntry (
    var fields: LoginFields
    , var secFields: SecureLoginFields
) {
    companion object
}

data class Login (
    var id: String
    , var timesUsed: Long
    , var timeCreated: Long
    , var timeLastUsed: Long
    , var timePasswordChanged: Long
    , var fields: LoginFields
    , var secFields: SecureLoginFields
) {
    companion object
}

data class EncryptedLogin (
    var id: String
    , var timesUsed: Long
    , var timeCreated: Long
    , var timeLastUsed: Long
    , var timePasswordChanged: Long
    , var fields: LoginFields
    , var secFields: String
) {
    companion object
}
