/*
 * Stand-in for the account part of the native library megazord (see megazord.Megazord). The sign-in
 * service is not rebuilt: each account object keeps its sign-in in memory. A flow's URL is the
 * config's server with the client, the scopes and a fresh state; completing the flow with that state
 * signs in the user the code stands for (a code an account issued, else the email of whoever signed
 * in on the page), any other state fails. Access tokens are issued per scope until they expire. What
 * the server keeps of a user, their devices and the tabs sent to each until it polls, is shared by
 * every account object signed in as that user. A push message is JSON whose "type" names the event:
 * tab_received, profile_updated, device_connected (with "name") or device_disconnected (with "id").
 */
package megazord.fxa_client

import com.sun.jna.Pointer
import megazord.Megazord
import megazord.Namespace
import mozilla.appservices.fxaclient.AccessTokenInfo
import mozilla.appservices.fxaclient.AccountEvent
import mozilla.appservices.fxaclient.AttachedClient
import mozilla.appservices.fxaclient.AuthorizationInfo
import mozilla.appservices.fxaclient.Device
import mozilla.appservices.fxaclient.DeviceCapability
import mozilla.appservices.fxaclient.FfiConverterOptionalLong
import mozilla.appservices.fxaclient.FfiConverterSequenceString
import mozilla.appservices.fxaclient.FfiConverterSequenceTypeAttachedClient
import mozilla.appservices.fxaclient.FfiConverterSequenceTypeDevice
import mozilla.appservices.fxaclient.FfiConverterSequenceTypeDeviceCapability
import mozilla.appservices.fxaclient.FfiConverterSequenceTypeIncomingDeviceCommand
import mozilla.appservices.fxaclient.FfiConverterString
import mozilla.appservices.fxaclient.FfiConverterTypeAccessTokenInfo
import mozilla.appservices.fxaclient.FfiConverterTypeAccountEvent
import mozilla.appservices.fxaclient.FfiConverterTypeAuthorizationInfo
import mozilla.appservices.fxaclient.FfiConverterTypeAuthorizationParameters
import mozilla.appservices.fxaclient.FfiConverterTypeDevicePushSubscription
import mozilla.appservices.fxaclient.FfiConverterTypeFxaConfig
import mozilla.appservices.fxaclient.FfiConverterTypeFxaError
import mozilla.appservices.fxaclient.FfiConverterTypeFxaEvent
import mozilla.appservices.fxaclient.FfiConverterTypeFxaRustAuthState
import mozilla.appservices.fxaclient.FfiConverterTypeFxaState
import mozilla.appservices.fxaclient.FfiConverterTypeFxaStateCheckerEvent
import mozilla.appservices.fxaclient.FfiConverterTypeFxaStateCheckerState
import mozilla.appservices.fxaclient.FfiConverterTypeLocalDevice
import mozilla.appservices.fxaclient.FfiConverterTypeProfile
import mozilla.appservices.fxaclient.FfiConverterTypeUserData
import mozilla.appservices.fxaclient.FxaConfig
import mozilla.appservices.fxaclient.FxaException
import mozilla.appservices.fxaclient.FxaRustAuthState
import mozilla.appservices.fxaclient.FxaState
import mozilla.appservices.fxaclient.IncomingDeviceCommand
import mozilla.appservices.fxaclient.LocalDevice
import mozilla.appservices.fxaclient.Profile
import mozilla.appservices.fxaclient.RustBuffer
import mozilla.appservices.fxaclient.SendTabPayload
import mozilla.appservices.sync15.DeviceType
import mozilla.appservices.sync15.FfiConverterTypeDeviceType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import mozilla.appservices.fxaclient.FxaStateCheckerEvent as Outcome
import mozilla.appservices.fxaclient.FxaStateCheckerState as Step

object Lib : Namespace {
    private val random = SecureRandom()

    // What the server keeps of a user: devices by id (none marked current) and each one's unpolled commands
    private class User(val uid: String, val email: String) {
        val devices = LinkedHashMap<String, Device>()
        val commands = HashMap<String, MutableList<IncomingDeviceCommand>>()
    }

    private class Account(val config: FxaConfig) {
        var state: FxaState = FxaState.Uninitialized
        var flowState: String? = null
        var user: User? = null
        var sessionToken: String? = null
        var authIssues = false
        var networkError = false
        var deviceId: String? = null
        val tokens = HashMap<String, AccessTokenInfo>()
        var sent = 0
        var received = 0
    }

