/*
 * The kinds of device an account's devices are, shared by the sync and account bindings; across the
 * native boundary a device type is its variant number (from 1) in the account library's buffer.
 */
package mozilla.appservices.sync15

import mozilla.appservices.fxaclient.FfiConverterEnum

enum class DeviceType {
    DESKTOP, MOBILE, TABLET, VR, TV, UNKNOWN;

    companion object
}

object FfiConverterTypeDeviceType : FfiConverterEnum<DeviceType>(DeviceType.values())
