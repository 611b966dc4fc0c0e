/*
 * Shows a greeting built from the verify_title format string and a full name read from the Koin
 * properties, hides the verify button, and routes to Main when the back text is tapped. All of
 * this is set up in setupObservables, after the base class has done its own setup.
 */
package ru.melrelix.android.presentation_mvvm.verify

import android.view.View
import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.Main
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentVerifyBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.view.base.BaseRouteFragment
import ru.melrelix.android.view.base.EmptyViewModel

class FragmentVerify :
    BaseRouteFragment<FragmentVerifyBinding, EmptyViewModel>(FragmentVerifyBinding::inflate) {

    companion object {
        const val KEY_NAME = "KEY_NAME"
    }

    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentVerifyBinding) {
        super.setupObservables(binding)
        // If the "FULLNAME_KEY" property is not set, the given default string fills the format in
        // place of a name.
        val str = String.format(
            getString(R.string.verify_title),
            koinContext.getProperty("FULLNAME_KEY", "Здравствуйте")
        )
        binding.tvNamed.text = str
        binding.btnVerify.visibility = View.GONE
        // The router comes from BaseRouteFragment, and a tap always routes to Main.
        binding.tvBack.setOnClickListener { router.navigateTo(Main) }
    }
}
