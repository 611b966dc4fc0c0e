/*
 * Converts GraphQL response fragments and query rows into the app's domain models, with one
 * function per source type. Nested fragments are reached through fragments() accessors and handed
 * to smaller helpers such as mapSubaruFile, mapLocation, mapCarEntityFeature and the handbook
 * mappers. Top-level mappers such as mapCarById, mapDealers and mapSpecialOffer build a whole
 * object tree by calling these helpers, so a change to a helper reaches every parent that uses it.
 * Missing nested data often becomes a null child, an empty list or a fixed default such as 0, ""
 * or false. Several source types have more than one mapper, each filling a different subset of the
 * same domain class.
 */
package ru.melrelix.android.data.remote.graphql

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import ru.melrelix.android.data.domain.Album
import ru.melrelix.android.data.domain.Campaign
import ru.melrelix.android.data.domain.CarAsset
import ru.melrelix.android.data.domain.CarCampaign
import ru.melrelix.android.data.domain.CarFeature
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.data.domain.CarVersion
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.data.domain.City
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.Gallery
import ru.melrelix.android.data.domain.Handbook
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.domain.News
import ru.melrelix.android.data.domain.PersonalCarModel
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.data.domain.Request
import ru.melrelix.android.data.domain.ServiceHistoryFullItem
import ru.melrelix.android.data.domain.ServiceHistoryShortItem
import ru.melrelix.android.data.domain.SpecialOffer
import ru.melrelix.android.data.domain.SpecialOfferCategory
import ru.melrelix.android.data.domain.SpecialOfferType
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.data.domain.SumExpense
import ru.melrelix.android.data.domain.UserProfile
import ru.melrelix.android.data.domain.Vin
import ru.melrelix.android.fragment.AlbumFragment
import ru.melrelix.android.fragment.CarCampaignFullData
import ru.melrelix.android.fragment.CarEntityFeatureFragment
import ru.melrelix.android.fragment.CarModelDetail
import ru.melrelix.android.fragment.CarModelFullDetail
import ru.melrelix.android.fragment.CarVersionFragment
import ru.melrelix.android.fragment.CarVersionSmallData
import ru.melrelix.android.fragment.CategoriesExpenseFragment
import ru.melrelix.android.fragment.CityDetail
import ru.melrelix.android.fragment.DealerDetail
import ru.melrelix.android.fragment.File
import ru.melrelix.android.fragment.GalleryFragment
import ru.melrelix.android.fragment.HandbookFragment
import ru.melrelix.android.fragment.LocationFragment
import ru.melrelix.android.fragment.NewsDetail
import ru.melrelix.android.fragment.NewsShortDetail
import ru.melrelix.android.fragment.PersonalCarSmallData
import ru.melrelix.android.fragment.PersonalExpenseFragment
import ru.melrelix.android.fragment.RequestDetail
import ru.melrelix.android.fragment.ServiceFullData
import ru.melrelix.android.fragment.ServiceSmallData
import ru.melrelix.android.fragment.ShortCarModel
import ru.melrelix.android.fragment.ShortDealer
import ru.melrelix.android.fragment.SpecialOfferCategoryFragment
import ru.melrelix.android.fragment.SpecialOfferDetail
import ru.melrelix.android.fragment.SpecialOfferShort
import ru.melrelix.android.fragment.SpecialOfferTypeFragment
import ru.melrelix.android.fragment.SumExpenseFragment
import ru.melrelix.android.fragment.UserFragment
import ru.melrelix.android.fragment.UserProfile as UserProfileFragment
import ru.melrelix.android.queries.CarAssetsListQuery
import ru.melrelix.android.queries.CarAssetsShortListQuery
import ru.melrelix.android.utils.FilePickerHelper

object Mapper {

    private val sDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    /**
     * Full news mapping that includes previewText; the id is widened to Long and stays null when
     * the source id is null.
     */
    @JvmStatic
    fun mapNews(src: NewsDetail): News {
        return News(
            id = src.id()?.toLong(),
            title = src.title(),
            previewImageUrl = src.preview_image(),
            previewText = src.preview_text(),
            detailText = src.detail_text(),
            publishedAt = src.published_at()
        )
    }

