/*
 * Drives the audio screen through the shell helpers. The test opens the audio tile, picks a clip
 * from a two-level list, and checks that the player bar in the activity shows and controls
 * playback. It reads the current clip directly from the activity-scoped AudioViewModel.
 * Robolectric's MediaPlayer shadow is given a fixed clip length so the times on the bar are
 * predictable.
 */
package com.ixravel.apps_for_moslim.ui;

import static com.ixravel.apps_for_moslim.ui.ShellTest.openTile;
import static com.ixravel.apps_for_moslim.ui.ShellTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.ui.audio.AudioFragment;
import com.ixravel.apps_for_moslim.ui.audio.AudioViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    @Before
    public void clipsLastSeventyFiveSeconds() {
        ShellTest.forgetEarlierApplication();
        // Every source reports 75000 ms, which the bar shows as 01:15 and the seek bar takes as
        // its maximum.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(75000, 0));
    }

    private static RecyclerView laidOut(View screen) {
        // measure(0, 0) passes unspecified specs, and the 4000 pixel layout lets the list create a
        // view for every row, so getChildAt reaches the rows the test taps.
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static String text(StartActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aChosenClipPlaysInThePlayerBarWhoseControlsActOnIt() {
        StartActivity home = openTile(5);
        assertTrue(shown(home) instanceof AudioFragment);
        View screen = shown(home).requireView();
        RecyclerView list = laidOut(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        // The second row opens a list of four rows; the list is laid out again because its
        // children have changed.
        list.getChildAt(1).performClick();
        list = laidOut(screen);
        assertEquals(4, list.getAdapter().getItemCount());
        // The player bar stays hidden while no clip has been chosen.
        assertEquals(View.GONE, home.findViewById(R.id.container_player).getVisibility());
        list.getChildAt(0).performClick();

        assertEquals(View.VISIBLE, home.findViewById(R.id.container_player).getVisibility());
        assertEquals("01:15", text(home, R.id.tv_duration_player));
        assertEquals("00:00", text(home, R.id.tv_progress_player));
        // A pause icon means the clip is playing right after being chosen.
        assertEquals(R.drawable.ic_player_pause, shadowOf(((android.widget.ImageButton) home.findViewById(R.id.ib_play_player)).getDrawable()).getCreatedFromResId());

        home.findViewById(R.id.ib_play_player).performClick();
        assertEquals(R.drawable.ic_player_play, shadowOf(((android.widget.ImageButton) home.findViewById(R.id.ib_play_player)).getDrawable()).getCreatedFromResId());
        home.findViewById(R.id.ib_repeat_player).performClick();
        assertEquals(R.drawable.ic_player_repeat, shadowOf(((android.widget.ImageButton) home.findViewById(R.id.ib_repeat_player)).getDrawable()).getCreatedFromResId());

        SeekBar seek = home.findViewById(R.id.sb_player);
        assertEquals(75000, seek.getMax());
        // Calls the listener directly with fromUser true, as a drag would; 30000 ms is shown as
        // 00:30.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 30000, true);
        assertEquals("00:30", text(home, R.id.tv_progress_player));

        // This sees the player's clip only if the screens also scope AudioViewModel to the
        // activity.
        AudioViewModel player = new ViewModelProvider(home).get(AudioViewModel.class);
        home.findViewById(R.id.ib_next_player).performClick();
        assertEquals("Al-Ikhlas", player.getCurrent().getValue().getTitle());
        // Moving to the next clip starts it playing, even though playback was paused before.
        assertEquals(R.drawable.ic_player_pause, shadowOf(((android.widget.ImageButton) home.findViewById(R.id.ib_play_player)).getDrawable()).getCreatedFromResId());
        home.findViewById(R.id.ib_previous_player).performClick();
        assertEquals("Al-Fatiha", player.getCurrent().getValue().getTitle());
        home.findViewById(R.id.ib_stop_player).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.container_player).getVisibility());

        home.getOnBackPressedDispatcher().onBackPressed();
        // Back returns to the two-row list after the player was stopped.
        assertEquals(2, laidOut(screen).getAdapter().getItemCount());
    }
}
