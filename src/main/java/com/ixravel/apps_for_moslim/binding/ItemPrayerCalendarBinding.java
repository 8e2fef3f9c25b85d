/*
 * Row binding for item_prayer_calendar with a container, a day label and one text view per prayer,
 * from fajr through isha. Unlike the dialog bindings, its inflate methods accept a parent and an
 * attach flag, so an adapter can inflate rows against its list.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

public abstract class ItemPrayerCalendarBinding extends NoVariablesBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDay;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFajr;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDhuhr;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAsr;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMaghrib;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvIsha;

    /**
     * ItemPrayerTimesBindingImpl passes slot 0, the root view, as container, so there container
     * and getRoot() are the same view.
     */
    protected ItemPrayerCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView tvDay
        , android.widget.TextView tvFajr
        , android.widget.TextView tvDhuhr
        , android.widget.TextView tvAsr
        , android.widget.TextView tvMaghrib
        , android.widget.TextView tvIsha
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvDay = tvDay;
        this.tvFajr = tvFajr;
        this.tvDhuhr = tvDhuhr;
        this.tvAsr = tvAsr;
        this.tvMaghrib = tvMaghrib;
        this.tvIsha = tvIsha;
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ItemPrayerCalendarBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // A non-null parent with attachToRoot false gives the row layout params from the parent
        // without adding it. RecyclerView adapters need this combination because the list adds the
        // row itself.
        return (ItemPrayerCalendarBinding)inflateInternal(inflater, R.layout.item_prayer_calendar, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ItemPrayerCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, which is null unless the app sets one.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
