/*
 * One shared Retrofit service carries every request; it is built on first use and then cached.
 * enqueue checks the network, shows an optional loader, and then turns each outcome into either a
 * toast or a call of onReply. Screens take their call from service and pass it to enqueue together
 * with their reply handler.
 */
package com.talraro.Network

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bradevex.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melviza.Utils.ProgressHUD
import com.melviza.Utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sends the screens' requests through Apiservice to the base URL set in R.string.base_url and hands
 * each reply to the main thread. A reply with "error" true shows its "message" and goes no further.
 */
object ApiClient {
    private var apiservice: Apiservice? = null

    /**
     * The context of the first call fixes the base URL for the life of the process. The callback
     * executor posts Retrofit callbacks to the main looper, so the loader, the toasts and onReply
     * all run on the UI thread.
     */
    fun service(context: Context): Apiservice = apiservice ?: Retrofit.Builder()
        .baseUrl(context.getString(R.string.base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build().create(Apiservice::class.java).also { apiservice = it }

    /** Shows a reply's "message", or a general one when it has none. */
    fun showMessage(context: Context, reply: JsonObject) =
        Utility.showToast(context, reply.get("message")?.asString ?: "Something went wrong")

    fun enqueue(context: Context, showLoader: Boolean, call: Call<JsonObject>, onReply: (JsonObject) -> Unit) {
        // With no network nothing is sent, no loader appears and onReply is not called.
        if (!Utility.isNetworkAvailable(context)) {
            Utility.showNetworkToast(context)
            return
        }
        val loader = if (showLoader) ProgressHUD.show(context, "", false, false) else null
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                loader?.dismiss()
                // A non-2xx reply has no body, so its error body is parsed as JSON as well, and
                // text that is not a JSON object gives null. For example, a 404 whose error body
                // is {"error":true,"message":"Not found"} reaches the error branch and shows Not
                // found.
                val reply = response.body() ?: try {
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                } catch (e: Exception) {
                    null
                }
                if (reply == null) {
                    Utility.showToast(context, "Something went wrong (${response.code()})")
                } else if (reply.get("error")?.asBoolean == true) {
                    showMessage(context, reply)
                } else {
                    onReply(reply)
                }
            }

            // Transport failures, such as no connection, a timeout or a body the converter cannot
            // parse, show the network toast and never reach onReply.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                loader?.dismiss()
                Utility.showNetworkToast(context)
            }
        })
    }
}
