/*
 * Shows the garage screen for the user's cars and the details, campaigns, certificates and service
 * book of whichever car is selected. A child CarsFragment, built from a car list stored as a Koin
 * property, reports each selection. The fragment then refreshes the detail views, hands the car to
 * the nested services fragment and stores it as the view model's currentCar. Campaigns,
 * certificates and the service book arrive as LiveData and show or hide their sections. Most
 * actions open bottom sheets on childFragmentManager, and deleting a car first goes through a
 * reusable confirmation dialog.
 */
package ru.melrelix.android.presentation_mvvm.garage

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import ru.melrelix.android.data.dto.VerificationState
import ru.melrelix.android.databinding.FragmentGarageBinding
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.garage.cars.CarsFragment
import ru.melrelix.android.presentation_mvvm.garage.certificates.CertificateRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.garage.certificates.details.CertificateBottomSheet
import ru.melrelix.android.presentation_mvvm.garage.manuals.ManualsBottomSheet
import ru.melrelix.android.presentation_mvvm.garage.service_book.ServiceBookBottomSheet
import ru.melrelix.android.presentation_mvvm.services.ServicesInGarageFragment
import ru.melrelix.android.presentation_mvvm.services.road_assistance.RoadAssistanceBottomSheet
import ru.melrelix.android.presentation_mvvm.services.vin.CampaignInfo
import ru.melrelix.android.presentation_mvvm.services.vin.details.CampaignDetailsBottomSheet
import ru.melrelix.android.presentation_mvvm.services.vin.result.CampaignRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.services.warranty.WarrantyBottomSheet
import ru.melrelix.android.presentation_mvvm.verify.VerificationDescriptionBottomSheet
import ru.melrelix.android.utils.getDateFromStringDateFormat
import ru.melrelix.android.utils.getVerificationStatus

