/*
 * Connects NewsDetailFragment's newsDetailPresenter field to Moxy, the way the Moxy annotations
 * would have it. It lists one presenter field, which builds a presenter through the fragment's
 * providePresenter and writes the result back into the field.
 */
package ru.melrelix.android.view.news.details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.news.details.NewsDetailPresenter

// Moxy resolves this binder by its class name
class `NewsDetailFragment$$PresentersBinder` : PresenterBinder<NewsDetailFragment>() {
    /**
     * Only one presenter field is listed, so the list is sized for one entry.
     */
    override fun getPresenterFields(): MutableList<PresenterField<NewsDetailFragment>> {
        val result = ArrayList<PresenterField<NewsDetailFragment>>(1)
        result.add(newsDetailPresenterBinder())
        return result
    }

    /**
     * The field is local to this fragment, has a null tag and is matched by name and by the
     * NewsDetailPresenter class.
     */
    inner class newsDetailPresenterBinder : PresenterField<NewsDetailFragment>("newsDetailPresenter", PresenterType.LOCAL, null, NewsDetailPresenter::class.java) {
        override fun bind(delegated: NewsDetailFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy passes anything but a NewsDetailPresenter.
            delegated.newsDetailPresenter = presenter as NewsDetailPresenter
        }

        override fun providePresenter(delegated: NewsDetailFragment): MvpPresenter<*> {
            // This defers to the fragment's @ProvidePresenter method, so the presenter gets the
            // slug and repository from Koin.
            return delegated.providePresenter()
        }
    }
}
