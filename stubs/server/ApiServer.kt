/*
 * Stand-in for the app's REST backend (and for the billing page it links to). This is a small
 * working replacement written for runs and tests, not the real service: it serves the paths the
 * app calls under mobile_api/api/, keeps users, orders and purchases in memory, and reads its
 * catalogue (categories, courses, levels, subjects, folders, videos, books, jobs, stream lists)
 * from data.json beside this file. It also serves a generated audio clip for the stream lists and
 * a generated 3-page PDF. Start on its own: stubs.server.ApiServerKt [port], default 8089.
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.PI
import kotlin.math.sin

class ApiServer(port: Int, dataFile: File = File("stubs/server/data.json")) {

    private class User(
        val id: String,
        val email: String,
        var password: String,
        var username: String,
        var address: String,
        var phone: String,
        val deviceType: String,
        val cdate: String
    ) {
        var udate = cdate
        var deviceId: String? = null
        var fcmToken: String? = null
        var token: String? = null
    }

    private class Order(val id: String, val courseId: String, val userId: String) {
        var paid = false
    }

    private val gson = Gson()
    private val seed: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val users = ArrayList<User>()
    private val orders = ArrayList<Order>()
    private val purchases = HashMap<String, LinkedHashSet<String>>()
    private var nextUserId = 1
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private var executor: ExecutorService? = null

    /** Port 0 picks a free port; baseUrl names the one actually bound. */
    val baseUrl = "http://localhost:${server.address.port}/"

    /** Every media path named by a stream list; each one serves the generated clip. */
    private val mediaPaths: Set<String> = seed.getAsJsonObject("streams")?.entrySet()
        ?.flatMap { entry -> entry.value.asJsonArray.mapNotNull { str(it.asJsonObject, "url") } }
        ?.toSet() ?: emptySet()

    private val wav = makeWav()
    private val pdf = makePdf()

    init {
        server.createContext("/") { handle(it) }
    }

    fun start() {
        executor = Executors.newCachedThreadPool()
        server.executor = executor
        server.start()
    }

    fun stop() {
        server.stop(0)
        executor?.shutdownNow()
    }

    /** Test hook only: marks an order paid. No HTTP route can do this. */
    fun markPaid(orderId: String) = synchronized(this) {
        val order = orders.find { it.id == orderId } ?: throw IllegalArgumentException("no order $orderId")
        order.paid = true
    }

    /** Test hook: the latest order opened by payment/{course}/{user}, or null. */
    fun orderOf(courseId: String, userId: String): String? = synchronized(this) {
        orders.lastOrNull { it.courseId == courseId && it.userId == userId }?.id
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trim('/')
            val parts = path.split('/')
            when {
                parts.size >= 3 && parts[0] == "mobile_api" && parts[1] == "api" -> {
                    val form = if (ex.requestMethod == "POST") {
                        parseForm(ex.requestBody.readBytes().toString(Charsets.UTF_8))
                    } else emptyMap()
                    val reply = synchronized(this) { api(parts[2], parts.drop(3), form) }
                    if (reply == null) sendJson(ex, 404, fail("No such path: /$path"))
                    else sendJson(ex, 200, reply)
                }
                parts.size == 2 && parts[0] == "pay" -> payPage(ex, parts[1])
                parts.size == 2 && parts[0] == "streams" -> streams(ex, parts[1])
                path in mediaPaths -> send(ex, 200, "audio/wav", wav)
                path == "files/sample.pdf" -> send(ex, 200, "application/pdf", pdf)
                else -> sendJson(ex, 404, fail("No such path: /$path"))
            }
        } catch (e: Exception) {
            try {
                sendJson(ex, 500, fail("Server error: ${e.message}"))
            } catch (ignored: Exception) {
            }
        } finally {
            ex.close()
        }
    }

    /** Answers one mobile_api/api/ call; null when the name is not a known route. */
    private fun api(name: String, args: List<String>, f: Map<String, String>): JsonObject? {
        val a0 = args.getOrElse(0) { "" }
        val a1 = args.getOrElse(1) { "" }
        return when (name) {
            "register" -> register(f)
            "login" -> login(f)
            "forgot" -> if (userByEmail(f["email"]) != null) {
                ok("A password reset mail has been sent to ${f["email"]!!.trim()}")
            } else fail("No account found for this email")
            "changePassword" -> changePassword(f)
            "Profile" -> profile(f)
            "logout" -> logout(f)
            "checkdeviceId" -> checkDevice(a0, a1)
            "getAllCourse" -> items(list("courses"))
            "categories" -> items(list("categories"))
            "coursesbycategory" -> where("courses", "category" to a0)
            "getFreeVideos" -> items(list("free_videos"))
            "getBooks" -> items(list("books"))
            "getVacancy" -> items(list("jobs"))
            "search" -> search(f["keywords"].orEmpty().trim())
            "getmypurchase" -> {
                if (userById(a0) == null) fail("User not found")
                else items(purchases[a0].orEmpty().mapNotNull { course(it) })
            }
            "levelbycourse" -> where("levels", "course" to a0)
            "subjectbylevel" -> where("subjects", "level" to a0)
            "getsubjectbyId" -> where("subjects", "category" to a0)
            "subjectfolder" -> where("folders", "subject_category" to a0)
            "videos" -> where("videos", "folder" to a0)
            "getSubjectVideo" -> where("videos", "category" to a0, "subject_category" to a1)
            "payment" -> payment(a0, a1)
            "thankyou" -> thankYou(a0, a1)
            else -> null
        }
    }

    private fun register(f: Map<String, String>): JsonObject {
        val email = f["email"].orEmpty().trim()
        val pass = f["pass"].orEmpty()
        if (email.isEmpty() || pass.isEmpty()) return fail("Email and password are required")
        if (userByEmail(email) != null) return fail("This email is already registered")
        val user = User(
            (nextUserId++).toString(), email, pass, f["username"].orEmpty(), f["address"].orEmpty(),
            f["phone"].orEmpty(), f["device_type"] ?: "android", LocalDate.now().toString()
        )
        users.add(user)
        return ok("Registration successful, please log in")
    }

    private fun login(f: Map<String, String>): JsonObject {
        val user = userByEmail(f["email"]) ?: return fail("No account found for this email")
        if (user.password != f["password"]) return fail("Wrong password")
        user.deviceId = f["deviceId"]
        user.fcmToken = f["fcm_token"]
        user.token = UUID.randomUUID().toString()
        return ok("Login successful").apply {
            addProperty("token", user.token)
            add("user_detail", detail(user))
        }
    }

    private fun changePassword(f: Map<String, String>): JsonObject {
        val user = userById(f["user_id"]) ?: return fail("User not found")
        if (user.password != f["current_password"]) return fail("Current password is wrong")
        val newPassword = f["new_password"].orEmpty()
        if (newPassword.isEmpty()) return fail("New password is required")
        if (newPassword != f["confirm_password"]) return fail("New password and confirm password do not match")
        user.password = newPassword
        user.udate = LocalDate.now().toString()
        return ok("Password changed successfully")
    }

    private fun profile(f: Map<String, String>): JsonObject {
        val user = userById(f["user_id"]) ?: return fail("User not found")
        f["username"]?.let { user.username = it }
        f["address"]?.let { user.address = it }
        f["phone"]?.let { user.phone = it }
        user.udate = LocalDate.now().toString()
        return ok("Profile updated successfully")
    }

    private fun logout(f: Map<String, String>): JsonObject {
        val user = userById(f["user_id"]) ?: return fail("User not found")
        user.token = null
        user.deviceId = null
        return ok("Logged out successfully")
    }

    private fun checkDevice(userId: String, deviceId: String): JsonObject {
        val user = userById(userId) ?: return fail("User not found")
        if (user.deviceId != deviceId) return fail("This account is logged in on another device")
        return ok("Device verified")
    }

    private fun search(keywords: String): JsonObject {
        if (keywords.isEmpty()) return fail("Enter keywords to search")
        return items(list("courses").filter { str(it, "sub_name").orEmpty().contains(keywords, true) })
    }

    /** Billing stand-in: opens an unpaid order and hands back this server's own payment page. */
    private fun payment(courseId: String, userId: String): JsonObject {
        if (course(courseId) == null) return fail("Course not found")
        if (userById(userId) == null) return fail("User not found")
        val order = Order("ord-${orders.size + 1}", courseId, userId)
        orders.add(order)
        return ok("Order opened, complete the payment", JsonPrimitive(baseUrl + "pay/" + order.id))
    }

    private fun thankYou(courseId: String, userId: String): JsonObject {
        orders.lastOrNull { it.courseId == courseId && it.userId == userId && it.paid }
            ?: return fail("Payment not completed")
        purchases.getOrPut(userId) { LinkedHashSet() }.add(courseId)
        return ok("Thank you, the course is added to your purchases")
    }

    /** The payment page never takes a payment and never leads to the app's success address. */
    private fun payPage(ex: HttpExchange, orderId: String) {
        val order = synchronized(this) { orders.find { it.id == orderId } }
        val html = if (order == null) {
            "<h1>Unknown order</h1><p>No order $orderId.</p>"
        } else {
            val status = if (order.paid) "completed" else "not completed"
            "<h1>Payment $status</h1><p>Order ${order.id} for course ${order.courseId}: payment $status. " +
                    "This stand-in billing page takes no payments.</p>"
        }
        val page = "<!DOCTYPE html><html><head><title>Payment</title></head><body>$html</body></html>"
        send(ex, if (order == null) 404 else 200, "text/html; charset=utf-8", page.toByteArray())
    }

    private fun streams(ex: HttpExchange, videoId: String) {
        val list = seed.getAsJsonObject("streams")?.getAsJsonArray(videoId)
        if (list == null) {
            sendJson(ex, 404, fail("No streams for $videoId"))
            return
        }
        val data = JsonArray()
        list.forEach {
            val stream = it.asJsonObject.deepCopy()
            stream.addProperty("url", baseUrl + str(stream, "url"))
            data.add(stream)
        }
        sendJson(ex, 200, ok("${data.size()} streams", data))
    }

    private fun detail(user: User) = JsonObject().apply {
        USER_KEYS.forEach { addProperty(it, "") }
        addProperty("id", user.id)
        addProperty("username", user.username)
        addProperty("address", user.address)
        addProperty("phone", user.phone)
        addProperty("email", user.email)
        addProperty("role", "user")
        addProperty("token", user.token.orEmpty())
        addProperty("fcm_token", user.fcmToken.orEmpty())
        addProperty("device_type", user.deviceType)
        addProperty("status", "1")
        addProperty("cdate", user.cdate)
        addProperty("udate", user.udate)
    }

    private fun userById(id: String?) = users.find { it.id == id }

    private fun userByEmail(email: String?) = users.find { it.email.equals(email?.trim(), true) }

    private fun course(id: String) = list("courses").find { str(it, "id") == id }

    private fun list(name: String): List<JsonObject> = seed.getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()

    private fun where(name: String, vararg match: Pair<String, String>) =
        items(list(name).filter { item -> match.all { (key, value) -> str(item, key) == value } })

    private fun items(list: List<JsonObject>): JsonObject {
        val data = JsonArray()
        list.forEach { data.add(it) }
        return ok(if (list.isEmpty()) "No records found" else "${list.size} records found", data)
    }

    private fun ok(message: String, data: JsonElement? = null) = JsonObject().apply {
        addProperty("error", false)
        addProperty("message", message)
        if (data != null) add("data", data)
    }

    private fun fail(message: String) = JsonObject().apply {
        addProperty("error", true)
        addProperty("message", message)
    }

    private fun str(item: JsonObject, key: String): String? =
        item.get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun parseForm(body: String): Map<String, String> =
        body.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to
                    URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun sendJson(ex: HttpExchange, code: Int, reply: JsonObject) =
        send(ex, code, "application/json; charset=utf-8", gson.toJson(reply).toByteArray())

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        if (ex.requestMethod == "HEAD") {
            ex.responseHeaders.set("Content-Length", body.size.toString())
            ex.sendResponseHeaders(code, -1)
            return
        }
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    /** Three seconds of a 440 Hz tone: 8 kHz, mono, 8-bit PCM WAV. */
    private fun makeWav(): ByteArray {
        val rate = 8000
        val samples = rate * 3
        val out = ByteArrayOutputStream()
        fun le(value: Int, bytes: Int) = repeat(bytes) { out.write((value shr (8 * it)) and 0xff) }
        out.write("RIFF".toByteArray())
        le(36 + samples, 4)
        out.write("WAVEfmt ".toByteArray())
        le(16, 4); le(1, 2); le(1, 2); le(rate, 4); le(rate, 4); le(1, 2); le(8, 2)
        out.write("data".toByteArray())
        le(samples, 4)
        for (i in 0 until samples) out.write((128 + 60 * sin(2 * PI * 440 * i / rate)).toInt())
        return out.toByteArray()
    }

    /** A minimal PDF written by hand: catalog, page tree, font, and 3 pages of one line each. */
    private fun makePdf(): ByteArray {
        val objects = arrayListOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [4 0 R 6 0 R 8 0 R] /Count 3 >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        for (page in 1..3) {
            val content = "BT /F1 24 Tf 72 700 Td (Sample PDF, page $page of 3) Tj ET"
            objects.add(
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] " +
                        "/Resources << /Font << /F1 3 0 R >> >> /Contents ${objects.size + 2} 0 R >>"
            )
            objects.add("<< /Length ${content.length} >>\nstream\n$content\nendstream")
        }
        val text = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            val offset = text.length
            text.append("${i + 1} 0 obj\n$body\nendobj\n")
            offset
        }
        val xref = text.length
        text.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { text.append(it.toString().padStart(10, '0')).append(" 00000 n \n") }
        text.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return text.toString().toByteArray(Charsets.US_ASCII)
    }

    companion object {
        /** The keys of the app's UserDetail; the password is never sent back ("pass" stays empty). */
        private val USER_KEYS = listOf(
            "id", "username", "address", "phone", "email", "pass", "image", "whatsapp", "ref_mobile",
            "facebooklink", "twitterlink", "linkedinlink", "youtubelink", "terms", "otp", "dob", "role",
            "token", "fcm_token", "ip_address", "device_type", "status", "cdate", "udate"
        )
    }
}

fun main(args: Array<String>) {
    val server = ApiServer(args.getOrNull(0)?.toInt() ?: 8089)
    server.start()
    println("Stand-in API server listening on ${server.baseUrl}")
    Thread.currentThread().join()
}
