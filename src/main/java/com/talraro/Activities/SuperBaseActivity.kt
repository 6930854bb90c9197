/*
 * Offers an email check that is true only when the whole string matches Android's EMAIL_ADDRESS
 * pattern.
 */
package com.talraro.Activities

import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity

open class SuperBaseActivity : AppCompatActivity() {
    companion object {
        fun emailValidate(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
