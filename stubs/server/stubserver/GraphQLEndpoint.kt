// Test-side stand-in for the app's GraphQL server (it can't be had): runs the app's operation
// documents with graphql-java against stubs/server/schema.graphqls, over the same State as the REST
// hosts (accounts and their tokens, garage cars, documents, profile; car and profile changes go
// through the REST implementations) and the content of content.json, whose "graphql" part adds what
// only this API shows (city locations, offer categories and types, expense categories, car assets).
// Expenses, service history and push settings exist only here.
package stubserver

import com.squareup.moshi.Moshi
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.Scalars
import graphql.language.UnionTypeDefinition
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.TypeResolver
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import ru.melrelix.android.library.models.AddCarRequest
import ru.melrelix.android.library.models.CarInfoModel
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.ChangePasswordRequest
import ru.melrelix.android.library.models.DealerModel
import ru.melrelix.android.library.models.DocumentsItem
import ru.melrelix.android.library.models.EditCarRequest
import ru.melrelix.android.library.models.UpdateProfileRequest
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

class GraphQLContent(
    val cityLocations: Map<String, List<Double>>,
    val offerCategories: List<Titled>,
    val offerTypes: List<Titled>,
    val offers: List<OfferExtra>,
    val expenseCategories: List<Titled>,
    val carAssets: List<CarAsset>
) {
    class Titled(val id: Int, val title: String, val color: String? = null)
    class OfferExtra(val id: Int, val category: Int, val type: Int, val begin: String, val end: String, val dealers: List<Int>)
    class CarAsset(val id: Int, val modelId: Int, val title: String, val content: String?, val image: String?)
    class Wrapper(val graphql: GraphQLContent)
}

private typealias Obj = Map<String, Any?>

/** An object of a union's member type: the type resolver reads its name from "__type". */
private fun obj(type: String, vararg fields: Pair<String, Any?>): Obj = linkedMapOf("__type" to type, *fields)

private fun errors(e: ApiError): Obj = obj("ValidationErrorsList", "errors" to
    (e.errors.ifEmpty { mapOf("" to (e.message ?: "")) }).map { (field, text) -> mapOf("field" to field, "messages" to listOf(text)) })

private fun errors(field: String, text: String) = errors(ApiError(422, text, mapOf(field to text)))

class GraphQLEndpoint(private val s: State, private val moshi: Moshi, schemaFile: File, contentFile: File) {
    private class Expense(val id: Int, var carId: Int?, var category: Int?, var price: Int?, var mileage: Int?,
                          var description: String, var date: String?, var images: List<Pair<String, String?>>)

    private class ServiceRecord(val id: Int, var carId: Int?, var title: String, var comment: String?, var type: Int?,
                                var content: String?, var customType: String?, var price: Int?, var mileage: Int?,
                                var date: String?, var status: Int?, var dealerIds: List<Int>,
                                var images: List<Pair<String, String?>>, var documents: List<Pair<String, String?>>)

    private class Device(val pushToken: String, val uniqueId: String, var active: Boolean = true, var cityIds: List<Int> = emptyList())

    private val extra = moshi.adapter(GraphQLContent.Wrapper::class.java).fromJson(contentFile.readText())!!.graphql
    private val expenses = mutableMapOf<Int, MutableList<Expense>>()
    private val services = mutableMapOf<Int, MutableList<ServiceRecord>>()
    /** The car fields of the old profile form, which the REST profile has not got. */
    private val profileCars = mutableMapOf<Int, Triple<String?, String?, String?>>()
    private val devices = mutableListOf<Device>()
    val requests = mutableListOf<Map<String, Any?>>()

    private val graphQL: GraphQL

