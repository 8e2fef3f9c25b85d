/*
 * Shows the day's prayer times for the stored location, with a live elapsed-or-remaining timer per
 * prayer, the Gregorian and Hijri date, and per-prayer controls for notification mode and minute
 * offsets. onCreateView builds the preference store, alarm scheduler and number formats, fills the
 * static header and controls, and wires the buttons. onViewCreated then observes the
 * activity-scoped PrayerViewModel, so each emitted PrayerTimes is drawn by updateTimes. Every tap
 * that changes a setting writes it to the store first and then rebuilds alarms through
 * refreshAlarms. The store and binding are shared by all handlers and are only valid once
 * onCreateView has run.
 */
package com.ixravel.apps_for_moslim.ui.prayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.alarm.AlarmScheduler;
import com.ixravel.apps_for_moslim.binding.PrayerFragmentBinding;
import com.ixravel.apps_for_moslim.model.PrayerTimes;
import com.ixravel.apps_for_moslim.settings.AppHelpers;
import com.ixravel.apps_for_moslim.settings.LocaleHelper;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import org.joda.time.Period;

/**
 * Registered as the single click listener for every button it handles; onClick tells them apart by
 * comparing the clicked view against each binding field by identity.
 */
public class PrayerFragment extends Fragment implements View.OnClickListener {

    /**
     * Generated view binding inflated in onCreateView; every handler and the observer callback
     * read and write views through it.
     */
    private PrayerFragmentBinding binding;

    /**
     * Preference store created in onCreateView; onClick, updateTimes and the helper methods all
     * read and write notification modes, offsets, location and language-related flags through this
     * one instance.
     */
    private PrefsStore prayerSettings;
    /**
     * Created in onCreateView and used only by refreshAlarms, which cancels and optionally
     * reschedules all prayer alarms.
     */
    private AlarmScheduler alarmScheduler;

    /**
     * Display formatter for times, offsets, dates and the timezone; configured in onCreateView to
     * always print at least two integer digits and no grouping separators.
     */
    private NumberFormat numberFormat;
    /**
     * Location line built once in onCreateView; updateTimes appends the timezone to it on every
     * emission rather than rebuilding it from preferences.
     */
    private String headerText;

