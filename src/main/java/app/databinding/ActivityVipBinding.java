/*
 * Gives typed access to the 24 views of the activity_vip layout, including the nested titleBar
 * binding, and creates the binding either from an existing view or by inflating the layout. The
 * short bind and inflate overloads look up DataBindingUtil.getDefaultComponent() and pass it to
 * the deprecated overloads, which call ViewDataBinding and cast the result to ActivityVipBinding.
 * Every field is final and set only in the constructor, so a binding never points at views from a
 * different inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Subclassed by the concrete binding that ViewDataBinding instantiates for activity_vip; that
 * subclass supplies the views through the constructor below.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so only View methods such as visibility and click listeners are
     * available without a cast; the same holds for viewExtra and viewTime.
     */
    @NonNull
    public final View bottomBack;

    @NonNull
    public final ConstraintLayout clRecord;

    @NonNull
    public final ImageView ivGooglePay;

    @NonNull
    public final ImageView ivMember;

    @NonNull
    public final ImageView ivPaypalPay;

    @NonNull
    public final ImageView ivPaypalSel;

    @NonNull
    public final ImageView ivSel;

    @NonNull
    public final ImageView ivUserImage;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llVipGooglePay;

    @NonNull
    public final LinearLayout llVipPaypal;

    /**
     * A NestedScrollView, which lets the nested scrolling of rvRecord and rvVip cooperate with the
     * outer scroll.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView rvRecord;

    @NonNull
    public final RecyclerView rvVip;

    /**
     * Nested binding of an included layout of the same PaymentIncludeBinding type used as topView
     * in ActivityDownloadBinding.
     */
    @NonNull
    public final PaymentIncludeBinding titleBar;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPaymentAmount;

    @NonNull
    public final TextView tvPlayType;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvSVipTime;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVipTime;

    @NonNull
    public final View viewExtra;

    @NonNull
    public final View viewTime;

    /**
     * The 24 view parameters follow neither the field order nor a grouping by type: six ImageView,
     * seven TextView and three plain View arguments are interleaved, so a subclass's super call
     * that swaps two of the same type still compiles and silently wires the wrong view.
     */
    public ActivityVipBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout llBottom, View bottomBack, ConstraintLayout clRecord, ImageView ivGooglePay, ImageView ivPaypalSel, ImageView ivSel, ImageView ivMember, TextView tvPay, TextView tvPaymentAmount, ImageView ivPaypalPay, TextView tvPlayType, RecyclerView rvRecord, TextView tvSVipTime, NestedScrollView scrollView, RecyclerView rvVip, View viewTime, PaymentIncludeBinding titleBar, TextView tvRecord, ImageView ivUserImage, TextView tvUserName, View viewExtra, LinearLayout llVipGooglePay, LinearLayout llVipPaypal, TextView tvVipTime) {
        super(bindingComponent, view, localFieldCount);
        this.llBottom = llBottom;
        this.bottomBack = bottomBack;
        this.clRecord = clRecord;
        this.ivGooglePay = ivGooglePay;
        this.ivPaypalSel = ivPaypalSel;
        this.ivSel = ivSel;
        this.ivMember = ivMember;
        this.tvPay = tvPay;
        this.tvPaymentAmount = tvPaymentAmount;
        this.ivPaypalPay = ivPaypalPay;
        this.tvPlayType = tvPlayType;
        this.rvRecord = rvRecord;
        this.tvSVipTime = tvSVipTime;
        this.scrollView = scrollView;
        this.rvVip = rvVip;
        this.viewTime = viewTime;
        this.titleBar = titleBar;
        this.tvRecord = tvRecord;
        this.ivUserImage = ivUserImage;
        this.tvUserName = tvUserName;
        this.viewExtra = viewExtra;
        this.llVipGooglePay = llVipGooglePay;
        this.llVipPaypal = llVipPaypal;
        this.tvVipTime = tvVipTime;
    }

    public static ActivityVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view inflated from activity_vip; a view from any other layout
     * makes the cast throw ClassCastException.
     */
    @Deprecated
    public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVipBinding) ViewDataBinding.bind(component, view, R.layout.activity_vip);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityVipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_vip, null, false, component);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards viewGroup and attachToRoot unchanged; with attachToRoot true the root is added to
     * viewGroup before the binding is returned.
     */
    @NonNull
    @Deprecated
    public static ActivityVipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_vip, viewGroup, attachToRoot, component);
    }
}
