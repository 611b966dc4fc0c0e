/*
 * Screen for changing a password. Moxy fills changePasswordPresenter through providePresenter
 * before the view is used. When the Save button is tapped, the fragment reads the three password
 * fields at that moment and forwards them with the newApi flag to the presenter. The toolbar's
 * navigation button calls the presenter's back.
 */
package ru.melrelix.android.view.profile.changepassword

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import org.koin.android.ext.android.get

import ru.melrelix.android.R
import ru.melrelix.android.presentation.profile.changepassword.ChangePasswordPresenter
import ru.melrelix.android.presentation.profile.changepassword.IChangePasswordView
import ru.melrelix.android.view.base.BaseFragment

class ChangePasswordFragment() : BaseFragment(), IChangePasswordView {

    /**
     * The flag is stored in the arguments bundle rather than a field, so it survives when the
     * system recreates the fragment through the no-argument constructor.
     */
    constructor(newApi: Boolean) : this() {
        arguments = bundleOf("newApi" to newApi)
    }

    /**
     * Read once on first access. With no arguments, or no key in them, this is false.
     */
    val newApi by lazy { arguments?.getBoolean("newApi") ?: false }

    @InjectPresenter
    lateinit var changePasswordPresenter: ChangePasswordPresenter

    @ProvidePresenter
    fun providePresenter(): ChangePasswordPresenter =
            ChangePasswordPresenter(get(), get())

    override fun getLayoutId(): Int = R.layout.fragment_change_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Texts are read when the button is tapped, not when the listener is set, so the latest
        // input is sent.
        requireView().findViewById<MaterialButton>(R.id.btnSave).setOnClickListener {
            changePasswordPresenter.saveClicked(
                    requireView().findViewById<TextInputEditText>(R.id.etCurrentPassword).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.etNewPassword).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.etConfirmPassword).text.toString(),
                    newApi
            )
        }
        // The safe call skips the listener when the layout has no toolbar.
        requireView().findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            changePasswordPresenter.back()
        }
    }
}
