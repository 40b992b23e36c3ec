/*
 * Binds a list of items into RecyclerView rows that share one data-binding layout.
 * onCreateViewHolder inflates layoutId. onBindViewHolder hooks the tap, sets the item as
 * variableId, calls bindItem and flushes the bindings. Each method that changes the list sends
 * RecyclerView a matching whole-set or range notice.
 */
package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items shown in the data-binding layout layoutId, each item set as the layout's variable
 * variableId. The list given to the constructor is used as it is; setData replaces it by a copy.
 * Subclasses bind more through bindItem.
 * A tap on a row reaches the item click listener with the row's view, item and position, unless
 * the subclass sets the row's own click listener.
 */
public class RecordAdapter<T> extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    private final int variableId;
    private final int layoutId;
    /**
     * Until setData runs, addData and clear change the list that was passed to the constructor.
     */
    private List<T> data;
    protected OnItemClickListener<T> onItemClickListener;

    public RecordAdapter(int variableId, int layoutId) {
        this(variableId, layoutId, new ArrayList<>());
    }

    public RecordAdapter(int variableId, int layoutId, List<T> list) {
        this.variableId = variableId;
        this.layoutId = layoutId;
        this.data = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = data.get(position);
        // The listener is looked up at tap time, so one set after binding still works. The
        // position is also read at tap time, because rows may have moved since binding, and it is
        // NO_POSITION (-1) while a row is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, item, holder.getBindingAdapterPosition());
        });
        holder.binding.setVariable(variableId, item);
        bindItem(holder.binding, item, position);
        // Applies the bindings now instead of on the next frame, so a reused row never shows its
        // old item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected void bindItem(ViewDataBinding binding, T item, int position) {
    }

    public List<T> getData() {
        return data;
    }

    /** Shows a copy of list; null shows nothing. */
    public void setData(List<T> list) {
        // The copy keeps later changes to the caller's list apart from the adapter's own appends.
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** Appends the items of list. */
    public void addData(List<T> list) {
        addData(list, list.size());
    }

    /** Appends the first count items of list. */
    public void addData(List<T> list, int count) {
        int start = data.size();
        // subList throws IndexOutOfBoundsException if count is negative or above list.size(). For
        // example, count 3 after 10 rows appends rows 10 to 12.
        data.addAll(list.subList(0, count));
        notifyItemRangeInserted(start, count);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T data, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
