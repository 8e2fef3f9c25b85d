/*
 * Computes PrayerTimes from the PrefsStore settings in two ways: today's times through a LiveData
 * that refreshes itself, and a whole month on request. The single-day LiveData starts a one-second
 * tick on the main looper when it gets its first active observer and stops it when the last one
 * leaves, so it computes only while watched. setSelectedDate fills a separate list LiveData with
 * one PrayerTimes per day of the given date's month.
 */
package com.ixravel.apps_for_moslim.ui.prayer;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixravel.apps_for_moslim.model.PrayerTimes;
import com.ixravel.apps_for_moslim.settings.PrefsStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Activity-scoped prayer times for the saved place and settings: today's, recomputed every second
 * while a screen observes them so its timers run, and one entry per day of a chosen month.
 */
public class PrayerViewModel extends AndroidViewModel {
    private final PrefsStore preferences;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MutableLiveData<List<PrayerTimes>> timesLiveData = new MutableLiveData<>();
    /**
     * Each run computes for the current moment and reposts itself one second later.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            prayerTimes.setValue(PrayerTimes.compute(Calendar.getInstance(), preferences));
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * tick refers to this field only when it runs, which is after construction, so the order of
     * the two declarations is fine.
     */
    private final MutableLiveData<PrayerTimes> prayerTimes = new MutableLiveData<PrayerTimes>() {
        @Override
        protected void onActive() {
            // Runs at once so a new observer gets a value without waiting a second.
            tick.run();
        }

        @Override
        protected void onInactive() {
            handler.removeCallbacks(tick);
        }
    };

    public PrayerViewModel(@NonNull Application application) {
        super(application);
        preferences = new PrefsStore(application);
    }

    public LiveData<PrayerTimes> getPrayerTimes() {
        return prayerTimes;
    }

    public LiveData<List<PrayerTimes>> getTimesLiveData() {
        return timesLiveData;
    }

    /** Computes every day of the date's month. */
    public void setSelectedDate(Calendar date) {
        // Works on a copy so the caller's calendar is not moved.
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        List<PrayerTimes> days = new ArrayList<>();
        // Stops at the first day of the next month, so a February in a leap year gives 29 entries.
        while (day.get(Calendar.MONTH) == date.get(Calendar.MONTH)) {
            // Each entry gets its own clone because day keeps advancing.
            days.add(PrayerTimes.compute((Calendar) day.clone(), preferences));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        timesLiveData.setValue(days);
    }

    @Override
    protected void onCleared() {
        // Stops the tick if the ViewModel is cleared while still observed.
        handler.removeCallbacks(tick);
    }
}
