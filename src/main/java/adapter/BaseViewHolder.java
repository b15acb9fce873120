package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link BindingAdapter}: the adapter hands each holder the item at its position
 * through bind.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(T item) {
        binding(item);
    }

    // The holders of app.files.adapter override this spelling of bind.
    public void binding(T item) {
    }
}
