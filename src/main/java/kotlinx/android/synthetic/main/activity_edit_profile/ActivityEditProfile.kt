// The view properties the Kotlin Android Extensions plugin generated for activity_edit_profile.xml.
package kotlinx.android.synthetic.main.activity_edit_profile

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.bradevex.R

/**
 * Each read calls findViewById again on the activity's current content; the view is not cached.
 */
val Activity.addressEdtProfile: EditText get() = findViewById(R.id.addressEdtProfile)
val Activity.backBtn: ImageView get() = findViewById(R.id.backBtn)
val Activity.mobileNoEdtProfile: EditText get() = findViewById(R.id.mobileNoEdtProfile)
/**
 * The forgot-password layout package declares an updateDetailsBtn too, so which id a screen reads
 * depends on the package it imports.
 */
val Activity.updateDetailsBtn: Button get() = findViewById(R.id.updateDetailsBtn)
val Activity.userNameEdtProfile: EditText get() = findViewById(R.id.userNameEdtProfile)
