/*
 * Row holder for the social-links item. It looks up five image buttons once, when the holder is
 * built, and exposes them as plain views. Click listeners must be attached by whatever code
 * creates or binds the holder.
 */
package ru.melrelix.android.view.main.holders

import android.view.View
import android.widget.ImageButton
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.main.MainAdapterItem

class SocialViewHolder(view: View): MainItemViewHolder<MainAdapterItem.Social>(view) {

    val bnVk : View = itemView.findViewById<ImageButton>(R.id.bn_vkontakte)
    val bnYt : View = itemView.findViewById<ImageButton>(R.id.bn_youtube)
    val bnFb : View = itemView.findViewById<ImageButton>(R.id.bn_facebook)
    val bnInsta : View = itemView.findViewById<ImageButton>(R.id.bn_instagram)
    val bnOk: View = itemView.findViewById<ImageButton>(R.id.bn_ok)
}
