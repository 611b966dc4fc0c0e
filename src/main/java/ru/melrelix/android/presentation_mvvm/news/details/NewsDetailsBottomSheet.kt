package ru.melrelix.android.presentation_mvvm.news.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import ru.melrelix.android.R
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.view.base.FullscreenBottomSheet

class NewsDetailsBottomSheet(private val newsItemId: Int): FullscreenBottomSheet(R.layout.bottom_sheet_news_details) {
    /**
     * The id is set at construction so it is already in Koin before the nested fragment reads it.
     */
    init {
        // The nested details fragment reads the id from Koin properties
        getKoinContext().setProperty(NewsDetailsFragment.NEWS_ITEM_ID_KEY, newsItemId)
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
