/*
 * Declares Retrofit calls that each take their endpoint through @Url, so the path is given per
 * call and resolved against the Retrofit base URL. Every method returns an unstarted
 * Call<JsonObject>, and the caller must execute or enqueue it and read the raw JSON. The methods
 * differ by HTTP verb, by body encoding (form fields, a JSON map or multipart parts) and by
 * whether an Authorization header value is passed.
 */
package com.talraro.Network

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface Apiservice {

    /**
     * The auth string is sent exactly as given, so the caller must include any scheme prefix.
     */
    @GET
    fun hitGetApiWithToken(@Url url: String, @Header("Authorization") auth:String) : Call<JsonObject>

    @GET
    fun hitGetApiWithoutToken(@Url url: String) : Call<JsonObject>

    /**
     * The map's entries are sent as URL-encoded key=value form fields.
     */
    @FormUrlEncoded
    @POST
    fun hitPostApiWithOutTokenFieldParams(@Url url: String, @FieldMap param: Map<String, String>): Call<JsonObject>

    /**
     * The HashMap body is serialised by the converter registered on Retrofit, and the fixed header
     * marks it as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun hitPostApiWithOutTokenJSONParams(@Url url: String, @Body param: HashMap<Any,Any>): Call<JsonObject>

    @Headers("Content-Type: application/json")
    @POST
    fun hitPostApiWithTokenJSONParams(@Url url: String, @Body param: HashMap<Any,Any>,@Header("Authorization") auth:String) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @POST
    fun hitPostApiWithTokenWithoutParams(@Url url: String,@Header("Authorization") auth:String) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @PUT
    fun hitPutApiWithTokenWithJSONParams(@Url url: String, @Body param: HashMap<Any,Any>,@Header("Authorization") auth:String) : Call<JsonObject>

    /**
     * This multipart PUT carries only the file parts, with no extra text fields.
     */
    @Multipart
    @PUT
    fun hitMultipartApiWithTokenWithoutParam(@Url url: String, @Part file:ArrayList<MultipartBody.Part>, @Header("Authorization") auth:String) : Call<JsonObject>

    @Multipart
    @POST
    fun hitMultipartApiWithToken(@Url url: String, @Part file:ArrayList<MultipartBody.Part>, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody?>?,@Header("Authorization") auth:String) : Call<JsonObject>

    /**
     * This call has no fixed Content-Type header and no auth, so the converter alone decides the
     * body encoding.
     */
    @POST
    fun hitRequestBodyApi(@Url url: String,
                          @Body param: HashMap<Any,Any>
    ) : Call<JsonObject>

    @Multipart
    @POST
    fun hitMultipartApiWithOutToken(@Url url: String, @Part file:ArrayList<MultipartBody.Part>,
                                    @PartMap params1:HashMap<String, RequestBody>) : Call<JsonObject>
}
