package ru.melrelix.android.view.base

import ru.melrelix.android.utils.UiText

/**
 * Сообщение, которое вьюмодель отдаёт экрану для показа в диалоге.
 *
 * @param description текст сообщения
 * @param positiveButton кнопка подтверждения; без неё диалог закрывается кнопкой «OK»
 */
data class AlertMessage(
    val description: UiText,
    val positiveButton: ButtonInfo? = null
) {

    /**
     * The action runs after the dialog is dismissed by this button.
     */
    class ButtonInfo(val text: UiText, val action: () -> Unit)
}
