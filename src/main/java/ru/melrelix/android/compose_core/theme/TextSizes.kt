/*
 * Shared text sizes in sp, from 4 to 24, named by size from XXS to XXL.
 */
package ru.melrelix.android.compose_core.theme

import androidx.compose.ui.unit.sp

object TextSizes {

    val XXS = 4.sp
    val XS = 8.sp
    val S = 12.sp
    val M = 14.sp
    val L = 18.sp
    val XL = 20.sp
    val XXL = 24.sp
}
