// Test-side stand-in for the app's servers (they can't be had): one small HTTP server on this
// machine, at the port of System.getProperty("server.url"), serving
//   <server>api/...        the main REST API (library/apis),
//   <server>shop/api/...   the shop REST API (online_shop_api/apis),
//   <server>static/...     files the app uploaded (car photos, documents), a placeholder for other images,
//   <server>shop/pay/<id>  the payment page, which takes no payment,
//   <server>graphql        the GraphQL API (GraphQLEndpoint), over the same State.
package stubserver

import android.os.Looper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import ru.melrelix.android.utils.getMoshi
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLConnection
import java.net.URLDecoder
import kotlin.concurrent.thread
import org.robolectric.Shadows.shadowOf

object StubServer {
    val url: String get() = System.getProperty("server.url", "http://127.0.0.1:8089/")

    private var server: HttpServer? = null

    /** The running server's state; a new one each start. */
    lateinit var state: State
        private set

    /** The running server's GraphQL API, with the requests it took. */
    lateinit var graphql: GraphQLEndpoint
        private set

    /**
     * Starts the server with fresh state read from stubs/server/content.json, unless it runs. Its
     * threads are daemons, so it stops by itself when the JVM ends.
     */
    @Synchronized
    fun start(): State {
        if (server != null) return state
        val moshi = getMoshi()
        val s = State(url, moshi, File("stubs/server/content.json"))
        val main = RetrofitDispatcher(moshi, mainApis(s)) { it.name in olderScreensMethods }
        val shop = RetrofitDispatcher(moshi, shopApis(s))
        val port = URI(url).port
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/api/") { serve(it, s, main, "/api/") }
        http.createContext("/shop/api/") { serve(it, s, shop, "/shop/api/") }
        // An image the server names but holds no upload for (news, offers, models, products) is
        // the placeholder.
        val placeholder = File("stubs/server/placeholder.png").readBytes()
        http.createContext("/static/") { exchange ->
            val type = URLConnection.guessContentTypeFromName(exchange.requestURI.path) ?: "application/octet-stream"
            val file = synchronized(s) { s.files[exchange.requestURI.path] }
            if (file == null && type.startsWith("image/")) answer(exchange, 200, placeholder, "image/png")
            else answer(exchange, if (file == null) 404 else 200, file ?: ByteArray(0), type)
        }
        http.createContext("/shop/") { exchange -> payPage(exchange, s) }
        val graphql = GraphQLEndpoint(s, moshi, File("stubs/server/schema.graphqls"), File("stubs/server/content.json"))
        http.createContext("/graphql") { exchange ->
            val json = graphql.execute(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            answer(exchange, 200, json.toByteArray(), "application/json; charset=utf-8")
        }
        // Threads inherit daemon status from the thread that creates them.
        thread(isDaemon = true) { http.start() }.join()
        server = http
        state = s
        this.graphql = graphql
        println("StubServer: listening on $url")
        return s
    }

    /**
     * Lets the screens' calls still under way finish against this server first (half a second of
     * the main looper), so that none of them answers into the next test.
     */
    @Synchronized
    fun stop() {
        val end = System.currentTimeMillis() + 500
        while (server != null && Looper.myLooper() == Looper.getMainLooper() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        server?.stop(0)
        server = null
    }

    private fun serve(exchange: HttpExchange, s: State, dispatcher: RetrofitDispatcher, prefix: String) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val (status, json) = synchronized(s) {
            s.caller = token?.let { s.tokens[it] }
            try {
                dispatcher.dispatch(exchange.requestMethod, exchange.requestURI.path.removePrefix(prefix), query, body)
                    ?: (404 to dispatcher.errorBody(ApiError(404, "Нет такого метода")))
            } finally {
                s.caller = null
            }
        }
        answer(exchange, status, json.toByteArray(), "application/json; charset=utf-8")
    }

    /** The bank's page: it shows what is due and takes no payment; the order stays unpaid. */
    private fun payPage(exchange: HttpExchange, s: State) {
        val id = exchange.requestURI.path.removePrefix("/shop/pay/").toIntOrNull()
        val order = synchronized(s) { s.accounts.values.flatMap { it.orders }.firstOrNull { it.id == id } }
        val html = if (order == null) "<html><body><p>Страница не найдена</p></body></html>"
        else "<html><body><h1>${order.name}</h1><p>К оплате: ${order.summ} ${order.currency}</p>" +
            "<p>Оплата здесь не принимается.</p></body></html>"
        answer(exchange, if (order == null) 404 else 200, html.toByteArray(), "text/html; charset=utf-8")
    }

    fun answer(exchange: HttpExchange, status: Int, body: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
        exchange.close()
    }
}
