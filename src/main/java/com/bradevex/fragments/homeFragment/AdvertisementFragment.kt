/*
 * Reuses PaidCoursesFragment for the full course list. getCourses asks the all-courses endpoint,
 * the reply's data list goes to setAdapter, and every other reply type falls through to the
 * parent's handler.
 */
package com.bradevex.fragments.homeFragment

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talraro.Utils.ApiUrls
import com.talraro.Utils.Constants

/**
 * The Home tab: every course, in the rows, demo and purchase flow of PaidCoursesFragment.
 */
class AdvertisementFragment : PaidCoursesFragment() {
    companion object {
        fun getInstance() = AdvertisementFragment()
    }

    override fun getCourses() {
        hitGetApiWithOutToken(Constants.ALL_COURSES, true, ApiUrls.ALL_COURSES_API)
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if (apiType == Constants.ALL_COURSES) {
            setAdapter(Gson().fromJson(respopnse, PaidCoursesListModal::class.java).data!!)
        } else {
            super.getResponse(apiType, respopnse)
        }
    }
}
