package ru.melrelix.android.home

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext
import stubserver.Account
import stubserver.State

/** A user on the server whose token the app has stored, as after a sign-in. */
fun State.signedInUser(phone: String = "79990001122"): Account = synchronized(this) {
    val account = Account(nextId(), phone)
    accounts[phone] = account
    koinContext.get<UserPreferences>().setToken(newToken(account))
    account
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until [done] holds, while the app's requests run on their threads. */
fun waitFor(what: String, timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** Runs each test against a fresh stubs/ server. */
abstract class ServerTest {
    protected lateinit var state: State

    @org.junit.Before
    fun startServer() {
        state = stubserver.StubServer.start()
    }

    @org.junit.After
    fun stopServer() = stubserver.StubServer.stop()
}
