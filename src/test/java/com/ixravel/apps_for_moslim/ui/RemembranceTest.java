/*
 * Exercises three home tiles: the dua categories and their duas (tile 2), the misbaha counter
 * (tile 3) and the names text (tile 7). Each test starts from a fresh view-model factory and a
 * freshly copied database, opens its tile through ShellTest.openTile and taps views. It then
 * checks both the screen and PrefsStore, where the category order, dua counters and misbaha
 * maximum are kept. Robolectric shadows let the test read back the clipboard, toasts, vibration
 * length, started activities and content-resolver inserts.
 */
package com.ixravel.apps_for_moslim.ui;

import static com.ixravel.apps_for_moslim.ui.ShellTest.laidOut;
import static com.ixravel.apps_for_moslim.ui.ShellTest.openTile;
import static com.ixravel.apps_for_moslim.ui.ShellTest.shown;
import static com.ixravel.apps_for_moslim.ui.ShellTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.adapters.recycler.dua.DuaCategoryAdapter;
import com.ixravel.apps_for_moslim.database.DatabaseInitializer;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.ui.dua.DuaCategoryFragment;
import com.ixravel.apps_for_moslim.ui.dua.DuaFragment;
import com.ixravel.apps_for_moslim.ui.misbaha.MisbahaFragment;
import com.ixravel.apps_for_moslim.ui.names.NamesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemembranceTest {
    private final Application context = ApplicationProvider.getApplicationContext();
    /**
     * Reads the same preferences the screens write.
     */
    private final PrefsStore preferences = new PrefsStore(context);

    @Before
    public void copyTheDatabase() {
        ShellTest.forgetEarlierApplication();
        // what the splash does on a first start
        assertTrue(new DatabaseInitializer(context).copyDatabase());
    }



    @Test
    public void duaCategoriesKeepTheirDraggedOrder_countersAreKeptAcrossVisits_andADuaIsCopied() {
        StartActivity home = openTile(2);
        assertTrue(shown(home) instanceof DuaCategoryFragment);
        RecyclerView categories = laidOut(shown(home).requireView(), R.id.rv_dua_category);
        // The copied database holds four dua categories. Calling onItemMoved directly plays the
        // part of a drag without touch events; moving row 0 to 1 swaps the first two, which are
        // saved as the id list "2,1,3,4".
        assertEquals(4, categories.getAdapter().getItemCount());
        ((DuaCategoryAdapter) categories.getAdapter()).onItemMoved(0, 1);
        assertEquals("2,1,3,4", preferences.getPositionDuaCategories());

        // A new home and list show that the order is read back from preferences: row 0 is now
        // Evening remembrance and row 1 is Morning remembrance.
        home = openTile(2);
        categories = laidOut(shown(home).requireView(), R.id.rv_dua_category);
        assertEquals("Evening remembrance", text(categories.getChildAt(0), R.id.tv_title));
        categories.getChildAt(1).performClick();
        assertTrue(shown(home) instanceof DuaFragment);
        View screen = shown(home).requireView();
        assertEquals("Morning remembrance", text(screen, R.id.tv_title));
        RecyclerView duas = laidOut(screen, R.id.rv_duas);
        assertEquals(2, duas.getAdapter().getItemCount());
        View first = duas.getChildAt(0);
        // Plus, plus, minus gives 1, and minus on the second dua's zero counter leaves it at 0
        // rather than going negative.
        first.findViewById(R.id.ib_plus).performClick();
        first.findViewById(R.id.ib_plus).performClick();
        first.findViewById(R.id.ib_minus).performClick();
        // The rows are laid out again so they rebind with the new counter values before being
        // read.
        laidOut(screen, R.id.rv_duas);
        assertEquals("1", text(duas.getChildAt(0), R.id.tv_counter));
        duas.getChildAt(1).findViewById(R.id.ib_minus).performClick();
        laidOut(screen, R.id.rv_duas);
        assertEquals("0", text(duas.getChildAt(1), R.id.tv_counter));

        // Copy puts the dua's heading, a line break and then its text on the clipboard.
        duas.getChildAt(0).findViewById(R.id.ib_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("On waking:\nWe have reached the morning and the dominion belongs to Allah, and praise is to Allah.",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The back press is run through the looper by shown, after which the stored counters read
        // "1:1", and reopening Morning remembrance shows the saved 1.
        home.getOnBackPressedDispatcher().onBackPressed();
        shown(home);
        assertEquals("1:1", preferences.getCountersDua());
        laidOut(shown(home).requireView(), R.id.rv_dua_category).getChildAt(1).performClick();
        screen = shown(home).requireView();
        duas = laidOut(screen, R.id.rv_duas);
        assertEquals("1", text(duas.getChildAt(0), R.id.tv_counter));
        // Tapping the counter text clears that one counter, and the reset button zeroes the
        // counter that plus has just raised.
        duas.getChildAt(0).findViewById(R.id.tv_counter).performClick();
        laidOut(screen, R.id.rv_duas);
        assertEquals("0", text(duas.getChildAt(0), R.id.tv_counter));
        duas.getChildAt(0).findViewById(R.id.ib_plus).performClick();
        screen.findViewById(R.id.ib_reset).performClick();
        laidOut(screen, R.id.rv_duas);
        assertEquals("0", text(duas.getChildAt(0), R.id.tv_counter));
    }

    @Test
    public void theMisbahaCountsStepsBackResetsAndSwitchesItsRound() {
        StartActivity home = openTile(3);
        assertTrue(shown(home) instanceof MisbahaFragment);
        View screen = shown(home).requireView();
        // The 34 taps show as the four-digit "0034" while the two-digit index reads "01". The
        // shadow vibrator keeps the last duration, which is 30 ms after a tap.
        for (int i = 0; i < 34; i++) {
            screen.findViewById(R.id.ib_counter).performClick();
        }
        assertEquals("0034", text(screen, R.id.tv_counter));
        assertEquals("01", text(screen, R.id.tv_index));
        assertEquals(30, shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // The fab switches the round, shown as index "33", with a 200 ms vibration.
        screen.findViewById(R.id.fab).performClick();
        assertEquals("33", text(screen, R.id.tv_index));
        assertEquals(200, shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // Tapping the indicator changes the maximum to 99 on screen and in preferences. Reset then
        // zeroes the counter and confirms with a toast.
        screen.findViewById(R.id.tv_indicator).performClick();
        assertEquals("99", text(screen, R.id.tv_indicator));
        assertEquals(99, preferences.getMisbahaMaxCounter());
        screen.findViewById(R.id.ib_reset).performClick();
        assertEquals("0000", text(screen, R.id.tv_counter));
        assertEquals(context.getString(R.string.misbaha_msg_reset_with_succes), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNamesAreOneTappableText_copiedAndSharedAsAPicture() {
        // Tile 7 shows all names as one text joined by U+FDFB, with one ClickableSpan per name;
        // the copied database holds 12.
        StartActivity home = openTile(7);
        assertTrue(shown(home) instanceof NamesFragment);
        View screen = shown(home).requireView();
        TextView names = screen.findViewById(R.id.tv_name);
        assertTrue(names.getText().toString().startsWith("Ar-Rahman \uFDFB Ar-Rahim \uFDFB "));
        ClickableSpan[] spans = ((Spanned) names.getText()).getSpans(0, names.length(), ClickableSpan.class);
        assertEquals(12, spans.length);
        // A span's click shows the toast "name: meaning". The twelfth name has no translation, so
        // the not-translated message appears in brackets instead.
        spans[0].onClick(names);
        assertEquals("Ar-Rahman: The Most Gracious", ShadowToast.getTextOfLatestToast());
        spans[11].onClick(names);
        assertEquals("Al-Bari: (" + context.getString(R.string.names_message_not_translate) + ")", ShadowToast.getTextOfLatestToast());

        // Copy puts the whole joined text on the clipboard.
        screen.findViewById(R.id.ib_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(names.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The decor view gets a fixed 480 by 800 size, so the screen is measured and laid out
        // before the screenshot button runs.
        View root = home.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        screen.findViewById(R.id.ib_screenshot).performClick();
        // Draining the looper runs the work the button posted. It ends with a chooser wrapping a
        // JPEG share, and a MediaStore insert whose name carries the screen's language.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertEquals("names_of_allah_by_apps_for_moslim_en.jpeg", shadowOf(home.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME));
        // The screenshot container is left visible afterwards.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.container_screenshot).getVisibility());
    }
}