    init {
        val registry = SchemaParser().parse(schemaFile)
        val unionResolver = TypeResolver { env -> env.schema.getObjectType((env.getObject<Any>() as Obj)["__type"] as String) }
        val wiring = RuntimeWiring.newRuntimeWiring()
            .scalar(GraphQLScalarType.newScalar().name("EMAIL").coercing(Scalars.GraphQLString.coercing).build())
        registry.getTypes(UnionTypeDefinition::class.java).forEach { u -> wiring.type(u.name) { it.typeResolver(unionResolver) } }
        fun fetchers(type: String, vararg pairs: Pair<String, (DataFetchingEnvironment) -> Any?>) =
            wiring.type(type) { t -> t.dataFetchers(pairs.associate { (name, f) -> name to DataFetcher { f(it) } }) }
        fetchers("Query",
            "newsList" to { e -> s.content.news.paged(e).map(::news) },
            "news" to { e -> s.content.news.firstOrNull { it.id.toString() == e.str("slug") }?.let(::news) },
            "dealers" to { e ->
                s.content.dealers.filter { d ->
                    (e.int("city_id") == null || d.cityId == e.int("city_id")) &&
                        (e.str("title").isNullOrEmpty() || d.title.orEmpty().contains(e.str("title")!!, ignoreCase = true))
                }.paged(e).map(::dealer)
            },
            "cities" to { e ->
                s.content.cities.filter { e.str("title").isNullOrEmpty() || it.title.orEmpty().contains(e.str("title")!!, ignoreCase = true) }
                    .paged(e).map { c -> city(c.id) }
            },
            "specialOffers" to { e ->
                s.content.specialOffers.map { it.item }.filter { o ->
                    val x = offerExtra(o.id)
                    (e.int("category") == null || x?.category == e.int("category")) &&
                        (e.int("status") != 1 || x == null || LocalDate.now().toString() in x.begin..x.end)
                }.paged(e).map { offer(it.id!!) }
            },
            "specialOffer" to { e -> s.content.specialOffers.firstOrNull { it.item.id == e.int("id") }?.let { offer(it.item.id!!) } },
            "specialOfferCategories" to { _ -> extra.offerCategories.map { mapOf("id" to it.id, "title" to it.title) } },
            "specialOfferTypes" to { _ -> extra.offerTypes.map { mapOf("id" to it.id, "title" to it.title) } },
            "carModels" to { e -> s.content.carsModels.paged(e).map(::carModel) },
            "carModel" to { e -> s.content.carsModels.firstOrNull { it.id == e.int("id") }?.let(::carModel) },
            "carVersions" to { e -> s.content.carsModels.flatMap(::versions).paged(e) },
            "carAssets" to { e ->
                extra.carAssets.filter { it.modelId == e.int("model_id") }
                    .map { mapOf("id" to it.id, "title" to it.title, "content" to it.content, "image" to it.image?.let { p -> file(p) }) }
            },
            "checkVin" to { e -> checkVin(e.str("vin")!!, e.int("page")!!, e.int("pageSize")!!) },
            "checkEmail" to { e -> mapOf("emailExists" to (byEmail(e.str("email")) != null)) },
            "user" to { e -> user(account(e), e.str("token")!!) },
            "personalCars" to { e ->
                s.tokens[e.str("token")]?.let { a -> a.cars.paged(e).map { personalCar(it) } } ?: listOf(errors("token", "Требуется авторизация"))
            },
            "personalCarDocuments" to { e ->
                account(e).documents.filter { it.car?.id == e.int("personal_car_id") }
                    .flatMap { d -> d.files.orEmpty().map { stored(it to documentNames[it]) + ("id" to d.id) } }
            },
            "personalExpenses" to { e -> expensesOf(e).paged(e).map { expense(account(e), it) } },
            "personalExpense" to { e -> expenses(account(e)).firstOrNull { it.id == e.int("id") }?.let { expense(account(e), it) } },
            "sumsPersonalExpensesByGroup" to { e ->
                expensesOf(e).groupBy { it.category }.map { (id, list) ->
                    val c = extra.expenseCategories.firstOrNull { it.id == id }
                    mapOf("id" to id, "title" to c?.title, "color" to c?.color, "sum" to list.sumOf { it.price ?: 0 }.toString())
                }
            },
            "sumPersonalExpensesForMonth" to { e ->
                val month = LocalDate.now().withDayOfMonth(1)
                mapOf("sum" to expenses(account(e)).filter { day(it.date)?.let { d -> !d.isBefore(month) } == true }.sumOf { it.price ?: 0 })
            },
            "typeOfService" to { _ -> extra.expenseCategories.map { mapOf("id" to it.id, "title" to it.title, "color" to it.color) } },
            "personalServiceHistories" to { e ->
                s.tokens[e.str("token")]?.let { a -> servicesOf(a, e).paged(e).map { service(it) } } ?: listOf(errors("token", "Требуется авторизация"))
            },
            "personalServiceHistory" to { e -> services(account(e)).firstOrNull { it.id == e.int("id") }?.let { service(it) } },
            "sumPersonalServiceHistory" to { e -> mapOf("sum" to servicesOf(account(e), e).sumOf { it.price ?: 0 }) }
        )
        val namespace: (DataFetchingEnvironment) -> Any? = { _ -> emptyMap<String, Any?>() }
        fetchers("Mutation", "request" to namespace, "user" to namespace, "pushes" to namespace, "personalCar" to namespace,
            "personalCarDocument" to namespace, "personalExpense" to namespace, "personalServiceHistory" to namespace)
        fetchers("RequestMutation", "insert" to { e -> insertRequest(e) })
        fetchers("UserMutation",
            "registration" to { e -> validating { register(e.str("email")!!, e.str("password")!!) } },
            "auth" to { e ->
                val a = byEmail(e.str("email"))?.takeIf { it.password != null && it.password == e.str("password") }
                    ?: throw ApiError(422, "Неверный e-mail или пароль")
                mapOf("token" to s.newToken(a))
            },
            "passwordResetRequest" to { e ->
                val a = byEmail(e.str("email"))
                a?.profile?.email?.let { s.issueCode("password:$it") }
                mapOf("success" to (a != null))
            },
            "resetPassword" to { e ->
                validating {
                    val a = byEmail(e.str("email")) ?: invalid("email", "Пользователь не найден")
                    s.useCode("password:${a.profile.email}", e.str("code"))
                    asUser(a) { Profiles(s).changePassword(ChangePasswordRequest(e.str("password"))).blockingAwait() }
                    obj("UserPasswordReset", "success" to true)
                }
            },
            "changePassword" to { e ->
                validating {
                    val a = account(e)
                    if (a.password == null || a.password != e.str("password")) invalid("password", "Неверный текущий пароль")
                    asUser(a) { Profiles(s).changePassword(ChangePasswordRequest(e.str("new_password"))).blockingAwait() }
                    // The new token replaces the one the change was made with.
                    s.tokens.remove(e.str("token"))
                    obj("UserPasswordChange", "success" to true, "token" to s.newToken(a))
                }
            },
            "updateUserProfile" to { e ->
                validating {
                    val a = account(e)
                    val city = e.int("city_id")?.let { id -> s.content.cities.firstOrNull { it.id == id } ?: invalid("city_id", "Неизвестный город") }
                    val phone = e.str("phone")?.let { phoneOf(it) }
                    val birthday = e.int("birthday")?.let {
                        Instant.ofEpochSecond(it.toLong()).atZone(ZoneId.systemDefault()).toLocalDate().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                    }
                    asUser(a) {
                        Profiles(s).updateProfile(UpdateProfileRequest(name = e.str("firstname"), lastname = e.str("lastname"),
                            patroname = e.str("middlename"), city = city?.title, birthday = birthday)).blockingAwait()
                    }
                    phone?.let { a.profile.phone = it }
                    val old = profileCars[a.id]
                    profileCars[a.id] = Triple(e.str("car_model") ?: old?.first, e.str("car_modification") ?: old?.second, e.str("car_year") ?: old?.third)
                    profile(a)
                }
            }
        )
        fetchers("PushesMutation",
            "add" to { e ->
                e.str("push_token")!!.takeIf { it.isNotBlank() }?.let { token ->
                    val device = devices.firstOrNull { it.pushToken == token } ?: Device(token, UUID.randomUUID().toString()).also { devices += it }
                    obj("Pushes", "unique_id" to device.uniqueId)
                } ?: errors("push_token", "Пустой токен")
            },
            "settings" to { e ->
                val device = devices.firstOrNull { it.uniqueId == e.str("push_token") || it.pushToken == e.str("push_token") }
                device?.apply {
                    active = e.arguments["is_active"] as Boolean
                    cityIds = (e.arguments["city_ids"] as List<*>).filterIsInstance<Int>()
                } != null
            }
        )
        fetchers("PersonalCarMutation",
            "add" to { e -> validating { addCar(e) } },
            "update" to { e ->
                validating {
                    val a = account(e)
                    asUser(a) { Garage(s).editCar(e.int("id")!!, EditCarRequest(mileage = e.int("mileage"))).blockingAwait() }
                    personalCar(a.cars.first { it.id == e.int("id") })
                }
            },
            "delete" to { e ->
                val a = account(e)
                asUser(a) { Garage(s).deleteCar(e.int("id")!!).blockingAwait() }
                expenses(a).removeAll { it.carId == e.int("id") }
                services(a).removeAll { it.carId == e.int("id") }
                true
            }
        )
        fetchers("PersonalCarDocumentMutation", "upload" to { e ->
            val a = account(e)
            val car = a.cars.firstOrNull { it.id == e.int("personal_car_id") } ?: throw ApiError(404, "Автомобиль не найден")
            val uploaded = files(e, "files", "documents")
            uploaded.forEach { (path, name) -> if (name != null) documentNames[path] = name }
            a.documents += DocumentsItem(id = s.nextId(), car = car, files = uploaded.map { it.first }.toMutableList())
            true
        })
        fetchers("PersonalExpenseMutation",
            "add" to { e -> validating { saveExpense(e, null) } },
            "update" to { e -> validating { saveExpense(e, e.int("id")) } },
            "delete" to { e -> expenses(account(e)).removeIf { it.id == e.int("id") } }
        )
        fetchers("PersonalServiceHistoryMutation",
            "add" to { e -> validating { saveService(e, null) } },
            "update" to { e -> validating { saveService(e, e.int("id")) } },
            "delete" to { e -> services(account(e)).removeIf { it.id == e.int("id") } }
        )
        graphQL = GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(registry, wiring.build())).build()
    }

    /** Runs one request body ({"query", "operationName", "variables"}) and answers the JSON result. */
    fun execute(body: String): String {
        val request = moshi.adapter(Map::class.java).fromJson(body) ?: emptyMap<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        val input = ExecutionInput.newExecutionInput(request["query"] as String? ?: "")
            .operationName(request["operationName"] as String?)
            .variables(request["variables"] as Map<String, Any?>? ?: emptyMap())
            .build()
        val result = synchronized(s) { graphQL.execute(input).toSpecification() }
        return moshi.adapter(Map::class.java).serializeNulls().toJson(result)
    }

    private fun DataFetchingEnvironment.int(name: String) = arguments[name] as Int?
    private fun DataFetchingEnvironment.str(name: String) = arguments[name] as String?
    private fun <T> List<T>.paged(e: DataFetchingEnvironment): List<T> =
        e.int("pageSize")?.let { size -> page(size, (e.int("page") ?: 0) * size) } ?: this

    private fun account(e: DataFetchingEnvironment): Account = s.tokens[e.str("token")] ?: throw ApiError(401, "Требуется авторизация")

    private fun byEmail(email: String?): Account? =
        email?.takeIf { it.isNotEmpty() }?.let { e -> s.accounts.values.firstOrNull { it.profile.email.equals(e, ignoreCase = true) } }

    /** REST implementations check s.user(): they run as the account the token names. */
    private fun <T> asUser(a: Account, block: () -> T): T {
        val before = s.caller
        s.caller = a
        try {
            return block()
        } finally {
            s.caller = before
        }
    }

    /** What the REST rules reject becomes the ValidationErrorsList member of the answer's union. */
    private fun validating(block: () -> Obj): Obj = try {
        block()
    } catch (e: ApiError) {
        errors(e)
    }

    private fun register(email: String, password: String): Obj {
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) invalid("email", "Неверный e-mail")
        if (byEmail(email) != null) invalid("email", "Этот e-mail уже зарегистрирован")
        val a = Account(s.nextId(), "")
        asUser(a) { Profiles(s).changePassword(ChangePasswordRequest(password)).blockingAwait() }
        a.profile.email = email
        s.accounts[email] = a
        return obj("UserRegistration", "token" to s.newToken(a))
    }

    // --- content -------------------------------------------------------------------------------

    private fun file(path: String, id: Int? = null): Obj = mapOf(
        "id" to id, "path" to if (path.startsWith("/")) s.url(path) else path, "title" to null, "description" to null,
        "is_main" to 0, "type" to path.substringAfterLast('.', ""), "filename" to path.substringAfterLast('/'),
        "size" to s.files[path.removePrefix(s.baseUrl.trimEnd('/'))]?.size
    )

    private fun stored(f: Pair<String, String?>): Obj = file(f.first) + ("filename" to (f.second ?: f.first.substringAfterLast('/')))

    /** Input files: base64 content is stored, a path the app sends back stays as it is. */
    private fun files(e: DataFetchingEnvironment, name: String, folder: String): List<Pair<String, String?>> =
        (e.arguments[name] as List<*>?).orEmpty().filterIsInstance<Map<*, *>>().mapNotNull { f ->
            val source = f["source"] as String? ?: return@mapNotNull null
            (if (source.startsWith("http")) source else s.url(s.storeFile(folder, source))) to f["filename"] as String?
        }

    private fun news(n: ru.melrelix.android.library.models.NewsItemModel): Obj = mapOf(
        "id" to n.id, "title" to n.title, "slug" to n.id.toString(), "preview_text" to n.text?.replace(Regex("<[^>]*>"), ""),
        "preview_image" to n.img?.let { s.url(it) }, "detail_text" to n.text, "published_at" to n.date
    )

    private fun city(id: Int?): Obj? = s.content.cities.firstOrNull { it.id == id }?.let { c ->
        mapOf("id" to c.id, "title" to c.title, "location" to extra.cityLocations[c.id.toString()]?.let { location(it[0], it[1]) })
    }

    private fun location(lat: Double?, lon: Double?) = mapOf("latitude" to lat, "longitude" to lon)

    private fun dealer(d: DealerModel): Obj = mapOf(
        "id" to d.id, "title" to d.title, "full_address" to d.address, "full_time_work" to null, "main_email" to d.email,
        "url" to d.website, "work_time_from" to d.timeOffice?.substringBefore('-'), "work_time_to" to d.timeOffice?.substringAfter('-'),
        "testDriveModels" to s.content.carsModels.map(::carModel), "location" to location(d.lat?.toDouble(), d.lng?.toDouble()),
        "phones" to listOfNotNull(d.phone).map { mapOf("phone_number" to it) }
    )

    private fun offerExtra(id: Int?) = extra.offers.firstOrNull { it.id == id }

    private fun offer(id: Int): Obj {
        val o = s.content.specialOffers.first { it.item.id == id }.item
        val x = offerExtra(id)
        return mapOf(
            "id" to o.id, "title" to o.title, "type" to x?.type, "category" to x?.category, "app_content" to o.text,
            "app_content_type" to 1, "announcement" to o.text, "url" to o.url, "content" to o.text, "short_title" to o.title,
            "image" to o.img?.let { file(it) }, "begin_date" to x?.begin, "end_date" to x?.end, "footnoteTitle" to null,
            "footnoteContent" to null,
            "dealers" to x?.dealers.orEmpty().mapNotNull { id1 -> s.content.dealers.firstOrNull { it.id == id1 } }.map(::dealer)
        )
    }

    private fun handbook(title: String?, hex: String? = null) =
        mapOf("id" to null, "title" to title, "international_title" to title, "hex" to hex, "units" to null, "description" to null, "image" to null)

    private fun feature(id: Int?, value: String?, handbook: Obj) =
        mapOf("id" to id, "feature_id" to id, "value" to value, "image" to null, "mainImage" to null, "handbook" to handbook)

    /** A model's versions: one per engine, numbered within the model. */
    private fun versions(m: CarInfoModel): List<Obj> = m.versions.orEmpty().mapIndexed { i, v ->
        mapOf("id" to m.id!! * 100 + i + 1, "title" to "${m.title} ${v.engine.orEmpty()}".trim(), "year" to null,
            "engine" to feature(null, v.engine, handbook(v.engine)),
            "specifications" to v.specifications.orEmpty().filterNotNull().map { feature(null, it.value, handbook(it.param)) })
    }

    private fun carModel(m: CarInfoModel): Obj = mapOf(
        "id" to m.id, "title" to m.title, "russian_title" to m.fullTitle, "slug" to null, "is_active" to 1, "is_in_api" to 1,
        "allow_testDrive" to 1, "version_label" to m.tagline, "image" to m.imgInList?.let { file(it) },
        "gallery" to mapOf("title" to m.title, "album" to listOf(mapOf("id" to m.id, "title" to m.title,
            "files" to m.gallery.orEmpty().map { file(it) }))),
        "colors" to m.colors.orEmpty().mapIndexed { i, c ->
            feature(i + 1, c.title, handbook(c.title, String.format("#%02X%02X%02X", c.r ?: 0, c.g ?: 0, c.b ?: 0)))
        },
        "interiorColors" to emptyList<Obj>(), "versions" to versions(m),
        "brochureFiles" to listOfNotNull(m.brochure).map { file(it) }, "pricelistFiles" to listOfNotNull(m.pricelist).map { file(it) }
    )

    private fun checkVin(vin: String, page: Int, pageSize: Int): Obj {
        val prefix = s.content.vinPrefixes.firstOrNull { vin.uppercase().startsWith(it.prefix) }
        val campaigns = s.content.serviceCampaigns
            .filter { prefix != null && (it.modelIds == null || prefix.modelId in it.modelIds) }.map { it.item }
        return mapOf("vin" to vin.uppercase(), "sold_by_subaru" to (prefix != null), "campaigns" to mapOf("list" to
            campaigns.page(pageSize, page * pageSize).map { c ->
                // The app reads the code as the campaign's number.
                mapOf("code" to c.code?.filter { it.isDigit() }, "type_name" to c.title, "description" to c.description, "description_link" to null,
                    "is_completed" to (c.isProcessed == true))
            }))
    }

    // --- user ----------------------------------------------------------------------------------

    private fun user(a: Account, token: String): Obj = mapOf(
        "id" to a.id, "email" to a.profile.email, "access_token" to token, "status" to 1,
        "files" to listOfNotNull(a.profile.photo).map { file(it) }, "userProfile" to profile(a)
    )

    private fun profile(a: Account): Obj {
        val p = a.profile
        val cars = profileCars[a.id]
        return obj("UserProfile", "id" to a.id, "firstname" to p.name, "middlename" to p.patroname, "lastname" to p.lastname,
            "phone" to p.phone?.takeIf { it.isNotEmpty() }, "birthday" to p.birthday, "car_model" to cars?.first,
            "car_modification" to cars?.second, "car_year" to cars?.third,
            "city" to s.content.cities.firstOrNull { it.title == p.city }?.let { city(it.id) }, "user" to mapOf("email" to p.email))
    }

    private fun insertRequest(e: DataFetchingEnvironment): Obj = validating {
        if (s.content.dealers.none { it.id == e.int("dealer_id") }) invalid("dealer_id", "Дилер не найден")
        if (e.str("phone").isNullOrBlank()) invalid("phone", "Укажите телефон")
        val request = linkedMapOf<String, Any?>("id" to s.nextId(), "status" to (e.int("status") ?: 0)) + e.arguments
        requests += request
        obj("Request", *request.filterKeys { it == "id" || it == "dealer_id" || it == "status" }.toList().toTypedArray())
    }

    // --- garage --------------------------------------------------------------------------------

    private fun personalCar(c: CarModel): Obj {
        val model = s.content.carsModels.firstOrNull { it.id == c.model?.id }
        val version = model?.let(::versions).orEmpty().firstOrNull { (it["engine"] as Obj)["value"] == c.engine }
        return obj("PersonalCar", "id" to c.id, "vin" to c.vin, "title" to (c.name ?: c.model?.title),
            "model_id" to c.model?.id?.toString(), "year_of_issue" to c.yearNew, "mileage" to c.mileage?.toString(),
            "carModel" to mapOf("title" to c.model?.title, "image" to c.img?.let { file(it) }),
            "campaigns" to c.campaigns.orEmpty().mapIndexed { i, m ->
                mapOf("id" to i + 1, "campaign" to mapOf("id" to i + 1, "title" to m.title, "slug" to m.code, "body" to m.description,
                    "created_at" to m.date))
            },
            "carVersion" to (version ?: c.engine?.let { mapOf("title" to it, "engine" to feature(null, it, handbook(it))) }))
    }

    private fun addCar(e: DataFetchingEnvironment): Obj {
        val a = account(e)
        val versionId = e.int("car_version_id")
        val model = versionId?.let { id -> s.content.carsModels.firstOrNull { m -> versions(m).any { it["id"] == id } } }
            ?: if (versionId != null) invalid("car_version_id", "Неизвестная комплектация") else null
        val engine = model?.let(::versions)?.first { it["id"] == versionId }?.let { (it["engine"] as Obj)["value"] as String? }
        val id = asUser(a) {
            Garage(s).addCar(AddCarRequest(modelId = model?.id, year = e.int("year_of_issue"), name = e.str("title"),
                vin = e.str("vin"), color = e.str("color"), engine = engine)).blockingGet().id
        }
        return personalCar(a.cars.first { it.id == id })
    }

    // --- expenses and service history ---------------------------------------------------------

    /** The names documents were uploaded under, by path. */
    private val documentNames = mutableMapOf<String, String>()

    private fun expenses(a: Account) = expenses.getOrPut(a.id) { mutableListOf() }

    private fun services(a: Account) = services.getOrPut(a.id) { mutableListOf() }

    private fun day(text: String?): LocalDate? = text?.let { t ->
        listOf("dd.MM.yyyy", "yyyy-MM-dd", "dd/MM/yyyy").firstNotNullOfOrNull { f ->
            runCatching { LocalDate.parse(t.take(10), DateTimeFormatter.ofPattern(f)) }.getOrNull()
        }
    }

    private fun epochDay(seconds: Int?) = seconds?.let { Instant.ofEpochSecond(it.toLong()).atZone(ZoneId.systemDefault()).toLocalDate() }

    /** Whether a date falls within the days of the range's two instants (each end optional). */
    private fun inRange(date: String?, e: DataFetchingEnvironment): Boolean {
        val from = epochDay(e.int("dateStart"))
        val to = epochDay(e.int("dateEnd"))
        if (from == null && to == null) return true
        val d = day(date) ?: return false
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))
    }

    private fun expensesOf(e: DataFetchingEnvironment) = expenses(account(e)).filter {
        (e.int("personal_car_id") == null || it.carId == e.int("personal_car_id")) &&
            (e.int("category") == null || it.category == e.int("category")) && inRange(it.date, e)
    }

    private fun servicesOf(a: Account, e: DataFetchingEnvironment) = services(a).filter {
        (e.int("personal_car_id") == null || it.carId == e.int("personal_car_id")) && inRange(it.date, e)
    }

    private fun carOf(a: Account, id: Int?) = id?.let { i -> a.cars.firstOrNull { it.id == i } ?: invalid("personal_car_id", "Автомобиль не найден") }

    private fun expense(a: Account, x: Expense): Obj = obj("PersonalExpense", "id" to x.id, "user_id" to a.id.toString(),
        "create_date" to x.date, "price" to x.price?.toString(), "personal_car_id" to x.carId, "images" to x.images.map(::stored),
        "mileage" to x.mileage?.toString(), "category" to x.category,
        "category_title" to extra.expenseCategories.firstOrNull { it.id == x.category }?.title, "description" to x.description,
        "personalCar" to a.cars.firstOrNull { it.id == x.carId }?.let { mapOf("title" to (it.name ?: it.model?.title)) })

    private fun saveExpense(e: DataFetchingEnvironment, id: Int?): Obj {
        val a = account(e)
        carOf(a, e.int("personal_car_id"))
        e.int("category")?.let { c -> extra.expenseCategories.firstOrNull { it.id == c } ?: invalid("category", "Неизвестная категория") }
        if ((e.int("price") ?: 0) < 0) invalid("price", "Неверная сумма")
        if ((e.int("mileage") ?: 0) < 0) invalid("mileage", "Неверный пробег")
        val x = if (id == null) Expense(s.nextId(), null, null, null, null, "", null, emptyList()).also { expenses(a) += it }
        else expenses(a).firstOrNull { it.id == id } ?: invalid("id", "Расход не найден")
        x.carId = e.int("personal_car_id")
        x.category = e.int("category")
        x.price = e.int("price")
        x.mileage = e.int("mileage")
        x.description = e.str("description")!!
        x.date = e.str("create_date") ?: x.date
        x.images = files(e, "files", "expenses")
        return expense(a, x)
    }

    private fun service(x: ServiceRecord): Obj = obj("PersonalServiceHistory", "id" to x.id, "create_date" to x.date,
        "personal_car_id" to x.carId, "price" to x.price?.toString(), "title" to x.title, "comment" to x.comment, "content" to x.content,
        "custom_type" to x.customType, "mileage" to x.mileage?.toString(), "status" to x.status, "type" to x.type, "type_title" to null,
        "images" to x.images.map(::stored), "document" to x.documents.map(::stored),
        "dealers" to x.dealerIds.mapNotNull { d -> s.content.dealers.firstOrNull { it.id == d } }.map(::dealer))

    private fun saveService(e: DataFetchingEnvironment, id: Int?): Obj {
        val a = account(e)
        carOf(a, e.int("personal_car_id"))
        if (e.str("title").isNullOrBlank()) invalid("title", "Укажите вид работ")
        val dealers = (e.arguments["dealer_ids"] as List<*>?).orEmpty().filterIsInstance<Int>()
        dealers.forEach { d -> if (s.content.dealers.none { it.id == d }) invalid("dealer_ids", "Дилер не найден") }
        val x = if (id == null) ServiceRecord(s.nextId(), null, "", null, null, null, null, null, null, null, 0, emptyList(),
            emptyList(), emptyList()).also { services(a) += it }
        else services(a).firstOrNull { it.id == id } ?: invalid("id", "Запись не найдена")
        x.carId = e.int("personal_car_id")
        x.title = e.str("title")!!
        x.comment = e.str("comment")
        x.type = e.int("type")
        x.content = e.str("content")
        x.customType = e.str("custom_type")
        x.price = e.int("price")
        x.mileage = e.int("mileage")
        x.date = e.str("create_date") ?: x.date
        e.int("status")?.let { x.status = it }
        x.dealerIds = dealers
        x.images = files(e, "files", "services")
        x.documents = files(e, "filesDocument", "services")
        return service(x)
    }
}
