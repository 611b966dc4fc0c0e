/*
 * Ties Rx subscriptions to the presenter's lifetime and turns failures into messages on the view.
 * Every subscription goes through launch into one composite, which onDestroy clears. The Single
 * and Completable extensions and delayedLaunch subscribe there and send errors to handleError. For
 * HTTP errors, handleError first tries to pull text from the response body's "errors" object.
 */
package ru.melrelix.android.presentation.base

import android.util.Log
import com.arellomobile.mvp.MvpPresenter
import com.github.terrakok.cicerone.Router
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.text.substringAfter
import kotlin.text.substringBefore
import retrofit2.HttpException
import ru.melrelix.android.R
import ru.melrelix.android.data.provider.ResourceProvider
import ru.melrelix.android.di.inject
import ru.melrelix.android.utils.getErrorsAdapter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.newLoading
import ru.melrelix.android.utils.Toaster
import ru.melrelix.android.view.base.IBaseView

@Suppress("WeakerAccess")
open class BasePresenter<View : IBaseView> : MvpPresenter<View>() {

    val router: Router by inject()

    protected val resources: ResourceProvider by inject()
    private val mToaster: Toaster by inject()

    private val mCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Read during construction, so resources must stay declared above this property, because
     * Kotlin runs property initializers in declaration order.
     */
    protected val unknownError = resources.getString(R.string.unknown_error)

    fun launch(disposable: () -> Disposable) {
        // The lambda runs immediately, and its subscription is kept so that dispose and onDestroy
        // can cancel it.
        mCompositeDisposable.add(disposable())
    }

    protected fun dispose() {
        // clear cancels the current subscriptions but leaves the composite open, unlike dispose,
        // so later launch calls still work.
        mCompositeDisposable.clear()
    }

    override fun onDestroy() {
        mCompositeDisposable.clear()
        super.onDestroy()
    }

    protected fun delayedLaunch(delay: Long = 1L, unit: TimeUnit = TimeUnit.SECONDS,
                                task: () -> Unit) {
        // Waits one second by default, then runs task; clearing the composite beforehand cancels
        // the pending task.
        launch { Completable.timer(delay, unit).ioToUi().subscribe({ task() }, ::handleError) }
    }

    open fun back() {
        router.exit()
    }

    open fun handleError(t: Throwable) {
        Log.e("SUBARU", "", t)
        if (t is HttpException) {
            // Falls back from the parsed body text to the exception message, then to the
            // unknown-error string.
            val err = getErrorMessage(t) ?: t.message ?: unknownError
            viewState.showMessage(err)
        } else {
            viewState.showMessage(t.message ?: unknownError)
        }
    }

    private fun getErrorMessage(error: HttpException): String? {
        return Companion.getErrorMessage(error)
    }

    fun <T> Single<T>.onResult(handleError: Boolean = true, block: (T) -> Unit) {
        launch {
            // With handleError false, a failure is dropped silently and block never runs.
            subscribe(block, { if (handleError) this@BasePresenter.handleError(it) })
        }
    }

    fun <T> Single<T>.onResultOrNull(handleError: Boolean = true, block: (T?) -> Unit) {
        launch {
            ioToUi().subscribe(block, { if (handleError) this@BasePresenter.handleError(it) })
        }
    }

    fun Completable.onResultOrNull(handleError: Boolean = true,
                                   viewState: ILoadingView? = null,
                                   block: () -> Unit) {
        launch {
            // Loading indicator is attached only when a view is given
            val state = ioToUi().let { completable ->
                viewState?.let { completable.newLoading(it) } ?: completable
            }
            state.subscribe(block, { if (handleError) this@BasePresenter.handleError(it) })
        }
    }

    companion object {

        fun getErrorMessage(error: HttpException): String? {
            return try {
                // A missing body returns the HTTP status message instead of null.
                val errorJsonStr = error.response()?.errorBody()?.string()
                        ?: return error.message()
                // For {"errors":{"email":"taken"}} this yields "email":"taken", which is rewrapped
                // as {"email":"taken"} and gives "Ошибки: \ntaken"; text is cut at the first
                // closing brace, and a missing "errors" key gives an empty string, so the result
                // is null.
                val extractErrorJsonObjStr = errorJsonStr.substringAfter("\"errors\"", "")
                        .substringAfter("{", "").substringBefore("}", "")
                if (extractErrorJsonObjStr.isEmpty()) return null
                val errorsStr = "{$extractErrorJsonObjStr}"
                val map = getErrorsAdapter().fromJson(errorsStr)
                if (map == null || map.isEmpty()) null
                else buildString {
                    append("Ошибки: ")
                    map.entries.forEach { append("\n${it.value}") }
                }
            } catch (ignored: Exception) {
                null
            }
        }

    }

}
