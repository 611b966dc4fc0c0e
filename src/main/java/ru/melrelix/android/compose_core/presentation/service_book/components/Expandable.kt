/*
 * Renders one service book entry as a collapsible card. The header shows the title, a passed or
 * not-passed status with its icon and date, and a trailing arrow. The expanded content lists the
 * order, mileage, dealer and works. The status values are computed once per composition from
 * item.isPassed and item.datePassed before the layout is built, and the header and content both
 * read from the same item.
 */
package ru.melrelix.android.compose_core.presentation.service_book.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import java.text.SimpleDateFormat
import java.util.Locale

import ru.melrelix.android.compose_core.R
import ru.melrelix.android.compose_core.theme.Colors
import ru.melrelix.android.compose_core.theme.Dimens
import ru.melrelix.android.compose_core.theme.Typography
import ru.melrelix.android.compose_core.utils.components.ExpandableComponent
import ru.melrelix.android.compose_core.utils.components.TextWithPrefixIcon
import ru.melrelix.android.compose_core.utils.worksOrNull
import ru.melrelix.android.library.models.ServiceBookItem
import ru.melrelix.android.utils.TimeUtility

/**
 * Each missing field is shown as a dash, so no row is left empty.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Expandable(item: ServiceBookItem, onClick: (item: ServiceBookItem) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }

    // Parses datePassed with the yyyy-MM-dd pattern. The result is nullable, and when it is absent
    // the passed label appears without a date.
    val date = TimeUtility.parseDateWithFormat(item.datePassed, "yyyy-MM-dd")
    val simpleDateFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
    // Only an explicit true counts as passed, so a null isPassed shows the not-passed label. A
    // passed item with a parsed date prints the day without a leading zero, the full month name in
    // the device locale and the year, followed by the fixed suffix.
    val dateText = if (item.isPassed == true) date?.let {
        "Пройдено ${simpleDateFormat.format(it)} г."
    } ?: "Пройдено" else "Не пройдено"

    // The icon, icon tint and text colour all use the same isPassed == true test, so they always
    // agree with dateText.
    val image = if (item.isPassed == true) ImageVector.vectorResource(R.drawable.ic_check) else ImageVector.vectorResource(R.drawable.ic_uncheck)
    val colorImage = if (item.isPassed == true ) Colors.colorSecondary else Colors.colorWhite50
    val colorText = when(item.isPassed == true) { true -> Colors.colorPrimary; false -> Colors.colorWhite50 }

    // The header lambda does not read its first parameter, so the header looks the same expanded
    // or collapsed. Tapping the header row only forwards the item to onClick.
    ExpandableComponent(
        header = { isExspand, _ ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Dimens.M, end = 26.dp, top = 12.dp, bottom = 12.dp)
                    .clickable { onClick(item)  },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null or empty title is replaced by a dash.
                    Text(
                        text = item.title.let { if (it.isNullOrEmpty()) "-" else it },
                        style = Typography.h1
                    )

                    Row(
                        modifier = Modifier
                            .padding(top = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        TextWithPrefixIcon(
                            icon = image,
                            tint = colorImage,
                            text = dateText,
                            textStyle = Typography.default.copy(color = colorText)
                        )
                    }
                }

                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right),
                    contentDescription = "",
                    tint = Colors.colorHint
                )
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = Dimens.M, vertical = Dimens.M),
                verticalArrangement = Arrangement.spacedBy(Dimens.L - Dimens.XS),
                horizontalAlignment = Alignment.Start
            ) {
                // The order is shown only if it is non-blank and at least two characters long, so
                // a one-character order becomes a dash. The toString call turns the nullable
                // result into a String.
                TextWithHintColumn(
                    hint = "Заказ-наряд",
                    text = (if (!item.order.isNullOrBlank() && (item.order?.length ?: 0) >= 2) item.order else "-").toString()
                )

                // The unit is always appended: a mileage of 15000 gives "15000 км", and a null
                // mileage gives "- км".
                TextWithHintColumn(
                    hint = "Пробег",
                    text = "${item.mileage?.toString().let { if (it.isNullOrEmpty()) "-" else it }} км"
                )

                // A null or empty dealer falls back to a dash.
                TextWithHintColumn(
                    hint = "Дилер",
                    text = item.dealer.let { if (it.isNullOrEmpty()) "-" else it }
                )

                // worksOrNull is computed outside this function. A null or empty value falls back
                // to a dash like the other fields.
                TextWithHintColumn(
                    hint = "Работы",
                    text = item.worksOrNull.let { if (it.isNullOrEmpty()) "-" else it }
                )
            }
         },
    )
}