    private class Checker {
        var state: FxaState = FxaState.Uninitialized
        var step: Step? = null
    }

    private val users = ConcurrentHashMap<String, User>()
    private val codes = ConcurrentHashMap<String, User>()

    override fun lowerError(e: Throwable) = (e as? FxaException)?.let { FfiConverterTypeFxaError.lower(it) }

    private fun str(buf: RustBuffer.ByValue) = FfiConverterString.lift(buf)

    private fun hex(bytes: Int) = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    private fun acct(ptr: Pointer) = Megazord.get<Account>(ptr)

    private fun user(uid: String, email: String) = users.getOrPut(uid) { User(uid, email) }

    private fun signedIn(a: Account): User {
        if (a.networkError) {
            a.networkError = false
            throw FxaException.Network("the server could not be reached")
        }
        return a.user ?: throw FxaException.Authentication("the account is not signed in")
    }

    private fun signIn(a: Account, user: User, sessionToken: String) {
        if (a.user != user) a.deviceId = null
        a.user = user
        a.sessionToken = sessionToken
        a.authIssues = false
        a.tokens.clear()
    }

    private fun authUrl(a: Account, path: String, scopes: List<String>, entrypoint: String, vararg extra: Pair<String, String>): String {
        val state = hex(16).also { a.flowState = it }
        val query = listOf("client_id" to a.config.clientId, "redirect_uri" to a.config.redirectUri, "scope" to scopes.joinToString(" "),
            "state" to state, "entrypoint" to entrypoint) + extra
        return "${a.config.server}$path?" + query.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
    }

    private fun pairingFlow(a: Account, pairingUrl: String, scopes: List<String>, entrypoint: String): String {
        if (!pairingUrl.startsWith("${a.config.server}/pair")) throw FxaException.OriginMismatch("$pairingUrl is not the server's")
        return authUrl(a, "/pair/supplicant", scopes, entrypoint, "pairing_url" to pairingUrl)
    }

    private fun complete(a: Account, code: String, state: String) {
        val expected = a.flowState ?: throw FxaException.NoExistingAuthFlow("no sign-in flow was begun")
        if (state != expected) throw FxaException.WrongAuthFlow("the state is not the flow's")
        // A code that authorize_code_using_session_token issued signs in that account's user, and
        // only once, since remove drops it. Any other code is taken as an email: its uid is a
        // name-based UUID of its bytes without dashes, so one code always maps to one user. The
        // real client instead trades the code at the server for tokens.
        val user = codes.remove(code) ?: user(UUID.nameUUIDFromBytes(code.toByteArray()).toString().replace("-", ""), code)
        signIn(a, user, hex(32))
        a.flowState = null
    }

    private fun disconnect(a: Account) {
        a.user?.let { u -> a.deviceId?.let { u.devices.remove(it); u.commands.remove(it) } }
        a.user = null
        a.sessionToken = null
        a.deviceId = null
        a.authIssues = false
        a.flowState = null
        a.tokens.clear()
    }

    private fun authState(a: Account) = when {
        a.user == null -> FxaRustAuthState.DISCONNECTED
        a.authIssues -> FxaRustAuthState.AUTH_ISSUES
        else -> FxaRustAuthState.CONNECTED
    }

    private fun runStep(a: Account, step: Step): Outcome = when (step) {
        Step.GetAuthState -> Outcome.GetAuthStateSuccess(authState(a))
        is Step.BeginOAuthFlow -> Outcome.BeginOAuthFlowSuccess(authUrl(a, "/authorization", step.scopes, step.entrypoint))
        is Step.BeginPairingFlow -> Outcome.BeginPairingFlowSuccess(pairingFlow(a, step.pairingUrl, step.scopes, step.entrypoint))
        is Step.CompleteOAuthFlow -> Outcome.CompleteOAuthFlowSuccess.also { complete(a, step.code, step.state) }
        Step.Disconnect -> Outcome.DisconnectSuccess.also { disconnect(a) }
        is Step.Complete, Step.Cancel -> throw IllegalStateException("$step is not run")
    }

