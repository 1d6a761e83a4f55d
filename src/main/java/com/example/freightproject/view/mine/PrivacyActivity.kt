/*
 * Shows either the user agreement or the privacy policy under a title taken from the intent. The
 * companion startActivity opens it with that title.
 */
package com.example.freightproject.view.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.freightproject.R

class PrivacyActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context, title: String) {
            context.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("title", title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy)
        // Null when the activity was started without the extra; the title view then shows nothing.
        val title = intent.getStringExtra("title")
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener { finish() }
        // The choice rests on an exact match with 用户协议. Any other title, or none, shows the
        // privacy policy.
        findViewById<TextView>(R.id.tv_content)
            .setText(if (title == "用户协议") R.string.user_agreement else R.string.privacy_policy)
    }
}
