/*
 * The layout id comes in through the constructor. Overriding setContentLayout means the binding is
 * made while BaseActivity.onCreate sets the content, before any hook runs, so mBinding is ready
 * from the first hook on.
 */
package com.android.baselib.ui.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import presenter.BasePresenter;

/**
 * A screen whose layout is bound as B: a data binding through DataBindingUtil, any other view
 * binding through its class's static bind(View). B is the ViewBinding type the screen's class
 * names as a type argument.
 */
public abstract class BindingActivity<P extends BasePresenter<?>, B extends ViewBinding> extends BaseActivity<P> {

    private final int layoutId;
    protected B mBinding;

    public BindingActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected View setContentLayout() {
        Class<?> bindingClass = findTypeArgument(getClass(), ViewBinding.class);
        // With no ViewBinding type argument found, or with a data binding class, DataBindingUtil
        // inflates by layoutId. The cast to B is unchecked.
        if (bindingClass == null || ViewDataBinding.class.isAssignableFrom(bindingClass)) {
            mBinding = (B) DataBindingUtil.<ViewDataBinding>setContentView(this, layoutId);
        } else {
            View root = super.setContentLayout();
            try {
                // A plain view binding class must have a public static bind(View). It binds the
                // root that super has already set as content.
                mBinding = (B) bindingClass.getMethod("bind", View.class).invoke(null, root);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot bind " + bindingClass, e);
            }
        }
        // The binding's root is what BaseActivity passes to its root hooks.
        return mBinding.getRoot();
    }

    public B getBinding() {
        return mBinding;
    }
}
