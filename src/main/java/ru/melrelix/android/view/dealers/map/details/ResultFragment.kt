/*
 * Shows the confirmation screen after a test-drive or service request. It reads the request kind
 * from the Koin property stored under TYPE and picks the status text and toolbar title from it.
 * The back button and the toolbar's navigation icon both hand off to the presenter's back(). The
 * presenter is created through providePresenter and assigned to resultPresenter by
 * ResultFragmentPresentersBinder.
 */
package ru.melrelix.android.view.dealers.map.details

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router

import org.koin.android.ext.android.property
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

import ru.melrelix.android.R
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.result.IResultView
import ru.melrelix.android.presentation.result.ResultPresenter
import ru.melrelix.android.view.base.BaseFragment

class ResultFragment : BaseFragment(), IResultView {

    companion object{
        const val TYPE = "type"
        const val TEST_DRIVE = "test_drive"
        const val SERVICE = "service"
    }

    /**
     * Filled in by the binder as a LOCAL presenter, so it is not usable before the MVP delegate
     * has bound it.
     */
    @InjectPresenter
    lateinit var resultPresenter: ResultPresenter


    @ProvidePresenter
    fun providePresenter(): ResultPresenter {
        return ResultPresenter()
    }

    /**
     * Both stay null until onViewCreated picks them from mType.
     */
    private var mTitle: String? = null
    private var mStatus: String? = null

    /**
     * Compared against TEST_DRIVE and SERVICE only; the value comes from the Koin property store,
     * not from fragment arguments.
     */
    private val mType: String by property(TYPE)

    protected val router: Router by lazy {
        koinContext.instanceRegistry.resolve<Router>(InstanceRequest("", Router::class, null, emptyParameterDefinition()))
    }

    override fun showLoading(show: Boolean) {
    }

    override fun back() {
        resultPresenter.back()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.txStatus).append(getString(R.string.result_testdrive))
        // For any other type, mStatus and mTitle remain null and are applied to the status text
        // and toolbar as null.
        if(mType == TEST_DRIVE){
            mStatus = getString(R.string.result_testdrive)
            mTitle = getString(R.string.label_testdrive)
        }else if(mType == SERVICE){
            mStatus = getString(R.string.result_service)
            mTitle =getString(R.string.label_service)
        }

        view.findViewById<TextView>(R.id.txStatus).text = mStatus
        view.findViewById<Toolbar>(R.id.toolbar)?.title = mTitle

        // Both controls route through the presenter, so back navigation stays in one place.
        view.findViewById<Button>(R.id.bnBack).setOnClickListener {
            resultPresenter.back()
        }
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            resultPresenter.back()
        }

    }


    override fun isGoBackOverrides(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_result

}
