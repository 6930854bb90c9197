/*
 * Shows a screen whose header comes from the launching intent's "title" extra and hosts a
 * PaidCoursesFragment, handing the intent's "id" extra to setFragment in a new bundle under the
 * same key. The header back button and the system back action both close the screen through
 * finishActivity.
 */
package com.bradevex.activities.categoriesWiseCourseActivity

import android.os.Bundle
import com.google.gson.JsonObject
import com.bradevex.databinding.ActivityCategoriesWiseCourseBinding
import com.bradevex.fragments.homeFragment.PaidCoursesFragment
import com.melviza.View.Activities.BaseActivity

class CategoriesWiseCourseActivity : BaseActivity() {

    private lateinit var binding: ActivityCategoriesWiseCourseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoriesWiseCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerTitle.text = intent.getStringExtra("title")
        // A missing "id" extra is stored in the bundle as null rather than left out.
        val bundle = Bundle().apply {
            putString("id", intent.getStringExtra("id"))
        }
        setFragment(PaidCoursesFragment.getInstance(), "home", bundle)
        binding.backBtn.setOnClickListener { onBackPressed() }
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        TODO("Not yet implemented")
    }

    override fun onBackPressed() {
        finishActivity()
    }
}
