/*
 * Binds a comment row of the item_comment_item layout: two TextView fields plus a bindable
 * CommentInfo variable that a subclass turns into view content. bind and inflate resolve the
 * layout through ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is
 * given, and cast the result to this class. Callers set data through the abstract setComment and
 * read it back with getComment, which returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.CommentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CommentItemBinding2 extends ViewDataBinding {

    @Bindable
    public CommentInfo comment;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvReply;

    public CommentItemBinding2(Object bindingComponent, View view, int localFieldCount, TextView tvAll, TextView tvReply) {
        super(bindingComponent, view, localFieldCount);
        this.tvAll = tvAll;
        this.tvReply = tvReply;
    }

    public static CommentItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Uses item_comment_item even though the class name suggests otherwise; a view from
        // another layout fails the cast.
        return (CommentItemBinding2) ViewDataBinding.bind(component, view, R.layout.item_comment_item);
    }

    @NonNull
    public static CommentItemBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (CommentItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_comment_item, null, false, component);
    }

    /**
     * Returns null until a comment has been stored, since the field starts unset.
     */
    @Nullable
    public CommentInfo getComment() {
        return this.comment;
    }

    /**
     * Accepts null; the concrete subclass decides how a null comment is shown in tvAll and
     * tvReply.
     */
    public abstract void setComment(@Nullable CommentInfo commentInfo);

    @NonNull
    public static CommentItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (CommentItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_comment_item, viewGroup, attachToRoot, component);
    }
}
