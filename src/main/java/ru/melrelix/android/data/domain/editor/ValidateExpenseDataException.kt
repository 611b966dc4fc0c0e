/*
 * Thrown when expense data fails validation, listing each rejected field. Of the fields, only
 * Mileage carries its own error message text.
 */
package ru.melrelix.android.data.domain.editor

class ValidateExpenseDataException(
        val invalidFields: List<Field>
) : ValidateDataException() {

    sealed class Field {
        object Date : Field()

        object Cost : Field()

        data class Mileage(val errorMessage: String) : Field()

        object ExpenseType : Field()

        object Description : Field()
    }

}