    private fun device(a: Account): Device {
        val id = a.deviceId ?: throw FxaException.Other("the device is not initialized")
        return signedIn(a).devices[id] ?: throw FxaException.Other("the device $id is gone")
    }

    private fun updateDevice(a: Account, change: (Device) -> Device): LocalDevice {
        val d = change(device(a)).also { a.user!!.devices[it.id] = it }
        return LocalDevice(d.id, d.displayName, d.deviceType, d.capabilities, d.pushSubscription)
    }

    fun constructor_firefoxaccount_new(config: RustBuffer.ByValue): Pointer =
        Megazord.newHandle(Account(FfiConverterTypeFxaConfig.lift(config)))

    fun constructor_firefoxaccount_from_json(data: RustBuffer.ByValue): Pointer {
        val text = str(data)
        try {
            val json = JSONObject(text)
            val c = json.getJSONObject("config")
            val a = Account(FxaConfig(c.getString("server"), c.getString("clientId"), c.getString("redirectUri")))
            if (json.has("uid")) {
                val u = user(json.getString("uid"), json.getString("email"))
                signIn(a, u, json.getString("sessionToken"))
                a.authIssues = json.getBoolean("authIssues")
                json.optJSONObject("device")?.let { d ->
                    val caps = d.getJSONArray("capabilities").let { arr -> List(arr.length()) { DeviceCapability.valueOf(arr.getString(it)) } }
                    a.deviceId = d.getString("id")
                    u.devices.putIfAbsent(a.deviceId!!, Device(a.deviceId!!, d.getString("name"), DeviceType.valueOf(d.getString("type")), caps, null, false))
                }
            }
            return Megazord.newHandle(a)
        } catch (e: JSONException) {
            throw FxaException.Other("not a saved account: ${e.message}")
        } catch (e: IllegalArgumentException) {
            throw FxaException.Other("not a saved account: ${e.message}")
        }
    }

    fun free_firefoxaccount(ptr: Pointer) = Megazord.free(ptr)

    fun method_firefoxaccount_to_json(ptr: Pointer): RustBuffer.ByValue {
        val a = acct(ptr)
        val c = a.config
        val json = JSONObject().put("config", JSONObject().put("server", c.server).put("clientId", c.clientId).put("redirectUri", c.redirectUri))
        a.user?.let { u ->
            json.put("uid", u.uid).put("email", u.email).put("sessionToken", a.sessionToken).put("authIssues", a.authIssues)
            a.deviceId?.let { u.devices[it] }?.let { d ->
                json.put("device", JSONObject().put("id", d.id).put("name", d.displayName).put("type", d.deviceType.name)
                    .put("capabilities", JSONArray(d.capabilities.map { it.name })))
            }
        }
        return FfiConverterString.lower(json.toString())
    }

    fun method_firefoxaccount_begin_oauth_flow(ptr: Pointer, scopes: RustBuffer.ByValue, entrypoint: RustBuffer.ByValue): RustBuffer.ByValue {
        val s = FfiConverterSequenceString.lift(scopes)
        return FfiConverterString.lower(authUrl(acct(ptr), "/authorization", s, str(entrypoint)))
    }

    fun method_firefoxaccount_begin_pairing_flow(ptr: Pointer, pairingUrl: RustBuffer.ByValue, scopes: RustBuffer.ByValue, entrypoint: RustBuffer.ByValue): RustBuffer.ByValue {
        val (p, s) = str(pairingUrl) to FfiConverterSequenceString.lift(scopes)
        return FfiConverterString.lower(pairingFlow(acct(ptr), p, s, str(entrypoint)))
    }

    fun method_firefoxaccount_complete_oauth_flow(ptr: Pointer, code: RustBuffer.ByValue, state: RustBuffer.ByValue) {
        val c = str(code)
        complete(acct(ptr), c, str(state))
    }

    fun method_firefoxaccount_authorize_code_using_session_token(ptr: Pointer, params: RustBuffer.ByValue): RustBuffer.ByValue {
        // The parameters are read only to take them off the call and are then ignored. The code is
        // random and stands for this account's user, where the real call asks the server for a
        // code under the given client, scope and state.
        FfiConverterTypeAuthorizationParameters.lift(params)
        val code = hex(16)
        codes[code] = signedIn(acct(ptr))
        return FfiConverterString.lower(code)
    }

