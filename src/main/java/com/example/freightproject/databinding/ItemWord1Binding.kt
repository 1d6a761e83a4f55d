package com.example.freightproject.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.example.freightproject.R
import com.example.freightproject.bean.Words

class ItemWord1Binding(root: View) : ViewDataBinding(root) {
    val tvName: TextView = root.findViewById(R.id.tv_name)
    val tvContent: TextView = root.findViewById(R.id.tv_content)

    var item: Words? = null
        set(value) {
            field = value
            tvName.text = value?.title
            tvContent.text = value?.content
        }
}
