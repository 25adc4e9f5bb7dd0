/*
 * Wraps one native push manager object behind a Kotlin class. Each method lowers its arguments to
 * FFI form, calls the matching native function through rustCallWithError with
 * PushApiException.ErrorHandler, and lifts the returned value into Kotlin types. The config
 * constructor creates the native object, and the pointer constructor adopts an existing one. Every
 * method wraps its native call in the same protocol on callCounter, inherited from FFIObject:
 * increment by compare-and-set before the call, decrement in finally, and free the native object
 * when the count reaches zero. This keeps the pointer valid while any call is in flight.
 */
package mozilla.appservices.push

import com.sun.jna.Pointer

/**
 * The native pointer is only used while callCounter is above zero; once it reaches zero, every
 * method throws IllegalStateException before touching the pointer.
 */
class PushManager : FFIObject, PushManagerInterface {
    /**
     * Lowers the configuration, creates the native object and hands the pointer to the pointer
     * constructor; a PushApiException from the native side propagates before any Kotlin object
     * exists.
     */
    constructor(`config`: PushConfiguration) :
        this(
            rustCallWithError(PushApiException.ErrorHandler) { status ->
                _UniFFILib.INSTANCE.uniffi_push_fn_constructor_pushmanager_new(
                    FfiConverterTypePushConfiguration.lower(`config`),
                    status,
                )
            },
        )

    /**
     * Adopts the pointer with no native call; from here on this object is responsible for
     * releasing it through freeRustArcPtr.
     */
    constructor(pointer: Pointer) : super(pointer)

