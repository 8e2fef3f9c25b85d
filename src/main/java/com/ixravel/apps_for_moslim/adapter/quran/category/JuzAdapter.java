/*
 * Shows juz items through the shared section row and passes a tapped card, with its item, to the
 * listener given to setClickListener. Juz rows keep the base class's empty number text.
 */
package com.ixravel.apps_for_moslim.adapter.quran.category;

import android.content.Context;
import android.view.View;

import com.ixravel.apps_for_moslim.model.JuzItem;

/**
 * The juzs of the Quran category screen.
 */
public class JuzAdapter extends QuranSectionAdapter<JuzItem> {
    private JuzClickListener clickListener;

    public JuzAdapter(Context context) {
        super(context);
    }

    public void setClickListener(JuzClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called from the card's click lambda in QuranSectionAdapter. The listener is read when the
     * tap happens, so a tap before setClickListener is called is dropped.
     */
    @Override
    protected void onClick(View view, JuzItem item) {
        if (clickListener != null) {
            clickListener.onJuzClick(view, item);
        }
    }

    public interface JuzClickListener {
        void onJuzClick(View view, JuzItem item);
    }
}