    fun method_firefoxaccount_check_authorization_status(ptr: Pointer): RustBuffer.ByValue =
        FfiConverterTypeAuthorizationInfo.lower(AuthorizationInfo(authState(acct(ptr)) == FxaRustAuthState.CONNECTED))

    fun method_firefoxaccount_set_user_data(ptr: Pointer, userData: RustBuffer.ByValue) {
        val d = FfiConverterTypeUserData.lift(userData)
        signIn(acct(ptr), user(d.uid, d.email), d.sessionToken)
    }

    fun method_firefoxaccount_get_session_token(ptr: Pointer): RustBuffer.ByValue {
        val a = acct(ptr)
        signedIn(a)
        return FfiConverterString.lower(a.sessionToken!!)
    }

    fun method_firefoxaccount_handle_session_token_change(ptr: Pointer, sessionToken: RustBuffer.ByValue) {
        val token = str(sessionToken)
        val a = acct(ptr)
        signIn(a, signedIn(a), token)
    }

    fun method_firefoxaccount_get_access_token(ptr: Pointer, scope: RustBuffer.ByValue, ttl: RustBuffer.ByValue): RustBuffer.ByValue {
        val (s, t) = str(scope) to FfiConverterOptionalLong.lift(ttl)
        val a = acct(ptr)
        signedIn(a)
        if (a.authIssues) throw FxaException.Authentication("the account must sign in again")
        val now = System.currentTimeMillis() / 1000
        // Tokens are minted here, not fetched from the server as in the real client. Each is a
        // random 64-digit hex string, reused per scope until expiresAt (in seconds) passes, and
        // ttl defaults to 3600. Example: with ttl null and now = 1000, expiresAt is 4600.
        val token = a.tokens[s]?.takeIf { it.expiresAt > now } ?: AccessTokenInfo(s, hex(32), now + (t ?: 3600)).also { a.tokens[s] = it }
        return FfiConverterTypeAccessTokenInfo.lower(token)
    }

    fun method_firefoxaccount_clear_access_token_cache(ptr: Pointer) = acct(ptr).tokens.clear()

    /**
     * ignoreCache has no effect here, and every call reads the shared User. In the real client it
     * makes the profile be fetched again instead of read from its cache.
     */
    fun method_firefoxaccount_get_profile(ptr: Pointer, ignoreCache: Byte): RustBuffer.ByValue {
        val u = signedIn(acct(ptr))
        return FfiConverterTypeProfile.lower(Profile(u.uid, u.email))
    }

    fun method_firefoxaccount_get_auth_state(ptr: Pointer): RustBuffer.ByValue = FfiConverterTypeFxaRustAuthState.lower(authState(acct(ptr)))

    fun method_firefoxaccount_get_state(ptr: Pointer): RustBuffer.ByValue = FfiConverterTypeFxaState.lower(acct(ptr).state)

    fun method_firefoxaccount_process_event(ptr: Pointer, event: RustBuffer.ByValue): RustBuffer.ByValue {
        val e = FfiConverterTypeFxaEvent.lift(event)
        val a = acct(ptr)
        var step = StateMachine.start(a.state, e)
        while (step !is Step.Complete && step != Step.Cancel) step = StateMachine.next(step, runStep(a, step))!!
        if (step is Step.Complete) a.state = step.newState
        return FfiConverterTypeFxaState.lower(a.state)
    }

    fun method_firefoxaccount_on_auth_issues(ptr: Pointer) {
        val a = acct(ptr)
        if (a.user != null) a.authIssues = true
        if (a.state == FxaState.Connected) a.state = FxaState.AuthIssues
    }

    fun method_firefoxaccount_simulate_temporary_auth_token_issue(ptr: Pointer) = acct(ptr).tokens.clear()

    fun method_firefoxaccount_simulate_permanent_auth_token_issue(ptr: Pointer) {
        val a = acct(ptr)
        a.tokens.clear()
        if (a.user != null) a.authIssues = true
    }

    fun method_firefoxaccount_simulate_network_error(ptr: Pointer) {
        acct(ptr).networkError = true
    }

    fun method_firefoxaccount_disconnect(ptr: Pointer) = disconnect(acct(ptr))

