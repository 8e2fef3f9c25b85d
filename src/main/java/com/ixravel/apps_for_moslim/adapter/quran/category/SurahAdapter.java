/*
 * Shows surah items through the shared section row and fills the number view from each surah's own
 * number text. A tapped card is passed with its item to the listener given to setClickListener.
 */
package com.ixravel.apps_for_moslim.adapter.quran.category;

import android.content.Context;
import android.view.View;

import com.ixravel.apps_for_moslim.model.SurahItem;

/**
 * The surahs of the Quran category screen.
 */
public class SurahAdapter extends QuranSectionAdapter<SurahItem> {
    private SurahClickListener clickListener;

    public SurahAdapter(Context context) {
        super(context);
    }

    public void setClickListener(SurahClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected String numberText(SurahItem item) {
        return item.getNumberText();
    }

    @Override
    protected void onClick(View view, SurahItem item) {
        // The listener is read when the tap happens, so taps made before setClickListener is
        // called are dropped.
        if (clickListener != null) {
            clickListener.onSurahClick(view, item);
        }
    }

    public interface SurahClickListener {
        void onSurahClick(View view, SurahItem item);
    }
}
