/*
 * Row binding for item_quran holding eleven views: the card, a top and bottom container, a play
 * button, an icon, and text views for the name, Arabic text, number, type, verse count and
 * translation. A subclass passes the views to the protected constructor. The static inflate
 * methods take a parent and an attach flag, so an adapter can inflate rows against its list.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public abstract class ItemQuranBinding extends NoVariablesBinding {

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView card;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout containerTop;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout containerBottom;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibPlay;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvArabic;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNumber;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvType;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvVerses;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTranslation;

    /**
     * Arguments bind by position, and six TextViews come in a row. Swapping two of them, such as
     * name and translation, still compiles but wires each view to the other's field.
     */
    protected ItemQuranBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.LinearLayout containerTop
        , android.widget.LinearLayout containerBottom
        , android.widget.ImageButton ibPlay
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvName
        , android.widget.TextView tvArabic
        , android.widget.TextView tvNumber
        , android.widget.TextView tvType
        , android.widget.TextView tvVerses
        , android.widget.TextView tvTranslation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.containerTop = containerTop;
        this.containerBottom = containerBottom;
        this.ibPlay = ibPlay;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvArabic = tvArabic;
        this.tvNumber = tvNumber;
        this.tvType = tvType;
        this.tvVerses = tvVerses;
        this.tvTranslation = tvTranslation;
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ItemQuranBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast needs the layout's binding class to extend this one, or it throws
        // ClassCastException. With a parent and attachToRoot false, the row gets layout params but
        // is not added.
        return (ItemQuranBinding)inflateInternal(inflater, R.layout.item_quran, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ItemQuranBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless the app sets one.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
