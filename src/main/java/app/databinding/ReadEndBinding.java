package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.SimilarInfo;

/**
 * Views of activity_read_end plus the bindable SimilarInfo; the concrete subclass supplies
 * setSimilarInfo and the binding logic.
 */
public abstract class ReadEndBinding extends ViewDataBinding {

    @NonNull
    public final TextView addBookshelf;

    @NonNull
    public final TextView bookType;

    @NonNull
    public final TextView bookTypeAlt;

    @NonNull
    public final LinearLayout commentListLayout;

    @NonNull
    public final RecyclerView commentRv;

    @NonNull
    public final LinearLayout commentsLayout;

    @NonNull
    public final LinearLayout commentsNull;

    @NonNull
    public final TextView hurry;

    @NonNull
    public final TextView readComment;

    @NonNull
    public final RecyclerView rvDetailLike;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView sendComment;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView tvCommentNum;

    /**
     * Written through setSimilarInfo in the subclass; it stays null until then, and getSimilarInfo
     * returns it as is.
     */
    @Bindable
    public SimilarInfo mSimilarInfo;

    public ReadEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addBookshelf, TextView bookType, TextView bookTypeAlt,
        LinearLayout commentListLayout, RecyclerView commentRv, LinearLayout commentsLayout,
        LinearLayout commentsNull, TextView hurry, TextView readComment,
        RecyclerView rvDetailLike, NestedScrollView scrollView, TextView sendComment,
        LinearLayout topLayout, TextView tvCommentNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBookshelf = addBookshelf;
        this.bookType = bookType;
        this.bookTypeAlt = bookTypeAlt;
        this.commentListLayout = commentListLayout;
        this.commentRv = commentRv;
        this.commentsLayout = commentsLayout;
        this.commentsNull = commentsNull;
        this.hurry = hurry;
        this.readComment = readComment;
        this.rvDetailLike = rvDetailLike;
        this.scrollView = scrollView;
        this.sendComment = sendComment;
        this.topLayout = topLayout;
        this.tvCommentNum = tvCommentNum;
    }

    public abstract void setSimilarInfo(@Nullable SimilarInfo similarInfo);

    @Nullable
    public SimilarInfo getSimilarInfo() {
        return mSimilarInfo;
    }

    @NonNull
    public static ReadEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReadEndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReadEndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the dialog bindings, root and attachToRoot go straight to the inflater, so with
        // attachToRoot true the view is attached during inflation.
        return ViewDataBinding.<ReadEndBinding>inflateInternal(inflater, R.layout.activity_read_end, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReadEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_* attributes are not applied against any container.
        return ViewDataBinding.<ReadEndBinding>inflateInternal(inflater, R.layout.activity_read_end, null, false, component);
    }

    public static ReadEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReadEndBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_read_end layout; the result is cast to this type.
        return (ReadEndBinding)bind(component, view, R.layout.activity_read_end);
    }
}
