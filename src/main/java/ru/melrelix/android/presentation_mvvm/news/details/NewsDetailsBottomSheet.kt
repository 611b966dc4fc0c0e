package ru.melrelix.android.presentation_mvvm.news.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import ru.melrelix.android.R
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.view.base.FullscreenBottomSheet

class NewsDetailsBottomSheet(): FullscreenBottomSheet(R.layout.bottom_sheet_news_details) {

    constructor(newsItemId: Int) : this() {
        arguments = bundleOf(NewsDetailsFragment.NEWS_ITEM_ID_KEY to newsItemId)
    }

    /**
     * The id is set from the arguments on creation, a recreated sheet included, so it is already in
     * Koin before the nested fragment, created with this sheet's view, reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nested details fragment reads the id from Koin properties
        getKoinContext().setProperty(NewsDetailsFragment.NEWS_ITEM_ID_KEY, requireArguments().getInt(NewsDetailsFragment.NEWS_ITEM_ID_KEY))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            val navHostFragment = childFragmentManager.findFragmentById(R.id.news_nav_host_fragment) as? NavHostFragment
                ?: return@setOnClickListener
            // Go back inside the nested graph, or close the sheet on its first screen
            if(navHostFragment.navController.currentBackStack.value.size > 2) navHostFragment.navController.navigateUp()
            else dismiss()
        }
    }
}
