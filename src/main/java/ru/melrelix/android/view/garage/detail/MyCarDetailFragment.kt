/*
 * Shows one garage car's details and forwards each user action to MyCarDetailPresenter, which
 * sends data back through the IMyCarDetailView overrides such as setCarInfo, setVerificationState
 * and setServiceCampaigns. onViewCreated wires the toolbar menu, the buttons and the app-bar
 * scroll listener. Views are reached through requireView(), so the view methods must only run
 * while the fragment's view exists. A picked image returns through resultLauncher, is decoded to a
 * bitmap, passed to the presenter and shown at once. The verification state disables the editable
 * fields, and the Verified state also hides the delete action.
 */
package ru.melrelix.android.view.garage.detail

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.transition.TransitionManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.dialog_alert_with_two_choices.view.*
import kotlinx.android.synthetic.main.fragment_my_car_detail.view.*
import org.koin.android.ext.android.get
import ru.melrelix.android.BuildConfig
import ru.melrelix.android.R
import ru.melrelix.android.data.dto.VerificationState
import ru.melrelix.android.library.apis.CouponsApi
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.library.models.OwnerTypeModel
import ru.melrelix.android.presentation.garage.detail.IMyCarDetailView
import ru.melrelix.android.presentation.garage.detail.MyCarDetailPresenter
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.setList
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.AppBarStateChangeListener
import ru.melrelix.android.view.base.BaseFragment

class MyCarDetailFragment : BaseFragment(), IMyCarDetailView {



      /**
       * Assigned by the presenters binder rather than by code in this class; because it is
       * lateinit, reading it before binding throws UninitializedPropertyAccessException.
       */
      @InjectPresenter
      lateinit var presenter: MyCarDetailPresenter

      /**
       * Resolves both APIs from the Koin container at call time; the binder's providePresenter
       * calls this when a new presenter instance is needed.
       */
      @ProvidePresenter
      fun providePresenter() : MyCarDetailPresenter {
          val garageApi: GarageApi = get()
          val otaApi: CouponsApi = get()
          return  MyCarDetailPresenter(garageApi,otaApi)
      }

      override fun getLayoutId()= R.layout.fragment_my_car_detail

      override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
          super.onViewCreated(view, savedInstanceState)
          // The listener below returns true for every item, so every menu click counts as handled,
          // including ids no branch matches.
          requireView().toolbar.inflateMenu(R.menu.my_car_detail_menu)
          requireView().toolbar.setOnMenuItemClickListener {
              when(it.itemId) {
                  R.id.action_edit_photo -> {
                      val pickPhoto = Intent(Intent.ACTION_GET_CONTENT)
                      pickPhoto.type = "image/*"
                      resultLauncher.launch(pickPhoto)

                  }

                  R.id.action_delete_my_car -> { presenter.onDeleteMenuItemClicked()}
                  // Triggers the same presenter call as the mileage icon wired further down.
                  R.id.action_edit_my_car -> {
                      presenter.onEditMileageClicked()
                  }
              }
              return@setOnMenuItemClickListener true
          }
          requireView().toolbar.setNavigationOnClickListener { presenter.back()  }

          requireView().bSaveChanges.setOnClickListener {
             // The arguments go in a fixed order: vin, model, year, engine, name, colour. They are
             // read from the fields that setCarInfo fills, so a reorder must match the presenter's
             // parameter order.
             presenter.onSaveChangesClicked(
              requireView().vin_tv.text.toString(),
              requireView().model_tv.text.toString(),
              requireView().year_tv.text.toString(),
              requireView().engine_tv.text.toString(),
              requireView().car_name_tv.text.toString(),
              requireView().car_color_tv.text.toString())
          }

