/*
 * Shows a row of tabs over a pager, with one page per title in listTitle. initView adds a tab and
 * a SentencekFragment for each title, passes that title to the fragment under "type", and collects
 * the fragments in listFragment. A FragmentStatePagerAdapter on childFragmentManager serves those
 * fragments by position, and setupWithViewPager ties tab selection to the pager.
 */
package com.example.freightproject.view.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import com.example.freightproject.R
import com.example.freightproject.base.BaseViewFragment
import com.example.freightproject.databinding.FragmentMainBinding
import com.example.freightproject.view.SentencekFragment
import com.example.freightproject.vm.MainFragmentViewMode

class MainFragment : BaseViewFragment<FragmentMainBinding>() {

    override fun initLayout(): Int {
        return R.layout.fragment_main
    }

    override fun initData() {
    }

    override fun bindViewMode() {
        getBind().vm = ViewModelProviders.of(this).get(MainFragmentViewMode::class.java)
    }

    /**
     * Order here sets tab and page order, and position i in this list must match position i in
     * listFragment.
     */
    var listTitle = arrayListOf<String>("精选", "最新", "励志", "人生", "名言")

    var listFragment = ArrayList<Fragment>()

    override fun initView() {
        listTitle.forEach {
            getBind().tabLayout.addTab(getBind().tabLayout.newTab().setText(it))
            val fragment = SentencekFragment()
            val bundle = Bundle()
            bundle.putString("type", it)
            fragment.arguments = bundle
            listFragment.add(fragment)
        }
        getBind().viewPage.adapter =
            object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return listFragment.size
                }

                // Returns the fragment built in initView at that position rather than creating a
                // new one.
                override fun getItem(position: Int): Fragment {
                    return listFragment[position]
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return listTitle[position]
                }

            }
        getBind().tabLayout.setupWithViewPager(getBind().viewPage)
    }
}
