/*
 * Publishes the running Application through a companion field, which stays null until onCreate has
 * run.
 */
package com.example.freightproject

import android.app.Application

class AppApplication : Application() {

    companion object {
        var appApplication: AppApplication? = null
    }

    override fun onCreate() {
        super.onCreate()
        appApplication = this
    }
}
