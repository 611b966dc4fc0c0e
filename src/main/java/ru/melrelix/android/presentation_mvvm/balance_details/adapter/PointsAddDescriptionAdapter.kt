package ru.melrelix.android.presentation_mvvm.balance_details.adapter

import ru.melrelix.android.library.models.PointAddingItemModel
import ru.melrelix.android.view.base.adapter.IEasyAdapter

/**
 * The items of one accrual, listed inside its expanded card.
 */
class PointsAddDescriptionAdapter :
    IEasyAdapter<PointAddingItemModel>(equalItemsCallback(), PointsAddDescriptionViewBinding())
