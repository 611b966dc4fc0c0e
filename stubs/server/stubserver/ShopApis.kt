// Test-side stand-in for the app's shop server (it can't be had): the app's own Retrofit
// interfaces of online_shop_api/apis, implemented over State. Payment is never made here: an order
// stays unpaid until a test calls State.markPaid.
package stubserver

import io.reactivex.Single
import ru.melrelix.android.online_shop_api.apis.CartApi
import ru.melrelix.android.online_shop_api.apis.CatalogApi
import ru.melrelix.android.online_shop_api.apis.CommonApi
import ru.melrelix.android.online_shop_api.apis.MaintananceApi
import ru.melrelix.android.online_shop_api.apis.ModelsApi
import ru.melrelix.android.online_shop_api.apis.OrderApi
import ru.melrelix.android.online_shop_api.apis.RequestApi
import ru.melrelix.android.online_shop_api.models.*
import java.math.BigDecimal

/** The implementations of the shop host, one per interface. */
fun shopApis(s: State): List<Any> = ShopApis(s).let { listOf(it.Cart(), it.Catalog(), it.Common(), it.Models(), it.Orders(), it.Maintanance(), it.Requests()) }

class ShopApis(private val s: State) {
    private val products get() = s.content.products
    private val yes = EmptyResponse(true)

    private fun product(id: Int?) = products.firstOrNull { it.id == id } ?: notFound("Товар не найден")

    private fun ShopProduct.item() = ProductItem(id, title, vendorCode, categoryId, image?.let(s::url), s.url("/shop/catalogItem/$id"),
        price, if (quantity > 0) "В наличии" else "Нет в наличии", quantity, discount, arigatoPoints)

    private fun ShopProduct.unitPrice() = price - (discount ?: BigDecimal.ZERO)

    /** The shop model a request's car filter names: a shop model id, or the garage car whose model has that title. */
    private fun modelFilter(carId: Int?, modelId: Int?): Int? = modelId ?: carId?.let { id ->
        val title = s.user().cars.firstOrNull { it.id == id }?.model?.title ?: notFound("Автомобиль не найден")
        s.content.shopModels.firstOrNull { it.title.equals(title, true) }?.id ?: -1
    }

    private fun fits(p: ShopProduct, model: Int?) = model == null || p.modelIds == null || model in p.modelIds

    /** The category and all below it. */
    private fun subtree(id: Int): Set<Int> {
        fun find(list: List<CategoryItem>): CategoryItem? = list.firstNotNullOfOrNull { if (it.id == id) it else find(it.children.orEmpty()) }
        fun ids(c: CategoryItem): List<Int> = listOfNotNull(c.id) + c.children.orEmpty().flatMap { ids(it) }
        return ids(find(s.content.categories) ?: notFound("Категория не найдена")).toSet()
    }

    private fun cartLine(p: ShopProduct, quantity: Int) = CartProductItem(quantity, p.item().quantity, p.unitPrice() * quantity.toBigDecimal(), p.item())

    private fun Account.cartLines() = cart.map { (id, quantity) -> cartLine(product(id), quantity) }

    private fun Account.cartSum() = cartLines().fold(BigDecimal.ZERO) { sum, it -> sum + it.summ!! }

    private fun Account.releasePoints() {
        reservedPoints -= cartPointsApplied
        cartPointsApplied = 0
        cartPointsRequested = null
    }

    /** What a paid order brings: the receipt and the points it earns. */
    fun pay(a: Account, order: OrderItem) {
        if (order.isPayed == true) return
        order.isPayed = true
        order.status = OrderItem.StatusEnum.CONFIRMED
        order.statusText = "Подтверждён"
        order.receipts = listOf(ReceiptItem("Кассовый чек", State.now(), s.url("/shop/receipt/${order.id}")))
        order.arigatoPointsEarned?.toInt()?.takeIf { it > 0 }?.let { Loyalty.add(a, it, "Покупка: ${order.name}") }
    }

