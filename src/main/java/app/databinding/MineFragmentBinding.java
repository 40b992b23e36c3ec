/*
 * Holds typed references to the views of the fragment_mine layout and to the nested
 * RejuTopBarBinding, and offers static ways to create or attach that binding. The constructor only
 * stores what it is given. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_mine, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(). No data
 * variables are declared, so the class exposes only views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.conner.TipView;
import com.aldator.ellatia.R;

/**
 * Abstract, so callers get instances from the inflate and bind factories below rather than by new.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView balance;

    @NonNull
    public final ConstraintLayout clDingdan;

    @NonNull
    public final ConstraintLayout clMore;

    @NonNull
    public final ConstraintLayout clView;

    @NonNull
    public final LinearLayout customer;

    @NonNull
    public final TipView fmMsgDot;

    @NonNull
    public final FrameLayout fmMsgLayout;

    @NonNull
    public final LinearLayout llHelpAndFeedback;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView loginText2;

    @NonNull
    public final ConstraintLayout mineAccountBack;

    @NonNull
    public final ImageView mineAccountIcon;

    @NonNull
    public final TextView mineAccountText;

    @NonNull
    public final ConstraintLayout mineAccountVip;

    @NonNull
    public final ImageView mineBanner;

    @NonNull
    public final LinearLayout mineSetting;

    /**
     * A nested binding for an included layout, not a View; the top bar's views are reached through
     * its own fields.
     */
    @NonNull
    public final RejuTopBarBinding mineTopBar;

    @NonNull
    public final ImageView mineTopRightImage;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View mineUserEdit;

    @NonNull
    public final ImageView mineVipIcon;

    @NonNull
    public final TextView mineVipText;

    @NonNull
    public final LinearLayout myComment;

    @NonNull
    public final LinearLayout toAccountDetail;

    @NonNull
    public final LinearLayout toAutoBuy;

    @NonNull
    public final LinearLayout toDownload;

    @NonNull
    public final LinearLayout toQianDao;

    @NonNull
    public final LinearLayout toVipRecord;

    @NonNull
    public final TextView tvDingdan;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final ImageView userImage;

    @NonNull
    public final View viewShezhi;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final TextView vipTime;

    /**
     * Stores each argument in the final field of the same name with no null checks;
     * _localFieldCount is passed on so ViewDataBinding knows how many observable fields to track.
     */
    public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView balance, ConstraintLayout clDingdan, ConstraintLayout clMore,
                                  ConstraintLayout clView, LinearLayout customer, TipView fmMsgDot,
                                  FrameLayout fmMsgLayout, LinearLayout llHelpAndFeedback, TextView loginText,
                                  TextView loginText2, ConstraintLayout mineAccountBack, ImageView mineAccountIcon,
                                  TextView mineAccountText, ConstraintLayout mineAccountVip, ImageView mineBanner,
                                  LinearLayout mineSetting, RejuTopBarBinding mineTopBar, ImageView mineTopRightImage,
                                  View mineUserEdit, ImageView mineVipIcon, TextView mineVipText,
                                  LinearLayout myComment, LinearLayout toAccountDetail, LinearLayout toAutoBuy,
                                  LinearLayout toDownload, LinearLayout toQianDao, LinearLayout toVipRecord, TextView tvDingdan,
                                  TextView tvMore, TextView tvVersion, ImageView userImage, View viewShezhi,
                                  ImageView vipIcon, TextView vipTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.clDingdan = clDingdan;
        this.clMore = clMore;
        this.clView = clView;
        this.customer = customer;
        this.fmMsgDot = fmMsgDot;
        this.fmMsgLayout = fmMsgLayout;
        this.llHelpAndFeedback = llHelpAndFeedback;
        this.loginText = loginText;
        this.loginText2 = loginText2;
        this.mineAccountBack = mineAccountBack;
        this.mineAccountIcon = mineAccountIcon;
        this.mineAccountText = mineAccountText;
        this.mineAccountVip = mineAccountVip;
        this.mineBanner = mineBanner;
        this.mineSetting = mineSetting;
        this.mineTopBar = mineTopBar;
        this.mineTopRightImage = mineTopRightImage;
        this.mineUserEdit = mineUserEdit;
        this.mineVipIcon = mineVipIcon;
        this.mineVipText = mineVipText;
        this.myComment = myComment;
        this.toAccountDetail = toAccountDetail;
        this.toAutoBuy = toAutoBuy;
        this.toDownload = toDownload;
        this.toQianDao = toQianDao;
        this.toVipRecord = toVipRecord;
        this.tvDingdan = tvDingdan;
        this.tvMore = tvMore;
        this.tvVersion = tvVersion;
        this.userImage = userImage;
        this.viewShezhi = viewShezhi;
        this.vipIcon = vipIcon;
        this.vipTime = vipTime;
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent() is typed DataBindingComponent, so this call resolves to the
        // (LayoutInflater, Object) overload: no parent is used and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_mine; root supplies layout params and, when
        // attachToRoot is true, also receives the new view as a child.
        return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the caller must add the returned
        // root view to a parent itself.
        return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static MineFragmentBinding bind(@NonNull View view) {
        // For a view that already holds the fragment_mine hierarchy instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for R.layout.fragment_mine is a
        // MineFragmentBinding.
        return (MineFragmentBinding)bind(component, view, R.layout.fragment_mine);
    }
}
