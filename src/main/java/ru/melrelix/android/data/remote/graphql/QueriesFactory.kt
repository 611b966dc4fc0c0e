/*
 * Builds ready-to-send GraphQL query and mutation objects for the app's remote data layer, with
 * one factory method per operation. Each method passes its arguments into the builder or
 * constructor of its operation class and returns the result; nothing is sent, cached or kept
 * between calls. Paged lists take page and pageSize. Operations on the signed-in user's data take
 * a token string, which is forwarded unchanged. Nullable arguments are forwarded exactly as given,
 * and @JvmStatic lets Java code call every method as a static method of QueriesFactory.
 */
package ru.melrelix.android.data.remote.graphql

import kotlin.jvm.JvmStatic
import ru.melrelix.android.mutations.UpdatePersonalCarMutation
import ru.melrelix.android.queries.AddPersonalCarMutation
import ru.melrelix.android.queries.CarAssetsListQuery
import ru.melrelix.android.queries.CarAssetsShortListQuery
import ru.melrelix.android.queries.CarCampaignByQuery
import ru.melrelix.android.queries.CarDocumentsQuery
import ru.melrelix.android.queries.CarModelQuery
import ru.melrelix.android.queries.CarModelsListQuery
import ru.melrelix.android.queries.CarVersionsQuery
import ru.melrelix.android.queries.CheckEmailQuery
import ru.melrelix.android.queries.CitiesListQuery
import ru.melrelix.android.queries.DealerListQuery
import ru.melrelix.android.queries.InsertToServicesMutation
import ru.melrelix.android.queries.NewsDetailQuery
import ru.melrelix.android.queries.NewsListQuery
import ru.melrelix.android.queries.PersonalCarsQuery
import ru.melrelix.android.queries.PersonalExpenseQuery
import ru.melrelix.android.queries.PersonalExpensesByCarQuery
import ru.melrelix.android.queries.PersonalExpensesQuery
import ru.melrelix.android.queries.ServiceHistoriesQuery
import ru.melrelix.android.queries.ServiceHistoryQuery
import ru.melrelix.android.queries.ShortCarModelsListQuery
import ru.melrelix.android.queries.ShortDealerListQuery
import ru.melrelix.android.queries.SpecialOfferByIdQuery
import ru.melrelix.android.queries.SpecialOfferCategoriesQuery
import ru.melrelix.android.queries.SpecialOfferTypesQuery
import ru.melrelix.android.queries.SpecialOffersListByCategoryQuery
import ru.melrelix.android.queries.SpecialOffersListQuery
import ru.melrelix.android.queries.SumPersonalExpensesForMonthQuery
import ru.melrelix.android.queries.SumPersonalServiceHistoryQuery
import ru.melrelix.android.queries.SumsPersonalExpensesByGroupQuery
import ru.melrelix.android.queries.TypeOfServiceQuery
import ru.melrelix.android.queries.UserQuery
import ru.melrelix.android.queries.UserRegisterMutation
import ru.melrelix.android.queries.UserSignInByEmailMutation

/**
 * Being a Kotlin object with no fields, it has a single stateless instance, so its methods may be
 * called in any order and from any thread without coordination.
 */
object QueriesFactory {

    @JvmStatic
    fun newsListQuery(page: Int, pageSize: Int): NewsListQuery {
        return NewsListQuery.builder()
                .page(page)
                .pageSize(pageSize)
                .build()
    }

    /**
     * For cityId 5 the query carries page, pageSize and cityId 5; for cityId -1 cityId is never
     * set, so only page and pageSize are sent.
     */
    @JvmStatic
    fun dealersListQuery(page: Int, pageSize: Int, cityId: Int): DealerListQuery {
        val builder = DealerListQuery.builder()
                .page(page)
                .pageSize(pageSize)
        // -1 means no city filter
        if (cityId != -1) builder.cityId(cityId)
        return builder.build()
    }

    /**
     * The search text is set as title and may be null; unlike citiesList, the query argument comes
     * last here.
     */
    @JvmStatic
    fun dealersShortListQuery(page: Int, pageSize: Int, query: String?): ShortDealerListQuery {
        return ShortDealerListQuery.builder()
                .page(page)
                .title(query)
                .pageSize(pageSize)
                .build()
    }

    @JvmStatic
    fun specialOffersListQuery(page: Int, pageSize: Int): SpecialOffersListQuery {
        return SpecialOffersListQuery.builder()
                .page(page)
                .pageSize(pageSize)
                .build()
    }

    /**
     * The category is a numeric id, as used by the special offer categories query below.
     */
    @JvmStatic
    fun specialOffersListQueryByCategory(page: Int, pageSize: Int, category: Int): SpecialOffersListByCategoryQuery {
        return SpecialOffersListByCategoryQuery.builder()
                .page(page)
                .pageSize(pageSize)
                .category(category)
                .build()
    }

    @JvmStatic
    fun carModelsListQuery(page: Int, pageSize: Int): CarModelsListQuery {
        return CarModelsListQuery.builder()
                .page(page)
                .pageSize(pageSize)
                .build()
    }

