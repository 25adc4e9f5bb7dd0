/*
 * Loads the native tabs library and returns it only after its contract version and every API
 * checksum match these bindings.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Native

// Loads the native library and checks that it matches these bindings.
internal object UniFfiLibLoader: (() -> _UniFFILib) {
    override fun invoke(): _UniFFILib {
        val lib: _UniFFILib = Native.load(findLibraryName("tabs"), _UniFFILib::class.java)
        uniffiCheckContractApiVersion(lib)
        uniffiCheckApiChecksums(lib)
        return lib
    }
}
