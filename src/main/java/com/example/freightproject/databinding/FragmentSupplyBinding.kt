package com.example.freightproject.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import com.example.freightproject.vm.SupplyViewMode

class FragmentSupplyBinding(root: View) : ViewDataBinding(root) {
    var vm: SupplyViewMode? = null
}
