/*
 * Base activity that sets its content through data binding and keeps the binding in bind. It then
 * calls the subclass hooks in a fixed order: bindViewMode, initView, initData.
 */
package com.example.freightproject.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseViewActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var bind: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initLayout must name a layout whose binding class is B. bind is unset before this line,
        // so only the hooks that follow can use it.
        bind = DataBindingUtil.setContentView(this, initLayout())
        bindViewMode()
        initView()
        initData()
    }

    abstract fun initLayout(): Int

    abstract fun bindViewMode()

    abstract fun initView()

    abstract fun initData()
}
