/*
 * Exposes the native logins functions to Kotlin. Each public function lowers its arguments into
 * Rust buffers and calls the matching symbol on _UniFFILib.INSTANCE with a new RustCallStatus. It
 * then lifts the returned buffer or byte into a Kotlin value. rustCallWithError and rustCall run
 * the native call first and only then give the filled-in status to checkCallStatus, which returns
 * or throws. Rust errors become the caller's exception type, while panics and unknown codes become
 * InternalException.
 */
package mozilla.appservices.logins

// Turns the status of a finished Rust call into the matching exception, if any
internal fun <E : Exception> checkCallStatus(errorHandler: CallStatusErrorHandler<E>, status: RustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // The handler turns the serialized error buffer into exception type E; every public
        // function below passes LoginsApiException.ErrorHandler, so that is what they throw.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // The panic message, when there is one, is passed back in the error buffer
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// Calls a Rust function that returns errors through the given handler
private inline fun <U, E : Exception> rustCallWithError(errorHandler: CallStatusErrorHandler<E>, callback: (RustCallStatus) -> U): U {
    val status = RustCallStatus()
    // The native function reports its outcome by writing into status, so returnValue means
    // something only after checkCallStatus passes; on failure it is dropped by the throw.
    val returnValue = callback(status)
    checkCallStatus(errorHandler, status)
    return returnValue
}

// Calls a Rust function that is not expected to return an error
internal inline fun <U> rustCall(callback: (RustCallStatus) -> U): U {
    val status = RustCallStatus()
    val returnValue = callback(status)
    // NullCallStatusErrorHandler is passed because these calls declare no typed error, but a panic
    // or unknown status still throws InternalException.
    checkCallStatus(NullCallStatusErrorHandler, status)
    return returnValue
}

// Runs the block and destroys the object afterwards, ignoring any failure while destroying it
inline fun <T : Disposable?, R> T.use(block: (T) -> R) =
    try {
        block(this)
    } finally {
        // The inner try stops a failure in destroy from replacing an exception thrown by block, or
        // from failing a block that succeeded; a null receiver skips destroy through the safe
        // call.
        try {
            this?.destroy()
        } catch (e: Throwable) {
        }
    }

@Throws(LoginsApiException::class)
fun `createKey`(): kotlin.String {
    return FfiConverterString.lift(
    rustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.uniffi_logins_fn_func_create_key(_status
)
}
    )
}



@Throws(LoginsApiException::class)
fun `createCanary`(`text`: kotlin.String, `encryptionKey`: kotlin.String): kotlin.String {
    return FfiConverterString.lift(
    rustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.uniffi_logins_fn_func_create_canary(FfiConverterString.lower(`text`),FfiConverterString.lower(`encryptionKey`),_status
)
}
    )
}



@Throws(LoginsApiException::class)
fun `checkCanary`(`canary`: kotlin.String, `text`: kotlin.String, `encryptionKey`: kotlin.String): kotlin.Boolean {
    // The native side returns a Byte, which FfiConverterBoolean lifts into the Boolean result.
    return FfiConverterBoolean.lift(
    rustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.uniffi_logins_fn_func_check_canary(FfiConverterString.lower(`canary`),FfiConverterString.lower(`text`),FfiConverterString.lower(`encryptionKey`),_status
)
}
    )
}



@Throws(LoginsApiException::class)
fun `encryptLogin`(`login`: mozilla.appservices.logins.Login, `encryptionKey`: kotlin.String): mozilla.appservices.logins.EncryptedLogin {
    return FfiConverterTypeEncryptedLogin.lift(
    rustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.uniffi_logins_fn_func_encrypt_login(FfiConverterTypeLogin.lower(`login`),FfiConverterString.lower(`encryptionKey`),_status
)
}
    )
}



@Throws(LoginsApiException::class)
fun `decryptLogin`(`login`: mozilla.appservices.logins.EncryptedLogin, `encryptionKey`: kotlin.String): mozilla.appservices.logins.Login {
    return FfiConverterTypeLogin.lift(
    rustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.uniffi_logins_fn_func_decrypt_login(FfiConverterTypeEncryptedLogin.lower(`login`),FfiConverterString.lower(`encryptionKey`),_status
)
}
    )
}



@Throws(LoginsApiException::class)
fun `encryptFields`(`secFields`: mozilla.appservices.logins.SecureLoginFields, `encryptionKey`: kotlin.String): kotlin.String {
    return FfiConverterString.lift(
    rustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.uniffi_logins_fn_func_encrypt_fields(FfiConverterTypeSecureLoginFields.lower(`secFields`),FfiConverterString.lower(`encryptionKey`),_status
)
}
    )
}



@Throws(LoginsApiException::class)
fun `decryptFields`(`secFields`: kotlin.String, `encryptionKey`: kotlin.String): mozilla.appservices.logins.SecureLoginFields {
    // The converters are the reverse of encryptFields: a String goes in and SecureLoginFields
    // comes out.
    return FfiConverterTypeSecureLoginFields.lift(
    rustCallWithError(LoginsApiException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.uniffi_logins_fn_func_decrypt_fields(FfiConverterString.lower(`secFields`),FfiConverterString.lower(`encryptionKey`),_status
)
}
    )
}
