/*
 * Shows one document's fields and photos, with one action button that adds, saves or deletes
 * depending on the current mode. Two LiveData streams from the view model, documentsFields and
 * documentPhotos, each build their recycler adapter on the first emission and refresh it on later
 * ones. Taps on fields open a date picker or an edit sheet, and the chosen value goes back through
 * setValueOfField. Photo taps either start a photo pick, whose bitmap returns through
 * onBitmapReady, or open a fullscreen view. The mode lives in the view model, and setMode must be
 * used to change it so the button and photo adapter follow.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.details

import android.app.Dialog
import android.graphics.Bitmap
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentDocumentDetailsBinding
import ru.melrelix.android.library.models.DocumentsItem
import ru.melrelix.android.library.models.DocumentsTypeItemFieldModel
import ru.melrelix.android.presentation_mvvm.EditFieldBottomSheet
import ru.melrelix.android.presentation_mvvm.base.BasePickPhotoFragment
import ru.melrelix.android.presentation_mvvm.services.documents.DatePickerDialogFragment
import ru.melrelix.android.presentation_mvvm.services.documents.models.DocumentField
import ru.melrelix.android.presentation_mvvm.services.documents.models.DocumentPhoto

/**
 * Fragment that adds, views or edits one document. The constructor's data travels in arguments,
 * which are only read when the view model is first created; a fragment recreated by the system
 * rebuilds its view model from them, with no action-end callback.
 */
