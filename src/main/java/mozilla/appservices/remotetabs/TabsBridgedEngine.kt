/*
 * The sync engine a tabs store hands out, a native object held through its pointer; it is freed
 * through the library once destroyed and no call holds it.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Pointer

class TabsBridgedEngine(
    pointer: Pointer
) : FFIObject(pointer) {

    override fun freeRustArcPtr() {
        val status = RustCallStatus()
        _UniFFILib.INSTANCE.uniffi_tabs_fn_free_tabsbridgedengine(pointer, status)
        checkCallStatus(NullCallStatusErrorHandler, status)
    }
}