    fun method_firefoxaccount_get_manage_account_url(ptr: Pointer, entrypoint: RustBuffer.ByValue): RustBuffer.ByValue {
        val e = URLEncoder.encode(str(entrypoint), "UTF-8")
        return FfiConverterString.lower("${acct(ptr).config.server}/settings?entrypoint=$e")
    }

    fun method_firefoxaccount_get_manage_devices_url(ptr: Pointer, entrypoint: RustBuffer.ByValue): RustBuffer.ByValue {
        val e = URLEncoder.encode(str(entrypoint), "UTF-8")
        return FfiConverterString.lower("${acct(ptr).config.server}/settings/devices?entrypoint=$e")
    }

    /**
     * The real client takes this URL from the server's published configuration; this stub derives
     * it from the configured server.
     */
    fun method_firefoxaccount_get_token_server_endpoint_url(ptr: Pointer) = FfiConverterString.lower("${acct(ptr).config.server}/token")

    fun method_firefoxaccount_get_pairing_authority_url(ptr: Pointer) = FfiConverterString.lower("${acct(ptr).config.server}/pair")

    fun method_firefoxaccount_get_connection_success_url(ptr: Pointer) = FfiConverterString.lower("${acct(ptr).config.server}/connected")

    fun method_firefoxaccount_initialize_device(ptr: Pointer, name: RustBuffer.ByValue, deviceType: RustBuffer.ByValue, supportedCapabilities: RustBuffer.ByValue): RustBuffer.ByValue {
        val (n, t) = str(name) to FfiConverterTypeDeviceType.lift(deviceType)
        val caps = FfiConverterSequenceTypeDeviceCapability.lift(supportedCapabilities)
        val a = acct(ptr)
        val id = a.deviceId ?: hex(16)
        signedIn(a).devices.putIfAbsent(id, Device(id, n, t, caps, null, false))
        a.deviceId = id
        return FfiConverterTypeLocalDevice.lower(updateDevice(a) { it.copy(displayName = n, deviceType = t, capabilities = caps) })
    }

    fun method_firefoxaccount_ensure_capabilities(ptr: Pointer, supportedCapabilities: RustBuffer.ByValue): RustBuffer.ByValue {
        val caps = FfiConverterSequenceTypeDeviceCapability.lift(supportedCapabilities)
        return FfiConverterTypeLocalDevice.lower(updateDevice(acct(ptr)) { it.copy(capabilities = caps) })
    }

    fun method_firefoxaccount_set_device_name(ptr: Pointer, displayName: RustBuffer.ByValue): RustBuffer.ByValue {
        val n = str(displayName)
        return FfiConverterTypeLocalDevice.lower(updateDevice(acct(ptr)) { it.copy(displayName = n) })
    }

    fun method_firefoxaccount_clear_device_name(ptr: Pointer) {
        updateDevice(acct(ptr)) { it.copy(displayName = "") }
    }

    fun method_firefoxaccount_set_push_subscription(ptr: Pointer, subscription: RustBuffer.ByValue): RustBuffer.ByValue {
        val s = FfiConverterTypeDevicePushSubscription.lift(subscription)
        return FfiConverterTypeLocalDevice.lower(updateDevice(acct(ptr)) { it.copy(pushSubscription = s) })
    }

    fun method_firefoxaccount_get_current_device_id(ptr: Pointer): RustBuffer.ByValue = FfiConverterString.lower(device(acct(ptr)).id)

    fun method_firefoxaccount_get_devices(ptr: Pointer, ignoreCache: Byte): RustBuffer.ByValue {
        val a = acct(ptr)
        // ignoreCache has no effect here, unlike the real client, where it skips the cached device
        // list. isCurrentDevice is set per caller and is true only for this account's deviceId.
        val devices = signedIn(a).devices.values.map { it.copy(isCurrentDevice = it.id == a.deviceId) }
        return FfiConverterSequenceTypeDevice.lower(devices)
    }

    fun method_firefoxaccount_get_attached_clients(ptr: Pointer): RustBuffer.ByValue {
        val a = acct(ptr)
        val clients = signedIn(a).devices.values.map { AttachedClient(a.config.clientId, it.id, it.displayName, it.id == a.deviceId) }
        return FfiConverterSequenceTypeAttachedClient.lower(clients)
    }

