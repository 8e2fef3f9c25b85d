/*
 * Exercises the prayer screens from the home tile with the purchase forced on. The tests cover
 * finding and saving a place, showing and adjusting times, the settings and athan choices, the
 * monthly calendar, and alarms and notifications. They write and read the app's settings through
 * PrefsStore, and they check the alarm, notification and toast services through Robolectric
 * shadows. saveParis stores a place beforehand so the tile opens the prayer screen instead of the
 * location screen.
 */
package com.ixravel.apps_for_moslim.ui;

import static com.ixravel.apps_for_moslim.ui.ShellTest.shown;
import static com.ixravel.apps_for_moslim.ui.ShellTest.start;
import static com.ixravel.apps_for_moslim.ui.ShellTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.ui.prayer.PrayerAthanFragment;
import com.ixravel.apps_for_moslim.ui.prayer.PrayerCalendarFragment;
import com.ixravel.apps_for_moslim.ui.prayer.PrayerFragment;
import com.ixravel.apps_for_moslim.ui.prayer.PrayerLocationFragment;
import com.ixravel.apps_for_moslim.ui.prayer.PrayerSettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PrayerScreensTest {
    private final Application context = ApplicationProvider.getApplicationContext();
    private final PrefsStore preferences = new PrefsStore(context);

    @Before
    public void pay() {
        ShellTest.forgetEarlierApplication();
        // The purchase is forced on through the static test switch and turned off after each test
        // so it does not carry over.
        BillingClient.setPurchasedForTest(true);
    }

    @After
    public void unpay() {
        BillingClient.setPurchasedForTest(false);
    }

    private void saveParis() {
        // A saved latitude, longitude and city make the tile open the prayer screen; with none
        // saved it opens the location screen, as the first test shows.
        preferences.setLocationLatitude(48.8566f);
        preferences.setLocationLongitude(2.3522f);
        preferences.setLocationCity("Paris");
    }

    /** Opens the home and taps its prayer tile. */
    private StartActivity openPrayerTile() {
        StartActivity home = start(StartActivity.class);
        // The tiles are laid out at 480 by 2000 so their row views exist; position 0 is the prayer
        // tile.
        RecyclerView tiles = home.findViewById(R.id.rv_direction);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 2000);
        tiles.getChildAt(0).performClick();
        shown(home);
        return home;
    }


    @Test
    public void withNoPlaceTheTileOpensTheLocationScreen_theDevicePlaceIsSavedAndShownOnTheHome() throws Exception {
        StartActivity home = openPrayerTile();
        assertTrue(shown(home) instanceof PrayerLocationFragment);
        View screen = shown(home).requireView();

        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location paris = new Location(LocationManager.GPS_PROVIDER);
        paris.setLatitude(48.8566);
        paris.setLongitude(2.3522);
        paris.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, paris);
        Address address = new Address(Locale.FRANCE);
        address.setLocality("Paris");
        address.setCountryName("France");
        address.setCountryCode("FR");
        // The screen's own Geocoder is reached by reflection so its shadow can be told to return
        // the Paris address.
        java.lang.reflect.Field geocoder = PrayerLocationFragment.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        shadowOf((android.location.Geocoder) geocoder.get(shown(home))).setFromLocation(Collections.singletonList(address));

        screen.findViewById(R.id.btn_search_auto).performClick();
        // The place arrives asynchronously, so the main looper is run every 10 ms, for up to 5
        // seconds, until the city appears.
        for (long end = System.currentTimeMillis() + 5000; text(screen, R.id.tv_location).isEmpty() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Paris", text(screen, R.id.tv_location));
        assertEquals("48.8566", text(screen, R.id.tv_latitude));
        // A French country code selects the France method in the type label.
        assertEquals(context.getString(R.string.prayer_settings_action_prayer_times_type_france_gmdp), text(screen, R.id.tv_prayer_type));

        // Saving stores the coordinates, the country code and the method code that the label
        // showed.
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals(48.8566f, preferences.getLocationLatitude(), 0.0001f);
        assertEquals("FR", preferences.getLocationCountry());
        assertEquals(102, preferences.getPrayerTimesCalcType());

        home = start(StartActivity.class);
        // A new home now shows the city in capitals and a prayer name in its animation area.
        assertEquals(View.VISIBLE, home.findViewById(R.id.container_animation).getVisibility());
        assertEquals("PARIS", text(home.findViewById(android.R.id.content), R.id.tv_animation_location));
        assertFalse(text(home.findViewById(android.R.id.content), R.id.tv_animation_prayer_name).isEmpty());
    }

    @Test
    public void thePrayerScreenShowsTheTimes_offsetsStopAtTheLimit_andModesCycle() {
        saveParis();
        StartActivity home = openPrayerTile();
        assertTrue(shown(home) instanceof PrayerFragment);
        View screen = shown(home).requireView();
        assertTrue(text(screen, R.id.fajr_time_text).matches("\\d\\d:\\d\\d"));
        String fajr = text(screen, R.id.fajr_time_text);

        // One tap adds one minute to Fajr, shows the offset as two digits, and schedules at least
        // one alarm.
        screen.findViewById(R.id.fajr_add_button).performClick();
        assertEquals(1, preferences.getAddToFajr());
        assertEquals("01", text(screen, R.id.fajr_adjust_text));
        assertFalse(shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
        // Running the main looper for one second lets the screen show the moved Fajr time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNotEquals(fajr, text(screen, R.id.fajr_time_text));

        // With Isha already at 30, the limit, a tap keeps 30 and shows the limit toast.
        preferences.setAddToIsha(30);
        screen.findViewById(R.id.isha_add_button).performClick();
        assertEquals(30, preferences.getAddToIsha());
        assertEquals(context.getString(R.string.prayer_message_is_max_adjust_prayer_time), ShadowToast.getTextOfLatestToast());

        // Two taps move the Fajr notification mode to 2 and then to 0, so the modes wrap around.
        screen.findViewById(R.id.fajr_notification_button).performClick();
        assertEquals(2, preferences.getNotificationFajr());
        screen.findViewById(R.id.fajr_notification_button).performClick();
        assertEquals(0, preferences.getNotificationFajr());
    }

    @Test
    public void theSettingsStoreEachChoiceAndTheTimesFollowTheMethod() {
        saveParis();
        StartActivity home = openPrayerTile();
        View prayer = shown(home).requireView();
        String isha = text(prayer, R.id.isha_time_text);
        prayer.findViewById(R.id.settings_button).performClick();
        assertTrue(shown(home) instanceof PrayerSettingsFragment);
        View settings = shown(home).requireView();
        // Each click stores its choice at once: ISNA as method 2, Hanafi as juristic 1, one added
        // hour, and the before-athan switch on.
        settings.findViewById(R.id.rb_type_isna).performClick();
        settings.findViewById(R.id.rb_juristic_hanafi).performClick();
        settings.findViewById(R.id.rb_adjust_daylight_saving_time_plus_1).performClick();
        settings.findViewById(R.id.switch_use_athan_befor_x_minutes).performClick();
        assertEquals(2, preferences.getPrayerTimesCalcType());
        assertEquals(1, preferences.getJuristicPrayerTimesCalcType());
        assertEquals(1, preferences.getAdjustDaylightSavingTime());
        assertTrue(preferences.getUseAthanBeforeXMinutes());

        settings.findViewById(R.id.container_athan).performClick();
        assertTrue(shown(home) instanceof PrayerAthanFragment);
        View athans = shown(home).requireView();
        RecyclerView list = athans.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(4, list.getAdapter().getItemCount());
        // Choosing the second athan stores the second file name of the untranslated athan array as
        // the Fajr athan.
        list.getChildAt(1).findViewById(R.id.ib_select).performClick();
        assertEquals(context.getResources().getStringArray(R.array.prayer_athan_files_not_translate)[1], preferences.getAthanPrayerFajr());

        // Two back presses return through settings to the prayer screen, whose Isha time now
        // differs under the new method and adjustment.
        home.getOnBackPressedDispatcher().onBackPressed();
        shown(home);
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown(home) instanceof PrayerFragment);
        assertNotEquals(isha, text(shown(home).requireView(), R.id.isha_time_text));
    }

    @Test
    public void theCalendarListsTheMonthAndMovesByMonth() {
        saveParis();
        StartActivity home = openPrayerTile();
        shown(home).requireView().findViewById(R.id.about_prayer_times_button).performClick();
        assertTrue(shown(home) instanceof PrayerCalendarFragment);
        View calendar = shown(home).requireView();
        RecyclerView days = calendar.findViewById(R.id.times_recycler_view);
        // One row per day of the current month.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), days.getAdapter().getItemCount());
        View first = ShellTest.laidOut(calendar, R.id.times_recycler_view).getChildAt(0);
        assertEquals("01", text(first, R.id.tv_day));
        java.util.List<String> columns = java.util.Arrays.asList(text(first, R.id.tv_fajr), text(first, R.id.tv_dohr),
                text(first, R.id.tv_asr), text(first, R.id.tv_maghrib), text(first, R.id.tv_isha));
        // Times are zero-padded HH:mm, so string order is time order; the columns must run from
        // Fajr to Isha in time order.
        assertEquals(columns.stream().sorted().collect(Collectors.toList()), columns);
        String month = text(calendar, R.id.date_title);
        calendar.findViewById(R.id.next_month_button).performClick();
        Calendar next = Calendar.getInstance();
        // The day is set to 1 before a month is added, so the expected count is the next month's
        // day count.
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        assertEquals(next.getActualMaximum(Calendar.DAY_OF_MONTH), days.getAdapter().getItemCount());
        assertNotEquals(month, text(calendar, R.id.date_title));
        // Tapping the title returns to the month first shown.
        calendar.findViewById(R.id.date_title).performClick();
        assertEquals(month, text(calendar, R.id.date_title));
    }

    @Test
    public void withNotificationsBlockedTheSettingsShowTheAthanOffAndItsAlarmsAreCancelled() {
        saveParis();
        StartActivity home = openPrayerTile();
        // Turning on the Fajr notification schedules alarms before notifications are blocked.
        shown(home).requireView().findViewById(R.id.fajr_notification_button).performClick();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        assertFalse(alarms.getScheduledAlarms().isEmpty());
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // Opening settings with notifications blocked turns the athan setting off, disables the
        // dependent switch and cancels every alarm.
        shown(home).requireView().findViewById(R.id.settings_button).performClick();
        View settings = shown(home).requireView();
        assertFalse(preferences.getUseAthan());
        assertFalse(((android.widget.CompoundButton) settings.findViewById(R.id.switch_use_athan)).isChecked());
        assertFalse(settings.findViewById(R.id.switch_use_athan_befor_x_minutes).isEnabled());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void aPrayerAlarmPostsItsNotificationWhenItFires_onlyForPrayersSwitchedOnOnTheScreen() {
        saveParis();
        // Each athan clip reports one second, so the fired alarm has a clip to play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        StartActivity home = openPrayerTile();
        View screen = shown(home).requireView();
        // Two taps take Isha back to 0, and one tap turns Chorouq on.
        screen.findViewById(R.id.isha_notification_button).performClick();
        screen.findViewById(R.id.isha_notification_button).performClick();
        screen.findViewById(R.id.chorouq_notification_button).performClick();
        assertEquals(0, preferences.getNotificationIsha());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        // The prayer extras of the scheduled alarms, sorted, must be exactly 0, 1, 2, 3 and 5, so
        // one prayer has no alarm.
        assertEquals(java.util.Arrays.asList(0, 1, 2, 3, 5), alarms.getScheduledAlarms().stream()
                .map(alarm -> shadowOf(alarm.operation).getSavedIntent().getIntExtra("prayer", -1)).sorted().collect(Collectors.toList()));
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        // Firing the earliest alarm and running the looper lets the app post its notification.
        alarms.fireAlarm(next);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        // The notification goes on the athan channel, and its title must name one of the listed
        // prayers, which leave Isha out.
        assertEquals(context.getString(R.string.notification_channel_athan_id), posted.getChannelId());
        String title = posted.extras.getString(Notification.EXTRA_TITLE);
        assertTrue(title, java.util.Arrays.asList(context.getString(R.string.prayer_title_fajr), context.getString(R.string.prayer_title_chorouq),
                context.getString(R.string.prayer_title_dohr), context.getString(R.string.prayer_title_jomoa), context.getString(R.string.prayer_title_asr),
                context.getString(R.string.prayer_title_maghrib)).contains(title));
    }
}
