/*
 * Where a sign-in to the account was started from, passed to the sync sign-in screen.
 */
package com.pritanix.uubrowser.components.accounts

enum class FenixFxAEntryPoint {
    DeepLink,
}
