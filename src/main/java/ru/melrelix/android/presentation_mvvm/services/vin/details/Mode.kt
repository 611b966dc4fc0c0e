/*
 * Chooses which action button the campaign details screen shows.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.details

enum class Mode { SERVICE_RECORD, CHECK_BY_VIN }
