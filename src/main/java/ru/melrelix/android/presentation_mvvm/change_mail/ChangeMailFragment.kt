/*
 * Screen for entering a new e-mail: once the base class's observers are set up, the continue
 * button passes the text field's contents to ChangeMailViewModel.onSaveClicked.
 */
package ru.melrelix.android.presentation_mvvm.change_mail

import ru.melrelix.android.databinding.FragmentEmailEditBinding
import ru.melrelix.android.view.base.BaseRouteFragment

/**
 * Фрагмент для изменения e-mail
 */

class ChangeMailFragment :
    BaseRouteFragment<FragmentEmailEditBinding, ChangeMailViewModel>(
        FragmentEmailEditBinding::inflate
    ) {
    /**
     * Built lazily on first access by calling create on the default factory directly, so this
     * fragment gets its own new instance.
     */
    override val viewModel by lazy {
        val factory = defaultViewModelProviderFactory
        factory.create(ChangeMailViewModel::class.java)
    }

    override fun setupObservables(binding: FragmentEmailEditBinding) {
        super.setupObservables(binding)
        binding.bnContinue.setOnClickListener {
            // The text is sent exactly as typed; nothing here trims or validates it.
            viewModel.onSaveClicked(binding.tiedLogin.text.toString())
        }
    }
}
