/*
 * Tells the Moxy library how to create and inject the fragment's presenter. The library reads the
 * field list from getPresenterFields. It calls providePresenter, which delegates to the fragment's
 * own factory method, and bind assigns the result to newsListPresenter.
 */
package ru.melrelix.android.view.news.list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.news.NewsListPresenter

class `NewsListFragment$$PresentersBinder` : PresenterBinder<NewsListFragment>() {

    inner class newsListPresenterBinder : PresenterField<NewsListFragment>("newsListPresenter",
        PresenterType.LOCAL, null, NewsListPresenter::class.java) {
        override fun bind(target: NewsListFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter returns a NewsListPresenter.
            target.newsListPresenter = presenter as NewsListPresenter
        }

        override fun providePresenter(delegated: NewsListFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
    override fun getPresenterFields(): MutableList<PresenterField<NewsListFragment>> {
        return mutableListOf(newsListPresenterBinder())
    }
}