    inner class Cart : CartApi {
        private fun change(id: Int?, by: Int): Single<EmptyResponse> {
            val a = s.user()
            val p = product(id)
            val quantity = (a.cart[p.id] ?: 0) + by
            if (quantity > p.quantity) invalid("amount", "Недостаточно товара: в наличии ${p.quantity} шт.")
            if (quantity <= 0) a.cart.remove(p.id) else a.cart[p.id] = quantity
            // Points applied to a cart that changed must be applied again.
            a.releasePoints()
            return ok(yes)
        }

        override fun addProduct(body: AddProductRequest?): Single<EmptyResponse> =
            change(body?.id, body?.amount?.takeIf { it > 0 } ?: 1)

        override fun increaseProductAmount(body: BasketProductRequest?): Single<EmptyResponse> = change(body?.id, 1)

        override fun decreaseProductAmount(body: BasketProductRequest?): Single<EmptyResponse> {
            if (s.user().cart[body?.id] == null) notFound("Товара нет в корзине")
            return change(body?.id, -1)
        }

        override fun deleteProduct(body: BasketProductRequest?): Single<EmptyResponse> {
            val a = s.user()
            a.cart.remove(product(body?.id).id) ?: notFound("Товара нет в корзине")
            a.releasePoints()
            return ok(yes)
        }

        override fun clear(): Single<EmptyResponse> {
            val a = s.user()
            a.cart.clear()
            a.releasePoints()
            return ok(yes)
        }

        override fun getCart(): Single<GetCartResponse> {
            val a = s.user()
            val discount = a.cart.entries.fold(BigDecimal.ZERO) { sum, (id, q) -> sum + (product(id).discount ?: BigDecimal.ZERO) * q.toBigDecimal() }
            val earn = a.cart.entries.sumOf { (id, q) -> (product(id).arigatoPoints ?: 0) * q }
            return ok(GetCartResponse(true, GetCartResponseData(a.cartSum(), discount, earn, a.cartPointsApplied, a.cartLines())))
        }

        override fun getRecomendedProducts(): Single<GetRecomendedProductsResponse> {
            val cart = s.user().cart.keys
            return ok(GetRecomendedProductsResponse(true, cart.flatMap { product(it).recommended.orEmpty() }.distinct()
                .filter { it !in cart }.map { product(it).item() }))
        }

        override fun requestApplyArigatoPoints(body: RequestApplyArigatoPointsRequest?): Single<EmptyResponse> {
            val a = s.user()
            a.releasePoints()
            val points = body?.points?.takeIf { it > 0 } ?: invalid("points", "Укажите количество баллов")
            if (points > a.points - a.reservedPoints) invalid("points", "Недостаточно баллов")
            if (points.toBigDecimal() > a.cartSum()) invalid("points", "Баллами можно оплатить не больше суммы заказа")
            a.cartPointsRequested = points
            s.issueCode("points:${a.id}")
            return ok(yes)
        }

        override fun confirmApplyArigatoPoints(body: ConfirmApplyArigatoPointsRequest?): Single<EmptyResponse> {
            val a = s.user()
            val points = a.cartPointsRequested ?: invalid("code", "Нет баллов для списания")
            s.useCode("points:${a.id}", body?.code)
            a.cartPointsRequested = null
            a.cartPointsApplied = points
            a.reservedPoints += points
            return ok(yes)
        }
    }

