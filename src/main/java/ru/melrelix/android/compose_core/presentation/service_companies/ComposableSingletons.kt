/*
 * Holds four composable lambdas for the service campaigns screen: two plain Text slots and two
 * LazyItemScope item bodies that render section headings. Each one resolves its string through
 * UiText(...).asString() during composition, so the text comes from the current resources. The
 * fields are internal vars, so code elsewhere in the module can reassign a slot before it is
 * composed.
 */
package ru.melrelix.android.compose_core.presentation.service_companies

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.melrelix.android.compose_core.R
import ru.melrelix.android.compose_core.theme.Colors
import ru.melrelix.android.compose_core.theme.Dimens
import ru.melrelix.android.compose_core.theme.Typography
import ru.melrelix.android.compose_core.utils.asString
import ru.melrelix.android.utils.UiText

object ComposableSingletons {

    /**
     * Shows warning text in colorNegative, set both as the color argument and in a copy of the
     * default style, so the two agree.
     */
    internal var lambda1: @Composable () -> Unit = @Composable {
        Text(
            text = UiText(
                R.string.warning
            ).asString(),
            color = Colors.colorNegative,
            style = Typography.default.copy(color = Colors.colorNegative)
        )
    }

    internal var lambda2: @Composable () -> Unit = @Composable {
        Text(
            text = UiText(R.string.all_works_in_service_campaigns).asString(),
            color = Typography.default.color,
            style = Typography.default

        )
    }

    /**
     * The LazyItemScope receiver lets this be passed straight to LazyColumn's item block. It has
     * Dimens.M padding on the sides and top and none at the bottom.
     */
    internal var lambda3: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Text(
                text = UiText(R.string.unprocessed_campaigns).asString(),
                modifier = Modifier
                    .padding(horizontal = Dimens.M)
                    .padding(top = Dimens.M),
                color = Typography.h1.color,
                style = Typography.h1,
            )
        }

    /**
     * Laid out the same as lambda3; only the string resource for the processed section differs.
     */
    internal var lambda4: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Text(
                text = UiText(R.string.processed_campaigns).asString(),
                modifier = Modifier
                    .padding(horizontal = Dimens.M)
                    .padding(top = Dimens.M),
                color = Typography.h1.color,
                style = Typography.h1
            )
        }
}
