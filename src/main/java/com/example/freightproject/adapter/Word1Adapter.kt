/*
 * Binds each Words item to an item_word1 row through data binding, and opens WordInfoActivity with
 * that item when the row is tapped.
 */
package com.example.freightproject.adapter

import com.example.freightproject.R
import com.example.freightproject.bean.Words
import com.example.freightproject.databinding.ItemWord1Binding
import com.example.freightproject.view.WordInfoActivity

class Word1Adapter :
    BaseRvAdapter<Words, ItemWord1Binding>(R.layout.item_word1) {
    override fun onBind(
        b: ItemWord1Binding,
        item: Words,
        p: Int,
        holder: ViewHolder
    ) {
        b.item = item
        // Applies the new item right away, so a recycled row does not briefly show old values.
        b.executePendingBindings()

        holder.itemView.setOnClickListener {
            WordInfoActivity.start(holder.itemView.context, item)
        }
    }

}
