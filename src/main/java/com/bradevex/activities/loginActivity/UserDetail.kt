/*
 * Holds one user record mapped from JSON by Gson, with @SerializedName binding each property to
 * its JSON key so the wire names need not match Kotlin conventions. Every field is a nullable
 * String, so a missing key or JSON null leaves null, and dates, status and role come as text for
 * callers to interpret.
 */
package com.bradevex.activities.loginActivity

import com.google.gson.annotations.SerializedName

/**
 * Only id, username, address, phone, pass, image, whatsapp and fcm_token are var and can be
 * changed after parsing. Being a data class, equality and copy() cover all twenty-four fields.
 */
data class UserDetail(

    @SerializedName("id")
    var id: String?,

    @SerializedName("username")
    var username: String?,

    @SerializedName("address")
    var address: String?,

    @SerializedName("phone")
    var phone: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("pass")
    var pass: String?,

    @SerializedName("image")
    var image: String?,

    @SerializedName("whatsapp")
    var whatsapp: String?,

    @SerializedName("ref_mobile")
    val ref_mobile: String?,

    @SerializedName("facebooklink")
    val facebooklink: String?,

    @SerializedName("twitterlink")
    val twitterlink: String?,

    @SerializedName("linkedinlink")
    val linkedinlink: String?,

    @SerializedName("youtubelink")
    val youtubelink: String?,

    @SerializedName("terms")
    val terms: String?,

    @SerializedName("otp")
    val otp: String?,

    @SerializedName("dob")
    val dob: String?,

    @SerializedName("role")
    val role: String?,

    @SerializedName("token")
    val token: String?,

    @SerializedName("fcm_token")
    var fcm_token: String?,

    @SerializedName("ip_address")
    val ip_address: String?,

    @SerializedName("device_type")
    val device_type: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("cdate")
    val cdate: String?,

    @SerializedName("udate")
    val udate: String?
)
