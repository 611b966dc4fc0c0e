/*
 * Exercises the sign-in calls through the app's own Retrofit APIs from apiModules, wired by Koin
 * against the stub server. setUp gives Koin a UserPreferences on a private preferences file,
 * alongside the API modules, so a token the test stores lands in the single instance Koin hands
 * out. sendCode asks the server for a code and reads back what the server recorded for the phone.
 * The tests chain this with code checks, registration and profile reads, and they read error
 * bodies the way the app does.
 */
package ru.melrelix.android.di

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.startKoin
import org.koin.dsl.module.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.library.apis.LoginApi
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.apis.RegistrationApi
import ru.melrelix.android.library.models.AuthByCodeRequest
import ru.melrelix.android.library.models.SendCodeRequest
import ru.melrelix.android.library.models.UpdateProfileRequest
import ru.melrelix.android.library.models.UserExistsRequest
import ru.melrelix.android.utils.getErrorsAdapter
import stubserver.State
import stubserver.StubServer

/** The sign-in exchange by phone and code, through apiModules' Retrofit against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInApiTest {
    private val phone = "79991234567"
    private lateinit var server: State
    private lateinit var prefs: UserPreferences

    @Before
    fun setUp() {
        server = StubServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A preferences file named for this test keeps its stored token apart from other files.
        prefs = UserPreferences(app.getSharedPreferences("sign-in-test", Context.MODE_PRIVATE))
        app.startKoin(app, listOf(module { single { prefs } }, apiModules))
    }

    @After
    fun tearDown() = StubServer.stop()

    private fun sendCode(): String {
        // blockingAwait makes the send complete before the server's record is read. The !! fails
        // the test when no code was recorded for the phone.
        koinContext.get<RegistrationApi>().sendVerifyCode(SendCodeRequest(phone)).blockingAwait()
        return server.code(phone)!!
    }

    @Test
    fun newUserRegistersByCodeAndTheTokenOpensTheProfile() {
        val registration = koinContext.get<RegistrationApi>()
        val login = koinContext.get<LoginApi>()
        val profile = koinContext.get<ProfileApi>()

        // A fresh server does not know the phone yet, so registration starts from a user who does
        // not exist.
        assertFalse(registration.userExists(UserExistsRequest(phone)).blockingGet().userExists!!)
        login.checkCode(AuthByCodeRequest(phone, sendCode())).blockingAwait()
        // Registration answers with the token, which is stored in prefs before the profile is
        // read.
        prefs.token = profile.registerProfile(UpdateProfileRequest(phone = phone)).blockingGet().token!!
        assertEquals(phone, profile.getProfileInfo().blockingGet().data?.phone)

        // Signed out, the profile is closed; signing in again as a known user opens it.
        prefs.token = ""
        // With the token emptied, the profile call fails with an HTTP error, and status turns that
        // error into its code, 401.
        assertEquals(401, status { profile.getProfileInfo().blockingGet() })
        assertTrue(registration.userExists(UserExistsRequest(phone)).blockingGet().userExists!!)
        // A known user signs in with authByCode, which returns a new token, instead of registering
        // again.
        prefs.token = login.authByCode(AuthByCodeRequest(phone, sendCode())).blockingGet().token!!
        assertEquals(phone, profile.getProfileInfo().blockingGet().data?.phone)
    }

    @Test
    fun wrongCodeAnswersAnErrorTheAppReads() {
        val right = sendCode()
        // Picks a code that always differs from the sent one: if the server sent 1111 the wrong
        // code is 2222, otherwise it is 1111.
        val wrong = if (right == "1111") "2222" else "1111"
        try {
            koinContext.get<LoginApi>().checkCode(AuthByCodeRequest(phone, wrong)).blockingAwait()
            fail("a wrong code was accepted")
        } catch (e: HttpException) {
            // The error body is read once as JSON. Its errors object goes through the app's errors
            // adapter, whose code entry carries the message.
            val body = JSONObject(e.response()!!.errorBody()!!.string())
            assertEquals("Неверный код", getErrorsAdapter().fromJson(body.getJSONObject("errors").toString())!!["code"])
        }
    }

    /**
     * Runs call and gives 200 when it returns, or the HTTP status when it throws HttpException.
     * Any other exception passes through.
     */
    private fun status(call: () -> Unit): Int = try {
        call(); 200
    } catch (e: HttpException) {
        e.code()
    }
}
