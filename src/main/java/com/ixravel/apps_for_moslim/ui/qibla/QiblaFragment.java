/*
 * Shows a map centred on the device's location with a marker at fixed Kaaba coordinates, a
 * geodesic line between the two, and the distance in kilometres, then rotates the camera to follow
 * the device's heading. Control flows from onCreateView, which checks Play services, picks the
 * rotation sensor and requests the map asynchronously, to onMapReady, which checks permission and
 * starts startLocationUpdates. A settings check then either starts startLocationTracking or
 * launches a resolution dialog, whose result comes back through the shared StartViewModel into
 * onResolutionResult. The first location fix draws everything, starts sensor updates and stops
 * further location updates; the fields map and isListening gate the sensor registration.
 */
package com.ixravel.apps_for_moslim.ui.qibla;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.FragmentQiblaBinding;
import com.ixravel.apps_for_moslim.model.ActivityResultData;
import com.ixravel.apps_for_moslim.model.NearbyStatus;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;
import com.ixravel.apps_for_moslim.settings.AppHelpers;
import com.ixravel.apps_for_moslim.settings.PrefsStore;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Acts as its own click, map-ready and sensor listener, so each callback reads the same fields
 * without extra wrapper objects.
 */
public class QiblaFragment extends Fragment implements View.OnClickListener, OnMapReadyCallback, SensorEventListener {

    // bind views one time
    private FragmentQiblaBinding binding;

    // sensor fields
    private SensorManager sensorManager;
    /**
     * Stays null when Play services are unavailable or the device has no rotation vector sensor;
     * registerSensor then never registers, and the location callback shows status 1206 instead of
     * 1207.
     */
    private Sensor rotationSensor;
    /**
     * getRotationMatrixFromVector and getOrientation accept either a 9- or 16-element matrix; the
     * 4x4 form is used here.
     */
    private final float[] rotationMatrix = new float[16];
    /**
     * After getOrientation, element 0 holds the azimuth in radians, which is the only angle
     * onSensorChanged reads.
     */
    private final float[] orientationAngles = new float[3];
    /**
     * Prevents double registration, since registerSensor runs both from onResume and from each
     * location result.
     */
    private boolean isListening = false;

