/*
 * Extension operators for RxJava streams. ioToUi runs subscription work on the io scheduler and
 * delivers events on the Android main thread. loading and newLoading switch a view's indicator on
 * and off around a stream's life. Each helper exists in Completable, Observable and Single forms.
 */
package ru.melrelix.android.utils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.melrelix.android.presentation.base.ILoadingView

//Rx listener util
fun Completable.ioToUi(): Completable
        = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
/**
 * subscribeOn picks where the upstream runs; observeOn moves only the events below it onto the
 * main thread.
 */
fun <T> Observable<T>.ioToUi(): Observable<T>
        = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
/**
 * When loading or newLoading is chained after this, their error and end hooks sit below observeOn
 * and so run on the main thread.
 */
fun <T> Single<T>.ioToUi(): Single<T>
        = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

// Internal loading indicator
fun <T> Observable<T>.loading(view: ILoadingView?): Observable<T>
        = this.doOnSubscribe { view?.showLoading(true) }.doOnError { view?.showLoading(false) }.doOnComplete { view?.showLoading(false) }

/**
 * Shows the indicator at subscribe and hides it on error or completion; a null view makes every
 * hook do nothing.
 */
fun Completable.loading(view: ILoadingView?): Completable
        = this.doOnSubscribe { view?.showLoading(true) }.doOnError { view?.showLoading(false) }.doOnComplete { view?.showLoading(false) }

/**
 * A Single ends with success rather than completion, so doOnSuccess is what hides the indicator.
 */
fun <T> Single<T>.loading(view: ILoadingView?): Single<T>
        = this.doOnSubscribe { view?.showLoading(true) }.doOnError { view?.showLoading(false) }.doOnSuccess { view?.showLoading(false) }


// Internal new loading indicator
fun <T> Observable<T>.newLoading(view: ILoadingView?): Observable<T>
        = this.doOnSubscribe { view?.showNewLoading(true) }.doOnError { view?.showNewLoading(false) }.doOnComplete { view?.showNewLoading(false) }

/**
 * Same life cycle as loading, but it drives showNewLoading, a separate indicator on the same view.
 */
fun Completable.newLoading(view: ILoadingView?): Completable
        = this.doOnSubscribe { view?.showNewLoading(true) }.doOnError { view?.showNewLoading(false) }.doOnComplete{ view?.showNewLoading(false) }

fun <T> Single<T>.newLoading(view: ILoadingView?): Single<T>
        = this.doOnSubscribe { view?.showNewLoading(true) }.doOnError { view?.showNewLoading(false) }.doOnSuccess { view?.showNewLoading(false) }
