/*
 * Presenter for the road assistance screen. On each attach, it fetches static profile data and
 * pushes the road assistance text to the view state. It also offers actions that hand phone
 * numbers from string resources, and a details document, to other apps.
 */
package ru.melrelix.android.presentation.information.roadassistance

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.arellomobile.mvp.InjectViewState

import ru.melrelix.android.R
import ru.melrelix.android.di.inject
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.presentation.base.BasePresenter

@InjectViewState
class RoadAssistancePresenter : BasePresenter<IRoadAssistanceView>() {

    private val profileAPI: ProfileApi by inject()

    override fun attachView(view: IRoadAssistanceView) {
        super.attachView(view)
        // This runs on every attach. The view is updated only when both the result and its
        // roadAssistanceText1 are non-null; otherwise the previously queued text stays in place.
        profileAPI.getStaticData().onResultOrNull {
            if (it?.roadAssistanceText1 != null) viewState.updateRoadAssistance(it.roadAssistanceText1!!)
        }
    }

    fun callFreePhone(context: Context) {
        callPhone(context, resources.getString(R.string.road_assistance_free_phone))
    }

    fun callAbroadPhone(context: Context) {
        callPhone(context, resources.getString(R.string.road_assistance_abroad_phone))
    }

    private fun callPhone(context: Context, phone: String) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call. Any
            // exception, such as no app being able to handle the intent, is printed and swallowed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel: $phone")
            context.startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * This opens the details document in whatever app handles ACTION_VIEW for that URI; failures
     * are printed, not thrown.
     */
    fun openDetails(context: Context) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://portal.example/files/road_assistance.pdf")))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