    /**
     * Short news variant: it adds slug but leaves previewText to the News constructor default, so
     * list screens built from it have no preview text.
     */
    @JvmStatic
    fun mapNews(src: NewsShortDetail): News {
        return News(
            id = src.id()?.toLong(),
            title = src.title(),
            previewImageUrl = src.preview_image(),
            publishedAt = src.published_at(),
            slug = src.slug(),
            detailText = src.detail_text()
        )
    }

    /**
     * Builds a complete dealer, including test-drive models. favorite is always false here,
     * because the server data carries no favourite flag and any favourite state has to be applied
     * after mapping. A phone entry with a null number becomes an empty string rather than being
     * dropped, so the phones list keeps the source length; for example [null, "123"] maps to ["",
     * "123"].
     */
    @JvmStatic
    fun mapDealers(src: DealerDetail): Dealer {
        return Dealer(
            id = src.id(),
            title = src.title(),
            fullAddress = src.full_address(),
            url = src.url(),
            location = mapLocation(src.location()?.fragments()?.locationFragment()),
            mainEmail = src.main_email(),
            phones = src.phones()?.map { phone ->
                phone.phone_number() ?: ""
            } ?: emptyList(),
            workTimeFrom = src.work_time_from(),
            workTimeTo = src.work_time_to(),
            fullTimeWork = src.full_time_work(),
            testDriveModels = mapTestDriveModel(src.testDriveModels()),
            favorite = false
        )
    }

    /**
     * Same field set as mapDealers minus testDriveModels, which the ShortDealer fragment does not
     * provide, so that list keeps the Dealer constructor default.
     */
    @JvmStatic
    fun mapShortDealers(src: ShortDealer): Dealer {
        return Dealer(
            id = src.id(),
            title = src.title(),
            fullAddress = src.full_address(),
            url = src.url(),
            location = mapLocation(src.location()?.fragments()?.locationFragment()),
            mainEmail = src.main_email(),
            phones = src.phones()?.map { phone ->
                phone.phone_number() ?: ""
            } ?: emptyList(),
            workTimeFrom = src.work_time_from(),
            workTimeTo = src.work_time_to(),
            fullTimeWork = src.full_time_work(),
            favorite = false
        )
    }

    /**
     * Turns each dealer test-drive entry into a lightweight CarModel with flags, titles and
     * version label only; image, gallery and colors are not filled. The is_active and
     * allow_testDrive integers go through toBoolean, so 1 gives true, 0 gives false and anything
     * else gives null. A null source list yields an empty list.
     */
    private fun mapTestDriveModel(src: List<DealerDetail.TestDriveModel>?): List<CarModel> =
        src?.map { td ->
            CarModel(
                id = td.fragments().carModelDetail().id(),
                title = td.fragments().carModelDetail().title(),
                rusTitle = td.fragments().carModelDetail().russian_title(),
                isActive = td.fragments().carModelDetail().is_active().toBoolean(),
                isAllowTestDrive = td.fragments().carModelDetail().allow_testDrive().toBoolean(),
                versionLabel = td.fragments().carModelDetail().version_label()
            )
        } ?: emptyList()


    /**
     * Null-in, null-out mapping for offer list items. The type field goes into typeId, while the
     * detail overload fills categoryId instead.
     */
    @JvmStatic
    fun mapSpecialOffer(src: SpecialOfferShort?): SpecialOffer? {
        return src?.let {
            // This return exits mapSpecialOffer directly from inside let; the value is the same
            // one let would have produced.
            return SpecialOffer(
                id = it.id(),
                typeId = it.type(),
                startDate = it.begin_date(),
                title = it.title(),
                shortTitle = it.short_title(),
                appContentType = it.app_content_type(),
                appContent = it.app_content(),
                image = mapSubaruFile(src.image()?.fragments()?.file()),
                url = it.url()
            )
        }
    }

    /**
     * Detail mapping that adds dates, content, footnotes and the dealers list, which goes through
     * mapDealersList and so carries full dealer data with test-drive models.
     */
    @JvmStatic
    fun mapSpecialOffer(src: SpecialOfferDetail): SpecialOffer {
        return SpecialOffer(
            id = src.id(),
            categoryId = src.category(),
            title = src.title(),
            announcement = src.announcement(),
            startDate = src.begin_date(),
            endDate = src.end_date(),
            shortTitle = src.short_title(),
            content = src.content(),
            appContentType = src.app_content_type(),
            appContent = src.app_content(),
            footnoteTitle = src.footnoteTitle(),
            footnoteContent = src.footnoteContent(),
            image = mapSubaruFile(src.image()?.fragments()?.file()),
            url = src.url(),
            dealers = mapDealersList(src.dealers())
        )
    }

