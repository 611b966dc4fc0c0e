/*
 * Defines the app's text styles, each built on the bundled square sans font with colors from
 * Colors and sizes mostly from TextSizes. Each getter is composable and builds a new TextStyle on
 * every read rather than caching one.
 */
package ru.melrelix.android.compose_core.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import ru.melrelix.android.compose_core.R

object Typography {

    val mainHeader: TextStyle
        /**
         * This is the only style with a size outside TextSizes, a fixed 28 sp, and the only one
         * that uses the bold face.
         */
        @Composable get() = TextStyle(
            color = Colors.colorPrimary,
            fontSize = 28.sp,
            fontFamily = FontFamily(Font(R.font.pf_square_sans_pro_bold))
        )

    val h1: TextStyle
        @Composable get() = TextStyle(
            color = Colors.colorPrimary,
            fontSize = TextSizes.L,
            fontFamily = FontFamily(Font(R.font.pf_square_sans_pro))
        )

    val h2: TextStyle
        /**
         * Copies h1, keeping its color and font, and only lowers the size from 18 sp to 14 sp.
         */
        @Composable get() = h1.copy(
            fontSize = TextSizes.M
        )

    val default: TextStyle
        @Composable get() = TextStyle(
            color = Colors.colorOnPrimary,
            fontSize = TextSizes.M,
            fontFamily = FontFamily(Font(R.font.pf_square_sans_pro))
        )

    val hint: TextStyle
        @Composable get() = TextStyle(
            color = Colors.colorHint,
            fontSize = TextSizes.S,
            fontFamily = FontFamily(Font(R.font.pf_square_sans_pro))
        )

    val psspFontStyle: TextStyle
        /**
         * Carries only the font; the unspecified color and size let the surrounding text or a
         * merged style supply them.
         */
        @Composable get() = TextStyle(
            color = Color.Unspecified,
            fontSize = TextUnit.Unspecified,
            fontFamily = FontFamily(Font(R.font.pf_square_sans_pro))
        )
}
