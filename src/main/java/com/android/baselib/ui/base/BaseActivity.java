/*
 * The presenter is found by reflection. findTypeArgument walks the generic superclasses, and
 * createPresenter builds the presenter through its no-argument constructor. Both helpers are
 * static so BindingActivity and BindingFragment can share them. The many hooks are empty by
 * default, so a subclass overrides whichever names it uses. getPresenter, presenter and getRequest
 * all return the same object.
 */
package com.android.baselib.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import presenter.BasePresenter;

/**
 * Base of the app's screens. onCreate makes the screen's presenter P (the BasePresenter type its
 * class names as a type argument) and attaches the screen to it as its view, sets the layout, then
 * calls the hooks below in this order: the early Bundle hooks, the view hooks, initData, the
 * listener hooks, the late Bundle hooks and afterCreate. A screen that finishes itself during the
 * early hooks or initData is set up no further.
 */
public abstract class BaseActivity<P extends BasePresenter<?>> extends AppCompatActivity {

    /**
     * TAG takes the runtime class's simple name, so each subclass logs under its own name. logTag
     * starts as the same value but can be reassigned.
     */
    protected final String TAG = getClass().getSimpleName();
    protected String logTag = TAG;

    /**
     * This is null when the class names no BasePresenter type argument.
     */
    private P mPresenter;

    /** The layout set as the content. */
    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is made and attached before the layout is set, so it already exists when
        // any hook runs.
        mPresenter = createPresenter(getClass());
        // setContentLayout can be overridden (BindingActivity does so). Its returned root is what
        // initView(Bundle, View) and afterCreate receive.
        View root = setContentLayout();

        onPreCreate(savedInstanceState);
        onCreateHook(savedInstanceState);
        onPrepareLayout(savedInstanceState);
        onInitBundle(savedInstanceState);
        initParams(savedInstanceState);
        loadAutoPayMode(savedInstanceState);
        readIntentExtras();
        initToolbar();
        showBindPhoneTip();
        updateLoginViews();
        // Here and after initData, a hook that called finish() stops the remaining setup; the
        // activity still goes through its own lifecycle.
        if (isFinishing()) return;

        initView(savedInstanceState, root);
        initView(savedInstanceState);
        initialize(savedInstanceState);
        setupContent(savedInstanceState);
        initView();
        initViews();
        setupViews();
        setupLayoutManager();
        initLayoutManager();
        initAdapter();
        initPopup();

        // initData runs only after every view hook, so the views and adapters it fills already
        // exist.
        initData();
        if (isFinishing()) return;

        initListener();
        initListeners();
        setListeners();
        bindListeners();
        bindEvents();
        bindClicks();
        setClickListeners();
        setupRatingListener();
        initObservers();
        observeViewModel();
        registerEventBus();
        bindPresenter();
        initAppBarListener(savedInstanceState);

