/*
 * Login screen that checks only that the phone field is non-empty. If it is, the screen stores the
 * logged-in flag, opens MainActivity and finishes itself; otherwise it shows a toast asking for
 * the number.
 */
package com.example.freightproject.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.example.freightproject.MainActivity
import com.example.freightproject.R
import com.example.freightproject.utlis.showToast
import com.newb.tostayproject.utlis.SpUtils

class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val etPhone = findViewById<EditText>(R.id.et_phone)
        findViewById<View>(R.id.btn_login).setOnClickListener {
            // Only length is checked, so a single space counts as a number and logs in.
            if (etPhone.text.isEmpty()) {
                showToast(this, "请输入手机号")
            } else {
                // The flag is written before finish, so whatever starts next can read it.
                SpUtils.saveLogin(true, this)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }
}
