// Stand-in for androidx.databinding.ViewDataBinding (androidx.databinding:databinding-runtime), which
// no served package gives: the members the project's bindings call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the generated bindings. A change marks the binding dirty and asks for a rebind, which runs
 * executeBindings on the main thread once the root view is attached (or at executePendingBindings).
 * The binding is kept as the root view's tag, where getBinding finds it.
 */
public abstract class ViewDataBinding implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private boolean mPendingRebind = false;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * Both bindingComponent and localFieldCount are ignored: the library keeps the component and
     * makes one observer slot per local field, through which changes reach onFieldChange; here
     * nothing calls onFieldChange.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Keeps this binding as the view's plain tag (the library's way without its R.id.dataBinding key). */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    static ViewDataBinding getBinding(View v) {
        return v != null && v.getTag() instanceof ViewDataBinding ? (ViewDataBinding) v.getTag() : null;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** The owner would gate rebinds on LiveData; no binding here observes any, so it is not kept. */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    }

    /**
     * BaseObservable's notifyPropertyChanged. No code registers property callbacks on a binding, so
     * there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** Runs the pending bindings now; a contained binding runs its container's. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        // No rebind callbacks run around this, unlike the library's OnRebindCallback hooks, which
        // can halt a rebind.
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Posts one rebind to the root view; a contained binding asks its container. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posting through the root view holds the task until the view is attached; the library
        // instead uses a Choreographer frame callback or a main-thread Handler and defers a
        // detached root with an attach listener.
        mRoot.post(mRebindRunnable);
    }

    /** Makes binding (an included layout's) rebind with this one. */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Finds the views of a layout by slot: the root (tag "layout/..._N") and views tagged
     * "binding_N" go to slot N, views whose id is in viewsWithIds to its slot. An included layout
     * (root tag "layout/<name>_0") inside a view whose slot has includes is bound through
     * DataBindingUtil and its binding put at the include's slot; its views are not searched.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            // A root tag with no numeric suffix after '_' throws NumberFormatException here; the
            // library checks the suffix and leaves such a root unbound.
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        int indexInIncludes = includes == null ? -1 : index;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int minInclude = 0;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                int includeIndex = -1;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    if (childTag.startsWith("layout") && childTag.endsWith("_0") && childTag.indexOf('/') > 0) {
                        includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                    }
                }
                if (includeIndex >= 0) {
                    minInclude = includeIndex + 1;
                    // Each included root is bound alone; the library gathers the consecutive
                    // siblings of an included merge layout and binds them as one View[].
                    bindings[includes.indexes[indexInIncludes][includeIndex]] = DataBindingUtil.bind(
                            bindingComponent, child, includes.layoutIds[indexInIncludes][includeIndex]);
                } else {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included, int includedIndex) {
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        String[] layouts = included.layouts[includedIndex];
        if (layouts == null) {
            return -1;
        }
        for (int i = minInclude; i < layouts.length; i++) {
            if (layoutName.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /** For each slot that holds included layouts: their names, slots and layout ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
