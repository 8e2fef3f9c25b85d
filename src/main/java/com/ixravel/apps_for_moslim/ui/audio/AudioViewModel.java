/*
 * Keeps one MediaPlayer at a time, plus a playlist and an index into it, and publishes the current
 * clip, the playing and repeat flags, the position and the duration as LiveData. play releases any
 * earlier player, opens the clip from the app's assets, starts it and begins a half-second
 * position poll on the main looper. next, previous and the completion callback all go back through
 * play with a new index. release stops the poll, frees the player and resets playing and position;
 * it runs on a failure, on stop and when the ViewModel is cleared.
 */
package com.ixravel.apps_for_moslim.ui.audio;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixravel.apps_for_moslim.model.AudioItem;

import java.io.IOException;
import java.util.List;

/**
 * The player behind StartActivity's player bar: it plays a clip of a list and steps through the
 * list, and tells the bar what plays, whether it plays, where it is and how long it lasts.
 */
public class AudioViewModel extends AndroidViewModel implements MediaPlayer.OnCompletionListener {
    /**
     * A main-looper handler, so the poll's setValue calls run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MutableLiveData<AudioItem> current = new MutableLiveData<>();
    private final MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> repeat = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> position = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> duration = new MutableLiveData<>(0);
    /**
     * Reposts itself every 500 ms while a player exists; release removes it, and it also ends on
     * its own once player is null.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                position.setValue(player.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        }
    };
    private MediaPlayer player;
    private List<AudioItem> playlist;
    private int index;

    public AudioViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<AudioItem> getCurrent() {
        return current;
    }

    public LiveData<Boolean> getPlaying() {
        return playing;
    }

    public LiveData<Boolean> getRepeat() {
        return repeat;
    }

    public LiveData<Integer> getPosition() {
        return position;
    }

    public LiveData<Integer> getDuration() {
        return duration;
    }

    /** Plays the clip at the index of the list; next and previous then step through the list. */
    public void play(List<AudioItem> playlist, int index) {
        this.playlist = playlist;
        this.index = index;
        // Frees the old player before making a new one, so only one ever plays; this also resets
        // playing to false and position to 0.
        release();
        AudioItem item = playlist.get(index);
        player = new MediaPlayer();
        // The offset and length mark the clip inside the asset; try-with-resources closes the
        // descriptor after prepare.
        try (AssetFileDescriptor clip = getApplication().getAssets().openFd(item.getAssetPath())) {
            player.setDataSource(clip.getFileDescriptor(), clip.getStartOffset(), clip.getLength());
            player.setOnCompletionListener(this);
            // prepare is synchronous, so the duration is known by the time start runs.
            player.prepare();
        } catch (IOException e) {
            // If the asset is missing or unreadable, the new player is freed; playlist and index
            // already point at the failed clip, while current keeps its old value.
            release();
            return;
        }
        player.start();
        current.setValue(item);
        duration.setValue(player.getDuration());
        playing.setValue(true);
        // Dropping any queued poll before running one keeps a single 500 ms loop.
        handler.removeCallbacks(progress);
        progress.run();
    }

    public void togglePlay() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        // Reads the state back from the player instead of flipping the flag.
        playing.setValue(player.isPlaying());
    }

    public void next() {
        // Stops at the last clip and never wraps around; with 3 clips at index 2 nothing happens.
        if (playlist != null && index + 1 < playlist.size()) {
            play(playlist, index + 1);
        }
    }

    public void previous() {
        if (playlist != null && index > 0) {
            play(playlist, index - 1);
        }
    }

    public void stop() {
        release();
        // A null current tells observers that nothing is loaded.
        current.setValue(null);
    }

    public void toggleRepeat() {
        // Unboxing works because repeat starts at false and is only ever set here.
        repeat.setValue(!repeat.getValue());
    }

    public void seekTo(int millis) {
        if (player != null) {
            player.seekTo(millis);
            // Updates position at once instead of waiting for the next 500 ms poll.
            position.setValue(millis);
        }
    }

    /** At the end of a clip the same clip plays again when repeat is on, else the next one. */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Only players made by play get this listener, so playlist is already set; with repeat on,
        // play recreates the player for the same index.
        if (repeat.getValue()) {
            play(playlist, index);
        } else if (index + 1 < playlist.size()) {
            next();
        } else {
            // At the end of the list with repeat off, the player is freed and current becomes
            // null.
            stop();
        }
    }

    private void release() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        playing.setValue(false);
        position.setValue(0);
    }

    @Override
    protected void onCleared() {
        // Frees the player when the activity's store is cleared, so neither audio nor the poll
        // outlives it.
        release();
    }
}
