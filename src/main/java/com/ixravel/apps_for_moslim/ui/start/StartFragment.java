/*
 * Drives the home screen: a reorderable grid of feature tiles and a header that shows the
 * location, the Hijri date and a countdown to the next prayer. loadDirections rebuilds the tiles
 * whenever the activity-scoped StartViewModel reports a premium or location change, applying a
 * saved comma-separated id order. Prayer times come from the activity-scoped PrayerViewModel,
 * which is observed only when a non-zero latitude and longitude are stored, and each update
 * recomputes the header. Tile and header clicks navigate through StartDirections, open
 * SettingsActivity and finish the current activity, or ask the view model to show the paywall when
 * a premium feature is chosen without premium.
 */
package com.ixravel.apps_for_moslim.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.common.adapter.direction.DirectionsAdapter;
import com.ixravel.apps_for_moslim.binding.StartBinding;
import com.ixravel.apps_for_moslim.model.DirectionItem;
import com.ixravel.apps_for_moslim.model.PrayerTimes;
import com.ixravel.apps_for_moslim.settings.LocaleHelper;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.settings.ReorderCallback;
import com.ixravel.apps_for_moslim.ui.SettingsActivity;
import com.ixravel.apps_for_moslim.ui.prayer.PrayerViewModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.Period;

/**
 * Contains all the core features of app, such as prayer times, quran and qibla direction.
 */
public class StartFragment extends Fragment implements View.OnClickListener, DirectionsAdapter.OnDirectionClickListener {

    private StartBinding binding;
    private StartViewModel viewModel;
    private DirectionsAdapter adapter;
    private PrefsStore preferences;
    /**
     * Formatter for clock parts and the Hijri date, padded to two digits and ungrouped, using
     * Arabic or English digits by preference. It is set in onCreateView, before the prayer
     * observer can call updatePrayerTimes.
     */
    private NumberFormat numberFormat;

    /**
     * Title of the next prayer. It persists between updates, so an update that matches no prayer
     * window keeps the previous title.
     */
    private String prayerTitle;

    /**
     * Mirrors the latest premium value from the view model and is false until the first one
     * arrives. It gates the prayer, qibla and nearby tiles and the location label.
     */
    private boolean isPremium;

