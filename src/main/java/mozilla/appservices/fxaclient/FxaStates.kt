/*
 * The account's state machine as records: the public states a caller sees and the events it sends,
 * the account's sign-in state, and the internal steps (with their outcomes) that carry the account
 * from one public state to the next, which the state-machine checker follows.
 */
package mozilla.appservices.fxaclient

enum class FxaRustAuthState {
    DISCONNECTED, CONNECTED, AUTH_ISSUES;

    companion object
}

sealed class FxaState {
    object Uninitialized : FxaState()

    object Disconnected : FxaState()

    data class Authenticating(val oauthUrl: String) : FxaState()

    object Connected : FxaState()

    object AuthIssues : FxaState()

    companion object
}

sealed class FxaEvent {
    object Initialize : FxaEvent()

    data class BeginOAuthFlow(val scopes: List<String>, val entrypoint: String) : FxaEvent()

    data class BeginPairingFlow(val pairingUrl: String, val scopes: List<String>, val entrypoint: String) : FxaEvent()

    data class CompleteOAuthFlow(val code: String, val state: String) : FxaEvent()

    object CancelOAuthFlow : FxaEvent()

    object Disconnect : FxaEvent()

    companion object
}

sealed class FxaStateCheckerState {
    object GetAuthState : FxaStateCheckerState()

    data class BeginOAuthFlow(val scopes: List<String>, val entrypoint: String) : FxaStateCheckerState()

    data class BeginPairingFlow(val pairingUrl: String, val scopes: List<String>, val entrypoint: String) : FxaStateCheckerState()

    data class CompleteOAuthFlow(val code: String, val state: String) : FxaStateCheckerState()

    object Disconnect : FxaStateCheckerState()

    data class Complete(val newState: FxaState) : FxaStateCheckerState()

    // The event does not apply in the state, or a step failed: the public state stays
    object Cancel : FxaStateCheckerState()

    companion object
}

sealed class FxaStateCheckerEvent {
    data class GetAuthStateSuccess(val authState: FxaRustAuthState) : FxaStateCheckerEvent()

    data class BeginOAuthFlowSuccess(val oauthUrl: String) : FxaStateCheckerEvent()

    data class BeginPairingFlowSuccess(val oauthUrl: String) : FxaStateCheckerEvent()

    object CompleteOAuthFlowSuccess : FxaStateCheckerEvent()

    object DisconnectSuccess : FxaStateCheckerEvent()

    object CallError : FxaStateCheckerEvent()

    companion object
}
