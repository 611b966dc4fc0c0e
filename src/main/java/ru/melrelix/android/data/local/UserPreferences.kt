/*
 * Keeps the signed-in user's session token, profile fields, location, notification city choices
 * and assorted flags and timestamps in the one SharedPreferences instance passed in by the caller.
 * Each value lives under a string key from the companion object. Getters read with a fallback
 * default. Setters go through the private save overloads, which write with apply; the token write
 * and the profile deletion commit instead. The Kotlin properties near the top wrap the same getter
 * and setter functions, so both forms touch identical keys, and every read goes straight to the
 * preferences with no cache kept here.
 */
package ru.melrelix.android.data.local

import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.melrelix.android.data.domain.UserData
import ru.melrelix.android.library.models.ProfileData

/**
 * Хранит настройки в локальной базе
 */
class UserPreferences(private val mPreferences: SharedPreferences) {

    /**
     * Preference key names: renaming any of these strings leaves values already stored on a device
     * unreachable under the new key.
     */
    companion object {
        private const val USER_NAME = "user_name"                            // Имя
        private const val USER_SURNAME = "user_surname"                      // Фамилия
        private const val USER_PROFILE_IS_CONFIRM = "user_profile_is_confirm"// Профиль подтверждён?
        private const val USER_PHONE = "user_phone"                          // Телефон
        private const val USER_EMAIL = "user_email"                          // Емайл
        private const val USER_EMAIL_IS_CONFIRM = "user_email_is_confirm"    // Емайл подтверждён?
        private const val USER_CITY = "user_city"                            // Город
        private const val USER_SUBARU_ID = "user_subaru_id"                  // ID
        private const val USER_BIRTHDAY = "user_birthday"                    // День рождения

        private const val IS_SUBARU_OWNER = "is_subaru_owner"                // Клиент Субару?

        private const val TOKEN = "token"                                    // Токен
        private const val NEW_API = "new_api"                                // Флаг перехода на новый Апи
        private const val IS_FIRST_RUN = "is_first_run"                      // Первый запуск приложения?

        private const val NOTIFICATIONS = "notifications"                    // Получаем уведомления?
        private const val CITY_IDS_FOR_NOTIFICATIONS = "city_ids_for_notifications"      // ID городов для получение уведомлений
        private const val CITY_TITLES_FOR_NOTIFICATIONS = "city_titles_for_notifications"// Выбранные названия городов

        private const val PUSH_TOKEN = "push_token"                          // Push токен для push-уведомлений
        private const val UNIQUE_ID = "unique_id"                            // Уникальный идентификатор

        private const val LOC = "LOC"                                        // Разрешено ли приложению использовать местоположение?
        private const val USER_LAT = "LAT"                                   // Широта
        private const val USER_LON = "LON"                                   // Долгота
        private const val DETECT_USER_LOCATION =
            "detect_user_location"              // Производится ли определение местоположения пользователя

        private const val VIN = "VIN"                                        // VIN клиента

        private const val LAST_PROMPT_FILL_PROFILE =
            "last_prompt_fill_profile"                                     // Последнее время, когда было предложение заполнить данные пользователя
        private const val CERT_MOVED_NOTIFICATION_SHOWED =
            "CERT_MOVED_NOTIFICATION_SHOWED"                              // Показывалось ли уведомление о переносе сертификатов?
        private const val NEXT_ARIGATO_POINTS_VALIDITY_EXPIRES =
            "NEXT_ARIGATO_POINTS_VALIDITY_EXPIRES"                              // Время истечения срока действия следующих баллов Аригато
        private const val IS_APP_RATED = "IS_APP_RATED"                      // Оценил ли пользователь приложение
        private const val LAST_APP_RATE_TIME = "LAST_APP_RATE_TIME"          // Время последней попытки оценить приложение


    }

    private val MOCK_TOKEN = "MOCK_TOKEN_PLACEHOLDER"

