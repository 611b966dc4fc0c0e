/*
 * Shows a Compose screen inside a view-binding fragment: once the base view setup is done, the
 * compose view from the inflated layout gets content that runs the subclass's composableScreen on
 * the fragment's view model, inside a light Material theme.
 */
package ru.melrelix.android.compose_core

import android.os.Bundle
import android.view.View
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import ru.melrelix.android.compose_core.databinding.FragmentComposeBinding
import ru.melrelix.android.view.base.BaseRouteFragment
import ru.melrelix.android.view.base.BaseRouteViewModel

abstract class BaseComposeFragment<V : BaseRouteViewModel> :
    BaseRouteFragment<FragmentComposeBinding, V>(FragmentComposeBinding::inflate) {

    protected abstract val composableScreen: @Composable V.() -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When binding is null, the safe calls skip this, so no content is set.
        binding?.composeView?.setContent {
            MaterialTheme(colors = lightColors()) { composableScreen(viewModel) }
        }
    }
}
