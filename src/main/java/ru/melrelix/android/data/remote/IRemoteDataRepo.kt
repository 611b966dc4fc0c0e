/*
 * Declares the remote operations the app calls: email checks, sign-up and sign-in, and catalog
 * lookups for cities, dealers, cars, news and special offers. It also covers calls that take a
 * token for personal cars, expenses, service histories, documents and profile data. Reads return
 * RxJava Observables, or a Single in one case. Operations with no result return Completable, so
 * callers subscribe to start each request and to see its outcome. Paged loads default to page 0,
 * and several page-size defaults come from the size properties declared at the top.
 */
package ru.melrelix.android.data.remote

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.melrelix.android.data.domain.CarAsset
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.data.domain.CarVersion
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.data.domain.City
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.News
import ru.melrelix.android.data.domain.PersonalCarModel
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.data.domain.ServiceHistoryFullItem
import ru.melrelix.android.data.domain.ServiceHistoryShortItem
import ru.melrelix.android.data.domain.SpecialOffer
import ru.melrelix.android.data.domain.SpecialOfferCategory
import ru.melrelix.android.data.domain.SpecialOfferType
import ru.melrelix.android.data.domain.SumExpense
import ru.melrelix.android.data.domain.UserProfile
import ru.melrelix.android.data.domain.Vin
import ru.melrelix.android.mutations.UpdatePersonalCarMutation
import ru.melrelix.android.queries.AddPersonalCarMutation
import ru.melrelix.android.queries.InsertToServicesMutation
import ru.melrelix.android.queries.UserRegisterMutation
import ru.melrelix.android.queries.UserSignInByEmailMutation
import ru.melrelix.android.type.InputFile

interface IRemoteDataRepo {

    /**
     * These are getter-only properties with bodies, so each implementation inherits these values
     * unless it overrides them.
     */
    val pageSize : Int
        get() = 10

    val newsPageSize: Int
        get() = 5

    val expensesPageSize: Int
        get() = 50
    val specialOfferPageSize: Int
        get() = 5

    fun addPushToken(pushToken: String): Completable

    fun checkEmail(email: String): Observable<Boolean>

    fun register(email: String, password: String): Observable<UserRegisterMutation.Registration>

    fun login(email: String, password: String): Observable<UserSignInByEmailMutation.Auth>

    /**
     * email and phone are nullable but have no default, so callers must pass them, even as null.
     * Only page and pageSize default, to 0 and 20.
     */
    fun loadVinCheck(
        vin: String,
        name: String,
        surname: String,
        email: String?,
        phone: String?,
        page: Int = 0,
        pageSize: Int = 20
    ): Observable<Vin>

    fun loadUser(token: String): Observable<UserProfile>

    /**
     * All three arguments default, so loadCities() with no arguments asks for page 0 of 50 with a
     * null query.
     */
    fun loadCities(
        query: String? = null, page: Int = 0, pageSize: Int = 50
    ): Observable<List<City>>

    fun loadDealerList(
        page: Int = 0, pageSize: Int = 100, cityId: Int = -1
    ): Observable<List<Dealer>>

    fun loadShortDealers(
        page: Int = 0, pageSize: Int = 100, query: String? = null
    ): Observable<List<Dealer>>

    fun restorePassword(email: String): Completable

    /**
     * categoryId follows two defaulted parameters and has no default itself, so a call that relies
     * on the defaults must name it, as in loadSpecialOffersByCategory(categoryId = 3). The
     * page-size default is read from specialOfferPageSize on the receiver, so an override of that
     * property changes it.
     */
    fun loadSpecialOffersByCategory(
        page: Int = 0,
        pageSize: Int = this.specialOfferPageSize,
        categoryId: Int
    ): Observable<List<SpecialOffer>>

    fun loadSpecialOffersForMainFeed(
        page: Int = 0, pageSize: Int = this.specialOfferPageSize
    ): Observable<List<SpecialOffer>>

    fun loadSpecialOfferById(offerId: Int): Observable<SpecialOffer>

    fun loadSpecialOffersCategories(): Observable<List<SpecialOfferCategory>>

    fun loadSpecialOffersTypes(): Observable<List<SpecialOfferType>>

    fun loadCarsForMainFeed(
        page: Int = 0, pageSize: Int = 30
    ): Observable<List<CarModel>>

    fun loadShortCarsForMainFeed(
        page: Int = 0, pageSize: Int = 30
    ): Observable<List<CarModel>>

    /**
     * Unlike the other car loaders, both paging arguments are required here.
     */
    fun loadCarVersions(
        page: Int, pageSize: Int
    ): Observable<List<CarVersion>>

    fun loadCarAssets(
        modelId: Int
    ): Observable<List<CarAsset>>

    fun loadShortCarAssets(
        modelId: Int
    ): Observable<List<CarAsset>>

    /**
     * With no arguments this asks for page 0 with newsPageSize items, which is 5 unless an
     * implementation overrides it.
     */
    fun loadNews(
        page: Int = 0, pageSize: Int = this.newsPageSize
    ): Observable<List<News>>

    fun loadNewsDetailBySlug(slug: String): Observable<News>

    fun loadSumExpensesForMonth(token: String): Observable<SumExpense>

