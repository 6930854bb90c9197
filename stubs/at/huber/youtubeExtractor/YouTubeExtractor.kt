/*
 * Stand-in for the at.huber.youtubeExtractor library, which no registry serves (and YouTube
 * can't be reached here). extract(url) fetches the url for real on a background thread and reads
 * the stream list the project's stand-in API server serves at streams/{videoId}:
 *   {"error":false,"message":"..","data":[{"itag":18,"height":360,"audioBitrate":96,"dash":false,"url":".."}]}
 * (relative urls are resolved against the fetched url). onExtractionComplete gets the streams
 * keyed by itag, on the main thread; it gets null when the url can't be fetched or parsed, or the
 * server answers an error.
 */
package at.huber.youtubeExtractor

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

abstract class YouTubeExtractor(protected val context: Context) {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun extract(url: String) {
        Thread({
            val result = try { fetch(url) } catch (e: Exception) { null }
            mainHandler.post { onExtractionComplete(result?.first, result?.second) }
        }, "YouTubeExtractor").start()
    }

    protected abstract fun onExtractionComplete(ytFiles: SparseArray<YtFile>?, videoMeta: VideoMeta?)

    private fun fetch(url: String): Pair<SparseArray<YtFile>, VideoMeta>? {
        val base = URL(url)
        val connection = base.openConnection() as HttpURLConnection
        val body = try {
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            if (connection.responseCode !in 200..299) return null
            connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
        val json = JsonParser.parseString(body).asJsonObject
        if (json.get("error")?.asBoolean == true) return null
        val files = SparseArray<YtFile>()
        json.getAsJsonArray("data").forEach {
            val stream = it.asJsonObject
            val format = Format(
                stream.int("itag"), stream.int("height"), stream.int("audioBitrate"),
                stream.get("dash")?.asBoolean ?: false
            )
            files.put(format.itag, YtFile(format, URL(base, stream.get("url").asString).toString()))
        }
        val videoId = base.path.trimEnd('/').substringAfterLast('/')
        val title = json.get("title")?.takeIf { it.isJsonPrimitive }?.asString ?: videoId
        return Pair(files, VideoMeta(videoId, title))
    }

    private fun JsonObject.int(name: String): Int =
        get(name)?.takeIf { it.isJsonPrimitive }?.asInt ?: -1
}
