/*
 * Turns each repository call into a GraphQL query or mutation built by QueriesFactory or
 * MutationsFactory, runs it through the injected GraphQLClient, and maps the response with Mapper
 * into domain models. Reads return Observables, and one returns a Single. They unwrap the response
 * field and map each item's fragment, in places dropping null items or forcing values with !!, so
 * a missing field becomes a stream error. Writes mostly become Completables whose callback checks
 * the payload's typename or success flag and throws to signal failure. Three list fields keep
 * special offer categories, special offer types and car versions between calls, and the password
 * change and push token paths also write into UserPreferences.
 */
package ru.melrelix.android.data.remote.impl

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
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.ErrorResponseException
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.data.remote.NewsNotFoundException
import ru.melrelix.android.data.remote.graphql.GraphQLClient
import ru.melrelix.android.data.remote.graphql.Mapper
import ru.melrelix.android.data.remote.graphql.MutationsFactory
import ru.melrelix.android.data.remote.graphql.QueriesFactory
import ru.melrelix.android.di.inject
import ru.melrelix.android.mutations.AddPushTokenMutation
import ru.melrelix.android.mutations.ChangePasswordMutation
import ru.melrelix.android.mutations.UpdatePersonalCarMutation
import ru.melrelix.android.queries.AddPersonalCarMutation
import ru.melrelix.android.queries.InsertToServicesMutation
import ru.melrelix.android.queries.UserRegisterMutation
import ru.melrelix.android.queries.UserSignInByEmailMutation
import ru.melrelix.android.type.InputFile
import ru.melrelix.android.utils.toFileItem

/**
 * Each override builds its request when called and wraps one executeQuery or executeMutation
 * stream. Exceptions thrown inside the map and flatMap callbacks therefore reach subscribers
 * through onError, not the caller.
 */
