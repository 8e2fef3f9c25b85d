/*
 * Binds each athan row to its title and two state icons, and routes both row buttons to a single
 * listener. Selection and playback live in the items themselves: the adapter only reads isSelected
 * and isPlaying when a row binds, so a change shows once the caller flips the flags and submits
 * the list again.
 */
package com.ixravel.apps_for_moslim.common.adapter.prayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.ItemPrayerAthanBinding;
import com.ixravel.apps_for_moslim.model.PrayerAthanItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The athans of the picker. The list is changed in place and submitted again, so every submit
 * redraws all rows; a click hands on the clicked view (ib_select or ib_play) and its athan.
 */
public class PrayerAthanAdapter extends RecyclerView.Adapter<PrayerAthanAdapter.AthanViewHolder> {
    private final Context context;
    private List<PrayerAthanItem> items = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public PrayerAthanAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself rather than a copy; an empty list shows no rows.
     */
    public void submitList(List<PrayerAthanItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public AthanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AthanViewHolder(ItemPrayerAthanBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AthanViewHolder holder, int position) {
        PrayerAthanItem item = items.get(position);
        holder.binding.tvAthanTitle.setText(item.getTitle());
        // Both icons are chosen afresh on each bind, so a recycled row never keeps the previous
        // athan's selected or stop icon.
        holder.binding.ibSelectAthan.setImageResource(item.isSelected() ? R.drawable.ic_item_selected : R.drawable.ic_item_select);
        holder.binding.ibPlayAthan.setImageResource(item.isPlaying() ? R.drawable.ic_player_stop : R.drawable.ic_player_play);
        // Created on each bind, so it captures this row's item. The listener field is read at
        // click time, so a listener set later still applies, and with none set the click is
        // dropped.
        View.OnClickListener click = view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, item);
            }
        };
        holder.binding.ibSelectAthan.setOnClickListener(click);
        holder.binding.ibPlayAthan.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
        void onItemClick(View view, PrayerAthanItem item);
    }

    static class AthanViewHolder extends RecyclerView.ViewHolder {
        final ItemPrayerAthanBinding binding;

        AthanViewHolder(ItemPrayerAthanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
