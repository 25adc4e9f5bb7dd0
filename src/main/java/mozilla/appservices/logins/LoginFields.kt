/*
 * Holds the mutable origin, realm and form field names of a login.
 */
package mozilla.appservices.logins

data class LoginFields (
    var origin: String
    , var httpRealm: String?
    , var formActionOrigin: String?
    , var usernameField: String
    , var passwordField: String
) {
    companion object
}
