/*
 * Hosts a ViewBinding screen that is driven by a BaseViewModel. onCreateView builds the binding
 * from the factory. onViewCreated then starts collecting the view model's loading, message and
 * dialog streams, and only after that calls onBinding. Loading flags go to showLoading, which
 * subclasses override. A message becomes either a toast or an alert dialog, and an AlertMessage
 * becomes a dialog with one positive button. All collection runs in the view lifecycle scope, and
 * onDestroyView clears the binding.
 */
package ru.melrelix.android.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.launch

import ru.melrelix.android.utils.SingleLiveEvent
import ru.melrelix.android.utils.UiText

/**
 * Базовый фрагмент на ViewBinding со вьюмоделью: показывает загрузку, сообщения и диалоги,
 * которые отдаёт [BaseViewModel].
 *
 * @param bindingFactory лямбда-выражение для создания binding
 */
abstract class BaseBindingFragment<T : ViewBinding, V : BaseViewModel>(
    private val bindingFactory: (LayoutInflater) -> T
) : Fragment() {

    abstract val viewModel: V

    /**
     * Set from onCreateView to onDestroyView; null while the fragment has no view.
     */
    protected var binding: T? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        bindingFactory(inflater).also { binding = it }.root

    /**
     * Observers are set up before onBinding, so whatever the view model posts from it is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            setupObservables(it)
            viewModel.onBinding()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Collection follows the view's lifecycle, so nothing reaches a destroyed binding.
     */
    open fun setupObservables(binding: T) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingIndicator.collect { showLoading(it, binding) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Events here may carry a null value, and a null value leaves the loader as it is.
            viewModel.loading.collect { event -> event.value?.let { showLoading(it, binding) } }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiMessage.collect(::showMessage)
        }
        // Dialogs come through LiveData, observed with the view lifecycle owner, so observation
        // ends with the view just as the coroutine collectors do.
        viewModel.uiDialog.observe(viewLifecycleOwner) { event -> event?.value?.let(::showAlert) }
    }

    /**
     * Screens with their own loader override this; the base shows none.
     */
    open fun showLoading(show: Boolean, binding: T) {}

    private fun showMessage(event: SingleLiveEvent<UiText>) {
        val text = event.value ?: return
        // The resource's own args come first and the event's replacement values follow. For a
        // resource with args [a] and replace [b], withArgs gets the resolved string, then a, then
        // b.
        val replace = event.replace.orEmpty().toList()
        val args = (text as? UiText.StringResource)?.args.orEmpty().toList()
        val message = text.withArgs(text.asString(requireContext()), *(args + replace).toTypedArray())
        // A dialog message is wrapped as plain text with no positive button, so it closes with the
        // system OK and runs nothing.
        if (text.asDialog) {
            showAlert(AlertMessage(UiText.DynamicString(message)))
        } else {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showAlert(alert: AlertMessage) {
        val context = requireContext()
        // The positive button shows the alert's own text or the system OK. Tapping it runs the
        // button's action only when the alert has one.
        AlertDialog.Builder(context)
            .setMessage(alert.description.asString(context))
            .setPositiveButton(alert.positiveButton?.text?.asString(context) ?: getString(android.R.string.ok)) { _, _ ->
                alert.positiveButton?.action?.invoke()
            }
            .show()
    }
}
