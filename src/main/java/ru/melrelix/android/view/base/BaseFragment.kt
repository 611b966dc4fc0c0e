/*
 * Runs a Moxy screen on a plain Fragment. The MvpDelegate is created lazily and binds presenters
 * in onCreate. The view is attached in onStart and onResume, and detached in onSaveInstanceState,
 * onStop and onDestroyView. mIsStateSaved records a state save, so onDestroy can tell a
 * recreation, where presenters must survive, from a real removal, where they are destroyed. The
 * class also sends messages to the injected Toaster and screen opens to the analytics helper, and
 * it offers status bar helpers and empty hooks for loading, Back and keyboard events.
 */
package ru.melrelix.android.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

import com.arellomobile.mvp.MvpDelegate

import ru.melrelix.android.analytics.AnalyticHelperOld
import ru.melrelix.android.di.inject
import ru.melrelix.android.utils.Toaster
import ru.melrelix.android.view.AppActivity

/**
 * Базовый фрагмент для экранов на Moxy: разметка по [getLayoutId], презентеры
 * с @InjectPresenter привязывает [MvpDelegate] по жизненному циклу фрагмента.
 */
abstract class BaseFragment : Fragment(), IBaseView {

    private val mToaster: Toaster by inject()
    private val mAnalyticHelper: AnalyticHelperOld by inject()

    /**
     * Set true in onSaveInstanceState. It is reset in onStart and onResume, and by the first
     * onDestroy that reads it.
     */
    private var mIsStateSaved = false

    /**
     * Created on first use; the presenters are bound in onCreate.
     */
    val mvpDelegate: MvpDelegate<out BaseFragment> by lazy { MvpDelegate(this) }

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    /**
     * The view receives the commands its presenters queued while it was detached.
     */
    override fun onStart() {
        super.onStart()
        mIsStateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        mIsStateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mIsStateSaved = true
        // The delegate writes its own keys into outState, and onCreate hands them back through
        // savedInstanceState when the fragment is recreated.
        mvpDelegate.onSaveInstanceState(outState)
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
    }

    /**
     * Presenters live on while the fragment only waits in the back stack or is recreated with its
     * state saved; they are destroyed when the fragment, one of its parents or the activity goes
     * for good.
     */
    override fun onDestroy() {
        super.onDestroy()
        // A finishing activity takes every fragment with it, so presenters are destroyed even when
        // state was saved.
        if (requireActivity().isFinishing) {
            mvpDelegate.onDestroy()
            return
        }
        // Saved state means this instance is going away only to be recreated with its presenters.
        // The flag is cleared so it does not affect a later onDestroy.
        if (mIsStateSaved) {
            mIsStateSaved = false
            return
        }
        // Walks up through the parents and stops at the first one that is being removed. A child
        // whose own isRemoving is false still loses its presenters when any ancestor is removed.
        var anyParentIsRemoving = false
        var parent = parentFragment
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }
        if (isRemoving || anyParentIsRemoving) {
            mvpDelegate.onDestroy()
        }
    }

    override fun showMessage(message: String) {
        mToaster.show(message)
    }

    override fun showMessage(@StringRes stringRes: Int) {
        // Resolves the resource here and shows it through the Toaster like any plain string.
        showMessage(getString(stringRes))
    }

    override fun trackOpenScreen(name: String) {
        mAnalyticHelper.openScreen(requireActivity(), name)
    }

    /**
     * Screens whose view is an ILoadingView override these to show their loader.
     */
    open fun showLoading(show: Boolean) {}

    open fun showNewLoading(show: Boolean) {}

    /**
     * AppActivity hands the system Back to [back] only when this returns true.
     */
    open fun isGoBackOverrides(): Boolean = false

    open fun back() {}

    open fun onKeyboardOpened() {}

    open fun onKeyboardClosed() {}

    /**
     * The cast throws ClassCastException when the host activity is not an AppActivity.
     */
    fun getAppActivity(): AppActivity = requireActivity() as AppActivity

    /**
     * Dark status bar icons, for screens with a light top.
     */
    fun setLightStatusBar() {
        requireActivity().window.let {
            WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightStatusBars = true
        }
    }

    /**
     * Light status bar icons, for screens with a dark top.
     */
    fun clearLightStatusBar() {
        requireActivity().window.let {
            WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightStatusBars = false
        }
    }

    fun statusBarColor(@ColorRes colorRes: Int) {
        // Resolves the color resource against the fragment's context and sets it directly on the
        // activity window.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
    }
}
