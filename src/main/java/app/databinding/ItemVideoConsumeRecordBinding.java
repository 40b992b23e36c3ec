/*
 * Binds one row of the item_video_consume_record layout: two TextView fields and a bindable
 * VideoConsumeRecordInfo that a subclass maps onto them. The static bind and inflate overloads
 * resolve the layout through ViewDataBinding, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is passed, and cast to this class.
 * Records go in through the abstract setRecord and come back out through getRecord.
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
import com.aldator.ellatia.k_entity.VideoConsumeRecordInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemVideoConsumeRecordBinding extends ViewDataBinding {

    /**
     * A view field despite its method-like name; it is a TextView, not a getter.
     */
    @NonNull
    public final TextView getTime;

    /**
     * Bindable property read by the subclass; assigning it directly skips setRecord.
     */
    @Bindable
    public VideoConsumeRecordInfo record;

    @NonNull
    public final TextView status;

    /**
     * getTime and status are both TextView, so swapping them in a subclass's super call compiles
     * and puts each value in the other view.
     */
    public ItemVideoConsumeRecordBinding(Object bindingComponent, View view, int localFieldCount, TextView getTime, TextView status) {
        super(bindingComponent, view, localFieldCount);
        this.getTime = getTime;
        this.status = status;
    }

    public static ItemVideoConsumeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws ClassCastException if the view was inflated from a layout other than
     * item_video_consume_record.
     */
    @Deprecated
    public static ItemVideoConsumeRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVideoConsumeRecordBinding) ViewDataBinding.bind(component, view, R.layout.item_video_consume_record);
    }

    @NonNull
    public static ItemVideoConsumeRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoConsumeRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ItemVideoConsumeRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_video_consume_record, null, false, component);
    }

    /**
     * Returns null until a record has been set.
     */
    @Nullable
    public VideoConsumeRecordInfo getRecord() {
        return this.record;
    }

    /**
     * Accepts null; the subclass chooses what getTime and status show for a missing record.
     */
    public abstract void setRecord(@Nullable VideoConsumeRecordInfo videoConsumeRecordInfo);

    @NonNull
    public static ItemVideoConsumeRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoConsumeRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ItemVideoConsumeRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_video_consume_record, viewGroup, attachToRoot, component);
    }
}
