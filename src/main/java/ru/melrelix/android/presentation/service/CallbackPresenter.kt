/*
 * Submits a service callback request through the remote repository and hands the returned insert
 * result to the view, showing loading while the request runs off the main thread.
 */
package ru.melrelix.android.presentation.service

import com.arellomobile.mvp.InjectViewState
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class CallbackPresenter(private val mRemoteRepo: IRemoteDataRepo) : BasePresenter<ICallbackView>() {


    private fun sendService(car_id: Int, type_id: String, name: String, phone: String, dealer_id: Int) {
        launch {
            // The repository takes the dealer id first, ahead of car, type, name and phone.
            mRemoteRepo.sendRequest(dealer_id, car_id, type_id, name, phone)
                ?.ioToUi()!!
                .loading(viewState)
                .subscribe({
                    viewState.getError(it)
                }, this::handleError)
        }
    }

    fun onClick(car: Int, type: String, firstname: String, phone: String, dealer: Int) {
        sendService(car, type, firstname, phone, dealer)
    }
}
