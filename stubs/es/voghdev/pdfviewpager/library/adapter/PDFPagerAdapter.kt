/*
 * Stand-in for the es.voghdev.pdfviewpager library, which no registry serves: a PagerAdapter
 * with one page view per page of a PDF in context.cacheDir. The platform PdfRenderer draws the
 * pages where it runs; where it can't (under Robolectric there is no native renderer) the pages
 * are counted from the file's "/Type /Page" objects and each is a plain white "Page N" view.
 */
package es.voghdev.pdfviewpager.library.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import java.io.File

class PDFPagerAdapter(private val context: Context, fileName: String) : PagerAdapter() {

    private val file = File(context.cacheDir, fileName)
    private var descriptor: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null
    private val pageCount: Int

    init {
        var pages = 0
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(descriptor!!)
            pages = renderer!!.pageCount
        } catch (t: Throwable) {
            close()
        }
        if (pages <= 0) {
            close()
            pages = countPages(file)
        }
        pageCount = pages
    }

    override fun getCount(): Int = pageCount

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = renderPage(position) ?: plainPage(position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /** Releases the renderer and the file descriptor; the adapter shows plain pages after this. */
    fun close() {
        try { renderer?.close() } catch (t: Throwable) { }
        try { descriptor?.close() } catch (t: Throwable) { }
        renderer = null
        descriptor = null
    }

    private fun renderPage(position: Int): View? = try {
        renderer?.openPage(position)?.use { page ->
            val width = context.resources.displayMetrics.widthPixels.coerceAtLeast(1)
            val height = (width.toLong() * page.height / page.width.coerceAtLeast(1)).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            ImageView(context).apply { setImageBitmap(bitmap) }
        }
    } catch (t: Throwable) {
        null
    }

    private fun plainPage(position: Int): View = FrameLayout(context).apply {
        setBackgroundColor(Color.WHITE)
        addView(TextView(context).apply {
            text = "Page ${position + 1}"
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun countPages(file: File): Int = try {
        // "/Type /Page" but not "/Type /Pages" (the page tree node).
        Regex("/Type\\s*/Page\\b").findAll(file.readText(Charsets.ISO_8859_1)).count()
    } catch (t: Throwable) {
        0
    }
}