          // The scroll percentage is passed straight to setToolbarAlpha, which turns it into the
          // toolbar background's opacity.
          requireView().appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
              override fun onScrollPercentChanged(scrollPercent: Float) {
                  setToolbarAlpha(scrollPercent)
              }
          })

          requireView().ivEditMileage.setOnClickListener { presenter.onEditMileageClicked() }
          requireView().ivToggleInfo.setOnClickListener { toggleInfoContainer() }
          requireView().bnWriteOnService.setOnClickListener {
              presenter.onWriteOnServiceClick()
              }
          requireView().tvElectronicServiceBook.setOnClickListener { presenter.onOpenElectronicServiceBook() }
          requireView().road_assistance_layout.setOnClickListener { presenter.onRoadAssistanceClick() }
      }

    companion object{
    fun newInstance(): MyCarDetailFragment = MyCarDetailFragment()
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. Only RESULT_OK with a non-null data URI
     * goes on, and a cancelled pick does nothing.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val imageUri: Uri? = it?.data?.data
            imageUri?.let {
              // The descriptor is opened read-only and closed right after decoding, before the
              // bitmap is handed on.
              val parcelFileDescriptor = requireContext().contentResolver.openFileDescriptor(it, "r")
              val fileDescriptor = parcelFileDescriptor?.fileDescriptor
              val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
              parcelFileDescriptor?.close()
              // The presenter gets the bitmap and the view shows it immediately, without waiting
              // for the presenter.
              presenter.onImageSelected(image)
               requireView().ivCar.setImageBitmap(image)
            }
        }
    }


    override fun showLoading(show: Boolean) {

    }

    // region ===================== Toolbar ===================

    private fun setToolbarAlpha(alpha: Float) {
        // The +50 offset keeps the toolbar partly opaque at zero scroll: 0 gives 50, 0.5 gives
        // 177.5, which becomes 177, and 1 gives 305, which is clamped to 255 so the value fits the
        // 0..255 alpha range.
        var intAlpha = (alpha * 255) + 50
        if (intAlpha > 255)
            intAlpha = 255f
        val color = ColorUtils.setAlphaComponent(resources.getColor(R.color.white), intAlpha.toInt())

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)

        toolbar?.setBackgroundColor(color)
    }

    // endregion ==============================================

    // region ===================== Alert Dialog ===============

    private var deleteCarDialog: Dialog? = null

    /**
     * The dialog is built once and cached. tvText is set only on the first build, so later calls
     * show the same dialog with the first text. The OK button dismisses the dialog and asks the
     * presenter to delete; the negative button only dismisses it.
     */
    override fun showCustomAlert(text: String, positiveText: String, negativeText: String) {

        if (deleteCarDialog == null) {
            val dialogView = layoutInflater.inflate(R.layout.dialog_alert_with_two_choices, null)
            deleteCarDialog = AlertDialog.Builder(requireContext())
                    .setView(dialogView)
                    .create()

            dialogView.tvText.text = text

            with(dialogView) {
                btnOk.setOnClickListener {
                    deleteCarDialog?.dismiss()
                    presenter.onDeleteCarClicked()
                }
                btnNeg.setOnClickListener {
                    deleteCarDialog?.dismiss()
                }
            }
        }

        deleteCarDialog?.show()
    }

    // endregion ===============================================

    private fun toggleInfoContainer() {
        // beginDelayedTransition must come before the visibility change so the container's show or
        // hide is animated.
        TransitionManager.beginDelayedTransition((view as ViewGroup))
        val rotateAnimation: RotateAnimation
        if (requireView().carInformationContainer.visibility == View.VISIBLE) {
            requireView().carInformationContainer.gone()
            // The arrow turns from 0 to 180 degrees when the container collapses and from 180 back
            // to 0 when it expands, pivoting on its centre.
            rotateAnimation = RotateAnimation(0f, 180f,
                    requireView().ivToggleInfo.width / 2f,
                    requireView().ivToggleInfo.height / 2f

            )
        } else {
            requireView().carInformationContainer.visible()
            rotateAnimation = RotateAnimation(180f, 0f,
                    requireView().ivToggleInfo.width / 2f,
                    requireView().ivToggleInfo.height / 2f

            )
        }

        rotateAnimation.duration = 500
        // Without fillAfter, a view animation snaps back to its start angle, so the arrow would
        // lose its collapsed or expanded orientation.
        rotateAnimation.fillAfter = true

        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                Log.d("Animation", "onAnimationEnd")
                // Once the rotation finishes, the app bar is expanded again so the header is fully
                // shown after the layout change.
                requireView().appBar.setExpanded(true)
            }

            override fun onAnimationStart(animation: Animation?) {}

        })

        requireView().ivToggleInfo.startAnimation(rotateAnimation)
    }

    override fun setVerificationState(state: VerificationState) {
        val drawable = ContextCompat.getDrawable(requireContext(), state.drawable)
        val textColor = ContextCompat.getColor(requireContext(), state.color)

        // The when has no else branch, so a new VerificationState case must be added here.
        // Verified also hides the delete menu item, and RequestSent and None share the awaiting
        // text.
        val stringId = when (state) {
            is VerificationState.Verified -> {
                val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
                toolbar?.menu?.findItem(R.id.action_delete_my_car)?.isVisible = false
                R.string.car_verified
            }
            is VerificationState.NonVerified -> R.string.car_not_verified
            is VerificationState.RequestSent,
            is VerificationState.None -> R.string.profile_verification_await
        }

        requireView().tvAddCarImage.text = resources.getString(stringId)
        requireView().tvAddCarImage.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        requireView().tvAddCarImage.setTextColor(textColor)

        requireView().tvNeedVerifyText.visibility =
                if (state is VerificationState.NonVerified) View.VISIBLE else View.GONE

        // The button is hidden in every state; a click listener is attached only when the state is
        // not verified.
        requireView().bVerifyCar.visibility = View.GONE
        if (!state.isVerified) {
            requireView().bVerifyCar.setOnClickListener {
                presenter.onVerifyCarClicked()
            }
        }
    }

    override fun setCarTitle(title: String) {
        requireView().tvCarTitle.text = title
    }

    override fun loadImage(imageUrl: String) {

        // dropLast(1) removes the last character of STATIC_URL before imageUrl is appended. For
        // example, base "abc/" and path "/p.jpg" join as "abc/p.jpg". The same drawable serves as
        // both placeholder and error image.
        Glide.with(this)
                .load(BuildConfig.STATIC_URL.dropLast(1) + imageUrl)
                .placeholder(R.drawable.no_car_image_foreground)
                .error(R.drawable.no_car_image_foreground)
                .into(requireView().ivCar)
    }

    override fun setMileage(mileage: String) {
        requireView().tvMileage.text = mileage
    }

    override fun setSpecifications(engine: String, transmission: String, clearance: String, power: String) {
        requireView().engine_tv.setText(engine)
    }

    override fun setOwnerTypes(ownerTypeModels: List<OwnerTypeModel>, ownertype: OwnerTypeModel) {
        // Owner types with a null title are labelled "-". The current type's title, or a fixed
        // fallback label when that is null, is passed as the shown text, and each selection is
        // forwarded to the presenter.
        requireView().ownership_tv.setList(requireContext(), ownerTypeModels,{it.title?:"-"},ownertype.title?:"Тип владения") {
           presenter.onOwnershipChanged(it)
        }
    }

    override fun setCarInfo(vin: String, carName: String, ownership: String,
                            year: String, model: CarTypeModel?, engine: String?, color: String?,
                            serviceCampaigns: Int, verificationState: VerificationState) {

        requireView().vin_tv.setText(vin)
        requireView().car_name_tv.setText(carName)
        requireView().year_tv.setText(year)
        requireView().engine_tv.setText(engine.ifNullOrEmpty("-"))
        requireView().car_color_tv.setText(color.ifNullOrEmpty("-"))
        requireView().model_tv.setText(model?.title.ifNullOrEmpty("-"))
        // setServiceCampaigns writes this same text view, so whichever of the two runs last
        // decides the text shown.
        requireView().tvServiceCampaigns.text = "$serviceCampaigns ${resources.getString(R.string.service_campaign)}"

        val verified  = verificationState.isVerified

        // A verified car has all identifying fields locked, including the ownership selector; an
        // unverified one has them all editable.
        requireView().vin_tv.isEnabled=  !verified
        requireView().model_tv.isEnabled = !verified
        requireView().year_tv.isEnabled = !verified
        requireView().engine_tv.isEnabled =  !verified
        requireView().car_color_tv.isEnabled =  !verified
        requireView().ownership_tv.isEnabled = !verified
    }

    /**
     * Returns the fallback for null and for "", and the string itself otherwise. A blank string
     * such as "  " is kept, because only emptiness is checked.
     */
    fun String?.ifNullOrEmpty(value: String) =
            this?.let {
                when (it.isEmpty()) {
                    true -> value
                    else -> it
                }
            } ?: value

    override fun showTOCertificate(activeBefore: String, couponData:CouponData) {
        requireView().road_assistance_layout_2.visibility = View.VISIBLE
        requireView().road_assistance_before_tv_2.text = activeBefore
        // Each call replaces the click listener, so the coupon that opens is the one from the
        // latest call.
        requireView().road_assistance_layout_2.setOnClickListener {
            presenter.openCouponScreen(couponData)
        }
    }

    override fun showRoadAssistance(activeBefore: String)  {
        // Only visibility and text are set here; the click handler for this row is wired in
        // onViewCreated.
        requireView().road_assistance_layout.visibility = View.VISIBLE
        requireView().road_assistance_before_tv.text = activeBefore
    }

    override fun setServiceCampaigns(carModel: CarModel) {
        // Campaigns whose isProcessed is null match neither filter, so they are counted in neither
        // row. The text shows only the count of unprocessed campaigns.
        val activeServiceCompanies = carModel.campaigns?.filter { it.isProcessed == false }.orEmpty()
        requireView().activeServiceCampaignsSeparator.visibility = if (activeServiceCompanies.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().activeServiceCampaignsLL.visibility = if (activeServiceCompanies.isNotEmpty()) View.VISIBLE else View.GONE

        requireView().tvServiceCampaigns.text = "${activeServiceCompanies.size} сервисных кампаний"
        requireView().activeServiceCampaignsLL.setOnClickListener {
            // Each row passes the isProcessed value its own filter selects: false for the active
            // row, true for the inactive row.
            presenter.onActiveServiceCompanyClicked(false)
        }

        val inactiveServiceCompaniesCount = carModel.campaigns?.filter { it.isProcessed == true }.orEmpty()
        requireView().inactiveServiceCampaignsSeparator.visibility = if (inactiveServiceCompaniesCount.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().inactiveServiceCampaignsLL.visibility = if (inactiveServiceCompaniesCount.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().inactiveServiceCampaignsLL.setOnClickListener {
            presenter.onActiveServiceCompanyClicked(true)
        }
    }

 }