    /**
     * Returns null only when the whole campaign payload is null. A null sold flag becomes false,
     * and a missing campaigns block or list becomes an empty campaign list.
     */
    @JvmStatic
    fun mapCarVin(src: CarCampaignFullData?): Vin? {
        return src?.let {
            Vin(
                vin = src.vin(),
                isSubaruSold = src.sold_by_subaru() ?: false,
                campaign = src.campaigns()?.list()?.map { mapCampaign(it) } ?: emptyList()
            )
        }
    }

    /**
     * Unwraps each list entry to its nested campaign object and maps it with mapPersonalCampaign,
     * keeping the source order.
     */
    @JvmStatic
    fun mapListCampaigns(src: List<PersonalCarSmallData.Campaign>): List<CarCampaign> {
        return src.map {
            mapPersonalCampaign(it.campaign())
        }
    }

    /**
     * Builds a user's car from small personal data. A null campaigns list is passed on as empty,
     * and carModel and carVersion use the PersonalCarSmallData overloads, which return null when
     * their part is missing.
     */
    @JvmStatic
    fun mapPersonalCars(src: PersonalCarSmallData): PersonalCarModel {
        return PersonalCarModel(
            id = src.id(),
            title = src.title(),
            vin = src.vin(),
            model_id = src.model_id(),
            yearOfIssue = src.year_of_issue(),
            mileage = src.mileage(),
            carModel = mapPersonalCarModel(src.carModel()),
            campaigns = mapListCampaigns(src.campaigns() ?: emptyList()),
            carVersion = mapCarVersion(src.carVersion())
        )
    }

    /**
     * Minimal version mapping with id, title and year only, used where engine and specifications
     * are not needed.
     */
    @JvmStatic
    fun mapCarVersions(src: CarVersionSmallData): CarVersion {
        return CarVersion(
            id = src.id(),
            title = src.title(),
            year = src.year()
        )
    }

    /**
     * Builds the full car model page. Versions are sorted newest year first and then reduced to
     * one per engine featureId, so each engine shows its most recent version. Example: versions
     * (2019, engine A), (2021, engine A) and (2020, engine B) sort to 2021A, 2020B, 2019A, and
     * distinctBy keeps 2021A and 2020B. All versions without an engine share the key null, so only
     * the first of them survives.
     */
    @JvmStatic
    fun mapCarById(src: CarModelFullDetail?): CarModel? {
        return src?.let { carModel ->
            CarModel(
                id = carModel.id(),
                title = carModel.title(),
                rusTitle = carModel.russian_title(),
                isActive = carModel.is_active().toBoolean(),
                isAllowTestDrive = carModel.allow_testDrive().toBoolean(),
                versionLabel = carModel.version_label(),
                image = mapSubaruFile(carModel.image()?.fragments()?.file()),
                gallery = mapGallery(carModel.gallery()?.fragments()?.galleryFragment()),
                brochures = mapBrochureFiles(src.brochureFiles() ?: emptyList()),
                prices = mapPriceFiles(src.pricelistFiles() ?: emptyList()),
                carVersions = carModel.versions()
                    ?.map { mapCarVersion(it.fragments().carVersionFragment()) }
                    ?.sortedByDescending { it.year }
                    ?.distinctBy { it.engine?.featureId }
                    ?: emptyList(),
                interiorColors = carModel.interiorColors()?.map {
                    // Interior colors and exterior colors share the same feature fragment mapping;
                    // a null list becomes an empty list.
                    mapCarEntityFeature(it.fragments().carEntityFeatureFragment())
                } ?: emptyList(),
                colors = carModel.colors()?.map {
                    // Exterior colors here carry id, featureId, value, image and handbook, unlike
                    // mapColor, which fills only mainImage and handbook.
                    mapCarEntityFeature(it.fragments().carEntityFeatureFragment())
                } ?: emptyList(),
                carUrl = this.mapCarUrl(carModel.title())
            )
        }
    }

