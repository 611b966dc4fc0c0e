/*
 * A concrete BaseNavViewModel that adds nothing to the base navigation behaviour.
 */
package ru.melrelix.android.presentation_mvvm.base

import android.app.Application

class EmptyNavViewModel(application: Application) : BaseNavViewModel(application)
