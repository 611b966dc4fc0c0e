/*
 * Runs RxJava requests for subclasses, ties their subscriptions to the view model's lifetime, and
 * turns failures into dialog events. Every subscription made through launch goes into one
 * CompositeDisposable, which onCleared clears. The await and safeCall wrappers subscribe through
 * launch and send errors to handleError. handleError picks a message and posts an AlertMessage to
 * uiDialog. The withLoading helpers set StateFlow flags before and after a suspend block.
 */
package ru.melrelix.android.view.base

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import retrofit2.HttpException
import ru.melrelix.android.analytics.AnalyticHelper
import ru.melrelix.android.data.provider.ResourceProvider
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.apis.CommonApi
import ru.melrelix.android.resources.R
import ru.melrelix.android.utils.SingleLiveEvent
import ru.melrelix.android.utils.UiText
import ru.melrelix.android.utils.Utils
import ru.melrelix.android.utils.singleLiveEvent

/**
 * Базовый класс для всех [ViewModel] приложения.
 * Содержит набор методов по обработке событий воизбежания дублирующего кода
 * во всех дочерних [ViewModel].
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Resolved from Koin when the view model is built, while resources waits for its first use,
     * which handleError triggers.
     */
    private val commonApi: CommonApi = application.get()
    /**
     * Created lazily on the first launch. onCleared also touches it, so a view model that never
     * launched still creates one there.
     */
    private val mCompositeDisposable by lazy {
        CompositeDisposable()
    }
    private val analyticHelper: AnalyticHelper = application.get()
    val resources: ResourceProvider by lazy {
        koinContext.get<ResourceProvider>()
    }
    val _uiMessage = MutableStateFlow(SingleLiveEvent<UiText>())
    val uiMessage: StateFlow<SingleLiveEvent<UiText>> = _uiMessage


    protected val _uiDialog = MutableLiveData<SingleLiveEvent<AlertMessage>>()
    val uiDialog: MutableLiveData<SingleLiveEvent<AlertMessage>> = _uiDialog


    /**
     * Plain flag written by withLoading and withLoadingGetResult. _loading below carries the same
     * state wrapped in a SingleLiveEvent, for withCustomLoading.
     */
    private val _loadingIndicator = MutableStateFlow(false)
    val loadingIndicator: StateFlow<Boolean> = _loadingIndicator


    private val _loading = MutableStateFlow(SingleLiveEvent<Boolean>())
    val loading: StateFlow<SingleLiveEvent<Boolean>> = _loading


    protected fun launch(
        disposable: () -> Disposable
    ) {
        // The lambda runs at once, so the subscription starts here and is tracked until onCleared.
        mCompositeDisposable.add(disposable())
    }

    open fun onBinding() {}

    override fun onCleared() {
        super.onCleared()
        // clear disposes the tracked subscriptions but leaves the container able to accept new
        // ones, unlike dispose.
        mCompositeDisposable.clear()
    }

    fun trackAnalyticEvent(name: String,params: Map<String, Any?>? = null) {
        analyticHelper.trackEvent(name,params)
    }

    fun sendLogEvent(name: String, params: Map<String, Any?>? = null) {
        analyticHelper.sendLogEvent(name,params)
    }


    // Ожидает результат Single, опрашивая его каждые 50 мс до истечения таймаута
    suspend fun <T> Single<T>.await(
        timeout: Long = 30000,
        showMessageOnError: Boolean = true
    ): T? {
        var result: T? = null
        var error: Throwable? = null
        val start = System.currentTimeMillis()

        // The subscription runs on its own, and this coroutine polls the two captured variables
        // for the outcome.
        launch {
            subscribe(
                { result = it },
                {
                    error = it
                    if (showMessageOnError) handleError(it)
                }
            )
        }
        // Stops on success, on error, or after timeout ms. With the default 30000 and 50 ms steps,
        // that is about 600 checks. On error or timeout it returns null, and after a timeout the
        // subscription stays live in the composite.
        while (result == null && error == null) {
            kotlinx.coroutines.delay(50)
            if (System.currentTimeMillis() - start > timeout) break
        }
        return result
    }

    suspend fun <T> Single<T>.safeCall(
        onSuccess: (T?) -> Unit
    ) {
        // Does not suspend for the result. onSuccess runs later with the value, or with null on
        // failure before handleError.
        launch {
            subscribe(
                { result -> onSuccess(result) },
                {
                    onSuccess(null)
                    handleError(it)
                }
            )
        }
    }

    /**
     * The same calls with the request as the first argument, as the screens write them.
     */
    @JvmName("awaitSingle")
    suspend fun <T> await(single: Single<T>, timeout: Long = 30000, showMessageOnError: Boolean = true): T? =
        single.await(timeout, showMessageOnError)

    /**
     * Gives each first-argument wrapper its own JVM name, because the matching extension compiles
     * to the same parameter list.
     */
    @JvmName("safeCallSingle")
    suspend fun <T> safeCall(single: Single<T>, onSuccess: (T?) -> Unit) = single.safeCall(onSuccess)

    @JvmName("safeCallCompletable")
    suspend fun safeCall(completable: Completable, onSuccess: (Boolean) -> Unit) = completable.safeCall(onSuccess)

    // Перегрузка для Completable
    suspend fun Completable.safeCall(
        onSuccess: (Boolean) -> Unit
    ) {
        launch {
            subscribe(
                { onSuccess(true) },
                {
                    // Completion maps to true and failure to false, with the error still shown as
                    // a dialog.
                    onSuccess(false)
                    handleError(it)
                }
            )
        }
    }

    // Перегрузка для Observable
    suspend fun <T> Observable<T>.safeCall(
        onSuccess: (T) -> Unit
    ) {
        // onSuccess runs once per emitted item. Errors reach only handleError, and completion is
        // ignored.
        launch {
            subscribe(
                { result -> onSuccess(result) },
                { handleError(it) }
            )
        }
    }


    fun <T> withLoading(
        scope: CoroutineDispatcher = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ) {
        // The block's result is discarded. The flag goes back to false only if block returns
        // normally.
        viewModelScope.launch(scope) {
            _loadingIndicator.value = true
            block()
            _loadingIndicator.value = false
        }
    }

    fun <T> withCustomLoading(
        scope: CoroutineDispatcher = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ) {
        viewModelScope.launch(scope) {
            _loading.value = singleLiveEvent(true)
            block()
            _loading.value = singleLiveEvent(false)
        }
    }

    suspend fun <T> withLoadingGetResult(
        block: suspend () -> T
    ): T {
        // Runs in the caller's coroutine rather than launching one, so the caller receives the
        // block's result.
        _loadingIndicator.value = true
        val result = block()
        _loadingIndicator.value = false

        return result
    }


    fun handleError(t: Throwable) {
        Log.e("SUBARU", "", t)
        // A missing host gives the no-connection text, and HTTP errors use Utils.getErrorMessage.
        // Any other throwable uses its own message, so a throwable whose message is null yields
        // the unknown-error text.
        val message = when (t) {
            is UnknownHostException -> resources.getString(R.string.no_connection_error)
            is HttpException -> Utils.getErrorMessage(t)
            else -> t.message ?: resources.getString(R.string.unknown_error)
        }

        // postValue allows calls from background subscriber threads. If several posts arrive
        // before the main thread runs, LiveData delivers only the last.
        _uiDialog.postValue(
            singleLiveEvent(
                AlertMessage(
                    description = UiText.DynamicString(message)
                )
            )
        )
    }
}
