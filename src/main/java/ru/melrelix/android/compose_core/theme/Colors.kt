/*
 * Holds fixed Compose colours as ARGB longs whose top byte is alpha: FF is opaque and 00 fully
 * transparent.
 */
package ru.melrelix.android.compose_core.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the Compose screens, on the app's dark palette (values/colors.xml): light text on
 * dark blue backgrounds, blue buttons, red for warnings.
 */
object Colors {

    val colorPrimary = Color(0xFFFFFFFF)
    /**
     * Equal in value to colorMainBackground, but the two are separate vals.
     */
    val colorPrimaryVariant = Color(0xFF0D1B2A)
    val colorOnPrimary = Color(0xFFDDE3EA)
    val colorSecondary = Color(0xFF1E88E5)
    val colorNegative = Color(0xFFE53935)
    val colorMainBackground = Color(0xFF0D1B2A)
    val colorMainCardBackground = Color(0xFF1B2B3D)
    /**
     * Alpha 0x80 is 128 of 255, about 50 percent, matching the name.
     */
    val colorWhite50 = Color(0x80FFFFFF)
    val colorHint = Color(0xFF8A9BB0)
    val colorHintVariant = Color(0xFF5A6B80)
    val transparent = Color(0x00000000)
}
