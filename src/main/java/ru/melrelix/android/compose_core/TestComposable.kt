/*
 * A small concrete fragment on the compose base class that draws a red surface filling the screen
 * and never uses its view model.
 */
package ru.melrelix.android.compose_core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.view.base.EmptyViewModel

class TestComposable : BaseComposeFragment<EmptyViewModel>() {

    /**
     * This is built on first access through the fragment's default factory, so the provider gives
     * back the same instance while this fragment's store lives.
     */
    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyViewModel::class.java]
    }

    override val composableScreen: @Composable EmptyViewModel.() -> Unit = {
        Surface(Modifier.fillMaxSize(), color = Color.Red) {
        }
    }
}
