/*
 * Adds nothing beyond IBaseView's messaging and screen-tracking calls.
 */
package ru.melrelix.android.presentation.dealers.details

import ru.melrelix.android.view.base.IBaseView

interface IDealerDetailsView : IBaseView{
}
