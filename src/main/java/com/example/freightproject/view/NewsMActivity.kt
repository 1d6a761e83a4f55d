/*
 * Shows a list of the Words entries whose type equals the "type" string passed in the launching
 * intent. start() stores that string under the "type" extra. initView reads it back, uses it both
 * as the screen title and as the filter key over getWordsData, and hands the matches, in source
 * order, to a lazily created Word1Adapter on a vertical RecyclerView.
 */
package com.example.freightproject.view

import android.content.Context
import android.content.Intent
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.freightproject.R
import com.example.freightproject.adapter.Word1Adapter
import com.example.freightproject.base.BaseViewActivity
import com.example.freightproject.bean.Words
import com.example.freightproject.databinding.ActivityNewsMactivityBinding
import com.example.freightproject.utlis.getWordsData

class NewsMActivity : BaseViewActivity<ActivityNewsMactivityBinding>() {

    companion object{
        /**
         * Callers must pass the same type string used in the Words data. It is also displayed
         * verbatim as the title.
         */
        fun start(context: Context, type: String) {
            val intent = Intent(context, NewsMActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
    val adapter by lazy {
        Word1Adapter()
    }

    override fun initView() {
        val type = intent.getStringExtra("type")
        findViewById<TextView>(R.id.tv_title).text = type
        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener { finish() }
        bind.rv.layoutManager = LinearLayoutManager(this@NewsMActivity)
        bind.rv.adapter = adapter
        // A new list is built on every initView, so the adapter receives only this screen's
        // matches.
        val data: MutableList<Words> = mutableListOf()
        getWordsData(this@NewsMActivity).forEach {
            if (it.type == type) {
                data.add(it)
            }
        }
        adapter.setData(data)

    }

    override fun initData() {

    }

    override fun bindViewMode() {

    }

    override fun initLayout(): Int = R.layout.activity_news_mactivity
}
