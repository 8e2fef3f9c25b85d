/*
 * Shows a month of prayer times, one row per PrayerTimes, as the day number and five hour:minute
 * values. A single NumberFormat, built once in the constructor from the Arabic digits setting,
 * formats every number. A change of that setting therefore shows only in a newly created adapter.
 */
package com.ixravel.apps_for_moslim.common.adapter.prayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.apps_for_moslim.binding.ItemPrayerCalendarBinding;
import com.ixravel.apps_for_moslim.model.PrayerTimes;
import com.ixravel.apps_for_moslim.settings.PrefsStore;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One row per day of the month: the day and its five prayer times, in the digits the settings
 * choose.
 */
public class PrayerTimesAdapter extends RecyclerView.Adapter<PrayerTimesAdapter.DayViewHolder> {
    private final Context context;
    private final NumberFormat numberFormat;
    private List<PrayerTimes> days = new ArrayList<>();

    public PrayerTimesAdapter(Context context) {
        this.context = context;
        // The setting is read only here: true picks the digits of the Arabic locale, false English
        // digits.
        numberFormat = NumberFormat.getInstance(new PrefsStore(context).getUseNumberFormatArabic() ? new Locale("ar") : Locale.ENGLISH);
        // Pads to two digits: 5 formats as 05, so 9:05 becomes 09:05, while 12 stays 12.
        numberFormat.setMinimumIntegerDigits(2);
        numberFormat.setGroupingUsed(false);
    }

    public void submitList(List<PrayerTimes> days) {
        this.days = days;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayViewHolder(ItemPrayerCalendarBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        PrayerTimes day = days.get(position);
        // The day number comes from the day's getNow calendar, not from the row's position in the
        // list.
        holder.binding.tvDay.setText(numberFormat.format(day.getNow().get(Calendar.DAY_OF_MONTH)));
        holder.binding.tvFajr.setText(time(day.getFajr()));
        holder.binding.tvDhuhr.setText(time(day.getDohr()));
        holder.binding.tvAsr.setText(time(day.getAsr()));
        holder.binding.tvMaghrib.setText(time(day.getMaghrib()));
        holder.binding.tvIsha.setText(time(day.getIsha()));
    }

    /**
     * HOUR_OF_DAY runs from 0 to 23, so times read as 24-hour: 19:07 shows as 19:07 and 0:30 as
     * 00:30. Hour and minute are formatted separately and joined by a plain colon that no locale
     * changes.
     */
    private String time(Calendar time) {
        return numberFormat.format(time.get(Calendar.HOUR_OF_DAY)) + ":" + numberFormat.format(time.get(Calendar.MINUTE));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {
        final ItemPrayerCalendarBinding binding;

        DayViewHolder(ItemPrayerCalendarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
