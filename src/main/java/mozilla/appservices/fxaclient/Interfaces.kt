/*
 * What the account and the state-machine checker offer a caller: their methods as interfaces, so
 * that a caller can be given another implementation.
 */
package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType

/**
 * Each method has a native function of the same name in snake case in _UniFFILib (beginOauthFlow
 * and begin_oauth_flow, for example), and that function takes the account's native pointer first.
 * Boolean parameters such as ignoreCache cross as a byte. Nullable ones, such as the ttl of
 * getAccessToken, cross as an optional inside a buffer.
 */
interface FirefoxAccountInterface {
    fun disconnect()
    fun beginOauthFlow(scopes: List<String>, entrypoint: String): String
    fun beginPairingFlow(pairingUrl: String, scopes: List<String>, entrypoint: String): String
    fun getManageAccountUrl(entrypoint: String): String
    fun getManageDevicesUrl(entrypoint: String): String
    fun getTokenServerEndpointUrl(): String
    fun getPairingAuthorityUrl(): String
    fun getConnectionSuccessUrl(): String
    fun clearAccessTokenCache()
    fun checkAuthorizationStatus(): AuthorizationInfo
    fun completeOauthFlow(code: String, state: String)
    fun getProfile(ignoreCache: Boolean): Profile
    fun getAccessToken(scope: String, ttl: Long?): AccessTokenInfo
    fun setUserData(userData: UserData)
    fun getSessionToken(): String
    fun getAuthState(): FxaRustAuthState
    fun getState(): FxaState
    fun handlePushMessage(payload: String): AccountEvent
    fun onAuthIssues()
    fun handleSessionTokenChange(sessionToken: String)
    /**
     * Its native counterpart takes the public event serialized in a buffer and returns the
     * resulting FxaState serialized the same way.
     */
    fun processEvent(event: FxaEvent): FxaState
    fun sendSingleTab(targetDeviceId: String, title: String, url: String)
    fun getCurrentDeviceId(): String
    fun setDeviceName(displayName: String): LocalDevice
    fun clearDeviceName()
    fun getDevices(ignoreCache: Boolean): List<Device>
    fun getAttachedClients(): List<AttachedClient>
    fun setPushSubscription(subscription: DevicePushSubscription): LocalDevice
    fun ensureCapabilities(supportedCapabilities: List<DeviceCapability>): LocalDevice
    fun initializeDevice(name: String, deviceType: DeviceType, supportedCapabilities: List<DeviceCapability>): LocalDevice
    fun pollDeviceCommands(): List<IncomingDeviceCommand>
    fun gatherTelemetry(): String
    fun simulateTemporaryAuthTokenIssue()
    fun simulatePermanentAuthTokenIssue()
    fun simulateNetworkError()
    fun toJson(): String
    fun authorizeCodeUsingSessionToken(params: AuthorizationParameters): String
}

/**
 * Mirrors the four fxastatemachinechecker native functions. All of them return nothing, so a
 * failed check can surface only as an exception raised from the call status.
 */
interface FxaStateMachineCheckerInterface {
    fun checkInternalState(state: FxaStateCheckerState)
    fun checkPublicState(state: FxaState)
    fun handleInternalEvent(event: FxaStateCheckerEvent)
    fun handlePublicEvent(event: FxaEvent)
}
