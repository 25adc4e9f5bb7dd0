/*
 * Stand-in for the suggest part of the native library megazord (see megazord.Megazord): it frees
 * the store and builder objects the bindings let go of; its buffers are the generated ones.
 */
package megazord.suggest

import com.sun.jna.Pointer
import megazord.Megazord
import megazord.Namespace

object Lib : Namespace {
    fun free_suggeststore(ptr: Pointer) = Megazord.free(ptr)

    fun free_suggeststorebuilder(ptr: Pointer) = Megazord.free(ptr)
}
