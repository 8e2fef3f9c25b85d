/*
 * Filters the given duas down to the selected ones and binds each to an ItemDuaBinding row in the
 * language LocaleHelper has saved. Each count is formatted with Arabic or English digits as
 * PrefsStore says. Every control on a row shares one click handler, so the listener tells the
 * actions apart by the view it receives.
 */
package com.ixravel.apps_for_moslim.adapters.recycler.dua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.ItemDuaBinding;
import com.ixravel.apps_for_moslim.model.Dua;
import com.ixravel.apps_for_moslim.settings.LocaleHelper;
import com.ixravel.apps_for_moslim.settings.PrefsStore;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The duas of the chosen category (those marked selected), in the saved language, each with its
 * counter. A click hands on the clicked view (ib_copy, ib_plus, ib_minus or tv_counter) and its dua.
 */
public class DuaAdapter extends RecyclerView.Adapter<DuaAdapter.DuaViewHolder> {
    private final Context context;
    private final NumberFormat numberFormat;
    private final List<Dua> shown = new ArrayList<>();
    private OnDuaActionListener listener;

    public DuaAdapter(Context context) {
        this.context = context;
        // The digit choice is read once here, so a later change of the setting needs a new
        // adapter. Grouping is off, so a count of 1000 shows as 1000, not 1,000.
        numberFormat = NumberFormat.getInstance(new PrefsStore(context).getUseNumberFormatArabic() ? new Locale("ar") : Locale.ENGLISH);
        numberFormat.setGroupingUsed(false);
    }

    /**
     * Copies the selected duas into the adapter's own list, so a later change to the given list
     * does not alter what is shown until setDuas runs again. The Dua objects themselves are
     * shared.
     */
    public void setDuas(List<Dua> duas) {
        shown.clear();
        for (Dua dua : duas) {
            if (dua.isSelected()) {
                shown.add(dua);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnDuaActionListener(OnDuaActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DuaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DuaViewHolder(ItemDuaBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DuaViewHolder holder, int position) {
        Dua dua = shown.get(position);
        // The language is read on every bind, so rows redrawn after a language change use the new
        // one.
        String language = LocaleHelper.getSavedLanguage(context);
        // Arabic shows only the Arabic text. French, and any other language through English, show
        // the Arabic text, a blank line, then the French or English text.
        if (language.equalsIgnoreCase(context.getString(R.string.lang_ar))) {
            holder.binding.tvTitle.setText(dua.getTitleAr());
            holder.binding.tvText.setText(dua.getTextAr());
        } else if (language.equalsIgnoreCase(context.getString(R.string.lang_fr))) {
            holder.binding.tvTitle.setText(dua.getTitleFr());
            holder.binding.tvText.setText(dua.getTextAr() + "\n\n" + dua.getTextFr());
        } else {
            holder.binding.tvTitle.setText(dua.getTitleEn());
            holder.binding.tvText.setText(dua.getTextAr() + "\n\n" + dua.getTextEn());
        }
        holder.binding.tvCounter.setText(numberFormat.format(dua.getCount()));
        // A new handler is made on each bind and carries the current dua, so a recycled row
        // reports the dua it now shows.
        View.OnClickListener click = view -> {
            if (listener != null) {
                listener.onDuaAction(view, dua);
            }
        };
        holder.binding.ibCopy.setOnClickListener(click);
        holder.binding.ibPlus.setOnClickListener(click);
        holder.binding.ibMinus.setOnClickListener(click);
        holder.binding.tvCounter.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public interface OnDuaActionListener {
        void onDuaAction(View view, Dua dua);
    }

    static class DuaViewHolder extends RecyclerView.ViewHolder {
        final ItemDuaBinding binding;

        DuaViewHolder(ItemDuaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
