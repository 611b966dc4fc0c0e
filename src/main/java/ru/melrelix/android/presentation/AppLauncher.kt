/*
 * Declares an empty class with no members or behavior.
 */
package ru.melrelix.android.presentation

class AppLauncher