class GarageFragment : BaseNavFragment<FragmentGarageBinding, GarageViewModel>(
    FragmentGarageBinding::inflate
) {

    /**
     * Created lazily through the default factory with this fragment as owner, so the view model is
     * scoped to this fragment rather than to the activity.
     */
    override val viewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory)[GarageViewModel::class.java] }

    /**
     * Navigation arguments; only selectedCarId is read, as the car CarsFragment should select
     * first.
     */
    private val args: GarageFragmentArgs by navArgs()

    /**
     * The adapters are kept as fields so the LiveData observers can push new lists into them; they
     * stay null until their init methods run inside setupObservables.
     */
    var campaignRecyclerAdapter: CampaignRecyclerAdapter? = null
    var certificateRecyclerAdapter: CertificateRecyclerAdapter? = null

    private var carsFragment: CarsFragment? = null

    /**
     * Built on the first delete request and reused for every later one.
     */
    private var deleteCarDialog: Dialog? = null

    /**
     * Runs once per view; every observer here is bound to viewLifecycleOwner, so it stops when the
     * view is destroyed.
     */
    override fun setupObservables(binding: FragmentGarageBinding) {
        super.setupObservables(binding)

        initCarsSection(binding)
        initCampaignsSection(binding)
        initCertificatesSection(binding)

        binding.btnAddCar.setOnClickListener {
            viewModel.navigate(GarageFragmentDirections.actionGarageFragmentToAddingCarFragment())
        }

        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }

        binding.inspectionBtn.setOnClickListener {
            // Opens the service book only when a car is selected and has an id, converted from its
            // stored type to Int; otherwise the tap does nothing.
            viewModel.currentCar?.id?.toInt()?.let { id ->
                val bottomSheet = ServiceBookBottomSheet(id)
                bottomSheet.show(childFragmentManager, "ServiceBookBottomSheet")
            }
        }

        binding.warrantyBtn.setOnClickListener {
            viewModel.trackAnalyticEvent("GARAGE_WARRANTY")
            val bottomSheet = WarrantyBottomSheet()
            bottomSheet.show(childFragmentManager, "WarrantyBottomSheet")
        }

        // A null item hides the whole section, and a non-null one shows it with the item's title.
        viewModel.serviceBookForCurrentCar.observe(viewLifecycleOwner) { serviceBookItem ->
            if (serviceBookItem != null) {
                binding.serviceBookSection.visibility = View.VISIBLE
                binding.inspectionValue.text = serviceBookItem.title
            } else {
                binding.serviceBookSection.visibility = View.GONE
            }
        }

        binding.btnDeleteCar.setOnClickListener {
            showDeleteCarDialog()
        }
    }

    private fun showDeleteCarDialog() {
        // The view and listeners are set up only on the first call; later calls just show the same
        // dialog again.
        if (deleteCarDialog == null) {
            val view = layoutInflater.inflate(ru.melrelix.android.R.layout.new_dialog_alert, null)

            deleteCarDialog = AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setView(view)
                .create()

            view.findViewById<TextView>(ru.melrelix.android.R.id.title_tv).text =
                "Удалить автомобиль?"
            view.findViewById<TextView>(ru.melrelix.android.R.id.message_tv).text =
                "Данное действие нельзя будет отменить"
            view.findViewById<TextView>(ru.melrelix.android.R.id.positive_btn).text = "Удалить"
            view.findViewById<TextView>(ru.melrelix.android.R.id.positive_btn).setOnClickListener {
                viewModel.onDeleteCarClicked()
                // The delete request is sent before dismissing; because the dialog is not
                // cancelable, only its two buttons close it.
                deleteCarDialog?.dismiss()
            }
            view.findViewById<TextView>(ru.melrelix.android.R.id.negative_btn).text = "Отменить"
            view.findViewById<TextView>(ru.melrelix.android.R.id.negative_btn).setOnClickListener {
                deleteCarDialog?.dismiss()
            }
        }

        deleteCarDialog?.show()
        // Applied after show(), when the window exists, so the custom layout's own background is
        // what appears behind the content.
        deleteCarDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun initCarsSection(binding: FragmentGarageBinding) {
        // The car list comes from the Koin property "GARAGE_CARS"; if it is absent or not a list,
        // CarsFragment gets an empty list.
        carsFragment = CarsFragment(
            getKoinContext().getProperty<Any>("GARAGE_CARS") as? List<CarModel>
                ?: emptyList(),
            CarsFragment.Companion.Mode.GARAGE,
            args.selectedCarId,
            {
                // The views are refreshed from the newly selected car first, and only then is that
                // car stored as currentCar for the button handlers.
                resolveViewsOnCarSelected(binding, it)
                viewModel.currentCar = it
            }
        )

        // replace() puts a fresh CarsFragment into the container on each call, discarding any one
        // already there.
        childFragmentManager.beginTransaction()
            .replace(binding.carsFragment.id, carsFragment!!)
            .commit()

        binding.verificationCardView.setOnClickListener {
            // Only an explicit false opens the explanation sheet. A car whose isConfirmed is null
            // shows the not-verified text but does not react to the tap.
            if (viewModel.currentCar?.isConfirmed == false) {
                VerificationDescriptionBottomSheet(
                    resources.getString(ru.melrelix.android.R.string.confirmation),
                    resources.getString(ru.melrelix.android.R.string.need_verify_car)
                ).show(childFragmentManager, "VerificationDescriptionBottomSheet")
            }
        }
    }

    /**
     * Redraws every car-dependent view for the selected car and resets its click handlers. At the
     * end it passes the car to the nested ServicesInGarageFragment, if that fragment is present in
     * the container.
     */
    private fun resolveViewsOnCarSelected(binding: FragmentGarageBinding, carModel: CarModel) {
        // Anything other than true, including null, is shown as not verified.
        if (carModel.isConfirmed == true) {
            binding.verificationBody.text =
                resources.getString(ru.melrelix.android.R.string.car_verified)
            binding.verificationIv.setImageResource(ru.melrelix.android.R.drawable.ic_verified)
        } else {
            binding.verificationBody.text =
                resources.getString(ru.melrelix.android.R.string.car_not_verified)
            binding.verificationIv.setImageResource(ru.melrelix.android.R.drawable.ic_not_verified)
        }

        // The delete button is offered only for cars whose derived verification status is
        // NonVerified.
        if (carModel.getVerificationStatus() == VerificationState.NonVerified) {
            binding.btnDeleteCar.visibility = View.VISIBLE
        } else {
            binding.btnDeleteCar.visibility = View.GONE
        }

        binding.releaseYearTv.text = carModel.yearNew.toString()
        binding.engineTv.text = carModel.engine
        binding.colorTv.text = carModel.color
        binding.nameTv.text = carModel.name
        binding.ownershipTv.text = carModel.ownertype?.title
        // Hidden on every selection so the previous car's service book never stays visible; the
        // serviceBookForCurrentCar observer shows it again once an item arrives.
        binding.serviceBookSection.visibility = View.GONE

        // The warranty button needs both dates present and both parsable. For example, a missing
        // warrantyEnd hides it here, and an unparsable warrantyStart hides it in the branch below.
        if (carModel.warrantyStart.isNullOrEmpty() || carModel.warrantyEnd.isNullOrEmpty()) {
            binding.warrantyBtn.visibility = View.GONE
        } else {
            binding.warrantyBtn.visibility = View.VISIBLE

            val beginDate = getDateFromStringDateFormat(carModel.warrantyStart)
            val endDate = getDateFromStringDateFormat(carModel.warrantyEnd)

            if (beginDate != null && endDate != null) {
                // The pattern spells out the month name in the device locale, for example "05
                // March 2021" under an English locale.
                val beginDateString =
                    SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(beginDate)
                val endDateString =
                    SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(endDate)

                // The begin date fills the mask's first placeholder and the end date its second.
                binding.warrantyValue.text = String.format(
                    resources.getString(ru.melrelix.android.R.string.warranty_mask),
                    beginDateString,
                    endDateString
                )
            } else {
                binding.warrantyBtn.visibility = View.GONE
            }
        }

        // The documents title and the instructions button appear together, and only when the car
        // has at least one manual.
        if (!carModel.manuals.isNullOrEmpty()) {
            binding.documentsTv.visibility = View.VISIBLE
            binding.instructionsBtn.visibility = View.VISIBLE
        } else {
            binding.documentsTv.visibility = View.GONE
            binding.instructionsBtn.visibility = View.GONE
        }

        // The listener is replaced on each selection, so it always captures the currently selected
        // car's manuals.
        binding.instructionsBtn.setOnClickListener {
            carModel.manuals?.let { manuals ->
                ManualsBottomSheet(manuals).show(childFragmentManager, "ManualsBottomSheet")
            }
        }

        (childFragmentManager.findFragmentById(ru.melrelix.android.R.id.services_fragment) as? ServicesInGarageFragment)
            ?.carModel = carModel
    }

    private fun initCertificatesSection(binding: FragmentGarageBinding) {
        // Certificates scroll horizontally, unlike the vertical campaign list.
        binding.certificatesRv.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // The adapter starts empty and is filled by the certificates observer below.
        certificateRecyclerAdapter = CertificateRecyclerAdapter(mutableListOf(), true)
        binding.certificatesRv.adapter = certificateRecyclerAdapter
        certificateRecyclerAdapter?.setOnRoadAssistanceClicked {
            viewModel.trackAnalyticEvent("GARAGE_ROADASSISTANCE")
            val bottomSheet = RoadAssistanceBottomSheet()
            bottomSheet.show(childFragmentManager, "RoadAssistanceBottomSheet")
        }

        certificateRecyclerAdapter?.setOnCertificateClicked { certificate ->
            val bottomSheet = CertificateBottomSheet(certificate, null)
            bottomSheet.show(childFragmentManager, "CertificateBottomSheet")
        }

        // An empty list hides the title and the list and leaves the adapter's old items in place.
        // A non-empty list replaces the items before the section is shown.
        viewModel.certificates.observe(viewLifecycleOwner) { certificates ->
            if (certificates.isEmpty()) {
                binding.certificatesTitle.visibility = View.GONE
                binding.certificatesRv.visibility = View.GONE
            } else {
                certificateRecyclerAdapter?.setItems(certificates)
                binding.certificatesTitle.visibility = View.VISIBLE
                binding.certificatesRv.visibility = View.VISIBLE
            }
        }
    }

    private fun initCampaignsSection(binding: FragmentGarageBinding) {
        // Starts empty; each tapped campaign is routed to onCampaignSelected.
        campaignRecyclerAdapter = CampaignRecyclerAdapter(mutableListOf()) {
            onCampaignSelected(it)
        }

        binding.campaignsRv.layoutManager = LinearLayoutManager(context)
        binding.campaignsRv.adapter = campaignRecyclerAdapter

        // Works like the certificates section: an empty list hides the title and the list, and a
        // non-empty one is shown and handed to the adapter.
        viewModel.campaignsForCurrentCar.observe(viewLifecycleOwner) { campaigns ->
            if (campaigns.isEmpty()) {
                binding.campaignsTitle.visibility = View.GONE
                binding.campaignsRv.visibility = View.GONE
            } else {
                binding.campaignsTitle.visibility = View.VISIBLE
                binding.campaignsRv.visibility = View.VISIBLE
                campaignRecyclerAdapter?.setItems(campaigns)
            }
        }
    }

    private fun onCampaignSelected(campaign: CampaignInfo) {
        // The analytics event is recorded before the details sheet opens, on every tap.
        viewModel.trackAnalyticEvent("GARAGE_SERVICECAMPAIGNS")
        val bottomSheet = CampaignDetailsBottomSheet(campaign)
        bottomSheet.show(childFragmentManager, "CampaignDetailsBottomSheet")
    }
}
