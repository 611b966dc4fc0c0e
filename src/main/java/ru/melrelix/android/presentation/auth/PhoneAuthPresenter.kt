/*
 * Holds only a static helper that strips a phone number to its digits before it is sent to the
 * server.
 */
package ru.melrelix.android.presentation.auth

/**
 * Общее для экранов входа по телефону.
 */
class PhoneAuthPresenter {

    companion object {
        /**
         * The number as the server takes it, digits only: "+7 999 123 45 67" gives "79991234567".
         */
        fun getCleanPhoneNumber(phone: CharSequence): String = phone.filter { it.isDigit() }.toString()
    }
}
