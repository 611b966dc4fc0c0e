/*
 * Turns view-model navigation requests into Cicerone Router calls: setupObservables collects the
 * route and route-action flows, and navigate maps the flags of each RouteInfo onto router
 * commands.
 */
package ru.melrelix.android.view.base

import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.github.terrakok.cicerone.Router

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

import ru.melrelix.android.di.koinContext

/**
 * Базовый фрагмент для реализации навигации во вьюмоделе для диаграммы SC с Route
 *
 * @param bindingFactory лямбда-выражение для создания binding
 */
abstract class BaseRouteFragment<T : ViewBinding, V : BaseRouteViewModel>(private val bindingFactory: (LayoutInflater) -> T) :
    BaseBindingFragment<T, V>(bindingFactory) {

    /**
     * The router is resolved lazily from the Koin instance registry on first use, without
     * parameters.
     */
    protected val router: Router by lazy {
        koinContext.instanceRegistry.resolve<Router>(
            InstanceRequest("", Router::class, null, emptyParameterDefinition())
        )
    }

    override fun setupObservables(binding: T) {
        super.setupObservables(binding)
        // Each flow gets its own coroutine because collecting a StateFlow never completes, so a
        // second collect in the same block would never run.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.nextRoute.collect { it.value?.run { navigate(this) } }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.routeAction.collect { it.value?.run { router.sendResult(key, obj) } }
        }
    }

    fun navigate(it: RouteInfo) {
        // Exit runs before any forward command. With popBack and replaceScreen both set, the
        // current screen is exited and then the next one is replaced.
        if (it.popBack) {
            router.exit()
        }
        // Only one command is issued, chosen in this order: newRootChain, replaceScreen,
        // clearBackStack, otherwise navigateTo.
        it.fragmentScreen?.let { fragmentScreen ->
            if (it.newRootChain) {
                router.newRootChain(fragmentScreen)
            } else if (it.replaceScreen) {
                router.replaceScreen(fragmentScreen)
            } else if (it.clearBackStack) {
                router.newRootScreen(fragmentScreen)
            } else {
                router.navigateTo(fragmentScreen)
            }
            router.setResultListener("key") { }
        }
    }
}
