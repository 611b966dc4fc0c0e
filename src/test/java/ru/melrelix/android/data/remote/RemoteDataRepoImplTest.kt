/*
 * Runs the remote repository's GraphQL calls end to end against the stub server, with the
 * repository wired through Koin as the app wires it. Before each test the server starts,
 * preferences are built on a private SharedPreferences file, and Koin is started with those
 * preferences, a GraphQL client and the repository, which is then taken back out of Koin; after
 * each test the server stops. The tests chain calls, so each later call uses what an earlier one
 * created on the server: registering gives a token, the token adds a car, and the car's id carries
 * the expenses, listings and sums.
 */
package ru.melrelix.android.data.remote

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.startKoin
import org.koin.dsl.module.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.graphql.GraphQLClient
import ru.melrelix.android.data.remote.impl.RemoteDataRepoImpl
import ru.melrelix.android.di.koinContext
import stubserver.StubServer

/**
 * The GraphQL jobs through RemoteDataRepoImpl against the stubs/ server, built by Koin from the
 * definitions di/Modules.kt gives it (GraphQLClient, RemoteDataRepoImpl(get())).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDataRepoImplTest {
    private lateinit var prefs: UserPreferences
    private lateinit var repo: IRemoteDataRepo

    @Before
    fun setUp() {
        StubServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The test keeps this same instance and Koin serves it, so the test can read prefs.token
        // after the repository has replaced it during a password change.
        prefs = UserPreferences(app.getSharedPreferences("graphql-test", Context.MODE_PRIVATE))
        app.startKoin(app, listOf(module {
            single { prefs }
            single { GraphQLClient() }
            // The repository's constructor argument comes from get(), so it receives the
            // GraphQLClient declared just above.
            single<IRemoteDataRepo> { RemoteDataRepoImpl(get()) }
        }))
        repo = koinContext.get()
    }

    @After
    fun tearDown() = StubServer.stop()

    /**
     * Registers on the server and returns the new token. blockingFirst waits for the first
     * emission, and each !! turns a missing registration fragment or token into a
     * NullPointerException that fails the test.
     */
    private fun register(email: String, password: String): String =
        repo.register(email, password).blockingFirst().fragments().registration()!!.token()!!

    @Test
    fun dealersOfACityComeAsDomainDealers() {
        val dealers = repo.loadDealerList(cityId = 1).blockingFirst()

        assertEquals(listOf(11, 12), dealers.map { it.id })
        assertEquals(Location(55.88, 37.55), dealers[0].location)
        assertEquals(listOf("+74950000001"), dealers[0].phones)
        assertEquals("09:00", dealers[0].workTimeFrom)
        assertEquals("Ривер 2.0", dealers[0].testDriveModels!![0].rusTitle)
    }

    @Test
    fun addedExpensesAreListedForTheCarAndSummed() {
        val token = register("driver@mail.example", "secret1")
        repo.addCar(token, 2021, null, 101, "Моя машина").blockingFirst()
        val car = repo.loadPersonalCars(token = token).blockingFirst().single()

        // blockingAwait returns only once the Completable finishes, so the listing below sees both
        // expenses; a server error is rethrown here.
        repo.addExpense(car.id!!, 1, "05.03.2024", 1500, 12000, "Заправка", token, null).blockingAwait()
        repo.addExpense(car.id!!, 1, "06.03.2024", 700, 12100, "Доливка", token, null).blockingAwait()

        val expenses = repo.loadCarExpenses(token, car.id!!).blockingFirst()
        assertEquals(listOf("Заправка", "Доливка"), expenses.map { it.description })
        assertEquals("1500", expenses[0].price)
        assertEquals("Топливо", expenses[0].categoryTitle)
        assertEquals("Моя машина", expenses[0].carTitle)
        val sums = repo.loadSumsPersonalExpensesByGroup(token, personalCarId = car.id).blockingFirst()
        // Both expenses use category 1, so they form one group summed as 1500 + 700 = 2200 and
        // returned as the string "2200".
        assertEquals(listOf("Топливо" to "2200"), sums.map { it.title to it.sum })
    }

    @Test
    fun changePasswordShowsValidationErrorsAndStoresTheNewToken() {
        val token = register("owner@mail.example", "secret1")

        assertEquals("Неверный текущий пароль", changeError(token, "wrong-password", "newsecret"))
        assertEquals("Пароль должен быть не короче 6 символов", changeError(token, "secret1", "123"))

        // After a successful change the stored token must differ from the registration token, and
        // loadUser must accept the stored one.
        repo.changePassword(token, "secret1", "newsecret").blockingAwait()
        assertNotEquals(token, prefs.token)
        assertEquals("owner@mail.example", repo.loadUser(prefs.token).blockingFirst().email)
    }

    /**
     * Returns the ErrorResponseException's message. If the change is accepted, fail throws an
     * AssertionError, which this catch does not trap, so the test fails; the null after it only
     * gives the try block its type.
     */
    private fun changeError(token: String, password: String, newPassword: String): String? = try {
        repo.changePassword(token, password, newPassword).blockingAwait()
        fail("the change was accepted")
        null
    } catch (e: ErrorResponseException) {
        e.message
    }
}
