/*
 * Resolves a UiText to a String during composition: resource text goes through stringResource,
 * then withArgs with its args.
 */
package ru.melrelix.android.compose_core.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.melrelix.android.utils.UiText

@Composable
fun UiText.asString(): String = when (this) {
    is UiText.DynamicString -> value
    is UiText.StringResource -> withArgs(stringResource(resId), *args)
}
