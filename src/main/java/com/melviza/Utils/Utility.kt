/*
 * Gathers stateless helpers that screens call directly: timestamp formatting and relative-time
 * text, network and storage-permission checks, toasts and a yes/no alert, Picasso image loading,
 * DownloadManager downloads, and YouTube stream extraction that opens one of two player screens.
 * The methods share no state. checkRuntimePermissions only delegates to verifyStoragePermissions,
 * and downloadFile reports through showToast. extractVideo requires its context to be a
 * BaseActivity, because its callback casts it to navigate, and it shows a progress dialog that
 * only that callback dismisses.
 */
package com.melviza.Utils

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.SparseArray
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile

import com.bradevex.R
import com.bradevex.activities.playerViewActivity.PlayerViewActivity
import com.bradevex.activities.playerViewActivity.VideoQualityModel
import com.bradevex.activities.playerViewActivity.YoutubePlayerActivity
import com.melviza.View.Activities.BaseActivity
import com.squareup.picasso.Picasso

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull

object Utility {
    /**
     * Content type for OkHttp JSON request bodies; toMediaTypeOrNull yields null instead of
     * throwing if the string cannot be parsed.
     */
    val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

    fun getMessageTime(): String {
        val date = Date()
        // 12-hour clock with an AM/PM marker and two spaces between date and time, for example
        // "05/03/24  02:07:09 PM".
        val dateFormat = SimpleDateFormat("dd/MM/yy  hh:mm:ss aa")
        return dateFormat.format(date)
    }

    fun isNetworkAvailable(c: Context): Boolean {
        val cm = c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reports true whenever a default network exists, without asking whether it is connected.
        return cm.activeNetworkInfo != null
    }

    fun showNetworkToast(context: Context) {
        Toast.makeText(context, "Please check your internet connection.", Toast.LENGTH_SHORT).show()
    }

    fun showToast(context: Context, message: String){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Turns the gap between two "dd/MM/yy hh:mm:ss aa" strings into text such as "5 mins ago". A
     * string that fails to parse lands in the catch, and the method returns an empty string.
     */
    fun getTime(
        starDate: String,
        endDate: String
    ): String {

        var timeStamp: String = ""
        val simpleDateFormat =
            SimpleDateFormat("dd/MM/yy hh:mm:ss aa")

        try {
            val startDate: Date = simpleDateFormat.parse(starDate)
            val endDate = simpleDateFormat.parse(endDate)

            println(startDate.compareTo(endDate))
            var second: Long = 0
            var minute: Long = 0
            var hour: Long = 0
            var day: Long = 0
            // Date.compareTo returns exactly 1 only when the start is later than the end, so an
            // equal or earlier start leaves every unit at 0 and yields "0 secs ago".
            if (startDate.compareTo(endDate) == 1) {
                val different = startDate.time - endDate.time
                second = different / 1000
                minute = different / (60 * 1000)
                hour = different / (60 * 60 * 1000)
                // Each unit is a truncated total, not a remainder. For example, 90,000 ms gives
                // second 90, minute 1 and hour 0, which reads "1 mins ago".
                day = hour / 24
            }

            // Exactly 24 hours still reads "24 hours ago". 25 hours gives day 1, "1 days ago", and
            // 72 hours gives "3 days ago".
            if (hour > 24) {
                timeStamp = "$day days ago"
            } else if (hour >= 1 && hour <= 24) {
                timeStamp = "$hour hours ago"

            } else if (hour < 1 && minute >= 1) {
                timeStamp = "$minute mins ago"
            } else if (hour < 1 && minute < 1) {
                timeStamp = "$second secs ago"
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timeStamp
    }

    /**
     * Yes hands the dialog to alertCallBack.yes, which is left to dismiss it. No only dismisses,
     * so the callback never hears about a refusal.
     */
    fun showAlert(context: Context, title: String, message: String ,  alertCallBack: BaseActivity.AlertCallBack){
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes) { dialog, which ->
                    alertCallBack.yes(dialog)
                }
                .setNegativeButton(android.R.string.no, object : DialogInterface.OnClickListener{
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                    }
                })
                .show()
    }

    /**
     * Counts only calendar years, ignoring month and day, so a birthday later this year still
     * counts as a year of age. A dob shorter than four characters or with non-digits there throws
     * rather than returning.
     */
    fun getAge(dob: String): String {
        var age = 0
        val thisYear: Int = Calendar.getInstance().get(Calendar.YEAR)
        val dateOfBirth = dob.substring(0, 4) // first four characters hold the year
        age = thisYear - dateOfBirth.toInt()

        return age.toString()
    }

    fun getChatId(myId: Int, friendId: Int): String {
        // Putting the larger id first gives both users the same key: ids 7 and 3 produce "7_3"
        // whichever side calls. Equal ids give "5_5".
        return if (myId > friendId) {
            "${myId}_${friendId}"
        } else {
            "${friendId}_${myId}"
        }
    }

    fun transparentStatusBar(activity: Activity) {

        // Below API 21 the window is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window;
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Clearing the translucent flag while drawing the system bar background is what lets
            // statusBarColor take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.statusBarColor = activity.getResources().getColor(android.R.color.transparent);
        }
    }