    @JvmStatic
    fun shortCarModelsListQuery(page: Int, pageSize: Int): ShortCarModelsListQuery {
        return ShortCarModelsListQuery.builder()
                .page(page)
                .pageSize(pageSize)
                .build()
    }

    /**
     * No arguments are set, so every call builds the same query.
     */
    @JvmStatic
    fun specialOffersCategories(): SpecialOfferCategoriesQuery {
        return SpecialOfferCategoriesQuery.builder().build()
    }

    @JvmStatic
    fun specialOffersTypes(): SpecialOfferTypesQuery {
        return SpecialOfferTypesQuery.builder().build()
    }

    /**
     * A news item is looked up by its slug string rather than by a numeric id.
     */
    @JvmStatic
    fun newsDetail(slug: String): NewsDetailQuery {
        return NewsDetailQuery.builder()
                .slug(slug)
                .build()
    }

    @JvmStatic
    fun specialOffer(id: Int): SpecialOfferByIdQuery {
        return SpecialOfferByIdQuery.builder()
                .id(id)
                .build()
    }

    @JvmStatic
    fun specialVin(vin: String, name: String,
                   surname: String, email: String?, phone: String?,
                   page: Int = 0, pageSize: Int = 20): CarCampaignByQuery {
        return CarCampaignByQuery.builder()
                .page(page)
                .pageSize(pageSize)
                .firstName(name)
                .surname(surname)
                .email(email)
                .phone(phone)
                .vin(vin)
                .build()
    }

    /**
     * car and dealer are numeric ids sent as car_id and dealer_id. type is forwarded as free text;
     * data (the year of another car) is left out when null.
     */
    @JvmStatic
    fun specialRequest(car: Int, type: String, firstname: String, phone: String, dealer: Int, data: String? = null): InsertToServicesMutation {
        // Kotlin callers may omit data, but Java callers must pass it, even as null, because no
        // @JvmOverloads overload exists.
        return InsertToServicesMutation.builder()
                .car_id(car)
                .type(type)
                .firstname(firstname)
                .phone(phone)
                .data(data)
                .dealer_id(dealer)
                .build()
    }

    /**
     * Email and password go into the sign-in mutation as plain strings, and no token is needed
     * before signing in.
     */
    @JvmStatic
    fun specialLogin(email: String, password: String): UserSignInByEmailMutation {
        return UserSignInByEmailMutation.builder()
                .email(email)
                .password(password)
                .build()
    }

    /**
     * Same inputs as specialLogin, but the result is the registration mutation.
     */
    @JvmStatic
    fun specialRegistration(email: String, password: String): UserRegisterMutation {
        return UserRegisterMutation.builder()
                .email(email)
                .password(password)
                .build()
    }

    /**
     * The token decides whose cars are listed, and the list is paged like the public lists.
     */
    @JvmStatic
    fun specialPersonalCars(page: Int, pageSize: Int, token: String): PersonalCarsQuery {
        return PersonalCarsQuery.builder()
                .page(page)
                .pageSize(pageSize)
                .token(token)
                .build()
    }

    /**
     * Despite the method name, this builds CarModelQuery for the given id.
     */
    @JvmStatic
    fun specialCarById(id: Int): CarModelQuery {
        return CarModelQuery.builder()
                .id(id)
                .build()
    }

    /**
     * Only token is required; carVersionId, year, vin and title may each be null and are forwarded
     * as given.
     */
    @JvmStatic
    fun specialAddCar(token: String,
                      carVersionId: Int?,
                      year: Int?,
                      vin: String?,
                      title: String?): AddPersonalCarMutation {
        // color is always set to null, so no car colour is ever sent from this method.
        return AddPersonalCarMutation.builder()
                .token(token)
                .title(title)
                .color(null)
                .car_version_id(carVersionId)
                .year_of_issue(year)
                .vin(vin)
                .build()
    }

    @JvmStatic
    fun specialCarVersions(page: Int, pageSize: Int): CarVersionsQuery {
        return CarVersionsQuery.builder()
                .page(page)
                .pageSize(pageSize)
                .build()
    }

    /**
     * The argument order here is query, page, pageSize, which differs from dealersShortListQuery,
     * where the text comes last.
     */
    @JvmStatic
    fun citiesList(query: String?, page: Int, pageSize: Int): CitiesListQuery {
        return CitiesListQuery.builder()
                .title(query)
                .page(page)
                .pageSize(pageSize)
                .build()
    }

    /**
     * Every filter defaults to null for Kotlin callers, so sumPersonalServiceHistory(token) asks
     * for the sum with no car or date filter. The dates are plain Ints and are passed as given.
     */
    @JvmStatic
    fun sumPersonalServiceHistory(token: String, dateStart: Int? = null,
                                  dateEnd: Int? = null, carId: Int? = null)
            : SumPersonalServiceHistoryQuery {
        return SumPersonalServiceHistoryQuery.builder()
                .token(token)
                .carId(carId)
                .dateStart(dateStart)
                .dateEnd(dateEnd)
                .build()
    }

