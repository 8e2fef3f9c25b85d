/*
 * Binds a list of sections into ItemQuranCategoryBinding rows. setItems swaps the list and redraws
 * every row, and onBindViewHolder fills the number, title and subtitle. Each card's tap then calls
 * the subclass's onClick with that row's item, and subclasses decide the number text and where
 * taps go.
 */
package com.ixravel.apps_for_moslim.adapter.quran.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.apps_for_moslim.binding.ItemQuranCategoryBinding;
import com.ixravel.apps_for_moslim.model.QuranSection;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of one Quran category tab, each with its number, title and subtitle; a tap on a
 * section is handed to the tab's click listener.
 */
public abstract class QuranSectionAdapter<T extends QuranSection<T>> extends RecyclerView.Adapter<QuranSectionAdapter.SectionViewHolder> {
    /**
     * Used only to get the inflater for new rows.
     */
    private final Context context;
    private List<T> items = new ArrayList<>();

    protected QuranSectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, so a later change to it shows only after another
     * setItems or notify call. The list must not be null, since getItemCount reads its size.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** The number beside the title; the titles of hizbs, ajza and pages hold theirs already. */
    protected String numberText(T item) {
        return "";
    }

    /**
     * Receives the tapped card view and the item that was bound when the row was last filled.
     */
    protected abstract void onClick(View view, T item);

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionViewHolder(ItemQuranCategoryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        T item = items.get(position);
        holder.binding.tvNumber.setText(numberText(item));
        holder.binding.tvTitle.setText(item.getTitle());
        holder.binding.tvSubtitle.setText(item.getSubtitle());
        // The listener is set again on every bind, so a recycled row reports the item it shows
        // now, not the one it showed before.
        holder.binding.card.setOnClickListener(view -> onClick(view, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        final ItemQuranCategoryBinding binding;

        SectionViewHolder(ItemQuranCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
