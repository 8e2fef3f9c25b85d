/*
 * Turns QuranItem verses into ItemQuranBinding rows styled from PrefsStore. The font and text size
 * are fixed when a row is created, while the numbers, the optional text lines and the bookmark
 * icon are worked out on each bind. A tap on a row's card hands the verse to the listener given to
 * setOnItemSelectedListener. quranTypeface is static, so the same font choice can be made without
 * an adapter.
 */
package com.ixravel.apps_for_moslim.adapter.quran.list;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.ItemQuranBinding;
import com.ixravel.apps_for_moslim.model.QuranItem;
import com.ixravel.apps_for_moslim.settings.PrefsStore;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The verses of a section in list mode, shown as the Quran settings say (font, text size, tafsir,
 * transliteration and translations); the bookmarked verse is marked, and a tap selects a verse.
 */
public class QuranModeListAdapter extends RecyclerView.Adapter<QuranModeListAdapter.ItemViewHolder> {
    private final Context context;
    /**
     * Settings read on each bind take effect on the next redraw; the font and size are read only
     * when rows are created.
     */
    private final PrefsStore preferences;
    /**
     * Formats verse numbers with the Arabic locale's digits.
     */
    private final NumberFormat numberFormat = NumberFormat.getInstance(new Locale("ar"));
    private List<QuranItem> items = new ArrayList<>();
    private OnItemSelectedListener listener;

    public QuranModeListAdapter(Context context) {
        this.context = context;
        this.preferences = new PrefsStore(context);
    }

    /** The Quran font the settings choose (codes 10 to 13). */
    public static Typeface quranTypeface(Context context) {
        // Codes 10, 11 and 13 each pick their own font. Any other code, 12 included, gets the
        // default font.
        int font;
        switch (new PrefsStore(context).getQuranFont()) {
            case 10:
                font = R.string.font_quran_mequran;
                break;
            case 11:
                font = R.string.font_quran_qalam;
                break;
            case 13:
                font = R.string.font_quran_arajozoor;
                break;
            default:
                font = R.string.font_quran_uthaman_taha;
                break;
        }
        // The string resource holds an asset path. A new Typeface is loaded on every call, which
        // here means once per created row.
        return Typeface.createFromAsset(context.getAssets(), context.getString(font));
    }

    public void setItems(List<QuranItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemQuranBinding binding = ItemQuranBinding.inflate(LayoutInflater.from(context), parent, false);
        // Font and size are set here rather than in onBindViewHolder, so a recycled row keeps them
        // and a settings change reaches only rows made after it.
        binding.tvArabic.setTypeface(quranTypeface(context));
        binding.tvArabic.setTextSize(preferences.getQuranFontSize());
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        QuranItem item = items.get(position);
        holder.binding.tvNumber.setText(numberFormat.format(item.getPositionInSura()));
        // Locale.ENGLISH keeps this reference in Western digits, so sura 2, verse 255 gives 2:255,
        // while tvNumber uses the Arabic format.
        holder.binding.tvName.setText(String.format(Locale.ENGLISH, "%d:%d", item.getSura(), item.getPositionInSura()));
        // The verse number is appended after the text, in the Arabic format, between the two
        // marks.
        holder.binding.tvArabic.setText(item.getText() + " \uFD3F" + numberFormat.format(item.getPositionInSura()) + "\uFD3E");
        show(holder.binding.tvType, item.getTafsirMuyassar(), preferences.getQuranVisibilityTafsirMuyassar());
        show(holder.binding.tvVerses, item.getTransliteration(), preferences.getQuranVisibilityTransliteration());
        // Built from the two translation settings. Both on gives the English text, a line break,
        // then the French text; one on gives just that text; both off gives an empty string, which
        // show hides.
        String translation = (preferences.getQuranVisibilityTransEnglish() ? item.getTranslationEnglish() : "")
                + (preferences.getQuranVisibilityTransEnglish() && preferences.getQuranVisibilityTransFrench() ? "\n" : "")
                + (preferences.getQuranVisibilityTransFrench() ? item.getTranslationFrench() : "");
        // Visibility is passed as true because the settings are already folded into the text.
        show(holder.binding.tvTranslation, translation, true);
        // Both the sura and the position must match the saved bookmark, so at most one verse shows
        // the icon.
        boolean bookmarked = item.getSura() == preferences.getQuranBookmarkSura()
                && item.getPositionInSura() == preferences.getQuranBookmarkPositionInSura();
        holder.binding.ivIcon.setVisibility(bookmarked ? View.VISIBLE : View.GONE);
        // The listener is read when the tap happens, so taps before a listener is set do nothing.
        holder.binding.card.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemSelected(item);
            }
        });
    }

    /**
     * Always sets the text, then hides the view when its setting is off or the text is null or
     * empty, so a hidden line leaves no gap in the row.
     */
    private static void show(android.widget.TextView view, String text, boolean visible) {
        view.setText(text);
        view.setVisibility(visible && !TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(QuranItem item);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ItemQuranBinding binding;

        ItemViewHolder(ItemQuranBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
