/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row. A subclass fills
 * each row in onBind. setData swaps in a whole new list and redraws every row.
 */
package com.example.freightproject.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRvAdapter<T, B : ViewDataBinding>(private val layoutId: Int) :
    RecyclerView.Adapter<BaseRvAdapter.ViewHolder>() {

    private var list: List<T> = ArrayList()

    /**
     * The caller's list is kept by reference, so later edits to it reach the screen only after
     * another setData or notify call.
     */
    fun setData(data: List<T>) {
        list = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
    )

    /**
     * The cast to B is unchecked. It holds as long as the binding class for layoutId is B.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        onBind(holder.b as B, list[position], position, holder)

    abstract fun onBind(b: B, item: T, p: Int, holder: ViewHolder)

    class ViewHolder(val b: ViewDataBinding) : RecyclerView.ViewHolder(b.root)
}