    /**
     * Returns exactly what verifyStoragePermissions returns; it checks permissions but never
     * requests them.
     */
    fun checkRuntimePermissions(context: Context):Boolean{
        if (verifyStoragePermissions(context))
            return true

        return false
    }



    /**
     * Checks if the app has permission to read and write device storage
     */
    fun verifyStoragePermissions(activity: Context?):Boolean {
        // Check if we have write permission
        val permission = ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val permission1 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)

        // True only when both read and write storage are granted; a null context has already
        // thrown at the !! on the write check.
        return permission == PackageManager.PERMISSION_GRANTED && permission1 == PackageManager.PERMISSION_GRANTED
    }


    fun downloadFile(uRl: String?, context: Context) {
        val direct = File(
            Environment
                .getExternalStorageDirectory(), "CareerFoundation/"
        )
        // The return value of mkdirs is ignored, so a folder that cannot be created does not stop
        // the download from being queued.
        if (!direct.exists()) {
            direct.mkdirs()
        }

        val mgr = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val downloadUri: Uri = Uri.parse(uRl)
        val request = DownloadManager.Request(downloadUri)
        // From Q onward the file goes to the public Downloads directory under a subfolder named by
        // its last URL segment. For example, ".../files/report.pdf" is saved as report.pdf in that
        // subfolder. Earlier versions use that subfolder name itself as the public directory type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverMetered(true).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setAllowedOverRoaming(true)
                .setTitle("CareerFoundation -  ${downloadUri.lastPathSegment}")
                .setVisibleInDownloadsUi(true)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "/CareerFoundation/${downloadUri.lastPathSegment}"
                );

        }else{
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverMetered(true).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setAllowedOverRoaming(true)
                .setTitle("CareerFoundation -  ${downloadUri.lastPathSegment}")
                .setVisibleInDownloadsUi(true)
                .setDestinationInExternalPublicDir("CareerFoundation/",
                    downloadUri.lastPathSegment
                );
        }

        // The id returned by enqueue is dropped, so this method cannot follow or cancel the
        // download. The toast fires on queuing, not on completion.
        mgr.enqueue(request)

        showToast(context,"Downloading started... please check your notification")
    }

    fun showImage(imageUrl: String, imageView: ImageView){
        // Takes a path relative to a fixed uploads base URL. centerInside keeps the whole image
        // within 300x300, and the placeholder shows while loading and on failure.
        try {
            Picasso.get()
                .load("http://ecom.media-host.example/uploads/$imageUrl")
                .resize(300, 300).centerInside()
                .placeholder(R.drawable.default_placeholder)
                .error(R.drawable.default_placeholder)
                .into(imageView)
        } catch (e: Exception) {
            // Only errors thrown while building the request reach this catch; load failures are
            // handled by the error drawable.
            imageView.setImageResource(R.drawable.default_placeholder)
        }
    }


    fun setProfilePic(imageUrl: String, imageView: ImageView){
        try {
            // Takes a complete URL. centerCrop fills the 300x300 square and trims the overflow,
            // unlike showImage.
            Picasso.get()
                .load(imageUrl)
                .resize(300, 300).centerCrop()
                .placeholder(R.drawable.default_placeholder)
                .error(R.drawable.default_placeholder)
                .into(imageView)
        } catch (e: Exception) {
            imageView.setImageResource(R.drawable.default_placeholder)
        }
    }

    fun extractVideo(context: Context, url: String, videoId: String): ArrayList<VideoQualityModel> {

        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage("loading..")
        progressDialog.setCancelable(false)
        // Not cancelable, so the screen stays blocked until onExtractionComplete dismisses the
        // dialog.
        progressDialog.show()

        val videoQualityList = ArrayList<VideoQualityModel>()

        val extractor : YouTubeExtractor = object : YouTubeExtractor(context) {
            override fun onExtractionComplete(
                ytFiles: SparseArray<YtFile>?,
                vMeta: VideoMeta?
            ) {
                // Dismissed first so the dialog closes on every outcome, including a failed
                // extraction.
                progressDialog.dismiss()
                if (ytFiles != null) {

                    var onlyAudioUrl = ""

                    // audio-only streams have no video height
                    for (i in 0 until ytFiles.size()) {
                        val tag = ytFiles.valueAt(i).format.height
                        // If several audio-only streams exist, the last one in SparseArray order
                        // wins. With none, onlyAudioUrl stays empty and the later "Audio only"
                        // entry carries an empty URL.
                        if (tag < 0 && ytFiles.valueAt(i).format.audioBitrate > 0) {
                            onlyAudioUrl = ytFiles.valueAt(i).url
                        }
                    }

                    for (i in 0 until ytFiles.size()) {
                        val tag = ytFiles.valueAt(i).format.isDashContainer
                        // Each non-DASH format becomes a "<height>p" entry, such as "720p", and
                        // every entry carries the shared audio URL.
                        if (!tag) {
                            val size = "${ytFiles.valueAt(i).format.height}p"
                            val url = ytFiles.valueAt(i).url
                            videoQualityList.add(VideoQualityModel(size, url, false, onlyAudioUrl))
                        }
                    }

                    // The first entry is preselected and its URL also goes in as "url". "Audio
                    // only" is appended last, after that choice, so it is never the default.
                    if (videoQualityList.size > 0) {
                        videoQualityList.get(0).isSelected = true
                        videoQualityList.add(VideoQualityModel("Audio only", onlyAudioUrl, false,onlyAudioUrl))
                        val bundle = Bundle()
                        bundle.putString("url", videoQualityList.get(0).url)
                        bundle.putSerializable("data", videoQualityList)
                        (context as BaseActivity).navigateToNextScreen(context, PlayerViewActivity::class.java, bundle,false)
                    }else{
                        // With streams found but none outside DASH, playback falls back to the
                        // player that takes only the video id.
                        val bundle = Bundle()
                        bundle.putString("videoId", videoId)
                        (context as BaseActivity).navigateToNextScreen(context, YoutubePlayerActivity::class.java, bundle,false)
                    }

                } else {
                    // A null ytFiles means extraction failed, and the same video-id fallback is
                    // used.
                    val bundle = Bundle()
                    bundle.putString("videoId", videoId)
                    (context as BaseActivity).navigateToNextScreen(context, YoutubePlayerActivity::class.java, bundle,false)
                }
            }
        }

        extractor.extract(url)

        // The list is filled only inside the callback and handed on in the bundle, so callers
        // should not rely on its contents at return.
        return videoQualityList
    }

}