    /**
     * Built in startLocationUpdates and then reused by startLocationTracking, so it must be set
     * before tracking starts.
     */
    private LocationRequest locationRequest;
    private FusedLocationProviderClient locationClient;
    /**
     * Null until onMapReady; registerSensor requires it, so sensor callbacks only start once a map
     * exists.
     */
    private GoogleMap map;
    private NumberFormat distanceFormat;
    /**
     * Kept as a field so onDestroy can remove it when no fix arrived before the screen closed.
     */
    private LocationCallback locationCallback;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // not used
    }

    /**
     * Registers a back-press callback so the system back gesture navigates up, the same way the
     * ibBack button does.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Called when the fragment is attached to its parent activity
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event here
                QiblaFragment.this.navigateBack();
            }
        };

        // Passing the fragment as LifecycleOwner ties the callback to its lifecycle, so the
        // callback stops handling back presses once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so an identity check is enough.
        if (v == binding.ibBack) {
            navigateBack();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding
        binding = FragmentQiblaBinding.inflate(inflater);

        // set the listener to the back button
        binding.ibBack.setOnClickListener(this);

        // Shows "..." in place of the distance until the first location fix replaces it.
        binding.tvNote.setText(String.format(getString(R.string.qibla_message_distance), "..."));

        PrefsStore settings = new PrefsStore(requireContext());

        // determine which number format (arabic or english) will be used
        Locale locale = settings.getUseNumberFormatArabic() ? new Locale("ar") : Locale.ENGLISH;
        // Arabic locale digits are used when the preference is set; otherwise English digits are
        // used.
        distanceFormat = NumberFormat.getInstance(locale);
        // Without grouping, a distance such as 12345 prints as "12345" rather than "12,345".
        distanceFormat.setGroupingUsed(false);

        // The wait status stays visible until the location search replaces it with status 1202.
        showAlert(new NearbyStatus(1201, getString(R.string.qibla_warn_please_wait_db)));

        // initialize fields
        final int googleStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext());
        // The sensor and the map are set up only in this branch; otherwise onMapReady never runs
        // and no location flow starts.
        if (googleStatus == ConnectionResult.SUCCESS) {
            // get the rotation sensor
            sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            }

            // use map
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null) {
                // The map is delivered later to onMapReady; nothing that needs the map may run
                // before then.
                mapFragment.getMapAsync(this);
            }
        } else {
            if (googleStatus == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                // show a message for update
                showAlert(new NearbyStatus(1203, getString(R.string.qibla_error_google_service_update)));
            } else {
                // show a message that google service is required
                showAlert(new NearbyStatus(1204, getString(R.string.qibla_error_google_service_require)));
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The callback removes itself after the first fix; this covers the case where the screen
        // closes before any fix arrived.
        if (locationClient != null && locationCallback != null) {
            // remove active listeners
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // cancel sensor listener
        unregisterSensor();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the map is usually not ready, so the location callback registers the
        // sensor instead.
        registerSensor();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // update compass view
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        // getOrientation yields an azimuth between -π and π radians.
        SensorManager.getOrientation(rotationMatrix, orientationAngles);

        // get current bearing
        float bearing = 0;
        if (map != null) {
            // With no map the bearing stays 0, but the sensor is only registered after the map
            // exists.
            bearing = Double.valueOf(map.getCameraPosition().bearing).floatValue();
        }

        float azimuthInDegrees = Double.valueOf(Math.toDegrees(orientationAngles[0])).floatValue();

        // ignore if view not changed
        if (Math.round(bearing) == Math.round(azimuthInDegrees)) {
            return;
        }

        // create new position and apply to camera
        CameraPosition position = map.getCameraPosition();
        // Target, zoom and tilt are kept and only the bearing changes, so the map turns with the
        // device's heading.
        CameraPosition newPosition = new CameraPosition(position.target, position.zoom, position.tilt, azimuthInDegrees);
        map.moveCamera(CameraUpdateFactory.newCameraPosition(newPosition));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ViewModel is scoped to the activity, so database readiness and activity results
        // posted there reach this fragment.
        StartViewModel viewModel = new ViewModelProvider(requireActivity()).get(StartViewModel.class);
        
        viewModel.setCurrentScreen(QiblaFragment.class.getName());
        viewModel.setBottomBarVisible(false);

        // listen results
        viewModel.getDatabaseReady().observe(getViewLifecycleOwner(), this::onDbLoaded);
        // Results are filtered by request code 10104 in onResolutionResult.
        viewModel.getActivityResult().observe(getViewLifecycleOwner(), this::onResolutionResult);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        // map style
        MapStyleOptions style = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.maps_without_labels);
        // The map uses a style without labels.
        map.setMapStyle(style);

        // only if permission is granted
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // enable blue dot view
            map.setMyLocationEnabled(true);

            // enable UI controls
            map.getUiSettings().setCompassEnabled(true);
            // The location button and zoom controls are hidden.
            map.getUiSettings().setMyLocationButtonEnabled(false);
            map.getUiSettings().setZoomControlsEnabled(false);

            // start listening device location
            startLocationUpdates();
        }
    }

    /**
     * A false value leaves the screen; a true value changes nothing.
     */
    private void onDbLoaded(Boolean isLoaded) {
        // if db not ready then leave this screen
        if (!isLoaded) {
            // close fragment
            Navigation.findNavController(requireView()).navigateUp();
        }
    }

    private void navigateBack() {
        // close this fragment
        Navigation.findNavController(requireView()).navigateUp();
    }

    /**
     * Once location settings meet the request, updates can be requested.
     */
    private void onSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
        // request network location if permission exist
        startLocationTracking();
    }

    /**
     * The exception is cast to ApiException to read its status code; codes other than the two
     * handled ones leave the current status showing.
     */
    private void onSettingsFailure(Exception e) {
        // get error status code
        int statusCode = ((ApiException) e).getStatusCode();
        if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            // show location settings, result will be handled in onResolutionResult
            try {
                // 10104 is the request code of the location settings resolution
                ((ResolvableApiException) e).startResolutionForResult(requireActivity(), 10104);
            } catch (IntentSender.SendIntentException sendEx) {
                // If the dialog cannot be launched, only the stack trace is printed and the wait
                // status remains.
                sendEx.printStackTrace();
            }
        } else if (statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
            // if settings not available then show an alert
            showAlert(new NearbyStatus(1205, getString(R.string.qibla_error_enable_gps)));
        }
    }

    private void onResolutionResult(ActivityResultData result) {
        if (result != null) {
            // Results for other request codes, and null results, are ignored.
            if (result.getRequestCode() == 10104) {
                // On OK the whole settings check runs again rather than calling
                // startLocationTracking directly.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // if ok button clicked then start location listener
                    startLocationUpdates();
                } else {
                    // close this fragment
                    Navigation.findNavController(requireView()).navigateUp();
                }
            }
        }
    }

    /**
     * Creates the client and a callback that handles a single fix, then requests updates with the
     * locationRequest built in startLocationUpdates.
     */
    private void startLocationTracking() {
        // request network location if permission exist
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity());

        // Status 1202 keeps the wait icon but swaps in the GPS wait message.
        showAlert(new NearbyStatus(1202, getString(R.string.qibla_warn_please_wait_gps)));

        // define callback for location update
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
            }

            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                // latest location
                Location location = locationResult.getLastLocation();

                // get user location
                LatLng userCord = new LatLng(location.getLatitude(), location.getLongitude());

                // register sensor
                QiblaFragment.this.registerSensor();

                // qibla location
                LatLng qiblaCord = new LatLng(21.4224698, 39.8262066);

                // kaaba location
                Location mecca = new Location(getString(R.string.qibla_kaaba));
                mecca.setLatitude(qiblaCord.latitude);
                mecca.setLongitude(qiblaCord.longitude);

                // user location
                Location user = new Location(getString(R.string.qibla_my_location));
                user.setLatitude(userCord.latitude);
                user.setLongitude(userCord.longitude);

                // distance in km
                String distanceInKm = distanceFormat.format(Math.round(user.distanceTo(mecca)/1000));

                // show message and hide warning
                if (rotationSensor == null) {
                    // Both branches set the same distance text; only the status shown differs.
                    binding.tvNote.setText(String.format(getString(R.string.qibla_message_distance), distanceInKm));
                    QiblaFragment.this.showAlert(new NearbyStatus(1206, getString(R.string.qibla_error_orientation_not_found)));
                } else {
                    binding.tvNote.setText(String.format(getString(R.string.qibla_message_distance), distanceInKm));
                    QiblaFragment.this.showAlert(new NearbyStatus(1207, getString(R.string.qibla_message_calibrate)));
                }

                // clear older markers and lines
                map.clear();

                // add mecca marker icon
                map.addMarker(new MarkerOptions()
                        .icon(AppHelpers.getMarkerIcon(requireContext(), R.drawable.ic_maps_almasjid_alharam, ContextCompat.getColor(requireContext(), R.color.qibla_icon_color)))
                        .title(getString(R.string.qibla_kaaba))
                        .position(qiblaCord));

                // add user marker icon
                map.addMarker(new MarkerOptions()
                        .icon(AppHelpers.getMarkerIcon(requireContext(), R.drawable.ic_maps_direction, ContextCompat.getColor(requireContext(), R.color.qibla_icon_color)))
                        .title(getString(R.string.qibla_my_location))
                        .position(userCord));

                //add polyline (between both locations)
                PolylineOptions polyline = new PolylineOptions()
                        .geodesic(true)
                        .add(userCord)
                        .add(qiblaCord)
                        .color(ContextCompat.getColor(requireContext(), R.color.qibla_polyline_color));

                // With geodesic set, the line follows the great-circle path between the two points
                // rather than a straight line on the projection.
                map.addPolyline(polyline);

                // update view
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(userCord, 13));
                // A single fix drives the whole screen, so updates stop after it.
                if (locationClient != null) {
                    // remove active listeners
                    locationClient.removeLocationUpdates(this);
                }
            }
        };

        // request for location updates
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Looper.myLooper() is the caller's looper, so updates are delivered on the same
            // thread that made this call.
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        }
    }

    /**
     * Registers only when the map exists, the sensor exists and no listener is active;
     * SENSOR_DELAY_UI limits the event rate to one suited to UI updates.
     */
    private void registerSensor() {
        if (map != null && !isListening && rotationSensor != null) {
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_UI);
            isListening = true;
        }
    }

    /**
     * The isListening flag means that, while not listening, this is a no-op even when
     * sensorManager was never set.
     */
    private void unregisterSensor() {
        if (isListening) {
            sensorManager.unregisterListener(this);
            isListening = false;
        }
    }

    /**
     * A null status or code 1200 hides the alert; codes 1201 to 1207 pick an icon and show the
     * message; any other code returns early and leaves the alert unchanged.
     */
    private void showAlert(NearbyStatus status) {
        if (status == null || status.getCode() == 1200) {
            binding.tvTitle.setText("");
            binding.ivIcon.setImageResource(R.drawable.ic_alert_alert);
            binding.container.setVisibility(View.GONE);
            return;
        }

        if (status.getCode() == 1201 ||
                status.getCode() == 1202) {
            binding.container.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.drawable.ic_alert_wait);
        } else if (status.getCode() == 1203 ||
                status.getCode() == 1204) {
            binding.container.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.drawable.ic_alert_error);
        } else if (status.getCode() == 1205 ||
                status.getCode() == 1206) {
            binding.container.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.drawable.ic_alert_alert);
        } else if (status.getCode() == 1207) {
            binding.container.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.drawable.ic_alert_calibrate);
        } else {
            return;
        }

        binding.tvTitle.setText(status.getMessage());
    }

    /**
     * Builds a high-accuracy request with intervals taken from integer resources, then asks the
     * settings client whether the device's location settings satisfy it.
     */
    private void startLocationUpdates() {
        try {
            locationRequest = new LocationRequest();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(getResources().getInteger(R.integer.location_update_interval));
            locationRequest.setFastestInterval(getResources().getInteger(R.integer.location_fastest_interval));

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest);

            // construct a location request
            builder.addLocationRequest(locationRequest);

            // check gps available or not, if not then show an alert in main thread
            LocationServices
                    .getSettingsClient(requireActivity())
                    .checkLocationSettings(builder.build())
                    .addOnSuccessListener(requireActivity(), this::onSettingsSuccess)
                    .addOnFailureListener(requireActivity(), this::onSettingsFailure);

        } catch (Exception e) {
            // Any exception here is only printed, so the screen keeps its current status and no
            // location request starts.
            e.printStackTrace();
        }
    }
}
