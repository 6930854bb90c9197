/*
 * Stand-in for the es.voghdev.pdfviewpager library, which no registry serves: the file name
 * helper PdfViewerActivity uses to find the downloaded PDF in the cache folder.
 */
package es.voghdev.pdfviewpager.library.util

object FileUtil {

    /** The last path segment of the url, without query or fragment ("" for a null url). */
    @JvmStatic
    fun extractFileNameFromURL(url: String?): String {
        val path = url.orEmpty().substringBefore('#').substringBefore('?').trimEnd('/')
        return path.substringAfterLast('/')
    }
}
