/*
 * Renders each MainSectionsItem as a titled block that holds a nested list of either its products
 * or its sub-categories. One holder, set up with orientation, a header-click flag and callbacks,
 * goes to IEasyAdapter together with a diff callback. Every bind builds a fresh inner adapter and
 * layout manager, and every click goes to the single GoodsSectionAdapterCallbacks instance.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import ru.melrelix.android.databinding.ItemGoodsSectionBinding
import ru.melrelix.android.online_shop_api.models.MainSectionsItem
import ru.melrelix.android.view.base.adapter.BasicViewHolder
import ru.melrelix.android.view.base.adapter.IEasyAdapter

class GoodsSectionsRecyclerAdapter(
    orientationHorizontal: Boolean,
    isCategoryClickEnabled: Boolean,
    goodsSectionAdapterCallbacks: GoodsSectionAdapterCallbacks
) : IEasyAdapter<MainSectionsItem>(
    DIFF_CALLBACK,
    GoodsSectionsRecyclerHolder(
        orientationHorizontal,
        isCategoryClickEnabled,
        goodsSectionAdapterCallbacks
    )
) {

    class GoodsSectionsRecyclerHolder(
        private val orientationHorizontal: Boolean,
        private val isCategoryClickEnabled: Boolean,
        private val goodsSectionAdapterCallbacks: GoodsSectionAdapterCallbacks
    ) : BasicViewHolder<ItemGoodsSectionBinding, MainSectionsItem, MainSectionsItem>(
        ItemGoodsSectionBinding::inflate
    ) {

        override val viewType: Int = 0

        /**
         * The header button is hidden when the title is null or empty, and the arrow is shown only
         * when header clicks are enabled.
         */
        override val bind: (ItemGoodsSectionBinding, MainSectionsItem) -> Unit = { viewBinding, goodsSection ->
            viewBinding.sectionReferenceBtn.isVisible = !goodsSection.title.isNullOrEmpty()
            viewBinding.sectionArrowIv.isVisible = isCategoryClickEnabled
            viewBinding.sectionTitleTv.text = goodsSection.title
            viewBinding.sectionReferenceBtn.setOnClickListener {
                // The listener is attached on every bind, but it reports a header click only when
                // the flag is set; otherwise a tap does nothing.
                if (isCategoryClickEnabled) {
                    goodsSectionAdapterCallbacks.onCategoryClicked(goodsSection)
                }
            }

            // Sections with products show goods, otherwise their sub-categories
            val adapter = if (goodsSection.products.isNullOrEmpty()) {
                // Sections with null or empty products reach this branch, and null categories
                // become an empty list, so the inner list can end up showing nothing.
                OnlineShopCategoriesRecyclerAdapter(
                    goodsSection.categories ?: emptyList(),
                    goodsSectionAdapterCallbacks::onSubCategoryClicked
                )
            } else {
                // The cart and product callbacks pass straight through as function references, so
                // the inner adapter never holds the callbacks object itself.
                GoodsRecyclerAdapter(
                    items = goodsSection.products ?: emptyList(),
                    orientationHorizontal = orientationHorizontal,
                    onProductCartInteraction = goodsSectionAdapterCallbacks::onProductCartInteraction,
                    onProductClicked = goodsSectionAdapterCallbacks::onProductClicked
                )
            }

            viewBinding.goodsItemsRecycler.layoutManager = if (orientationHorizontal) {
                // Horizontal mode is a single scrolling row, and the inner orientation follows the
                // same flag as the product cells.
                LinearLayoutManager(viewBinding.root.context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                // Vertical mode uses a two-column staggered grid, so product cells of different
                // heights pack without row gaps.
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            }

            viewBinding.goodsItemsRecycler.adapter = adapter
        }

        override val clazz: Class<MainSectionsItem> = MainSectionsItem::class.java
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MainSectionsItem>() {
            override fun areItemsTheSame(
                oldItem: MainSectionsItem, newItem: MainSectionsItem
            ): Boolean {
                // Identity is full equality here, so DiffUtil treats an edited section as one item
                // removed and another inserted rather than as an in-place change.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MainSectionsItem, newItem: MainSectionsItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
