/*
 * First-run consent dialog. Its text comes from the first_tip string with the app name filled in,
 * and back or outside taps cannot close it. Every button and link reports to an OnDialogListener.
 * The two decision buttons close the dialog before calling back; the two document links leave it
 * open.
 */
package com.example.freightproject.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.example.freightproject.R

class NewFirstDialog(context: Context, private val appName: String) : Dialog(context) {

    interface OnDialogListener {
        fun onAgree()
        fun onNotAgree()
        fun onUserAgreement()
        fun onPrivacy()
    }

    /**
     * setDialogListener must be called before any click, or reading this lateinit field throws.
     */
    private lateinit var listener: OnDialogListener

    fun setDialogListener(listener: OnDialogListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_new_first)
        setCancelable(false)
        // appName fills the format argument of first_tip.
        findViewById<TextView>(R.id.tv_content).text = context.getString(R.string.first_tip, appName)
        findViewById<View>(R.id.tv_user_agreement).setOnClickListener { listener.onUserAgreement() }
        findViewById<View>(R.id.tv_privacy).setOnClickListener { listener.onPrivacy() }
        findViewById<View>(R.id.btn_agree).setOnClickListener {
            // Dismissing first means the dialog is already closed when the listener acts, for
            // example when it finishes the activity.
            dismiss()
            listener.onAgree()
        }
        findViewById<View>(R.id.btn_not_agree).setOnClickListener {
            dismiss()
            listener.onNotAgree()
        }
    }
}
