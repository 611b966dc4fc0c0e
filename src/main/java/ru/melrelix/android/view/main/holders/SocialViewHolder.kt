package ru.melrelix.android.view.main.holders

import android.view.View
import android.widget.ImageButton
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.main.MainAdapterItem

class SocialViewHolder(view: View): MainItemViewHolder<MainAdapterItem.Social>(view) {

    /**
     * Social links row; each button is typed as View, so only click handling is expected from the
     * owning adapter.
     */
    val bnVk : View = itemView.findViewById<ImageButton>(R.id.bnVkontakte)
    val bnYt : View = itemView.findViewById<ImageButton>(R.id.bnYoutube)
    val bnFb : View = itemView.findViewById<ImageButton>(R.id.bnFacebook)
    val bnInsta : View = itemView.findViewById<ImageButton>(R.id.bnInstagram)
    val bnOk: View = itemView.findViewById<ImageButton>(R.id.bnOk)
}
