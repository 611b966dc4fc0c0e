// Test-side stand-in for the app's servers (they can't be had): the in-memory state both REST
// hosts (and the GraphQL endpoint) work on, and the content read at start from content.json.
package stubserver

import android.webkit.MimeTypeMap
import com.squareup.moshi.Moshi
import ru.melrelix.android.library.models.CampaignModel
import ru.melrelix.android.library.models.CarInfoModel
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.library.models.CityModel
import ru.melrelix.android.library.models.ContentItemModel
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.library.models.DealerModel
import ru.melrelix.android.library.models.DocumentsItem
import ru.melrelix.android.library.models.DocumentsTypeItem
import ru.melrelix.android.library.models.LoyalityCertificateModel
import ru.melrelix.android.library.models.NewsItemModel
import ru.melrelix.android.library.models.NotificationItemModel
import ru.melrelix.android.library.models.OwnerTypeModel
import ru.melrelix.android.library.models.PointAddingModel
import ru.melrelix.android.library.models.PointDecreaseModel
import ru.melrelix.android.library.models.PostwarrantyProgramModel
import ru.melrelix.android.library.models.ProfileData
import ru.melrelix.android.library.models.ServiceBookModel
import ru.melrelix.android.library.models.ServiceRequest
import ru.melrelix.android.library.models.SparesItem
import ru.melrelix.android.library.models.SpecialOfferModel
import ru.melrelix.android.library.models.StaticDataResponse
import ru.melrelix.android.library.models.YearModel
import ru.melrelix.android.online_shop_api.models.CategoryItem
import ru.melrelix.android.online_shop_api.models.GetProductResponseItemCharacteristics
import ru.melrelix.android.online_shop_api.models.MaintananceItem
import ru.melrelix.android.online_shop_api.models.ModelTransmissionItem
import ru.melrelix.android.online_shop_api.models.OrderItem
import ru.melrelix.android.online_shop_api.models.PvzItem
import ru.melrelix.android.online_shop_api.models.SearchPartsByVinRequest
import ru.melrelix.android.online_shop_api.models.SpecialOffersItem
import java.io.File
import java.math.BigDecimal
import java.net.URLConnection
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/** One user, found by phone; everything the user owns on the server hangs off it. */
class Account(val id: Int, phone: String) {
    val profile = ProfileData(phone = phone, isPhoneConfirmed = true, isEmailConfirmed = false,
        isConfirmed = false, isConfirmRequested = false, isNotificationsEnabled = true)
    val phone: String get() = profile.phone!!
    var password: String? = null
    var pendingEmail: String? = null
    var pendingPhone: String? = null
    val deviceTokens = mutableSetOf<String>()
    val cars = mutableListOf<CarModel>()
    val documents = mutableListOf<DocumentsItem>()
    /** Dealers' records of done work on the user's cars. */
    val serviceBook = mutableListOf<ServiceBookModel>()
    val coupons = mutableListOf<CouponData>()
    var points = 0
    var reservedPoints = 0
    val pointsAdding = mutableListOf<PointAddingModel>()
    val pointsDecrease = mutableListOf<PointDecreaseModel>()
    val certificates = mutableListOf<LoyalityCertificateModel>()
    val notifications = mutableListOf<NotificationItemModel>()
    val favoriteDealers = mutableSetOf<Int>()
    /** Product id to quantity, in the order added. */
    val cart = linkedMapOf<Int, Int>()
    var cartPointsRequested: Int? = null
    var cartPointsApplied = 0
    val orders = mutableListOf<OrderItem>()
    val searchQueries = mutableListOf<String>()
}

class VinPrefix(val prefix: String, val modelId: Int, val engine: String?)
class ForModels<T>(val modelIds: List<Int>? = null, val item: T)
class MaintenanceStep(val id: Int, val title: String, val mileage: Int, val workCount: BigDecimal,
                      val replaceWorks: List<String>, val checkWorks: List<String>, val spares: List<SparesItem>)
class AdditionalWork(val id: Int, val name: String, val count: BigDecimal, val spares: List<SparesItem>)
class ShopProduct(val id: Int, val title: String, val vendorCode: String, val categoryId: Int, val image: String?,
                  val price: BigDecimal, val discount: BigDecimal?, val arigatoPoints: Int?, val quantity: Int,
                  val country: String?, val description: String?, val gallery: List<String>?,
                  val characteristics: List<GetProductResponseItemCharacteristics>?,
                  /** Shop model ids the product fits; none means it fits every car. */
                  val modelIds: List<Int>?, val maintenanceIds: List<Int>?,
                  val recommended: List<Int>?, val replacements: List<Int>?)
class ShopEngine(val id: Int, val title: String, val transmissions: List<ModelTransmissionItem>)
class ShopYear(val id: Int, val year: String, val engines: List<ShopEngine>)
class ShopModel(val id: Int, val title: String, val years: List<ShopYear>)

