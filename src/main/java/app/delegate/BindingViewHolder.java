/*
 * Keeps a row's data binding next to its view holder, so a delegate's bindItem can reach the views
 * of the row; the row's view is the binding's root.
 */
package app.delegate;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a MultiTypeAdapter: its view and the data binding of its layout.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding viewDataBinding;

    public BindingViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }
}
