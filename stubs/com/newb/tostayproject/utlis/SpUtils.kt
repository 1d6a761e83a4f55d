// Stand-in for the maker's SpUtils library (not served): the app's flags in SharedPreferences.
package com.newb.tostayproject.utlis

import android.content.Context

object SpUtils {
    private fun sp(context: Context) = context.getSharedPreferences("sp", Context.MODE_PRIVATE)

    fun getFirst(context: Context) = sp(context).getBoolean("isFirst", true)

    fun saveIsFirst(isFirst: Boolean, context: Context) =
        sp(context).edit().putBoolean("isFirst", isFirst).apply()

    fun getLogin(context: Context) = sp(context).getBoolean("login", false)

    fun saveLogin(login: Boolean, context: Context) =
        sp(context).edit().putBoolean("login", login).apply()
}
