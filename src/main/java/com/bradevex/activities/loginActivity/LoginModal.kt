/*
 * Maps the login reply by explicit JSON key names. LoginActivity reads only user_detail from it,
 * for storage.
 */
package com.bradevex.activities.loginActivity

import com.google.gson.annotations.SerializedName

data class LoginModal(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("user_detail")
    var user_detail: UserDetail
)
