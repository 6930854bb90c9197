/*
 * Holds media base URLs, short label strings and two integer lengths as compile-time constants in
 * a companion object. The media bases end in "/" so that a file path can be concatenated directly
 * after them, as BooksListAdapter does with IMAGES_MEDIA_URL.
 */
package com.talraro.Utils

class Constants {
    companion object {
        const val MEDIA_URL = "http://shop.example/uploads/"
        /**
         * Any image path appended here must not start with "/", or the result contains a double
         * slash.
         */
        const val IMAGES_MEDIA_URL = "https://www.edu-portal.example/uploads/images/"
        const val VIDEO_MEDIA_URL = "https://www.edu-portal.example/uploads/video/"
        const val PDF_MEDIA_URL = "https://www.edu-portal.example/uploads/video/"
        /**
         * Most of these are short lowercase labels rather than the endpoint paths kept in ApiUrls.
         */
        const val LOGIN= "login"
        const val REGISTER= "register"
        /**
         * ALL_COURSES and MY_PURCHASES hold the same strings as their ApiUrls counterparts, not
         * short labels.
         */
        const val ALL_COURSES= "mobile_api/api/getAllCourse"
        const val HOME_DATA= "home_data"
        const val MY_PURCHASES= "mobile_api/api/getmypurchase/"
        const val LEVEL_BY_COURSE= "level_by_course"
        const val GET_SUBJECT_BY_COURSE= "get_subject_by_course"
        const val SUBJECTS_BY_LEVELS= "subject_by_levels"
        const val FOLDERS_BY_SUBJECTS= "folders_by_subjects"
        const val VIDEOS_BY_FOLDERS= "videos_by_folders"
        const val GET_SUBJECT_BASED_VIDEOS= "get_subject_based_videos"
        const val CATEGORIES = "categories"
        const val COURSES_BY_CATEGORIES = "categories"

        const val THANKYOU= "thankyou"
        const val PURCHASE_COURSE= "purchase_course"
        const val GET_FREE_VIDEOS= "get_free_videos"
        const val GET_JOBS_LIST= "get_jobs_list"
        const val GET_BOOKS_LISTING= "get_books_listing"
        const val CHECK_DEVICE_ID= "check_device_id"
        const val LOGOUT= "logout"
        const val SEARCH= "search"
        const val FORGOT_PASSWORD= "forgot_password"
        const val CHANGE_PASSWORD= "change_password"
        const val UPDATE_PROFILE= "update_profile"
        const val MESSAGE= "message"
        const val ERROR= "error"
        const val SUCCESS= "error"


        /**
         * Both values are plain Int character counts.
         */
        const val MOBILE_NO_LENGTH= 10
        const val PASSWORD_LENGTH= 6

    }

}
