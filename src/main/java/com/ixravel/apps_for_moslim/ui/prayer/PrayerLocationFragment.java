/*
 * Lets the user pick the place for prayer times, either from one device location fix or from a
 * typed city name. Both are turned into an Address by the Geocoder on a worker thread. The result
 * comes back on the main thread to showPlace, which fills in the coordinates, locality, country
 * and the country's calculation method and reveals the save area. place holds that Address until
 * save writes it to PrefsStore; saving may also store the method, reschedules alarms when athan is
 * on, flags the change on the shared StartViewModel and leaves the screen. An alert area shows the
 * wait, permission and not-found messages along the way.
 */
package com.ixravel.apps_for_moslim.ui.prayer;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.alarm.AlarmScheduler;
import com.ixravel.apps_for_moslim.binding.FragmentPrayerLocationBinding;
import com.ixravel.apps_for_moslim.settings.AppHelpers;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Finds the place for the prayer times, from the device's location or a city name, shows it with
 * the time zone and the method recommended for its country, and saves it.
 */
public class PrayerLocationFragment extends Fragment implements View.OnClickListener {
    private FragmentPrayerLocationBinding binding;
    private PrefsStore preferences;
    private FusedLocationProviderClient locationClient;
    private LocationCallback locationCallback;
    /**
     * The last looked-up place; null until a lookup succeeds and set back to null when one fails,
     * which makes save do nothing.
     */
    private Address place;
    private Geocoder geocoder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preferences = new PrefsStore(requireContext());
        binding = FragmentPrayerLocationBinding.inflate(inflater);
        geocoder = new Geocoder(requireContext(), Locale.getDefault());
        binding.ibBack.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnSearchAuto.setOnClickListener(this);
        binding.btnSearchManual.setOnClickListener(this);
        // By default, saving also stores the country's recommended method.
        binding.switchUseType.setChecked(true);
        // Hidden until a place is found.
        binding.containerSave.setVisibility(View.GONE);
        TimeZone zone = TimeZone.getDefault();
        NumberFormat hours = NumberFormat.getInstance(Locale.ENGLISH);
        hours.setMinimumIntegerDigits(2);
        // The offset in hours at this moment, so daylight saving is included: a zone 5 hours 30
        // minutes ahead gives 5.5.
        double offset = zone.getOffset(new Date().getTime()) / 3600000.0;
        // English digits with at least two integer digits, so 5.5 shows as UTC+05.5 and -3 as
        // UTC-03; the formatter already writes the minus sign, so only the plus is added.
        binding.tvTimezone.setText(String.format("%s (UTC%s%s)", zone.getID(), offset >= 0 ? "+" : "", hours.format(offset)));
        binding.tvInfoTimezone.setText(R.string.prayer_location_msg_info_timezone);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StartViewModel startViewModel = new ViewModelProvider(requireActivity()).get(StartViewModel.class);
        startViewModel.setCurrentScreen(PrayerLocationFragment.class.getName());
        startViewModel.setBottomBarVisible(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both stay null unless a device search began; this stops the updates if no fix arrived
        // before the fragment went away.
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves every button, and the clicked view is matched against the bound
        // views.
        if (v == binding.ibBack || v == binding.btnCancel) {
            navigateBack();
        } else if (v == binding.btnSearchAuto) {
            searchDeviceLocation();
        } else if (v == binding.btnSearchManual) {
            EditText name = new EditText(requireContext());
            name.setHint(R.string.prayer_location_hint_manual);
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.prayer_location_action_manual)
                    .setView(name)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // The wait message stays until the lookup's result replaces it.
                        String city = name.getText().toString().trim();
                        showAlert(R.string.prayer_location_msg_wait);
                        // Asks for at most one match.
                        lookUp(geocoder -> geocoder.getFromLocationName(city, 1));
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else if (v == binding.btnSave) {
            save();
        }
    }

