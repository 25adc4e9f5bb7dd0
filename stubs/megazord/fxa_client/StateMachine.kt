/*
 * Stand-in for the account state machine of the native library megazord, shared by its accounts and
 * its state-machine checkers: the step a public event starts in a public state, and the step an
 * internal event leads to, down to Complete (the new public state) or Cancel (the state stays).
 */
package megazord.fxa_client

import mozilla.appservices.fxaclient.FxaEvent
import mozilla.appservices.fxaclient.FxaRustAuthState
import mozilla.appservices.fxaclient.FxaState
import mozilla.appservices.fxaclient.FxaStateCheckerEvent as Outcome
import mozilla.appservices.fxaclient.FxaStateCheckerState as Step

internal object StateMachine {
    fun start(state: FxaState, event: FxaEvent): Step = when {
        state == FxaState.Uninitialized && event == FxaEvent.Initialize -> Step.GetAuthState
        (state == FxaState.Disconnected || state == FxaState.AuthIssues) && event is FxaEvent.BeginOAuthFlow ->
            Step.BeginOAuthFlow(event.scopes, event.entrypoint)
        (state == FxaState.Disconnected || state == FxaState.AuthIssues) && event is FxaEvent.BeginPairingFlow ->
            Step.BeginPairingFlow(event.pairingUrl, event.scopes, event.entrypoint)
        state is FxaState.Authenticating && event is FxaEvent.CompleteOAuthFlow -> Step.CompleteOAuthFlow(event.code, event.state)
        state is FxaState.Authenticating && event == FxaEvent.CancelOAuthFlow -> Step.Complete(FxaState.Disconnected)
        (state == FxaState.Connected || state == FxaState.AuthIssues) && event == FxaEvent.Disconnect -> Step.Disconnect
        else -> Step.Cancel
    }

    // null where the outcome is not one of the step's
    fun next(step: Step, outcome: Outcome): Step? = when {
        outcome == Outcome.CallError -> Step.Cancel
        step == Step.GetAuthState && outcome is Outcome.GetAuthStateSuccess -> Step.Complete(
            when (outcome.authState) {
                FxaRustAuthState.DISCONNECTED -> FxaState.Disconnected
                FxaRustAuthState.CONNECTED -> FxaState.Connected
                FxaRustAuthState.AUTH_ISSUES -> FxaState.AuthIssues
            }
        )
        step is Step.BeginOAuthFlow && outcome is Outcome.BeginOAuthFlowSuccess -> Step.Complete(FxaState.Authenticating(outcome.oauthUrl))
        step is Step.BeginPairingFlow && outcome is Outcome.BeginPairingFlowSuccess -> Step.Complete(FxaState.Authenticating(outcome.oauthUrl))
        step is Step.CompleteOAuthFlow && outcome == Outcome.CompleteOAuthFlowSuccess -> Step.Complete(FxaState.Connected)
        step == Step.Disconnect && outcome == Outcome.DisconnectSuccess -> Step.Complete(FxaState.Disconnected)
        else -> null
    }
}
