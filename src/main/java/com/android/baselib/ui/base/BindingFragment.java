/*
 * The binding is inflated in onCreateView and the hooks run from onViewCreated. The presenter is
 * created lazily through BaseActivity.createPresenter, so the same type-argument search applies,
 * and the fragment itself is attached as the view.
 */
package com.android.baselib.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import presenter.BasePresenter;

/**
 * A fragment whose layout getLayoutId() is bound as the data binding B. Its presenter P (the
 * BasePresenter type its class names as a type argument) is made on first use with the fragment
 * as its view. Once the view exists the hooks run in this order: the view hooks, initData, the
 * listener hooks, onViewCreated(); refreshView runs on every resume. An overlay fragment's root
 * takes the touches, so they do not reach the views under it.
 */
public abstract class BindingFragment<P extends BasePresenter<?>, B extends ViewDataBinding> extends Fragment {

    protected final String TAG = getClass().getSimpleName();

    private P mPresenter;
    private B mBinding;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here; container only supplies layout params, and the fragment
        // system adds the root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View root = mBinding.getRoot();
        // A clickable root takes in the touches that reach it.
        if (isOverlay()) root.setClickable(true);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViews();
        initRecyclerViews();
        bindViews();
        initData();
        initListener();
        bindListeners();
        initObservers();
        onViewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs on the first resume, after onViewCreated's hooks.
        refreshView();
    }

    public B getBinding() {
        return mBinding;
    }

    public P getPresenter() {
        // When the class names no presenter type, the result stays null, and the search runs again
        // on every call.
        if (mPresenter == null) mPresenter = BaseActivity.createPresenter(getClass(), this);
        return mPresenter;
    }

    /** The view of the given id in this fragment's layout, or null. */
    public View findView(int id) {
        View root = getView();
        // getView is null before onCreateView and after the view is destroyed, so this returns
        // null then.
        return root == null ? null : root.findViewById(id);
    }

    /** True for a fragment shown over other views. */
    protected boolean isOverlay() {
        return false;
    }

    // Hooks, in the order onViewCreated calls them.

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initRecyclerViews() {
    }

    protected void bindViews() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected void bindListeners() {
    }

    protected void initObservers() {
    }

    protected void onViewCreated() {
    }

    protected void refreshView() {
    }
}