    /**
     * Builds all eight tiles. The three location-based features (prayer times, qibla and nearby)
     * are enabled only for premium users, while the other five are always enabled. The adapter
     * then receives the sorted list.
     */
    private void loadDirections() {
        List<DirectionItem> directionItems = new ArrayList<>();

        DirectionItem prayerTimes = new DirectionItem("a1", getString(R.string.main_action_prayer_times),
                getString(R.string.content_description_prayer_time), 1, R.drawable.icon_prayers, R.drawable.icon_prayers_disabled,
                R.color.main_direction_prayer_color, R.color.main_direction_prayer_bg, true, false);
        DirectionItem quran = new DirectionItem("b1", getString(R.string.main_action_quran),
                getString(R.string.content_description_quran), 2, R.drawable.icon_quran, R.drawable.icon_quran,
                R.color.main_direction_quran_color, R.color.main_direction_quran_bg, false, false);
        DirectionItem dua = new DirectionItem("b2", getString(R.string.main_action_dua),
                getString(R.string.content_description_dua), 3, R.drawable.icon_dua, R.drawable.icon_dua,
                R.color.main_direction_dua_color, R.color.main_direction_dua_bg, false, false);
        DirectionItem misbaha = new DirectionItem("c1", getString(R.string.main_action_misbaha),
                getString(R.string.content_description_misbaha), 4, R.drawable.icon_misbaha, R.drawable.icon_misbaha,
                R.color.main_direction_misbaha_color, R.color.main_direction_misbaha_bg, false, false);
        DirectionItem qibla = new DirectionItem("a2", getString(R.string.main_action_qibla),
                getString(R.string.content_description_qibla), 6, R.drawable.icon_qibla, R.drawable.icon_qibla_disabled,
                R.color.main_direction_qibla_color, R.color.main_direction_qibla_bg, true, false);
        DirectionItem audio = new DirectionItem("d1", getString(R.string.main_action_audio),
                getString(R.string.content_description_audio), 7, R.drawable.icon_audio, R.drawable.icon_audio_disabled,
                R.color.main_direction_audio_color, R.color.main_direction_audio_bg, false, false);
        DirectionItem nearby = new DirectionItem("a3", getString(R.string.main_action_nearby),
                getString(R.string.content_description_nearby), 9,
                R.drawable.icon_nearby, R.drawable.icon_nearby_disabled,
                R.color.main_direction_nearby_color, R.color.main_direction_nearby_bg, true, false);
        DirectionItem names = new DirectionItem("b4", getString(R.string.main_action_names),
                getString(R.string.content_description_names), 11, R.drawable.icon_names, R.drawable.icon_names,
                R.color.main_direction_names_color, R.color.main_direction_names_bg, false, false);

        if (isPremium) {
            nearby.setEnabled(true);
            qibla.setEnabled(true);
            prayerTimes.setEnabled(true);
        } else {
            nearby.setEnabled(false);
            qibla.setEnabled(false);
            prayerTimes.setEnabled(false);
        }

        audio.setEnabled(true);
        misbaha.setEnabled(true);
        dua.setEnabled(true);
        quran.setEnabled(true);
        names.setEnabled(true);

        directionItems.add(prayerTimes);
        directionItems.add(quran);
        directionItems.add(dua);
        directionItems.add(misbaha);
        directionItems.add(qibla);
        directionItems.add(audio);
        directionItems.add(nearby);
        directionItems.add(names);

        // The saved order is a comma-separated list of tile ids, and the index of an id in it
        // becomes that tile's position. For example, "b1,a1" gives quran position 0 and prayer
        // times position 1. Tiles not listed keep the position they already had, and an empty or
        // null order leaves every tile as built.
        if (!TextUtils.isEmpty(preferences.getPositionDirection())) {
            String[] items = preferences.getPositionDirection().split(",");

            for (int i = 0; i < directionItems.size(); i++) {
                for (int k = 0; k < items.length; k++) {
                    if (items[k].equals(String.valueOf(directionItems.get(i).getId()))) {
                        directionItems.get(i).setPosition(k);
                    }
                }
            }
        }

        // Sorting runs only after every position is assigned; DirectionItem's own comparison
        // decides the final order.
        Collections.sort(directionItems);

        adapter.setItems(directionItems);
    }

    /**
     * Called before each feature navigation except the jump to location setup.
     */
    private void resetPrayerState() {
        viewModel.reset();
    }

    /**
     * Stores the flag before rebuilding, because loadDirections reads it to enable tiles.
     */
    private void onPremiumChanged(Boolean premium) {
        isPremium = premium;
        loadDirections();
    }

    /**
     * The value itself is ignored: any location change simply rebuilds the tiles.
     */
    private void onLocationChanged(Boolean isChanged) {
        loadDirections();
    }