class RemoteDataRepoImpl(
    private val mGraphQLClient: GraphQLClient
) : IRemoteDataRepo {

    /**
     * Cache for loadSpecialOffersCategories, filled from the first non-empty response and never
     * cleared afterwards except by an overlapping first load. Subscribers receive this instance
     * itself, not a copy.
     */
    private val mSpecialOfferCategories = ArrayList<SpecialOfferCategory>()
    /**
     * Cache for loadSpecialOffersTypes, with the same fill and sharing rules as the categories
     * list.
     */
    private val mSpecialOfferTypes = ArrayList<SpecialOfferType>()
    /**
     * Cleared and refilled on every loadCarVersions response and emitted as-is, so it holds only
     * the latest page.
     */
    private val mCarVersions = ArrayList<CarVersion>()

    /**
     * Maps each item's short-detail fragment with Mapper.mapNews, keeping server order and count
     * with no filtering.
     */
    override fun loadNews(page: Int, pageSize: Int): Observable<List<News>> {
        val flow = mGraphQLClient.executeQuery(
            QueriesFactory.newsListQuery(page, pageSize)
        ).map {
            it.newsList()
        }.map {
            // The inner map is List.map over the page's items; the outer map is the Observable
            // operator.
            it.map { item ->
                Mapper.mapNews(item.fragments().newsShortDetail())
            }
        }

        return flow
    }

    /**
     * cityId goes to the query unchanged. Each dealer is built from the full dealerDetail
     * fragment, while loadShortDealers uses the shortDealer fragment with mapShortDealers.
     */
    override fun loadDealerList(page: Int, pageSize: Int, cityId: Int): Observable<List<Dealer>> {
        return mGraphQLClient.executeQuery(QueriesFactory.dealersListQuery(page, pageSize, cityId))
            .map { it.dealers() }
            .map { items -> items.map { Mapper.mapDealers(it.fragments().dealerDetail()) } }
    }

    /**
     * A null query is forwarded to the factory as it is.
     */
    override fun loadShortDealers(
        page: Int,
        pageSize: Int,
        query: String?
    ): Observable<List<Dealer>> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.dealersShortListQuery(page, pageSize, query)
        ).map { it.dealers() }
            .map { items ->
                items.map { Mapper.mapShortDealers(it.fragments().shortDealer()) }
            }
    }

    /**
     * mapNotNull drops every offer the mapper returns null for, so the list can be shorter than
     * pageSize. For example, 10 items with 2 unmappable give 8 offers.
     */
    override fun loadSpecialOffersForMainFeed(
        page: Int,
        pageSize: Int
    ): Observable<List<SpecialOffer>> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.specialOffersListQuery(page, pageSize)
        ).map { it.specialOffers() }
            .map { items -> items.mapNotNull { Mapper.mapSpecialOffer(it.fragments().specialOfferShort()) } }
    }

    /**
     * Uses the full carModelDetail fragment, while loadShortCarsForMainFeed uses the lighter
     * shortCarModel fragment.
     */
    override fun loadCarsForMainFeed(page: Int, pageSize: Int): Observable<List<CarModel>> {
        return mGraphQLClient.executeQuery(QueriesFactory.carModelsListQuery(page, pageSize))
            .map { it.carModels() }
            .map { items -> items.map { Mapper.mapCarModel(it.fragments().carModelDetail()) } }
    }

    override fun loadShortCarsForMainFeed(page: Int, pageSize: Int): Observable<List<CarModel>> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.shortCarModelsListQuery(page, pageSize)
        ).map { it.carModels() }
            .map { items -> items.map { Mapper.mapShortCarModel(it.fragments().shortCarModel()) } }
    }

    /**
     * Categories have no paging and no expiry; once cached they last for the life of this
     * instance.
     */
    override fun loadSpecialOffersCategories(): Observable<List<SpecialOfferCategory>> {

        // The check runs when this method is called, not when the stream is subscribed. A
        // non-empty cache is emitted with no network call.
        return if (mSpecialOfferCategories.isNotEmpty()) {
            Observable.just(mSpecialOfferCategories)
        } else {
            // An empty server response leaves the cache empty, so the next call queries again.
            // Clearing before addAll means a response replaces, rather than appends to, anything
            // an overlapping load already stored.
            mGraphQLClient.executeQuery(
                QueriesFactory.specialOffersCategories()
            ).map { it.specialOfferCategories() }
                .map { items ->
                    mSpecialOfferCategories.clear()
                    val cats = items.map {
                        Mapper.mapSpecialOfferCategory(it.fragments().specialOfferCategoryFragment())
                    }
                    mSpecialOfferCategories.addAll(cats)
                    // Emits the cache field, not the freshly mapped cats list.
                    return@map mSpecialOfferCategories
                }
        }
    }

    /**
     * Same mapping and null-dropping as loadSpecialOffersForMainFeed, with filtering by categoryId
     * left to the query.
     */
    override fun loadSpecialOffersByCategory(
        page: Int,
        pageSize: Int,
        categoryId: Int
    ): Observable<List<SpecialOffer>> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.specialOffersListQueryByCategory(page, pageSize, categoryId)
        ).map { it.specialOffers() }
            .map { items ->
                items.mapNotNull { Mapper.mapSpecialOffer(it.fragments().specialOfferShort()) }
            }
    }

    /**
     * Same cache-on-first-non-empty-load pattern as loadSpecialOffersCategories, applied to the
     * types list.
     */
    override fun loadSpecialOffersTypes(): Observable<List<SpecialOfferType>> {
        return if (mSpecialOfferTypes.isNotEmpty()) {
            Observable.just(mSpecialOfferTypes)
        } else {
            mGraphQLClient.executeQuery(QueriesFactory.specialOffersTypes())
                .map { it.specialOfferTypes() }
                .map { items ->
                    mSpecialOfferTypes.clear()
                    val types = items.map {
                        Mapper.mapSpecialOfferTypes(it.fragments().specialOfferTypeFragment())
                    }
                    mSpecialOfferTypes.addAll(types)
                    return@map mSpecialOfferTypes
                }
        }
    }

    /**
     * A null news field is turned into NewsNotFoundException in onError, so a missing slug can be
     * told apart from other failures. The detail fragment goes through the same mapNews name used
     * for list items.
     */
    override fun loadNewsDetailBySlug(slug: String): Observable<News> {
        return mGraphQLClient.executeQuery(QueriesFactory.newsDetail(slug))
            .map { it.news() ?: throw NewsNotFoundException() }
            .map { Mapper.mapNews(it.fragments().newsDetail()) }
    }

    /**
     * Maps the specialOfferDetail fragment, not the short fragment used by the list loaders.
     */
    override fun loadSpecialOfferById(offerId: Int): Observable<SpecialOffer> {
        return mGraphQLClient.executeQuery(QueriesFactory.specialOffer(offerId))
            .map { it.specialOffer() }
            .map { Mapper.mapSpecialOffer(it.fragments().specialOfferDetail()) }
    }

    override fun loadVinCheck(
        vin: String,
        name: String,
        surname: String,
        email: String?,
        phone: String?,
        page: Int,
        pageSize: Int
    ): Observable<Vin> {
        // A null checkVin result or fragment reaches the mapper as null rather than failing here.
        return mGraphQLClient.executeQuery(
            QueriesFactory.specialVin(
                vin = vin,
                name = name,
                surname = surname,
                email = email,
                phone = phone,
                page = page,
                pageSize = pageSize
            )
        ).map { Mapper.mapCarVin(it.checkVin()?.fragments()?.carCampaignFullData()) }
    }

    /**
     * The factory takes car first and dealer fifth, unlike this signature, so reordering either
     * side changes which id goes where. A null request field makes the !! throw, and that throw
     * reaches subscribers as an error.
     */
    override fun sendRequest(
        dealer: Int,
        car: Int,
        type: String,
        firstname: String,
        phone: String,
        data: String?
    ): Observable<InsertToServicesMutation.Insert> {
        return mGraphQLClient.executeMutation(
            QueriesFactory.specialRequest(car, type, firstname, phone, dealer, data)
        ).map { it.request()!!.insert() }
    }

    /**
     * The raw Auth object from the mutation is returned without mapping. A null user payload fails
     * through !!.
     */
    override fun login(email: String, password: String): Observable<UserSignInByEmailMutation.Auth> {
        return mGraphQLClient.executeMutation(
            QueriesFactory.specialLogin(email, password)
        ).map { it.user()!!.auth() }
    }

    /**
     * Same shape as login: the Registration object is returned unmapped, and a null user payload
     * fails.
     */
    override fun register(
        email: String,
        password: String
    ): Observable<UserRegisterMutation.Registration> {
        return mGraphQLClient.executeMutation(
            QueriesFactory.specialRegistration(email, password)
        ).map { it.user()!!.registration() }
    }

    /**
     * Items whose personalCarSmallData fragment is null are skipped rather than failing the page.
     * A page of 5 with one such item yields 4 cars.
     */
    override fun loadPersonalCars(
        page: Int,
        pageSize: Int,
        token: String
    ): Observable<List<PersonalCarModel>> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.specialPersonalCars(page, pageSize, token)
        ).map { it.personalCars() }
            .map { items ->
                val models = ArrayList<PersonalCarModel>()
                for (item in items) {
                    // The accessor is called twice; the null check is what makes the !! on the
                    // next line hold.
                    if (item.fragments().personalCarSmallData() != null) {
                        models.add(Mapper.mapPersonalCars(item.fragments().personalCarSmallData()!!))
                    }
                }
                models
            }
    }

    override fun loadCarById(id: Int): Observable<CarModel> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.specialCarById(id)
        ).map { it.carModel() }
            .map { Mapper.mapCarById(it.fragments().carModelFullDetail()) }
    }

    /**
     * The factory order is token, carVersionId, year, vin, title, which differs from this
     * signature. Every argument except token may be null.
     */
    override fun addCar(
        token: String, year: Int?, vin: String?, carVersionId: Int?, title: String?
    ): Observable<AddPersonalCarMutation.Add> {
        return mGraphQLClient.executeMutation(
            QueriesFactory.specialAddCar(
                token, carVersionId, year, vin, title
            )
        ).map { it.personalCar()!!.add() }
    }

    /**
     * Queries on every call; unlike the two loaders above, the field is not consulted before the
     * request.
     */
    override fun loadCarVersions(page: Int, pageSize: Int): Observable<List<CarVersion>> {

        return mGraphQLClient.executeQuery(
            QueriesFactory.specialCarVersions(page, pageSize)
        ).map { it.carVersions() }.map { items ->
            mCarVersions.clear()
            // The mapped list is copied into mCarVersions through also, and then the field is
            // emitted. Every subscriber gets the same instance, which the next response clears and
            // refills.
            items.map { Mapper.mapCarVersions(it.fragments().carVersionSmallData()) }
                .also { mCarVersions.addAll(it) }
            return@map mCarVersions

        }
    }

    /**
     * query is passed by position and paging by name; a null query is forwarded.
     */
    override fun loadCities(query: String?, page: Int, pageSize: Int): Observable<List<City>> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.citiesList(query, page = page, pageSize = pageSize)
        ).map { it.cities() }
            .map { items ->
                items.map { Mapper.mapCity(it.fragments().cityDetail()) }
            }
    }

    /**
     * Any null along the result chain yields 0, so a missing result and a real sum of 0 look the
     * same to callers.
     */
    override fun loadSumPersonalServiceHistory(
        token: String,
        currentDate: Int?,
        monthAgo: Int?,
        carId: Int?
    ): Observable<Int> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.sumPersonalServiceHistory(token, currentDate, monthAgo, carId)
        ).map {
            it.sumPersonalServiceHistory()?.fragments()?.sumPersonalHistoryFragment()?.sum()
                ?: 0
        }
    }

    /**
     * The factory order is token, page, pageSize, dateStart, dateEnd, category, carId, not this
     * method's order. The !! on each fragment fails the whole page if any one expense lacks it.
     */
    override fun loadPersonalExpenses(
        token: String,
        page: Int,
        pageSize: Int,
        category: Int?,
        dateStart: Int?,
        dateEnd: Int?,
        carId: Int?
    ): Observable<List<PersonalExpenseModel>> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.personalExpenses(
                token, page, pageSize, dateStart, dateEnd, category, carId
            )
        ).map { it.personalExpenses() }
            .map { items ->
                items.map { Mapper.mapPersonalExpense(it.fragments().personalExpenseFragment()!!) }
            }
    }

    /**
     * The factory order is token, personalCarId, startDate, endDate, category, which differs from
     * this signature.
     */
    override fun loadSumsPersonalExpensesByGroup(
        token: String,
        startDate: Int?,
        endDate: Int?,
        personalCarId: Int?,
        category: Int?
    ): Observable<List<CategoriesExpense>> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.sumsPersonalExpensesByGroup(
                token, personalCarId, startDate, endDate, category
            )
        ).map { it.sumsPersonalExpensesByGroup() }
            .map { items ->
                items.map { Mapper.mapCategoriesExpense(it.fragments().categoriesExpenseFragment()!!) }
            }
    }


    /**
     * Both the expense and its fragment are forced with !!, so a null expense surfaces as a
     * NullPointerException error, not an empty value.
     */
    override fun loadPersonalExpense(
        token: String,
        id: Int
    ): Observable<PersonalExpenseModel> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.personalExpense(token, id)
        ).map { it.personalExpense()!! }
            .map { Mapper.mapPersonalExpense(it.fragments().personalExpenseFragment()!!) }
    }

    /**
     * A null typeOfService list fails the stream. Here each fragment is passed to Mapper without
     * !!, unlike the by-group sums above.
     */
    override fun loadExpenseCategories(): Observable<List<CategoriesExpense>> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.expenseCategories()
        ).map { it.typeOfService()!! }
            .map { items ->
                items.map { Mapper.mapCategoriesExpense(it.fragments().categoriesExpenseFragment()) }
            }
    }

    /**
     * carId is required and the dates may be null. A null serviceSmallData fragment on any item
     * fails the whole list.
     */
    override fun loadServiceHistories(
        token: String,
        carId: Int,
        startDate: Int?,
        endDate: Int?
    ): Observable<List<ServiceHistoryShortItem>> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.serviceHistories(
                carId = carId, token = token, dateStart = startDate, dateEnd = endDate
            )
        ).map { it.personalServiceHistories() }
            .map { items ->
                items.map { Mapper.mapServiceHistory(it.fragments().serviceSmallData()!!) }
            }
    }

    override fun loadServiceHistory(
        token: String,
        carId: Int
    ): Observable<ServiceHistoryFullItem> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.serviceHistory(
                carId = carId,
                token = token
            )
        ).map { it.personalServiceHistory() }
            .map {
                // A null serviceFullData fragment fails the stream with NullPointerException.
                Mapper.mapFullServiceHistory(it.fragments().serviceFullData()!!)
            }
    }

    /**
     * Reads the same personalExpenses field and mapper as loadPersonalExpenses, but through the
     * carExpenses query, with carId required and no category filter.
     */
    override fun loadCarExpenses(
        token: String,
        carId: Int,
        page: Int,
        pageSize: Int,
        dateStart: Int?,
        dateEnd: Int?
    ): Observable<List<PersonalExpenseModel>> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.carExpenses(token, carId, page, pageSize, dateStart, dateEnd)
        ).map { it.personalExpenses() }
            .map { items ->
                items.map { Mapper.mapPersonalExpense(it.fragments().personalExpenseFragment()!!) }
            }
    }

    /**
     * price and mileage may be null, and files may be null.
     */
    override fun addExpense(
        carId: Int,
        categoryId: Int,
        date: String,
        price: Int?,
        mileage: Int?,
        description: String,
        token: String,
        files: List<InputFile>?
    ): Completable {

        // flatMapCompletable completes only after the mutation stream completes and each inner
        // Completable has completed.
        return mGraphQLClient.executeMutation(
            MutationsFactory.addExpense(
                categoryId = categoryId,
                carId = carId,
                description = description,
                date = date,
                mileage = mileage,
                price = price,
                token = token,
                files = files
            )
        ).flatMapCompletable {
            // Only a payload whose typename equals ValidationErrorsList fails. Any other typename,
            // or a null personalExpense or add payload, completes. The error message is the
            // typename itself, not the validation texts.
            if (it.personalExpense()?.add()?.__typename() == "ValidationErrorsList") {
                throw IllegalStateException(it.personalExpense()?.add()?.__typename())
            }

            return@flatMapCompletable Completable.complete()
        }
    }

    /**
     * price and mileage are non-null here, unlike addExpense. The response is checked with the
     * same ValidationErrorsList rule, applied to the update payload.
     */
    override fun updateExpense(
        expenseId: Int,
        carId: Int,
        categoryId: Int,
        price: Int,
        mileage: Int,
        description: String,
        token: String,
        files: List<InputFile>?,
        createDate: String
    ): Completable {
        return mGraphQLClient.executeMutation(
            MutationsFactory.updateExpense(
                id = expenseId,
                description = description,
                categoryId = categoryId,
                carId = carId,
                mileage = mileage,
                price = price,
                createDate = createDate,
                files = files,
                token = token
            )
        ).flatMapCompletable {
            if (it.personalExpense()?.update()?.__typename() == "ValidationErrorsList") {
                throw IllegalStateException(it.personalExpense()?.update()?.__typename())
            }

            return@flatMapCompletable Completable.complete()
        }
    }

    /**
     * Arguments reach the factory by position in the order carId, token, date, title, price,
     * mileage, comment, description, dealerId, then documents and photos. Reordering them changes
     * which field each value fills.
     */
    override fun addServiceHistory(
        carId: Int,
        date: String,
        token: String,
        price: Int,
        mileage: Int,
        description: String,
        title: String,
        comment: String,
        dealerId: Int,
        documents: List<InputFile>?,
        photos: List<InputFile>?
    ): Completable {
        // The tenth argument is sent as null.
        return mGraphQLClient.executeMutation(
            MutationsFactory.createServiceHistory(
                carId,
                token,
                date,
                title,
                price,
                mileage,
                comment,
                description,
                dealerId,
                null,
                documents,
                photos
            )
        ).flatMapCompletable {
            // Same rule as addExpense: only a ValidationErrorsList payload fails the call.
            if (it.personalServiceHistory()?.add()?.__typename() == "ValidationErrorsList") {
                throw IllegalStateException(it.personalServiceHistory()?.add()?.__typename())
            }
            Completable.complete()
        }
    }

    /**
     * Arguments are passed by name: filesDocument receives documents, and files receives photos.
     */
    override fun updateServiceHistory(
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
        documents: List<InputFile>?,
        photos: List<InputFile>?,
        status: Int
    ): Completable {
        return mGraphQLClient.executeMutation(
            MutationsFactory.updateServiceHistory(
                serviceId = serviceId,
                carId = carId,
                token = token,
                title = title,
                price = price,
                mileage = mileage,
                comment = comment,
                description = description,
                dealerId = dealerId,
                filesDocument = documents,
                files = photos,
                status = status
            )
        ).flatMapCompletable {
            // Same rule as addExpense: only a ValidationErrorsList payload fails the call.
            if (it.personalServiceHistory()?.update()?.__typename() == "ValidationErrorsList") {
                throw IllegalStateException(it.personalServiceHistory()?.update()?.__typename())
            }
            return@flatMapCompletable Completable.complete()
        }
    }

    /**
     * Completes only when delete() is exactly true. false or a null payload fails with the
     * personalExpense typename as the message, and that message is null when personalExpense
     * itself is null.
     */
    override fun deleteExpense(token: String, id: Int): Completable {
        return mGraphQLClient.executeMutation(
            MutationsFactory.deleteExpense(
                id = id,
                token = token
            )
        ).flatMapCompletable {
            if (it.personalExpense()?.delete() == true) {
                return@flatMapCompletable Completable.complete()
            } else {
                throw IllegalStateException(it.personalExpense()?.__typename())
            }
        }
    }

    /**
     * Both the user field and its userFragment are forced with !!, so either being null fails the
     * stream.
     */
    override fun loadUser(token: String): Observable<UserProfile> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.user(token)
        ).map { it.user()!! }
            .map { Mapper.mapUserData(it.fragments().userFragment()!!) }
    }

    /**
     * The month sum and its fragment are both forced with !!; the token is the only input.
     */
    override fun loadSumExpensesForMonth(token: String): Observable<SumExpense> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.sumPersonalExpensesForMonth(token)
        ).map { it.sumPersonalExpensesForMonth()!! }
            .map { Mapper.mapSumExpense(it.fragments().sumExpenseFragment()!!) }
    }

    /**
     * If the update payload has an errors fragment, the call fails with ErrorResponseException.
     * Its text joins each error's messages with newlines and the errors with a comma and space, so
     * errors [a, b] and [c] give "a\nb, c". Otherwise the raw personalCar payload is emitted.
     */
    override fun updateMileage(
        token: String,
        id: Int,
        mileage: Int
    ): Observable<UpdatePersonalCarMutation.PersonalCar> {
        return mGraphQLClient.executeMutation(
            QueriesFactory.updateMileage(token, id, mileage)
        ).map {
            // let runs only when an errors fragment is present, and its throw leaves the map
            // before the payload is returned.
            it.personalCar()?.update()?.fragments()?.errors()?.let { validationErrors ->
                throw ErrorResponseException(validationErrors.errors()
                    ?.joinToString { validationError ->
                        validationError.messages()?.joinToString(separator = "\n") ?: ""
                    })
            }
            it.personalCar()
        }
    }

    /**
     * The !! makes a null checkEmail result an error rather than false.
     */
    override fun checkEmail(email: String): Observable<Boolean> {
        return mGraphQLClient.executeQuery(QueriesFactory.checkEmail(email))
            .map { it.checkEmail()!!.emailExists() }
    }

    /**
     * flatMapSingle wraps the mapping in Single.fromCallable, so exceptions while mapping become
     * errors. singleOrError then needs exactly one response: none gives NoSuchElementException and
     * more than one gives IllegalArgumentException.
     */
    override fun loadDocuments(token: String, carId: Int): Single<List<FileItem>> {
        return mGraphQLClient.executeQuery(
            QueriesFactory.carDocuments(token, carId)
        ).flatMapSingle {
            return@flatMapSingle Single.fromCallable {
                // A null document list reads as empty. Items without a file fragment, or that
                // Mapper maps to null, are dropped before toFileItem.
                it.personalCarDocuments().orEmpty()
                    .mapNotNull { documentItem -> documentItem.fragments().file() }
                    .mapNotNull { document -> Mapper.mapSubaruFile(document) }
                    .map { subaruFile ->
                        subaruFile.toFileItem()
                    }
            }
        }.singleOrError()
    }

    /**
     * The payload is never inspected; the call completes for any response and fails only if the
     * mutation stream itself errors.
     */
    override fun uploadDocument(token: String, carId: Int, inputFile: InputFile): Completable {
        return mGraphQLClient.executeMutation(
            MutationsFactory.uploadCarDocument(
                token = token,
                carId = carId,
                file = inputFile
            )
        ).flatMapCompletable { Completable.complete() }
    }


    /**
     * Same rule as deleteExpense: only delete() == true completes, otherwise the message is the
     * personalServiceHistory typename.
     */
    override fun deleteServiceHistory(token: String, id: Int): Completable {
        return mGraphQLClient.executeMutation(
            MutationsFactory.deleteServiceHistory(
                token = token,
                id = id
            )
        ).flatMapCompletable {
            if (it.personalServiceHistory()?.delete() == true) {
                return@flatMapCompletable Completable.complete()
            } else {
                throw IllegalStateException(it.personalServiceHistory()?.__typename())
            }
        }
    }

    /**
     * Completes only when success is exactly true. A false, null or missing flag fails with the
     * user payload's typename as the message.
     */
    override fun restorePassword(email: String): Completable {
        return mGraphQLClient.executeMutation(MutationsFactory.resetPassword(email = email))
            .flatMapCompletable {
                if (it.user()?.passwordResetRequest()?.fragments()?.passwordResetRequestFragment()?.success() == true) {
                    Completable.complete()
                } else {
                    throw IllegalStateException(it.user()?.__typename())
                }
            }
    }

    /**
     * On failure the message joins validation messages as in updateMileage, with newlines inside
     * an error and a comma and space between errors. The message is null when no errors fragment
     * is present.
     */
    override fun setNewPassword(code: String, email: String, newPassword: String): Completable {
        return mGraphQLClient.executeMutation(MutationsFactory.setNewPassword(code, email, newPassword))
            .flatMapCompletable {
                if (it.user()?.resetPassword()?.fragments()?.userPasswordResetFragment()?.success() == true) {
                    Completable.complete()
                } else {
                    throw IllegalStateException(it.user()?.resetPassword()?.fragments()?.errors()?.errors()?.joinToString { t ->
                        t.messages()?.joinToString(separator = "\n") ?: ""
                    })
                }
            }
    }


    /**
     * On success the new token returned by the server is saved to UserPreferences before the
     * Completable completes.
     */
    override fun changePassword(
        token: String,
        password: String,
        newPassword: String
    ): Completable {
        return mGraphQLClient.executeMutation(
            MutationsFactory.changePassword(token, password, newPassword)
        ).flatMapCompletable {
            val user = it.user()
            // A null user or a null changePassword payload fails with a bare
            // IllegalStateException.
            if (user != null) {
                val payload = user.changePassword()
                if (payload != null) {
                    // There are three outcomes: a password-change payload, a validation list, or
                    // any other type, which gets the fixed error message.
                    if (payload is ChangePasswordMutation.AsUserPasswordChange) {
                        val field = payload as ChangePasswordMutation.AsUserPasswordChange
                        if (field.success() == true) {
                            // The preferences delegate is declared inside the success branch, so
                            // it is reached only after a successful change.
                            val preferences: UserPreferences by inject()
                            // A success without a token fails with IllegalArgumentException, and
                            // nothing is saved.
                            val newToken = field.token() ?: throw IllegalArgumentException()
                            preferences.setToken(newToken)
                            return@flatMapCompletable Completable.complete()
                        } else {
                            // Reached when success is false or null.
                            throw ErrorResponseException("Ошибка смены пароля")
                        }
                    } else if (payload is ChangePasswordMutation.AsValidationErrorsList) {
                        val field = payload as ChangePasswordMutation.AsValidationErrorsList
                        // Only the first message of the first error is used. first() throws
                        // NoSuchElementException when either list is empty, and a null list gives
                        // a null message.
                        throw ErrorResponseException(field.errors()?.first()?.messages()?.first())
                    } else {
                        throw ErrorResponseException("Ошибка смены пароля")
                    }
                } else throw IllegalStateException()
            } else throw IllegalStateException()
        }
    }

    /**
     * Every profile field is optional and forwarded by name. The response is either a validation
     * error list or the updated profile.
     */
    override fun updateUserProfile(
        token: String,
        firstname: String?,
        middlename: String?,
        lastname: String?,
        phone: String?,
        birthday: Int?,
        carModel: String?,
        carModification: String?,
        carYear: String?,
        cityId: Int?
    ): Observable<UserProfile> {
        return mGraphQLClient.executeMutation(
            MutationsFactory.updateUserProfile(
                token = token,
                firstname = firstname,
                middlename = middlename,
                lastname = lastname,
                phone = phone,
                birthday = birthday,
                carModel = carModel,
                carModification = carModification,
                cityId = cityId,
                carYear = carYear
            )
        ).map {
            // If an errors fragment exists, its messages are thrown with spaces between messages
            // within an error and a comma and space between errors. The elvis branch runs only
            // when there is no errors fragment, and then user, payload and userProfile are all
            // forced with !!.
            it.user()?.updateUserProfile()?.fragments()?.errors()?.let { errors ->
                throw IllegalStateException(
                    errors.errors()?.joinToString { error ->
                        error.messages()?.joinToString(" ") ?: ""
                    }
                )
            } ?: it.user()!!.updateUserProfile()!!.fragments().userProfile()!!.let { user ->
                Mapper.mapUserProfile(user)
            }
        }
    }

    /**
     * Any result other than delete() == true, including null, fails with a fixed message.
     */
    override fun deleteCar(id: Int, token: String): Completable {
        return mGraphQLClient.executeMutation(
            MutationsFactory.deleteCar(
                token = token,
                id = id
            )
        ).flatMapCompletable {
            if (it.personalCar()?.delete() == true) Completable.complete()
            else throw IllegalStateException(
                "Cannot remove car"
            )
        }
    }

    /**
     * The response is ignored, and the Completable completes once the mutation stream does.
     */
    override fun updateNotificationSettings(
        pushToken: String,
        isActive: Boolean,
        cityIds: List<Int>
    ): Completable {
        return mGraphQLClient.executeMutation(
            MutationsFactory.updateNotificationSettings(
                pushToken = pushToken,
                isActive = isActive,
                cityIds = cityIds
            )
        ).flatMapCompletable { Completable.complete() }
    }

    /**
     * Registers the push token and, when the server returns a pushes record, saves its unique_id
     * to UserPreferences.
     */
    override fun addPushToken(pushToken: String): Completable {
        return mGraphQLClient.executeMutation(MutationsFactory.addPushToken(pushToken))
            .flatMapCompletable {
                // A null pushes or add payload fails. Only the AsPushes variant stores its
                // unique_id; any other variant completes without saving anything.
                when (val payload = it.pushes()?.add() ?: throw IllegalStateException()) {
                    is AddPushTokenMutation.AsPushes -> {
                        val preferences by inject<UserPreferences>()
                        preferences.saveUniqueId(payload.unique_id())
                    }
                    else -> {
                    }
                }
                Completable.complete()
            }
    }

    /**
     * A null carAssets list is replaced by an empty list, so the mapper never receives null from
     * this call.
     */
    override fun loadShortCarAssets(modelId: Int): Observable<List<CarAsset>> {
        return mGraphQLClient.executeQuery(QueriesFactory.shortCarAssets(modelId))
            .map { Mapper.mapShortCarAssets(it.carAssets() ?: emptyList()) }
    }

    /**
     * Same null handling as loadShortCarAssets, but using the full asset mapper.
     */
    override fun loadCarAssets(modelId: Int): Observable<List<CarAsset>> {
        return mGraphQLClient.executeQuery(QueriesFactory.carAssets(modelId))
            .map { Mapper.mapCarAssets(it.carAssets() ?: emptyList()) }
    }

}
