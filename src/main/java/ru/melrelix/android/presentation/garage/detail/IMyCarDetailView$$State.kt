/*
 * Buffers and forwards each call made on the car detail screen's view, so a presenter can send
 * updates while no screen is attached. Each overridden method wraps its arguments in a matching
 * inner command and hands it to mViewCommands.beforeApply, which lets the command's strategy
 * change the stored queue. Then, only if at least one view is attached, it calls the same method
 * on each view and finishes with afterApply. When a view attaches later, the queued commands are
 * replayed through their apply methods, which repeat the original calls. The strategy class named
 * in each command decides what stays in the queue between calls and replays.
 */
package ru.melrelix.android.presentation.garage.detail

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.data.dto.VerificationState
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.library.models.OwnerTypeModel

class `IMyCarDetailView$$State`: MvpViewState<IMyCarDetailView>(), IMyCarDetailView {

    /**
     * beforeApply runs before the no-view check, so with no view attached the title command is
     * still stored under its strategy and reaches the screen only on replay. In that case
     * afterApply is skipped. Every method below follows the same order.
     */
    override fun setCarTitle(title: String) {
        val command = SetCarTitleCommand(title)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setCarTitle(title)
        }

        mViewCommands.afterApply(command)
    }
    /**
     * Only the latest image URL is kept for replay, so a reattached view loads that one image
     * rather than every URL requested before it.
     */
    override fun loadImage(imageUrl: String) {
        val command = LoadImageCommand(imageUrl)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.loadImage(imageUrl)
        }

        mViewCommands.afterApply(command)
    }
    override fun setMileage(mileage: String) {
        val command = SetMileageCommand(mileage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setMileage(mileage)
        }

        mViewCommands.afterApply(command)
    }
    override fun setOwnerTypes(ownerTypeModels: List<OwnerTypeModel>, ownertype: OwnerTypeModel) {
        val command = SetOwnerTypesCommand(ownerTypeModels, ownertype)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setOwnerTypes(ownerTypeModels, ownertype)
        }

        mViewCommands.afterApply(command)
    }
    override fun setSpecifications(engine: String, transmission: String, clearance: String, power: String) {
        val command = SetSpecificationsCommand(engine, transmission, clearance, power)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setSpecifications(engine, transmission, clearance, power)
        }

        mViewCommands.afterApply(command)
    }
    /**
     * All nine values travel in one command, so a replay restores the whole info block at once.
     * model, engine and color may be null and are passed on unchanged.
     */
    override fun setCarInfo(vin: String, carName: String, ownership: String, year: String, model: CarTypeModel?, engine: String?, color: String?, serviceCampaigns: Int, verificationState: VerificationState) {
        val command = SetCarInfoCommand(vin, carName, ownership, year, model, engine, color, serviceCampaigns, verificationState)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setCarInfo(vin, carName, ownership, year, model, engine, color, serviceCampaigns, verificationState)
        }

        mViewCommands.afterApply(command)
    }
    /**
     * The alert command uses OneExecutionStateStrategy. With a view attached, the alert is shown
     * and then dropped from the queue in afterApply, so a recreated screen does not show it again.
     * With no view attached, the early return leaves it queued, and the first view to attach shows
     * it once.
     */
    override fun showCustomAlert(text: String, positiveText: String, negativeText: String) {
        val command = ShowCustomAlertCommand(text, positiveText, negativeText)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showCustomAlert(text, positiveText, negativeText)
        }

        mViewCommands.afterApply(command)
    }
    override fun showRoadAssistance(activeBefore: String) {
        val command = ShowRoadAssistanceCommand(activeBefore)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showRoadAssistance(activeBefore)
        }

        mViewCommands.afterApply(command)
    }
    /**
     * activeBefore and couponData are stored in one command, so a replay restores both in a single
     * call.
     */
    override fun showTOCertificate(activeBefore: String, couponData: CouponData) {
        val command = ShowTOCertificateCommand(activeBefore, couponData)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showTOCertificate(activeBefore, couponData)
        }

        mViewCommands.afterApply(command)
    }
    override fun setVerificationState(state: VerificationState) {
        val command = SetVerificationStateCommand(state)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setVerificationState(state)
        }

        mViewCommands.afterApply(command)
    }
    /**
     * The command stores the CarModel reference it was given, not a copy, and replay passes that
     * same object to the view.
     */
    override fun setServiceCampaigns(carModel: CarModel) {
        val command = SetServiceCampaignsCommand(carModel)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setServiceCampaigns(carModel)
        }

        mViewCommands.afterApply(command)
    }
    /**
     * Loading commands use AddToEndStrategy, which appends without removing earlier entries. A
     * sequence such as true, false, true is therefore stored as three commands and replayed in
     * that order, and the last one replayed decides the state shown.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showLoading(loading)
        }

        mViewCommands.afterApply(command)
    }
    override fun showNewLoading(loading: Boolean) {
        val command = ShowNewLoadingCommand(loading)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showNewLoading(loading)
        }

        mViewCommands.afterApply(command)
    }
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }
    /**
     * The resource-id overload needs its own command class, ShowMessage1Command, because
     * ShowMessageCommand already takes a String. Both carry the tag showMessage and run once, like
     * the alert.
     */
    override fun showMessage(messageRes: Int) {
        val command = ShowMessage1Command(messageRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessage(messageRes)
        }

        mViewCommands.afterApply(command)
    }
    /**
     * Screen tracking uses SkipStrategy, so beforeApply stores nothing. The event reaches only the
     * views attached at call time, and it is lost, not delayed, when there are none.
     */
    override fun trackOpenScreen(screenName: String) {
        val command = TrackOpenScreenCommand(screenName)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.trackOpenScreen(screenName)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy, a new command removes any earlier one of the same class before
     * it is appended. At most one title command is therefore kept, and replay shows the latest
     * title. The other AddToEndSingle commands below each keep one entry in the same way.
     */
    inner class SetCarTitleCommand(val title: String): ViewCommand<IMyCarDetailView>("setCarTitle", AddToEndSingleStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.setCarTitle(title)
        }
    }

    inner class LoadImageCommand(val imageUrl: String): ViewCommand<IMyCarDetailView>("loadImage", AddToEndSingleStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.loadImage(imageUrl)
        }
    }

    inner class SetMileageCommand(val mileage: String): ViewCommand<IMyCarDetailView>("setMileage", AddToEndSingleStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.setMileage(mileage)
        }
    }

    inner class SetOwnerTypesCommand(val ownerTypeModels: List<OwnerTypeModel>, val ownertype: OwnerTypeModel): ViewCommand<IMyCarDetailView>("setOwnerTypes", AddToEndSingleStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.setOwnerTypes(ownerTypeModels, ownertype)
        }
    }

    inner class SetSpecificationsCommand(val engine: String, val transmission: String, val clearance: String, val power: String): ViewCommand<IMyCarDetailView>("setSpecifications", AddToEndSingleStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.setSpecifications(engine, transmission, clearance, power)
        }
    }

    /**
     * apply repeats the setCarInfo call with the captured values in their original order. A change
     * to the interface signature must be mirrored here, in the constructor and in the override
     * above.
     */
    inner class SetCarInfoCommand(val vin: String, val carName: String, val ownership: String, val year: String, val model: CarTypeModel?, val engine: String?, val color: String?, val serviceCampaigns: Int, val verificationState: VerificationState): ViewCommand<IMyCarDetailView>("setCarInfo", AddToEndSingleStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.setCarInfo(vin, carName, ownership, year, model, engine, color, serviceCampaigns, verificationState)
        }
    }

    /**
     * The arguments are captured at call time, so a replay to a newly attached view shows the same
     * texts that were requested while no view was present.
     */
    inner class ShowCustomAlertCommand(val text: String, val positiveText: String, val negativeText: String): ViewCommand<IMyCarDetailView>("showCustomAlert", OneExecutionStateStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.showCustomAlert(text, positiveText, negativeText)
        }
    }

    inner class ShowRoadAssistanceCommand(val activeBefore: String): ViewCommand<IMyCarDetailView>("showRoadAssistance", AddToEndSingleStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.showRoadAssistance(activeBefore)
        }
    }

    inner class ShowTOCertificateCommand(val activeBefore: String, val couponData: CouponData): ViewCommand<IMyCarDetailView>("showTOCertificate", AddToEndSingleStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.showTOCertificate(activeBefore, couponData)
        }
    }

    inner class SetVerificationStateCommand(val state: VerificationState): ViewCommand<IMyCarDetailView>("setVerificationState", AddToEndSingleStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.setVerificationState(state)
        }
    }

    inner class SetServiceCampaignsCommand(val carModel: CarModel): ViewCommand<IMyCarDetailView>("setServiceCampaigns", AddToEndSingleStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.setServiceCampaigns(carModel)
        }
    }

    /**
     * Each instance keeps its own flag. Because AddToEndStrategy never replaces entries, every
     * toggle becomes a separate queued command.
     */
    inner class ShowLoadingCommand(val show: Boolean): ViewCommand<IMyCarDetailView>("showLoading", AddToEndStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean): ViewCommand<IMyCarDetailView>("showNewLoading", AddToEndStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.showNewLoading(show)
        }
    }

    inner class ShowMessageCommand(val message: String): ViewCommand<IMyCarDetailView>("showMessage", OneExecutionStateStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.showMessage(message)
        }
    }

    /**
     * apply picks the Int overload of showMessage by the type of messageRes, so this command never
     * reaches the String overload.
     */
    inner class ShowMessage1Command(val messageRes: Int): ViewCommand<IMyCarDetailView>("showMessage", OneExecutionStateStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.showMessage(messageRes)
        }
    }

    /**
     * apply runs only during a replay, and SkipStrategy never stores this command, so in practice
     * the call reaches views only through the direct loop in trackOpenScreen.
     */
    inner class TrackOpenScreenCommand(val screenName: String): ViewCommand<IMyCarDetailView>("trackOpenScreen", SkipStrategy::class.java){
        override fun apply(view: IMyCarDetailView) {
            view.trackOpenScreen(screenName)
        }
    }
}
