// Stand-in for the chat homeserver, which can't be had here: a small HTTP server on this machine's
// loopback that speaks the part of the chat client-server protocol (`_matrix/client`) the app's
// room, search, directory and VoIP calls use. It answers from what it is sent and what it holds in
// memory: users and their access tokens, rooms with their timeline, state, members, aliases, tags,
// read markers, typing users and reports; search runs over the stored messages; TURN credentials
// are made from a shared secret the way TURN servers check them (username "expiry:user", password
// the base64 HMAC-SHA1 of it). Sync, federation, media, encryption, power levels and identity
// servers are not rebuilt.
package chatserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

typealias Json = MutableMap<String, Any?>

class ChatServer private constructor(private val http: HttpServer) {
    private val json = Moshi.Builder().build().adapter<Map<String, Any?>>(Map::class.java)
    private val tokens = HashMap<String, String>()
    private var counter = 0

    val serverName = "localhost"
    val url = "http://${http.address.hostString}:${http.address.port}/"
    val rooms = LinkedHashMap<String, Room>()
    val aliases = HashMap<String, String>()
    /** Room tags by "userId roomId", then by tag. */
    val tags = HashMap<String, Json>()
    val reports = ArrayList<Json>()
    /** The protocols of the server's bridges, by name, as whoever runs the server sets them. */
    val protocols = LinkedHashMap<String, Any?>()
    var turnUris: List<String> = emptyList()
    var turnSecret = "turn-shared-secret"
    var turnTtl = 86400

    class Room(val id: String) {
        val timeline = ArrayList<Json>()
        val state = LinkedHashMap<Pair<String, String>, Json>()
        val typing = LinkedHashSet<String>()
        val readMarkers = HashMap<String, Map<String, Any?>>()
        val transactions = HashMap<String, String>()
        var visibility = "private"

        fun event(eventId: String) = timeline.firstOrNull { it["event_id"] == eventId }
        fun stateContent(type: String, key: String = "") = state[type to key]?.get("content") as Map<*, *>?
        fun membership(userId: String) = stateContent("m.room.member", userId)?.get("membership")
    }

    private class Refusal(val code: Int, val errcode: String, message: String) : Exception(message)

    init {
        http.createContext("/_matrix/client/") { exchange -> exchange.use { answer(it) } }
        http.start()
    }

    /** Makes a user known to the server and gives the access token its requests carry. */
    @Synchronized
    fun register(userId: String): String = "token${++counter}".also { tokens[it] = userId }

    fun stop() = http.stop(0)

