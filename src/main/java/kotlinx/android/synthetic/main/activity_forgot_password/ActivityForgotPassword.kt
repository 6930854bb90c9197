// The view properties the Kotlin Android Extensions plugin generated for activity_forgot_password.xml.
package kotlinx.android.synthetic.main.activity_forgot_password

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.bradevex.R

val Activity.backBtn: ImageView get() = findViewById(R.id.backBtn)
val Activity.emailEdtForgotPassword: EditText get() = findViewById(R.id.emailEdtForgotPassword)
val Activity.updateDetailsBtn: Button get() = findViewById(R.id.updateDetailsBtn)