    /**
     * Refreshes the header from one PrayerTimes emission, and a skipped result hides the header.
     * Otherwise it shows the Hijri date and picks the next prayer by testing now against
     * consecutive windows: before fajr, fajr to chorouq, chorouq to dohr, dohr to asr, asr to
     * maghrib, maghrib to isha, and isha to midnight. The dohr window is titled jomoa on Fridays,
     * and the last window counts down to the next fajr.
     */
    private void updatePrayerTimes(PrayerTimes prayerTimes) {
        if (prayerTimes.isSkipped()) {
            if (binding.containerAnimation.getVisibility() != View.GONE) {
                binding.containerAnimation.setVisibility(View.GONE);
            }
        } else {
            if (binding.containerAnimation.getVisibility() != View.VISIBLE) {
                binding.containerAnimation.setVisibility(View.VISIBLE);
            }

            // If now falls in none of the windows below, for example exactly on a prayer time,
            // targetTime stays at this current instant.
            Calendar targetTime = Calendar.getInstance(TimeZone.getDefault());
            UmmalquraCalendar hijriCalendar = new UmmalquraCalendar();
            // Shifts today's Umm al-Qura date by the stored day adjustment; for example, an
            // adjustment of -1 shows the previous Hijri day.
            hijriCalendar.add(UmmalquraCalendar.DAY_OF_YEAR, preferences.getAdjustHijri());
            String hijriDate;

            // Month names follow the saved app language: Arabic when it equals the Arabic language
            // string, English otherwise. The numbers use numberFormat in both cases, so day 5
            // shows as 05.
            if (LocaleHelper.getSavedLanguage(requireContext()).equalsIgnoreCase(getString(R.string.lang_ar))) {
                hijriDate = numberFormat.format(hijriCalendar.get(UmmalquraCalendar.DAY_OF_MONTH)) +
                        " " + hijriCalendar.getDisplayName(UmmalquraCalendar.MONTH, Calendar.LONG,
                        new Locale("ar")) + " " + numberFormat.format(hijriCalendar.get(UmmalquraCalendar.YEAR));
            } else {
                hijriDate = numberFormat.format(hijriCalendar.get(UmmalquraCalendar.DAY_OF_MONTH)) +
                        " " + hijriCalendar.getDisplayName(UmmalquraCalendar.MONTH, Calendar.LONG,
                        new Locale("en")) + " " + numberFormat.format(hijriCalendar.get(UmmalquraCalendar.YEAR));
            }

            binding.tvAnimationDate.setText(hijriDate);

            if (prayerTimes.getNow().before(prayerTimes.getFajr())) {
                prayerTitle = getString(R.string.prayer_title_fajr);
                targetTime = prayerTimes.getFajr();
            }

            if (prayerTimes.getNow().after(prayerTimes.getFajr()) &&
                    prayerTimes.getNow().before(prayerTimes.getChorouq())) {
                prayerTitle = getString(R.string.prayer_title_chorouq);
                targetTime = prayerTimes.getChorouq();
            }

            if (prayerTimes.getNow().after(prayerTimes.getChorouq()) &&
                    prayerTimes.getNow().before(prayerTimes.getDohr())) {

                if (prayerTimes.getNow().get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                    prayerTitle = getString(R.string.prayer_title_jomoa);
                } else {
                    prayerTitle = getString(R.string.prayer_title_dohr);
                }
                targetTime = prayerTimes.getDohr();
            }

            if (prayerTimes.getNow().after(prayerTimes.getDohr()) &&
                    prayerTimes.getNow().before(prayerTimes.getAsr())) {
                prayerTitle = getString(R.string.prayer_title_asr);
                targetTime = prayerTimes.getAsr();
            }

            if (prayerTimes.getNow().after(prayerTimes.getAsr()) &&
                    prayerTimes.getNow().before(prayerTimes.getMaghrib())) {
                prayerTitle = getString(R.string.prayer_title_maghrib);
                targetTime = prayerTimes.getMaghrib();
            }

            if (prayerTimes.getNow().after(prayerTimes.getMaghrib()) &&
                    prayerTimes.getNow().before(prayerTimes.getIsha())) {
                prayerTitle = getString(R.string.prayer_title_isha);
                targetTime = prayerTimes.getIsha();
            }

            if (prayerTimes.getNow().after(prayerTimes.getIsha()) &&
                    prayerTimes.getNow().before(prayerTimes.getMidnight())) {
                prayerTitle = getString(R.string.prayer_title_fajr);
                targetTime = prayerTimes.getNextFajr();
            }

            // Joda Period between now and the target, of which only the hours, minutes and seconds
            // are shown. For example, now 12:00:00 and target 12:45:30 display 00:45:30.
            Period period = new Period(prayerTimes.getNow().getTimeInMillis(),
                    targetTime.getTimeInMillis());

            // Shows the target as a 24-hour clock time from HOUR_OF_DAY, padded to two digits,
            // e.g. 09:05.
            binding.tvAnimationPrayerTime.setText(String.format("%s:%s",
                    numberFormat.format(targetTime.get(Calendar.HOUR_OF_DAY)),
                    numberFormat.format(targetTime.get(Calendar.MINUTE))));
            binding.tvAnimationPrayerTimeRest.setText(String.format("%s:%s:%s",
                    numberFormat.format(period.getHours()),
                    numberFormat.format(period.getMinutes()),
                    numberFormat.format(period.getSeconds())));
            binding.tvAnimationPrayerName.setText(prayerTitle);
        }
    }

