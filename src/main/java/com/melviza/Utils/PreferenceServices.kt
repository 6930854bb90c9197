/*
 * Keeps app settings in one private SharedPreferences file through a single shared instance: login
 * status, a language code, a language-saved flag, a popup timestamp and a Gson-serialized user
 * profile. init must be called with a Context before any accessor runs, because prefs dereferences
 * the stored context with !! and throws otherwise. Each read or write looks the preferences file
 * up again through that context. Most writes use apply, but the timestamp and language use commit.
 */
package com.melviza.Utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.bradevex.activities.loginActivity.UserDetail

class PreferenceServices private constructor() {

    val prefs: SharedPreferences
        get() {
            return mContext!!.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        }

    /**
     * Reads false when the flag has never been saved or after clearPreference.
     */
    val userLoginStatus: Boolean?
        get() = prefs.getBoolean("login_status", false)

    // Get User Profile
    val userProfile: UserDetail
        get() {
            // This reads the JSON that saveUserProfile writes under the same "user_details" key.
            // Before any save, or after clearPreference, it reads as a profile with every field null.
            return Gson().fromJson(prefs.getString("user_details", "{}"), UserDetail::class.java)
        }


    fun saveUserLoginStatus(loginStatus: Boolean?) {
        val editor = prefs.edit()
        // A null argument throws here before anything is written.
        editor.putBoolean("login_status", loginStatus!!)
        editor.apply()
    }

    /**
     * Stores the flag that getLanguageSaved reads back; like the login setter, it throws on null.
     */
    fun isLanguageSaved(languageSaved: Boolean?) {
        val editor = prefs.edit()
        editor.putBoolean("language_saved", languageSaved!!)
        editor.apply()
    }


      fun getLanguageSaved(): Boolean? {
        return  prefs.getBoolean("language_saved", false)
    }


    // Save User Profile
    fun saveUserProfile(userDetailsModal: UserDetail) {
        val editor = prefs.edit()
        editor.putString("user_details", Gson().toJson(userDetailsModal))
        editor.apply()
    }

    fun clearPreference() {
        val editor = prefs.edit()
        // Removes every key, so afterwards getLanguage returns "en" and getNoWeddingPopUpDuration
        // returns 0.
        editor.clear()
        editor.apply()
    }

    fun saveNoWeddingPopUpDuration(date : Long){
        val editor = prefs.edit()
        editor.putLong("date", date)
        editor.commit()
    }

    fun getNoWeddingPopUpDuration(): Long {
        return prefs.getLong("date", 0)
    }

    fun saveLanguage(language: String) {
        val editor = prefs.edit()
        editor.putString("lang", language)
        editor.commit()
    }

    fun getLanguage(): String {
        return prefs.getString("lang","en").toString()
    }

    companion object {
        private val PREFS_NAME = "SharedPref"
        /**
         * Created eagerly, so getInstance works before init, but no accessor does.
         */
        private val instance = PreferenceServices()
        fun getInstance() = instance
        private var mContext: Context? = null

        fun init(context: Context) {
            mContext = context
        }
    }
}