    /**
     * Chooses a model page address by exact title match. Titles are compared case-sensitively, and
     * any other or null title falls through to the else branch address.
     */
    @JvmStatic
    private fun mapCarUrl(carTitle: String?) = when(carTitle) {
        "Forester" -> "https://brand-site.example/models/forester"
        "Subaru XV" -> "https://brand-site.example/models/xv"
        "Outback" -> "https://brand-site.example/models/outback"
        "WRX & WRX STI" -> "https://brand-site.example/models/wrx"
        else -> "https://brand-site.example/models/legacy"
    }

    /**
     * Full version mapping used by mapCarById. Its engine featureId is the key for the per-engine
     * de-duplication there, so a version whose engine is absent keeps engine null.
     */
    @JvmStatic
    private fun mapCarVersion(src: CarVersionFragment): CarVersion {
        return CarVersion(
            id = src.id(),
            title = src.title(),
            year = src.year(),
            engine = src.engine()?.let { mapCarEntityFeature(it.fragments().carEntityFeatureFragment()) },
            specifications = src.specifications()?.map {
                mapCarEntityFeature(it.fragments().carEntityFeatureFragment())
            } ?: emptyList()
        )
    }

    /**
     * Shared mapper for engines, specifications and colors. The nested image and handbook are each
     * null-tolerant and become null when absent.
     */
    @JvmStatic
    private fun mapCarEntityFeature(src: CarEntityFeatureFragment): CarFeature {
        return CarFeature(
            id = src.id(),
            featureId = src.feature_id(),
            value = src.value(),
            image = mapSubaruFile(src.image()?.fragments()?.file()),
            handbook = mapCarHandbook(src.handbook()?.fragments()?.handbookFragment())
        )
    }

    /**
     * The most complete handbook mapping, with hex, units and image. mapHandbook,
     * mapPersonalHandbook and mapSpecificationHandbook fill narrower subsets of the same Handbook
     * type.
     */
    @JvmStatic
    fun mapCarHandbook(src: HandbookFragment?): Handbook? {
        return src?.let {
            Handbook(
                id = src.id(),
                title = src.title(),
                internationalTitle = src.international_title(),
                hex = src.hex(),
                units = src.units(),
                image = mapSubaruFile(src.image()?.fragments()?.file())
            )
        }
    }

    /**
     * Asset list entries carry only a title; every other CarAsset field keeps its constructor
     * default.
     */
    @JvmStatic
    fun mapShortCarAssets(src: List<CarAssetsShortListQuery.CarAsset>): List<CarAsset> {
        return src.map {
            CarAsset(
                title = it.title()
            )
        }
    }

    /**
     * Full asset mapping. The image goes through mapSubaruFile, so a missing image gives null, and
     * a present one has its size formatted.
     */
    @JvmStatic
    fun mapCarAssets(src: List<CarAssetsListQuery.CarAsset>): List<CarAsset> {
        return src.map {
            CarAsset(
                id = it.id(),
                title = it.title(),
                content = it.content(),
                image = mapSubaruFile(it.image()?.fragments()?.file())
            )
        }
    }

    /**
     * Personal-car version overload: it fills title, specifications and engine but no id or year.
     * A null specifications list becomes empty, and a null engine stays null.
     */
    @JvmStatic
    fun mapCarVersion(src: PersonalCarSmallData.CarVersion?): CarVersion? {
        return src?.let {
            CarVersion(
                title = it.title(),
                specifications = mapSpecifications(it.specifications() ?: emptyList()),
                engine = mapEngine(it.engine())
            )
        }
    }

    /**
     * The engine feature for a personal car keeps only its value and a handbook with a title.
     */
    @JvmStatic
    fun mapEngine(src: PersonalCarSmallData.Engine?): CarFeature? {
        return src?.let {
            CarFeature(
                value = it.value(),
                handbook = mapPersonalHandbook(it.handbook())
            )
        }
    }

    /**
     * Each specification keeps id, value and a handbook with title and units, which is enough to
     * show a value with its unit.
     */
    @JvmStatic
    fun mapSpecifications(src: List<PersonalCarSmallData.Specification>): List<CarFeature> {
        return src.map {
            CarFeature(
                id = it.id(),
                value = it.value(),
                handbook = mapSpecificationHandbook(it.handbook())
            )
        }
    }