    /**
     * Runs only when callCounter drops to zero; it uses rustCall because freeing declares no error
     * type.
     */
    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.uniffi_push_fn_free_pushmanager(this.pointer, status)
        }
    }

    /**
     *  Decrypt an incoming subscription message.
     *
     * @param payload - The incoming raw subscription message.
     * @return DecryptResponse
     */
    @Throws(PushApiException::class)
    override fun `decrypt`(payload: Map<String, String>): DecryptResponse {
        // Hold a reference on the native object for the duration of the call.
        do {
            // The loop retries until compareAndSet installs count + 1 with no other thread
            // changing the count in between.
            val count = this.callCounter.get()
            // Zero means the last reference has been released and the native object freed, so the
            // pointer must not be used.
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to go past Long.MAX_VALUE, where count + 1 would wrap to a negative count.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        val value =
            try {
                // A PushApiException thrown here still runs finally, so a failed call releases its
                // reference too.
                rustCallWithError(PushApiException.ErrorHandler) { status ->
                    _UniFFILib.INSTANCE.uniffi_push_fn_method_pushmanager_decrypt(
                        this.pointer,
                        FfiConverterMapStringString.lower(payload),
                        status,
                    )
                }
            } finally {
                // The last released reference frees the native object.
                if (this.callCounter.decrementAndGet() == 0L) {
                    // If other references were released during the call, this decrement can be the
                    // last one. For example, the count goes from 1 to 2 on entry, another release
                    // takes it to 1, and this decrement reaches 0, so this call frees the pointer.
                    freeRustArcPtr()
                }
            }
        // Lifting runs after the reference is released; it is given only the returned buffer, not
        // the pointer.
        return FfiConverterTypeDecryptResponse.lift(value)
    }

    /**
     *  Fetch an existing push subscription
     *
     * @param scope - Site scope string
     *
     * @return SubscriptionResponse returns the subscription info block, or null
     */
    @Throws(PushApiException::class)
    override fun `getSubscription`(scope: String): SubscriptionResponse? {
        // Same acquire loop as decrypt: a destroyed object or a saturated counter throws before
        // any native call.
        do {
            val count = this.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        val value =
            try {
                // The scope string is passed in the native function's channelId position.
                rustCallWithError(PushApiException.ErrorHandler) { status ->
                    _UniFFILib.INSTANCE.uniffi_push_fn_method_pushmanager_get_subscription(
                        this.pointer,
                        FfiConverterString.lower(scope),
                        status,
                    )
                }
            } finally {
                if (this.callCounter.decrementAndGet() == 0L) {
                    freeRustArcPtr()
                }
            }
        // Lifted through an optional converter, so an absent subscription comes back as null
        // rather than as an exception.
        return FfiConverterOptionalTypeSubscriptionResponse.lift(value)
    }

    /**
     *  Subscribe to a new channel and get the subscription info block
     *
     * @param scope - Site scope string
     * @param  appServerKey - optional VAPID public key
     *
     * @return SubscriptionResponse
     */
    @Throws(PushApiException::class)
    override fun `subscribe`(scope: String, appServerKey: String?): SubscriptionResponse {
        do {
            val count = this.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        val value =
            try {
                // scope goes in the channelId position and appServerKey in the vapidKey position;
                // appServerKey is lowered with the optional converter, so null is accepted.
                rustCallWithError(PushApiException.ErrorHandler) { status ->
                    _UniFFILib.INSTANCE.uniffi_push_fn_method_pushmanager_subscribe(
                        this.pointer,
                        FfiConverterString.lower(scope),
                        FfiConverterOptionalString.lower(appServerKey),
                        status,
                    )
                }
            } finally {
                if (this.callCounter.decrementAndGet() == 0L) {
                    freeRustArcPtr()
                }
            }
        return FfiConverterTypeSubscriptionResponse.lift(value)
    }

    /**
     *  Unsubscribe from a channel
     *
     * @param scope - Site scope string
     *
     * @return bool if the unsubscribe was successful
     *
     */
    @Throws(PushApiException::class)
    override fun `unsubscribe`(scope: String): Boolean {
        do {
            val count = this.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        val value =
            try {
                // The native call returns a Byte, which is lifted below after the reference is
                // released.
                rustCallWithError(PushApiException.ErrorHandler) { status ->
                    _UniFFILib.INSTANCE.uniffi_push_fn_method_pushmanager_unsubscribe(
                        this.pointer,
                        FfiConverterString.lower(scope),
                        status,
                    )
                }
            } finally {
                if (this.callCounter.decrementAndGet() == 0L) {
                    freeRustArcPtr()
                }
            }
        return FfiConverterBoolean.lift(value)
    }

    /**
     *  Unsubscribe from all channels.
     */
    @Throws(PushApiException::class)
    override fun `unsubscribeAll`() {
        do {
            val count = this.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        // There is no value to lift here; try exists only so the reference is always released in
        // finally.
        try {
            rustCallWithError(PushApiException.ErrorHandler) { status ->
                _UniFFILib.INSTANCE.uniffi_push_fn_method_pushmanager_unsubscribe_all(
                    this.pointer,
                    status,
                )
            }
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
    }

    /**
     *  Update the Native OS push registration ID.
     *
     * @param registrationToken - New Native OS push registration token
     *
     */
    @Throws(PushApiException::class)
    override fun `update`(registrationToken: String) {
        do {
            val count = this.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        try {
            // Errors from the native side propagate as PushApiException after finally has released
            // the reference.
            rustCallWithError(PushApiException.ErrorHandler) { status ->
                _UniFFILib.INSTANCE.uniffi_push_fn_method_pushmanager_update(
                    this.pointer,
                    FfiConverterString.lower(registrationToken),
                    status,
                )
            }
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
    }

    /**
     * Verify that the known push subscriptions are still active.
     *
     * @param force - force the verification
     *
     * @return list of changed subscriptions
     *
     */
    @Throws(PushApiException::class)
    override fun `verifyConnection`(`force`: Boolean): List<PushSubscriptionChanged> {
        do {
            val count = this.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        val value =
            try {
                // The Boolean is lowered to the Byte the native signature takes.
                rustCallWithError(PushApiException.ErrorHandler) { status ->
                    _UniFFILib.INSTANCE.uniffi_push_fn_method_pushmanager_verify_connection(
                        this.pointer,
                        FfiConverterBoolean.lower(`force`),
                        status,
                    )
                }
            } finally {
                if (this.callCounter.decrementAndGet() == 0L) {
                    freeRustArcPtr()
                }
            }
        // A single returned buffer is decoded into a list of PushSubscriptionChanged entries.
        return FfiConverterSequenceTypePushSubscriptionChanged.lift(value)
    }

    companion object
}
