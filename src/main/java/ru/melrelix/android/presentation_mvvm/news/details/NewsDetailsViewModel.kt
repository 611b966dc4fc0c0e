/*
 * Fetches one news item by id from the NewsApi that Koin resolves from the application, and
 * publishes it as NewsData through LiveData for the screen to observe.
 */
package ru.melrelix.android.presentation_mvvm.news.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.get
import ru.melrelix.android.library.apis.NewsApi
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.presentation_mvvm.news.NewsData
import ru.melrelix.android.presentation_mvvm.news.toNewsData

class NewsDetailsViewModel(application: Application) : BaseNavViewModel(application) {
    private val newsApi: NewsApi = application.get()

    var rememberNewsId = -1
    val newsData = MutableLiveData<NewsData>()

    fun getNewsItem(id: Int) {
        withLoading {
            newsApi.getNewsItem(id).safeCall {
                // A null response or null data posts nothing, so newsData keeps the item it last
                // held.
                it?.data?.run {
                    newsData.postValue(this.toNewsData())
                }
            }
        }
    }
}
