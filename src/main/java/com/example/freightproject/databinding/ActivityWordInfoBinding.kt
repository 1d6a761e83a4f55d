package com.example.freightproject.databinding

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.example.freightproject.R
import com.example.freightproject.bean.Words

class ActivityWordInfoBinding(root: View) : ViewDataBinding(root) {
    val ivImg: ImageView = root.findViewById(R.id.iv_img)
    val tvName: TextView = root.findViewById(R.id.tv_name)
    val tvContent: TextView = root.findViewById(R.id.tv_content)

    var item: Words? = null
        set(value) {
            field = value
            ivImg.setImageURI(value?.let { Uri.parse(it.image) })
            tvName.text = value?.title
            tvContent.text = value?.content
        }
}
