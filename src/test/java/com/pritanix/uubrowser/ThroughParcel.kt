/*
 * Writes a Bundle into a Parcel and reads it back, as the system does when it keeps a screen's
 * arguments, so tests see the arguments as the destination gets them.
 */
package com.pritanix.uubrowser

import android.os.Bundle
import android.os.Parcel

fun Bundle.throughParcel(): Bundle {
    val parcel = Parcel.obtain()
    try {
        parcel.writeBundle(this)
        parcel.setDataPosition(0)
        return parcel.readBundle(Bundle::class.java.classLoader)!!
    } finally {
        parcel.recycle()
    }
}
