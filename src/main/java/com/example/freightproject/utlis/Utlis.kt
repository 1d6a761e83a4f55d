/*
 * Shared helpers for formatting today's date and numbers, showing toasts and a login prompt,
 * reading the saved login state, opening the dialer and loading lists from bundled asset JSON
 * files. Every asset loader follows one pattern: read the whole file into a string with MyUtil,
 * parse it with Gson using a TypeToken for the list type, and return an empty list if opening or
 * parsing throws.
 */
package com.example.freightproject.utlis

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.example.freightproject.AppApplication
import com.example.freightproject.bean.Boat
import com.example.freightproject.bean.News
import com.example.freightproject.bean.SpecialLine
import com.example.freightproject.bean.Supply
import com.example.freightproject.bean.Words
import com.example.freightproject.view.LoginActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newb.tostayproject.utlis.SpUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.scrb.baselib.util.MyUtil
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

fun getyyyyMMddStr(): String {
    // Gives eight digits, year then month then day, with no separators, taken from the device's
    // current time and default time zone.
    val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
    val date = Date()
    return simpleDateFormat.format(date)
}

fun getDf(number: Double): String {
    // Always two decimals and at least one integer digit: 3.456 gives 3.46 and 0.5 gives 0.50.
    return DecimalFormat("#0.00").format(number)
}

fun showToast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

fun showLoginDialog(activity: Activity) {
    QMUIDialog.MessageDialogBuilder(activity)
        .setMessage("请登录后查看")
        .addAction("登录") { dialog, _ ->
            dialog.dismiss()
            // The login action closes the dialog before starting LoginActivity from the given
            // activity; cancel only closes it.
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
        .addAction("取消") { dialog, _ ->
            dialog.dismiss()
        }
        .show()
}


fun isLogin(): Boolean {
    // Reads the saved login flag through SpUtils with the application context, which must already
    // be set or this throws.
    return SpUtils.getLogin(AppApplication.appApplication!!)
}

fun getSupplys(context: Context): ArrayList<Supply> {
    return try {
        val content = MyUtil.convertStreamToString(context.assets.open("main.json"))
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Supply
        // objects rather than maps.
        gson.fromJson<ArrayList<Supply>>(content, object : TypeToken<ArrayList<Supply>>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        // A missing asset or malformed JSON is printed and turned into an empty list, so callers
        // never see the exception.
        ArrayList()
    }
}

fun getAllSupplys(context: Context): ArrayList<Supply> {
    return try {
        // Same steps as getSupplys, but reads all.json.
        val content = MyUtil.convertStreamToString(context.assets.open("all.json"))
        val gson = Gson()
        gson.fromJson<ArrayList<Supply>>(content, object : TypeToken<ArrayList<Supply>>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        ArrayList()
    }
}

fun getSpecialLineData(context: Context): ArrayList<SpecialLine> {
    return try {
        val content = MyUtil.convertStreamToString(context.assets.open("shop.json"))
        val gson = Gson()
        gson.fromJson<ArrayList<SpecialLine>>(
            content,
            object : TypeToken<ArrayList<SpecialLine>>() {}.type
        )
    } catch (e: Exception) {
        e.printStackTrace()
        ArrayList()
    }
}

fun getBoatData(context: Context): ArrayList<Boat> {
    return try {
        // car.json is parsed into Boat objects.
        val content = MyUtil.convertStreamToString(context.assets.open("car.json"))
        val gson = Gson()
        gson.fromJson<ArrayList<Boat>>(content, object : TypeToken<ArrayList<Boat>>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        ArrayList()
    }
}

fun getNewsData(context: Context): ArrayList<News> {
    return try {
        val content = MyUtil.convertStreamToString(context.assets.open("news.json"))
        val gson = Gson()
        gson.fromJson<ArrayList<News>>(content, object : TypeToken<ArrayList<News>>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        ArrayList()
    }
}

fun getWordsData(context: Context): ArrayList<Words> {
    return try {
        val content = MyUtil.convertStreamToString(context.assets.open("words.json"))
        val gson = Gson()
        gson.fromJson<ArrayList<Words>>(content, object : TypeToken<ArrayList<Words>>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        ArrayList()
    }
}

fun callPhone(view: View, phoneNum: String) {
    val intent = Intent(Intent.ACTION_DIAL) //调出拨号盘
    // ACTION_DIAL only fills in the dialer; the user still places the call, so no call permission
    // is needed.
    intent.data = Uri.parse("tel:${phoneNum}") //写入电话号码
    view.context.startActivity(intent)
}
