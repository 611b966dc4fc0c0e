/*
 * Thrown when service data fails validation, and invalidFields names the rejected fields. Mileage
 * is the only field that carries its own error message text.
 */
package ru.melrelix.android.data.domain.editor

class ValidateServiceDataException(
        val invalidFields: List<Field>
) : ValidateDataException() {

    sealed class Field {
        object Cost : Field()

        object Date : Field()

        object Dealer : Field()

        object ServiceName : Field()

        object Comment : Field()

        object Description : Field()

        object Rating : Field()

        data class Mileage(val errorMessage: String) : Field()
    }

}
