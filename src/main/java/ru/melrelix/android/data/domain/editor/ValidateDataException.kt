package ru.melrelix.android.data.domain.editor

/**
 * Base class for validation errors.
 */
open class ValidateDataException : IllegalArgumentException()