    /**
     * No argument has a default, so callers pass null for each unused filter. carId is sent as
     * personalCarId.
     */
    @JvmStatic
    fun personalExpenses(token: String, page: Int, pageSize: Int, dateStart: Int?,
                         dateEnd: Int?, category: Int?, carId: Int?): PersonalExpensesQuery {
        return PersonalExpensesQuery.builder()
                .token(token)
                .page(page)
                .pageSize(pageSize)
                .dateStart(dateStart)
                .dateEnd(dateEnd)
                .category(category)
                .personalCarId(carId)
                .build()
    }

    /**
     * Same filters as personalExpenses but without paging, and the car id goes into the builder's
     * personal_car_id field.
     */
    @JvmStatic
    fun sumsPersonalExpensesByGroup(token: String, personalCarId: Int?, dateStart: Int?,
                                    dateEnd: Int?, category: Int?): SumsPersonalExpensesByGroupQuery {
        return SumsPersonalExpensesByGroupQuery.builder()
                .token(token)
                .personal_car_id(personalCarId)
                .dateStart(dateStart)
                .dateEnd(dateEnd)
                .category(category)
                .build()
    }

    /**
     * Fetches one expense by its id, which still requires the owner's token.
     */
    @JvmStatic
    fun personalExpense(token: String, id: Int): PersonalExpenseQuery {
        return PersonalExpenseQuery.builder()
                .token(token)
                .id(id)
                .build()
    }

    /**
     * No builder is used; the no-argument constructor is called directly, and the result is a
     * TypeOfServiceQuery even though the method is named for expense categories.
     */
    @JvmStatic
    fun expenseCategories(): TypeOfServiceQuery {
        return TypeOfServiceQuery()
    }

    /**
     * carId is set as the query's id field, together with the token.
     */
    @JvmStatic
    fun serviceHistory(carId: Int, token: String): ServiceHistoryQuery {
        return ServiceHistoryQuery.builder()
                .id(carId)
                .token(token)
                .build()
    }

    /**
     * Defaults are page 0 and pageSize 30, which differ from specialVin's 20. A Kotlin call of
     * serviceHistories(7, token) therefore asks for the first 30 entries of car 7 with no date
     * range.
     */
    @JvmStatic
    fun serviceHistories(carId: Int, token: String, dateStart: Int? = null,
                         dateEnd: Int? = null, page: Int = 0, pageSize: Int = 30): ServiceHistoriesQuery {
        return ServiceHistoriesQuery.builder()
                .carId(carId)
                .token(token)
                .page(page)
                .pageSize(pageSize)
                .dateStart(dateStart)
                .dateEnd(dateEnd)
                .build()
    }

    /**
     * Unlike personalExpenses, carId here is a required Int and there is no category filter. The
     * dates may still be null.
     */
    @JvmStatic
    fun carExpenses(token: String, carId: Int, page: Int, pageSize: Int, dateStart: Int?, dateEnd: Int?): PersonalExpensesByCarQuery {
        return PersonalExpensesByCarQuery.builder()
                .page(page)
                .pageSize(pageSize)
                .personalCarId(carId)
                .token(token)
                .dateStart(dateStart)
                .dateEnd(dateEnd)
                .build()
    }

    /**
     * UserQuery is built straight from its constructor, with the token as its only input.
     */
    @JvmStatic
    fun user(token: String): UserQuery {
        return UserQuery(token)
    }

    /**
     * Takes only the token; nothing passed here selects which month is summed.
     */
    @JvmStatic
    fun sumPersonalExpensesForMonth(token: String): SumPersonalExpensesForMonthQuery {
        return SumPersonalExpensesForMonthQuery(token)
    }

    /**
     * Only token, id and mileage are set, so a single mileage value is sent for the given id.
     */
    @JvmStatic
    fun updateMileage(token: String, id: Int, mileage: Int): UpdatePersonalCarMutation {
        return UpdatePersonalCarMutation.builder()
                .token(token)
                .id(id)
                .mileage(mileage)
                .build()
    }

    /**
     * Takes no token, so it can be sent before the user has signed in or registered.
     */
    @JvmStatic
    fun checkEmail(email: String): CheckEmailQuery {
        return CheckEmailQuery.builder()
                .email(email)
                .build()
    }

    /**
     * carId is sent in the builder's car_id field alongside the token.
     */
    @JvmStatic
    fun carDocuments(token: String, carId: Int): CarDocumentsQuery {
        return CarDocumentsQuery.builder()
                .token(token)
                .car_id(carId)
                .build()
    }

    /**
     * Both asset queries are keyed by a car model id; this one builds the short-list variant.
     */
    @JvmStatic
    fun shortCarAssets(modelId: Int): CarAssetsShortListQuery {
        return CarAssetsShortListQuery.builder()
                .modelId(modelId)
                .build()
    }

    /**
     * Same input as shortCarAssets, but the result is the full asset list query.
     */
    @JvmStatic
    fun carAssets(modelId: Int): CarAssetsListQuery {
        return CarAssetsListQuery.builder()
                .modelId(modelId)
                .build()
    }

}
