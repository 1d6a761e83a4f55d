package com.example.freightproject.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.freightproject.R

class ActivityNewsMactivityBinding(root: View) : ViewDataBinding(root) {
    val rv: RecyclerView = root.findViewById(R.id.rv)
}