    // Property forms of the functions below, as callers use them (JvmName where the JVM names clash).
    var token: String
        @JvmName("token") get() = getToken()
        @JvmName("token") set(value) = setToken(value)
    var phone: String
        @JvmName("phone") get() = getPhone()
        @JvmName("phone") set(value) = setPhone(value)
    var userLat: String?
        @JvmName("userLat") get() = getUserLat()
        /**
         * Unlike setUserLat, this setter accepts null; putString with null removes the key, so the
         * getter then returns its "" default.
         */
        @JvmName("userLat") set(value) = save(mPreferences, USER_LAT, value)
    var userLon: String?
        @JvmName("userLon") get() = getUserLon()
        @JvmName("userLon") set(value) = save(mPreferences, USER_LON, value)
    var isLoc: Boolean
        /**
         * The property getter would compile to isLoc(), clashing with the isLoc() function, hence
         * the rename; the setter compiles to setLoc and needs no rename.
         */
        @JvmName("isLocation") get() = isLoc()
        set(value) = setIsLoc(value)
    val isNotificationsEnabled: Boolean
        @JvmName("notificationsEnabled") get() = isNotificationsEnabled()
    val userProfile: UserData
        @JvmName("userProfile") get() = getUserProfile()
    val uniqueId: String?
        @JvmName("uniqueId") get() = getUniqueId()
    /**
     * Only the setter is renamed: no getNewApi function exists, but setNewApi(Boolean) does, so
     * only the setter would clash.
     */
    var newApi: Boolean
        get() = mPreferences.getBoolean(NEW_API, false)
        @JvmName("newApi") set(value) = setNewApi(value)
    /**
     * Reads USER_CITY directly, the same key saveUserProfile fills from profile.city, so a profile
     * save changes this value too.
     */
    var cityName: String?
        get() = mPreferences.getString(USER_CITY, "")
        @JvmName("cityName") set(value) = setCityName(value)
    /**
     * Kept as one comma-joined string; the set and get functions below define how the list is
     * encoded and parsed.
     */
    var selectedCitiesIdForNotifications: List<Int>
        get() = getCitiesIdForNotification()
        @JvmName("selectedCitiesIdForNotifications") set(value) = setSelectedCitiesIdForNotifications(value)
    var selectedCitiesNameForNotification: String
        @JvmName("selectedCitiesNameForNotification") get() = getSelectedCitiesNameForNotification()
        @JvmName("selectedCitiesNameForNotification") set(value) = setSelectedCitiesNameForNotification(value)

    /**
     * apply is asynchronous, but the in-memory copy changes at once, so a getToken call right
     * after already returns "".
     */
    fun deleteToken() {
        mPreferences.edit().remove(TOKEN).apply()
    }

    fun isSubaruOwner(): Boolean {
        return mPreferences.getBoolean(IS_SUBARU_OWNER, false)
    }

    fun setNoFirstRun() {
        save(mPreferences, IS_FIRST_RUN, false)
    }

    fun setIsSubaruOwner(isOwner: Boolean) {
        save(mPreferences, IS_SUBARU_OWNER, isOwner)
    }

    /**
     * commit blocks until the token is written to disk, so it is stored before this returns; the
     * launched coroutine then writes the same value again.
     */
    fun setToken(token: String) {
        // Сохраняем синхронно.
        mPreferences.edit().apply {
            putString(TOKEN, token)
            commit()
        }

        saveTokenMainScope(token)
    }

    /**
     * Launched in GlobalScope, so the write is not tied to any screen's lifetime. On the main
     * thread it stores the same token once with commit and once with apply. The returned Job lets
     * a caller wait for the write or cancel it.
     */
    fun saveTokenMainScope(token: String): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            mPreferences.edit().apply {
                putString(TOKEN, token)
                commit()
            }

