// Stand-in for the learning backend, the app's own server, which can't be had here: a small HTTP
// server on this machine's loopback. It logs a user in from the Google id token it is sent (one
// user per token, "is_first_time" on the first login) and answers in the form LoginResponse reads.
// It teaches the pathways and courses it holds: the list of pathways, and the courses of one.
// Checking the token with Google is not rebuilt.
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import java.util.UUID

class LearningBackend private constructor(private val server: HttpServer) {
    private val json = Moshi.Builder().build().adapter<Map<String, Any?>>(Map::class.java)

    /** The users by the id token they logged in with, in the order they first came. */
    val users: MutableMap<String, Int> = Collections.synchronizedMap(LinkedHashMap())

    /** The pathways it teaches and their courses, as JSON objects; a course's "pathway_id" is its pathway's "id". */
    val pathways: MutableList<Map<String, Any?>> = Collections.synchronizedList(ArrayList())
    val courses: MutableList<Map<String, Any?>> = Collections.synchronizedList(ArrayList())

    /** What the app's setting `base_url` is to hold. */
    val url = "http://${server.address.hostName}:${server.address.port}/"

    init {
        server.createContext("/users/auth/google") { exchange -> exchange.use { login(it) } }
        server.createContext("/pathways") { exchange -> exchange.use { pathways(it) } }
        server.start()
    }

    private fun login(exchange: HttpExchange) {
        val body = runCatching { json.fromJson(exchange.requestBody.reader().readText()) }.getOrNull()
        val idToken = body?.get("idToken") as? String
        if (exchange.requestMethod != "POST" || idToken.isNullOrEmpty()) {
            return answer(exchange, 400, mapOf("error" to "a POST with an idToken is needed"))
        }
        val (id, firstTime) = synchronized(users) {
            val known = users[idToken]
            (known ?: (users.size + 1).also { users[idToken] = it }) to (known == null)
        }
        answer(exchange, 200, mapOf("token" to UUID.randomUUID().toString(), "user" to mapOf("id" to id),
            "room_id" to null, "is_first_time" to firstTime))
    }

    /** `GET pathways`, and `GET pathways/{id}/courses` for a pathway it holds. */
    private fun pathways(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val id = path.getOrNull(1)?.toIntOrNull()
        when {
            exchange.requestMethod != "GET" -> answer(exchange, 405, mapOf("error" to "only GET"))
            path.size == 1 -> answer(exchange, 200, mapOf("pathways" to synchronized(pathways) { pathways.toList() }))
            path.size != 3 || path[2] != "courses" || synchronized(pathways) { pathways.none { (it["id"] as? Number)?.toInt() == id } } ->
                answer(exchange, 404, mapOf("error" to "no such pathway"))
            else -> answer(exchange, 200, mapOf("id" to id,
                "courses" to synchronized(courses) { courses.filter { (it["pathway_id"] as? Number)?.toInt() == id } }))
        }
    }

    private fun answer(exchange: HttpExchange, code: Int, body: Map<String, Any?>) {
        val bytes = json.serializeNulls().toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    fun stop() = server.stop(0)

    companion object {
        /** Starts a backend on a free port of the loopback interface. */
        @JvmStatic
        fun start() = LearningBackend(HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0))
    }
}
