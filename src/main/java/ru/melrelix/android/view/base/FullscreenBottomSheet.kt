/*
 * A bottom sheet with the app's sheet theme that fills 91% of the window height instead of
 * wrapping its content.
 */
package ru.melrelix.android.view.base

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes

import kotlin.math.roundToInt

import ru.melrelix.android.core.R

/**
 * Базовый шит диалог для открывания не во весь экран, а на 91% высоты.
 */
abstract class FullscreenBottomSheet(@LayoutRes layoutId: Int) : FixedBottomSheetFragment(layoutId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate because the style must be in place before onCreateDialog builds
        // the dialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Растягиваем на 91% высоты окна.
     */
    override fun setupWrapContentScreen(bottomSheet: View) {
        val params = bottomSheet.layoutParams
        // For a decor view 2000 px tall, the sheet gets 1820 px.
        params.height = (requireActivity().window.decorView.height * 0.91).roundToInt()
        bottomSheet.layoutParams = params
    }
}
