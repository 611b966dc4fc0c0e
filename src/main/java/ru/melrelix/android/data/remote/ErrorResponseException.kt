/*
 * Unchecked exception that carries a nullable message and nothing else.
 */
package ru.melrelix.android.data.remote

class ErrorResponseException(message: String?) : RuntimeException(message)
