/*
 * Full-screen image gallery opened with a file list and a start position. newInstance packs both
 * into the arguments bundle, and onViewCreated reads them back. It fills a fit-center
 * CarImagesAdapter with the file paths, jumps to the start page and shows a page counter. The
 * close button leaves through the router.
 */
package ru.melrelix.android.view.car

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.github.terrakok.cicerone.Router
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.di.inject
import ru.melrelix.android.view.base.BaseFragment

class GalleryFragment() : BaseFragment() {


    protected val router: Router by inject()


    companion object {
        private const val ALBUM_ID_ARG = "album_id"
        private const val POS_ARG = "pos_arg"

        // The list is copied into an ArrayList because the bundle stores parcelable lists only in
        // that type.
        fun newInstance(pos: Int, album: List<SubaruFile>): GalleryFragment {
            val args = Bundle()
            args.putInt(POS_ARG, pos)
            args.putParcelableArrayList(ALBUM_ID_ARG, ArrayList<SubaruFile>(album))
            val fragment = GalleryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_gallery


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val album = requireArguments().getParcelableArrayList<SubaruFile>(ALBUM_ID_ARG)
        val index = requireArguments().getInt(POS_ARG)
        this.view!!.findViewById<ViewPager2>(R.id.mViewPager).adapter =
            CarImagesAdapter(this, ImageView.ScaleType.FIT_CENTER).apply { album?.mapTo(imgs) { it.path.orEmpty() } }
        // Posted so the page change runs later on the main thread, after the adapter set above.
        this.view!!.findViewById<ViewPager2>(R.id.mViewPager).post {
            this.view!!.findViewById<ViewPager2>(R.id.mViewPager).setCurrentItem(
                index
            )
        }
        // The counter is one-based: index 2 of 5 files shows "3 из 5".
        this.view!!.findViewById<TextView>(R.id.txPages).text =
            String.format("%s из %s", index + 1, album?.size ?: 0)


        this.view!!.findViewById<ImageButton>(R.id.bnClose).setOnClickListener {
            router.exit()
        }
    }

}