    inner class Catalog : CatalogApi {
        override fun getCategoriesList(): Single<GetCategoriesListResponse> = ok(GetCategoriesListResponse(true, s.content.categories))

        override fun getCategoriesWithProductsList(categoryId: Int?, carId: Int?, modelId: Int?, modelYearId: Int?, engineId: Int?,
                                                   transmissionId: Int?, onlyMaintanance: Boolean?,
                                                   maintenanceId: Int?): Single<GetCategoriesWithProductsListResponse> {
            val within = categoryId?.let { subtree(it) }
            // The modelYearId, engineId and transmissionId arguments that the API takes play no
            // part here or in the other catalog and main-screen calls of this stub: only the shop
            // model, given directly or found through a garage car, narrows the products.
            val model = modelFilter(carId, modelId)
            return ok(GetCategoriesWithProductsListResponse(true, products.filter {
                (within == null || it.categoryId in within) && fits(it, model) &&
                    (onlyMaintanance != true || !it.maintenanceIds.isNullOrEmpty()) &&
                    (maintenanceId == null || maintenanceId in it.maintenanceIds.orEmpty())
            }.map { it.categoryId }.distinct()))
        }

        override fun getProduct(id: Int): Single<GetProductResponse> {
            val p = product(id)
            return ok(GetProductResponse(true, GetProductResponseItem(p.id, p.title, p.categoryId, p.image?.let(s::url), p.price, p.discount,
                p.arigatoPoints, p.item().quantity, p.gallery?.map(s::url), p.vendorCode, p.country,
                p.modelIds?.mapNotNull { m -> s.content.shopModels.firstOrNull { it.id == m }?.title },
                p.description, p.characteristics)))
        }

        override fun getProductRecomendedProducts(id: Int): Single<GetRecomendedProductsResponse> =
            ok(GetRecomendedProductsResponse(true, product(id).recommended.orEmpty().map { product(it).item() }))

        override fun getProductReplaceProducts(id: Int): Single<GetRecomendedProductsResponse> =
            ok(GetRecomendedProductsResponse(true, product(id).replacements.orEmpty().map { product(it).item() }))

        override fun getProductsList(categoryId: Int?, maintenanceId: Int?, onlyMaintanance: Boolean?, carId: Int?, modelId: Int?,
                                     modelYearId: Int?, engineId: Int?, transmissionId: Int?, limit: Int?, offset: Int?, query: String?,
                                     minPrice: Int?, maxPrice: Int?, sortBy: String?): Single<GetProductsListResponse> {
            val within = categoryId?.let { subtree(it) }
            val model = modelFilter(carId, modelId)
            val text = query?.trim()?.takeIf { it.isNotEmpty() }
            text?.let { q -> s.caller?.searchQueries?.let { it.remove(q); it.add(0, q) } }
            val found = products.filter {
                (within == null || it.categoryId in within) && fits(it, model) &&
                    (onlyMaintanance != true || !it.maintenanceIds.isNullOrEmpty()) &&
                    (maintenanceId == null || maintenanceId in it.maintenanceIds.orEmpty()) &&
                    (text == null || it.title.contains(text, true) || it.vendorCode.contains(text, true))
            }
            val priced = found.filter { p ->
                (minPrice == null || p.unitPrice() >= minPrice.toBigDecimal()) && (maxPrice == null || p.unitPrice() <= maxPrice.toBigDecimal())
            }
            val sort = sortBy.orEmpty().uppercase()
            val sorted = when {
                "DESC" in sort -> priced.sortedByDescending { it.unitPrice() }
                "ASC" in sort -> priced.sortedBy { it.unitPrice() }
                // By popularity: most ordered first.
                else -> priced.sortedByDescending { p ->
                    s.accounts.values.flatMap { it.orders }.flatMap { it.products.orEmpty() }.filter { it.product?.id == p.id }.sumOf { it.quantity ?: 0 }
                }
            }
            return ok(GetProductsListResponse(true, sorted.size, found.minOfOrNull { it.unitPrice() } ?: BigDecimal.ZERO,
                found.maxOfOrNull { it.unitPrice() } ?: BigDecimal.ZERO, sorted.page(limit, offset).map { it.item() }))
        }
    }

    inner class Common : CommonApi {
        override fun getMainSections(carId: Int?, modelId: Int?, modelYearId: Int?, engineId: Int?, transmissionId: Int?): Single<GetMainSectionsResponse> {
            val model = modelFilter(carId, modelId)
            return ok(GetMainSectionsResponse(true, s.content.categories.map { c ->
                val within = subtree(c.id!!)
                MainSectionsItem(c.title, c.id, c.children, products.filter { it.categoryId in within && fits(it, model) }.take(10).map { it.item() })
            }))
        }

        override fun getSearchSuggestion(query: String?, resultCount: Int?, carId: Int?, modelId: Int?, modelYearId: Int?, engineId: Int?,
                                         transmissionId: Int?): Single<GetSearchSuggestionResponse> {
            val q = query?.trim().orEmpty()
            val count = resultCount ?: 10
            val model = modelFilter(carId, modelId)
            fun flat(list: List<CategoryItem>): List<CategoryItem> = list.flatMap { listOf(it) + flat(it.children.orEmpty()) }
            return ok(GetSearchSuggestionResponse(true, GetSearchSuggestionResponseData(
                // A kind with nothing found is left out, as the search screen reads it ("nothing found" once all are).
                s.caller?.searchQueries.orEmpty().filter { it.startsWith(q, true) }.take(count).map { SearchQueryItem(it) }.ifEmpty { null },
                if (q.isEmpty()) null else flat(s.content.categories).filter { it.title.orEmpty().contains(q, true) }.take(count).ifEmpty { null },
                if (q.isEmpty()) null else products.filter { fits(it, model) && (it.title.contains(q, true) || it.vendorCode.contains(q, true)) }
                    .take(count).map { it.item() }.ifEmpty { null })))
        }

        override fun getSpecialOffers(carId: Int?, modelId: Int?, modelYearId: Int?, engineId: Int?, transmissionId: Int?, limit: Int?,
                                      offset: Int?): Single<GetSpecialOffersResponse> {
            val model = modelFilter(carId, modelId)
            return ok(GetSpecialOffersResponse(true, s.content.shopOffers
                .filter { model == null || it.modelIds == null || model in it.modelIds }.map { it.item }.page(limit, offset)))
        }

        override fun syncUser(): Single<EmptyResponse> {
            s.user()
            return ok(yes)
        }
    }

