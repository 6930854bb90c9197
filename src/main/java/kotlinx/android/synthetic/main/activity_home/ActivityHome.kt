// The view properties the Kotlin Android Extensions plugin generated for activity_home.xml.
package kotlinx.android.synthetic.main.activity_home

import android.app.Activity
import android.widget.ImageView
import com.bradevex.R
import com.google.android.material.bottomnavigation.BottomNavigationView

val Activity.bottom_navigation: BottomNavigationView get() = findViewById(R.id.bottom_navigation)
val Activity.searchBtn: ImageView get() = findViewById(R.id.searchBtn)
