/*
 * Handles the broadcast AlarmScheduler sets for one prayer and one kind, plain or before, both
 * read from the intent's extras. It posts a notification, then plays the athan or vibrates
 * depending on that prayer's notification mode and the ringer mode. Last, it cancels and
 * reschedules every alarm so that the next occurrences are set.
 */
package com.ixravel.apps_for_moslim.alarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.settings.AppHelpers;
import com.ixravel.apps_for_moslim.settings.PrefsStore;

import java.io.IOException;
import java.util.Calendar;

/**
 * Started by a prayer alarm: posts the prayer's notification on the athan channel, plays the
 * prayer's chosen athan (notification mode 1, only in normal ringer mode unless the sound is
 * forced) or vibrates (mode 2), then schedules the next alarms.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PrefsStore preferences = new PrefsStore(context);
        // A prayer index as in AlarmScheduler.PRAYERS; a missing extra gives 0.
        int prayer = intent.getIntExtra(AlarmScheduler.EXTRA_PRAYER, 0);
        boolean before = intent.getBooleanExtra(AlarmScheduler.EXTRA_BEFORE, false);
        // Friday is checked against the moment the alarm fires, and it changes the title that
        // getPrayerTitle returns.
        boolean jomoa = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY;
        String channel = context.getString(R.string.notification_channel_athan_id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel athan = new NotificationChannel(channel, context.getString(R.string.notification_channel_athan_name),
                    NotificationManager.IMPORTANCE_HIGH);
            // The athan itself is played below, so the channel makes no sound of its own
            athan.setSound(null, null);
            // Creating a channel whose id already exists keeps the user's settings for it, so this
            // can run on every alarm.
            context.getSystemService(NotificationManager.class).createNotificationChannel(athan);
        }
        String title = AppHelpers.getPrayerTitle(context, prayer, jomoa);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channel)
                .setSmallIcon(R.drawable.ic_settings_notifications)
                .setContentTitle(title)
                .setContentText(context.getString(before ? R.string.notification_msg_prayer_soon : R.string.notification_msg_prayer_time, title))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
        // The id is prayer times 2, plus 1 for the before alarm, matching the PendingIntent
        // request codes. Asr (3) before gives 7, so each prayer and kind replaces only its own
        // last notification.
        NotificationManagerCompat.from(context).notify(prayer * 2 + (before ? 1 : 0), notification.build());

        // Indexed by prayer index, not by position in PRAYERS. Slot 4 holds 0, so index 4, which
        // PRAYERS leaves out, never sounds or vibrates.
        int mode = new int[]{preferences.getNotificationFajr(), preferences.getNotificationChorouq(), preferences.getNotificationDohr(),
                preferences.getNotificationAsr(), 0, preferences.getNotificationMaghrib(), preferences.getNotificationIsha()}[prayer];
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Mode 1 plays the athan when the sound is forced or the ringer is normal. Unforced in
        // vibrate mode, it falls to the vibrate branch; unforced in silent mode, it gives only the
        // notification.
        if (mode == 1 && (preferences.getUseAthanSoundForce() || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL)) {
            playAthan(context, new String[]{preferences.getAthanPrayerFajr(), preferences.getAthanPrayerChorouq(), preferences.getAthanPrayerDohr(),
                    preferences.getAthanPrayerAsr(), null, preferences.getAthanPrayerMaghrib(), preferences.getAthanPrayerIsha()}[prayer]);
        } else if (mode == 2 || (mode == 1 && audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE)) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // No delay, 500 ms on, 300 ms off, 500 ms on, played once because the repeat index is
            // -1.
            vibrator.vibrate(new long[]{0, 500, 300, 500}, -1);
        }

        AlarmScheduler scheduler = new AlarmScheduler();
        // All alarms are cancelled first, then scheduleAlarms moves this prayer, now past, to
        // tomorrow. With getUseAthan off, the alarms stay cancelled.
        scheduler.cancelAlarms(context);
        if (preferences.getUseAthan()) {
            scheduler.scheduleAlarms(context);
        }
    }

    /** Plays the athan asset on the alarm stream, so a forced athan is heard in silent mode too. */
    private static void playAthan(Context context, String assetPath) {
        MediaPlayer player = new MediaPlayer();
        // The descriptor is closed when the block ends. setDataSource with a descriptor lets the
        // caller close it once the call returns.
        try (AssetFileDescriptor athan = context.getAssets().openFd(assetPath)) {
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            player.setDataSource(athan.getFileDescriptor(), athan.getStartOffset(), athan.getLength());
            // The player is released when playback ends, or at once if opening or preparing the
            // asset throws.
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (IOException e) {
            player.release();
        }
    }
}