class DocumentDetailsFragment() : BasePickPhotoFragment<FragmentDocumentDetailsBinding, DocumentDetailsViewModel>(
  FragmentDocumentDetailsBinding::inflate
) {

  /**
   * The keys written here must match the ones the lazy readers below use. carId and carVin may be
   * null, while mode and documentsItem are later read back with a non-null cast.
   */
  constructor(mode: Mode, carId: Int?, carVin: String?, documentsItem: DocumentsItem, onDocumentActionEnd: () -> Unit) : this() {
    arguments = bundleOf("mode" to mode, "carId" to carId, "carVin" to carVin, "documentsItem" to documentsItem)
    this.onDocumentActionEnd = onDocumentActionEnd
  }

  /**
   * requireArguments throws if the fragment was built with the no-argument constructor and never
   * given arguments.
   */
  private val mode by lazy { requireArguments().getSerializable("mode") as Mode }
  private val carId by lazy { requireArguments().getSerializable("carId") as Int? }
  private val carVin by lazy { requireArguments().getString("carVin") }
  private val documentsItem by lazy { requireArguments().getSerializable("documentsItem") as DocumentsItem }
  /**
   * Defaults to an empty lambda, so the observer below can always invoke it.
   */
  private var onDocumentActionEnd: () -> Unit = {}

  /**
   * The factory runs only when this fragment's store has no view model yet. After that, the view
   * model's own mode is the one that counts, which is why the code below reads viewModel.mode and
   * not the mode argument.
   */
  override val viewModel: DocumentDetailsViewModel by viewModels {
    DocumentDetailsViewModelFactory(
      application = requireActivity().application,
      documentsItem = documentsItem,
      mode = mode,
      documentsCarId = carId,
      documentsCarVin = carVin
    )
  }

  /**
   * Built on the first delete tap and reused for later taps.
   */
  private var deleteDocumentDialog: Dialog? = null

  /**
   * Both adapters stay null until their LiveData first emits.
   */
  private var documentPhotoRecyclerAdapter: DocumentPhotoRecyclerAdapter? = null
  private var documentFieldsRecyclerAdapter: DocumentFieldsRecyclerAdapter? = null

  enum class Mode {
    ADD, VIEW, EDIT
  }

  override fun setupObservables(binding: FragmentDocumentDetailsBinding) {
    super.setupObservables(binding)
    binding.documentTitleTv.text = documentsItem.type?.title
    // Uses the view model's mode, which may already differ from the argument if setMode was called
    // earlier.
    applyModeToUi(viewModel.mode)

    // In VIEW the button only opens a confirmation dialog, and deletion happens from there. In ADD
    // and EDIT it calls the view model at once.
    binding.btnDocumentAction.setOnClickListener {
      if (viewModel.mode == Mode.VIEW) {
        showDeleteDocumentDialog()
      } else {
        viewModel.onDocumentActionButtonClicked()
      }
    }

    viewModel.documentsFields.observe(viewLifecycleOwner) {
      if (documentFieldsRecyclerAdapter == null) {
        createDocumentFieldsRecyclerAdapter(binding, it)
      } else {
        documentFieldsRecyclerAdapter?.setItems(it)
      }
    }

    viewModel.documentPhotos.observe(viewLifecycleOwner) {
      if (documentPhotoRecyclerAdapter == null) {
        createDocumentPhotoRecyclerAdapter(binding, it)
      } else {
        documentPhotoRecyclerAdapter?.setItems(it)
      }
    }

    viewModel.onDocumentActionEnd.observe(viewLifecycleOwner) {
      onDocumentActionEnd.invoke()
    }
  }

  /**
   * A null bitmap, for example from a pick that returned nothing, is ignored.
   */
  override fun onBitmapReady(bitmap: Bitmap?) {
    if (bitmap != null) viewModel.addBitmapToListPhoto(bitmap)
  }

  /**
   * The view model is updated first, so the button listener and field taps see the new mode right
   * away. The fields adapter gets no mode of its own because it checks viewModel.mode on every
   * tap.
   */
  fun setMode(newMode: Mode) {
    viewModel.mode = newMode
    applyModeToUi(newMode)
    documentPhotoRecyclerAdapter?.setMode(newMode)
  }

  private fun createDocumentPhotoRecyclerAdapter(binding: FragmentDocumentDetailsBinding, items: List<DocumentPhoto>) {
    // Photos are laid out in three staggered vertical columns.
    binding.documentPhotoRv.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
    documentPhotoRecyclerAdapter = DocumentPhotoRecyclerAdapter(
      photos = items.toMutableList(),
      mode = viewModel.mode,
      previewHeight = documentsItem.type?.previewHeight,
      previewWidth = documentsItem.type?.previewWidth,
      onPhotoRemove = { photo ->
        viewModel.removePhotoFromList(photo)
      },
      onItemSelected = { photo ->
        // A null photo stands for the "add photo" cell
        if (photo == null) {
          pickPhoto()
        } else if (photo.url != null || photo.bitmap != null) {
          FullscreenPhotoDialogFragment(photo).show(childFragmentManager, FullscreenPhotoDialogFragment::class.simpleName)
        }
      }
    )
    binding.documentPhotoRv.adapter = documentPhotoRecyclerAdapter
  }

  private fun createDocumentFieldsRecyclerAdapter(binding: FragmentDocumentDetailsBinding, items: List<DocumentField>) {
    binding.documentFieldsRv.adapter = DocumentFieldsRecyclerAdapter(items.toMutableList()) {
      // Field taps are ignored in VIEW mode.
      if (viewModel.mode != Mode.VIEW) {
        // Both DATE and DATE_END use the date picker. Every other type goes to the text edit
        // sheet.
        if (it.type == DocumentsTypeItemFieldModel.TypeEnum.DATE || it.type == DocumentsTypeItemFieldModel.TypeEnum.DATE_END) {
          DatePickerDialogFragment { value ->
            viewModel.setValueOfField(documentsItemFieldModel = it, newValue = value)
          }.show(childFragmentManager, DatePickerDialogFragment::class.simpleName)
        } else {
          EditFieldBottomSheet(
            titleValue = it.title ?: "",
            fieldValue = it.value ?: "",
            fieldInputType = when (it.type) {
              // INTEGER fields get a numeric keyboard, and all other types get plain text input.
              // The predicate below accepts every value.
              DocumentsTypeItemFieldModel.TypeEnum.INTEGER -> InputType.TYPE_CLASS_NUMBER
              else -> InputType.TYPE_CLASS_TEXT
            },
            validationPredicate = {
              true
            }) { value ->
            viewModel.setValueOfField(documentsItemFieldModel = it, newValue = value)
          }.show(childFragmentManager, EditFieldBottomSheet::class.simpleName)
        }
      }
    }
  }

  /**
   * binding is nullable, so when there is no view every call here is a no-op.
   */
  private fun applyModeToUi(mode: Mode) {
    when (mode) {
      Mode.ADD -> {
        binding?.btnDocumentAction?.text = resources.getString(R.string.add_document)
        setDefaultBtnColors(binding?.btnDocumentAction)
      }
      Mode.VIEW -> {
        binding?.btnDocumentAction?.text = resources.getString(R.string.delete_action)
        // VIEW uses fixed muted colours, while ADD and EDIT share the selector-based defaults.
        binding?.btnDocumentAction?.backgroundTintList = ResourcesCompat.getColorStateList(resources, R.color.white_10, null)
        binding?.btnDocumentAction?.setTextColor(ResourcesCompat.getColor(resources, R.color.white_50, null))
      }
      Mode.EDIT -> {
        binding?.btnDocumentAction?.text = resources.getString(R.string.save)
        setDefaultBtnColors(binding?.btnDocumentAction)
      }
    }
  }

  private fun setDefaultBtnColors(btn: AppCompatButton?) {
    btn?.backgroundTintList = ResourcesCompat.getColorStateList(resources, R.color.default_button_bg_selector, null)
    btn?.setTextColor(ResourcesCompat.getColorStateList(resources, R.color.default_button_text_color_selector, null))

  }

  private fun showDeleteDocumentDialog() {
    // The layout is inflated and its texts are set only once. Later calls just show the same
    // dialog again.
    if (deleteDocumentDialog == null) {
      val view = layoutInflater.inflate(R.layout.new_dialog_alert, null)
      deleteDocumentDialog = AlertDialog.Builder(requireContext())
        .setCancelable(false)
        .setView(view)
        .create()
      view.findViewById<TextView>(R.id.title_tv).apply {
        text = "Уверены, что хотите удалить документ?"
      }

      view.findViewById<TextView>(R.id.message_tv).apply {
        visibility = View.GONE
      }

      view.findViewById<TextView>(R.id.positive_btn).apply {
        text = "Удалить"
        setOnClickListener {
          // Deletion uses the same view-model call as add and save, and is reached only from VIEW
          // mode.
          viewModel.onDocumentActionButtonClicked()
          deleteDocumentDialog?.dismiss()
        }
      }
      view.findViewById<TextView>(R.id.negative_btn).apply {
        text = "Отменить"
        setOnClickListener {
          deleteDocumentDialog?.dismiss()
        }
      }
    }
    deleteDocumentDialog?.show()
    // Clears the window background so only the inflated layout's own drawing is visible.
    deleteDocumentDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
  }
}
