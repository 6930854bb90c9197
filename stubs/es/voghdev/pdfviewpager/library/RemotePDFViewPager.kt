/*
 * Stand-in for the es.voghdev.pdfviewpager library, which no registry serves: a ViewPager that,
 * on construction, downloads the url for real on a background thread into context.cacheDir under
 * FileUtil.extractFileNameFromURL(url), and reports progress, success or failure to the listener
 * on the main thread. Showing the pages is PDFPagerAdapter's job.
 */
package es.voghdev.pdfviewpager.library

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class RemotePDFViewPager(
    context: Context,
    url: String?,
    private val listener: DownloadFile.Listener
) : ViewPager(context) {

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        val destination = File(context.cacheDir, FileUtil.extractFileNameFromURL(url))
        Thread({ download(url, destination) }, "RemotePDFViewPager").start()
    }

    private fun download(url: String?, destination: File) {
        try {
            if (url.isNullOrEmpty() || destination.name.isEmpty()) {
                throw IOException("No file to download from \"$url\"")
            }
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                if (connection.responseCode !in 200..299) {
                    throw IOException("HTTP ${connection.responseCode} for $url")
                }
                val total = connection.contentLength
                val partial = File(destination.path + ".part")
                connection.inputStream.use { input ->
                    partial.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            val progress = done
                            mainHandler.post { listener.onProgressUpdate(progress, total) }
                        }
                    }
                }
                if (!partial.renameTo(destination)) {
                    partial.delete()
                    throw IOException("Could not write ${destination.path}")
                }
            } finally {
                connection.disconnect()
            }
            mainHandler.post { listener.onSuccess(url, destination.absolutePath) }
        } catch (e: Exception) {
            mainHandler.post { listener.onFailure(e) }
        }
    }
}
