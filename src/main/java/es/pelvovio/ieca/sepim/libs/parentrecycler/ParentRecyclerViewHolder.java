package es.pelvovio.ieca.sepim.libs.parentrecycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract ViewHolder that defines which method should be overrided on child elements
 * that want to use ParentRecyclerAdapter
 *
 * @param <T> type of the element shown by the holder
 */
public abstract class ParentRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    protected ParentRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called on every bind, including recycled holders, so it must reset every view it touches.
     */
    public abstract void fillViewHolder(T element);
}
