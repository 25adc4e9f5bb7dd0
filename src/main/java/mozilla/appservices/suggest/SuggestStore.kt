/*
 * The suggestion store and its builder as their converters see them: a native object pointer, a
 * call counter that starts at one for the object's own hold, and freeing the native object.
 */
package mozilla.appservices.suggest

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicLong

class SuggestStore(internal val pointer: Pointer) {
    internal val callCounter = AtomicLong(1)

    internal fun freeRustArcPtr() = rustCall { _UniFFILib.INSTANCE.uniffi_suggest_fn_free_suggeststore(pointer, it) }
}

class SuggestStoreBuilder(internal val pointer: Pointer) {
    internal val callCounter = AtomicLong(1)

    internal fun freeRustArcPtr() = rustCall { _UniFFILib.INSTANCE.uniffi_suggest_fn_free_suggeststorebuilder(pointer, it) }
}
