/*
 * The account through the native stand-in library: a sign-in flow begun and completed with its
 * state signs in, another state fails, a tab sent to a device reaches it when it polls, a saved
 * account restores, and the state-machine checker follows the account's transitions.
 */
package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * JUnit makes a new instance for each test, so every test builds its own accounts from the one
 * config and no account state carries between them.
 */
@RunWith(RobolectricTestRunner::class)
class FirefoxAccountTest {
    /**
     * The oauth URL checked in flowBegunAndCompletedSignsIn is expected to start with this content
     * URL and to carry client_id=client1 taken from here.
     */
    private val config = FxaConfig("https://accounts.example.com", "client1", "https://accounts.example.com/oauth/success")

    /**
     * Takes the state query parameter out of an oauth URL: the regex matches ?state= or &state=
     * and captures up to the next &, so ...?client_id=client1&state=abc&x=1 gives abc. The !!
     * throws if the URL has no state, failing the test at that point.
     */
    private fun stateOf(url: String) = Regex("[?&]state=([^&]+)").find(url)!!.groupValues[1]

    /**
     * Gives an account that is already connected. It begins a flow, reads the state back from the
     * URL that flow returned, and completes with that same state. Two accounts built this way for
     * one email are expected to see each other's devices.
     */
    private fun signedIn(email: String) = FirefoxAccount(config).also {
        it.completeOauthFlow(email, stateOf(it.beginOauthFlow(listOf("profile"), "test")))
    }

    @Test
    fun flowBegunAndCompletedSignsIn() {
        val account = FirefoxAccount(config)
        // On a fresh account, Initialize is expected to land in Disconnected before any flow
        // begins.
        assertEquals(FxaState.Disconnected, account.processEvent(FxaEvent.Initialize))
        // The cast fails the test unless BeginOAuthFlow yields Authenticating. Its oauthUrl is the
        // only source of the state that completion needs.
        val flow = account.processEvent(FxaEvent.BeginOAuthFlow(listOf("profile", "sync"), "menu")) as FxaState.Authenticating
        assertTrue(flow.oauthUrl.startsWith("https://accounts.example.com/"))
        assertTrue(flow.oauthUrl.contains("client_id=client1"))

        // Completion uses the state from the URL this same flow produced. The auth state and the
        // profile then show the email passed in.
        assertEquals(FxaState.Connected, account.processEvent(FxaEvent.CompleteOAuthFlow("ann@example.com", stateOf(flow.oauthUrl))))
        assertEquals(FxaRustAuthState.CONNECTED, account.getAuthState())
        assertEquals("ann@example.com", account.getProfile(false).email)
    }

    @Test
    fun completingWithAnotherStateFails() {
        val account = FirefoxAccount(config)
        val state = stateOf(account.beginOauthFlow(listOf("profile"), "menu"))
        // Appending x gives a state the flow never issued. Completion must throw WrongAuthFlow and
        // leave the account disconnected.
        assertThrows(FxaException.WrongAuthFlow::class.java) { account.completeOauthFlow("bo@example.com", state + "x") }
        assertEquals(FxaRustAuthState.DISCONNECTED, account.getAuthState())
    }

    @Test
    fun tabSentToADeviceReachesItsPoll() {
        val phone = signedIn("cy@example.com")
        val laptop = signedIn("cy@example.com")
        phone.initializeDevice("phone", DeviceType.MOBILE, listOf(DeviceCapability.SEND_TAB))
        val target = laptop.initializeDevice("laptop", DeviceType.DESKTOP, listOf(DeviceCapability.SEND_TAB)).id
        // The phone lists the laptop's device as well as its own, because both accounts signed in
        // with one email.
        assertEquals(setOf("phone", "laptop"), phone.getDevices(false).map { it.displayName }.toSet())

        phone.sendSingleTab(target, "Example", "https://example.com/")
        // single() fails unless exactly one command is waiting, and the cast fails unless that
        // command is a received tab.
        val received = laptop.pollDeviceCommands().single() as IncomingDeviceCommand.TabReceived
        assertEquals(SendTabPayload("Example", "https://example.com/"), received.payload)
        assertEquals(phone.getCurrentDeviceId(), received.sender?.id)
        // A second poll comes back empty, so polling is expected to consume the commands it
        // returns.
        assertEquals(emptyList<IncomingDeviceCommand>(), laptop.pollDeviceCommands())
    }

    @Test
    fun savedAccountRestores() {
        val account = signedIn("di@example.com")
        val device = account.initializeDevice("tablet", DeviceType.TABLET, listOf(DeviceCapability.SEND_TAB))

        // toJson and fromJson carry the connected account, device included, into a new instance
        // that needs only Initialize to reach Connected.
        val restored = FirefoxAccount.fromJson(account.toJson())
        assertEquals(FxaState.Connected, restored.processEvent(FxaEvent.Initialize))
        assertEquals(account.getProfile(false), restored.getProfile(false))
        assertEquals(device.id, restored.getCurrentDeviceId())
        // An empty JSON object is not a saved account and is expected to throw FxaException.
        assertThrows(FxaException::class.java) { FirefoxAccount.fromJson("{}") }
    }

    @Test
    fun checkerFollowsTransitions() {
        // The checker is driven by hand. Each public event is followed by the internal state and
        // events the test expects, and a check against a state the checker is not in throws.
        val checker = FxaStateMachineChecker()
        checker.handlePublicEvent(FxaEvent.Initialize)
        checker.checkInternalState(FxaStateCheckerState.GetAuthState)
        checker.handleInternalEvent(FxaStateCheckerEvent.GetAuthStateSuccess(FxaRustAuthState.DISCONNECTED))
        checker.checkPublicState(FxaState.Disconnected)

        checker.handlePublicEvent(FxaEvent.BeginOAuthFlow(listOf("profile"), "menu"))
        checker.handleInternalEvent(FxaStateCheckerEvent.BeginOAuthFlowSuccess("https://accounts.example.com/authorization"))
        // Claiming Connected right after BeginOAuthFlowSuccess, with no completion event handled,
        // is expected to make checkPublicState throw InternalException.
        assertThrows(InternalException::class.java) { checker.checkPublicState(FxaState.Connected) }
    }
}
