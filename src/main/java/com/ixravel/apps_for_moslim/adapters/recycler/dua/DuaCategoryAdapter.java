/*
 * Shows the given categories in ItemDuaCategoryBinding rows and serves as ReorderCallback's move
 * listener. A move rearranges the list, renumbers every category and writes the new id order to
 * PrefsStore. A tap on the card or its image button goes to the listener, and a swipe only redraws
 * the row.
 */
package com.ixravel.apps_for_moslim.adapters.recycler.dua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.ItemDuaCategoryBinding;
import com.ixravel.apps_for_moslim.model.DuaCategory;
import com.ixravel.apps_for_moslim.settings.LocaleHelper;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.settings.ReorderCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The dua categories, titled in the saved language. A dragged category moves and the new order is
 * saved as the comma-separated ids that the category screen reads back.
 */
public class DuaCategoryAdapter extends RecyclerView.Adapter<DuaCategoryAdapter.CategoryViewHolder>
        implements ReorderCallback.ItemMoveListener {
    private final Context context;
    private final PrefsStore preferences;
    private List<DuaCategory> categories = new ArrayList<>();
    private OnCategoryClickListener listener;

    public DuaCategoryAdapter(Context context) {
        this.context = context;
        this.preferences = new PrefsStore(context);
    }

    /**
     * Keeps the caller's list, not a copy. onItemMoved rearranges this same list in place, so the
     * list must allow removal and insertion.
     */
    public void setCategories(List<DuaCategory> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(ItemDuaCategoryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        DuaCategory category = categories.get(position);
        String language = LocaleHelper.getSavedLanguage(context);
        // The saved language picks the Arabic or French title; any other language gets the English
        // one.
        holder.binding.tvTitle.setText(language.equalsIgnoreCase(context.getString(R.string.lang_ar)) ? category.getTitleAr()
                : language.equalsIgnoreCase(context.getString(R.string.lang_fr)) ? category.getTitleFr() : category.getTitleEn());
        View.OnClickListener click = view -> {
            if (listener != null) {
                listener.onCategoryClick(view, category);
            }
        };
        holder.binding.card.setOnClickListener(click);
        holder.binding.ibImage.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onItemMoved(int fromIndex, int toIndex) {
        // A negative index ends the move with no change to the list or to the saved order.
        if (fromIndex < 0 || toIndex < 0) {
            return;
        }
        // Remove, then insert: moving index 0 to 2 in [A, B, C, D] takes out A to give [B, C, D],
        // then puts it at index 2 to give [B, C, A, D].
        categories.add(toIndex, categories.remove(fromIndex));
        notifyItemMoved(fromIndex, toIndex);
        // Every category gets its new index as its position, and the ids are joined in list order
        // with commas. For [B, C, A, D] with ids 2, 3, 1 and 4, the saved string is 2,3,1,4.
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setPosition(i);
            order.append(i == 0 ? "" : ",").append(categories.get(i).getId());
        }
        // Written on every move, so the stored order matches the list as it now stands.
        preferences.setPositionDuaCategories(order.toString());
    }

    /**
     * A swiped category is not removed: it is drawn again in its place.
     */
    @Override
    public void onItemSwiped(int direction, int itemIndex) {
        notifyItemChanged(itemIndex);
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(View view, DuaCategory category);
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        final ItemDuaCategoryBinding binding;

        CategoryViewHolder(ItemDuaCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
