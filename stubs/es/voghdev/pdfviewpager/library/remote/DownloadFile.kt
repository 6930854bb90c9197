/*
 * Stand-in for the es.voghdev.pdfviewpager library, which no registry serves: only the download
 * callbacks PdfViewerActivity implements. RemotePDFViewPager calls them on the main thread.
 */
package es.voghdev.pdfviewpager.library.remote

interface DownloadFile {

    interface Listener {
        fun onSuccess(url: String?, destinationPath: String?)
        fun onFailure(e: Exception?)
        fun onProgressUpdate(progress: Int, total: Int)
    }
}
