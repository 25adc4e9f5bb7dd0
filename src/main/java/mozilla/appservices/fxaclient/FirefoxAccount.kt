/*
 * Wraps a native account object held behind a JNA pointer and exposes each of its operations as a
 * Kotlin method. Every method takes the same path: take a reference by raising the shared
 * callCounter in a compare-and-set loop, lower the Kotlin arguments through their FfiConverter,
 * call the matching _UniFFILib function with a fresh RustCallStatus, check that status, release
 * the reference in a finally block, and then lift the raw result into a Kotlin type. callCounter
 * is the only state the methods share. Zero means the object is destroyed, Long.MAX_VALUE is
 * refused, and whichever release brings the count to zero calls freeRustArcPtr. Instances come
 * from an existing pointer, from an FxaConfig, or from the companion's fromJson.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Pointer

import mozilla.appservices.sync15.DeviceType
import mozilla.appservices.sync15.FfiConverterTypeDeviceType

// Every method holds a reference on the native object while it runs; the
// native object is freed once the last reference is released.
public class FirefoxAccount : FFIObject, FirefoxAccountInterface {
    /**
     * Adopts a pointer that already refers to a native account. The config constructor and
     * fromJson both end here with the pointer they got from the native side. From then on, this
     * instance's freeRustArcPtr is what frees it, so the same pointer should not be wrapped by a
     * second instance.
     */
    constructor(pointer: Pointer) :
        super(
            pointer
        )

    /**
     * Creates the native object first and only then delegates to the pointer constructor. The run
     * block lowers the config, calls the native constructor and checks the status. A failed check
     * therefore throws before any FirefoxAccount instance exists.
     */
    constructor(`config`: FxaConfig) :
        this(
    kotlin.run {
        // Each native call gets its own status object, passed as the last argument and read by
        // checkCallStatus right after the call. Sharing one status between calls would let one
        // call's outcome be read as another's.
        val status = RustCallStatus()
        val newPointer = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_constructor_firefoxaccount_new(FfiConverterTypeFxaConfig.lower(`config`), status)
        // Checked with NullCallStatusErrorHandler, so this constructor declares no FxaException,
        // unlike fromJson, which checks against FxaException.
        checkCallStatus(NullCallStatusErrorHandler, status)
        // The last expression of the run block is its value, so this pointer is what the primary
        // constructor receives.
        newPointer
    })

    /**
     * Frees the native object. Each method calls it from its finally block only when its own
     * decrement brings callCounter to zero. No method reads the pointer after that point, because
     * any later call sees zero and throws before reaching the native side.
     */
    override fun freeRustArcPtr() {
        val status = RustCallStatus()
        // After this call the pointer no longer refers to a live object. The zero check at the top
        // of every method is what stops further use of it.
        _UniFFILib.INSTANCE.uniffi_fxa_client_fn_free_firefoxaccount(pointer, status)
        checkCallStatus(NullCallStatusErrorHandler, status)
    }

    /**
     * This is the first of the methods that all repeat the same reference loop, so the loop's
     * steps are explained here once. disconnect checks its status with the null handler and
     * declares no FxaException.
     */
    override fun `disconnect`() {
        // The loop only repeats when another thread changed callCounter between the read below and
        // the compareAndSet. Each pass reads a fresh value, so a lost race never leaves a stale
        // count behind.
        while (true) {
            val count = callCounter.get()
            // A count of zero means the native object has already been freed. Passing the pointer
            // on would reach a freed object, so the call is refused with IllegalStateException
            // instead.
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            // At Long.MAX_VALUE, adding one would wrap around to a negative count. The loop breaks
            // out and falls through to the overflow exception at the end of the method rather than
            // corrupting the counter.
            if (count == Long.MAX_VALUE) {
                break
            }
            // Takes a reference atomically. Example: the counter is 1 with no call running. This
            // swap sets it to 2. A second thread that also read 1 fails its swap, goes round the
            // loop, reads 2 and sets 3.
            if (callCounter.compareAndSet(count, count + 1L)) {
                // The try opens only after the reference is held, so the finally never releases a
                // reference this call did not take.
                try {
                    val status = RustCallStatus()
                    _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_disconnect(pointer, status)
                    // If the status reports a failure, checkCallStatus throws. The finally still
                    // runs, so the reference is released before the exception leaves the method.
                    checkCallStatus(NullCallStatusErrorHandler, status)
                } finally {
                    // Releases the reference. Normally the count returns to its earlier value, for
                    // example 2 back to 1, and nothing is freed. If the count was lowered
                    // elsewhere while the call ran, for example from 2 to 1, this decrement
                    // reaches 0, and this caller frees the object after its own native call has
                    // finished.
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // The method returns only from the branch whose swap succeeded. A failed swap
                // skips this and goes round the loop again.
                return
            }
        }
        // Reached only through the break taken when the counter sits at Long.MAX_VALUE.
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Uses the same reference loop as disconnect. scopes goes through the string-sequence
     * converter and entrypoint through the string converter, in the order the native function
     * expects them. A failed status becomes FxaException.
     */
    @Throws(FxaException::class)
    override fun `beginOauthFlow`(`scopes`: List<String>, `entrypoint`: String): String {
        while (true) {
            // The same read, zero check, overflow check and swap as in disconnect; only the native
            // call and the conversions differ from method to method.
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                // value keeps the raw native result so that the finally can release the reference
                // before the result is converted.
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_begin_oauth_flow(pointer, FfiConverterSequenceString.lower(`scopes`), FfiConverterString.lower(`entrypoint`), status)
                    // FxaException is the error handler here, which matches the @Throws
                    // annotation; any failure is raised only after the finally has released the
                    // reference.
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // Lifting runs after the reference is released. It works only on the returned
                // value and never touches the pointer, so a free triggered by the finally cannot
                // affect it.
                return FfiConverterString.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Follows beginOauthFlow with pairingUrl lowered first. JNA passes arguments by position, so
     * the order pairingUrl, scopes, entrypoint, status must match the native function exactly.
     */
    @Throws(FxaException::class)
    override fun `beginPairingFlow`(`pairingUrl`: String, `scopes`: List<String>, `entrypoint`: String): String {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    // Three lowered arguments followed by the status; swapping any two string
                    // arguments would still compile but would send the wrong values.
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_begin_pairing_flow(pointer, FfiConverterString.lower(`pairingUrl`), FfiConverterSequenceString.lower(`scopes`), FfiConverterString.lower(`entrypoint`), status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterString.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Lowers the single entrypoint string and lifts the returned string. A failed status surfaces
     * as FxaException once the reference has been released.
     */
    @Throws(FxaException::class)
    override fun `getManageAccountUrl`(`entrypoint`: String): String {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_manage_account_url(pointer, FfiConverterString.lower(`entrypoint`), status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterString.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Has the same shape as getManageAccountUrl; only the native function called is different.
     */
    @Throws(FxaException::class)
    override fun `getManageDevicesUrl`(`entrypoint`: String): String {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_manage_devices_url(pointer, FfiConverterString.lower(`entrypoint`), status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterString.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Takes no arguments, so only the pointer and the status cross to the native side. The result
     * is lifted as a string.
     */
    @Throws(FxaException::class)
    override fun `getTokenServerEndpointUrl`(): String {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    // Without arguments there is nothing to lower, so the call itself is the only
                    // step inside the try besides the status check.
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_token_server_endpoint_url(pointer, status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterString.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Another argument-free string getter; it follows the same path as getTokenServerEndpointUrl.
     */
    @Throws(FxaException::class)
    override fun `getPairingAuthorityUrl`(): String {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_pairing_authority_url(pointer, status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterString.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Argument-free string getter; errors come back as FxaException.
     */
    @Throws(FxaException::class)
    override fun `getConnectionSuccessUrl`(): String {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_connection_success_url(pointer, status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterString.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Returns Unit, so there is no value to carry past the finally. It checks with the null
     * handler and declares no FxaException.
     */
    override fun `clearAccessTokenCache`() {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val status = RustCallStatus()
                    _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_clear_access_token_cache(pointer, status)
                    // With the null handler, a failed status does not become FxaException here;
                    // whatever checkCallStatus does is still followed by the finally releasing the
                    // reference.
                    checkCallStatus(NullCallStatusErrorHandler, status)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Takes no arguments. The raw result is lifted into AuthorizationInfo by that type's converter
     * after the reference is released.
     */
    @Throws(FxaException::class)
    override fun `checkAuthorizationStatus`(): AuthorizationInfo {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_check_authorization_status(pointer, status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // The conversion to AuthorizationInfo happens outside the try, so a failure while
                // lifting does not affect the counter, which has already been restored.
                return FfiConverterTypeAuthorizationInfo.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Lowers code and then state, both as strings, in that order. It returns nothing, so the bare
     * return sits after the try/finally with no lift.
     */
    @Throws(FxaException::class)
    override fun `completeOauthFlow`(`code`: String, `state`: String) {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val status = RustCallStatus()
                    _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_complete_oauth_flow(pointer, FfiConverterString.lower(`code`), FfiConverterString.lower(`state`), status)
                    // A failed status throws FxaException from inside the try; the method then
                    // never reaches the return below, but the finally has still released the
                    // reference.
                    checkCallStatus(FxaException, status)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * ignoreCache is lowered through the Boolean converter before the call. The result is lifted
     * into a Profile.
     */
    @Throws(FxaException::class)
    override fun `getProfile`(`ignoreCache`: Boolean): Profile {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_profile(pointer, FfiConverterBoolean.lower(`ignoreCache`), status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterTypeProfile.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * scope is lowered as a string, and the nullable ttl goes through the optional-Long converter.
     * A null ttl is therefore encoded as an absent value rather than as a number.
     */
    @Throws(FxaException::class)
    override fun `getAccessToken`(`scope`: String, `ttl`: Long?): AccessTokenInfo {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    // The two conversions run inside the try, after the reference is taken, so a
                    // failure while lowering still reaches the finally and releases it.
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_access_token(pointer, FfiConverterString.lower(`scope`), FfiConverterOptionalLong.lower(`ttl`), status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterTypeAccessTokenInfo.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Sets the user data for this account.
     */
    override fun `setUserData`(`userData`: UserData) {
        // setUserData runs the same loop. Unlike most of the setters here, it checks with the null
        // handler and declares no FxaException.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val status = RustCallStatus()
                    // userData is lowered through FfiConverterTypeUserData inside the try, so the
                    // reference is held throughout the conversion and the call.
                    _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_set_user_data(pointer, FfiConverterTypeUserData.lower(`userData`), status)
                    checkCallStatus(NullCallStatusErrorHandler, status)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Argument-free. It returns the lifted string and reports a failed status as FxaException.
     */
    @Throws(FxaException::class)
    override fun `getSessionToken`(): String {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_session_token(pointer, status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterString.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Get the current state
     */
    override fun `getAuthState`(): FxaRustAuthState {
        // getAuthState checks with the null handler and so declares no @Throws. The result is
        // lifted into FxaRustAuthState.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_auth_state(pointer, status)
                    checkCallStatus(NullCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterTypeFxaRustAuthState.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Same shape as getAuthState, but the result is lifted into FxaState, the same type
     * processEvent returns.
     */
    override fun `getState`(): FxaState {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_state(pointer, status)
                    // Null handler again, which is why getState carries no @Throws annotation even
                    // though it crosses to the native side.
                    checkCallStatus(NullCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterTypeFxaState.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Parses an incoming push message payload into an account event.
     */
    @Throws(FxaException::class)
    override fun `handlePushMessage`(`payload`: String): AccountEvent {
        // payload is lowered as a string. A failed status becomes FxaException, and the result is
        // lifted into AccountEvent after the reference is released.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_handle_push_message(pointer, FfiConverterString.lower(`payload`), status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // The AccountEvent converter reads only the returned value, which is why it can
                // run after the finally has possibly freed the native object.
                return FfiConverterTypeAccountEvent.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Takes no arguments and returns nothing. It checks with the null handler, so callers see no
     * FxaException.
     */
    override fun `onAuthIssues`() {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val status = RustCallStatus()
                    _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_on_auth_issues(pointer, status)
                    checkCallStatus(NullCallStatusErrorHandler, status)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Lowers sessionToken as a string. It returns nothing, and a failed status throws FxaException
     * after the reference is released.
     */
    @Throws(FxaException::class)
    override fun `handleSessionTokenChange`(`sessionToken`: String) {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val status = RustCallStatus()
                    _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_handle_session_token_change(pointer, FfiConverterString.lower(`sessionToken`), status)
                    checkCallStatus(FxaException, status)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * event is lowered through FfiConverterTypeFxaEvent. The result is lifted into FxaState with
     * the same converter getState uses, so both methods yield values of one type.
     */
    @Throws(FxaException::class)
    override fun `processEvent`(`event`: FxaEvent): FxaState {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_process_event(pointer, FfiConverterTypeFxaEvent.lower(`event`), status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // Uses FfiConverterTypeFxaState, the same converter as getState, so the two
                // methods' results can be compared or stored interchangeably.
                return FfiConverterTypeFxaState.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Lowers targetDeviceId, title and url as strings in that order; all three share one type, so
     * a swapped argument would not be caught at compile time. It returns nothing, and failures
     * become FxaException.
     */
    @Throws(FxaException::class)
    override fun `sendSingleTab`(`targetDeviceId`: String, `title`: String, `url`: String) {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val status = RustCallStatus()
                    _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_send_single_tab(pointer, FfiConverterString.lower(`targetDeviceId`), FfiConverterString.lower(`title`), FfiConverterString.lower(`url`), status)
                    checkCallStatus(FxaException, status)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Argument-free string getter that reports failures as FxaException.
     */
    @Throws(FxaException::class)
    override fun `getCurrentDeviceId`(): String {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_current_device_id(pointer, status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterString.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Lowers displayName and lifts the returned LocalDevice. setPushSubscription,
     * ensureCapabilities and initializeDevice lift the same type.
     */
    @Throws(FxaException::class)
    override fun `setDeviceName`(`displayName`: String): LocalDevice {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_set_device_name(pointer, FfiConverterString.lower(`displayName`), status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterTypeLocalDevice.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Takes no arguments and returns nothing. Unlike the other Unit methods that check with the
     * null handler, it declares and raises FxaException.
     */
    @Throws(FxaException::class)
    override fun `clearDeviceName`() {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val status = RustCallStatus()
                    _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_clear_device_name(pointer, status)
                    checkCallStatus(FxaException, status)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * ignoreCache is lowered as a Boolean. The result is lifted through the Device sequence
     * converter into a List.
     */
    @Throws(FxaException::class)
    override fun `getDevices`(`ignoreCache`: Boolean): List<Device> {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_devices(pointer, FfiConverterBoolean.lower(`ignoreCache`), status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // The whole list is converted after the reference is released, so its size has no
                // effect on how long the counter stays raised.
                return FfiConverterSequenceTypeDevice.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Argument-free. The result is lifted through the AttachedClient sequence converter into a
     * List.
     */
    @Throws(FxaException::class)
    override fun `getAttachedClients`(): List<AttachedClient> {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_get_attached_clients(pointer, status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterSequenceTypeAttachedClient.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * subscription is lowered through FfiConverterTypeDevicePushSubscription, and the result is
     * lifted into LocalDevice.
     */
    @Throws(FxaException::class)
    override fun `setPushSubscription`(`subscription`: DevicePushSubscription): LocalDevice {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_set_push_subscription(pointer, FfiConverterTypeDevicePushSubscription.lower(`subscription`), status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterTypeLocalDevice.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Ensures the local device record carries the given capabilities.
     */
    @Throws(FxaException::class)
    override fun `ensureCapabilities`(`supportedCapabilities`: List<DeviceCapability>): LocalDevice {
        // The capability list is lowered through the DeviceCapability sequence converter, the same
        // one initializeDevice uses, and the result is lifted into LocalDevice.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_ensure_capabilities(pointer, FfiConverterSequenceTypeDeviceCapability.lower(`supportedCapabilities`), status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterTypeLocalDevice.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Registers the local device and returns its initial state.
     */
    @Throws(FxaException::class)
    override fun `initializeDevice`(`name`: String, `deviceType`: DeviceType, `supportedCapabilities`: List<DeviceCapability>): LocalDevice {
        // Lowers name, then deviceType, then the capability list. deviceType uses the converter
        // imported from the sync15 package along with DeviceType itself.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    // Three lowered arguments plus status, in the positional order the native
                    // function expects; the capability converter here is shared with
                    // ensureCapabilities.
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_initialize_device(pointer, FfiConverterString.lower(`name`), FfiConverterTypeDeviceType.lower(`deviceType`), FfiConverterSequenceTypeDeviceCapability.lower(`supportedCapabilities`), status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterTypeLocalDevice.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Argument-free. The result is lifted through the IncomingDeviceCommand sequence converter
     * into a List.
     */
    @Throws(FxaException::class)
    override fun `pollDeviceCommands`(): List<IncomingDeviceCommand> {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_poll_device_commands(pointer, status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterSequenceTypeIncomingDeviceCommand.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Argument-free string getter that reports failures as FxaException.
     */
    @Throws(FxaException::class)
    override fun `gatherTelemetry`(): String {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_gather_telemetry(pointer, status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterString.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Takes no arguments and returns nothing, like the other two simulate methods. It checks with
     * the null handler and declares no FxaException.
     */
    override fun `simulateTemporaryAuthTokenIssue`() {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val status = RustCallStatus()
                    _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_simulate_temporary_auth_token_issue(pointer, status)
                    // The null handler keeps this method free of any @Throws, matching the other
                    // simulate methods below.
                    checkCallStatus(NullCallStatusErrorHandler, status)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Has the same shape as simulateTemporaryAuthTokenIssue; only the native function differs.
     */
    override fun `simulatePermanentAuthTokenIssue`() {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val status = RustCallStatus()
                    _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_simulate_permanent_auth_token_issue(pointer, status)
                    checkCallStatus(NullCallStatusErrorHandler, status)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Has the same shape as the other simulate methods; only the native function differs.
     */
    override fun `simulateNetworkError`() {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val status = RustCallStatus()
                    _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_simulate_network_error(pointer, status)
                    checkCallStatus(NullCallStatusErrorHandler, status)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Argument-free. It returns the lifted string and reports a failed status as FxaException.
     */
    @Throws(FxaException::class)
    override fun `toJson`(): String {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_to_json(pointer, status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterString.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * params is lowered through FfiConverterTypeAuthorizationParameters. The result is a lifted
     * string, and failures become FxaException.
     */
    @Throws(FxaException::class)
    override fun `authorizeCodeUsingSessionToken`(`params`: AuthorizationParameters): String {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_firefoxaccount_authorize_code_using_session_token(pointer, FfiConverterTypeAuthorizationParameters.lower(`params`), status)
                    checkCallStatus(FxaException, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterString.lift(value)
            }
        }
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    /**
     * Gives a way to build an account without an existing instance, alongside the pointer and
     * config constructors.
     */
    companion object {
        /**
         * Uses no reference loop, because there is no instance yet whose counter could be raised.
         * Unlike the config constructor, it checks the status against FxaException.
         */
        fun `fromJson`(`data`: String): FirefoxAccount {
            val status = RustCallStatus()
            // data is lowered as a string and passed with the status; the native constructor's
            // result is the raw pointer that the new instance will wrap.
            val pointer = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_constructor_firefoxaccount_from_json(FfiConverterString.lower(`data`), status)
            // A failed check throws before the pointer is wrapped, so no FirefoxAccount is
            // returned.
            checkCallStatus(FxaException, status)
            // The pointer constructor takes over from here, so this instance's freeRustArcPtr is
            // what later frees the pointer.
            return FirefoxAccount(pointer)
        }
    }
    
}
