/*
 * Lists a car's documents and lets the user open one or add one, acting as the view half of
 * CarDocumentsPresenter. Row clicks, the add button and back all go to the presenter. The
 * presenter then pushes the list through setDocuments, toggles loading, and hands over ready
 * DownloadManager requests, which this fragment enqueues with the system download service.
 */
package ru.melrelix.android.view.garage.documents

import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import kotlinx.android.synthetic.main.fragment_car_documents.*

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation.garage.documents.list.CarDocumentsPresenter
import ru.melrelix.android.presentation.garage.documents.list.ICarDocumentsView
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.view.files.FilesAdapter

class CarDocumentsFragment : BaseFragment(), ICarDocumentsView {

    @InjectPresenter
    lateinit var presenter: CarDocumentsPresenter

    /**
     * Being lazy, the adapter is built on first use in onViewCreated rather than at construction.
     * Row clicks go to onFileClick, and the second callback does nothing.
     */
    private val documentsAdapter: FilesAdapter by lazy { FilesAdapter({ presenter.onFileClick(it) }, {}) }

    @ProvidePresenter
    fun providePresenter() = CarDocumentsPresenter(getKoinContext().getProperty("car_id_property", -1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar?.setNavigationOnClickListener {
            presenter.back()
        }

        rvDocuments?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = documentsAdapter
        }

        bnAddDocument?.setOnClickListener {
            presenter.onAddDocumentClick()
        }
    }

    /**
     * The indicator and the list replace each other: one is shown while the other is gone. Unlike
     * the other view calls, these use no safe calls, so they expect the view to exist.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            loading_indicator.visible()
            rvDocuments.gone()
        } else {
            loading_indicator.gone()
            rvDocuments.visible()
        }
    }

    override fun setDocuments(docs: List<FileItem>) {
        documentsAdapter.setItems(docs)
    }

    override fun executeDownloadRequest(request: DownloadManager.Request) {
        (activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    override fun getLayoutId(): Int = R.layout.fragment_car_documents
}
