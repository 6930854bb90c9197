/*
 * Downloads the remote PDF named by the "url" extra and shows it page by page. setPdf opens a
 * progress dialog and creates a RemotePDFViewPager with this activity as its
 * DownloadFile.Listener, so the library then calls onSuccess or onFailure. onSuccess builds a
 * PDFPagerAdapter, adds the pager to the pdfView container, links the dots indicator and dismisses
 * the dialog. onFailure dismisses the dialog and shows a toast. The adapter is closed in
 * onDestroy.
 */
package com.bradevex.activities.pdfViewerActivity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.bradevex.databinding.ActivityPdfViewerBinding
import com.melviza.Utils.Utility
import com.melviza.View.Activities.BaseActivity
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil

class PdfViewerActivity : BaseActivity(), DownloadFile.Listener {
    private lateinit var binding : ActivityPdfViewerBinding
    /**
     * This field is null until setPdf runs. onSuccess dereferences it with !!, relying on the
     * download callback arriving only after the pager has been created.
     */
    private var remotePDFViewPager: RemotePDFViewPager? = null
    private var progressBar: ProgressDialog? = null
    /**
     * This field is assigned only when the download succeeds, so onDestroy checks it for null
     * before closing it.
     */
    private var pdfPagerAdapter: PDFPagerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setPdf()

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        TODO("Not yet implemented")
    }

    private fun setPdf() {
        try{
            progressBar = ProgressDialog(this)
            progressBar?.setMessage("Please wait...")
            progressBar?.show()
            remotePDFViewPager =
                RemotePDFViewPager(this, intent.getStringExtra("url"), this)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onSuccess(url: String?, destinationPath: String?) {
        try {
            // The adapter is given the file name extracted from the URL, not the destinationPath
            // the callback supplies.
            pdfPagerAdapter = PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url))

            remotePDFViewPager!!.setAdapter(pdfPagerAdapter)
            // The pager enters the layout only after the download finishes, so until then the
            // screen shows just the dialog.
            binding.pdfView.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            binding.dotsIndicator.setViewPager(remotePDFViewPager!!)
            progressBar?.dismiss()
        }catch (e: Exception){
            Utility.showToast(this, e.message!!)
        }
    }

    override fun onFailure(e: Exception?) {
        progressBar?.dismiss()
        Utility.showToast(this, "Could not load the PDF")
    }

    /**
     * Progress values are ignored, and the dialog keeps its fixed message until success or
     * failure.
     */
    override fun onProgressUpdate(progress: Int, total: Int) {

    }

    override fun onDestroy() {
        super.onDestroy()
        if (pdfPagerAdapter != null) {
            pdfPagerAdapter!!.close()
        }
    }
    /**
     * The system back action is routed through finishActivity, so it ends the screen the same way
     * the back button does.
     */
    override fun onBackPressed() {
        finishActivity()
    }
}