    /**
     * Specification handbooks keep only title and units.
     */
    @JvmStatic
    fun mapSpecificationHandbook(src: PersonalCarSmallData.Handbook1?): Handbook? {
        return src?.let {
            Handbook(
                title = it.title(),
                units = it.units()
            )
        }
    }


    /**
     * Model card mapping. isActive is not passed, so it keeps the CarModel default, while
     * mapCarById and mapTestDriveModel set it from the API flag. Colors come from mapColor, so
     * each entry has only a main image and a handbook.
     */
    @JvmStatic
    fun mapCarModel(src: CarModelDetail): CarModel {
        return CarModel(
            id = src.id(),
            title = src.title(),
            rusTitle = src.russian_title(),
            isAllowTestDrive = src.allow_testDrive().toBoolean(),
            versionLabel = src.version_label(),
            image = mapSubaruFile(src.image()?.fragments()?.file()),
            gallery = mapGallery(src.gallery()?.fragments()?.galleryFragment()),
            colors = mapColor(src.colors() ?: emptyList())
        )
    }

    /**
     * The smallest model mapping, with id, titles and image, for lists that need no flags or
     * gallery.
     */
    @JvmStatic
    fun mapShortCarModel(src: ShortCarModel): CarModel {
        return CarModel(
            id = src.id(),
            title = src.title(),
            rusTitle = src.russian_title(),
            image = mapSubaruFile(src.image()?.fragments()?.file())
        )
    }

    /**
     * A null gallery gives null. A gallery whose album list is missing gives a Gallery with no
     * albums.
     */
    @JvmStatic
    fun mapGallery(src: GalleryFragment?): Gallery? {
        return src?.let {
            Gallery(
                title = src.title(),
                albums = mapAlbum(src.album() ?: emptyList())
            )
        }
    }

    /**
     * Personal-car model with only title and image. The inner return@let leaves the let lambda,
     * not the function, so it just supplies the image value.
     */
    @JvmStatic
    fun mapPersonalCarModel(src: PersonalCarSmallData.CarModel?): CarModel? {
        return src?.let { carModel ->
            CarModel(
                title = carModel.title(),
                image = carModel.image()?.let {
                    // When the image block exists, its file fragment is always mapped, so image is
                    // null only when the image block itself is missing.
                    return@let mapSubaruFile(it.fragments().file())
                }
            )
        }
    }

    /**
     * Color entries keep only the main image and a handbook with title, international title and
     * hex, which describe the color swatch.
     */
    @JvmStatic
    fun mapColor(src: List<CarModelDetail.Color>): List<CarFeature> {
        return src.map {
            CarFeature(
                mainImage = mapSubaruFile(it.mainImage()?.fragments()?.file()),
                handbook = mapHandbook(it.handbook())
            )
        }
    }

    /**
     * Color handbook subset: title, internationalTitle and hex, with no units or image.
     */
    @JvmStatic
    fun mapHandbook(src: CarModelDetail.Handbook?): Handbook? {
        return src?.let {
            Handbook(
                title = it.title(),
                internationalTitle = it.international_title(),
                hex = it.hex()
            )
        }
    }

    /**
     * Engine handbook subset for personal cars: title only.
     */
    @JvmStatic
    fun mapPersonalHandbook(src: PersonalCarSmallData.Handbook?): Handbook? {
        return src?.let {
            Handbook(
                title = it.title()
            )
        }
    }

    /**
     * Central file mapping used by most image fields. A null file gives null. A missing size is
     * formatted as 0 bytes by FilePickerHelper.formatSize, and is_main goes through toBoolean, so
     * only 0 or 1 give a definite flag.
     */
    @JvmStatic
    fun mapSubaruFile(src: File?): SubaruFile? {
        return src?.let {
            SubaruFile(
                id = src.id(),
                title = src.title(),
                description = src.description(),
                filename = src.filename(),
                path = src.path(),
                type = src.type(),
                size = FilePickerHelper.formatSize(src.size()?.toLong() ?: 0),
                isMain = src.is_main().toBoolean()
            )
        }
    }

