/*
 * Lets form screens put an error message on a field. The field may be a Material TextInputLayout
 * or a plain TextView. A shortcut puts the shared empty-field text on a field.
 */
package ru.melrelix.android.view.base

import android.view.View
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

import ru.melrelix.android.R

/**
 * Базовый фрагмент для экранов с формой: показывает ошибку у поля ввода.
 */
abstract class BaseEditorFragment : BaseFragment() {

    /**
     * [field] is the field's TextInputLayout (or a plain text field); the error stays until the
     * screen sets another one.
     */
    fun showFieldError(field: View, message: String) {
        // Views of any other type are left without an error.
        when (field) {
            is TextInputLayout -> field.error = message
            is TextView -> field.error = message
        }
    }

    fun showEmptyFieldError(field: View) {
        showFieldError(field, getString(R.string.error_empty_field))
    }
}