    private void searchDeviceLocation() {
        // Either the fine or the coarse permission is enough; with neither, a message shows and no
        // permission is requested here.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showAlert(R.string.prayer_location_msg_permission);
            return;
        }
        showAlert(R.string.prayer_location_msg_wait);
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                // One fix is enough for a place
                locationClient.removeLocationUpdates(this);
                double latitude = result.getLastLocation().getLatitude();
                double longitude = result.getLastLocation().getLongitude();
                lookUp(geocoder -> {
                    List<Address> found = geocoder.getFromLocation(latitude, longitude, 1);
                    // If the geocoder finds nothing, an empty Address in the default locale still
                    // carries the coordinates and reaches showPlace; on save its missing city and
                    // country are stored as empty text.
                    Address address = found != null && !found.isEmpty() ? found.get(0) : new Address(Locale.getDefault());
                    address.setLatitude(latitude);
                    address.setLongitude(longitude);
                    return java.util.Collections.singletonList(address);
                });
            }
        };
        // High-accuracy updates at the interval from resources, delivered on the main looper; the
        // callback stops them after the first result.
        locationClient.requestLocationUpdates(new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(getResources().getInteger(R.integer.location_update_interval)), locationCallback, Looper.getMainLooper());
    }

    /** Asks the geocoder off the main thread, since it may reach a server, and shows the first place found. */
    private void lookUp(Lookup lookup) {
        Handler main = new Handler(Looper.getMainLooper());
        // A fresh single-thread executor for each lookup.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        worker.execute(() -> {
            List<Address> found;
            try {
                found = lookup.find(geocoder);
            } catch (IOException e) {
                found = null;
            }
            Address first = found == null || found.isEmpty() ? null : found.get(0);
            main.post(() -> {
                // The result can arrive after the fragment is detached; isAdded skips the update
                // then.
                if (binding != null && isAdded()) {
                    showPlace(first);
                }
            });
        });
        // the thread ends once the lookup is done
        worker.shutdown();
    }

    private void showPlace(Address address) {
        place = address;
        if (address == null) {
            // Not found hides the save area, and place is now null.
            showAlert(R.string.prayer_location_msg_not_found);
            binding.containerSave.setVisibility(View.GONE);
            return;
        }
        binding.containerAlert.setVisibility(View.GONE);
        // Up to six fraction digits, English digits and no grouping: 21.4224871 shows as 21.422487
        // and 3.1 as 3.1.
        NumberFormat coordinates = NumberFormat.getInstance(Locale.ENGLISH);
        coordinates.setMaximumFractionDigits(6);
        coordinates.setGroupingUsed(false);
        binding.tvLatitude.setText(coordinates.format(address.getLatitude()));
        binding.tvLongitude.setText(coordinates.format(address.getLongitude()));
        // Missing parts show as empty text.
        binding.tvLocation.setText(address.getLocality() != null ? address.getLocality() : "");
        binding.tvCountry.setText(address.getCountryName() != null ? address.getCountryName() : "");
        // Shows the method that save would store, chosen from the country code.
        binding.tvPrayerType.setText(AppHelpers.getPrayerTypeName(requireContext(),
                AppHelpers.getCalculationMethodForCountry(address.getCountryCode())));
        binding.containerSave.setVisibility(View.VISIBLE);
    }

    private void save() {
        if (place == null) {
            return;
        }
        // Stored as float, which keeps about seven significant digits of the coordinate.
        preferences.setLocationLatitude((float) place.getLatitude());
        preferences.setLocationLongitude((float) place.getLongitude());
        preferences.setLocationCity(place.getLocality() != null ? place.getLocality() : "");
        preferences.setLocationCountry(place.getCountryCode() != null ? place.getCountryCode() : "");
        // The method is replaced only with the switch on; otherwise the earlier setting stays.
        if (binding.switchUseType.isChecked()) {
            preferences.setPrayerTimesCalcType(AppHelpers.getCalculationMethodForCountry(place.getCountryCode()));
        }
        AlarmScheduler alarmScheduler = new AlarmScheduler();
        // Alarms for the old place are cancelled first, then scheduled again only if athan use is
        // on.
        alarmScheduler.cancelAlarms(requireContext());
        if (preferences.getUseAthan()) {
            alarmScheduler.scheduleAlarms(requireContext());
        }
        // Tells the home screen through the shared StartViewModel that the place changed.
        new ViewModelProvider(requireActivity()).get(StartViewModel.class).setLocationChanged(true);
        navigateBack();
    }

    private void showAlert(int message) {
        binding.containerAlert.setVisibility(View.VISIBLE);
        // The wait message gets the wait icon; every other message gets the alert icon.
        binding.ivAlert.setImageResource(message == R.string.prayer_location_msg_wait ? R.drawable.ic_alert_wait : R.drawable.ic_alert_alert);
        binding.tvAlert.setText(message);
    }

    private void navigateBack() {
        Navigation.findNavController(requireView()).navigateUp();
    }

    /**
     * A geocoder query that may throw IOException, so that lookUp runs either search the same way.
     */
    private interface Lookup {
        List<Address> find(Geocoder geocoder) throws IOException;
    }
}
