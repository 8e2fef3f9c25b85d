/*
 * Shows page items through the shared section row and passes a tapped card, with its item, to the
 * listener given to setClickListener. Page rows keep the base class's empty number text.
 */
package com.ixravel.apps_for_moslim.adapter.quran.category;

import android.content.Context;
import android.view.View;

import com.ixravel.apps_for_moslim.model.PageItem;

/**
 * The pages of the Quran category screen.
 */
public class PageAdapter extends QuranSectionAdapter<PageItem> {
    private PageClickListener clickListener;

    public PageAdapter(Context context) {
        super(context);
    }

    public void setClickListener(PageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called from the card's click lambda in QuranSectionAdapter. The listener is read when the
     * tap happens, so a tap before setClickListener is called is dropped.
     */
    @Override
    protected void onClick(View view, PageItem item) {
        if (clickListener != null) {
            clickListener.onPageClick(view, item);
        }
    }

    public interface PageClickListener {
        void onPageClick(View view, PageItem item);
    }
}
