/*
 * Lists what the detailed service screen can be told: the service record's fields, its document
 * files and images, and a download request to run.
 */
package ru.melrelix.android.presentation.garage.detail.service.detailed

import android.app.DownloadManager

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.ServiceHistoryFullItem
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.view.base.IBaseView

interface IDetailedServiceView : IBaseView {
    fun setServiceHistoryFields(serviceHistory: ServiceHistoryFullItem)
    fun setFiles(documents: MutableList<FileItem>)
    fun setImages(images: MutableList<SubaruFile>)
    /**
     * Skipped, so a request reaches only the views attached at that moment and is never replayed
     * later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun executeDownloadRequest(request: DownloadManager.Request)
}