    /**
     * Each album is read from its albumFragment; a null file list becomes empty before mapping.
     */
    @JvmStatic
    fun mapAlbum(src: List<GalleryFragment.Album>): List<Album> {
        return src.map {
            Album(
                id = it.fragments().albumFragment().id(),
                title = it.fragments().albumFragment().title(),
                files = mapFiles(it.fragments().albumFragment().files() ?: emptyList())
            )
        }
    }

    /**
     * Album files keep only filename and path; id, title, size and the main flag are left at
     * constructor defaults.
     */
    @JvmStatic
    fun mapFiles(src: List<AlbumFragment.File>): List<SubaruFile> {
        return src.map {
            SubaruFile(
                filename = it.fragments().file().filename(),
                path = it.fragments().file().path()
            )
        }
    }

    /**
     * Price list files keep id, title, filename and path, but no size, unlike files mapped through
     * mapSubaruFile.
     */
    @JvmStatic
    fun mapPriceFiles(src: List<CarModelFullDetail.PricelistFile>): List<SubaruFile> {
        return src.map {
            SubaruFile(
                id = it.fragments().file().id(),
                title = it.fragments().file().title(),
                filename = it.fragments().file().filename(),
                path = it.fragments().file().path()
            )
        }
    }

    /**
     * Same field subset as mapPriceFiles, applied to brochure files.
     */
    @JvmStatic
    fun mapBrochureFiles(src: List<CarModelFullDetail.BrochureFile>): List<SubaruFile> {
        return src.map {
            SubaruFile(
                id = it.fragments().file().id(),
                title = it.fragments().file().title(),
                filename = it.fragments().file().filename(),
                path = it.fragments().file().path()
            )
        }
    }

    /**
     * Always returns a Location. A missing fragment gives Location.empty(), while a fragment with
     * a missing coordinate puts 0.0 in that coordinate only; for example latitude 55.7 with a null
     * longitude gives (55.7, 0.0).
     */
    @JvmStatic
    fun mapLocation(src: LocationFragment?): Location {
        return src?.let {
            Location(
                lat = src.latitude()?.toDouble() ?: 0.0,
                lon = src.longitude()?.toDouble() ?: 0.0
            )
        } ?: Location.empty()
    }

    /**
     * Maps one recall campaign from the VIN lookup. The campaign code becomes the numeric id, and
     * a null completion flag becomes false.
     */
    @JvmStatic
    fun mapCampaign(src: CarCampaignFullData.List): Campaign {
        return Campaign(
            id = src.code()?.toInt(),
            title = src.type_name(),
            body = src.description(),
            is_completed = src.is_completed() ?: false,
            campaign_link = src.description_link()
        )
    }

    /**
     * Personal campaign mapping copies id, title, body and creation date as they stand.
     */
    @JvmStatic
    fun mapPersonalCampaign(src: PersonalCarSmallData.Campaign1?): CarCampaign {
        return CarCampaign(
            id = src!!.id(),
            title = src.title(),
            body = src.body(),
            created_at = src.created_at()
        )
    }

    /**
     * Category mapping keeps only id and title.
     */
    @JvmStatic
    fun mapSpecialOfferCategory(src: SpecialOfferCategoryFragment): SpecialOfferCategory {
        return SpecialOfferCategory(
            id = src.id(),
            title = src.title()
        )
    }

    /**
     * Request has no argument constructor here, so it is created empty and then filled one
     * property at a time.
     */
    @JvmStatic
    fun mapRequest(src: RequestDetail): Request {
        val request: Request = Request()
        request.carId = src.car_id()!!
        request.type = src.type()!!
        request.firstname = src.firstname()!!
        request.middlename = src.middlename()!!
        request.lastname = src.lastname()!!
        request.phone = src.phone()!!
        request.email = src.email()!!
        request.data = src.data()!!
        request.cityId = src.city_id()!!
        request.dealerId = src.dealer_id()!!
        request.status = src.status()!!
        return request
    }

