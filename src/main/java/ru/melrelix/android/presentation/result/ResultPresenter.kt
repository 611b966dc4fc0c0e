/*
 * Presents the result screen and overrides back, so the router returns straight to the Main screen
 * through backTo.
 */
package ru.melrelix.android.presentation.result

import com.arellomobile.mvp.InjectViewState
import ru.melrelix.android.Main
import ru.melrelix.android.presentation.base.BasePresenter

@InjectViewState
class ResultPresenter : BasePresenter<IResultView>() {
    override fun back() {
        router.backTo(Main)
    }
}