    /**
     * Handles header and toolbar clicks. The location label needs premium; without it the paywall
     * is requested instead of navigating. The date label and the settings button both open
     * SettingsActivity and finish the current activity, but only the date label adds an extra to
     * the intent.
     */
    @Override
    public void onClick(View v) {
        NavController navController;

        if (v == binding.tvAnimationLocation) {
            if (!isPremium) {
                viewModel.showPaywall(true);
            } else {
                navController = Navigation.findNavController(v);
                NavDirections action = StartDirections.toLocation();
                navController.navigate(action);
            }
        } else if (v == binding.tvAnimationDate) {
            Intent intent = new Intent(requireActivity(), SettingsActivity.class);
            intent.putExtra("TAG_INTENT_EXTRA", "TAG_INTENT_EXTRA_SCROLL_TO_HIJRI_DATE");
            startActivity(intent);
            requireActivity().finish();
        } else if (v == binding.ibSettings) {
            Intent intent = new Intent(requireActivity(), SettingsActivity.class);
            startActivity(intent);
            requireActivity().finish();
        } else if (v == binding.fab) {
            navController = Navigation.findNavController(v);
            NavDirections action = StartDirections.toFloatingAction();
            navController.navigate(action);
        } else if (v == binding.ibAbout) {
            navController = Navigation.findNavController(v);
            NavDirections action = StartDirections.toAbout();
            navController.navigate(action);
        }
    }

