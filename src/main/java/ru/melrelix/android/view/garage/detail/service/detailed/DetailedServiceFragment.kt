/*
 * Screen for one service-history record: the presenter pushes the record's fields, attached
 * documents and photos in through the view-interface setters, and the fragment sends toolbar
 * actions and list clicks back to it. The presenter is built from an Int read from the Koin
 * properties under SERVICE_HISTORY, together with the remote repository and user preferences.
 * Every view access goes through view!!, so the setters work only while the fragment's view
 * exists. Both lists receive their lazily built adapters in onViewCreated. For downloads, the
 * presenter hands over a ready DownloadManager request and the fragment only enqueues it.
 */
package ru.melrelix.android.view.garage.detail.service.detailed

import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import kotlinx.android.synthetic.main.fragment_detailed_service_history.view.*
import org.koin.android.ext.android.get
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.ServiceHistoryFullItem
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation.garage.detail.service.detailed.DetailedServicePresenter
import ru.melrelix.android.presentation.garage.detail.service.detailed.IDetailedServiceView
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.view.files.FilesAdapter
import ru.melrelix.android.widget.SpaceDecoration

class DetailedServiceFragment : BaseFragment(), IDetailedServiceView {

    companion object {
        const val CAR_ID = "car_id"
        /**
         * Key under which the service-history id is read from the Koin properties when the
         * presenter is built.
         */
        const val SERVICE_HISTORY = "service_history"
    }

    @InjectPresenter
    lateinit var detailedServicePresenter: DetailedServicePresenter

    @ProvidePresenter
    fun providePresenter(): DetailedServicePresenter =
        DetailedServicePresenter(
            getKoinContext().getProperty<Int>(SERVICE_HISTORY),
            get<IRemoteDataRepo>(),
            get<UserPreferences>()
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated so the inflated view is available to the view!! lookups.
        initRecyclerViews()
        initToolbar()
    }

    private fun initRecyclerViews() {
        // Documents are shown in a vertical list and photos in a horizontal strip; nested
        // scrolling is turned off on both so they move with the enclosing screen instead of
        // handling scroll gestures themselves.
        view!!.rvAddedFiles.apply {
            adapter = filesAdapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }

        view!!.rvPhotos.apply {
            adapter = imagesAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false

            // The padding dimension is converted to whole pixels once and used for the spacing
            // around each photo.
            val spaceSize = resources.getDimensionPixelSize(R.dimen.photos_padding)

            addItemDecoration(
                SpaceDecoration(
                    spaceSize,
                    0,
                    spaceSize,
                    0
                )
            )
        }
    }

    private fun initToolbar() {
        view!!.toolbar.apply {
            // overflowIcon is null when the toolbar has no overflow menu, which is why the tint is
            // applied only inside let.
            overflowIcon?.let {
                DrawableCompat.setTint(it, ContextCompat.getColor(context, R.color.colorPrimary))
            }

            setNavigationOnClickListener {
                detailedServicePresenter.back()
            }

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_delete_car_expense -> detailedServicePresenter.deleteExpenseClicked()
                    R.id.action_edit_car_expense -> detailedServicePresenter.editExpenseClicked()
                    else -> Toast.makeText(context, "", Toast.LENGTH_SHORT).show()
                }

                // Returning true reports every menu click as handled, whichever branch ran.
                return@setOnMenuItemClickListener true
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_detailed_service_history

    override fun setServiceHistoryFields(serviceHistory: ServiceHistoryFullItem) {
        view!!.toolbar.title = serviceHistory.title

        // The price is shown with a ruble sign appended, and the date string is shown exactly as
        // it arrives.
        view!!.tvExpenseSum.text = "${serviceHistory.price} ₽"
        view!!.tvExpenseDate.text = serviceHistory.create_date
        view!!.tvExpenseMileage.text =
            getString(R.string.mileage_mask, serviceHistory.mileage)

        // Only the first dealer in the list is shown; an empty list falls back to a fixed
        // placeholder text.
        view!!.tvServiceCenter.text =
            serviceHistory.dealers.firstOrNull()?.title ?: "Неизвестный дилер"
        view!!.tvCompletedWork.text = serviceHistory.title
        view!!.tvComment.text = serviceHistory.comment
        view!!.tvDescription.text = serviceHistory.custom_type
    }

    override fun setFiles(documents: MutableList<FileItem>) {
        filesAdapter.setItems(documents)
    }

    override fun setImages(images: MutableList<SubaruFile>) {
        // With no photos, both the header and the list are hidden; the adapter is filled only when
        // there is something to show.
        if (images.isEmpty()) {
            view!!.tvPhotos.gone()
            view!!.rvPhotos.gone()
        } else {
            view!!.tvPhotos.visible()
            view!!.rvPhotos.visible()

            imagesAdapter.setItems(images)
        }
    }

    override fun executeDownloadRequest(request: DownloadManager.Request) {
        // The DownloadManager system service runs the download outside the fragment once the
        // request is enqueued.
        val downloadManager =
            (activity?.getSystemService(Context.DOWNLOAD_SERVICE)) as DownloadManager

        downloadManager.enqueue(request)
    }

    /**
     * Built lazily on first access in initRecyclerViews; the callbacks look up
     * detailedServicePresenter only when a click arrives, by which time it has been injected.
     */
    private val filesAdapter by lazy {
        FilesAdapter(
            selectCallback = {
                detailedServicePresenter.onFileClick(it)
            },
            removeCallback = {
                detailedServicePresenter.onDeleteFileClicked(it)
            }
        )
    }

    private val imagesAdapter by lazy {
        // A tap on one photo reports the whole image list together with the tapped position.
        ImagesAdapter { images, position ->
            detailedServicePresenter.photoClicked(images, position)
        }
    }
}