    /**
     * Builds full dealers for a special offer with the same fields as mapDealers, test-drive
     * models included. The source order is kept, and an empty source gives an empty list.
     */
    @JvmStatic
    fun mapDealersList(src: List<SpecialOfferDetail.Dealer>): List<Dealer>? {
        val dealers = mutableListOf<Dealer>()
        src.forEach {
            // Each dealer entry wraps a dealerDetail fragment, which holds the actual dealer
            // fields.
            val detail = it.fragments().dealerDetail()
            dealers.add(
                Dealer(
                    id = detail.id(),
                    title = detail.title(),
                    location = mapLocation(detail.location()?.fragments()?.locationFragment()),
                    phones = detail.phones()?.map { phone ->
                        phone.phone_number() ?: ""
                    } ?: emptyList(),
                    mainEmail = detail.main_email(),
                    fullAddress = detail.full_address(),
                    url = detail.url(),
                    testDriveModels = mapTestDriveModel(detail.testDriveModels()),
                    fullTimeWork = detail.full_time_work(),
                    workTimeFrom = detail.work_time_from(),
                    workTimeTo = detail.work_time_to(),
                    favorite = false
                )
            )
        }
        return dealers
    }

    /**
     * Offer type mapping keeps only id and title.
     */
    @JvmStatic
    fun mapSpecialOfferTypes(src: SpecialOfferTypeFragment): SpecialOfferType {
        return SpecialOfferType(
            id = src.id(),
            title = src.title()
        )
    }

    /**
     * Unlike mapLocation, coordinates are read directly from the location fragment without
     * defaults.
     */
    @JvmStatic
    fun mapCity(src: CityDetail): City {
        return City(
            id = src.id(),
            title = src.title(),
            location = Location(
                lat = src.location()!!.fragments().locationFragment().latitude()!!.toDouble(),
                lon = src.location()!!.fragments().locationFragment().longitude()!!.toDouble()
            )
        )
    }

    // API flags: 0 is false, 1 is true, anything else is unknown
    fun Int?.toBoolean(): Boolean? {
        // Example: is_active 1 gives true, 0 gives false, and 2 or null give null. As a member
        // extension of Mapper, it is visible only inside Mapper's scope.
        return when (this) {
            0 -> false
            1 -> true
            else -> null
        }
    }

