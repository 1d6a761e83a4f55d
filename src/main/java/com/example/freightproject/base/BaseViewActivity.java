package com.example.freightproject.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseViewActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B bind;

    public B getBind() {
        return bind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, initLayout());
        bindViewMode();
        initView();
        initData();
    }

    protected abstract int initLayout();

    protected abstract void bindViewMode();

    protected abstract void initView();

    protected abstract void initData();
}
