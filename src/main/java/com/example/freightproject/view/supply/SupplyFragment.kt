/*
 * Binds fragment_supply to a SupplyViewMode through the base fragment hooks, and initView and
 * initData do nothing.
 */
package com.example.freightproject.view.supply

import androidx.lifecycle.ViewModelProviders
import com.example.freightproject.R
import com.example.freightproject.base.BaseViewFragment
import com.example.freightproject.databinding.FragmentSupplyBinding
import com.example.freightproject.vm.SupplyViewMode

class SupplyFragment : BaseViewFragment<FragmentSupplyBinding>() {

    override fun initLayout(): Int  {
        return R.layout.fragment_supply
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun bindViewMode() {
        // ViewModelProviders scopes the model to this fragment, so the same instance is returned
        // across configuration changes.
        getBind().vm= ViewModelProviders.of(this).get(SupplyViewMode::class.java)
    }


}
