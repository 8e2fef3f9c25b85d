/*
 * Tests the app shell: the splash with its database copy, the settings activity, the home grid
 * with its paywall, and the about and rating dialogs. It also holds the static helpers the other
 * screen tests import. start builds an activity and drains the main looper, openTile and laidOut
 * give a RecyclerView a size so its rows exist as children, and shown drains the looper and
 * returns the top fragment of the navigation host. nextStarted polls until an activity is started.
 * Every test begins by clearing the cached view-model factory, and the purchased flag is turned
 * off after each one, so neither leaks into the next test.
 */
package com.ixravel.apps_for_moslim.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.common.adapter.direction.DirectionsAdapter;
import com.ixravel.apps_for_moslim.database.AppDatabase;
import com.ixravel.apps_for_moslim.database.DatabaseInitializer;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.ui.dialog.AboutDialogFragment;
import com.ixravel.apps_for_moslim.ui.dialog.VoteDialogFragment;
import com.ixravel.apps_for_moslim.ui.qibla.QiblaFragment;
import com.ixravel.apps_for_moslim.ui.start.StartFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void freshViewModels() {
        forgetEarlierApplication();
    }

    @After
    public void unpay() {
        // Runs even when the test fails, so a paid state set by one test is gone before the next
        // one starts.
        BillingClient.setPurchasedForTest(false);
    }

    /**
     * The view-model factory keeps the first Application it is given in a static field, which in
     * Robolectric outlives the test that created it; each test has its own Application.
     */
    static void forgetEarlierApplication() {
        try {
            // The private static sInstance field is set to null through reflection. If it cannot
            // be found or written, the calling test fails at once with an AssertionError.
            java.lang.reflect.Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the activity starts another screen (the splash copies on a worker thread). */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // Polls for up to five seconds of wall time. Each pass drains the main looper so results
        // the worker thread posted back are handled, then checks for a started activity and sleeps
        // 10 ms. Intents without a component are skipped, and null is returned if none with a
        // component appears in time.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    static <T extends Activity> T start(Class<T> type) {
        // setup moves the activity through create, start, resume and visible, and draining the
        // looper then runs work they posted, such as fragment transactions.
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the home and taps the tile at that place of the grid. */
    static StartActivity openTile(int index) {
        StartActivity home = start(StartActivity.class);
        // Measuring with 0 gives an UNSPECIFIED spec, and the fixed 480 by 2000 layout leaves room
        // for all eight tiles. The index names a place in the grid's current order, which a stored
        // drag order can change.
        RecyclerView tiles = home.findViewById(R.id.rv_direction);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 2000);
        tiles.getChildAt(index).performClick();
        // Drains the looper so the screen the tap opened is attached before the home is returned.
        shown(home);
        return home;
    }

    /** The list with its rows laid out, so that they can be tapped. */
    static RecyclerView laidOut(View screen, int id) {
        RecyclerView list = screen.findViewById(id);
        list.measure(0, 0);
        // The 6000-pixel height lets every row of the small lists here be bound, so getChildAt(i)
        // matches adapter position i while the list is at its top.
        list.layout(0, 0, 480, 6000);
        return list;
    }

    static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView, which fails the test at the lookup.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen or dialog on top of the navigation host. */
    static Fragment shown(StartActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Dialog fragments are added to the same child manager as the destinations, so the last
        // fragment is the dialog when one is open. An empty list makes get(-1) throw.
        java.util.List<Fragment> shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    @Test
    public void firstLaunchCopiesTheDatabaseAndOpensSettings_laterLaunchesOpenTheHome() throws Exception {
        // A first launch copies the database on a worker thread, then starts settings rather than
        // the home.
        Intent next = nextStarted(start(SplashActivity.class));
        assertTrue(context.getDatabasePath(AppDatabase.DATABASE_NAME).exists());
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        // The start button leads to the home, and setting the home up counts one launch.
        settings.findViewById(R.id.btn_start).performClick();
        Intent home = shadowOf(settings).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        Robolectric.buildActivity(StartActivity.class, home).setup();
        assertEquals(1, new PrefsStore(context).getLaunchApp());

        // With the database already present, a second splash goes straight to the home.
        assertEquals(StartActivity.class.getName(), nextStarted(start(SplashActivity.class)).getComponent().getClassName());
    }

    @Test
    public void aFailedCopyShowsTheToastAndGoesNoFurther() throws Exception {
        File folder = context.getDatabasePath(AppDatabase.DATABASE_NAME).getParentFile();
        // a file where the database folder belongs makes the copy fail
        folder.delete();
        // nextStarted then returns null after its five seconds, and the toast is the only outcome.
        assertTrue(folder.createNewFile());
        assertNull(nextStarted(start(SplashActivity.class)));
        assertEquals(context.getString(R.string.splash_error_copying_db), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsStoreEachChoiceAndShowItsEffect() {
        PrefsStore preferences = new PrefsStore(context);
        SettingsActivity settings = start(SettingsActivity.class);
        TextView date = settings.findViewById(R.id.tv_date);
        String today = date.getText().toString();
        // The Hijri adjustment is saved and redraws the shown date at once, so the text differs
        // from before.
        settings.findViewById(R.id.rb_adjust_hijri_plus_1).performClick();
        assertEquals(1, preferences.getAdjustHijri());
        assertFalse(today.equals(date.getText().toString()));

        // These clicks are each saved at once: the font, size 28 and the French translation, while
        // one tap of the switch leaves vibration off.
        settings.findViewById(R.id.rb_quran_font_qalam).performClick();
        settings.findViewById(R.id.rb_quran_text_size_large).performClick();
        settings.findViewById(R.id.cb_language_french).performClick();
        settings.findViewById(R.id.switch_use_vibrator).performClick();
        assertEquals(11, preferences.getQuranFont());
        assertEquals(28, preferences.getQuranFontSize());
        assertTrue(preferences.getQuranVisibilityTransFrench());
        assertFalse(preferences.getUseVibrate());
        assertEquals(context.getString(R.string.settings_consent_type_not_required),
                ((TextView) settings.findViewById(R.id.tv_consent)).getText().toString());

        // The app-link row copies a store link that ends with this package's id.
        settings.findViewById(R.id.container_link_app).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("id=" + context.getPackageName()));

        // Changing the number format finishes and restarts the settings screen, so this step comes
        // last.
        settings.findViewById(R.id.rb_number_format_ar).performClick();
        assertTrue(preferences.getUseNumberFormatArabic());
        assertTrue(settings.isFinishing());
        assertEquals(SettingsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosingArabicRestartsTheScreenInArabic() {
        SettingsActivity settings = start(SettingsActivity.class);
        // Choosing Arabic turns the tafsir on and the English translation off, then restarts the
        // screen. The restarted activity resolves its strings in Arabic and keeps the Arabic
        // button checked.
        settings.findViewById(R.id.rb_language_arabe).performClick();
        assertTrue(settings.isFinishing());
        assertTrue(new PrefsStore(context).getQuranVisibilityTafsirMuyassar());
        assertFalse(new PrefsStore(context).getQuranVisibilityTransEnglish());
        SettingsActivity restarted = Robolectric.buildActivity(SettingsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("الإعدادات", restarted.getString(R.string.settings_title));
        assertTrue(((android.widget.RadioButton) restarted.findViewById(R.id.rb_language_arabe)).isChecked());
    }

    @Test
    public void theHomeShowsEightTilesAndADraggedTileKeepsItsPlace() {
        StartActivity home = start(StartActivity.class);
        RecyclerView tiles = home.findViewById(R.id.rv_direction);
        // onItemMoved plays the part of a drag; moving tile 1 to place 0 puts its key first in the
        // stored comma-separated order.
        assertEquals(8, tiles.getAdapter().getItemCount());
        ((DirectionsAdapter) tiles.getAdapter()).onItemMoved(1, 0);
        assertEquals("b1,a1,b2,c1,a2,d1,a3,b4", new PrefsStore(context).getPositionDirection());

        // After recreate the grid is rebuilt from the stored order, so the moved Quran tile now
        // sits at place 0.
        home.recreate();
        tiles = home.findViewById(R.id.rv_direction);
        shadowOf(Looper.getMainLooper()).idle();
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 2000);
        assertEquals(context.getString(R.string.main_action_quran),
                ((TextView) tiles.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void premiumTilesAskForThePaywallUntilBillingAnswersPaid() {
        // Tile 0 needs a purchase: while unpaid, a toast appears and the home stays shown.
        StartActivity home = openTile(0);
        assertEquals(context.getString(R.string.main_msg_premium_required), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(home) instanceof StartFragment);

        // Once billing reports paid, tile 4 opens the Qibla screen; the database is copied first,
        // as the other tests do in their setup.
        BillingClient.setPurchasedForTest(true);
        assertTrue(new DatabaseInitializer(context).copyDatabase());
        assertTrue(shown(openTile(4)) instanceof QiblaFragment);
    }

    @Test
    public void theCountdownCardsDateOpensSettingsAtTheHijriDate_andItsPlaceAsksForThePaywall() {
        PrefsStore preferences = new PrefsStore(context);
        // A stored location lets the countdown card show a place, and tapping that place asks for
        // the paywall. Tapping the date instead opens settings with an extra to scroll to the
        // Hijri date, and finishes the home.
        preferences.setLocationLatitude(21.4225f);
        preferences.setLocationLongitude(39.8262f);
        StartActivity home = start(StartActivity.class);
        home.findViewById(R.id.tv_animation_location).performClick();
        assertEquals(context.getString(R.string.main_msg_premium_required), ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.tv_animation_date).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("TAG_INTENT_EXTRA_SCROLL_TO_HIJRI_DATE", settings.getStringExtra("TAG_INTENT_EXTRA"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void theAboutDialogShowsTheVersionAndPermissionsAndItsVersionOpensTheStore() {
        StartActivity home = start(StartActivity.class);
        // The about button opens a dialog on the navigation host, which shown returns once the
        // looper is drained.
        home.findViewById(R.id.ib_about).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment about = (DialogFragment) shown(home);
        assertTrue(about instanceof AboutDialogFragment);
        View dialog = about.requireView();
        TextView version = dialog.findViewById(R.id.tv_version);
        assertEquals("Version 26.26", version.getText().toString());
        assertEquals(context.getString(R.string.about_msg_permission_ungranted),
                ((TextView) dialog.findViewById(R.id.tv_permission_location)).getText().toString());
        assertEquals(context.getString(R.string.about_msg_permission_granted),
                ((TextView) dialog.findViewById(R.id.tv_permission_storage)).getText().toString());
        // Tapping the version starts a store intent for this package.
        version.performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());
    }

    @Test
    public void theRatingDialogLabelsTheStarsAndItsTitleOpensTheStore() {
        StartActivity home = start(StartActivity.class);
        // The fab opens the rating dialog.
        home.findViewById(R.id.fab).performClick();
        DialogFragment vote = (DialogFragment) shown(home);
        assertTrue(vote instanceof VoteDialogFragment);
        View dialog = vote.requireView();
        dialog.findViewById(R.id.ib_close).performClick();
        assertEquals(context.getString(R.string.rate_me_action_very_good),
                ((TextView) dialog.findViewById(R.id.tv_dislike_count)).getText().toString());
        // Tapping the title starts a store intent for this package and dismisses the dialog, so
        // getDialog returns null.
        dialog.findViewById(R.id.tv_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("id=" + context.getPackageName()));
        assertNull(vote.getDialog());
    }
}