    /**
     * Creates the preferences, binding, adapter and formatter before onViewCreated attaches any
     * observer, because loadDirections and updatePrayerTimes use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        preferences = new PrefsStore(requireContext());
        binding = StartBinding.inflate(inflater);
        binding.ibSettings.setOnClickListener(this);
        binding.ibAbout.setOnClickListener(this);
        binding.fab.setOnClickListener(this);

        adapter = new DirectionsAdapter(getContext());
        adapter.setOnDirectionClickListener(this);

        binding.rvDirection.setHasFixedSize(true);
        binding.rvDirection.setAdapter(adapter);

        // The column count comes from resources, with a separate value for large devices.
        if (getResources().getBoolean(R.bool.is_large)) {
            binding.rvDirection.setLayoutManager(new GridLayoutManager(getContext(),
                    getResources().getInteger(R.integer.number_of_columns_directions_in_large_device)));
        } else {
            binding.rvDirection.setLayoutManager(new GridLayoutManager(getContext(),
                    getResources().getInteger(R.integer.number_of_columns_directions)));
        }

        // Drag-to-reorder is handled by ReorderCallback acting on the same adapter that shows the
        // tiles.
        ReorderCallback reorderCallback = new ReorderCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(reorderCallback);
        itemTouchHelper.attachToRecyclerView(binding.rvDirection);

        // A minimum of two integer digits pads single digits, e.g. 7 minutes as 07. Grouping is
        // off so four-digit values print without separators.
        numberFormat =
                NumberFormat.getInstance((preferences.getUseNumberFormatArabic() ? new Locale("ar") : Locale.ENGLISH));
        numberFormat.setMinimumIntegerDigits(2);
        numberFormat.setGroupingUsed(false);

        // Coordinates always use English digits with at most six decimals, e.g. "1.5 / 2.25" when
        // no city name is stored.
        NumberFormat nfLocation = NumberFormat.getInstance(Locale.ENGLISH);
        nfLocation.setMaximumFractionDigits(6);
        nfLocation.setGroupingUsed(false);

        // The header is hidden if either coordinate is zero. This matches onViewCreated, which
        // observes prayer times only when both coordinates are non-zero.
        if (preferences.getLocationLongitude() == 0 |
                preferences.getLocationLatitude() == 0) {
            binding.containerAnimation.setVisibility(View.GONE);
        } else {
            binding.containerAnimation.setVisibility(View.VISIBLE);
            // A stored city name is shown upper-cased, and an empty name falls back to the
            // coordinates.
            if (!preferences.getLocationCity().equals("")) {
                binding.tvAnimationLocation.setText(preferences.getLocationCity().toUpperCase());
            } else {
                binding.tvAnimationLocation.setText(String.format("%s / %s",
                        nfLocation.format(preferences.getLocationLatitude()),
                        nfLocation.format(preferences.getLocationLongitude())));
            }
        }
        binding.tvAnimationLocation.setOnClickListener(this);
        binding.tvAnimationDate.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this view model is shared with the other screens that read
        // the current screen and bottom bar state.
        viewModel = new ViewModelProvider(requireActivity()).get(StartViewModel.class);
        viewModel.setCurrentScreen(StartFragment.class.getName());

        // showing bottom bar in this level
        viewModel.setBottomBarVisible(true);
        viewModel.setSelectedPrayer(null);

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // A new observer also receives the latest value, so returning to this screen rebuilds the
        // tiles right away.
        viewModel.getPremium().observe(getViewLifecycleOwner(),
                (Boolean result) -> onPremiumChanged(result)
        );

        viewModel.getLocationChanged().observe(getViewLifecycleOwner(),
                (Boolean result) -> onLocationChanged(result)
        );

        // Prayer times are observed only when a location is stored. Without one, the header stays
        // hidden and updatePrayerTimes never runs.
        if (!(preferences.getLocationLongitude() == 0) &
                !(preferences.getLocationLatitude() == 0)) {
            PrayerViewModel prayerViewModel = new ViewModelProvider(requireActivity()).get(PrayerViewModel.class);
            prayerViewModel.getPrayerTimes().observe(getViewLifecycleOwner(),
                    (PrayerTimes result) -> updatePrayerTimes(result)
            );
        }
    }

    /**
     * Routes tile clicks by tile id. The ids a1, a2 and a3 need premium and request the paywall
     * otherwise. Every other navigation first calls resetPrayerState. A null item or an unknown id
     * does nothing.
     */
    @Override public void onDirectionClick(View view, DirectionItem item) {
        NavController navController;
        if (item != null) {
            switch (item.getId()) {
                case "a1":
                    if (!isPremium) {
                        viewModel.showPaywall(true);
                    } else {
                        // Both coordinates must be zero to send the user to location setup. With
                        // only one zero, the prayer screen opens, while the header stays hidden.
                        if ((preferences.getLocationLongitude() == 0) &
                                (preferences.getLocationLatitude() == 0)) {
                            navController = Navigation.findNavController(view);
                            NavDirections action = StartDirections.toLocation();
                            navController.navigate(action);
                        } else {
                            resetPrayerState();
                            navController = Navigation.findNavController(view);
                            NavDirections action = StartDirections.toPrayerTimes();
                            navController.navigate(action);
                        }
                    }
                    break;
                case "a2":
                    if (!isPremium) {
                        viewModel.showPaywall(true);
                    } else {
                        resetPrayerState();
                        navController = Navigation.findNavController(view);
                        NavDirections action = StartDirections.toQibla();
                        navController.navigate(action);
                    }
                    break;
                case "a3":
                    if (!isPremium) {
                        viewModel.showPaywall(true);
                    } else {
                        resetPrayerState();
                        navController = Navigation.findNavController(view);
                        NavDirections action = StartDirections.toNearby();
                        navController.navigate(action);
                    }
                    break;
                case "b1":
                    resetPrayerState();
                    navController = Navigation.findNavController(view);
                    NavDirections action = StartDirections.toQuran();
                    navController.navigate(action);
                    break;
                case "b2":
                    resetPrayerState();
                    navController = Navigation.findNavController(view);
                    action = StartDirections.toDua();
                    navController.navigate(action);
                    break;
                case "c1":
                    resetPrayerState();
                    navController = Navigation.findNavController(view);
                    action = StartDirections.toMisbaha();
                    navController.navigate(action);
                    break;
                case "b4":
                    resetPrayerState();
                    navController = Navigation.findNavController(view);
                    action = StartDirections.toNames();
                    navController.navigate(action);
                    break;
                case "d1":
                    resetPrayerState();
                    navController = Navigation.findNavController(view);
                    action = StartDirections.toAudio();
                    navController.navigate(action);
                    break;
                default:
                    break;
            }
        }
    }
}
