/*
 * Fills a fixed grid of seven category cards and turns card taps into category selections. Each
 * card is linked to an enum entry, and its id is looked up in the category list held by the
 * activity-scoped global view model. When the category is found, the card shows its title and a
 * Glide-loaded image; otherwise it shows local strings and drawables. setupObservables reads the
 * list once to fill every card, then sets click listeners that search the list again on each tap
 * and pass any match to this fragment's own view model.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.main

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentCategoriesGridBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.online_shop.OnlineShopGlobalViewModel

@Deprecated(message = "статические категории решили не использовать. Вместо этого используется горизонтальный список")
class CategoriesGridFragment :
    BaseNavFragment<FragmentCategoriesGridBinding, OnlineShopMainViewModel>(
        FragmentCategoriesGridBinding::inflate,
    ) {

    /**
     * Scoped to this fragment; it only receives the category a user picks.
     */
    override val viewModel: OnlineShopMainViewModel by viewModels()

    /**
     * Shared with the hosting activity, so this fragment reads a category list filled outside it
     * and never changes it.
     */
    private val onlineShopGlobalViewModel: OnlineShopGlobalViewModel by activityViewModels()

    @Suppress("LongMethod")
    override fun setupObservables(binding: FragmentCategoriesGridBinding) {
        super.setupObservables(binding)

        // Each call touches only its own text and image views, so their order does not matter.
        resolveCategoryView(
            MainCategories.MAINTENANCE_SPARE_PARTS,
            binding.maintenanceSparePartsTv,
            binding.maintenanceSparePartsIv,
            resources.getString(R.string.maintenance_spare_parts_label),
            R.drawable.maintenance_spare_parts_placeholder,
        )
        resolveCategoryView(
            MainCategories.SPARE_PARTS,
            binding.sparePartsTv,
            binding.sparePartsIv,
            resources.getString(R.string.spare_parts_label),
            R.drawable.spare_parts_placeholder,
        )
        resolveCategoryView(
            MainCategories.ACCESSORIES,
            binding.accessoriesTv,
            binding.accessoriesIv,
            resources.getString(R.string.accessories),
            R.drawable.accessories_placeholder,
        )
        resolveCategoryView(
            MainCategories.SYMMETRIC_4_LINE,
            binding.symmetric4LineTv,
            binding.symmetric4LineIv,
            resources.getString(R.string.symmetric4_line_label),
            R.drawable.symmetric4_line_placeholder,
        )
        resolveCategoryView(
            MainCategories.LIQUIDS,
            binding.liquidsTv,
            binding.liquidsIv,
            resources.getString(R.string.oils_and_liquids_label),
            R.drawable.liquids_placeholder,
        )
        resolveCategoryView(
            MainCategories.SOUVENIRS,
            binding.souvenirsTv,
            binding.souvenirsIv,
            resources.getString(R.string.souvenirs_label),
            R.drawable.souvenirs_placeholder,
        )
        resolveCategoryView(
            MainCategories.SUBARU_OVERTIME,
            binding.subaruOvertimeTv,
            binding.subaruOvertimeIv,
            resources.getString(R.string.subaru_overtime_polices_label),
            R.drawable.subaru_overtime_placeholder,
        )

        // The lookup runs again at click time, so a category added to the list after setup becomes
        // clickable even though its card still shows the placeholders.
        binding.maintenanceSparePartsCard.setOnClickListener {
            invokeOnCategorySelected(MainCategories.MAINTENANCE_SPARE_PARTS)
        }
        binding.sparePartsCard.setOnClickListener {
            invokeOnCategorySelected(MainCategories.SPARE_PARTS)
        }
        binding.accessoriesCard.setOnClickListener {
            invokeOnCategorySelected(MainCategories.ACCESSORIES)
        }
        binding.symmetric4LineCard.setOnClickListener {
            invokeOnCategorySelected(MainCategories.SYMMETRIC_4_LINE)
        }
        binding.liquidsCard.setOnClickListener {
            invokeOnCategorySelected(MainCategories.LIQUIDS)
        }
        binding.souvenirsCard.setOnClickListener {
            invokeOnCategorySelected(MainCategories.SOUVENIRS)
        }
        binding.subaruOvertimeCard.setOnClickListener {
            invokeOnCategorySelected(MainCategories.SUBARU_OVERTIME)
        }
    }

    private fun resolveCategoryView(
        mainCategory: MainCategories,
        textView: TextView,
        imageView: ImageView,
        textPlaceholder: String,
        imgPlaceholderResourceId: Int,
    ) {
        // find returns the first matching id, so any later duplicate with the same id is ignored.
        val category =
            onlineShopGlobalViewModel.categories.find { it.id == mainCategory.id }

        // No match means no network load at all: the bundled label and drawable are used.
        if (category == null) {
            textView.text = textPlaceholder
            imageView.setImageResource(imgPlaceholderResourceId)
        } else {
            textView.text = category.title
            // The request is tied to this fragment's lifecycle. The card colour shows while
            // loading, and the same drawable used for a missing category appears if the load
            // fails.
            Glide.with(this)
                .load(category.img)
                .placeholder(R.color.colorMainCardBackground)
                .error(imgPlaceholderResourceId)
                .into(imageView)
        }
    }

    private fun invokeOnCategorySelected(mainCategory: MainCategories) {
        val category = onlineShopGlobalViewModel.categories.find { it.id == mainCategory.id }
        // Tapping a card whose id is absent from the list does nothing.
        category?.let {
            viewModel.onMainCategorySelected(it)
        }
    }

    /**
     * The ids are matched against the id of each global category and do not follow declaration
     * order. For example, SPARE_PARTS is 1 while MAINTENANCE_SPARE_PARTS, listed first, is 3.
     * Reordering entries is harmless, but changing a number points a card at another category.
     */
    private enum class MainCategories(val id: Int) {
        MAINTENANCE_SPARE_PARTS(3),
        SPARE_PARTS(1),
        ACCESSORIES(6),
        SYMMETRIC_4_LINE(4),
        LIQUIDS(5),
        SOUVENIRS(7),
        SUBARU_OVERTIME(2),
    }
}
