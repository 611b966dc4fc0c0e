/*
 * Lists sub-categories as cells showing an image and a title, taken from a fixed list given at
 * construction, and forwards a tap on a cell to the supplied lambda. With no diffing or update
 * method, new data needs a new adapter, which is what the section holder creates on each bind.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ru.melrelix.android.R
import ru.melrelix.android.online_shop_api.models.CategoryItem

class OnlineShopCategoriesRecyclerAdapter(
    private val items: List<CategoryItem>,
    private val onSubCategoryClicked: (CategoryItem) -> Unit
) : RecyclerView.Adapter<OnlineShopCategoriesRecyclerAdapter.OnlineShopCategoriesRecyclerHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineShopCategoriesRecyclerHolder {
        // Every row inflates the horizontal category layout, whatever viewType is.
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_online_shop_category_horizontal,
                parent,
                false
            )
        return OnlineShopCategoriesRecyclerHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OnlineShopCategoriesRecyclerHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The holder is inner so it can reach the adapter's onSubCategoryClicked lambda.
     */
    inner class OnlineShopCategoriesRecyclerHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        fun bind(category: CategoryItem) {
            // White is shown both while the image loads and when it fails, so a bad or missing img
            // leaves a plain white cell.
            Glide.with(itemView.context)
                .load(category.img)
                .placeholder(R.color.white)
                .error(R.color.white)
                .into(itemView.findViewById<ImageView>(R.id.categoryImgIv))
            itemView.findViewById<TextView>(R.id.categoryNameTV).text = category.title

            // The listener is set again on each bind, so a recycled view reports the category it
            // currently shows.
            itemView.setOnClickListener {
                onSubCategoryClicked(category)
            }
        }
    }
}
