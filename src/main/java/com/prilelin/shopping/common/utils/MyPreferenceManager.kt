/*
 * Keeps the app's string settings in one SharedPreferences file. getInstance builds a single
 * shared instance from the application context, so it holds no activity. Writes go through apply,
 * which updates memory at once and saves to disk in the background.
 */
package com.prilelin.shopping.common.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value settings (such as the login "token"), kept in one private SharedPreferences
 * file.
 */
class MyPreferenceManager(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * defaultValue comes back when the key is absent.
     */
    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "shopping_preferences"
        private var instance: MyPreferenceManager? = null

        fun getInstance(context: Context): MyPreferenceManager? {
            if (instance == null) {
                instance = MyPreferenceManager(context.applicationContext)
            }
            return instance
        }
    }
}
