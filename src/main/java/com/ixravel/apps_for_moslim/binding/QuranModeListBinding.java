/*
 * Gives a screen typed references to the views of the Quran mode list layout, so it can wire the
 * buttons and fill the list without looking views up. The static inflate builds the layout through
 * the data binding library and casts the result to this type. The constructor only stores the
 * views it receives in final fields, so the references stay fixed for the binding's life. The
 * class is abstract, so the object inflate returns is always of a subclass.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Views of fragment_quran_mode_list: back, previous, next and top buttons, the title and the items.
 */
public abstract class QuranModeListBinding extends NoVariablesBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageButton backButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton nextButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton previousButton;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton scrollTopButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    /**
     * The first three arguments go unchanged to the superclass; the views follow and are stored in
     * the same order.
     */
    protected QuranModeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.ImageButton nextButton
        , android.widget.ImageButton previousButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageButton scrollTopButton
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.recyclerView = recyclerView;
        this.scrollTopButton = scrollTopButton;
        this.titleText = titleText;
    }

    /**
     * Inflates with no parent and does not attach the view. The caller adds the returned root
     * itself.
     */
    @androidx.annotation.NonNull
    public static QuranModeListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (QuranModeListBinding)inflateInternal(inflater, R.layout.fragment_quran_mode_list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
