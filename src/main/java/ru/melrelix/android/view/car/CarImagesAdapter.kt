/*
 * Pages image paths through a ViewPager2: each position gets an ImageFragment built from the path
 * in imgs, the injected Glide request manager and the chosen scale type.
 */
package ru.melrelix.android.view.car

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.RequestManager
import ru.melrelix.android.di.inject

class CarImagesAdapter(
    fragment: Fragment,
    val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) : FragmentStateAdapter(fragment) {


    val imgs = ArrayList<String>()
    override fun getItemCount(): Int = imgs.size

    val glide: RequestManager by inject()
    override fun createFragment(position: Int): Fragment =
        ImageFragment(imgs[position], glide, scaleType)
}