    /**
     * Adds a back-press callback bound to this fragment as lifecycle owner, so the dispatcher only
     * routes back presses here while the fragment is started and drops the callback when the
     * fragment is destroyed.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Sends the system back gesture through the same navigateUp path as the on-screen
                // back button, keeping both exits identical.
                PrayerFragment.this.navigateBack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    /**
     * Dispatches every tap handled by this fragment; the chain is checked in order and at most one
     * branch runs because each compares against a different view instance.
     */
    @Override
    public void onClick(View v) {

        if (v == binding.backButton) {

            navigateBack();

        } else if (v == binding.settingsButton) {

            // The navigation controller is looked up from the tapped view itself, which works
            // because that view sits inside the fragment's hosted hierarchy; the destinations come
            // from PrayerNavActions.
            Navigation.findNavController(v).navigate(PrayerNavActions.settingsAction());

        } else if (v == binding.aboutPrayerTimesButton) {

            Navigation.findNavController(v).navigate(PrayerNavActions.calendarAction());

        } else if (v == binding.findMosqueButton) {

            Navigation.findNavController(v).navigate(PrayerNavActions.locationAction());

        } else if (v == binding.fajrNotificationButton) {
            // Cycles off -> sound -> vibration -> off
            switch (prayerSettings.getNotificationFajr()) {
                // Stored mode 0 moves to 1, 1 to 2, 2 back to 0; the icon is swapped in the same
                // branch so the button always shows the newly stored mode.
                case 0:
                    prayerSettings.setNotificationFajr(1);
                    binding.fajrNotificationButton.setImageResource(R.drawable.ic_prayer_notifications);
                    break;
                case 1:
                    prayerSettings.setNotificationFajr(2);
                    binding.fajrNotificationButton.setImageResource(R.drawable.ic_prayer_vibration);
                    break;
                case 2:
                    prayerSettings.setNotificationFajr(0);
                    binding.fajrNotificationButton.setImageResource(R.drawable.ic_prayer_notifications_off);
                    break;
            }
            // Runs after the switch even when the stored mode matched no case, so an out-of-range
            // value leaves the setting unchanged but still rebuilds the alarms.
            refreshAlarms();
        } else if (v == binding.chorouqNotificationButton) {

            // Same three-state cycle and icon mapping as Fajr, applied to the Chorouq mode stored
            // separately in the preference store.
            switch (prayerSettings.getNotificationChorouq()) {
                case 0:
                    prayerSettings.setNotificationChorouq(1);
                    binding.chorouqNotificationButton.setImageResource(R.drawable.ic_prayer_notifications);
                    break;
                case 1:
                    prayerSettings.setNotificationChorouq(2);
                    binding.chorouqNotificationButton.setImageResource(R.drawable.ic_prayer_vibration);
                    break;
                case 2:
                    prayerSettings.setNotificationChorouq(0);
                    binding.chorouqNotificationButton.setImageResource(R.drawable.ic_prayer_notifications_off);
                    break;
            }
            refreshAlarms();
        } else if (v == binding.dohrNotificationButton) {
            // Dohr uses the identical 0 to 1 to 2 to 0 cycle with its own stored value and button.
            switch (prayerSettings.getNotificationDohr()) {
                case 0:
                    prayerSettings.setNotificationDohr(1);
                    binding.dohrNotificationButton.setImageResource(R.drawable.ic_prayer_notifications);
                    break;
                case 1:
                    prayerSettings.setNotificationDohr(2);
                    binding.dohrNotificationButton.setImageResource(R.drawable.ic_prayer_vibration);
                    break;
                case 2:
                    prayerSettings.setNotificationDohr(0);
                    binding.dohrNotificationButton.setImageResource(R.drawable.ic_prayer_notifications_off);
                    break;
            }
            refreshAlarms();
        } else if (v == binding.asrNotificationButton) {
            // Asr follows the same cycle; each prayer's mode is independent, so toggling one never
            // changes another's icon.
            switch (prayerSettings.getNotificationAsr()) {
                case 0:
                    prayerSettings.setNotificationAsr(1);
                    binding.asrNotificationButton.setImageResource(R.drawable.ic_prayer_notifications);
                    break;
                case 1:
                    prayerSettings.setNotificationAsr(2);
                    binding.asrNotificationButton.setImageResource(R.drawable.ic_prayer_vibration);
                    break;
                case 2:
                    prayerSettings.setNotificationAsr(0);
                    binding.asrNotificationButton.setImageResource(R.drawable.ic_prayer_notifications_off);
                    break;
            }
            refreshAlarms();
        } else if (v == binding.maghribNotificationButton) {
            // Maghrib cycles the same way against its own preference.
            switch (prayerSettings.getNotificationMaghrib()) {
                case 0:
                    prayerSettings.setNotificationMaghrib(1);
                    binding.maghribNotificationButton.setImageResource(R.drawable.ic_prayer_notifications);
                    break;
                case 1:
                    prayerSettings.setNotificationMaghrib(2);
                    binding.maghribNotificationButton.setImageResource(R.drawable.ic_prayer_vibration);
                    break;
                case 2:
                    prayerSettings.setNotificationMaghrib(0);
                    binding.maghribNotificationButton.setImageResource(R.drawable.ic_prayer_notifications_off);
                    break;
            }
            refreshAlarms();
        } else if (v == binding.ishaNotificationButton) {
            // Isha cycles the same way; refreshAlarms below then rebuilds the full schedule, not
            // just this prayer.
            switch (prayerSettings.getNotificationIsha()) {
                case 0:
                    prayerSettings.setNotificationIsha(1);
                    binding.ishaNotificationButton.setImageResource(R.drawable.ic_prayer_notifications);
                    break;
                case 1:
                    prayerSettings.setNotificationIsha(2);
                    binding.ishaNotificationButton.setImageResource(R.drawable.ic_prayer_vibration);
                    break;
                case 2:
                    prayerSettings.setNotificationIsha(0);
                    binding.ishaNotificationButton.setImageResource(R.drawable.ic_prayer_notifications_off);
                    break;
            }
            refreshAlarms();
        } else if (v == binding.fajrAddButton) {
            // Upper bound check before incrementing: with a limit resource of, say, 30, an offset
            // of 29 may still go to 30, but at 30 the toast is shown and nothing is stored or
            // rescheduled.
            if (prayerSettings.getAddToFajr() >= getResources().getInteger(R.integer.max_add_or_decrease_minutes_to_prayer_time)) {
                Toast.makeText(requireContext(), getString(R.string.prayer_message_is_max_adjust_prayer_time), Toast.LENGTH_SHORT).show();
                return;
            }

            // If the store's setter reports false, the handler stops here, leaving the label and
            // the alarm schedule as they were.
            if (!prayerSettings.setAddToFajr(prayerSettings.getAddToFajr() + 1)) {
                return;
            }

            // The label is re-read from the store rather than computed locally, so it shows
            // exactly what was saved; with two minimum digits, 5 displays as "05" and -3 as "-03".
            binding.fajrAdjustText.setText(numberFormat.format(prayerSettings.getAddToFajr()));

            // Called only after the new offset is stored, so the rebuilt schedule is produced
            // after the change is in place.
            refreshAlarms();

        } else if (v == binding.fajrDecreaseButton) {
            // Lower bound is the negated limit, so the allowed range is symmetric; with a limit of
            // 30, pressing decrease at -30 only shows the toast.
            if (prayerSettings.getAddToFajr() <= -getResources().getInteger(R.integer.max_add_or_decrease_minutes_to_prayer_time)) {
                Toast.makeText(requireContext(), getString(R.string.prayer_message_is_max_adjust_prayer_time), Toast.LENGTH_SHORT).show();
                return;
            }

            // Same early exit as the increment path when the store refuses the new value.
            if (!prayerSettings.setAddToFajr(prayerSettings.getAddToFajr() - 1)) {
                return;
            }

            binding.fajrAdjustText.setText(numberFormat.format(prayerSettings.getAddToFajr()));
            refreshAlarms();

        } else if (v == binding.chorouqAddButton) {
            // Chorouq offset uses the same bound check, store, relabel and reschedule sequence as
            // Fajr.
            if (prayerSettings.getAddToChorouq() >= getResources().getInteger(R.integer.max_add_or_decrease_minutes_to_prayer_time)) {
                Toast.makeText(requireContext(), getString(R.string.prayer_message_is_max_adjust_prayer_time), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!prayerSettings.setAddToChorouq(prayerSettings.getAddToChorouq() + 1)) {
                return;
            }
            binding.chorouqAdjustText.setText(numberFormat.format(prayerSettings.getAddToChorouq()));
            refreshAlarms();

        } else if (v == binding.chorouqDecreaseButton) {
            // Symmetric lower bound for the Chorouq offset, reusing the shared limit resource and
            // message.
            if (prayerSettings.getAddToChorouq() <= -getResources().getInteger(R.integer.max_add_or_decrease_minutes_to_prayer_time)) {
                Toast.makeText(requireContext(), getString(R.string.prayer_message_is_max_adjust_prayer_time), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!prayerSettings.setAddToChorouq(prayerSettings.getAddToChorouq() - 1)) {
                return;
            }

            binding.chorouqAdjustText.setText(numberFormat.format(prayerSettings.getAddToChorouq()));
            refreshAlarms();

        } else if (v == binding.dohrAddButton) {
            // Dohr offset increment, bounded by the same limit resource as every other prayer.
            if (prayerSettings.getAddToDohr() >= getResources().getInteger(R.integer.max_add_or_decrease_minutes_to_prayer_time)) {
                Toast.makeText(requireContext(), getString(R.string.prayer_message_is_max_adjust_prayer_time), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!prayerSettings.setAddToDohr(prayerSettings.getAddToDohr() + 1)) {
                return;
            }

            binding.dohrAdjustText.setText(numberFormat.format(prayerSettings.getAddToDohr()));
            refreshAlarms();

        } else if (v == binding.dohrDecreaseButton) {

            // Dohr offset decrement stops at the negated limit.
            if (prayerSettings.getAddToDohr() <= -getResources().getInteger(R.integer.max_add_or_decrease_minutes_to_prayer_time)) {
                Toast.makeText(requireContext(), getString(R.string.prayer_message_is_max_adjust_prayer_time), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!prayerSettings.setAddToDohr(prayerSettings.getAddToDohr() - 1)) {
                return;
            }

            binding.dohrAdjustText.setText(numberFormat.format(prayerSettings.getAddToDohr()));
            refreshAlarms();

        } else if (v == binding.asrAddButton) {
            // Asr offset increment follows the same check, store, relabel, reschedule order.
            if (prayerSettings.getAddToAsr() >= getResources().getInteger(R.integer.max_add_or_decrease_minutes_to_prayer_time)) {
                Toast.makeText(requireContext(), getString(R.string.prayer_message_is_max_adjust_prayer_time), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!prayerSettings.setAddToAsr(prayerSettings.getAddToAsr() + 1)) {
                return;
            }

            binding.asrAdjustText.setText(numberFormat.format(prayerSettings.getAddToAsr()));
            refreshAlarms();

        } else if (v == binding.asrDecreaseButton) {
            // Asr offset decrement stops at the negated limit.
            if (prayerSettings.getAddToAsr() <= -getResources().getInteger(R.integer.max_add_or_decrease_minutes_to_prayer_time)) {
                Toast.makeText(requireContext(), getString(R.string.prayer_message_is_max_adjust_prayer_time), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!prayerSettings.setAddToAsr(prayerSettings.getAddToAsr() - 1)) {
                return;
            }

            binding.asrAdjustText.setText(numberFormat.format(prayerSettings.getAddToAsr()));
            refreshAlarms();

        } else if (v == binding.maghribAddButton) {
            // Maghrib offset increment with the shared upper bound.
            if (prayerSettings.getAddToMaghrib() >= getResources().getInteger(R.integer.max_add_or_decrease_minutes_to_prayer_time)) {
                Toast.makeText(requireContext(), getString(R.string.prayer_message_is_max_adjust_prayer_time), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!prayerSettings.setAddToMaghrib(prayerSettings.getAddToMaghrib() + 1)) {
                return;
            }

            binding.maghribAdjustText.setText(numberFormat.format(prayerSettings.getAddToMaghrib()));
            refreshAlarms();
        } else if (v == binding.maghribDecreaseButton) {
            // Maghrib offset decrement with the shared lower bound.
            if (prayerSettings.getAddToMaghrib() <= -getResources().getInteger(R.integer.max_add_or_decrease_minutes_to_prayer_time)) {
                Toast.makeText(requireContext(), getString(R.string.prayer_message_is_max_adjust_prayer_time), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!prayerSettings.setAddToMaghrib(prayerSettings.getAddToMaghrib() - 1)) {
                return;
            }

            binding.maghribAdjustText.setText(numberFormat.format(prayerSettings.getAddToMaghrib()));
            refreshAlarms();

        } else if (v == binding.ishaAddButton) {
            // Isha offset increment with the shared upper bound.
            if (prayerSettings.getAddToIsha() >= getResources().getInteger(R.integer.max_add_or_decrease_minutes_to_prayer_time)) {
                Toast.makeText(requireContext(), getString(R.string.prayer_message_is_max_adjust_prayer_time), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!prayerSettings.setAddToIsha(prayerSettings.getAddToIsha() + 1)) {
                return;
            }

            binding.ishaAdjustText.setText(numberFormat.format(prayerSettings.getAddToIsha()));
            refreshAlarms();

        } else if (v == binding.ishaDecreaseButton) {
            // Isha offset decrement with the shared lower bound; this is the last branch, so a
            // view matching none of the fields is ignored.
            if (prayerSettings.getAddToIsha() <= -getResources().getInteger(R.integer.max_add_or_decrease_minutes_to_prayer_time)) {
                Toast.makeText(requireContext(), getString(R.string.prayer_message_is_max_adjust_prayer_time), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!prayerSettings.setAddToIsha(prayerSettings.getAddToIsha() - 1)) {
                return;
            }

            binding.ishaAdjustText.setText(numberFormat.format(prayerSettings.getAddToIsha()));
            refreshAlarms();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Both helpers are created here rather than in a constructor because they need a context;
        // any click or observer callback relies on this having run first.
        prayerSettings = new PrefsStore(requireContext());
        alarmScheduler = new AlarmScheduler();

        // Inflated without a parent container; the root is returned below and attached by the
        // fragment machinery.
        binding = PrayerFragmentBinding.inflate(inflater);

        // Digits follow the Arabic locale when the stored Arabic-number preference is on, and
        // English otherwise; the choice is fixed for the life of this view.
        numberFormat = NumberFormat.getInstance(prayerSettings.getUseNumberFormatArabic() ? new Locale("ar") : Locale.ENGLISH);
        // Two minimum integer digits turn hour 7 and minute 5 into "07:05" for the time labels and
        // keep timer fields fixed width.
        numberFormat.setMinimumIntegerDigits(2);
        numberFormat.setGroupingUsed(false);

        // A separate English formatter for coordinates keeps them in Western digits with up to six
        // decimals and no grouping, so 48.85661234 prints as "48.856612".
        NumberFormat numberFormatEnglish = NumberFormat.getInstance(Locale.ENGLISH);
        numberFormatEnglish.setMaximumFractionDigits(6);
        numberFormatEnglish.setGroupingUsed(false);

        // Only the four navigation buttons are wired here; adjust buttons are wired in
        // bindTimeViews and notification buttons in updateAlarmIcons, which can also unwire them.
        binding.backButton.setOnClickListener(this);
        binding.findMosqueButton.setOnClickListener(this);
        binding.settingsButton.setOnClickListener(this);
        binding.aboutPrayerTimesButton.setOnClickListener(this);

        // With an empty stored city the header is just "lat / lon", for example "48.8566 /
        // 2.3522"; otherwise the city is uppercased and followed by the coordinates in parentheses
        // and a trailing space.
        headerText = prayerSettings.getLocationCity().equals("") ? numberFormatEnglish.format(prayerSettings.getLocationLatitude()) + " / " +
                numberFormatEnglish.format(prayerSettings.getLocationLongitude()) :
                prayerSettings.getLocationCity().toUpperCase() + " (" +
                        numberFormatEnglish.format(prayerSettings.getLocationLatitude()) + " / " +
                        numberFormatEnglish.format(prayerSettings.getLocationLongitude()) + ") ";

        // Shown immediately so the header is not empty before the first emission; updateTimes
        // later replaces it with the header plus timezone line.
        binding.locationText.setText(headerText);
        // Initial calculation method name; updateTimes may replace this text with a timezone error
        // and restores it when the error clears.
        binding.calcMethodText.setText(AppHelpers.getPrayerTypeName(requireContext(), prayerSettings.getPrayerTimesCalcType()));

        // Both run before the view is returned so icons, offset labels and listeners reflect
        // stored settings on first draw.
        updateAlarmIcons();
        bindTimeViews();

        return binding.getRoot();
    }

    /**
     * Only delegates to the base class; nothing is refreshed on resume, so the displayed times
     * change only when the observed prayer times emit.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Redraws the whole screen from one PrayerTimes snapshot: header and date, error state, then
     * each card's time, timer and highlight; it is the observer callback registered in
     * onViewCreated.
     */
    private void updateTimes(PrayerTimes prayerTimes) {

        // Non-negative offsets get an explicit plus sign while negatives keep the formatter's
        // minus: 3.0 becomes "+03", 5.5 becomes "+05.5", -4.0 becomes "-04", and 0.0 becomes
        // "+00".
        final String timezone = prayerTimes.getTimezoneOffset() >= 0.0 ? "+" + numberFormat.format(prayerTimes.getTimezoneOffset()) : numberFormat.format(prayerTimes.getTimezoneOffset());
        // Appends a second line to the stored header, so the location text is rebuilt from
        // headerText on each emission rather than growing.
        binding.locationText.setText(String.format("%s\n%s: UTC%s", headerText, getString(R.string.prayer_title_timezone), timezone));

        // The Hijri date starts from the device's current date, independent of the snapshot's own
        // "now" used for the Gregorian part.
        UmmalquraCalendar hijriCalendar = new UmmalquraCalendar();
        // The stored Hijri adjustment is a day count added to that date, so -1 shows the previous
        // Hijri day and +1 the next.
        hijriCalendar.add(Calendar.DAY_OF_YEAR, prayerSettings.getAdjustHijri());

        // Three cases keyed on the saved language: Arabic uses Arabic names for both calendars,
        // French uses French Gregorian names but English Hijri month names, and any other language
        // uses English throughout; all numbers go through the shared two-digit formatter.
        String todayHijri = LocaleHelper.getSavedLanguage(requireContext()).equalsIgnoreCase(getString(R.string.lang_ar)) ?
                prayerTimes.getNow().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG_FORMAT, new Locale("ar")) + " " +
                        numberFormat.format(prayerTimes.getNow().get(Calendar.DATE)) + " " +
                        prayerTimes.getNow().getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, new Locale("ar")) + " " +
                        numberFormat.format(prayerTimes.getNow().get(Calendar.YEAR)) + " (" +
                        numberFormat.format(hijriCalendar.get(Calendar.DAY_OF_MONTH)) + " " +
                        hijriCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, new Locale("ar")) + " " +
                        numberFormat.format(hijriCalendar.get(Calendar.YEAR)) + ")" : LocaleHelper.getSavedLanguage(requireContext()).equalsIgnoreCase(getString(R.string.lang_fr)) ?
                prayerTimes.getNow().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG_FORMAT, new Locale("fr")) + " " +
                        numberFormat.format(prayerTimes.getNow().get(Calendar.DATE)) + " " +
                        prayerTimes.getNow().getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, new Locale("fr")) + " " +
                        numberFormat.format(prayerTimes.getNow().get(Calendar.YEAR)) + " (" +
                        numberFormat.format(hijriCalendar.get(Calendar.DAY_OF_MONTH)) + " " +
                        hijriCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, new Locale("en")) + " " +
                        numberFormat.format(hijriCalendar.get(Calendar.YEAR)) + ")" :
                prayerTimes.getNow().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG_FORMAT, new Locale("en")) + " " +
                        numberFormat.format(prayerTimes.getNow().get(Calendar.DATE)) + " " +
                        prayerTimes.getNow().getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, new Locale("en")) + " " +
                        numberFormat.format(prayerTimes.getNow().get(Calendar.YEAR)) + " (" +
                        numberFormat.format(hijriCalendar.get(Calendar.DAY_OF_MONTH)) + " " +
                        hijriCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, new Locale("en")) + " " +
                        numberFormat.format(hijriCalendar.get(Calendar.YEAR)) + ")";

        // The combined date string is uppercased before display, matching the uppercased city in
        // the header.
        binding.dateText.setText(todayHijri.toUpperCase());

        // On a timezone error the method shows the error in place of the calculation method, hides
        // the cards and settings button, and skips all time and timer drawing below.
        if (prayerTimes.hasTimezoneError()) {

            binding.calcMethodText.setText(getString(R.string.prayer_error_timezone));

            // Visibility is only set when it differs, so repeated emissions in the same state do
            // not reassign it.
            if (binding.prayerCardsLayout.getVisibility() != View.GONE) {
                binding.prayerCardsLayout.setVisibility(View.GONE);
            }

            if (binding.settingsButton.getVisibility() != View.GONE) {
                binding.settingsButton.setVisibility(View.GONE);
            }

        } else {

            // Both Isha messages format the same getIshaErrorTime value as "HH:mm"; each text is
            // shown only while its own flag is set and hidden otherwise.
            if (prayerTimes.hasIsha24Error()) {
                binding.ishaError24Text.setVisibility(View.VISIBLE);
                binding.ishaError24Text.setText(String.format(getString(R.string.prayer_message_error_isha_24), String.format("%s:%s", numberFormat.format(prayerTimes.getIshaErrorTime().get(Calendar.HOUR_OF_DAY)), numberFormat.format(prayerTimes.getIshaErrorTime().get(Calendar.MINUTE)))));
            } else {
                binding.ishaError24Text.setVisibility(View.GONE);
            }

            if (prayerTimes.hasIshaError()) {
                binding.ishaErrorText.setVisibility(View.VISIBLE);
                binding.ishaErrorText.setText(String.format(getString(R.string.prayer_message_error_isha), String.format("%s:%s", numberFormat.format(prayerTimes.getIshaErrorTime().get(Calendar.HOUR_OF_DAY)), numberFormat.format(prayerTimes.getIshaErrorTime().get(Calendar.MINUTE)))));
            } else {
                binding.ishaErrorText.setVisibility(View.GONE);
            }

            // Maghrib's error line uses its own error time; like the Isha lines it is hidden again
            // once a later snapshot clears the flag.
            if (prayerTimes.hasMaghribError()) {
                binding.maghribErrorText.setVisibility(View.VISIBLE);
                binding.maghribErrorText.setText(String.format(getString(R.string.prayer_message_error_maghrib), String.format("%s:%s", numberFormat.format(prayerTimes.getMaghribErrorTime().get(Calendar.HOUR_OF_DAY)), numberFormat.format(prayerTimes.getMaghribErrorTime().get(Calendar.MINUTE)))));
            } else {
                binding.maghribErrorText.setVisibility(View.GONE);
            }

            // Restores the method name in case a previous emission replaced it with the timezone
            // error text.
            binding.calcMethodText.setText(AppHelpers.getPrayerTypeName(requireContext(), prayerSettings.getPrayerTimesCalcType()));

            // The cards and settings button are made visible again here, undoing the hidden state
            // left by an earlier timezone error.
            if (binding.prayerCardsLayout.getVisibility() != View.VISIBLE) {
                binding.prayerCardsLayout.setVisibility(View.VISIBLE);
            }

            if (binding.settingsButton.getVisibility() != View.VISIBLE) {
                binding.settingsButton.setVisibility(View.VISIBLE);
            }

            // All cards are reset to the normal background first so only the highlight chosen
            // below for this snapshot remains; without this, a highlight from an earlier emission
            // would persist.
            binding.fajrCard.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_bg));
            binding.chorouqCard.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_bg));
            binding.dohrCard.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_bg));
            binding.asrCard.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_bg));
            binding.ishaCard.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_bg));
            binding.maghribCard.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_bg));
            binding.fajrTomorrowCard.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_bg));

            // On Fridays, judged from the snapshot's "now", the Dohr card title switches to the
            // Jomoa string.
            binding.dohrTitleText.setText(
                    prayerTimes.getNow().get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY ? getString(R.string.prayer_title_jomoa) : getString(R.string.prayer_title_dohr)
            );

            // Each card shows its time as two-digit hour and minute, for example 05:07.
            binding.fajrTimeText.setText(String.format("%s:%s", numberFormat.format(prayerTimes.getFajr().get(Calendar.HOUR_OF_DAY)), numberFormat.format(prayerTimes.getFajr().get(Calendar.MINUTE))));
            // Each prayer follows one pattern: if it has passed, the timer shows time elapsed
            // since it in the timer color and the following card is highlighted when now is before
            // that following prayer; otherwise the timer shows time remaining until it in the rest
            // color.
            if (prayerTimes.getNow().after(prayerTimes.getFajr())) {

                // Elapsed time from the prayer to now; with Fajr at 05:10:00 and now at 07:25:30
                // the period is 2 h 15 min 30 s, shown as "02:15:30". Only the hour, minute and
                // second fields are printed, so any whole days in the period are not shown.
                Period fajrRest = new Period(prayerTimes.getFajr().getTimeInMillis(), prayerTimes.getNow().getTimeInMillis());
                binding.fajrTimerText.setText(String.format("%s:%s:%s", numberFormat.format(fajrRest.getHours()), numberFormat.format(fajrRest.getMinutes()), numberFormat.format(fajrRest.getSeconds())));
                binding.fajrTimerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_timer_color));

                if (prayerTimes.getNow().before(prayerTimes.getChorouq())) {
                    // Between Fajr and Chorouq the Chorouq card is the one highlighted.
                    binding.chorouqCard.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_selected_bg));
                }
            } else {
                // Remaining time until Fajr, built with the earlier instant first so the period
                // fields are positive; at 04:50:00 with Fajr at 05:10:00 this prints "00:20:00".
                Period fajrRest = new Period(prayerTimes.getNow().getTimeInMillis(), prayerTimes.getFajr().getTimeInMillis());
                binding.fajrTimerText.setText(String.format("%s:%s:%s", numberFormat.format(fajrRest.getHours()), numberFormat.format(fajrRest.getMinutes()), numberFormat.format(fajrRest.getSeconds())));
                binding.fajrTimerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_timer_rest_color));

                // Uses a strict comparison, so at the exact Fajr instant neither the elapsed
                // branch nor this highlight applies.
                if (prayerTimes.getFajr().after(prayerTimes.getNow())) {
                    binding.fajrCard.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_selected_bg));
                }
            }

            binding.chorouqTimeText.setText(String.format("%s:%s", numberFormat.format(prayerTimes.getChorouq().get(Calendar.HOUR_OF_DAY)), numberFormat.format(prayerTimes.getChorouq().get(Calendar.MINUTE))));
            if (prayerTimes.getNow().after(prayerTimes.getChorouq())) {

                // Chorouq elapsed time; the Dohr card is highlighted while now falls between
                // Chorouq and Dohr.
                Period chorouqRest = new Period(prayerTimes.getChorouq().getTimeInMillis(), prayerTimes.getNow().getTimeInMillis());
                binding.chorouqTimerText.setText(String.format("%s:%s:%s", numberFormat.format(chorouqRest.getHours()), numberFormat.format(chorouqRest.getMinutes()), numberFormat.format(chorouqRest.getSeconds())));
                binding.chorouqTimerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_timer_color));

                if (prayerTimes.getNow().before(prayerTimes.getDohr())) {
                    binding.dohrCard.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_selected_bg));
                }
            } else {
                // Chorouq has not yet arrived: shows the countdown only, with no highlight of its
                // own in this branch.
                Period chorouqRest = new Period(prayerTimes.getNow().getTimeInMillis(), prayerTimes.getChorouq().getTimeInMillis());
                binding.chorouqTimerText.setText(String.format("%s:%s:%s", numberFormat.format(chorouqRest.getHours()), numberFormat.format(chorouqRest.getMinutes()), numberFormat.format(chorouqRest.getSeconds())));
                binding.chorouqTimerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_timer_rest_color));
            }

            binding.dohrTimeText.setText(String.format("%s:%s", numberFormat.format(prayerTimes.getDohr().get(Calendar.HOUR_OF_DAY)), numberFormat.format(prayerTimes.getDohr().get(Calendar.MINUTE))));
            if (prayerTimes.getNow().after(prayerTimes.getDohr())) {

                // After Dohr the Asr card is highlighted until Asr arrives.
                Period dohrRest = new Period(prayerTimes.getDohr().getTimeInMillis(), prayerTimes.getNow().getTimeInMillis());
                binding.dohrTimerText.setText(String.format("%s:%s:%s", numberFormat.format(dohrRest.getHours()), numberFormat.format(dohrRest.getMinutes()), numberFormat.format(dohrRest.getSeconds())));
                binding.dohrTimerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_timer_color));

                if (prayerTimes.getNow().before(prayerTimes.getAsr())) {
                    binding.asrCard.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_selected_bg));
                }
            } else {
                // Dohr still ahead: countdown in the rest color.
                Period dohrRest = new Period(prayerTimes.getNow().getTimeInMillis(), prayerTimes.getDohr().getTimeInMillis());
                binding.dohrTimerText.setText(String.format("%s:%s:%s", numberFormat.format(dohrRest.getHours()), numberFormat.format(dohrRest.getMinutes()), numberFormat.format(dohrRest.getSeconds())));
                binding.dohrTimerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_timer_rest_color));
            }

            binding.asrTimeText.setText(String.format("%s:%s", numberFormat.format(prayerTimes.getAsr().get(Calendar.HOUR_OF_DAY)), numberFormat.format(prayerTimes.getAsr().get(Calendar.MINUTE))));
            if (prayerTimes.getNow().after(prayerTimes.getAsr())) {

                // After Asr the Maghrib card is highlighted until Maghrib arrives.
                Period asrRest = new Period(prayerTimes.getAsr().getTimeInMillis(), prayerTimes.getNow().getTimeInMillis());
                binding.asrTimerText.setText(String.format("%s:%s:%s", numberFormat.format(asrRest.getHours()), numberFormat.format(asrRest.getMinutes()), numberFormat.format(asrRest.getSeconds())));
                binding.asrTimerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_timer_color));

                if (prayerTimes.getNow().before(prayerTimes.getMaghrib())) {
                    binding.maghribCard.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_selected_bg));
                }
            } else {
                // Asr still ahead: countdown in the rest color.
                Period asrRest = new Period(prayerTimes.getNow().getTimeInMillis(), prayerTimes.getAsr().getTimeInMillis());
                binding.asrTimerText.setText(String.format("%s:%s:%s", numberFormat.format(asrRest.getHours()), numberFormat.format(asrRest.getMinutes()), numberFormat.format(asrRest.getSeconds())));
                binding.asrTimerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_timer_rest_color));
            }

            binding.maghribTimeText.setText(String.format("%s:%s", numberFormat.format(prayerTimes.getMaghrib().get(Calendar.HOUR_OF_DAY)), numberFormat.format(prayerTimes.getMaghrib().get(Calendar.MINUTE))));
            if (prayerTimes.getNow().after(prayerTimes.getMaghrib())) {

                // After Maghrib the Isha card is highlighted until Isha arrives.
                Period messaRest = new Period(prayerTimes.getMaghrib().getTimeInMillis(), prayerTimes.getNow().getTimeInMillis());
                binding.maghribTimerText.setText(String.format("%s:%s:%s", numberFormat.format(messaRest.getHours()), numberFormat.format(messaRest.getMinutes()), numberFormat.format(messaRest.getSeconds())));
                binding.maghribTimerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_timer_color));

                if (prayerTimes.getNow().before(prayerTimes.getIsha())) {
                    binding.ishaCard.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_selected_bg));
                }
            } else {
                // Maghrib still ahead: countdown in the rest color.
                Period messaRest = new Period(prayerTimes.getNow().getTimeInMillis(), prayerTimes.getMaghrib().getTimeInMillis());
                binding.maghribTimerText.setText(String.format("%s:%s:%s", numberFormat.format(messaRest.getHours()), numberFormat.format(messaRest.getMinutes()), numberFormat.format(messaRest.getSeconds())));
                binding.maghribTimerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_timer_rest_color));
            }

            binding.ishaTimeText.setText(String.format("%s:%s", numberFormat.format(prayerTimes.getIsha().get(Calendar.HOUR_OF_DAY)), numberFormat.format(prayerTimes.getIsha().get(Calendar.MINUTE))));
            if (prayerTimes.getNow().after(prayerTimes.getIsha())) {

                // After Isha the tomorrow-Fajr card is highlighted, but only while now is before
                // getNextPrayer, which is compared here instead of getFajrTomorrow.
                Period ishaRest = new Period(prayerTimes.getIsha().getTimeInMillis(), prayerTimes.getNow().getTimeInMillis());
                binding.ishaTimerText.setText(String.format("%s:%s:%s", numberFormat.format(ishaRest.getHours()), numberFormat.format(ishaRest.getMinutes()), numberFormat.format(ishaRest.getSeconds())));
                binding.ishaTimerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_timer_color));

                if (prayerTimes.getNow().before(prayerTimes.getNextPrayer())) {
                    binding.fajrTomorrowCard.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_selected_bg));
                }
            } else {
                // Isha still ahead: countdown in the rest color.
                Period ishaRest = new Period(prayerTimes.getNow().getTimeInMillis(), prayerTimes.getIsha().getTimeInMillis());
                binding.ishaTimerText.setText(String.format("%s:%s:%s", numberFormat.format(ishaRest.getHours()), numberFormat.format(ishaRest.getMinutes()), numberFormat.format(ishaRest.getSeconds())));
                binding.ishaTimerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_timer_rest_color));
            }

            // Arabic and French put the title before the weekday name, using Arabic or
            // French-France names; other languages put the English weekday first, for example
            // "Monday" followed by the title.
            if (LocaleHelper.getSavedLanguage(requireContext()).equalsIgnoreCase(getString(R.string.lang_ar))) {
                binding.fajrTomorrowTitleText.setText(String.format("%s %s", getString(R.string.prayer_title_fajr_tomorrow), prayerTimes.getFajrTomorrow().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG_FORMAT, new Locale("ar"))));
            } else {

                if (LocaleHelper.getSavedLanguage(requireContext()).equalsIgnoreCase(getString(R.string.lang_fr))) {
                    binding.fajrTomorrowTitleText.setText(String.format("%s %s", getString(R.string.prayer_title_fajr_tomorrow), prayerTimes.getFajrTomorrow().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG_FORMAT, new Locale("fr", "FR"))));
                } else {
                    binding.fajrTomorrowTitleText.setText(String.format("%s %s", prayerTimes.getFajrTomorrow().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG_FORMAT, new Locale("en")), getString(R.string.prayer_title_fajr_tomorrow)));
                }

            }

            // Tomorrow's Fajr time uses the same two-digit hour and minute format as the other
            // cards.
            binding.fajrTomorrowTimeText.setText(String.format("%s:%s", numberFormat.format(prayerTimes.getFajrTomorrow().get(Calendar.HOUR_OF_DAY)), numberFormat.format(prayerTimes.getFajrTomorrow().get(Calendar.MINUTE))));
            // This timer also prints a day field: at 22:00 with Fajr tomorrow at 05:00 it shows
            // "00:07:00:00". When now is not before tomorrow's Fajr, the timer text and color are
            // left as they were.
            if (prayerTimes.getNow().before(prayerTimes.getFajrTomorrow())) {
                Period fajrTomorrowRest = new Period(prayerTimes.getNow().getTimeInMillis(), prayerTimes.getFajrTomorrow().getTimeInMillis());
                binding.fajrTomorrowTimerText.setText(String.format("%s:%s:%s:%s", numberFormat.format(fajrTomorrowRest.getDays()), numberFormat.format(fajrTomorrowRest.getHours()), numberFormat.format(fajrTomorrowRest.getMinutes()), numberFormat.format(fajrTomorrowRest.getSeconds())));
                binding.fajrTomorrowTimerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.prayer_card_timer_rest_color));
            }
        }
    }

    /**
     * Cancels every scheduled prayer alarm and schedules them again only when the athan preference
     * is on; cancelling first keeps times from before the change from firing. Callers write the
     * changed setting first and then call this.
     */
    private void refreshAlarms() {
        alarmScheduler.cancelAlarms(requireContext());
        if (prayerSettings.getUseAthan()) {
            alarmScheduler.scheduleAlarms(requireContext());
        }
    }

    /**
     * Uses the controller found from this fragment's view, so it must only run while the view
     * exists; requireView throws otherwise. Shared by the back button and the system back
     * callback.
     */
    private void navigateBack() {

        NavController navController = Navigation.findNavController(requireView());
        navController.navigateUp();

    }

    /**
     * The lint suppression silences the warning about requesting the battery-optimization
     * exemption directly; the request exists only on API 23 and above, so older devices skip it.
     */
    @SuppressLint("BatteryLife")
    private void requestBatteryExemption() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent();
            String packageName = requireActivity().getPackageName();

            PowerManager pm = (PowerManager) requireActivity().getSystemService(Context.POWER_SERVICE);
            // Fails fast with a NullPointerException if the power service is unavailable, instead
            // of failing on the call below.
            Objects.requireNonNull(pm);

            // The system prompt is launched only while the app is not already exempt; because this
            // runs on every view creation, it is shown again each time the screen opens until the
            // user grants it.
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // The request targets this app's own package through a package: URI.
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);

            }
        }
    }

    /**
     * Fills the six offset labels from stored values and wires their add and decrease buttons to
     * onClick, which keeps the labels in step after each change.
     */
    private void bindTimeViews() {
        binding.fajrAdjustText.setText(numberFormat.format(prayerSettings.getAddToFajr()));
        binding.chorouqAdjustText.setText(numberFormat.format(prayerSettings.getAddToChorouq()));
        binding.dohrAdjustText.setText(numberFormat.format(prayerSettings.getAddToDohr()));
        binding.asrAdjustText.setText(numberFormat.format(prayerSettings.getAddToAsr()));
        binding.maghribAdjustText.setText(numberFormat.format(prayerSettings.getAddToMaghrib()));
        binding.ishaAdjustText.setText(numberFormat.format(prayerSettings.getAddToIsha()));

        binding.fajrAddButton.setOnClickListener(this);
        binding.fajrDecreaseButton.setOnClickListener(this);
        binding.chorouqAddButton.setOnClickListener(this);
        binding.chorouqDecreaseButton.setOnClickListener(this);
        binding.dohrAddButton.setOnClickListener(this);
        binding.dohrDecreaseButton.setOnClickListener(this);
        binding.asrAddButton.setOnClickListener(this);
        binding.asrDecreaseButton.setOnClickListener(this);
        binding.maghribAddButton.setOnClickListener(this);
        binding.maghribDecreaseButton.setOnClickListener(this);
        binding.ishaAddButton.setOnClickListener(this);
        binding.ishaDecreaseButton.setOnClickListener(this);
    }

    /**
     * Draws each notification button from its stored mode (0 off icon, 1 sound icon, 2 vibration
     * icon) and wires them only when athan is enabled; a mode outside 0 to 2 leaves that icon as
     * inflated.
     */
    private void updateAlarmIcons() {
        if (prayerSettings.getUseAthan()) {
            switch (prayerSettings.getNotificationFajr()) {
                case 0:
                    binding.fajrNotificationButton.setImageResource(R.drawable.ic_prayer_notifications_off);
                    break;
                case 1:
                    binding.fajrNotificationButton.setImageResource(R.drawable.ic_prayer_notifications);
                    break;
                case 2:
                    binding.fajrNotificationButton.setImageResource(R.drawable.ic_prayer_vibration);
                    break;
            }
            switch (prayerSettings.getNotificationChorouq()) {
                case 0:
                    binding.chorouqNotificationButton.setImageResource(R.drawable.ic_prayer_notifications_off);
                    break;
                case 1:
                    binding.chorouqNotificationButton.setImageResource(R.drawable.ic_prayer_notifications);
                    break;
                case 2:
                    binding.chorouqNotificationButton.setImageResource(R.drawable.ic_prayer_vibration);
                    break;
            }
            switch (prayerSettings.getNotificationDohr()) {
                case 0:
                    binding.dohrNotificationButton.setImageResource(R.drawable.ic_prayer_notifications_off);
                    break;
                case 1:
                    binding.dohrNotificationButton.setImageResource(R.drawable.ic_prayer_notifications);
                    break;
                case 2:
                    binding.dohrNotificationButton.setImageResource(R.drawable.ic_prayer_vibration);
                    break;
            }
            switch (prayerSettings.getNotificationAsr()) {
                case 0:
                    binding.asrNotificationButton.setImageResource(R.drawable.ic_prayer_notifications_off);
                    break;
                case 1:
                    binding.asrNotificationButton.setImageResource(R.drawable.ic_prayer_notifications);
                    break;
                case 2:
                    binding.asrNotificationButton.setImageResource(R.drawable.ic_prayer_vibration);
                    break;
            }
            switch (prayerSettings.getNotificationMaghrib()) {
                case 0:
                    binding.maghribNotificationButton.setImageResource(R.drawable.ic_prayer_notifications_off);
                    break;
                case 1:
                    binding.maghribNotificationButton.setImageResource(R.drawable.ic_prayer_notifications);
                    break;
                case 2:
                    binding.maghribNotificationButton.setImageResource(R.drawable.ic_prayer_vibration);
                    break;
            }
            switch (prayerSettings.getNotificationIsha()) {
                case 0:
                    binding.ishaNotificationButton.setImageResource(R.drawable.ic_prayer_notifications_off);
                    break;
                case 1:
                    binding.ishaNotificationButton.setImageResource(R.drawable.ic_prayer_notifications);
                    break;
                case 2:
                    binding.ishaNotificationButton.setImageResource(R.drawable.ic_prayer_vibration);
                    break;
            }
            binding.ishaNotificationButton.setOnClickListener(this);
            binding.maghribNotificationButton.setOnClickListener(this);
            binding.asrNotificationButton.setOnClickListener(this);
            binding.dohrNotificationButton.setOnClickListener(this);
            binding.chorouqNotificationButton.setOnClickListener(this);
            binding.fajrNotificationButton.setOnClickListener(this);
        } else {
            binding.ishaNotificationButton.setOnClickListener(null);
            binding.maghribNotificationButton.setOnClickListener(null);
            binding.asrNotificationButton.setOnClickListener(null);
            binding.dohrNotificationButton.setOnClickListener(null);
            binding.chorouqNotificationButton.setOnClickListener(null);
            binding.fajrNotificationButton.setOnClickListener(null);
            binding.ishaNotificationButton.setImageResource(R.drawable.ic_prayer_block_disabled);
            binding.maghribNotificationButton.setImageResource(R.drawable.ic_prayer_block_disabled);
            binding.asrNotificationButton.setImageResource(R.drawable.ic_prayer_block_disabled);
            binding.dohrNotificationButton.setImageResource(R.drawable.ic_prayer_block_disabled);
            binding.chorouqNotificationButton.setImageResource(R.drawable.ic_prayer_block_disabled);
            binding.fajrNotificationButton.setImageResource(R.drawable.ic_prayer_block_disabled);
        }
    }

    /**
     * Runs after onCreateView, so the binding and formatters used by the observer already exist.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Records this fragment's class name as the current screen in the activity-scoped
        // StartViewModel, which is shared with other screens of the same activity.
        new ViewModelProvider(requireActivity()).get(StartViewModel.class).setCurrentScreen(PrayerFragment.class.getName());


        // The PrayerViewModel is taken from the activity scope, and its prayer times are observed
        // with the view's lifecycle owner, so updateTimes stops being called once this view is
        // destroyed and cannot touch a stale binding.
        new ViewModelProvider(requireActivity()).get(PrayerViewModel.class).getPrayerTimes().observe(getViewLifecycleOwner(), this::updateTimes);

        // Requested after the observer is attached, so the screen is already wired when the system
        // prompt may open on top of it.
        requestBatteryExemption();
    }
}
