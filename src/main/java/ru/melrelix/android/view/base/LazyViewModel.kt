package ru.melrelix.android.view.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The view model is created by the fragment's default factory on first access and kept in the
 * fragment's view model store.
 */
inline fun <reified VM : ViewModel> Fragment.lazyViewModel(): Lazy<VM> =
    lazy { ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(VM::class.java) }
