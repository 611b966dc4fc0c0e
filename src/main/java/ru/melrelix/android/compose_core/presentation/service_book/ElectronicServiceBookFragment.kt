/*
 * Shows one car's electronic service book as a Compose screen. At the top is a header built from
 * the first unpassed entry. Below it is a list that shows a loading indicator, an error with
 * retry, an empty placeholder, or expandable items, depending on the state collected from the view
 * model's serviceListState. The view model is created lazily through a factory that holds the car
 * ID from the arguments, so it needs arguments and an attached activity when first read. A router
 * result for a written auto-service request of type SERVICE makes the view model react through
 * onServiceRequested.
 */
package ru.melrelix.android.compose_core.presentation.service_book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.compose_core.BaseComposeFragment
import ru.melrelix.android.compose_core.databinding.FragmentComposeBinding
import ru.melrelix.android.compose_core.presentation.service_book.components.EmptyItemsState
import ru.melrelix.android.compose_core.presentation.service_book.components.ErrorIndicator
import ru.melrelix.android.compose_core.presentation.service_book.components.Expandable
import ru.melrelix.android.compose_core.presentation.service_book.components.Header
import ru.melrelix.android.compose_core.presentation.service_book.components.LoadingIndicator
import ru.melrelix.android.compose_core.theme.Colors
import ru.melrelix.android.compose_core.utils.components.DefaultAppBar
import ru.melrelix.android.compose_core.utils.components.ServiceBookInfoBottomSheet
import ru.melrelix.android.library.models.ServiceBookItem
import ru.melrelix.android.library.models.ServiceRequest
import ru.melrelix.android.view.IntentAction

/**
 * The car ID travels in the arguments, so a fragment the system recreates gets it back; the
 * callbacks are not saved, so a recreated fragment has none.
 */
class ElectronicServiceBookFragment() : BaseComposeFragment<ElectronicServiceBookViewModel>() {

    constructor(
        carID: Int,
        onItemClicked: ((ServiceBookItem) -> Unit)? = null,
        onAutoServiceClicked: (() -> Unit)? = null
    ) : this() {
        // The key "carID" must match the one read back in the lazy carID property below.
        arguments = bundleOf("carID" to carID)
        this.onItemClicked = onItemClicked
        this.onAutoServiceClicked = onAutoServiceClicked
    }

    /**
     * Read on first use, and requireArguments throws if no arguments were set. If the key is
     * absent, getInt yields 0.
     */
    private val carID by lazy { requireArguments().getInt("carID") }
    private var onItemClicked: ((ServiceBookItem) -> Unit)? = null
    private var onAutoServiceClicked: (() -> Unit)? = null

    /**
     * requireActivity throws if the fragment is not attached when the factory is first needed.
     */
    private val factory by lazy { VMFactory(requireActivity().application, carID) }

    override val viewModel: ElectronicServiceBookViewModel by lazy {
        // The provider is scoped to this fragment, so the factory only builds an instance when
        // none exists for that scope. An existing view model is reused.
        ViewModelProvider(this, factory)[ElectronicServiceBookViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentComposeBinding) {
        // The base setup runs first, before this fragment adds its own result listener.
        super.setupObservables(binding)
        // Only service-type requests concern the service book
        router.setResultListener(IntentAction.OnAutoServiceWritten.ID) { result ->
            val isServiceRequested = (result as? IntentAction.OnAutoServiceWritten)
                ?.let { it.type == ServiceRequest.TypeEnum.SERVICE } == true
            // A result of any other type gives null from the safe cast, and == true turns that
            // null into false.
            if (isServiceRequested) {
                viewModel.onServiceRequested()
            }
        }
    }

    /**
     * The lambda ignores its parameter and reads this fragment's own viewModel property instead.
     */
    override val composableScreen: @Composable (ElectronicServiceBookViewModel) -> Unit = { _ ->
        val state by viewModel.serviceListState.collectAsState(initial = ServiceListState())

        Scaffold(
            backgroundColor = Colors.colorMainBackground,
            topBar = {
                DefaultAppBar(
                    title = "",
                    tabColor = Colors.colorMainBackground,
                    onInfoClick = {
                        ServiceBookInfoBottomSheet()
                            .show(childFragmentManager, "ServiceBookInfoBottomSheet")
                    }
                )
            },
            content = {
                Column() {
                    // With no callback, for example after the system recreated the fragment, the
                    // header gets a no-op.
                    Header(state.getFirstUnPassed(), onAutoServiceClicked ?: {})
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Colors.colorMainBackground)
                            .padding(top = 14.dp)
                    ) {
                        when (state.loadingState) {
                            // A loaded but empty list still shows one placeholder item rather than
                            // a blank area.
                            LoadingState.Loaded -> if (state.items.isEmpty()) {
                                item { EmptyItemsState() }
                            } else {
                                items(state.items) {
                                    // Clicks on items do nothing when no item callback was given.
                                    Expandable(it) { onItemClicked?.invoke(it) }
                                }
                            }

                            LoadingState.Loading -> item { LoadingIndicator() }

                            LoadingState.Error -> item {
                                // Retry passes the method reference, so pressing it calls
                                // loadServiceBookItems on the view model again.
                                ErrorIndicator(viewModel::loadServiceBookItems)
                            }
                        }
                    }
                }
            }
        )
    }
}
