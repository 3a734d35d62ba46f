/*
 * Typed read and write helpers over one SharedPreferences file named "Cache", opened in private
 * mode (0). Every method reopens that file from the given Context and writes the handle back into
 * the instance fields, so calls need no set-up and can come in any order. Writes use `commit()`,
 * which saves synchronously. String lists are stored as a Gson JSON array under a single key and
 * parsed back on read.
 */
package com.cydavo.aptitude

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class SharedHelper {
    /**
     * Both fields are overwritten by every call, so they only ever hold the handles from the most
     * recent call.
     */
    var editor: SharedPreferences.Editor? = null
    var sharedPreferences: SharedPreferences? = null

    /**
     * Exceptions are printed and swallowed, and the Boolean from `commit()` is ignored, so the
     * caller never learns that a write failed.
     */
    fun putString(context: Context, key: String?, value: String?) {
        try {
            sharedPreferences = context.getSharedPreferences("Cache", 0)
            editor = sharedPreferences!!.edit()
            editor?.putString(key, value)
            editor?.commit()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun getString(context: Context, key: String?): String? {
        sharedPreferences = context.getSharedPreferences("Cache", 0)
        // A missing key returns `""` rather than null, so absent and empty values cannot be told
        // apart.
        return sharedPreferences!!.getString(key, "")
    }

    fun putLong(context: Context, key: String?, value: Long?) {
        try {
            sharedPreferences = context.getSharedPreferences("Cache", 0)
            editor = sharedPreferences!!.edit()
            // A null value skips the put, but `commit()` still runs with nothing staged, so any
            // stored value is kept.
            if (value != null) {
                editor?.putLong(key, value)
            }
            editor?.commit()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun getLong(context: Context, key: String?): Long {
        sharedPreferences = context.getSharedPreferences("Cache", 0)
        // A missing key returns 0, the same result as a stored 0.
        return sharedPreferences!!.getLong(key, 0)
    }

    fun putInt(context: Context, key: String?, value: Int?) {
        try {
            sharedPreferences = context.getSharedPreferences("Cache", 0)
            editor = sharedPreferences!!.edit()
            if (value != null) {
                editor?.putInt(key, value)
            }
            editor?.commit()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun getInt(context: Context, key: String?): Int {
        sharedPreferences = context.getSharedPreferences("Cache", 0)
        return sharedPreferences!!.getInt(key, 0)
    }

    fun putBoolean(context: Context, key: String?, value: Boolean?) {
        try {
            sharedPreferences = context.getSharedPreferences("Cache", 0)
            val prefsEditor = sharedPreferences!!.edit()
            editor = prefsEditor
            if (prefsEditor != null) {
                // A null value throws here, and the catch only logs it, so nothing is written.
                prefsEditor.putBoolean(key, value!!)
            }
            editor?.commit()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun getBoolean(context: Context, key: String): Boolean {
        sharedPreferences = context.getSharedPreferences("Cache", 0)
        // A missing key reads as false.
        return sharedPreferences!!.getBoolean(key, false)
    }

    fun setLists(list: ArrayList<String>, context: Context, arrayName: String) {
        sharedPreferences = context.getSharedPreferences("Cache", 0)
        editor = sharedPreferences!!.edit()
        // For example, the list `a`, `b` is stored as the string `["a","b"]`.
        val json = Gson().toJson(list)
        // Unlike the put methods, this one has no try/catch, so any exception reaches the caller.
        editor!!.putString(arrayName, json)
        editor!!.commit()
    }

    fun getList(context: Context, arrayName: String): ArrayList<String> {
        sharedPreferences = context.getSharedPreferences("Cache", 0)
        val gson = Gson()
        // For a missing key `getString` gives null, and Gson returns null for null input, so the
        // elvis operator yields an empty list. Malformed stored JSON throws instead.
        return gson.fromJson<ArrayList<String>>(sharedPreferences!!.getString(arrayName, null), object :
            TypeToken<ArrayList<String>>() {}.getType()
        ) ?: ArrayList()
    }

    fun clearSharedPreferences(context: Context) {
        sharedPreferences = context.getSharedPreferences("Cache", 0)
    }
}
