/*
 * Holds typed references to every view of the prayer-times screen, so its code reaches them
 * without id lookups. A subclass finds the 58 views and passes them to the protected constructor,
 * which stores each in a final field. inflate creates that subclass from fragment_prayer. The
 * views split into header buttons and texts, six prayer groups that share one naming scheme, a
 * tomorrow card and a few error texts. Fields and parameters run in alphabetical order, so the
 * position of an argument, not its name, decides which field it fills.
 */
package com.ixravel.apps_for_moslim.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixravel.apps_for_moslim.R;

/**
 * Views of fragment_prayer: the header, the error lines and one card per prayer with its time, timer, offset and notification buttons.
 */
public abstract class PrayerFragmentBinding extends NoVariablesBinding {

    /**
     * The alphabetical order scatters the header buttons: this one comes first, backButton after
     * the asr group, findMosqueButton after the fajr groups and settingsButton last.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageButton aboutPrayerTimesButton;
    /**
     * First view of the asr group. Each of the six prayer groups (asr, chorouq, dohr, fajr, isha
     * and maghrib) carries at least an add button, an adjust text, a card, a decrease button, a
     * notification button, a time text and a timer text. Code for one group can be repeated for
     * another by changing the prefix.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageButton asrAddButton;
    /**
     * The adjust text sits beside the add and decrease buttons in every group. Nothing here ties
     * them together, so keeping the text up to date is the screen's job.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView asrAdjustText;
    /**
     * Group cards are LinearLayouts, not CardViews like the list rows, so a cast to CardView would
     * throw ClassCastException.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout asrCard;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton asrDecreaseButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton asrNotificationButton;
    /**
     * asrTimeText and asrTimerText differ by two letters and share a type, so confusing them
     * compiles and only shows on screen. The same pair exists in every group and on the tomorrow
     * card.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView asrTimeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView asrTimerText;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton backButton;
    /**
     * calcMethodText, dateText and locationText are header TextViews with no binding expression
     * behind them. Their text stays as the layout left it until the screen's code sets it.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView calcMethodText;
    /**
     * The chorouq group has the same seven views as asr, notification button included.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageButton chorouqAddButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView chorouqAdjustText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout chorouqCard;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton chorouqDecreaseButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton chorouqNotificationButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView chorouqTimeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView chorouqTimerText;
    @androidx.annotation.NonNull
    public final android.widget.TextView dateText;
    /**
     * The dohr group has eight views: the common seven plus dohrTitleText, a title the other
     * regular groups lack.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageButton dohrAddButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView dohrAdjustText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout dohrCard;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton dohrDecreaseButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton dohrNotificationButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView dohrTimeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView dohrTimerText;
    /**
     * Only dohr among the six groups has its own title field, so a loop over groups must treat it
     * as an extra.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView dohrTitleText;
    /**
     * The fajr group follows the common seven-view scheme.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageButton fajrAddButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView fajrAdjustText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fajrCard;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton fajrDecreaseButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton fajrNotificationButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView fajrTimeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView fajrTimerText;
    /**
     * fajrTomorrowCard starts a smaller, separate group: card, time text, timer text and title. It
     * has no add, decrease, adjust or notification views, so offset and notification code written
     * for the six full groups cannot be pointed at it unchanged.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fajrTomorrowCard;
    @androidx.annotation.NonNull
    public final android.widget.TextView fajrTomorrowTimeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView fajrTomorrowTimerText;
    @androidx.annotation.NonNull
    public final android.widget.TextView fajrTomorrowTitleText;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton findMosqueButton;
    /**
     * The isha group has nine views: the common seven plus two error texts, ishaError24Text and
     * ishaErrorText. These two sit next to each other in the argument list and share a type.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ishaAddButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView ishaAdjustText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout ishaCard;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ishaDecreaseButton;
    /**
     * Both error texts are TextViews in adjacent parameters. Swapping them in a subclass still
     * compiles and shows each message in the other's place.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView ishaError24Text;
    @androidx.annotation.NonNull
    public final android.widget.TextView ishaErrorText;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ishaNotificationButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView ishaTimeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView ishaTimerText;
    @androidx.annotation.NonNull
    public final android.widget.TextView locationText;
    /**
     * The maghrib group has eight views: the common seven plus a single error text,
     * maghribErrorText, where isha has two.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageButton maghribAddButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView maghribAdjustText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout maghribCard;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton maghribDecreaseButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView maghribErrorText;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton maghribNotificationButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView maghribTimeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView maghribTimerText;
    /**
     * A LinearLayout held separately from the six group cards and the tomorrow card.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout prayerCardsLayout;
    /**
     * Last field in alphabetical order and last constructor argument.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageButton settingsButton;

    /**
     * Protected, so only a subclass that has found the views can build this. _localFieldCount goes
     * straight to ViewDataBinding, and the 58 views follow in field order.
     */
    protected PrayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton aboutPrayerTimesButton
        , android.widget.ImageButton asrAddButton
        , android.widget.TextView asrAdjustText
        , android.widget.LinearLayout asrCard
        , android.widget.ImageButton asrDecreaseButton
        , android.widget.ImageButton asrNotificationButton
        , android.widget.TextView asrTimeText
        , android.widget.TextView asrTimerText
        , android.widget.ImageButton backButton
        , android.widget.TextView calcMethodText
        , android.widget.ImageButton chorouqAddButton
        , android.widget.TextView chorouqAdjustText
        , android.widget.LinearLayout chorouqCard
        , android.widget.ImageButton chorouqDecreaseButton
        , android.widget.ImageButton chorouqNotificationButton
        , android.widget.TextView chorouqTimeText
        , android.widget.TextView chorouqTimerText
        , android.widget.TextView dateText
        , android.widget.ImageButton dohrAddButton
        , android.widget.TextView dohrAdjustText
        , android.widget.LinearLayout dohrCard
        , android.widget.ImageButton dohrDecreaseButton
        , android.widget.ImageButton dohrNotificationButton
        , android.widget.TextView dohrTimeText
        , android.widget.TextView dohrTimerText
        , android.widget.TextView dohrTitleText
        , android.widget.ImageButton fajrAddButton
        , android.widget.TextView fajrAdjustText
        , android.widget.LinearLayout fajrCard
        , android.widget.ImageButton fajrDecreaseButton
        , android.widget.ImageButton fajrNotificationButton
        , android.widget.TextView fajrTimeText
        , android.widget.TextView fajrTimerText
        , android.widget.LinearLayout fajrTomorrowCard
        , android.widget.TextView fajrTomorrowTimeText
        , android.widget.TextView fajrTomorrowTimerText
        , android.widget.TextView fajrTomorrowTitleText
        , android.widget.ImageButton findMosqueButton
        , android.widget.ImageButton ishaAddButton
        , android.widget.TextView ishaAdjustText
        , android.widget.LinearLayout ishaCard
        , android.widget.ImageButton ishaDecreaseButton
        , android.widget.TextView ishaError24Text
        , android.widget.TextView ishaErrorText
        , android.widget.ImageButton ishaNotificationButton
        , android.widget.TextView ishaTimeText
        , android.widget.TextView ishaTimerText
        , android.widget.TextView locationText
        , android.widget.ImageButton maghribAddButton
        , android.widget.TextView maghribAdjustText
        , android.widget.LinearLayout maghribCard
        , android.widget.ImageButton maghribDecreaseButton
        , android.widget.TextView maghribErrorText
        , android.widget.ImageButton maghribNotificationButton
        , android.widget.TextView maghribTimeText
        , android.widget.TextView maghribTimerText
        , android.widget.LinearLayout prayerCardsLayout
        , android.widget.ImageButton settingsButton
    ) {
        // The base class takes the component, root and field count first. The NonNull marks on the
        // fields are annotations only, and this constructor stores whatever it is given.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument goes unchanged into the field of the same name. Every field is final, so
        // these references never change after construction.
        this.aboutPrayerTimesButton = aboutPrayerTimesButton;
        this.asrAddButton = asrAddButton;
        this.asrAdjustText = asrAdjustText;
        this.asrCard = asrCard;
        this.asrDecreaseButton = asrDecreaseButton;
        this.asrNotificationButton = asrNotificationButton;
        this.asrTimeText = asrTimeText;
        this.asrTimerText = asrTimerText;
        this.backButton = backButton;
        this.calcMethodText = calcMethodText;
        this.chorouqAddButton = chorouqAddButton;
        this.chorouqAdjustText = chorouqAdjustText;
        this.chorouqCard = chorouqCard;
        this.chorouqDecreaseButton = chorouqDecreaseButton;
        this.chorouqNotificationButton = chorouqNotificationButton;
        this.chorouqTimeText = chorouqTimeText;
        this.chorouqTimerText = chorouqTimerText;
        this.dateText = dateText;
        this.dohrAddButton = dohrAddButton;
        this.dohrAdjustText = dohrAdjustText;
        this.dohrCard = dohrCard;
        this.dohrDecreaseButton = dohrDecreaseButton;
        this.dohrNotificationButton = dohrNotificationButton;
        this.dohrTimeText = dohrTimeText;
        this.dohrTimerText = dohrTimerText;
        this.dohrTitleText = dohrTitleText;
        this.fajrAddButton = fajrAddButton;
        this.fajrAdjustText = fajrAdjustText;
        this.fajrCard = fajrCard;
        this.fajrDecreaseButton = fajrDecreaseButton;
        this.fajrNotificationButton = fajrNotificationButton;
        this.fajrTimeText = fajrTimeText;
        this.fajrTimerText = fajrTimerText;
        this.fajrTomorrowCard = fajrTomorrowCard;
        this.fajrTomorrowTimeText = fajrTomorrowTimeText;
        this.fajrTomorrowTimerText = fajrTomorrowTimerText;
        this.fajrTomorrowTitleText = fajrTomorrowTitleText;
        this.findMosqueButton = findMosqueButton;
        this.ishaAddButton = ishaAddButton;
        this.ishaAdjustText = ishaAdjustText;
        this.ishaCard = ishaCard;
        this.ishaDecreaseButton = ishaDecreaseButton;
        this.ishaError24Text = ishaError24Text;
        this.ishaErrorText = ishaErrorText;
        this.ishaNotificationButton = ishaNotificationButton;
        this.ishaTimeText = ishaTimeText;
        this.ishaTimerText = ishaTimerText;
        this.locationText = locationText;
        this.maghribAddButton = maghribAddButton;
        this.maghribAdjustText = maghribAdjustText;
        this.maghribCard = maghribCard;
        this.maghribDecreaseButton = maghribDecreaseButton;
        this.maghribErrorText = maghribErrorText;
        this.maghribNotificationButton = maghribNotificationButton;
        this.maghribTimeText = maghribTimeText;
        this.maghribTimerText = maghribTimerText;
        this.prayerCardsLayout = prayerCardsLayout;
        this.settingsButton = settingsButton;
    }

    /**
     * Inflates with no parent and does not attach the view. The caller adds the returned root
     * itself.
     */
    @androidx.annotation.NonNull
    public static PrayerFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout attributes take effect only once the caller
        // adds the view to a container.
        return (PrayerFragmentBinding)inflateInternal(inflater, R.layout.fragment_prayer, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
