/*
 * Unchecked exception with no message, cause or extra fields.
 */
package ru.melrelix.android.data.remote

class NewsNotFoundException : RuntimeException()
