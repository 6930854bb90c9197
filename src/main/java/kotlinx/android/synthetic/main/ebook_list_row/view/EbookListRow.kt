// The view properties the Kotlin Android Extensions plugin generated for ebook_list_row.xml.
package kotlinx.android.synthetic.main.ebook_list_row.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bradevex.R

val View.bookPriceBtn: Button get() = findViewById(R.id.bookPriceBtn)
val View.courseDescription: TextView get() = findViewById(R.id.courseDescription)
val View.courseImage: ImageView get() = findViewById(R.id.courseImage)
val View.courseName: TextView get() = findViewById(R.id.courseName)
