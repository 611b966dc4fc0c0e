/*
 * Reports named analytics events to two sinks: Firebase Analytics and the backend log endpoint
 * reached through CommonApi. trackEvent feeds both, turning the optional parameter map into a
 * Bundle for Firebase and into a JSON string for the backend, while sendLogEvent reaches only the
 * backend. Event names come from string constants grouped in the two nested objects. Neither
 * method returns a result, and neither throws to the caller for the failures it handles.
 */
package ru.melrelix.android.analytics

import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.schedulers.Schedulers

import ru.melrelix.android.di.toBundle
import ru.melrelix.android.di.toJsonString
import ru.melrelix.android.library.apis.CommonApi
import ru.melrelix.android.library.models.SendLogEventRequest

/**
 * Holds no mutable state of its own; both sinks are injected through the constructor.
 */
class AnalyticHelper(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val commonApi: CommonApi
) {

    /**
     * Firebase is logged first and the backend second, so a throw from toBundle or logEvent skips
     * the backend send, while the catch turns any such exception into a log entry instead of a
     * crash. A null map gives Firebase a null Bundle and the backend a null JSON field.
     */
    fun trackEvent(name: String, params: Map<String, Any?>? = null) {
        try {
            val firebaseParams = params?.toBundle()
            firebaseAnalytics.logEvent(name, firebaseParams)
            sendLogEvent(name, params)
        } catch (e: Exception) {
            Log.e("SUBARU", "", e)
        }
    }

    /**
     * Fire-and-forget: the request is built from the name, the JSON form of params (null when
     * params is null) and the ANDROID platform value, and the returned subscription is not kept,
     * so callers cannot wait for it or cancel it.
     */
    fun sendLogEvent(name: String, params: Map<String, Any?>? = null) {
        // subscribeOn moves the network call to the io scheduler so the caller's thread is not
        // blocked, and observeOn keeps the callbacks there too; a failed request only logs its
        // stack trace, and success does nothing.
        commonApi.sendLogEvent(
            SendLogEventRequest(
                name,
                params?.toJsonString(),
                SendLogEventRequest.PlatformEnum.ANDROID
            )
        )
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                { Log.e("AnalyticHelper", it.stackTraceToString()) }
            )

    }

    /**
     * Event names kept apart from AnalyticEvents; each value equals its constant's name.
     */
    object LogEvents {
        const val COMMON_USER_LOGIN = "COMMON_USER_LOGIN"
        const val COMMON_APP_ACTIVATE = "COMMON_APP_ACTIVATE"
    }

    /**
     * Every value repeats its constant's name, and the constants are grouped by the shared prefix
     * before the first underscore.
     */
    object AnalyticEvents {

        /**
         * These three values end with an underscore, unlike the rest, so on their own they form
         * only the start of an event name.
         */
        const val NEWMODELS_BROCHURE_SUFFIX = "NEWMODELS_BROCHURE_"
        const val NEWMODELS_PRICELIST_SUFFIX = "NEWMODELS_PRICELIST_"
        const val NEWMODELS_CARMODEL_SUFFIX = "NEWMODELS_CARMODEL_"

        const val LOYALTY_PROGRAM_MAINPAGE = "LOYALTY_PROGRAM_MAINPAGE"
        const val LOYALTY_PROGRAM_INPROFILE = "LOYALTY_PROGRAM_INPROFILE"

        const val DEALERSEARCH_DEALER_ONMAP = "DEALERSEARCH_DEALER_ONMAP"
        const val DEALERSEARCH_SEARCH_BYSTRING = "DEALERSEARCH_SEARCH_BYSTRING"

        const val GARAGE_SEARCHVIN = "GARAGE_SEARCHVIN"
        const val GARAGE_WARRANTY = "GARAGE_WARRANTY"
        const val GARAGE_POSTWARRANTY = "GARAGE_POSTWARRANTY"
        const val GARAGE_ROADASSISTANCE = "GARAGE_ROADASSISTANCE"
        const val GARAGE_SERVICECAMPAIGNS = "GARAGE_SERVICECAMPAIGNS"
        const val GARAGE_DOCUMENTS = "GARAGE_DOCUMENTS"
        const val GARAGE_SERVICECALCULATOR = "GARAGE_SERVICECALCULATOR"
        const val GARAGE_SERVICEHISTORY = "GARAGE_SERVICEHISTORY"
        const val GARAGE_ADD_WITHVIN = "GARAGE_ADD_WITHVIN"
        const val GARAGE_ADD_NOVIN = "GARAGE_ADD_NOVIN"

        const val POSTWARRANTY_PROGRAMS_KNOWMORE = "POSTWARRANTY_PROGRAMS_KNOWMORE"

        const val PROFILE_DOCUMENTS = "PROFILE_DOCUMENTS"
        const val PROFILE_MYDEALERS = "PROFILE_MYDEALERS"
        const val PROFILE_PHONECHANGE_CHANGEOVER = "PROFILE_PHONECHANGE_CHANGEOVER"
        const val PROFILE_EMAILCHANGE_SENDCONFIRMCODE = "PROFILE_EMAILCHANGE_SENDCONFIRMCODE"
        const val PROFILE_EMAILCHANGE_CONFIRMOVER = "PROFILE_EMAILCHANGE_CONFIRMOVER"

        const val MAINPAGE_SEARCHVIN = "MAINPAGE_SEARCHVIN"
        const val MAINPAGE_PARTSVERIFICATION = "MAINPAGE_PARTSVERIFICATION"
        const val MAINPAGE_SERVICECAMPAIGNS = "MAINPAGE_SERVICECAMPAIGNS"
        const val MAINPAGE_ROADASSISTANCE = "MAINPAGE_ROADASSISTANCE"
        const val MAINPAGE_SERVICECALCULATOR = "MAINPAGE_SERVICECALCULATOR"

        const val SERVICES_SEARCHVIN = "SERVICES_SEARCHVIN"
        const val SERVICES_PARTSVERIFICATION = "SERVICES_PARTSVERIFICATION"
        const val SERVICES_SERVICECAMPAIGNS = "SERVICES_SERVICECAMPAIGNS"
        const val SERVICES_ROADASSISTANCE = "SERVICES_ROADASSISTANCE"
        const val SERVICES_SERVICECALCULATOR = "SERVICES_SERVICECALCULATOR"
        const val SERVICES_WARRANTY = "SERVICES_WARRANTY"
        const val SERVICES_POSTWARRANTY = "SERVICES_POSTWARRANTY"

        const val REGISTRATION_INIT_ISNEWPHONE = "REGISTRATION_INIT_ISNEWPHONE"
        const val REGISTRATION_COMMIT_ENTERCODE = "REGISTRATION_COMMIT_ENTERCODE"

        const val PARTSVERIFICATION_CHECK_CODE = "PARTSVERIFICATION_CHECK_CODE"

        const val SERVICERECORD_FROM_GARAGE = "SERVICERECORD_FROM_GARAGE"
        const val SERVICERECORD_FROM_MAINPAGE = "SERVICERECORD_FROM_MAINPAGE"
        const val SERVICERECORD_FROM_SERVICEBOOK = "SERVICERECORD_FROM_SERVICEBOOK"
        const val SERVICERECORD_FROM_SEARCHVIN = "SERVICERECORD_FROM_SEARCHVIN"
        const val SERVICERECORD_FROM_SERVICES = "SERVICERECORD_FROM_SERVICES"
        const val SERVICERECORD_SELECTIONDATEANDTIME = "SERVICERECORD_SELECTIONDATEANDTIME"
        const val SERVICERECORD_CONTACTDETAILS = "SERVICERECORD_CONTACTDETAILS"
        const val SERVICERECORD_SELECTIONAUTO = "SERVICERECORD_SELECTIONAUTO"
        const val SERVICERECORD_SELECTIONDEALER = "SERVICERECORD_SELECTIONDEALER"
        const val SERVICERECORD_SELECTIONOFJOBSCONTINUE = "SERVICERECORD_SELECTIONOFJOBSCONTINUE"
        const val SERVICERECORD_CONFIRM = "SERVICERECORD_CONFIRM"

        const val SERVICECALCULATOR_SELECTIONTO = "SERVICECALCULATOR_SELECTIONTO"
        const val SERVICECALCULATOR_SELECTIONAUTO = "SERVICECALCULATOR_SELECTIONAUTO"
        const val SERVICECALCULATOR_SELECTIONDEALER = "SERVICECALCULATOR_SELECTIONDEALER"
        const val SERVICECALCULATOR_SELECTIONDATEANDTIME = "SERVICECALCULATOR_SELECTIONDATEANDTIME"
        const val SERVICECALCULATOR_SELECTIONADDWORKS = "SERVICECALCULATOR_SELECTIONADDWORKS"
        const val SERVICECALCULATOR_CHECK_SERVICEREQUEST = "SERVICECALCULATOR_CHECK_SERVICEREQUEST"



    }
}
