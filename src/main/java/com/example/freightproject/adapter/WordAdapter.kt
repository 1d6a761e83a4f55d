/*
 * Shows Words items in item_word rows through data binding, and a tapped row opens
 * WordInfoActivity for its item.
 */
package com.example.freightproject.adapter

import com.example.freightproject.R
import com.example.freightproject.bean.Words
import com.example.freightproject.databinding.ItemWordBinding
import com.example.freightproject.view.WordInfoActivity

class WordAdapter :
    BaseRvAdapter<Words, ItemWordBinding>(R.layout.item_word) {
    override fun onBind(b: ItemWordBinding, item: Words, p: Int, holder: ViewHolder) {
        b.item = item
        // Applies bindings now, before the row is reused or drawn.
        b.executePendingBindings()

        holder.itemView.setOnClickListener {
            WordInfoActivity.start(holder.itemView.context, item)
        }
    }
}