    fun method_firefoxaccount_send_single_tab(ptr: Pointer, targetDeviceId: RustBuffer.ByValue, title: RustBuffer.ByValue, url: RustBuffer.ByValue) {
        val (target, t, u) = listOf(str(targetDeviceId), str(title), str(url))
        val a = acct(ptr)
        val sender = device(a)
        val user = a.user!!
        val to = user.devices[target] ?: throw FxaException.Other("no device $target")
        if (DeviceCapability.SEND_TAB !in to.capabilities) throw FxaException.Other("$target does not receive tabs")
        // The tab is delivered as a command queued on the shared User, which the target reads on
        // its next poll or tab_received push. The real client encrypts the tab and sends it
        // through the server.
        user.commands.getOrPut(target) { mutableListOf() }.add(IncomingDeviceCommand.TabReceived(sender, SendTabPayload(t, u)))
        a.sent++
    }

    private fun nextCommands(a: Account, max: Int): List<IncomingDeviceCommand> {
        val pending = a.user!!.commands[device(a).id] ?: return emptyList()
        return List(minOf(max, pending.size)) { pending.removeAt(0) }.also { a.received += it.size }
    }

    fun method_firefoxaccount_poll_device_commands(ptr: Pointer): RustBuffer.ByValue =
        FfiConverterSequenceTypeIncomingDeviceCommand.lower(nextCommands(acct(ptr), Int.MAX_VALUE))

    fun method_firefoxaccount_handle_push_message(ptr: Pointer, payload: RustBuffer.ByValue): RustBuffer.ByValue {
        val text = str(payload)
        val a = acct(ptr)
        val json = try {
            JSONObject(text)
        } catch (e: JSONException) {
            throw FxaException.Other("not a push message: ${e.message}")
        }
        val event = when (json.optString("type")) {
            "tab_received" -> nextCommands(a, 1).firstOrNull()?.let { AccountEvent.CommandReceived(it) } ?: AccountEvent.Unknown
            "profile_updated" -> AccountEvent.ProfileUpdated
            "device_connected" -> AccountEvent.DeviceConnected(json.optString("name"))
            "device_disconnected" -> json.optString("id").let { AccountEvent.DeviceDisconnected(it, it == a.deviceId) }
            else -> AccountEvent.Unknown
        }
        return FfiConverterTypeAccountEvent.lower(event)
    }

    fun method_firefoxaccount_gather_telemetry(ptr: Pointer): RustBuffer.ByValue {
        val a = acct(ptr)
        return FfiConverterString.lower(JSONObject().put("commands_sent", a.sent).put("commands_received", a.received).toString())
    }

    fun constructor_fxastatemachinechecker_new(): Pointer = Megazord.newHandle(Checker())

    fun free_fxastatemachinechecker(ptr: Pointer) = Megazord.free(ptr)

    fun method_fxastatemachinechecker_handle_public_event(ptr: Pointer, event: RustBuffer.ByValue) {
        val e = FfiConverterTypeFxaEvent.lift(event)
        val c = Megazord.get<Checker>(ptr)
        c.step = StateMachine.start(c.state, e)
    }

    fun method_fxastatemachinechecker_handle_internal_event(ptr: Pointer, event: RustBuffer.ByValue) {
        val e = FfiConverterTypeFxaStateCheckerEvent.lift(event)
        val c = Megazord.get<Checker>(ptr)
        val step = c.step ?: throw IllegalStateException("$e outside a transition")
        c.step = StateMachine.next(step, e) ?: throw IllegalStateException("$e does not follow $step")
    }

    fun method_fxastatemachinechecker_check_internal_state(ptr: Pointer, state: RustBuffer.ByValue) {
        val s = FfiConverterTypeFxaStateCheckerState.lift(state)
        val c = Megazord.get<Checker>(ptr)
        if (s != c.step) throw IllegalStateException("expected ${c.step}, found $s")
    }

    fun method_fxastatemachinechecker_check_public_state(ptr: Pointer, state: RustBuffer.ByValue) {
        val s = FfiConverterTypeFxaState.lift(state)
        val c = Megazord.get<Checker>(ptr)
        val expected = when (val step = c.step) {
            is Step.Complete -> step.newState
            null, Step.Cancel -> c.state
            else -> throw IllegalStateException("$step has not finished")
        }
        if (s != expected) throw IllegalStateException("expected $expected, found $s")
        c.state = s
        c.step = null
    }
}
