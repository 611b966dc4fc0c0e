/*
 * Hosts the two-step phone auth flow, swapping a phone entry child and a code entry child in one
 * container. The navigation mode sets the title and what happens after a successful confirmation:
 * ENTER goes to the main navigation, while CHANGE navigates up. The phone step's send callback
 * switches to the code step. The back button returns from the code step to the phone step, or
 * leaves the screen from the phone step. Every swap goes through setFragmentToFragmentContainer,
 * which keeps isCurrentFragmentPhoneEnter in step with the shown child.
 */
package ru.melrelix.android.view.auth

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import kotlinx.android.synthetic.main.fragment_phone_auth.*

import ru.melrelix.android.R
import ru.melrelix.android.presentation.auth.AuthMode
import ru.melrelix.android.presentation.auth.IPhoneAuthView
import ru.melrelix.android.utils.hideKeyboard
import ru.melrelix.android.view.base.BaseFragment

class PhoneAuthFragment : BaseFragment(), IPhoneAuthView {

    private val args by navArgs<PhoneAuthFragmentArgs>()

    /**
     * Read by btn_back to choose between leaving the screen and returning to the phone step.
     */
    private var isCurrentFragmentPhoneEnter = true
    private lateinit var phoneEnterFragment: PhoneEnterFragment
    private lateinit var codeEnterFragment: CodeEnterFragment

    private lateinit var navController: NavController

    override fun getLayoutId(): Int = R.layout.fragment_phone_auth

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Starts as a no-op and is replaced by the branch that matches args.mode.
        var navigationCallback: () -> Unit = {}
        when (args.mode) {
            AuthMode.ENTER -> {
                title_tv.text = resources.getString(R.string.enter_by_phone_title)
                navigationCallback = {
                    hideKeyboard()
                    navController.navigate(PhoneAuthFragmentDirections.actionPhoneAuthFragmentToMainNavigationFragment())
                }
            }
            AuthMode.CHANGE -> {
                title_tv.text = resources.getString(R.string.change_phone_title)
                navigationCallback = {
                    hideKeyboard()
                    navController.navigateUp()
                }
            }
        }
        // The lambda reads codeEnterFragment only when invoked, so assigning that property on the
        // next line is early enough.
        phoneEnterFragment = PhoneEnterFragment.newInstance(args.mode,
            onCodeSendCallback = {
                setFragmentToFragmentContainer(codeEnterFragment, false)
            }
        )
        // Both children are created again on each onViewCreated, so a recreated view always starts
        // on the phone step.
        codeEnterFragment = CodeEnterFragment.newInstance(args.mode, navigationCallback)
        setFragmentToFragmentContainer(phoneEnterFragment, true)
        btn_back.setOnClickListener {
            if (isCurrentFragmentPhoneEnter) {
                navController.navigateUp()
            } else {
                setFragmentToFragmentContainer(phoneEnterFragment, true)
            }
        }
        // Move the guideline up while a large bottom inset (such as the keyboard) is present
        main_auth_layout.setOnApplyWindowInsetsListener { _, insets ->
            if (insets.systemWindowInsetBottom >= 150) {
                // For example, an inset of 600 puts the guideline at 20% of the height, while 0 or
                // 100 gives 33.5%.
                horizontal1.setGuidelinePercent(0.2f)
            } else {
                horizontal1.setGuidelinePercent(0.335f)
            }
            insets
        }
    }

    /**
     * Using replace keeps one child in the container. Nothing is added to the back stack, so only
     * btn_back moves between the steps. In ENTER mode the back button is hidden on the phone step;
     * in CHANGE mode it shows on both steps.
     */
    private fun setFragmentToFragmentContainer(fragment: Fragment, isPhoneEnterFragment: Boolean) {
        isCurrentFragmentPhoneEnter = isPhoneEnterFragment
        if (isPhoneEnterFragment && args.mode == AuthMode.ENTER) {
            btn_back.visibility = View.GONE
        } else {
            btn_back.visibility = View.VISIBLE
        }
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment)
        // commit is asynchronous, so the swap happens on a later main-thread pass.
        transaction.commit()
    }

    /**
     * Left empty; this fragment shows no loading state of its own.
     */
    override fun showLoading(show: Boolean) {

    }


}