        onViewCreated(savedInstanceState);
        onActivityCreated(savedInstanceState);
        initFromBundle(savedInstanceState);
        onInit(savedInstanceState);
        onActivityReady(savedInstanceState);
        onRestoreState(savedInstanceState);
        onEmptyState();
        afterCreate(savedInstanceState, root);
    }

    /** Sets the layout as the content and returns its root view. */
    protected View setContentLayout() {
        setContentView(getLayoutId());
        // The content frame's first child is the root of the layout just set.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * The first type argument, up the generic superclasses of cls, that is a subclass of type: the
     * concrete screen's own arguments come first.
     */
    static Class<?> findTypeArgument(Class<?> cls, Class<?> type) {
        // The walk starts at the concrete class, so its own arguments win. For "class Screen
        // extends BindingActivity<MyPresenter, ScreenBinding>", the first step sees both
        // arguments: searching for BasePresenter gives MyPresenter, and searching for ViewBinding
        // gives ScreenBinding.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type superclass = c.getGenericSuperclass();
            // A superclass with no type arguments is skipped. So is a type variable such as an
            // unbound P, since it is not a Class, and the search moves up.
            if (!(superclass instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) superclass).getActualTypeArguments()) {
                // An argument such as Foo<Bar> is tested by its raw class, Foo.
                if (argument instanceof ParameterizedType) argument = ((ParameterizedType) argument).getRawType();
                if (argument instanceof Class && type.isAssignableFrom((Class<?>) argument)) return (Class<?>) argument;
            }
        }
        // null means no argument of that type exists anywhere up the chain.
        return null;
    }

    /** A new presenter of the type cls names, with view attached as its view. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <P extends BasePresenter<?>> P createPresenter(Class<?> cls, Object view) {
        Class<?> presenterClass = findTypeArgument(cls, BasePresenter.class);
        // A class naming no presenter type gets a null presenter rather than an error.
        if (presenterClass == null) return null;
        try {
            // This needs a declared no-argument constructor. A missing or inaccessible one, or one
            // that throws, ends in the exception below.
            P presenter = (P) presenterClass.getDeclaredConstructor().newInstance();
            ((BasePresenter) presenter).attachView(view);
            return presenter;
        } catch (ReflectiveOperationException e) {
            // Wrapping the error in an unchecked exception makes the failure end onCreate.
            throw new IllegalStateException("Cannot create " + presenterClass, e);
        }
    }

    private P createPresenter(Class<?> cls) {
        return createPresenter(cls, this);
    }

    public P getPresenter() {
        return mPresenter;
    }

    public P presenter() {
        return mPresenter;
    }

    public P getRequest() {
        return mPresenter;
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * The view is looked up each time. Nothing is cached, so clearViewCache has nothing to clear.
     */
    public View findCachedViewById(int id) {
        return findViewById(id);
    }

    public void clearViewCache() {
    }

    // Hooks, in the order onCreate calls them.

    protected void onPreCreate(Bundle savedInstanceState) {
    }

    protected void onCreateHook(Bundle savedInstanceState) {
    }

    protected void onPrepareLayout(Bundle savedInstanceState) {
    }

    protected void onInitBundle(Bundle savedInstanceState) {
    }

    protected void initParams(Bundle savedInstanceState) {
    }

    protected void loadAutoPayMode(Bundle savedInstanceState) {
    }

    protected void readIntentExtras() {
    }

    protected void initToolbar() {
    }

    protected void showBindPhoneTip() {
    }

    protected void updateLoginViews() {
    }

    /** root is the layout's root view. */
    protected void initView(Bundle savedInstanceState, View root) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initialize(Bundle savedInstanceState) {
    }

    protected void setupContent(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void setupViews() {
    }

    protected void setupLayoutManager() {
    }

    protected void initLayoutManager() {
    }

    protected void initAdapter() {
    }

    protected void initPopup() {
    }

    /**
     * Finishing the activity here skips the listener hooks and the late Bundle hooks.
     */
    protected void initData() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void setListeners() {
    }

    protected void bindListeners() {
    }

    protected void bindEvents() {
    }

    protected void bindClicks() {
    }

    protected void setClickListeners() {
    }

    protected void setupRatingListener() {
    }

    protected void initObservers() {
    }

    protected void observeViewModel() {
    }

    protected void registerEventBus() {
    }

    protected void bindPresenter() {
    }

    protected void initAppBarListener(Bundle savedInstanceState) {
    }

    protected void onViewCreated(Bundle savedInstanceState) {
    }

    protected void onActivityCreated(Bundle savedInstanceState) {
    }

    protected void initFromBundle(Bundle savedInstanceState) {
    }

    protected void onInit(Bundle savedInstanceState) {
    }

    protected void onActivityReady(Bundle savedInstanceState) {
    }

    protected void onRestoreState(Bundle savedInstanceState) {
    }

    protected void onEmptyState() {
    }

    /** root is the layout's root view. */
    protected void afterCreate(Bundle savedInstanceState, View root) {
    }
}
