/*
 * Settings screen for prayer-time calculation and athan alarms, backed by PrefsStore. onCreateView
 * creates the helpers and checks app notifications and the athan channel's importance. It then
 * copies stored values into the switches and radio groups, and only after that attaches this
 * fragment as listener, so restoring the controls writes nothing back. Later user changes are
 * written to the settings, and most of them end in rescheduleAlarms, which cancels the alarms and
 * schedules again only while the athan is enabled. When notifications or the athan channel are
 * blocked, the athan is forced off and a clickable message opens the matching system settings
 * page.
 */
package com.ixravel.apps_for_moslim.ui.prayer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.FragmentPrayerSettingsBinding;
import com.ixravel.apps_for_moslim.alarm.AlarmScheduler;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.text.NumberFormat;
import java.util.Locale;

public class PrayerSettingsFragment extends Fragment implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * binding, settings, alarmScheduler and numberFormat stay null until onCreateView; the
     * callbacks dereference them without checks and so rely on it having run.
     */
    @Nullable
    private FragmentPrayerSettingsBinding binding;

    @Nullable
    private PrefsStore settings;
    @Nullable
    private AlarmScheduler alarmScheduler;
    @Nullable
    private NumberFormat numberFormat;

    /**
     * Both flags start true and are recomputed each time the view is created. They decide whether
     * tvAthanNotificationError is shown and which system settings page it opens.
     */
    private boolean channelAllowed = true;
    private boolean notificationsEnabled = true;


    private void navigateBack() {
        // will navigateBack to parrent page
        Navigation.findNavController(requireView()).navigateUp();
    }
    // recall after every user change settings
    private void rescheduleAlarms() {
        // first we cancel all previous alarms
        alarmScheduler.cancelAlarms(requireContext());
        // then, we recall
        if(settings.getUseAthan())
            alarmScheduler.scheduleAlarms(requireContext());
    }

    /**
     * Sets every athan-dependent view from the stored flag rather than from the switch, so it
     * serves both when restoring the screen and after a toggle. While the athan is off,
     * containerAthan loses its click listener and the picker cannot be opened.
     */
    private void updateAthanViews() {

        // check if user enable activate athan
        if(settings.getUseAthan()) {
            // enable athan select section
            binding.containerAthan.setOnClickListener(this);

            // change athan select icon to enable icon
            binding.ibAthan.setImageResource(R.drawable.ic_settings_notifications);

            // change athan select title to enable title
            binding.tvAthan.setText(R.string.prayer_settings_action_select_athan);

            // check athan active switch
            binding.switchUseAthan.setChecked(true);

            // enable athan jomoa befor x minute option
            binding.switchUseAthanJomoaBeforXMinutes.setEnabled(true);

            // enable athan befor x minute option
            binding.switchUseAthanBeforXMinutes.setEnabled(true);

            // enable athan sound force option
            binding.switchUseForceAthanSound.setEnabled(true);

        } else {
            // disable athan select section on click listener
            binding.containerAthan.setOnClickListener(null);

            // change athan select icon to disable icon
            binding.ibAthan.setImageResource(R.drawable.ic_prayer_block_disabled);

            // change athan select title to disable title
            binding.tvAthan.setText(R.string.prayer_settings_action_select_athan_error);

            // uncheck athan active switch
            binding.switchUseAthan.setChecked(false);

            // disable athan jomoa befor x minute option
            binding.switchUseAthanJomoaBeforXMinutes.setEnabled(false);

            // disable athan befor x minute option
            binding.switchUseAthanBeforXMinutes.setEnabled(false);

            // disable athan sound force option
            binding.switchUseForceAthanSound.setEnabled(false);

        }
    }

    /** Callbacks *************************************************************************************/
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);


        // System back goes through navigateBack, the same path as the on-screen ibBack button.
        // Registering with this ties the callback to the fragment's lifecycle.
        final OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Each switch branch writes its own setting and shows a toast; branches that fall through end
     * in rescheduleAlarms.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        if(compoundButton == binding.switchUseAthan) {
            // The preference is written before the views are refreshed, because updateAthanViews
            // reads the stored flag.
            settings.setUseAthan(isChecked);

            Toast.makeText(requireContext(), isChecked ?
                            getString(R.string.prayer_settings_message_athan_enabled) :
                            getString(R.string.prayer_settings_message_athan_disabled),
                            Toast.LENGTH_SHORT)
                    .show();

            // updateAthanViews calls setChecked with the state the switch already has, and
            // CompoundButton does not fire its listener for an unchanged state, so this does not
            // re-enter the callback.
            updateAthanViews();

        } else if(compoundButton == binding.switchUseAthanBeforXMinutes) {
            // A false return from the setter ends the handler with no toast and no rescheduling.
            if(!settings.setUseAthanBeforeXMinutes(isChecked)) {
                return;
            }
            // The minute count comes from an integer resource, taken as an absolute value and
            // formatted by numberFormat. With the English format, a resource of -10 shows as 10
            // and one of 5 shows as 05.
            Toast.makeText(requireContext(), isChecked ?
                            String.format(getString(R.string.prayer_settings_message_athan_before_x_minutes_enabled),
                                    numberFormat.format(Math.abs(getResources().getInteger(R.integer.use_athan_before_x_minutes)))) :
                            getString(R.string.prayer_settings_message_athan_before_x_minutes_disabled),
                            Toast.LENGTH_SHORT)
                    .show();

        } else if(compoundButton == binding.switchUseAthanJomoaBeforXMinutes) {
            if (!settings.setUseAthanJomoaBeforeXMinutes(isChecked)) {
                return;
            }
            Toast.makeText(requireContext(), isChecked ?
                            String.format(getString(R.string.prayer_settings_message_athan_jomoa_before_x_minutes_enabled),
                                    numberFormat.format(Math.abs(getResources().getInteger(R.integer.use_athan_jomoa_before_x_minutes)))) :
                            getString(R.string.prayer_settings_message_athan_jomoa_before_x_minutes_disabled),
                            Toast.LENGTH_SHORT)
                    .show();

        } else if(compoundButton == binding.switchUseForceAthanSound) {
            settings.setUseAthanSoundForce(isChecked);

            Toast.makeText(requireContext(), isChecked ?
                            getString(R.string.prayer_settings_message_athan_sound_force_enabled) :
                            getString(R.string.prayer_settings_message_athan_sound_force_disabled),
                            Toast.LENGTH_LONG)
                    .show();
            // sound force does not affect the scheduled alarms
            return;

        } else {
            // undefined switch
            return;
        }

        // Reached on every athan switch change, and by the two before-X-minutes switches only when
        // their setter returned true.
        rescheduleAlarms();
    }

    /**
     * Maps each radio button to its stored code. Calculation codes do not follow button order
     * (rbTypeEgypt gives 5, rbTypeAlgeria gives 11), so this table and the restore chain in
     * onCreateView must be edited together. An id that matches no button still reaches
     * rescheduleAlarms with the settings unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        if (radioGroup == binding.rgDaylightSavingTime) {

            // Stored offsets are 1, -1, or 0 for automatic, the same three values onCreateView
            // restores.
            if (checkedId == binding.rbAdjustDaylightSavingTimePlus1.getId()) settings.setAdjustDaylightSavingTime(1);
            else if (checkedId == binding.rbAdjustDaylightSavingTimeMinus1.getId()) settings.setAdjustDaylightSavingTime(-1);
            else if (checkedId == binding.rbAdjustDaylightSavingTimeAuto.getId()) settings.setAdjustDaylightSavingTime(0);

        } else if (radioGroup == binding.rgTypeCalculPrayer) {

            if      (checkedId == binding.rbTypeKaratchi.getId())     settings.setPrayerTimesCalcType(1);
            else if (checkedId == binding.rbTypeIsna.getId())     settings.setPrayerTimesCalcType(2);
            else if (checkedId == binding.rbTypeMwl.getId())     settings.setPrayerTimesCalcType(3);
            else if (checkedId == binding.rbTypeUmAlqura.getId())     settings.setPrayerTimesCalcType(4);
            else if (checkedId == binding.rbTypeUmAlquraMag90.getId())     settings.setPrayerTimesCalcType(7);
            else if (checkedId == binding.rbTypeEgypt.getId())      settings.setPrayerTimesCalcType(5);
            else if (checkedId == binding.rbTypeTahran.getId())     settings.setPrayerTimesCalcType(6);
            else if (checkedId == binding.rbTypeMorocco.getId())     settings.setPrayerTimesCalcType(8);
            else if (checkedId == binding.rbTypeTunisia.getId())     settings.setPrayerTimesCalcType(9);
            else if (checkedId == binding.rbTypeAlgeria.getId())      settings.setPrayerTimesCalcType(11);
            else if (checkedId == binding.rbTypeFranceUoif.getId())     settings.setPrayerTimesCalcType(10);
            else if (checkedId == binding.rbTypeLondon.getId())     settings.setPrayerTimesCalcType(12);
            else if (checkedId == binding.rbTypeUae.getId())     settings.setPrayerTimesCalcType(13);
            else if (checkedId == binding.rbTypeFrance1518.getId())      settings.setPrayerTimesCalcType(101);
            else if (checkedId == binding.rbTypeFranceGmdp.getId())     settings.setPrayerTimesCalcType(102);
            else if (checkedId == binding.rbTypeEgypt2018.getId())      settings.setPrayerTimesCalcType(51);

        } else if (radioGroup == binding.rgTypeJuristic) {
            // Juristic codes are 0 for Shafia and 1 for Hanafi, matching the restore in
            // onCreateView.
            if      (checkedId == binding.rbJuristicShafia.getId())       settings.setJuristicPrayerTimesCalcType(0);
            else if (checkedId == binding.rbJuristicHanafi.getId())       settings.setJuristicPrayerTimesCalcType(1);
        } else {
            // undefined group
            return;
        }

        rescheduleAlarms();
    }

    /**
     * ibBack navigates up, the error message opens a system settings page, and containerAthan
     * opens the athan picker.
     */
    @Override
    public void onClick(View view) {
        // tvAthanNotificationError is only clickable while app notifications or the athan channel are blocked.
        if (view == binding.ibBack) {
            navigateBack();

        } else if (view == binding.tvAthanNotificationError) {
            final Intent intent;

            // Blocked app notifications take priority over a blocked channel. On Android O and
            // later the app's notification page opens; on older versions the app details page
            // opens, reached through a package: URI.
            if (!notificationsEnabled) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
                } else {
                    intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
                }

            } else if (channelAllowed || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // With notifications on, nothing is opened when the channel is allowed, and
                // channels do not exist before Android O.
                return;

            } else {
                // Opens the system page of the athan channel, named by the same string id that
                // onCreateView checks.
                intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, getString(R.string.notification_channel_athan_id));
            }

            startActivity(intent);

        } else if (view == binding.containerAthan) {


            // Only reachable while the athan is enabled, since updateAthanViews removes this
            // listener otherwise.
            Navigation.findNavController(view).navigate(PrayerSettingsNavActions.athanAction());

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The settings store and the scheduler are created here on every view creation, before
        // anything below reads them.
        settings = new PrefsStore(requireContext());
        alarmScheduler = new AlarmScheduler();


        // Inflated without a parent; the root is returned at the end of this method as the
        // fragment's view.
        binding = FragmentPrayerSettingsBinding.inflate(inflater);

        // Minute counts use the Arabic or English locale, chosen by the stored preference, with at
        // least two integer digits and no grouping separators, so 5 becomes 05 and 1000 stays
        // 1000.
        numberFormat = NumberFormat.getInstance(settings.getUseNumberFormatArabic() ? new Locale("ar") : Locale.ENGLISH);
        numberFormat.setMinimumIntegerDigits(2);
        numberFormat.setGroupingUsed(false);

        // Runs before the notification check; if notifications turn out to be blocked, that branch
        // forces the flag off and calls it again.
        updateAthanViews();


        // Without this reset, a blocked state found on an earlier view creation would persist
        // after the user re-enables notifications.
        channelAllowed = true;
        notificationsEnabled = true;
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            notificationsEnabled = false;

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is checked only on Android O and later, and only when app notifications
            // are on. A missing manager or a channel not yet created counts as allowed, and only
            // importance NONE marks the channel blocked.
            final NotificationManager notificationManager = (NotificationManager) requireContext().getSystemService(Context.NOTIFICATION_SERVICE);

            final NotificationChannel channel;

            if (notificationManager != null)    channel = notificationManager.getNotificationChannel(getString(R.string.notification_channel_athan_id));
            else                                channel = null;
            if (channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE)    channelAllowed = false;
        }

        // will disabled notifcation setting if it's not enabled by user
        if (!notificationsEnabled || !channelAllowed) {
            // When app notifications are blocked the channel is never checked, so the notification
            // message is the one chosen.
            binding.tvAthanNotificationError.setText(!notificationsEnabled ? R.string.prayer_settings_action_use_athan_error_notification :
                    R.string.prayer_settings_action_use_athan_error_channel
            );
            // While notifications are blocked, the stored athan flag is forced off, its views and
            // alarms follow, and its switch is disabled, so the user cannot turn it back on from
            // here.
            settings.setUseAthan(false);
            updateAthanViews();
            // With the flag just set to false, rescheduleAlarms only cancels the alarms.
            rescheduleAlarms();

            binding.switchUseAthan.setEnabled(false);


            binding.tvAthanNotificationError.setVisibility(View.VISIBLE);
            binding.tvAthanNotificationError.setOnClickListener(this);
        } else { // did init settings state

            binding.tvAthanNotificationError.setVisibility(View.GONE);
            binding.tvAthanNotificationError.setOnClickListener(null);

            binding.switchUseAthan.setEnabled(true);
        }


        // These setChecked calls run before the listeners are attached below, so they restore
        // state without writing settings, showing toasts or rescheduling.
        binding.switchUseForceAthanSound.setChecked(settings.getUseAthanSoundForce());
        binding.switchUseAthanBeforXMinutes.setChecked(settings.getUseAthanBeforeXMinutes());
        // The switch labels use the same absolute, two-digit minute values as the toasts.
        binding.switchUseAthanBeforXMinutes.setText(String.format(getString(
                        R.string.prayer_settings_action_use_athan_befor_x_minute),
                numberFormat.format(Math.abs(getResources().getInteger(R.integer.use_athan_before_x_minutes)))));
        binding.switchUseAthanJomoaBeforXMinutes.setChecked(settings.getUseAthanJomoaBeforeXMinutes());
        binding.switchUseAthanJomoaBeforXMinutes.setText(String.format(getString(
                        R.string.prayer_settings_action_use_athan_jomoaa_befor_x_minute),
                numberFormat.format(Math.abs(getResources().getInteger(R.integer.use_athan_jomoa_before_x_minutes)))));

        // Restored before the group's listener is attached; a stored calculation code not listed
        // here leaves no button in rgTypeCalculPrayer checked.
        if (settings.getPrayerTimesCalcType() == 1) binding.rgTypeCalculPrayer.check(binding.rbTypeKaratchi.getId());
        else if (settings.getPrayerTimesCalcType() == 2) binding.rgTypeCalculPrayer.check(binding.rbTypeIsna.getId());
        else if (settings.getPrayerTimesCalcType() == 3) binding.rgTypeCalculPrayer.check(binding.rbTypeMwl.getId());
        else if (settings.getPrayerTimesCalcType() == 4) binding.rgTypeCalculPrayer.check(binding.rbTypeUmAlqura.getId());
        else if (settings.getPrayerTimesCalcType() == 7) binding.rgTypeCalculPrayer.check(binding.rbTypeUmAlquraMag90.getId());
        else if (settings.getPrayerTimesCalcType() == 5) binding.rgTypeCalculPrayer.check(binding.rbTypeEgypt.getId());

        else if (settings.getPrayerTimesCalcType() == 51) binding.rgTypeCalculPrayer.check(binding.rbTypeEgypt2018.getId());
        else if (settings.getPrayerTimesCalcType() == 6) binding.rgTypeCalculPrayer.check(binding.rbTypeTahran.getId());
        else if (settings.getPrayerTimesCalcType() == 8) binding.rgTypeCalculPrayer.check(binding.rbTypeMorocco.getId());
        else if (settings.getPrayerTimesCalcType() == 9) binding.rgTypeCalculPrayer.check(binding.rbTypeTunisia.getId());

        else if (settings.getPrayerTimesCalcType() == 11) binding.rgTypeCalculPrayer.check(binding.rbTypeAlgeria.getId());
        else if (settings.getPrayerTimesCalcType() == 10) binding.rgTypeCalculPrayer.check(binding.rbTypeFranceUoif.getId());
        else if (settings.getPrayerTimesCalcType() == 102) binding.rgTypeCalculPrayer.check(binding.rbTypeFranceGmdp.getId());
        else if (settings.getPrayerTimesCalcType() == 101) binding.rgTypeCalculPrayer.check(binding.rbTypeFrance1518.getId());

        else if (settings.getPrayerTimesCalcType() == 12) binding.rgTypeCalculPrayer.check(binding.rbTypeLondon.getId());
        else if (settings.getPrayerTimesCalcType() == 13) binding.rgTypeCalculPrayer.check(binding.rbTypeUae.getId());


        // Any value other than 1 is shown as rbJuristicShafia, the 0 option.
        if (settings.getJuristicPrayerTimesCalcType() == 1)    binding.rgTypeJuristic.check(binding.rbJuristicHanafi.getId());
        else                                binding.rgTypeJuristic.check(binding.rbJuristicShafia.getId());


        // Values other than 1 and -1 are shown as rbAdjustDaylightSavingTimeAuto, the 0 option.
        if (settings.getAdjustDaylightSavingTime() == 1)           binding.rgDaylightSavingTime.check(binding.rbAdjustDaylightSavingTimePlus1.getId());
        else if (settings.getAdjustDaylightSavingTime() == -1)     binding.rgDaylightSavingTime.check(binding.rbAdjustDaylightSavingTimeMinus1.getId());
        else                                                          binding.rgDaylightSavingTime.check(binding.rbAdjustDaylightSavingTimeAuto.getId());


        // The daylight-saving note is hidden when its string resource is empty.
        binding.tvInfoDaylightSavingTime.setVisibility(
                TextUtils.isEmpty(getString(R.string.prayer_settings_message_daylight_saving_time))
                        ? View.GONE : View.VISIBLE
        );


        binding.ibBack.setOnClickListener(this);
        // containerAthan is clickable only while the athan is enabled, the same condition
        // updateAthanViews applies.
        if (settings.getUseAthan()) binding.containerAthan.setOnClickListener(this);

        binding.switchUseAthan.setOnCheckedChangeListener(this);
        binding.switchUseForceAthanSound.setOnCheckedChangeListener(this);
        binding.switchUseAthanBeforXMinutes.setOnCheckedChangeListener(this);
        binding.switchUseAthanJomoaBeforXMinutes.setOnCheckedChangeListener(this);
        binding.rgTypeCalculPrayer.setOnCheckedChangeListener(this);
        binding.rgTypeJuristic.setOnCheckedChangeListener(this);
        binding.rgDaylightSavingTime.setOnCheckedChangeListener(this);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The StartViewModel is scoped to the activity, so every fragment that asks the activity
        // gets the same instance; storing this class name marks the settings screen as current.
        final StartViewModel viewModel = new ViewModelProvider(requireActivity()).get(StartViewModel.class);
        viewModel.setCurrentScreen(PrayerSettingsFragment.class.getName());
    }
}
