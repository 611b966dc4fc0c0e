/*
 * Work types with their display labels; NONE marks that no type was chosen.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.work_selection

enum class WorkType(val typeName: String) {
    SERVICE("Сервис"),
    TO("ТО"),
    NONE("none"),
}
