/*
 * Shows hizb items through the shared section row and passes a tapped card, with its item, to the
 * listener given to setClickListener. Hizb rows keep the base class's empty number text.
 */
package com.ixravel.apps_for_moslim.adapter.quran.category;

import android.content.Context;
import android.view.View;

import com.ixravel.apps_for_moslim.model.HizbItem;

/**
 * The hizbs of the Quran category screen.
 */
public class HizbAdapter extends QuranSectionAdapter<HizbItem> {
    private HizbClickListener clickListener;

    public HizbAdapter(Context context) {
        super(context);
    }

    public void setClickListener(HizbClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called from the card's click lambda in QuranSectionAdapter. The listener is read when the
     * tap happens, so a tap before setClickListener is called is dropped.
     */
    @Override
    protected void onClick(View view, HizbItem item) {
        if (clickListener != null) {
            clickListener.onHizbClick(view, item);
        }
    }

    public interface HizbClickListener {
        void onHizbClick(View view, HizbItem item);
    }
}
