/*
 * Two modes a service record fragment can run in: normal or edit.
 */
package ru.melrelix.android.presentation_mvvm.auto_service

enum class ServiceRecordFragmentMode {
    NORMAL,
    EDIT
}
