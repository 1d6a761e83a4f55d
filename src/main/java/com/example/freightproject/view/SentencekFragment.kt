/*
 * Fragment form of the same type filter: lists the Words entries whose type equals the "type"
 * argument through a WordAdapter. initView attaches the layout manager and adapter first, and
 * initData then fills the adapter with the filtered getWordsData result.
 */
package com.example.freightproject.view

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.freightproject.R
import com.example.freightproject.adapter.WordAdapter
import com.example.freightproject.base.BaseViewFragment
import com.example.freightproject.bean.Words
import com.example.freightproject.databinding.FragmentSentencekBinding
import com.example.freightproject.utlis.getWordsData

class SentencekFragment : BaseViewFragment<FragmentSentencekBinding>(){

    val wordAdapter by lazy {
        WordAdapter()
    }
    override fun initView() {
        bind.rv.layoutManager = LinearLayoutManager(context!!)
        bind.rv.adapter = wordAdapter
    }

    override fun initData() {
        // arguments!! throws if the fragment was created without a Bundle, and context!! throws if
        // it is not attached.
        val type = arguments!!.getString("type")
        val wordsList: MutableList<Words> = mutableListOf()
        getWordsData(context!!).forEach {
            if (it.type == type) {
                wordsList.add(it)
            }
        }
        wordAdapter.setData(wordsList)
    }

    override fun bindViewMode() {

    }

    override fun initLayout(): Int = R.layout.fragment_sentencek
}
