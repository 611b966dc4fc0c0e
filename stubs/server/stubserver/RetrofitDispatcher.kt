// Test-side stand-in for the app's servers (they can't be had): matches an HTTP request to a
// method of the app's own Retrofit interfaces by its annotations, decodes the arguments with the
// app's Moshi, calls the server's implementation of that interface and encodes what it returns.
package stubserver

import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal

/** An answer other than 200, with its message and the field errors. */
class ApiError(val status: Int, message: String, val errors: Map<String, String> = emptyMap()) : RuntimeException(message)

class RetrofitDispatcher(
    private val moshi: Moshi,
    implementations: List<Any>,
    /** The methods whose callers read errors as the older screens do (BasePresenter.getErrorMessage). */
    private val olderScreens: (Method) -> Boolean = { false }
) {

    private class Route(val verb: String, val path: Regex, val pathNames: List<String>, val method: Method, val target: Any)

    private val routes: List<Route> = implementations.flatMap { target ->
        target.javaClass.interfaces.flatMap { api -> api.methods.mapNotNull { route(it, target) } }
    }

    private fun route(method: Method, target: Any): Route? {
        // Only Retrofit's GET, POST and DELETE annotations are read here, so a method marked with
        // Retrofit's PUT, PATCH, HEAD, OPTIONS or HTTP gets no route, and dispatch returns null
        // for its requests.
        val (verb, path) = method.getAnnotation(GET::class.java)?.let { "GET" to it.value }
            ?: method.getAnnotation(POST::class.java)?.let { "POST" to it.value }
            ?: method.getAnnotation(DELETE::class.java)?.let { "DELETE" to it.value }
            ?: return null
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        return Route(verb, Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)")), names, method, target)
    }

    /** Status and JSON body for the request, or null when no interface method has its verb and path. */
    fun dispatch(verb: String, path: String, query: Map<String, String>, body: String): Pair<Int, String>? {
        val (route, match) = routes.firstNotNullOfOrNull { r ->
            if (r.verb == verb) r.path.matchEntire(path)?.let { r to it } else null
        } ?: return null
        val method = route.method
        return try {
            val args = method.parameters.mapIndexed { i, p ->
                val query1 = p.getAnnotation(Query::class.java)
                val path1 = p.getAnnotation(Path::class.java)
                // Parameters with any other Retrofit annotation, such as Header, Field or
                // QueryMap, are passed as null here, while a Retrofit client does send them in the
                // request.
                when {
                    query1 != null -> convert(query[query1.value], p.type, query1.value)
                    path1 != null -> convert(match.groupValues[route.pathNames.indexOf(path1.value) + 1], p.type, path1.value)
                    p.isAnnotationPresent(Body::class.java) ->
                        if (body.isBlank()) null else moshi.adapter<Any>(method.genericParameterTypes[i]).fromJson(body)
                    else -> null
                }
            }
            // Retrofit also lets interface methods return Call, Observable or Maybe through call
            // adapters. Here any return type besides Single or Completable throws an error, which
            // the catch below turns into a 400 answer.
            when (val result = method.invoke(route.target, *args.toTypedArray())) {
                is Single<*> -> 200 to moshi.adapter<Any>((method.genericReturnType as ParameterizedType).actualTypeArguments[0])
                    .toJson(result.blockingGet())
                is Completable -> { result.blockingAwait(); 200 to "{\"result\":true}" }
                else -> error("${method.name} returns neither Single nor Completable")
            }
        } catch (e: Throwable) {
            val cause = if (e is InvocationTargetException) e.targetException else e
            val error = cause as? ApiError ?: ApiError(400, cause.message ?: cause.toString())
            error.status to errorBody(error, method)
        }
    }

    /**
     * The newer screens read an error body with Utils.getErrorMessage, as a map of strings: the
     * message, and the field errors as a JSON string. The older ones read only an "errors" object
     * in it; no one body reads in both.
     */
    fun errorBody(error: ApiError, method: Method? = null): String = moshi.adapter(Map::class.java).toJson(
        if (method != null && olderScreens(method)) mapOf("result" to false, "message" to error.message, "errors" to error.errors)
        else mapOf("message" to error.message, "errors" to moshi.adapter(Map::class.java).toJson(error.errors)))

    private fun convert(value: String?, type: Class<*>, name: String): Any? = when {
        value == null ->
            if (type.isPrimitive) throw ApiError(400, "Не указан параметр $name", mapOf(name to "Обязательный параметр")) else null
        type == String::class.java -> value
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType ->
            value.toIntOrNull() ?: throw ApiError(400, "Неверный параметр $name", mapOf(name to "Ожидается число"))
        type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> value == "true" || value == "1"
        type == BigDecimal::class.java -> value.toBigDecimalOrNull() ?: throw ApiError(400, "Неверный параметр $name")
        else -> error("query of type $type")
    }
}