    inner class Models : ModelsApi {
        private fun model(id: Int) = s.content.shopModels.firstOrNull { it.id == id } ?: notFound("Модель не найдена")
        private fun year(modelId: Int, yearId: Int) = model(modelId).years.firstOrNull { it.id == yearId } ?: notFound("Год не найден")

        override fun getModels(): Single<GetModelsResponse> = ok(GetModelsResponse(true, s.content.shopModels.map { ModelItem(it.id, it.title) }))

        override fun getYears(modelId: Int): Single<GetModelsYearsResponse> =
            ok(GetModelsYearsResponse(true, model(modelId).years.map { ModelYearItem(it.id, it.year) }))

        override fun getEngines(modelId: Int, modelYearId: Int): Single<GetModelsEnginesResponse> =
            ok(GetModelsEnginesResponse(true, year(modelId, modelYearId).engines.map { ModelEngineItem(it.id, it.title) }))

        override fun getTransmissions(modelId: Int, modelYearId: Int, modelEngineId: Int): Single<GetModelsTransmissionsResponse> =
            ok(GetModelsTransmissionsResponse(true, (year(modelId, modelYearId).engines.firstOrNull { it.id == modelEngineId }
                ?: notFound("Двигатель не найден")).transmissions))
    }

    inner class Orders : OrderApi {
        private fun pvz(id: Int?) = s.content.pvz.firstOrNull { it.id == id } ?: notFound("Пункт выдачи не найден")
        private fun order(id: Int?) = s.user().orders.firstOrNull { it.id == id } ?: notFound("Заказ не найден")

        override fun calcDeliveryForAddress(body: CalcDeliveryForAddressRequest?): Single<CalcDeliveryResponse> {
            if (body?.city.isNullOrBlank()) invalid("city", "Укажите город")
            // Whatever the address, this stub checks only that a city is given and always answers
            // with the same configured courier price and a term of 3.
            return ok(CalcDeliveryResponse(true, CalcDeliveryResponseData(s.content.addressDelivery, 3)))
        }

        override fun calcDeliveryForPVZ(body: CalcDeliveryForPVZRequest?): Single<CalcDeliveryResponse> {
            pvz(body?.id)
            // Each pickup point gets the same configured price and a term of 2 here; the point is
            // looked up only so that an unknown id is rejected.
            return ok(CalcDeliveryResponse(true, CalcDeliveryResponseData(s.content.pvzDelivery, 2)))
        }

        override fun create(body: CreateOrderRequest?): Single<CreateOrderResponse> {
            val a = s.user()
            body ?: invalid("name", "Нет данных заказа")
            if (a.cart.isEmpty()) invalid("cart", "Корзина пуста")
            if (body.name.isNullOrBlank()) invalid("name", "Укажите имя")
            if (body.phone.isNullOrBlank()) invalid("phone", "Укажите телефон")
            val point = body.pvzId?.let { pvz(it) }
            if (point == null && (body.city.isNullOrBlank() || body.street.isNullOrBlank() || body.house.isNullOrBlank()))
                invalid("address", "Укажите адрес доставки")
            val lines = a.cartLines()
            val id = s.nextId()
            val order = OrderItem(id = id, name = "Заказ №$id", status = OrderItem.StatusEnum.NEW, statusText = "Новый",
                isPayed = false, isRefunded = false, productsAmount = lines.sumOf { it.quantity ?: 0 },
                summ = a.cartSum() - a.cartPointsApplied.toBigDecimal() + (if (point != null) s.content.pvzDelivery else s.content.addressDelivery),
                deliveryPrice = if (point != null) s.content.pvzDelivery else s.content.addressDelivery,
                discount = a.cart.entries.fold(BigDecimal.ZERO) { sum, (pid, q) -> sum + (product(pid).discount ?: BigDecimal.ZERO) * q.toBigDecimal() },
                arigatoPointsSpent = a.cartPointsApplied.toBigDecimal(),
                arigatoPointsEarned = a.cart.entries.sumOf { (pid, q) -> (product(pid).arigatoPoints ?: 0) * q }.toBigDecimal(),
                currency = "₽", dateCreated = State.now(),
                deliveryType = if (point != null) OrderItem.DeliveryTypeEnum.PVZ else OrderItem.DeliveryTypeEnum.ADDRESS,
                deliveryTypeText = if (point != null) "Пункт выдачи" else "Курьером",
                address = if (point == null) listOfNotNull(body.city, body.street, body.house, body.flat?.takeIf { it.isNotBlank() }?.let { "кв. $it" }).joinToString(", ") else null,
                pvz = point?.address, products = lines, receipts = emptyList())
            if (a.cartPointsApplied > 0) {
                Loyalty.spend(a, a.cartPointsApplied, "Оплата баллами: ${order.name}", order.name)
                a.reservedPoints -= a.cartPointsApplied
            }
            a.cartPointsApplied = 0
            a.cart.clear()
            a.orders.add(0, order)
            return ok(CreateOrderResponse(true, order))
        }

        override fun cancel(body: CancelOrderRequest?): Single<EmptyResponse> {
            val a = s.user()
            val order = order(body?.id)
            if (order.status != OrderItem.StatusEnum.NEW || order.isPayed == true) invalid("id", "Заказ нельзя отменить")
            order.status = OrderItem.StatusEnum.CANCELLED
            order.statusText = "Отменён"
            order.arigatoPointsSpent?.toInt()?.takeIf { it > 0 }?.let { Loyalty.add(a, it, "Возврат баллов: ${order.name}") }
            return ok(yes)
        }

        override fun getOrder(id: Int?): Single<GetOrderResponse> = ok(GetOrderResponse(true, order(id)))

        override fun getOrderPayUrl(id: Int?): Single<GetOrderPayUrlResponse> {
            val order = order(id)
            if (order.isPayed == true || order.status == OrderItem.StatusEnum.CANCELLED) invalid("id", "Заказ не ждёт оплаты")
            return ok(GetOrderPayUrlResponse(true, GetOrderPayUrlResponseData(s.url("/shop/pay/${order.id}"),
                s.url("/shop/paysuccess?reference=${order.id}"), s.url("/shop/payerror?reference=${order.id}"))))
        }

        override fun getOrders(status: String?, limit: Int?, offset: Int?): Single<GetOrdersListResponse> =
            ok(GetOrdersListResponse(true, s.user().orders.filter { status.isNullOrEmpty() || it.status?.value == status }.page(limit, offset)))

        override fun getPvzList(limit: Int?, offset: Int?, query: String?): Single<GetPvzListResponse> =
            ok(GetPvzListResponse(true, s.content.pvz.filter { query.isNullOrBlank() || it.address.orEmpty().contains(query.trim(), true) }
                .page(limit, offset)))

        override fun refund(body: ReturnOrderRequest?): Single<EmptyResponse> {
            val a = s.user()
            val order = order(body?.id)
            if (order.isPayed != true || order.isRefunded == true) invalid("id", "Заказ нельзя вернуть")
            body!!.products.orEmpty().forEach { r ->
                val line = order.products.orEmpty().firstOrNull { it.product?.id == r.id } ?: invalid("products", "Товара нет в заказе")
                if ((r.quantity ?: 0) !in 1..(line.quantity ?: 0)) invalid("products", "Неверное количество")
            }
            order.status = OrderItem.StatusEnum.RETURN
            order.statusText = "Возврат"
            order.isRefunded = true
            order.arigatoPointsSpent?.toInt()?.takeIf { it > 0 }?.let { Loyalty.add(a, it, "Возврат баллов: ${order.name}") }
            order.arigatoPointsEarned?.toInt()?.takeIf { it > 0 }
                ?.let { Loyalty.spend(a, minOf(it, a.points), "Возврат заказа: ${order.name}", order.name) }
            return ok(yes)
        }
    }

    inner class Maintanance : MaintananceApi {
        override fun maintananceGetList(): Single<MaintananceGetListResponse> = ok(MaintananceGetListResponse(true, s.content.maintanance))
    }

    inner class Requests : RequestApi {
        override fun searchPartsByVin(body: SearchPartsByVinRequest?): Single<EmptyResponse> {
            body ?: invalid("vin", "Нет данных заявки")
            if (body.vin?.uppercase()?.matches(Regex("[A-HJ-NPR-Z0-9]{17}")) != true) invalid("vin", "Неверный VIN")
            if (body.name.isNullOrBlank()) invalid("name", "Укажите имя")
            if (body.email.isNullOrBlank()) invalid("email", "Укажите e-mail")
            s.partsRequests += s.user() to body
            return ok(yes)
        }
    }
}
