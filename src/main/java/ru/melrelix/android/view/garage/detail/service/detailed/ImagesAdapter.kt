/*
 * Read-only list of SubaruFile photos: each holder inflates the shared item_photo layout and hides
 * its remove button once, at creation. ImagesViewHolder binds each item, and a tap reports the
 * adapter's full item list together with the tapped position.
 */
package ru.melrelix.android.view.garage.detail.service.detailed

import android.view.ViewGroup
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class ImagesAdapter(
    private val callback: (images: List<SubaruFile>, position: Int) -> Unit
) : BaseRecyclerAdapter<SubaruFile, ImagesViewHolder>() {

    override fun onBindViewHolder(holder: ImagesViewHolder, item: SubaruFile) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewHolder =
        ImagesViewHolder(inflate(parent, R.layout.item_photo)).apply {
            hideRemove()

            itemView.setOnClickListener {
                // -1 means the holder no longer has a bound position, so the tap is ignored.
                if (adapterPosition != -1) {
                    callback(mItems, adapterPosition)
                }
            }
        }
}
