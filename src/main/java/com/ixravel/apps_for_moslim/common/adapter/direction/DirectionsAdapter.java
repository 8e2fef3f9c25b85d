/*
 * Binds the home tiles into cards and passes card clicks to one listener set by the home screen.
 * The adapter works on the very list the caller passes in. A drag reported through ReorderCallback
 * moves an entry in that list, renumbers every tile's position and writes the whole order to
 * PrefsStore at once, so the saved order always covers every tile. Enabled state chooses between
 * each tile's own icon and colors and the shared disabled ones.
 */
package com.ixravel.apps_for_moslim.common.adapter.direction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.ItemDirectionBinding;
import com.ixravel.apps_for_moslim.model.DirectionItem;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.settings.ReorderCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tiles. A disabled tile keeps its click, so the home can ask for the paywall; a dragged
 * tile moves and the new order is saved as the comma-separated ids that the home reads back.
 */
public class DirectionsAdapter extends RecyclerView.Adapter<DirectionsAdapter.DirectionViewHolder>
        implements ReorderCallback.ItemMoveListener {
    private final Context context;
    private final PrefsStore preferences;
    /**
     * Starts empty, so getItemCount is 0 before setItems. After setItems it is the caller's own
     * list, not a copy, and it must allow add and remove, or a drag throws.
     */
    private List<DirectionItem> items = new ArrayList<>();
    private OnDirectionClickListener listener;

    public DirectionsAdapter(Context context) {
        this.context = context;
        this.preferences = new PrefsStore(context);
    }

    public void setItems(List<DirectionItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnDirectionClickListener(OnDirectionClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DirectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DirectionViewHolder(ItemDirectionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DirectionViewHolder holder, int position) {
        DirectionItem item = items.get(position);
        holder.binding.tvTitle.setText(item.getTitle());
        holder.binding.card.setContentDescription(item.getContentDescription());
        holder.binding.ivIcon.setImageResource(item.isEnabled() ? item.getIcon() : item.getIconDisabled());
        holder.binding.card.setCardBackgroundColor(ContextCompat.getColor(context,
                item.isEnabled() ? item.getBackground() : R.color.main_direction_disabled_bg));
        holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context,
                item.isEnabled() ? item.getColor() : R.color.main_direction_disabled_color));
        // Set again on every bind, so a recycled card captures the item of its current row. The
        // listener field is read at click time, so one set after binding still gets the click, and
        // with none set the click is ignored.
        holder.binding.card.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDirectionClick(v, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemMoved(int fromIndex, int toIndex) {
        // A negative index is no valid position; returning early keeps remove from throwing.
        if (fromIndex < 0 || toIndex < 0) {
            return;
        }
        // Remove, then insert, shifts the tiles in between: with [a, b, c, d], moving 0 to 2
        // removes a to give [b, c, d], then inserts it at 2 to give [b, c, a, d].
        items.add(toIndex, items.remove(fromIndex));
        notifyItemMoved(fromIndex, toIndex);
        StringBuilder order = new StringBuilder();
        // Renumbers every tile, not only the moved one, and joins the ids with a comma before each
        // id but the first, so ids a, b, c are saved as a,b,c.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setPosition(i);
            order.append(i == 0 ? "" : ",").append(items.get(i).getId());
        }
        // Written on every move step, so the stored order follows a drag as it happens.
        preferences.setPositionDirection(order.toString());
    }

    /**
     * A swiped tile is not removed: it is drawn again in its place.
     */
    @Override
    public void onItemSwiped(int direction, int itemIndex) {
        notifyItemChanged(itemIndex);
    }

    public interface OnDirectionClickListener {
        void onDirectionClick(android.view.View view, DirectionItem item);
    }

    static class DirectionViewHolder extends RecyclerView.ViewHolder {
        final ItemDirectionBinding binding;

        DirectionViewHolder(ItemDirectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
