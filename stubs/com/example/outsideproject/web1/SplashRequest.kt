// Plain stand-in for the outside library that acts on the fetched config: it hands straight back
// to the app by calling next.
package com.example.outsideproject.web1

import android.app.Activity

object SplashRequest {
    fun init(activity: Activity, config: String, next: () -> Unit) = next()
}
