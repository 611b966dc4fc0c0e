/*
 * Displays post-warranty programs as a list that reuses the news list item layout, showing each
 * program's title and image and hiding the date. Each row's click hands its program to the
 * supplied callback. The list is fixed at construction, so a new list needs a new adapter.
 */
package ru.melrelix.android.presentation_mvvm.services.post_warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ru.melrelix.android.R
import ru.melrelix.android.library.models.PostwarrantyProgramModel

class PostWarrantyRecyclerAdapter(
    private val items: List<PostwarrantyProgramModel>,
    private val onClickAction: (PostwarrantyProgramModel) -> Unit
) : RecyclerView.Adapter<PostWarrantyRecyclerAdapter.PostWarrantyRecyclerHolder>() {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself, and
     * passing the parent still lets the layout's params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostWarrantyRecyclerHolder {
        return PostWarrantyRecyclerHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_news_in_list,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PostWarrantyRecyclerHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Declared inner so that bind can reach the adapter's onClickAction.
     */
    inner class PostWarrantyRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(program: PostwarrantyProgramModel) {
            itemView.findViewById<TextView>(R.id.news_title).text = program.title
            // The date view is hidden on every bind, because programs have no date and the layout
            // is shared with news items.
            itemView.findViewById<TextView>(R.id.news_date).visibility = View.GONE

            // A white placeholder and a white error image keep a recycled row from showing the
            // previous program's picture while loading or after a failed load.
            Glide.with(itemView.context)
                .load(program.img)
                .placeholder(R.color.white)
                .error(R.color.white)
                .into(itemView.findViewById<ImageView>(R.id.news_iv))

            // The listener is replaced on each bind, so a recycled row always reports the program
            // it currently shows.
            itemView.setOnClickListener {
                onClickAction(program)
            }
        }
    }
}