    /**
     * price and mileage are nullable and files defaults to null, so an expense can be sent without
     * them. The result only signals completion or error.
     */
    fun addExpense(
        carId: Int,
        categoryId: Int,
        date: String,
        price: Int?,
        mileage: Int?,
        description: String,
        token: String,
        files: List<InputFile>? = null
    ): Completable

    /**
     * token comes last and has no default, so callers that keep the default paging must pass it by
     * name.
     */
    fun loadPersonalCars(
        page: Int = 0, pageSize: Int = 20, token: String
    ): Observable<List<PersonalCarModel>>

    /**
     * Every filter defaults to null. Date bounds are Int values here, while addExpense takes its
     * date as a String.
     */
    fun loadPersonalExpenses(
        token: String,
        page: Int = 0,
        pageSize: Int = this.expensesPageSize,
        category: Int? = null,
        dateStart: Int? = null,
        dateEnd: Int? = null,
        carId: Int? = null
    ): Observable<List<PersonalExpenseModel>>

    fun loadPersonalExpense(
        token: String,
        id: Int
    ): Observable<PersonalExpenseModel>

    fun loadCarExpenses(
        token: String, carId: Int, page: Int = 0, pageSize: Int = this.expensesPageSize,
        dateStart: Int? = null, dateEnd: Int? = null
    ): Observable<List<PersonalExpenseModel>>

    fun deleteExpense(token: String, id: Int): Completable

    fun setNewPassword(code: String, email: String, newPassword: String): Completable

    fun changePassword(
        token: String,
        password: String,
        newPassword: String
    ): Completable

    /**
     * Every profile field defaults to null except cityId. cityId is nullable yet has no default,
     * so callers must pass it, possibly as null. A UserProfile is emitted in return.
     */
    fun updateUserProfile(
        token: String,
        firstname: String? = null,
        middlename: String? = null,
        lastname: String? = null,
        phone: String? = null,
        birthday: Int? = null,
        carModel: String? = null,
        carModification: String? = null,
        carYear: String? = null,
        cityId: Int?
    ): Observable<UserProfile>

    fun loadCarById(
        id: Int
    ): Observable<CarModel>

    fun sendRequest(
        dealer: Int = 0, car: Int = 0, type: String = "", firstname: String = "",
        phone: String = "", data: String? = null
    ): Observable<InsertToServicesMutation.Insert>

    fun loadExpenseCategories(): Observable<List<CategoriesExpense>>

    fun deleteCar(id: Int, token: String): Completable

    /**
     * All car fields are optional. The result is the Add type nested in AddPersonalCarMutation,
     * not a domain model.
     */
    fun addCar(
        token: String,
        year: Int? = null,
        vin: String? = null,
        carVersionId: Int? = null,
        title: String? = null
    ): Observable<AddPersonalCarMutation.Add>

    fun updateMileage(
        token: String,
        id: Int,
        mileage: Int
    ): Observable<UpdatePersonalCarMutation.PersonalCar>

    fun loadSumPersonalServiceHistory(
        token: String,
        currentDate: Int? = null,
        monthAgo: Int? = null,
        carId: Int? = null
    ): Observable<Int>

    fun loadServiceHistories(
        token: String,
        carId: Int,
        startDate: Int? = null,
        endDate: Int? = null
    ): Observable<List<ServiceHistoryShortItem>>

    /**
     * This takes a carId, not a service-history id, and emits a ServiceHistoryFullItem.
     */
    fun loadServiceHistory(
        token: String,
        carId: Int
    ): Observable<ServiceHistoryFullItem>

    fun loadSumsPersonalExpensesByGroup(
        token: String,
        startDate: Int? = null,
        endDate: Int? = null,
        personalCarId: Int? = null,
        category: Int? = null
    ): Observable<List<CategoriesExpense>>

    fun addServiceHistory(
        carId: Int,
        date: String,
        token: String,
        price: Int,
        mileage: Int,
        description: String,
        title: String,
        comment: String,
        dealerId: Int,
        documents: List<InputFile>? = null,
        photos: List<InputFile>? = null
    ): Completable

    /**
     * createDate has no default and follows the defaulted files, so it must be named when files is
     * left out. price and mileage are non-null here, unlike in addExpense.
     */
    fun updateExpense(
        expenseId: Int,
        carId: Int,
        categoryId: Int,
        price: Int,
        mileage: Int,
        description: String,
        token: String,
        files: List<InputFile>? = null,
        createDate: String
    ): Completable

    fun deleteServiceHistory(
        token: String,
        id: Int
    ): Completable

    /**
     * status is required and follows the defaulted documents and photos, so it must be passed by
     * name when those are left out.
     */
    fun updateServiceHistory(
        serviceId: Int,
        carId: Int,
        date: String,
        token: String,
        price: Int,
        mileage: Int,
        description: String,
        title: String,
        comment: String,
        dealerId: Int,
        documents: List<InputFile>? = null,
        photos: List<InputFile>? = null,
        status: Int
    ): Completable

    fun uploadDocument(
        token: String,
        carId: Int,
        inputFile: InputFile
    ): Completable

    /**
     * This is the only operation that returns Single, so it yields one list or an error rather
     * than a stream.
     */
    fun loadDocuments(
        token: String,
        carId: Int
    ): Single<List<FileItem>>
    /**
     * This takes the push token and no auth token, unlike the other per-user operations.
     */
    fun updateNotificationSettings(

        pushToken: String,
        isActive: Boolean,
        cityIds: List<Int>
    ): Completable
}
