/*
 * Walks the Quran tile through Robolectric, from the category screen with its four tabs to the
 * verse list, the read screen and the Quran settings screen. It checks both what the views show
 * and what PrefsStore saved. Each test first clears the cached view-model factory and copies the
 * bundled database, and the counts and titles asserted come from that copied data. The ShellTest
 * helpers drain the main looper before a fragment is read, and lay lists out before a row is
 * tapped, because a list that is not laid out has no child rows.
 */
package com.ixravel.apps_for_moslim.ui;

import static com.ixravel.apps_for_moslim.ui.ShellTest.laidOut;
import static com.ixravel.apps_for_moslim.ui.ShellTest.openTile;
import static com.ixravel.apps_for_moslim.ui.ShellTest.shown;
import static com.ixravel.apps_for_moslim.ui.ShellTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.database.DatabaseInitializer;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.ui.quran.QuranCategoryFragment;
import com.ixravel.apps_for_moslim.ui.quran.QuranModeListFragment;
import com.ixravel.apps_for_moslim.ui.quran.QuranModeReadFragment;
import com.ixravel.apps_for_moslim.ui.quran.QuranSettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuranTest {
    /**
     * The store uses the same application context as the screens, so its getters read back what a
     * tap saved.
     */
    private final Application context = ApplicationProvider.getApplicationContext();
    private final PrefsStore preferences = new PrefsStore(context);

    @Before
    public void copyTheDatabase() {
        ShellTest.forgetEarlierApplication();
        // A failed copy fails the test here rather than at a later, less clear assertion.
        assertTrue(new DatabaseInitializer(context).copyDatabase());
    }



    @Test
    public void aSurahOpensInListMode_selectingBookmarks_andNextAndPreviousStepBySurahHizbAndPage() {
        StartActivity home = openTile(1);
        assertTrue(shown(home) instanceof QuranCategoryFragment);
        View category = shown(home).requireView();
        assertEquals("Surahs (4)", text(category, R.id.surah_tab));
        assertEquals("Ahzab (2)", text(category, R.id.hizb_tab));
        assertEquals("Ajza (2)", text(category, R.id.juz_tab));
        assertEquals("Pages (2)", text(category, R.id.page_tab));
        // Tapping the first surah row opens the list screen, because read mode has not been
        // switched on in this test.
        laidOut(category, R.id.category_list).getChildAt(0).performClick();

        assertTrue(shown(home) instanceof QuranModeListFragment);
        View list = shown(home).requireView();
        assertEquals("Al-Fatiha (The Opening)", text(list, R.id.title_text));
        RecyclerView verses = laidOut(list, R.id.recycler_view);
        assertEquals(7, verses.getAdapter().getItemCount());
        // The fourth row (index 3) becomes the bookmark: sura 1, position 4 counted from one, page
        // 1.
        verses.getChildAt(3).performClick();
        assertEquals(1, preferences.getQuranBookmarkSura());
        assertEquals(4, preferences.getQuranBookmarkPositionInSura());
        assertEquals(1, preferences.getQuranBookmarkPage());
        // Laying the list out again rebinds the rows, so only the bookmarked row shows the icon.
        laidOut(list, R.id.recycler_view);
        assertEquals(View.VISIBLE, verses.getChildAt(3).findViewById(R.id.iv_icon).getVisibility());
        assertEquals(View.GONE, verses.getChildAt(2).findViewById(R.id.iv_icon).getVisibility());

        // Next steps to the following surah of the data, Al-Ikhlas with 4 verses, and previous
        // goes back to the 7 verses of Al-Fatiha.
        list.findViewById(R.id.next_button).performClick();
        assertEquals("Al-Ikhlas (Sincerity)", text(list, R.id.title_text));
        assertEquals(4, laidOut(list, R.id.recycler_view).getAdapter().getItemCount());
        list.findViewById(R.id.previous_button).performClick();
        assertEquals(7, laidOut(list, R.id.recycler_view).getAdapter().getItemCount());

        // Each pass reopens the home so the category screen starts fresh. From the first hizb or
        // page, next shows 15 rows and previous shows 7, so the buttons step by the unit of the
        // chosen tab rather than by surah.
        for (int tab : new int[]{R.id.hizb_tab, R.id.page_tab}) {
            home = openTile(1);
            shown(home).requireView().findViewById(tab).performClick();
            laidOut(shown(home).requireView(), R.id.category_list).getChildAt(0).performClick();
            list = shown(home).requireView();
            list.findViewById(R.id.next_button).performClick();
            assertEquals(15, laidOut(list, R.id.recycler_view).getAdapter().getItemCount());
            list.findViewById(R.id.previous_button).performClick();
            assertEquals(7, laidOut(list, R.id.recycler_view).getAdapter().getItemCount());
        }
    }

    @Test
    public void theSettingsChangeHowVersesShow_andReadModeShowsOneRunningText() {
        StartActivity home = openTile(1);
        shown(home).requireView().findViewById(R.id.settings_button).performClick();
        assertTrue(shown(home) instanceof QuranSettingsFragment);
        View settings = shown(home).requireView();
        // Large text stores 28 and the French box turns the French translation on. The tafsir box
        // is clicked as well, and together these choices leave the row's type label hidden.
        settings.findViewById(R.id.rb_quran_text_size_large).performClick();
        settings.findViewById(R.id.cb_language_french).performClick();
        settings.findViewById(R.id.cb_tafsir_muyassar).performClick();
        assertEquals(28, preferences.getQuranFontSize());
        assertTrue(preferences.getQuranVisibilityTransFrench());
        home.getOnBackPressedDispatcher().onBackPressed();

        View category = shown(home).requireView();
        category.findViewById(R.id.juz_tab).performClick();
        // The second juz row is Juz 30, and its first verse row carries the French translation.
        laidOut(category, R.id.category_list).getChildAt(1).performClick();
        View list = shown(home).requireView();
        assertEquals("Juz No. 30", text(list, R.id.title_text));
        View first = laidOut(list, R.id.recycler_view).getChildAt(0);
        assertEquals("Dis : Il est Allah, Unique.", text(first, R.id.tv_translation));
        assertEquals(View.GONE, first.findViewById(R.id.tv_type).getVisibility());
        // The stored size is in scaled pixels, so the pixel size is 28 times scaledDensity; at a
        // scaledDensity of 2 it would be 56.
        assertEquals(28f * context.getResources().getDisplayMetrics().scaledDensity, ((TextView) first.findViewById(R.id.tv_arabic)).getTextSize(), 0.01f);
        home.getOnBackPressedDispatcher().onBackPressed();

        category = shown(home).requireView();
        // The read-mode button saves the choice, after which a page row opens the read screen
        // instead of the list.
        category.findViewById(R.id.read_mode_button).performClick();
        assertTrue(preferences.getQuranReadMode());
        category.findViewById(R.id.page_tab).performClick();
        laidOut(category, R.id.category_list).getChildAt(1).performClick();
        assertTrue(shown(home) instanceof QuranModeReadFragment);
        View read = shown(home).requireView();
        assertEquals("Page No. 604", text(read, R.id.title_text));
        // The read screen joins the verses into one string. Each verse is followed by its number
        // in Arabic-Indic digits between U+FD3F and U+FD3E, and then a space.
        String running = text(read, R.id.quran_text);
        assertTrue(running.startsWith("قُلْ هُوَ اللَّهُ أَحَدٌ \uFD3F١\uFD3E "));
        assertTrue(running.contains("مِنَ الْجِنَّةِ وَالنَّاسِ \uFD3F٦\uFD3E"));
    }
}
