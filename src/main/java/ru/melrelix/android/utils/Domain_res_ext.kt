/*
 * Maps expense category ids to drawable icons. Some ids share an icon, and any unknown id falls
 * back to the service icon.
 */
package ru.melrelix.android.utils

import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.resources.R

// Maps an expense category id to its drawable icon
fun CategoriesExpense.Companion.iconFromCategoryId(categoryId: Int): Int = when (categoryId) {
    1 -> R.drawable.petrol
    0 -> R.drawable.other
    9, 6 -> R.drawable.taxes
    4 -> R.drawable.service
    7 -> R.drawable.insurance
    8 -> R.drawable.to
    2 -> R.drawable.washing
    12 -> R.drawable.car_acessorises
    10 -> R.drawable.car_acessorises
    3 -> R.drawable.parking
    11 -> R.drawable.credit
    else -> R.drawable.service
}

/**
 * Looks up the icon by this category's own id.
 */
fun CategoriesExpense.getIconId(): Int {
    return CategoriesExpense.iconFromCategoryId(id)
}
