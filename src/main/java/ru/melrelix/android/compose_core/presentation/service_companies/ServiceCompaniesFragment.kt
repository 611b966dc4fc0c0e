/*
 * Shows the selected car's service campaigns in a Compose list with a button to book service.
 * BaseComposeFragment receives the ViewModel and the composableScreen lambda, which renders
 * ServiceCompaniesLayout. That layout collects selectedCar as state and splits its campaigns by
 * isProcessed into unprocessed and processed lists. It then emits LazyColumn items in order: the
 * VIN, a status line with dividers, the two campaign sections and the booking button. Each
 * emission of selectedCar recomposes the layout and recomputes both lists.
 */
package ru.melrelix.android.compose_core.presentation.service_companies

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.asStateFlow
import ru.melrelix.android.compose_core.BaseComposeFragment
import ru.melrelix.android.compose_core.R
import ru.melrelix.android.compose_core.theme.Colors
import ru.melrelix.android.compose_core.theme.Dimens
import ru.melrelix.android.compose_core.theme.Typography
import ru.melrelix.android.compose_core.utils.asString
import ru.melrelix.android.compose_core.utils.components.DefaultAppBar
import ru.melrelix.android.compose_core.utils.components.SubaruButton
import ru.melrelix.android.utils.UiText

class ServiceCompaniesFragment : BaseComposeFragment<ServiceCompaniesViewModel>() {

	/**
	 * The provider is keyed to this fragment, so every access returns the same ViewModel instance
	 * for as long as the fragment's ViewModel store lives.
	 */
	override val viewModel: ServiceCompaniesViewModel by lazy {
		ViewModelProvider(this, defaultViewModelProviderFactory)[ServiceCompaniesViewModel::class.java]
	}

	override val composableScreen: @Composable (ServiceCompaniesViewModel) -> Unit = { viewModel ->
		ServiceCompaniesLayout(viewModel)
	}

	/**
	 * Full-width row on the card colour; horizontal padding defaults to Dimens.M, vertical to
	 * none.
	 */
	@Composable
	fun WhiteBox(
		paddingHorizontal: Dp = Dimens.M,
		paddingVertical: Dp = 0.dp,
		content: @Composable () -> Unit
	) {
		// Padding comes after background in the chain, so the card colour also fills the padded
		// area.
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.background(Colors.colorMainCardBackground)
				.padding(horizontal = paddingHorizontal, vertical = paddingVertical)
		) {
			content()
		}
	}

	@Composable
	fun ServiceCompaniesLayout(viewModel: ServiceCompaniesViewModel) {
		// Because selectedCar is read as State, this composable runs again whenever the flow emits
		// a new value.
		val selectedCar by viewModel.selectedCar.asStateFlow().collectAsState()
		// The comparisons drop null flags: a campaign whose isProcessed is null lands in neither
		// list. For example, flags [false, null, true] give one unprocessed and one processed
		// campaign. A null campaigns list gives two empty lists.
		val unProcessedCampaigns = selectedCar.campaigns?.filter { it.isProcessed == false } ?: emptyList()
		val unProcessedCampaignsSize = unProcessedCampaigns.size
		val processedCampaigns = selectedCar.campaigns?.filter { it.isProcessed == true } ?: emptyList()
		val processedCampaignsSize = processedCampaigns.size
		// The back action in the app bar is bound to router::exit.
		Scaffold(
			topBar = {
				DefaultAppBar(
					title = "Сервисные компании",
					tabColor = Colors.colorPrimary,
					onBackClicked = router::exit
				)
			},
			backgroundColor = Colors.colorPrimaryVariant
		) {
			LazyColumn {
				// When vin is null, the VIN row is left out entirely.
				selectedCar.vin?.let {
					item {
						WhiteBox {
							Text(
								text = it,
								style = Typography.h1,
								color = Typography.h1.color
							)
						}
					}
				}
				// The dividers around the status line appear only when there are unprocessed
				// campaigns; with none, the status text stands alone.
				if (unProcessedCampaignsSize > 0) {
					item {
						WhiteBox(paddingVertical = Dimens.S) {
							Divider(color = Colors.colorPrimaryVariant)
						}
					}
				}
				// This item is always present, and its string depends on whether the unprocessed
				// count is above zero.
				item {
					WhiteBox {
						Text(
							text = UiText(
								if (unProcessedCampaignsSize > 0) {
									R.string.have_unprocessed_campaigns
								} else {
									R.string.no_unprocessed_campaigns
								}
							).asString(),
							style = Typography.default,
							color = Typography.default.color
						)
					}
				}
				if (unProcessedCampaignsSize > 0) {
					item {
						WhiteBox(paddingVertical = Dimens.S) {
							Divider(color = Colors.colorPrimaryVariant)
						}
					}
				}
				if (unProcessedCampaignsSize > 0) {
					item {
						WhiteBox(paddingVertical = 0.dp) {
							Text(
								text = stringResource(id = R.string.new_campaigns_heading),
								style = Typography.h2,
								color = Typography.h2.color
							)
						}
					}
				}
				// items(count) passes indices 0 until count, so with zero campaigns it adds
				// nothing and needs no guard.
				items(unProcessedCampaignsSize) { campaignsItem ->
					CampaignItemInfo(
						title = unProcessedCampaigns[campaignsItem].title,
						description = unProcessedCampaigns[campaignsItem].description
					)
				}
				// The processed heading appears only when at least one campaign has isProcessed
				// true.
				if (processedCampaignsSize > 0) {
					item {
						WhiteBox(paddingVertical = 0.dp) {
							Text(
								text = stringResource(id = R.string.service_completed_campaigns),
								style = Typography.h2,
								color = Typography.h2.color
							)
						}
					}
				}
				items(processedCampaignsSize) { campaignsItem ->
					CampaignItemInfo(
						title = processedCampaigns[campaignsItem].title,
						description = processedCampaigns[campaignsItem].description
					)
				}
				// The booking button is always the last item, and its click is forwarded to
				// viewModel.onServiceClicked.
				item {
					Box(
						modifier = Modifier
							.padding(vertical = Dimens.M)
					) {
						SubaruButton(
							text = "Записаться на сервис",
							onClick = { viewModel.onServiceClicked() },
							modifier = Modifier
								.padding(horizontal = Dimens.M)
								.fillMaxWidth()
						)
					}
				}
			}
		}
	}
}

/**
 * Stacks its children vertically in its own Column, so they are arranged the same in any caller's
 * layout or list.
 */
@Composable
fun CampaignItemInfo(title: String?, description: String?) = Column {
    // Vertical padding on an empty Spacer gives a gap of twice Dimens.M.
    Spacer(modifier = Modifier.padding(vertical = Dimens.M))
    // A null title or description is shown as "-", so each row still has both lines.
    Text(
        text = title ?: "-",
        modifier = Modifier
            .padding(horizontal = Dimens.M),
        color = Typography.h2.color,
        style = Typography.h2
    )

    // Vertical padding on an empty Spacer leaves a gap of twice Dimens.S between the title and the
    // description.
    Spacer(modifier = Modifier.padding(vertical = Dimens.S))
    // No style is given here, so the description uses the default Text style in colorOnPrimary.
    Text(
        text = description ?: "-",
        modifier = Modifier
            .padding(horizontal = Dimens.M),
        color = Colors.colorOnPrimary,
    )

}