    private fun answer(exchange: HttpExchange) {
        val (code, body) = try {
            synchronized(this) { 200 to route(exchange) }
        } catch (refusal: Refusal) {
            refusal.code to mapOf("errcode" to refusal.errcode, "error" to refusal.message)
        } catch (bad: RuntimeException) {
            400 to mapOf("errcode" to "M_BAD_JSON", "error" to "$bad")
        }
        val bytes = json.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(exchange: HttpExchange): Map<String, Any?> {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        // A request with no Authorization header is refused as M_UNKNOWN_TOKEN too, whereas the
        // protocol answers a missing token with M_MISSING_TOKEN.
        val user = tokens[token] ?: throw Refusal(401, "M_UNKNOWN_TOKEN", "Unknown access token")
        val path = exchange.requestURI.rawPath.removePrefix("/_matrix/client/").split("/")
            .map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.map {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }
        val body = exchange.requestBody.reader().readText().let { if (it.isBlank()) mutableMapOf() else json.fromJson(it)!!.toMutableMap() }
        fun on(method: String, pattern: String): List<String>? {
            val parts = pattern.split("/")
            if (method != exchange.requestMethod || parts.size != path.size) return null
            if (parts.indices.any { parts[it] != "*" && parts[it] != path[it] }) return null
            return parts.indices.filter { parts[it] == "*" }.map { path[it] }
        }
        fun q(name: String) = query.firstOrNull { it.first == name }?.second

        on("PUT", "r0/rooms/*/send/*/*")?.let { (r, type, txn) -> return sent(joined(r, user), user, type, body, txn = txn) }
        on("PUT", "r0/rooms/*/redact/*/*")?.let { (r, eventId, txn) -> return redact(joined(r, user), user, eventId, body, txn) }
        on("POST", "r0/rooms/*/send_relation/*/*/*")?.let { (r, parent, relType, type) ->
            return sent(joined(r, user), user, type, body + ("m.relates_to" to mapOf("rel_type" to relType, "event_id" to parent)))
        }
        on("GET", "unstable/rooms/*/relations/*/*/*")?.let { (r, eventId, relType, type) ->
            val room = joined(r, user)
            val original = room.event(eventId) ?: throw Refusal(404, "M_NOT_FOUND", "Unknown event")
            val chunk = room.timeline.filter { e ->
                val relation = (e["content"] as Map<*, *>)["m.relates_to"] as? Map<*, *>
                e["type"] == type && relation?.get("event_id") == eventId && relation["rel_type"] == relType
            }.reversed()
            return mapOf("chunk" to chunk, "original_event" to original)
        }
        on("GET", "r0/rooms/*/messages")?.let { (r) -> return messages(joined(r, user), q("from"), q("dir") ?: "f", q("limit")?.toInt() ?: 10) }
        on("GET", "r0/rooms/*/context/*")?.let { (r, eventId) -> return context(joined(r, user), eventId, q("limit")?.toInt() ?: 10) }
        on("GET", "r0/rooms/*/members")?.let { (r) ->
            val members = joined(r, user).state.filterKeys { it.first == "m.room.member" }.values
            return mapOf("chunk" to members.filter { e ->
                val membership = (e["content"] as Map<*, *>)["membership"]
                (q("membership") ?: membership) == membership && q("not_membership") != membership
            })
        }
        (on("PUT", "r0/rooms/*/state/*/*") ?: on("PUT", "r0/rooms/*/state/*")?.plus(""))?.let { (r, type, key) ->
            return sent(joined(r, user), user, type, body, stateKey = key)
        }
        (on("PUT", "r0/user/*/rooms/*/tags/*") ?: on("DELETE", "r0/user/*/rooms/*/tags/*"))?.let { (u, r, tag) ->
            if (u != user) throw Refusal(403, "M_FORBIDDEN", "Cannot set another user's tags")
            val roomTags = tags.getOrPut("$u ${joined(r, user).id}") { LinkedHashMap() }
            if (exchange.requestMethod == "PUT") roomTags[tag] = body else roomTags.remove(tag)
            return emptyMap()
        }
        on("PUT", "r0/rooms/*/typing/*")?.let { (r, u) ->
            if (u != user) throw Refusal(403, "M_FORBIDDEN", "Cannot set another user's typing state")
            // The body's timeout is ignored, so a user stays typing until a typing false arrives;
            // in the protocol the typing state lapses once the timeout passes.
            joined(r, user).typing.apply { if (body["typing"] == true) add(u) else remove(u) }
            return emptyMap()
        }
        on("POST", "r0/rooms/*/read_markers")?.let { (r) ->
            val room = joined(r, user)
            // The whole body replaces the user's earlier markers; in the protocol m.read also sets
            // a read receipt and m.fully_read is kept as account data.
            if (body.values.any { room.event(it as String) == null }) throw Refusal(400, "M_INVALID_PARAM", "Unknown event")
            room.readMarkers[user] = body
            return emptyMap()
        }
        on("POST", "r0/rooms/*/invite")?.let { (r) ->
            val room = joined(r, user)
            val invitee = body["user_id"] as String?
            if (invitee != null) member(room, user, invitee, "invite", body["reason"])
            else sent(room, user, "m.room.third_party_invite", mapOf("display_name" to "${body["address"]}".take(3) + "..."),
                stateKey = "${body["medium"]}:${body["address"]}")
            return emptyMap()
        }
        on("POST", "r0/join/*")?.let { (idOrAlias) ->
            val room = rooms[if (idOrAlias.startsWith("#")) aliases[idOrAlias] else idOrAlias]
                ?: throw Refusal(404, "M_NOT_FOUND", "No such room")
            val open = room.stateContent("m.room.join_rules")?.get("join_rule") == "public"
            if (room.membership(user) == "ban" || !open && room.membership(user) != "invite") {
                throw Refusal(403, "M_FORBIDDEN", "You are not invited to this room")
            }
            member(room, user, user, "join", null)
            return mapOf("room_id" to room.id)
        }
        on("POST", "r0/rooms/*/*")?.let { (r, action) ->
            val room = rooms[r] ?: throw Refusal(404, "M_NOT_FOUND", "No such room")
            val target = body["user_id"] as String?
            when (action) {
                "leave" -> member(room, user, user, "leave", body["reason"])
                "kick" -> member(joined(r, user), user, target!!, "leave", body["reason"])
                "ban" -> member(joined(r, user), user, target!!, "ban", body["reason"])
                "unban" -> if (room.membership(target!!) == "ban") member(joined(r, user), user, target, "leave", body["reason"])
                else -> throw Refusal(404, "M_UNRECOGNIZED", "Unrecognized request")
            }
            return emptyMap()
        }
        on("PUT", "r0/directory/room/*")?.let { (alias) ->
            if (alias in aliases) throw Refusal(409, "M_UNKNOWN", "Room alias $alias already exists")
            aliases[alias] = joined(body["room_id"] as String, user).id
            return emptyMap()
        }
        on("GET", "r0/directory/room/*")?.let { (alias) ->
            val roomId = aliases[alias] ?: throw Refusal(404, "M_NOT_FOUND", "Room alias $alias not found")
            return mapOf("room_id" to roomId, "servers" to listOf(serverName))
        }
        on("POST", "r0/publicRooms")?.let { return publicRooms(body) }
        on("GET", "r0/thirdparty/protocols")?.let { return protocols }
        on("POST", "r0/rooms/*/report/*")?.let { (r, eventId) ->
            val room = joined(r, user)
            room.event(eventId) ?: throw Refusal(404, "M_NOT_FOUND", "Unknown event")
            reports += mutableMapOf("room_id" to room.id, "event_id" to eventId, "reporter" to user, "score" to body["score"], "reason" to body["reason"])
            return emptyMap()
        }
        on("POST", "r0/createRoom")?.let { return createRoom(user, body) }
        on("POST", "r0/search")?.let { return search(user, body, q("next_batch")?.toInt() ?: 0) }
        on("GET", "r0/voip/turnServer")?.let {
            if (turnUris.isEmpty()) return emptyMap()
            val username = "${System.currentTimeMillis() / 1000 + turnTtl}:$user"
            val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(turnSecret.toByteArray(), "HmacSHA1")) }
            val password = Base64.getEncoder().encodeToString(mac.doFinal(username.toByteArray()))
            return mapOf("username" to username, "password" to password, "uris" to turnUris, "ttl" to turnTtl)
        }
        throw Refusal(404, "M_UNRECOGNIZED", "Unrecognized request")
    }

    private fun joined(roomId: String, user: String): Room {
        val room = rooms[roomId] ?: throw Refusal(404, "M_NOT_FOUND", "No such room")
        if (room.membership(user) != "join") throw Refusal(403, "M_FORBIDDEN", "$user is not in the room")
        return room
    }

    private fun event(room: Room, sender: String, type: String, content: Map<String, Any?>, stateKey: String? = null): Json {
        val event: Json = linkedMapOf("event_id" to "\$${++counter}:$serverName", "type" to type, "sender" to sender,
            "room_id" to room.id, "origin_server_ts" to System.currentTimeMillis(), "content" to content)
        if (stateKey != null) {
            event["state_key"] = stateKey
            room.state[type to stateKey] = event
        }
        room.timeline += event
        return event
    }

    /** Stores an event; a transaction id sent again by the same user gives the first event's id. */
    private fun sent(room: Room, sender: String, type: String, content: Map<String, Any?>, stateKey: String? = null, txn: String? = null): Map<String, Any?> {
        // Transaction ids are keyed by sender, so two sessions of one user share them; the
        // protocol scopes them to the access token.
        val eventId = txn?.let { room.transactions["$sender $it"] } ?: event(room, sender, type, content, stateKey)["event_id"] as String
        txn?.let { room.transactions["$sender $it"] = eventId }
        return mapOf("event_id" to eventId)
    }

    private fun redact(room: Room, sender: String, eventId: String, content: Map<String, Any?>, txn: String): Map<String, Any?> {
        val target = room.event(eventId) ?: throw Refusal(404, "M_NOT_FOUND", "Unknown event")
        room.transactions["$sender $txn"]?.let { return mapOf("event_id" to it) }
        val redaction = event(room, sender, "m.room.redaction", content).apply { put("redacts", eventId) }
        // All content is dropped; the protocol's redaction keeps some keys, such as membership on
        // m.room.member events.
        target["content"] = emptyMap<String, Any?>()
        target["unsigned"] = mapOf("redacted_because" to redaction)
        room.transactions["$sender $txn"] = redaction["event_id"] as String
        return mapOf("event_id" to redaction["event_id"])
    }

    private fun member(room: Room, sender: String, target: String, membership: String, reason: Any?) {
        val content = linkedMapOf<String, Any?>("membership" to membership)
        reason?.let { content["reason"] = it }
        event(room, sender, "m.room.member", content, stateKey = target)
    }

    /** Pages through the timeline; a token "tN" is the position before the N-th event. */
    private fun messages(room: Room, from: String?, dir: String, limit: Int): Map<String, Any?> {
        val size = room.timeline.size
        // A missing dir means forwards here, though the protocol requires dir on this call.
        val at = from?.removePrefix("t")?.toInt() ?: if (dir == "b") size else 0
        val (first, last) = if (dir == "b") maxOf(0, at - limit) to at else at to minOf(size, at + limit)
        val chunk = room.timeline.subList(first, last).let { if (dir == "b") it.reversed() else it.toList() }
        val end = if (dir == "b") first else last
        return mapOf("start" to "t$at", "end" to if (end == 0 || end == size) null else "t$end", "chunk" to chunk, "state" to emptyList<Any>())
    }

    private fun context(room: Room, eventId: String, limit: Int): Map<String, Any?> {
        val index = room.timeline.indexOfFirst { it["event_id"] == eventId }
        if (index < 0) throw Refusal(404, "M_NOT_FOUND", "Unknown event")
        // The state sent is the room's current state; the protocol gives the state at the last
        // event returned.
        return around(room, index, limit / 2, limit - limit / 2) + mapOf("event" to room.timeline[index], "state" to room.state.values.toList())
    }

    /** The events before and after the index-th, newest first before it, with the tokens that bound them. */
    private fun around(room: Room, index: Int, before: Int, after: Int): Map<String, Any?> {
        val first = maxOf(0, index - before)
        val last = minOf(room.timeline.size, index + 1 + after)
        return mapOf("events_before" to room.timeline.subList(first, index).reversed(),
            "events_after" to room.timeline.subList(index + 1, last).toList(), "start" to "t$first", "end" to "t$last")
    }

    private fun createRoom(creator: String, body: Map<String, Any?>): Map<String, Any?> {
        val alias = (body["room_alias_name"] as String?)?.let { "#$it:$serverName" }
        if (alias != null && alias in aliases) throw Refusal(400, "M_ROOM_IN_USE", "Room alias already taken")
        val room = Room("!${++counter}:$serverName").also { rooms[it.id] = it }
        room.visibility = body["visibility"] as String? ?: "private"
        event(room, creator, "m.room.create", mapOf("creator" to creator), stateKey = "")
        member(room, creator, creator, "join", null)
        val joinRule = if (body["preset"] == "public_chat" || body["preset"] == null && room.visibility == "public") "public" else "invite"
        event(room, creator, "m.room.join_rules", mapOf("join_rule" to joinRule), stateKey = "")
        body["name"]?.let { event(room, creator, "m.room.name", mapOf("name" to it), stateKey = "") }
        body["topic"]?.let { event(room, creator, "m.room.topic", mapOf("topic" to it), stateKey = "") }
        alias?.let {
            aliases[it] = room.id
            event(room, creator, "m.room.canonical_alias", mapOf("alias" to it), stateKey = "")
        }
        (body["invite"] as List<*>?)?.forEach { member(room, creator, it as String, "invite", null) }
        return mapOf("room_id" to room.id)
    }

    private fun publicRooms(body: Map<String, Any?>): Map<String, Any?> {
        val term = ((body["filter"] as Map<*, *>?)?.get("generic_search_term") as String?)?.lowercase()
        val found = rooms.values.filter { it.visibility == "public" }.map { room ->
            mapOf("room_id" to room.id, "name" to room.stateContent("m.room.name")?.get("name"),
                "topic" to room.stateContent("m.room.topic")?.get("topic"),
                "canonical_alias" to room.stateContent("m.room.canonical_alias")?.get("alias"),
                "num_joined_members" to room.state.keys.count { it.first == "m.room.member" && room.membership(it.second) == "join" },
                "world_readable" to false, "guest_can_join" to false)
        }.filter { r -> term == null || listOf("name", "topic", "canonical_alias").any { "${r[it]}".lowercase().contains(term) } }
        val since = (body["since"] as String?)?.toInt() ?: 0
        val last = minOf(found.size, since + ((body["limit"] as Number?)?.toInt() ?: found.size))
        return mapOf("chunk" to found.subList(since, last), "next_batch" to if (last < found.size) "$last" else null,
            "total_room_count_estimate" to found.size)
    }

    private fun search(user: String, body: Map<String, Any?>, from: Int): Map<String, Any?> {
        val request = (body["search_categories"] as Map<*, *>)["room_events"] as Map<*, *>
        val term = (request["search_term"] as String).lowercase()
        val filter = request["filter"] as Map<*, *>? ?: emptyMap<String, Any?>()
        val context = request["event_context"] as Map<*, *>?
        val limit = (filter["limit"] as Number?)?.toInt() ?: 10
        val inRooms = rooms.values.filter { r -> r.membership(user) == "join" && (filter["rooms"] as List<*>?)?.contains(r.id) != false }
        fun rank(e: Json) = ((e["content"] as Map<*, *>)["body"] as? String)?.lowercase()?.windowed(term.length)?.count { it == term } ?: 0
        // Only m.room.message bodies are searched and any keys filter is ignored; by default the
        // protocol also searches room names and topics.
        val hits = inRooms.flatMap { r -> r.timeline.filter { it["type"] == "m.room.message" && rank(it) > 0 }.map { r to it } }
            .reversed().sortedByDescending { (_, e) -> e["origin_server_ts"] as Long }
            .let { if (request["order_by"] == "rank") it.sortedByDescending { (_, e) -> rank(e) } else it }
        val page = hits.subList(minOf(from, hits.size), minOf(hits.size, from + limit)).map { (room, e) ->
            val index = room.timeline.indexOf(e)
            val before = (context?.get("before_limit") as Number?)?.toInt() ?: 5
            val after = (context?.get("after_limit") as Number?)?.toInt() ?: 5
            val around = around(room, index, before, after)
            val senders = (around["events_before"] as List<Json>).asReversed() + e + (around["events_after"] as List<Json>)
            val profiles = if (context?.get("include_profile") == true) senders.map { it["sender"] as String }.distinct()
                .associateWith { u -> room.stateContent("m.room.member", u).orEmpty().filterKeys { it == "displayname" || it == "avatar_url" } } else null
            mapOf("rank" to rank(e).toDouble(), "result" to e, "context" to around + ("profile_info" to profiles))
        }
        val next = from + page.size
        return mapOf("search_categories" to mapOf("room_events" to mapOf("results" to page, "count" to hits.size,
            "highlights" to listOf(term), "next_batch" to if (next < hits.size) "$next" else null)))
    }

    companion object {
        /** Starts a server on a free port of the loopback interface. */
        @JvmStatic
        fun start() = ChatServer(HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0))
    }
}
