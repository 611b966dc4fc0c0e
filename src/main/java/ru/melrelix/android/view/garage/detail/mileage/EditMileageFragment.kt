/*
 * Shows an editor screen for a car's mileage, backed by a com.arellomobile.mvp presenter that gets
 * GarageApi from Koin and the car stored under the Koin property "CHOSEN_CAR". The navigation and
 * save buttons only forward raw input to the presenter, which answers through setMileage,
 * showMileageError and showLoading.
 */
package ru.melrelix.android.view.garage.detail.mileage

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import kotlinx.android.synthetic.main.fragment_edit_mileage.*
import org.koin.android.ext.android.getKoin
import ru.melrelix.android.R
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.presentation.garage.detail.mileage.EditMileagePresenter
import ru.melrelix.android.presentation.garage.detail.mileage.IEditMileageView
import ru.melrelix.android.view.base.BaseEditorFragment

class EditMileageFragment : BaseEditorFragment(), IEditMileageView {

    companion object {
        const val CAR = "car"
    }

    @InjectPresenter
    lateinit var editMileagePresenter: EditMileagePresenter

    override fun getLayoutId(): Int = R.layout.fragment_edit_mileage

    @ProvidePresenter
    fun providePresenter(): EditMileagePresenter {
        // The car comes from the shared Koin property rather than from fragment arguments.
        return EditMileagePresenter(getKoin().get<GarageApi>(), getKoinContext().getProperty<CarModel>("CHOSEN_CAR"))
    }

    override fun showLoading(show: Boolean) {
        // Content and progress bar are shown one at a time, and GONE frees the space of whichever
        // view is hidden.
        mainContent.visibility = if (show) View.GONE else View.VISIBLE
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        toolbar.setNavigationOnClickListener { editMileagePresenter.back() }
        btnSave.setOnClickListener {
            // Text is passed unparsed, so checking the mileage belongs to the presenter, which
            // reports problems through showMileageError.
            editMileagePresenter.onSaveClicked(etMileage.text.toString())
        }
    }

    override fun setMileage(mileage: String) {
        etMileage.setText(mileage)
    }

    override fun showMileageError(string: String) {
        // Marks the field's container through the base editor's showFieldError.
        showFieldError(etMileageContainer, string)
    }
}
