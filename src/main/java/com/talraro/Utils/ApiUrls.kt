/*
 * Holds relative endpoint paths as compile-time constants in a companion object, so they are read
 * as ApiUrls.NAME without an instance. Paths that end in "/" expect a segment appended after them.
 * For example, LEVEL_BY_COURSE_API + "12" gives "mobile_api/api/levelbycourse/12". Paths without a
 * slash are used whole.
 */
package com.talraro.Utils

class ApiUrls {
    companion object {
        const val LOGIN_API= "mobile_api/api/login"
        const val REGISTER_API= "mobile_api/api/register"
        const val ALL_COURSES_API= "mobile_api/api/getAllCourse"
        /**
         * Unlike most entries, this path has no "mobile_api/api/" prefix, so it resolves directly
         * under the base URL.
         */
        const val HOME_DATA_API= "getHomeData"
        const val MY_PURCHASES_API= "mobile_api/api/getmypurchase/"
        const val LEVEL_BY_COURSE_API= "mobile_api/api/levelbycourse/"
        const val GET_SUBJECT_BY_COURSE_API= "mobile_api/api/getsubjectbyId/"
        const val SUBJECTS_BY_LEVELS_API= "mobile_api/api/subjectbylevel/"
        const val FOLDERS_BY_SUBJECTS_API= "mobile_api/api/subjectfolder/"
        const val VIDEOS_BY_FOLDERS_API= "mobile_api/api/videos/"
        const val GET_SUBJECT_BASED_VIDEOS_API= "mobile_api/api/getSubjectVideo/"
        const val CATEGORIES_API = "mobile_api/api/categories"
        const val COURSES_BY_CATEGORIES_API = "mobile_api/api/coursesbycategory/"

        const val THANKYOU_API= "mobile_api/api/thankyou/"
        const val PURCHASE_COURSE_API= "mobile_api/api/payment/"
        const val GET_FREE_VIDEOS_API= "mobile_api/api/getFreeVideos"
        const val GET_JOBS_LIST_API= "mobile_api/api/getVacancy"
        const val GET_BOOKS_LISTING_API= "mobile_api/api/getBooks"
        const val CHECK_DEVICE_ID_API= "mobile_api/api/checkdeviceId/"
        /**
         * LOG_OUT and LOGOUT_API are separate paths, and only LOGOUT_API carries the prefix.
         */
        const val LOG_OUT= "logout"
        const val SEARCH_API= "mobile_api/api/search"
        const val FORGOT_PASSWORD_API= "mobile_api/api/forgot"
        const val CHANGE_PASSWORD_API= "mobile_api/api/changePassword"
        const val UPDATE_PROFILE_API= "mobile_api/api/Profile"
        const val LOGOUT_API= "mobile_api/api/logout"

    }

}
