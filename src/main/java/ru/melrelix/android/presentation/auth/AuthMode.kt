/*
 * Two authentication modes, ENTER and CHANGE, declared Serializable.
 */
package ru.melrelix.android.presentation.auth

import java.io.Serializable

enum class AuthMode : Serializable {
    ENTER,
    CHANGE
}
