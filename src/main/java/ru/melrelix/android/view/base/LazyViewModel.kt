package ru.melrelix.android.view.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * The view model is created by the fragment's default factory on first access, as the screens do
 * with `by lazy { defaultViewModelProviderFactory.create(...) }`.
 */
inline fun <reified VM : ViewModel> Fragment.lazyViewModel(): Lazy<VM> =
    lazy { defaultViewModelProviderFactory.create(VM::class.java) }