/** What only a server holds, read from content.json at start. */
class Content(
    val cities: List<CityModel>,
    val dealers: List<DealerModel>,
    /** Price of one standard hour of work, by dealer id; "0" is any other dealer. */
    val hourPrices: Map<String, BigDecimal>,
    /** Time slots of a working day, morning, afternoon and evening. */
    val timeSlots: List<List<String>>,
    val news: List<NewsItemModel>,
    val specialOffers: List<ForModels<SpecialOfferModel>>,
    val carTypes: List<CarTypeModel>,
    val years: List<YearModel>,
    val ownerTypes: List<OwnerTypeModel>,
    val carsModels: List<CarInfoModel>,
    val vinPrefixes: List<VinPrefix>,
    val documentTypes: List<DocumentsTypeItem>,
    val welcomeCoupons: List<CouponData>,
    val welcomePoints: Int,
    val welcomeNotifications: List<NotificationItemModel>,
    val warrantyProgram: ContentItemModel,
    val postwarrantyPrograms: List<ForModels<PostwarrantyProgramModel>>,
    val serviceCampaigns: List<ForModels<CampaignModel>>,
    val maintenance: List<MaintenanceStep>,
    val additionalWorks: List<AdditionalWork>,
    val originalParts: List<String>,
    val staticData: StaticDataResponse,
    val categories: List<CategoryItem>,
    val products: List<ShopProduct>,
    val shopModels: List<ShopModel>,
    val pvz: List<PvzItem>,
    val pvzDelivery: BigDecimal,
    val addressDelivery: BigDecimal,
    val shopOffers: List<ForModels<SpecialOffersItem>>,
    val maintanance: List<MaintananceItem>
)

/**
 * Everything the server keeps. Requests are served one at a time, each under this object's lock;
 * a test reads codes or marks an order paid under the same lock.
 */
class State(val baseUrl: String, moshi: Moshi, contentFile: File) {
    val content: Content = moshi.adapter(Content::class.java).fromJson(contentFile.readText())!!
    val accounts = mutableMapOf<String, Account>()
    val tokens = mutableMapOf<String, Account>()
    /** Verification codes by what they confirm: "phone:<digits>", "email:<address>", "points:<account id>". */
    private val codes = mutableMapOf<String, String>()
    /** Phones whose code checkCode accepted, which registerProfile may then register. */
    val checkedPhones = mutableSetOf<String>()
    val serviceRequests = mutableListOf<Pair<Account?, ServiceRequest>>()
    val partsRequests = mutableListOf<Pair<Account, SearchPartsByVinRequest>>()
    /** Uploaded files served under /static/, by path. */
    val files = mutableMapOf<String, ByteArray>()
    private var lastId = 1000
    private val random = java.security.SecureRandom()

    fun nextId() = ++lastId

    /** Who sent the request being served: the account of its Bearer token, or null. */
    var caller: Account? = null

    fun user(): Account = caller ?: throw ApiError(401, "Требуется авторизация")

    fun issueCode(key: String): String {
        val code = (1000 + random.nextInt(9000)).toString()
        codes[key] = code
        println("StubServer: code $code for $key")
        return code
    }

    /** The code last issued for a phone (as the app sends it, digits only), for tests. */
    @Synchronized
    fun code(phone: String): String? = codes["phone:$phone"]

    @Synchronized
    fun codeFor(key: String): String? = codes[key]

    /** Checks and uses up a code; a wrong one answers 422 with the error under "code". */
    fun useCode(key: String, code: String?) {
        if (code == null || codes[key] != code) throw ApiError(422, "Неверный код", mapOf("code" to "Неверный код"))
        codes.remove(key)
    }

    fun newToken(account: Account): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = account }

    /**
     * Stores base64 file content (as the app sends it) under the extension of its type: the one a
     * data URL names, else the one its bytes show (the app's bitmaps are PNG). Answers its path
     * under the server root.
     */
    fun storeFile(folder: String, base64: String): String {
        val bytes = java.util.Base64.getMimeDecoder().decode(base64.substringAfter("base64,"))
        val type = base64.substringBefore(";base64,", "").removePrefix("data:").ifEmpty { null }
            ?: URLConnection.guessContentTypeFromStream(bytes.inputStream())
        val extension = type?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }?.let { ".$it" }.orEmpty()
        val path = "/static/$folder/${nextId()}$extension"
        files[path] = bytes
        return path
    }

    fun url(path: String) = baseUrl.trimEnd('/') + path

    /** Marks an order paid, as the bank would; only a test calls this. */
    @Synchronized
    fun markPaid(orderId: Int) {
        val account = accounts.values.first { a -> a.orders.any { it.id == orderId } }
        ShopApis(this).pay(account, account.orders.first { it.id == orderId })
    }

    companion object {
        val dateTime: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        fun now(): String = LocalDateTime.now().format(dateTime)
        fun today(): String = java.time.LocalDate.now().toString()
    }
}

/** One page of [list] as the requests ask: offset and limit, both optional. */
fun <T> List<T>.page(limit: Int?, offset: Int?): List<T> = drop(offset ?: 0).let { if (limit != null) it.take(limit) else it }

fun notFound(what: String = "Не найдено"): Nothing = throw ApiError(404, what)

fun invalid(field: String, text: String): Nothing = throw ApiError(422, text, mapOf(field to text))
