/*
 * Opens an album as a Cicerone screen that forwards the position and the album list to
 * GalleryFragment.newInstance; as a data class, screens with equal position and album compare
 * equal.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.view.car.GalleryFragment

/**
 * The photos of an album, opened at [position].
 */
data class Gallery(val position: Int, val album: List<SubaruFile>) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = GalleryFragment.newInstance(position, album)
}