    /**
     * Converts Unix seconds to milliseconds before formatting with the shared day-month-year
     * pattern, so 86400 becomes the date one day after the epoch in the default locale. Any
     * formatting failure gives null.
     */
    @JvmStatic
    private fun toDateString(seconds: Int): String? {
        return try {
            val date = Date(TimeUnit.SECONDS.toMillis(seconds.toLong()))
            sDateFormat.format(date)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null images list stays null here rather than becoming empty, and mapNotNull drops entries
     * for which mapSubaruFile returns null. A missing category becomes -1, so readers have to
     * treat -1 as no category. carTitle comes from the nested personal car when it is present.
     */
    @JvmStatic
    fun mapPersonalExpense(src: PersonalExpenseFragment): PersonalExpenseModel {
        return PersonalExpenseModel(
            id = src.id(),
            userId = src.user_id(),
            personalCarId = src.personal_car_id(),
            createDate = src.create_date(),
            price = src.price(),
            mileage = src.mileage(),
            imagesList = src.images()?.mapNotNull { mapSubaruFile(it.fragments().file()) },
            category = src.category()?.toInt() ?: -1,
            categoryTitle = src.category_title(),
            description = src.description(),
            carTitle = src.personalCar()?.title()
        )
    }

    /**
     * A missing title becomes an empty string, while sum and color are copied as they are.
     */
    @JvmStatic
    fun mapCategoriesExpense(src: CategoriesExpenseFragment): CategoriesExpense {
        return CategoriesExpense(
            id = src.id()!!,
            title = src.title() ?: "",
            sum = src.sum(),
            color = src.color()
        )
    }

    /**
     * Service list row with non-null defaults: 0 for ids, "0" for price, and "" for title, date
     * and mileage. Only the first dealer is kept, with id and title, so dealers [A, B] give dealer
     * A; a missing or empty dealer list gives null.
     */
    @JvmStatic
    fun mapServiceHistory(src: ServiceSmallData): ServiceHistoryShortItem {
        return ServiceHistoryShortItem(
            id = src.id() ?: 0,
            carId = src.personal_car_id() ?: 0,
            price = src.price() ?: "0",
            title = src.title() ?: "",
            dealer = if (src.dealers()?.isNotEmpty() == true) {
                Dealer(
                    id = src.dealers()?.get(0)?.id(),
                    title = src.dealers()?.get(0)?.title(),
                    favorite = false
                )
            } else null,
            createDate = src.create_date() ?: "",
            mileage = src.mileage() ?: ""
        )
    }

    /**
     * Full service record. Every dealer is kept, with id and title only, and each text or number
     * field falls back to "", "0" or 0. Documents and images are built directly rather than
     * through mapSubaruFile, so they keep only path, formatted size and filename, with a missing
     * size formatted as 0.
     */
    @JvmStatic
    fun mapFullServiceHistory(src: ServiceFullData): ServiceHistoryFullItem {
        return ServiceHistoryFullItem(
            id = src.id() ?: 0,
            create_date = src.create_date() ?: "",
            dealers = src.dealers()?.map {
                Dealer(
                    id = it.id(),
                    title = it.title(),
                    favorite = false
                )
            } ?: emptyList(),
            documents = src.document()?.map {
                SubaruFile(
                    path = it.path(),
                    size = FilePickerHelper.formatSize(it.size()?.toLong() ?: 0),
                    filename = it.filename()
                )
            } ?: emptyList(),
            mileage = src.mileage() ?: "",
            price = src.price() ?: "0",
            type_title = src.type_title() ?: "",
            images = src.images()?.map {
                SubaruFile(
                    path = it.path(),
                    size = FilePickerHelper.formatSize(it.size()?.toLong() ?: 0),
                    filename = it.filename()
                )
            } ?: emptyList(),
            personalCarId = src.personal_car_id() ?: 0,
            title = src.title() ?: "",
            type = src.type() ?: 0,
            status = src.status() ?: 0,
            comment = src.comment() ?: "",
            custom_type = src.custom_type() ?: "",
            content = src.content() ?: ""
        )
    }

    /**
     * Account mapping that combines top-level user fields with the nested profile fragment. If the
     * profile or its fragment is missing, every profile field becomes null, but city still becomes
     * a City object with null id and title. A null files list stays null.
     */
    @JvmStatic
    fun mapUserData(src: UserFragment): UserProfile {
        return UserProfile(
            id = src.id(),
            email = src.email(),
            accessToken = src.access_token(),
            status = src.status(),
            files = src.files()?.map {
                mapSubaruFile(it.fragments().file())!!
            },
            firstName = src.userProfile()?.fragments()?.userProfile()?.firstname(),
            middleName = src.userProfile()?.fragments()?.userProfile()?.middlename(),
            surname = src.userProfile()?.fragments()?.userProfile()?.lastname(),
            phone = src.userProfile()?.fragments()?.userProfile()?.phone(),
            birthday = src.userProfile()?.fragments()?.userProfile()?.birthday(),
            carModel = src.userProfile()?.fragments()?.userProfile()?.car_model(),
            carModification = src.userProfile()?.fragments()?.userProfile()?.car_modification(),
            carYear = src.userProfile()?.fragments()?.userProfile()?.car_year(),
            city = mapCityProfile(src.userProfile()?.fragments()?.userProfile()?.city())
        )
    }

    /**
     * Wraps the single sum value of the expense total.
     */
    @JvmStatic
    fun mapSumExpense(src: SumExpenseFragment): SumExpense {
        return SumExpense(
            sum = src.sum()!!
        )
    }

    /**
     * Profile-only mapping: the email comes from the nested user. Unlike mapUserData, accessToken,
     * status and files are not filled.
     */
    @JvmStatic
    fun mapUserProfile(src: UserProfileFragment): UserProfile {
        return UserProfile(
            id = src.id(),
            firstName = src.firstname(),
            middleName = src.middlename(),
            surname = src.lastname(),
            phone = src.phone(),
            birthday = src.birthday(),
            carModel = src.car_model(),
            carModification = src.car_modification(),
            carYear = src.car_year(),
            email = src.user()?.email(),
            city = mapCityProfile(src.city())
        )
    }

    /**
     * Never returns null. A missing city gives a City with null id and title, and no location is
     * set in either case.
     */
    @JvmStatic
    fun mapCityProfile(src: UserProfileFragment.City?): City {
        return City(
            id = src?.id(),
            title = src?.title()
        )
    }
}
