/*
 * Holds nine views of a layout: a coin TextView, a rule ImageView, and a sign row with a day
 * label, a WelfareSignView and the tvCheckIt label. It also holds a newbie section with its
 * RecyclerView, and a second RecyclerView for day tasks. A subclass finds the views and passes
 * them through the constructor. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding, then assigns each final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.k_util.view.WelfareSignView;

/**
 * Views of fragment_welfare; the concrete FragmentWelfareBinding2 binds them.
 */
public abstract class FragmentWelfareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgRule;

    @NonNull
    public final LinearLayout layoutNewbie;

    @NonNull
    public final LinearLayout llSign;

    @NonNull
    public final RecyclerView recyclerDayTask;

    @NonNull
    public final RecyclerView recyclerNewbie;

    @NonNull
    public final WelfareSignView signView;

    @NonNull
    public final TextView tvCheckIt;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final TextView tvDay;

    public FragmentWelfareBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgRule, LinearLayout layoutNewbie, LinearLayout llSign, RecyclerView recyclerDayTask, RecyclerView recyclerNewbie, WelfareSignView signView, TextView tvCheckIt, TextView tvCoins, TextView tvDay) {
        super(bindingComponent, root, localFieldCount);
        this.imgRule = imgRule;
        this.layoutNewbie = layoutNewbie;
        this.llSign = llSign;
        this.recyclerDayTask = recyclerDayTask;
        this.recyclerNewbie = recyclerNewbie;
        this.signView = signView;
        this.tvCheckIt = tvCheckIt;
        this.tvCoins = tvCoins;
        this.tvDay = tvDay;
    }
}
