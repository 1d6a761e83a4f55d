package com.example.freightproject.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.example.freightproject.R
import com.example.freightproject.vm.MainFragmentViewMode
import com.google.android.material.tabs.TabLayout

class FragmentMainBinding(root: View) : ViewDataBinding(root) {
    val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)
    val viewPage: ViewPager = root.findViewById(R.id.view_page)

    var vm: MainFragmentViewMode? = null
}