            mPreferences.edit().apply {
                putString(TOKEN, token)
                apply()
            }
        }
    }

    fun setPhone(phone: String) {
        save(mPreferences, USER_PHONE, phone)
    }

    /**
     * orEmpty turns the platform String? into a non-null String, so callers never receive null.
     */
    fun getPhone(): String {
        return mPreferences.getString(USER_PHONE, "").orEmpty()
    }

    fun getToken(): String {
        return mPreferences.getString(TOKEN, "").orEmpty()
    }

    /**
     * Every overload writes with apply: the in-memory value updates immediately and the disk write
     * happens in the background.
     */
    private fun save(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    private fun save(preferences: SharedPreferences, key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    private fun save(preferences: SharedPreferences, key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    private fun save(preferences: SharedPreferences, key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }


    fun setUserLat(userLat: String) {
        save(mPreferences, USER_LAT, userLat)
    }

    fun setUserLon(userLon: String) {
        save(mPreferences, USER_LON, userLon)
    }

    fun getUserLat(): String? {
        return mPreferences.getString(USER_LAT, "")
    }

    fun getUserLon(): String? {
        return mPreferences.getString(USER_LON, "")
    }

    fun setIsLoc(isLoc: Boolean) {
        save(mPreferences, LOC, isLoc)
    }

    /**
     * Before Android M (API 23), location permission is granted at install, so the stored flag is
     * ignored and true is returned; from M on, an unset flag reads false.
     */
    fun isLoc(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else mPreferences.getBoolean(LOC, false)
    }

    fun setNotificationsEnabled(isEnabled: Boolean) {
        save(mPreferences, NOTIFICATIONS, isEnabled)
    }


    /**
     * saveUserProfile also overwrites this flag with the profile's value, false when the profile
     * has none.
     */
    fun isNotificationsEnabled(): Boolean {
        return mPreferences.getBoolean(NOTIFICATIONS, false)
    }

    /**
     * Example: [3, 17] is stored as "3,17"; an empty list stores "", which reads back as an empty
     * list.
     */
    fun setSelectedCitiesIdForNotifications(cityIds: List<Int>) {
        save(mPreferences, CITY_IDS_FOR_NOTIFICATIONS, cityIds.joinToString(","))
    }

    fun getCitiesIdForNotification(): List<Int> {
        val ids = mPreferences.getString(CITY_IDS_FOR_NOTIFICATIONS, "")

        // A missing key returns the "" default, and null or blank text short-circuits to an empty
        // list.
        return if (ids.isNullOrBlank()) {
            emptyList()
        } else {
            // Blank pieces and any piece containing a non-digit are dropped, so "3,,17,x,-2"
            // yields [3, 17]. A digit run beyond Int range, such as "99999999999", makes toInt
            // throw NumberFormatException.
            ids.split(",")
                .filter { it.isNotBlank() }
                .filter { TextUtils.isDigitsOnly(it) }
                .map { it.toInt() }
        }
    }


    fun savePushToken(pushToken: String) {
        save(mPreferences, PUSH_TOKEN, pushToken)
    }

    /**
     * Defaults to null rather than "", so callers can tell a push token that was never saved from
     * an empty one.
     */
    fun getPushToken(): String? {
        return mPreferences.getString(PUSH_TOKEN, null)
    }

    fun setSelectedCitiesNameForNotification(titles: String) {
        save(mPreferences, CITY_TITLES_FOR_NOTIFICATIONS, titles)
    }

    fun getSelectedCitiesNameForNotification(): String {
        return mPreferences.getString(CITY_TITLES_FOR_NOTIFICATIONS, "").orEmpty()
    }

    fun setCityName(title: String?) {
        save(mPreferences, USER_CITY, title)
    }

    /**
     * Passing null removes the key, after which getUniqueId returns "".
     */
    fun saveUniqueId(uniqueId: String?) {
        save(mPreferences, UNIQUE_ID, uniqueId)
    }


    fun getUserLocationDetecting(): Boolean {
        return mPreferences.getBoolean(DETECT_USER_LOCATION, false)
    }

    fun saveUserLocationDetecting(detect: Boolean) {
        save(mPreferences, DETECT_USER_LOCATION, detect)
    }

    /**
     * Each field is written with its own apply. Null profile values are stored as "" or false, so
     * getUserProfile afterwards cannot tell a missing field from an empty one.
     */
    fun saveUserProfile(profile: ProfileData) {
        save(mPreferences, USER_NAME, profile.name.orEmpty())
        save(mPreferences, USER_SURNAME, profile.lastname.orEmpty())
        save(mPreferences, USER_PROFILE_IS_CONFIRM, profile.isConfirmed ?: false)

        save(mPreferences, USER_EMAIL, profile.email.orEmpty())
        save(mPreferences, USER_EMAIL_IS_CONFIRM, profile.isEmailConfirmed ?: false)
        save(mPreferences, USER_PHONE, profile.phone.orEmpty())
        save(mPreferences, USER_CITY, profile.city.orEmpty())

        save(mPreferences, USER_SUBARU_ID, profile.subaruID.orEmpty())
        save(mPreferences, USER_BIRTHDAY, profile.birthday.orEmpty())
        // This overwrites the switch set by setNotificationsEnabled, so after each profile save
        // the profile's value wins.
        save(mPreferences, NOTIFICATIONS, profile.isNotificationsEnabled ?: false)
    }

    /**
     * Keys never saved come back as "" and false. The notification flag is not part of the
     * returned UserData.
     */
    fun getUserProfile(): UserData {
        val userName = mPreferences.getString(USER_NAME, "")
        val userSurname = mPreferences.getString(USER_SURNAME, "")
        val userProfileIsConfirm = mPreferences.getBoolean(USER_PROFILE_IS_CONFIRM, false)

        val userEmail = mPreferences.getString(USER_EMAIL, "")
        val userEmailIsConfirm = mPreferences.getBoolean(USER_EMAIL_IS_CONFIRM, false)

        val userPhone = mPreferences.getString(USER_PHONE, "")
        val userCity = mPreferences.getString(USER_CITY, "")
        val userSubaruId = mPreferences.getString(USER_SUBARU_ID, "")
        val userBirthday = mPreferences.getString(USER_BIRTHDAY, "")

        return UserData(
            name = userName,
            surname = userSurname,
            birthday = userBirthday,
            isProfileConfirm = userProfileIsConfirm,
            phone = userPhone,
            email = userEmail,
            isEmailConfirm = userEmailIsConfirm,
            subaruID = userSubaruId,
            city = userCity
        )
    }

    /**
     * commit applies all nine removals in one synchronous write. The token, notification flag,
     * location and city-selection keys are left in place.
     */
    fun deleteUserProfile() {
        mPreferences.edit()
            .remove(USER_NAME)
            .remove(USER_SURNAME)
            .remove(USER_PROFILE_IS_CONFIRM)
            .remove(USER_EMAIL)
            .remove(USER_EMAIL_IS_CONFIRM)
            .remove(USER_PHONE)
            .remove(USER_CITY)
            .remove(USER_SUBARU_ID)
            .remove(USER_BIRTHDAY)
            .commit()
    }

    fun getUniqueId(): String? {
        return mPreferences.getString(UNIQUE_ID, "")
    }

    fun saveLastPromptFillProfileTime(time: Long) {
        save(mPreferences, LAST_PROMPT_FILL_PROFILE, time)
    }

    /**
     * Returns 0 when the time was never saved or after deleteLastPromptFillProfileTime removed it.
     */
    fun getLastPromptFillProfileTime(): Long {
        return mPreferences.getLong(LAST_PROMPT_FILL_PROFILE, 0)
    }

    fun deleteLastPromptFillProfileTime() {
        mPreferences.edit().remove(LAST_PROMPT_FILL_PROFILE).apply()
    }

    fun saveCertMovedNotificationShowed(showed: Boolean) {
        save(mPreferences, CERT_MOVED_NOTIFICATION_SHOWED, showed)
    }

    fun getCertMovedNotificationShowed(): Boolean {
        return mPreferences.getBoolean(CERT_MOVED_NOTIFICATION_SHOWED, false)
    }

    fun saveNextArigatoPointsValidityExpiresTime(time: Long) {
        save(mPreferences, NEXT_ARIGATO_POINTS_VALIDITY_EXPIRES, time)
    }

    /**
     * Returns 0 when never saved or after deleteNextArigatoPointsValidityExpiresTime removed it.
     */
    fun getNextArigatoPointsValidityExpiresTime(): Long {
        return mPreferences.getLong(NEXT_ARIGATO_POINTS_VALIDITY_EXPIRES, 0)
    }

    fun deleteNextArigatoPointsValidityExpiresTime() {
        mPreferences.edit().remove(NEXT_ARIGATO_POINTS_VALIDITY_EXPIRES).apply()
    }

    fun setNewApi(value: Boolean) {
        save(mPreferences, NEW_API, value)
    }

    /**
     * Needs a non-blank token and a phone with an accepted prefix. Examples: no token gives false;
     * with a token, "+79161234567" or "89161234567" gives true, while "9161234567" or "" gives
     * false.
     */
    fun showRoadAssistance(): Boolean {

        val tokenNotAvailable = getToken().isBlank()

        if (tokenNotAvailable) {
            return false
        } else {
            val userPhone = getPhone()
            val correctPhoneFormat = when {
                // Only the prefix is tested: the remaining digits and the length are not, so a
                // bare "7" also passes.
                userPhone.startsWith("8") -> true
                userPhone.startsWith("+7") -> true
                userPhone.startsWith("7") -> true
                else -> false
            }

            return correctPhoneFormat
        }

    }

    fun saveAppRated() {
        save(mPreferences, IS_APP_RATED, true)
    }

    /**
     * Stays false until saveAppRated runs; no method here clears it.
     */
    fun isAppRated(): Boolean {
        return mPreferences.getBoolean(IS_APP_RATED, false)
    }

    fun saveLastAppRateTime(time: Long) {
        save(mPreferences, LAST_APP_RATE_TIME, time)
    }


    /**
     * Returns 0 until saveLastAppRateTime has been called.
     */
    fun getLastAppRateTime(): Long {
        return mPreferences.getLong(LAST_APP_RATE_TIME, 0)
    }
}
