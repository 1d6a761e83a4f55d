/*
 * Detail screen for one Words item. start() puts the item into the intent as a Serializable extra.
 * initView casts it back, binds it to the layout's item variable, and hides the image view when
 * the item has no image.
 */
package com.example.freightproject.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.example.freightproject.R
import com.example.freightproject.base.BaseViewActivity
import com.example.freightproject.bean.Words
import com.example.freightproject.databinding.ActivityWordInfoBinding

class WordInfoActivity : BaseViewActivity<ActivityWordInfoBinding>() {


    companion object {
        fun start(context: Context, word: Words) {
            val intent = Intent(context, WordInfoActivity::class.java)
            intent.putExtra("word", word)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // The hard cast throws if the "word" extra is missing or holds another type, so this
        // screen must be opened through start().
        val word = intent.getSerializableExtra("word") as Words
        bind.item = word
        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = "详情"
        // The image view is hidden only for an empty image string; otherwise its visibility is
        // left as the layout defines it.
        if (word.image.isEmpty()) {
            bind.ivImg.visibility = View.GONE
        }
    }

    override fun initData() {
    }

    override fun bindViewMode() {

    }

    override fun initLayout(): Int = R.layout.activity_word_info

}
