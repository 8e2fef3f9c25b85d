/*
 * Keeps the athan list for a preview screen and plays one bundled audio asset at a time. The
 * screen passes the list in with setAthanItems. It then calls togglePlayback, stopPlayback or
 * markSelectedByOption, and each of these rewrites flags on those shared items and republishes the
 * same list through itemsLiveData. The single player field is created on play and released on
 * stop, completion or error. The player callbacks route back into stopPlayback, so the flags clear
 * when the audio ends.
 */
package com.ixravel.apps_for_moslim.ui.prayer;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixravel.apps_for_moslim.model.PrayerAthanItem;
import com.ixravel.apps_for_moslim.settings.PrefsStore;

import java.util.ArrayList;
import java.util.List;

public class AthanPreviewViewModel extends AndroidViewModel implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    /**
     * The application context serves asset access, toasts and preferences without holding a
     * reference to a screen.
     */
    @NonNull
    private final Context context;

    // The player of the athan being previewed, if any
    @Nullable
    private MediaPlayer player;

    // The full list of athans
    @Nullable
    private ArrayList<PrayerAthanItem> athanItems;

    // A list of all athans updated via the LiveData
    @NonNull
    private final MutableLiveData<List<PrayerAthanItem>> itemsLiveData;

    // The user preferences settings
    @NonNull
    private final PrefsStore settings;

    public AthanPreviewViewModel(@NonNull final Application application) {
        super(application);

        context = application.getApplicationContext();
        itemsLiveData = new MutableLiveData<>();
        settings = new PrefsStore(context);
    }

    // Play the selected athan
    private void playAthan(@NonNull final PrayerAthanItem item) {
        // The only caller releases the player first, so this check passes there.
        if (player == null) {
            addPlayer(item);
        }
    }

    // Add a new MediaPlayer when you start to play an athan and set up some listeners
    private void addPlayer(@NonNull final PrayerAthanItem item) {
        player = new MediaPlayer();

        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Bundled assets are read through a descriptor with an offset and a length, and the
            // descriptor is closed once the data source is set. prepareAsync then prepares in the
            // background, and onPrepared starts playback.
            final AssetFileDescriptor afd = context.getAssets().openFd(item.getAssetPath());
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.prepareAsync();

            player.setOnErrorListener(this);
            player.setOnCompletionListener(this);
            player.setOnPreparedListener(this);
        } catch (final IllegalStateException e) {
            // An IllegalStateException is only logged; any other failure, such as a missing asset,
            // shows its message in a long toast.
            e.printStackTrace();
        } catch (final Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // Cleanup and destroy the current MediaPlayer if needed
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @NonNull
    LiveData<List<PrayerAthanItem>> getItemsLiveData() {
        return itemsLiveData;
    }

    /**
     * Must be called before the playback and selection methods, which iterate athanItems without a
     * null check.
     */
    void setAthanItems(@NonNull final ArrayList<PrayerAthanItem> items) {
        athanItems = items;
    }

    /** Methods controlling playback ****************************************************************/
    void stopPlayback() {
        releasePlayer();

        for (int i = 0; i < athanItems.size(); i++) {
            athanItems.get(i).setPlaying(false);
        }

        itemsLiveData.setValue(athanItems);
    }

    /**
     * location chooses which stored prayer athan to compare against: 0 fajr, 1 chorouq, 2 dohr, 3
     * asr, 5 maghrib, 6 isha. Any other value, 4 included, leaves every selected flag unchanged.
     * An item is selected when its asset path equals the stored path.
     */
    void markSelectedByOption(final int location) {
        for (int i = 0; i < athanItems.size(); i++) {
            if (location == 0) {
                athanItems.get(i).setSelected(athanItems.get(i).getAssetPath().equals(settings.getAthanPrayerFajr()));
            } else if (location == 1) {
                athanItems.get(i).setSelected(athanItems.get(i).getAssetPath().equals(settings.getAthanPrayerChorouq()));
            } else if (location == 2) {
                athanItems.get(i).setSelected(athanItems.get(i).getAssetPath().equals(settings.getAthanPrayerDohr()));
            } else if (location == 3) {
                athanItems.get(i).setSelected(athanItems.get(i).getAssetPath().equals(settings.getAthanPrayerAsr()));
            } else if (location == 5) {
                athanItems.get(i).setSelected(athanItems.get(i).getAssetPath().equals(settings.getAthanPrayerMaghrib()));
            } else if (location == 6) {
                athanItems.get(i).setSelected(athanItems.get(i).getAssetPath().equals(settings.getAthanPrayerIsha()));
            }
        }

        itemsLiveData.setValue(athanItems);
    }

    void togglePlayback(@NonNull final PrayerAthanItem item) {
        releasePlayer();

        // Tapping a stopped item starts it; tapping the playing one only stops it.
        if(!item.isPlaying()) {
            playAthan(item);
        }

        for (int i = 0; i < athanItems.size(); i++) {
            // When the tapped item was stopped, it is marked playing and items with other asset
            // paths are cleared; when it was playing, every flag ends false.
            athanItems.get(i).setPlaying(item.getAssetPath().equals(athanItems.get(i).getAssetPath()) && !item.isPlaying());
        }

        itemsLiveData.setValue(athanItems);
    }


    /** Callbacks ***********************************************************************************/
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // A natural end of playback resets the flags the same way a manual stop does.
        stopPlayback();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Stops playback and resets the flags, then returns false so MediaPlayer treats the error
        // as not handled.
        stopPlayback();
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        player.start();
    }
}
