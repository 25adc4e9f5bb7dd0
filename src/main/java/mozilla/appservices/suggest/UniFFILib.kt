/*
 * The JNA view of the suggest part of the native library: the functions these bindings call, with
 * the types they pass. The library is megazord unless the system property
 * uniffi.component.suggest.libraryOverride names another.
 */
package mozilla.appservices.suggest

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

@Suppress("FunctionName")
internal interface _UniFFILib : Library {
    companion object {
        internal val INSTANCE: _UniFFILib by lazy {
            Native.load(System.getProperty("uniffi.component.suggest.libraryOverride") ?: "megazord", _UniFFILib::class.java)
        }
    }

    fun ffi_suggest_rustbuffer_alloc(`size`: Int, uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    fun ffi_suggest_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Unit

    fun uniffi_suggest_fn_free_suggeststore(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit

    fun uniffi_suggest_fn_free_suggeststorebuilder(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
}
