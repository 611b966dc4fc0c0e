// Stand-in for com.arellomobile.mvp.MoxyReflector, the class Moxy 1.5's annotation processor
// generates in an app and Moxy calls (getPresenterBinders, getViewState, getStrategy). Written as
// the generated one would be, from the presenter binders and view-state providers kept in the
// tree: tables of those classes, here by name, so screens not yet in the staged build leave their
// rows unused.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MoxyReflector {

    /** Presenter class name to the name of its ViewStateProvider. */
    private static final Map<String, String> sViewStateProviders = new HashMap<>();
    /** View (fragment) class name to the name of its PresenterBinder. */
    private static final Map<String, String> sPresenterBinders = new HashMap<>();
    private static final Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        viewStateProvider("ru.melrelix.android.presentation.assets.CarAssetsListPresenter",
                "ru.melrelix.android.presentation.assets.CarAssetsListPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.auth.CodeEnterPresenter",
                "ru.melrelix.android.presentation.auth.CodeEnterPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.auth.PhoneEnterPresenter",
                "ru.melrelix.android.presentation.auth.PhoneEnterPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.auth.RegDetailsPresenter",
                "ru.melrelix.android.presentation.auth.RegDetailsPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.auth.RegDetailsPresenterOld",
                "ru.melrelix.android.presentation.auth.RegDetailsPresenterOld$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.auth.RegPresenter",
                "ru.melrelix.android.presentation.auth.RegPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.auth.RegPresenterOld",
                "ru.melrelix.android.presentation.auth.RegPresenterOld$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.autoservice.AutoServicePresenter",
                "ru.melrelix.android.presentation.autoservice.AutoServicePresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.car.CarPresenter",
                "ru.melrelix.android.presentation.car.CarPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.costs.costsbycategory.CostsByCategoryPresenter",
                "ru.melrelix.android.presentation.costs.costsbycategory.CostsByCategoryPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.costs.daterangepicker.DateRangePickerPresenter",
                "ru.melrelix.android.presentation.costs.daterangepicker.DateRangePickerPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.costs.detailedexpense.DetailedExpensePresenter",
                "ru.melrelix.android.presentation.costs.detailedexpense.DetailedExpensePresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.costs.newexpense.ExpenseEditorPresenter",
                "ru.melrelix.android.presentation.costs.newexpense.ExpenseEditorPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.coupon.CouponPresenter",
                "ru.melrelix.android.presentation.coupon.CouponPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.coupon.WelcomePresenter",
                "ru.melrelix.android.presentation.coupon.WelcomePresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.dealers.details.DealerDetailsPresenter",
                "ru.melrelix.android.presentation.dealers.details.DealerDetailsPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.dealers.map.DealersOnMapPresenter",
                "ru.melrelix.android.presentation.dealers.map.DealersOnMapPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.dealers.search.SearchCitiesDealersPresenter",
                "ru.melrelix.android.presentation.dealers.search.SearchCitiesDealersPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.garage.AddCarPresenter",
                "ru.melrelix.android.presentation.garage.AddCarPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.garage.GaragePresenter",
                "ru.melrelix.android.presentation.garage.GaragePresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.garage.detail.MyCarDetailPresenter",
                "ru.melrelix.android.presentation.garage.detail.MyCarDetailPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.garage.detail.expenses.CarExpensesPresenter",
                "ru.melrelix.android.presentation.garage.detail.expenses.CarExpensesPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.garage.detail.mileage.EditMileagePresenter",
                "ru.melrelix.android.presentation.garage.detail.mileage.EditMileagePresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.garage.detail.service.detailed.DetailedServicePresenter",
                "ru.melrelix.android.presentation.garage.detail.service.detailed.DetailedServicePresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.garage.detail.service.editor.CarServiceEditorHistoryPresenter",
                "ru.melrelix.android.presentation.garage.detail.service.editor.CarServiceEditorHistoryPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.garage.detail.service.history.CarServiceHistoryPresenter",
                "ru.melrelix.android.presentation.garage.detail.service.history.CarServiceHistoryPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.garage.documents.add.AddDocumentPresenter",
                "ru.melrelix.android.presentation.garage.documents.add.AddDocumentPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.garage.documents.list.CarDocumentsPresenter",
                "ru.melrelix.android.presentation.garage.documents.list.CarDocumentsPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.information.InformationPresenter",
                "ru.melrelix.android.presentation.information.InformationPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.information.aboutapp.AboutAppPresenter",
                "ru.melrelix.android.presentation.information.aboutapp.AboutAppPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.information.roadassistance.RoadAssistancePresenter",
                "ru.melrelix.android.presentation.information.roadassistance.RoadAssistancePresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.main.MainScreenPresenter",
                "com.arellomobile.mvp.MoxyReflector$MainScreenPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.news.NewsListPresenter",
                "ru.melrelix.android.presentation.news.NewsListPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.news.details.NewsDetailPresenter",
                "ru.melrelix.android.presentation.news.details.NewsDetailPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.notification.NotificationPresenter",
                "ru.melrelix.android.presentation.notification.NotificationPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.offers.details.SpecialOfferDetailPresenter",
                "ru.melrelix.android.presentation.offers.details.SpecialOfferDetailPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.offers.list.SpecialOffersListPresenter",
                "ru.melrelix.android.presentation.offers.list.SpecialOffersListPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.offers.list.SpecialOffersPagerPresenter",
                "ru.melrelix.android.presentation.offers.list.SpecialOffersPagerPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.profile.ProfilePresenter",
                "ru.melrelix.android.presentation.profile.ProfilePresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.profile.change_phone.ChangePhonePresenter",
                "ru.melrelix.android.presentation.profile.change_phone.ChangePhonePresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.profile.change_phone.ConfirmationPresenter",
                "ru.melrelix.android.presentation.profile.change_phone.ConfirmationPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.profile.changepassword.ChangePasswordPresenter",
                "ru.melrelix.android.presentation.profile.changepassword.ChangePasswordPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.result.ResultPresenter",
                "ru.melrelix.android.presentation.result.ResultPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.search.SearchCitiesPresenter",
                "ru.melrelix.android.presentation.search.SearchCitiesPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.service.CallbackPresenter",
                "ru.melrelix.android.presentation.service.CallbackPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.service.ServicePresenter",
                "ru.melrelix.android.presentation.service.ServicePresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.splash.SplashPresenter",
                "ru.melrelix.android.presentation.splash.SplashPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.testdrive.TestDrivePresenter",
                "ru.melrelix.android.presentation.testdrive.TestDrivePresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.tutorial.TutorialPresenter",
                "ru.melrelix.android.presentation.tutorial.TutorialPresenter$$ViewStateProvider");
        viewStateProvider("ru.melrelix.android.presentation.vin.VinPresenter",
                "ru.melrelix.android.presentation.vin.VinPresenter$$ViewStateProvider");

        presenterBinder("ru.melrelix.android.view.assets.CarAssetsListFragment",
                "ru.melrelix.android.view.assets.CarAssetsListFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.auth.CodeEnterFragment",
                "ru.melrelix.android.view.auth.CodeEnterFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.auth.PhoneEnterFragment",
                "ru.melrelix.android.view.auth.PhoneEnterFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.auth.RegistrationDetailsFragment",
                "ru.melrelix.android.view.auth.RegistrationDetailsFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.auth.RegistrationDetailsFragmentOld",
                "ru.melrelix.android.view.auth.RegistrationDetailsFragmentOld$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.auth.RegistrationFragment",
                "ru.melrelix.android.view.auth.RegistrationFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.auth.RegistrationFragmentOld",
                "ru.melrelix.android.view.auth.RegistrationFragmentOld$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.autoservice.AutoServiceFragment",
                "ru.melrelix.android.view.autoservice.AutoServiceFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.car.CarFragment",
                "ru.melrelix.android.view.car.CarFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.costs.costsbycategory.CostsByCategoryFragment",
                "ru.melrelix.android.view.costs.costsbycategory.CostsByCategoryFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.costs.daterangepicker.DateRangePickerFragment",
                "ru.melrelix.android.view.costs.daterangepicker.DateRangePickerFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.costs.detailedexpense.DetailedExpenseFragment",
                "ru.melrelix.android.view.costs.detailedexpense.DetailedExpenseFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.coupon.CouponFragment",
                "ru.melrelix.android.view.coupon.CouponFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.coupon.WelcomeFragment",
                "ru.melrelix.android.view.coupon.WelcomeFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.dealers.map.DealersOnMapFragment",
                "ru.melrelix.android.view.dealers.map.DealersOnMapFragmentPresentersBinder");
        presenterBinder("ru.melrelix.android.view.dealers.map.details.CallbackFragment",
                "ru.melrelix.android.view.dealers.map.details.CallbackFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.dealers.map.details.ContactFragment",
                "ru.melrelix.android.view.dealers.map.details.ContactFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.dealers.map.details.DealerDetailsBottomFragment",
                "ru.melrelix.android.view.dealers.map.details.DealerDetailsBottomFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.dealers.map.details.ResultFragment",
                "ru.melrelix.android.view.dealers.map.details.ResultFragmentPresentersBinder");
        presenterBinder("ru.melrelix.android.view.dealers.map.details.ServiceFragment",
                "ru.melrelix.android.view.dealers.map.details.ServiceFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.dealers.map.details.TestDriveFragment",
                "ru.melrelix.android.view.dealers.map.details.TestDriveFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.dealers.search.SearchCitiesDealersFragment",
                "ru.melrelix.android.view.dealers.search.SearchCitiesDealersFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.garage.AddCarFragment",
                "ru.melrelix.android.view.garage.AddCarFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.garage.GarageFragmentOld",
                "ru.melrelix.android.view.garage.GarageFragmentOld$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.garage.detail.MyCarDetailFragment",
                "ru.melrelix.android.view.garage.detail.MyCarDetailFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.garage.detail.expense.CarExpensesListFragment",
                "ru.melrelix.android.view.garage.detail.expense.CarExpensesListFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.garage.detail.expense.ExpenseEditorFragment",
                "ru.melrelix.android.view.garage.detail.expense.ExpenseEditorFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.garage.detail.mileage.EditMileageFragment",
                "ru.melrelix.android.view.garage.detail.mileage.EditMileageFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.garage.detail.service.CarServiceHistoryFragment",
                "ru.melrelix.android.view.garage.detail.service.CarServiceHistoryFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.garage.detail.service.ServiceEditorFragment",
                "ru.melrelix.android.view.garage.detail.service.ServiceEditorFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.garage.detail.service.detailed.DetailedServiceFragment",
                "ru.melrelix.android.view.garage.detail.service.detailed.DetailedServiceFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.garage.documents.AddDocumentFragment",
                "ru.melrelix.android.view.garage.documents.AddDocumentFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.garage.documents.CarDocumentsFragment",
                "ru.melrelix.android.view.garage.documents.CarDocumentsFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.information.InformationFragment",
                "ru.melrelix.android.view.information.InformationFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.information.aboutapp.AboutAppFragment",
                "ru.melrelix.android.view.information.aboutapp.AboutAppFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.information.roadassistance.RoadAssistanceFragment",
                "ru.melrelix.android.view.information.roadassistance.RoadAssistanceFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.main.MainFragmentOld",
                "ru.melrelix.android.view.main.MainFragmentOld$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.news.details.NewsDetailFragment",
                "ru.melrelix.android.view.news.details.NewsDetailFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.news.list.NewsListFragment",
                "ru.melrelix.android.view.news.list.NewsListFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.notification.NotificationFragment",
                "ru.melrelix.android.view.notification.NotificationFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.offers.details.SpecialOfferDetailFragment",
                "ru.melrelix.android.view.offers.details.SpecialOfferDetailFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.offers.list.SpecialOffersListFragment",
                "ru.melrelix.android.view.offers.list.SpecialOffersListFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.offers.list.SpecialOffersPagerFragment",
                "ru.melrelix.android.view.offers.list.SpecialOffersPagerFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.profile.ProfileFragment",
                "ru.melrelix.android.view.profile.ProfileFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.profile.change_phone.ChangePhoneFragment",
                "ru.melrelix.android.view.profile.change_phone.ChangePhoneFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.profile.change_phone.ConfirmationFragment",
                "ru.melrelix.android.view.profile.change_phone.ConfirmationFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.profile.changepassword.ChangePasswordFragment",
                "ru.melrelix.android.view.profile.changepassword.ChangePasswordFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.search.SearchCitiesFragment",
                "ru.melrelix.android.view.search.SearchCitiesFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.splash.SplashFragment",
                "ru.melrelix.android.view.splash.SplashFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.tutorial.TutorialFragment",
                "ru.melrelix.android.view.tutorial.TutorialFragment$$PresentersBinder");
        presenterBinder("ru.melrelix.android.view.vin.VinFragment",
                "ru.melrelix.android.view.vin.VinFragment$$PresentersBinder");

        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
    }

    /**
     * The provider the processor generates beside MainScreenPresenter, which the tree lacks (its
     * view state, IMainScreenView$$State, is there).
     */
    public static final class MainScreenPresenter$$ViewStateProvider extends ViewStateProvider {
        @Override
        public MvpViewState<? extends MvpView> getViewState() {
            return new ru.melrelix.android.presentation.main.IMainScreenView$$State();
        }
    }

    private static void viewStateProvider(String presenter, String provider) {
        sViewStateProviders.put(presenter, provider);
    }

    private static void presenterBinder(String view, String binder) {
        sPresenterBinders.put(view, binder);
    }

    /** A new view state for a presenter of [presenterClass]; null when it has no provider. */
    public static Object getViewState(Class<?> presenterClass) {
        // Unlike the generated MoxyReflector, which builds one provider per presenter once in its
        // static block, this looks the provider up by class name and creates a new one by
        // reflection on every call. A null presenterClass therefore throws NullPointerException
        // from getName(), where a lookup in a Class-keyed HashMap would just give null.
        Object provider = instance(sViewStateProviders.get(presenterClass.getName()));
        return provider == null ? null : ((ViewStateProvider) provider).getViewState();
    }

    /** The binders of the presenters a view of [delegated] declares; null when it has none. */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        // Only the binder listed under the exact class name of delegated is returned, wrapped in a
        // new one-item list on each call. The generated class instead returns a list it built once
        // in its static block, so a binder here is never shared between calls.
        Object binder = instance(sPresenterBinders.get(delegated.getName()));
        return binder == null ? null : Collections.singletonList(binder);
    }

    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }

    /**
     * A name that does not load gives null, so a listed screen left out of the build acts as if it
     * had no provider or binder; the generated class names these classes directly and would not
     * compile without them. Any other reflective failure, such as a missing or inaccessible
     * no-argument constructor, becomes an IllegalStateException carrying the class name.
     */
    private static Object instance(String className) {
        if (className == null) return null;
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }
}
