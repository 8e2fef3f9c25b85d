/*
 * Holds typed references to the prayer calendar screen: month navigation buttons, date and
 * location texts, a capture area with a times list, and a screenshot button with a preview card. A
 * subclass finds the views and hands them to the protected constructor in alphabetical order, and
 * the constructor stores each one in a final field. inflate creates that subclass from
 * fragment_prayer_calendar. No value is bound, so every text and image must be set by the screen's
 * own code.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Views of fragment_prayer_calendar: month navigation, the captured table with its header, and the picture preview.
 */
public abstract class PrayerCalendarBinding extends NoVariablesBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageButton backButton;
    /**
     * A plain LinearLayout. The screenshot preview sits in its own CardView,
     * screenshotPreviewContainer, which is a separate field.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout captureLayout;
    /**
     * dateTitle and headerDateTitle are two separate TextViews, and setting one does not update
     * the other.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView dateTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView headerDateTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView locationText;
    /**
     * nextMonthButton and previousMonthButton are adjacent ImageButton parameters. Swapping them
     * in a subclass still compiles and reverses the navigation.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageButton nextMonthButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton previousMonthButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton screenshotButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView screenshotPreview;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView screenshotPreviewContainer;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView timesRecyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView timezoneText;

    /**
     * Twelve views follow _localFieldCount in alphabetical order, and each is stored as it is
     * given.
     */
    protected PrayerCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.LinearLayout captureLayout
        , android.widget.TextView dateTitle
        , android.widget.TextView headerDateTitle
        , android.widget.TextView locationText
        , android.widget.ImageButton nextMonthButton
        , android.widget.ImageButton previousMonthButton
        , android.widget.ImageButton screenshotButton
        , android.widget.ImageView screenshotPreview
        , androidx.cardview.widget.CardView screenshotPreviewContainer
        , androidx.recyclerview.widget.RecyclerView timesRecyclerView
        , android.widget.TextView timezoneText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.captureLayout = captureLayout;
        this.dateTitle = dateTitle;
        this.headerDateTitle = headerDateTitle;
        this.locationText = locationText;
        this.nextMonthButton = nextMonthButton;
        this.previousMonthButton = previousMonthButton;
        this.screenshotButton = screenshotButton;
        this.screenshotPreview = screenshotPreview;
        this.screenshotPreviewContainer = screenshotPreviewContainer;
        this.timesRecyclerView = timesRecyclerView;
        this.timezoneText = timezoneText;
    }

    /**
     * Inflates with no parent and does not attach the view. The caller adds the returned root
     * itself.
     */
    @androidx.annotation.NonNull
    public static PrayerCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout attributes take effect only once the caller
        // adds it to a container.
        return (PrayerCalendarBinding)inflateInternal(inflater, R.layout.fragment_prayer_calendar, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
