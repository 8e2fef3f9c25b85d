/*
 * Shows a map centred on the device's position with markers for nearby mosques, plus a status
 * banner for each stage. Startup runs through onCreateView, which checks Play Services and loads
 * the map asynchronously, then onMapReady, which styles the map and checks permission, then
 * checkLocationSettings. When the settings check succeeds, a single location fix is requested; its
 * callback places a marker, moves the camera and asks the activity-scoped NearbyViewModel to fetch
 * places. The view model's LiveData result returns through onNearbyResult, which turns a Google
 * Places or Foursquare JSON body into markers and a status code. The answer from the settings
 * dialog and an enabled flag arrive through the activity-scoped StartViewModel.
 */
package com.ixravel.apps_for_moslim.ui.nearby;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.gms.common.ConnectionResult;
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
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.NearbyBinding;
import com.ixravel.apps_for_moslim.model.ActivityResultData;
import com.ixravel.apps_for_moslim.model.NearbyResponse;
import com.ixravel.apps_for_moslim.model.NearbyStatus;
import com.ixravel.apps_for_moslim.settings.AppHelpers;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the back and refresh buttons and as the map-ready callback.
 */
public class NearbyFragment extends Fragment implements View.OnClickListener, OnMapReadyCallback {
    private NearbyBinding binding;
    /**
     * Stays null until onMapReady, so the location callback and the response parser skip drawing
     * while it is null.
     */
    private GoogleMap map;
    private NearbyViewModel viewModel;
    /**
     * Replaced on every requestLocationUpdates call and kept so that the pending callback can be
     * removed there and in onDestroy.
     */
    private FusedLocationProviderClient locationClient;
    private LocationCallback locationCallback;
    /**
     * Rebuilt by each checkLocationSettings call and read by requestLocationUpdates, which is only
     * reached after a settings check has succeeded.
     */
    private LocationRequest locationRequest;

    /**
     * Both the toolbar back button and the system back callback leave the screen through this
     * method.
     */
    private void goBack() {
        Navigation.findNavController(requireView()).navigateUp();
    }

    /**
     * Builds a high-accuracy request with intervals taken from integer resources, then asks the
     * settings client whether the device settings meet it. The answer arrives later at
     * onLocationSettingsSuccess or onLocationSettingsFailure. Any exception thrown while building
     * is printed and dropped, for example from requireActivity when no activity is attached, and
     * the banner stays as it was.
     */
    private void checkLocationSettings() {
        try {
            locationRequest = new LocationRequest();
            //Set the priority of the request
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(getResources().getInteger(R.integer.location_update_interval));
            locationRequest.setFastestInterval(getResources().getInteger(R.integer.location_fastest_interval));
            //Next, prepare location request, get the current location settings, and check to see if the device's location settings are adequate for the location request you want.
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            builder.addLocationRequest(locationRequest);
            LocationServices.getSettingsClient(requireActivity())
                    .checkLocationSettings(builder.build())
                    .addOnSuccessListener(requireActivity(), response -> onLocationSettingsSuccess(response))
                    .addOnFailureListener(requireActivity(), e -> onLocationSettingsFailure(e));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call makes a new client and callback, after removing the previous callback. Only the
     * first fix is used, because the callback unregisters itself.
     */
    private void requestLocationUpdates() {
        // Removes the earlier callback so that a refresh tap while a fix is still pending does not
        // leave two live callbacks.
        if (locationClient != null && locationCallback != null)
            locationClient.removeLocationUpdates(locationCallback);
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity());

        // Waiting for the current location
        showStatus(new NearbyStatus(1303));

        //This flow starts as soon as location updates are returned from location request.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                //Update Location
                Location location = locationResult.getLastLocation();
                // The newest fix in the batch supplies both the marker position and the location
                // later sent to the view model.
                LatLng myLocation = new LatLng(location.getLatitude(), location.getLongitude());

                if (map != null) {
                    // Clearing first removes the previous own-position marker and any mosque
                    // markers from an earlier run, so only the current set is shown.
                    map.clear();
                    map.addMarker(new MarkerOptions()
                            .position(myLocation)
                            .title(getString(R.string.nearby_my_location)));

                    //Center the camera on the current location
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 13));
                }

                if (locationClient != null)
                    locationClient.removeLocationUpdates(this);

                // Waiting for the nearby mosques
                showStatus(new NearbyStatus(1302));

                // Fetch the mosques around this location

                viewModel.refreshNearby(location);
            }
        };

        // Without fine or coarse permission it returns after the wait status has been shown and
        // the callback built, so the banner keeps the GPS-wait message and no request is made.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Looper.myLooper is the calling thread's looper. This runs from a settings listener
        // registered on the activity, which is called on the main thread, so the callback touches
        // the map and binding on the UI thread.
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    /**
     * The refresh button is only shown once the settings are adequate, and then the one-shot
     * location request starts.
     */
    private void onLocationSettingsSuccess(LocationSettingsResponse response) {
        // The listener is tied to the activity, so it may answer after this screen has gone.
        if (getView() == null) return;
        // All location settings are satisfied. The client can initialize location requests here.
        binding.ibRefresh.setVisibility(View.VISIBLE);
        requestLocationUpdates();
    }

    private void onLocationSettingsFailure(Exception e) {
        if (getView() == null) return;
        // Only two status codes are handled. A resolvable code launches the system settings dialog
        // with request code 10103, which onLocationSettingsResult matches later. Settings that
        // cannot be changed show 1307, the enable-GPS error. Any other code leaves the banner
        // unchanged.
        int statusCode = ((ApiException) e).getStatusCode();
        switch (statusCode) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Cast to a resolvable exception.
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onLocationSettingsResult().
                    resolvable.startResolutionForResult(requireActivity(), 10103);
                } catch (IntentSender.SendIntentException sendEx) {
                    sendEx.printStackTrace();
                    // Ignore the error.
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                // Location settings are not satisfied. However, we have no way to fix the
                // settings so we won't show the dialog.
                showStatus(new NearbyStatus(1307));
                break;
        }
    }

    /**
     * The view model reports any config or network failure as null, so that case maps to 1306, the
     * load-error message.
     */
    private void onNearbyResult(NearbyResponse response) {
        if(response == null)
            showStatus(new NearbyStatus(1306));
        else handleNearbyResponse(response);
    }

    /**
     * Leaves this screen as soon as the shared enabled flag turns false.
     */
    private void onEnabledChanged(Boolean enabled) {
        if(!enabled)
            Navigation.findNavController(requireView()).navigateUp();
    }

    /**
     * The activity forwards activity results through StartViewModel, and only request code 10103
     * from the settings dialog is handled here. A result of -1, the value of Activity.RESULT_OK,
     * reruns the settings check and so restarts the location flow; any other result leaves the
     * screen.
     */
    private void onLocationSettingsResult(ActivityResultData data) {
        if(data == null) return;
        if(data.getRequestCode() == 10103){
            if(data.getResultCode() == -1) {
                binding.ibRefresh.setVisibility(View.VISIBLE);
                checkLocationSettings();
            }
            else Navigation.findNavController(requireView()).navigateUp();
        }
    }

    // Status codes: 1300 hides the alert, 1302 to 1312 show a message
    private void showStatus(NearbyStatus status) {
        // Null and 1300 both reset the banner to empty text with the default alert icon and hide
        // it. Each other listed code sets an icon (wait, error, alert or help) and a string
        // resource, then shows the banner. A code outside these values changes nothing.
        if(status == null || status.getCode() == 1300) {
            binding.tvAlert.setText("");
            binding.ivAlert.setImageResource(R.drawable.ic_alert_alert);
            binding.containerAlert.setVisibility(View.GONE);
        } else if (status.getCode() == 1303) {
            binding.ivAlert.setImageResource(R.drawable.ic_alert_wait);
            binding.containerAlert.setVisibility(View.VISIBLE);
            binding.tvAlert.setText(getString(R.string.nearby_warn_please_wait_gps));
        } else if (status.getCode() == 1302) {
            binding.ivAlert.setImageResource(R.drawable.ic_alert_wait);
            binding.containerAlert.setVisibility(View.VISIBLE);
            binding.tvAlert.setText(getString(R.string.nearby_warn_please_wait_db));
        } else if (status.getCode() == 1304) {
            binding.ivAlert.setImageResource(R.drawable.ic_alert_error);
            binding.containerAlert.setVisibility(View.VISIBLE);
            binding.tvAlert.setText(getString(R.string.nearby_error_google_service_update));
        } else if (status.getCode() == 1305) {
            binding.ivAlert.setImageResource(R.drawable.ic_alert_error);
            binding.containerAlert.setVisibility(View.VISIBLE);
            binding.tvAlert.setText(getString(R.string.nearby_error_google_service_require));
        } else if (status.getCode() == 1306) {
            binding.ivAlert.setImageResource(R.drawable.ic_alert_error);
            binding.containerAlert.setVisibility(View.VISIBLE);
            binding.tvAlert.setText(getString(R.string.nearby_error_load_db));
        } else if (status.getCode() == 1307) {
            binding.ivAlert.setImageResource(R.drawable.ic_alert_error);
            binding.containerAlert.setVisibility(View.VISIBLE);
            binding.tvAlert.setText(getString(R.string.nearby_error_enable_gps));
        } else if (status.getCode() == 1308) {
            binding.ivAlert.setImageResource(R.drawable.ic_alert_alert);
            binding.containerAlert.setVisibility(View.VISIBLE);
            binding.tvAlert.setText(getString(R.string.nearby_error_no_result));
        } else if (status.getCode() == 1309) {
            binding.ivAlert.setImageResource(R.drawable.ic_alert_help);
            binding.containerAlert.setVisibility(View.VISIBLE);
            binding.tvAlert.setText(getString(R.string.nearby_msg_go_to_mosque_google));
        } else if (status.getCode() == 1310) {
            binding.ivAlert.setImageResource(R.drawable.ic_alert_help);
            binding.containerAlert.setVisibility(View.VISIBLE);
            binding.tvAlert.setText(getString(R.string.nearby_msg_go_to_mosque_foursquare));
        } else if (status.getCode() == 1311) {
            binding.ivAlert.setImageResource(R.drawable.ic_alert_alert);
            binding.containerAlert.setVisibility(View.VISIBLE);
            binding.tvAlert.setText(getString(R.string.nearby_error_over_query_limit));
        } else if (status.getCode() == 1312) {
            binding.ivAlert.setImageResource(R.drawable.ic_alert_error);
            binding.containerAlert.setVisibility(View.VISIBLE);
            binding.tvAlert.setText(getString(R.string.nearby_error_invalid_request));
        }
    }

    /**
     * Type 1 is the Google Places body and type 2 the Foursquare body, as tagged by the view
     * model's response handlers; any other type does nothing.
     */
    private void handleNearbyResponse(NearbyResponse response) {
        NearbyStatus status;

        if (response.getType() == 1) {
            try {
                // For Google, the top-level status string decides the outcome, compared without
                // regard to case. OK adds one marker per results entry and ends on 1309;
                // ZERO_RESULTS gives 1308, OVER_QUERY_LIMIT gives 1311, and any other value gives
                // 1312.
                if (response.getData().getString("status").equalsIgnoreCase("OK")) {
                    Toast.makeText(requireActivity(), getString(R.string.nearby_warn_data_updated_successfully), Toast.LENGTH_SHORT).show();
                    JSONArray results = response.getData().getJSONArray("results");
                    for (int i = 0; i < results.length(); i++) {
                        // Markers are only added once the map exists; without a map the loop still
                        // runs and the status is still set.
                        if (map != null) {
                            JSONObject entry = (JSONObject) results.get(i);
                            JSONObject locationLoc = entry.getJSONObject("geometry").getJSONObject("location");
                            // Add a marker for this mosque to the map.
                            MarkerOptions options = new MarkerOptions();
                            options.title(entry.getString("name"));
                            options.icon(AppHelpers.getMarkerIcon(requireContext(), R.drawable.ic_large_marker_mosque, ContextCompat.getColor(requireContext(), R.color.nearby_icon_color)));
                            // JSONObject.getString turns a numeric lat or lng into its text form,
                            // and parseDouble turns that text back into a double.
                            options.position(new LatLng(Double.parseDouble(locationLoc.getString("lat")), Double.parseDouble(locationLoc.getString("lng"))));
                            map.addMarker(options);
                        }
                    }
                    status = new NearbyStatus(1309);
                } else if (response.getData().getString("status").equalsIgnoreCase("ZERO_RESULTS"))
                    status = new NearbyStatus(1308);
                else if (response.getData().getString("status").equalsIgnoreCase("OVER_QUERY_LIMIT"))
                    status = new NearbyStatus(1311);
                else status = new NearbyStatus(1312);
                showStatus(status);
            } catch (JSONException e) {
                // A missing key or a wrong type anywhere in the body lands here and shows 1306,
                // even if some markers were already added.
                e.printStackTrace();
                status = new NearbyStatus(1306);
                showStatus(status);
            }
        } else if (response.getType() == 2) {
            try {
                // For Foursquare, meta.code decides the outcome. A code of 200 adds one marker per
                // response.venues entry, then shows 1310 if there was at least one venue or 1308
                // if there were none. Otherwise an errorType of rate_limit_exceeded or
                // quota_exceeded gives 1311, and anything else gives 1312.
                JSONObject meta = response.getData().getJSONObject("meta");
                int code = meta.getInt("code");
                // Starts empty so that a missing errorType falls through to the 1312 branch.
                String errorType = "";

                if(meta.has("errorType"))
                    errorType = meta.getString("errorType");

                if (code == 200) {
                    Toast.makeText(requireActivity(), getString(R.string.nearby_warn_data_updated_successfully), Toast.LENGTH_SHORT).show();
                    JSONArray results = response.getData().getJSONObject("response").getJSONArray("venues");
                    for (int i = 0; i < results.length(); i++) {
                        if (map != null) {
                            JSONObject entry = (JSONObject) results.get(i);
                            JSONObject locationLoc = entry.getJSONObject("location");
                            // Add a marker for this mosque to the map.
                            MarkerOptions options = new MarkerOptions();
                            options.title(entry.getString("name"));
                            options.icon(AppHelpers.getMarkerIcon(requireContext(), R.drawable.ic_large_marker_mosque, ContextCompat.getColor(requireContext(), R.color.nearby_icon_color)));
                            options.position(new LatLng(Double.parseDouble(locationLoc.getString("lat")), Double.parseDouble(locationLoc.getString("lng"))));
                            map.addMarker(options);
                        }
                    }
                    status = results.length() > 0 ? new NearbyStatus(1310) : new NearbyStatus(1308);
                } else if (errorType.equalsIgnoreCase("rate_limit_exceeded") || errorType.equalsIgnoreCase("quota_exceeded"))
                    status = new NearbyStatus(1311);
                else status = new NearbyStatus(1312);
                showStatus(status);
            } catch (JSONException e) {
                e.printStackTrace();
                status = new NearbyStatus(1306);
                showStatus(status);
            }
        }
    }

    // Override Methods
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is registered with this fragment as its lifecycle owner, so it only
        // receives the back key while the fragment is started and is dropped when the fragment is
        // destroyed.
        OnBackPressedCallback backPress = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goBack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPress);
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by identity against the bound views.
        if (view == binding.ibBack) {
            goBack();
        } else if (view == binding.ibRefresh) {
            // Refresh starts again from the settings check rather than from the location request,
            // so the settings dialog can appear again if it is needed.
            checkLocationSettings();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NearbyBinding.inflate(inflater);
        binding.ibBack.setOnClickListener(this);
        binding.ibRefresh.setOnClickListener(this);
        // Starts on the places-wait message. If location permission is missing, onMapReady stops
        // early and this message stays.
        showStatus(new NearbyStatus(1302));
        // Check Google Play Services
        int playStatus = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext());
        // Only SUCCESS loads the map. An update-required result shows 1304, every other result
        // shows 1305, and no location flow starts in either case.
        if (playStatus == ConnectionResult.SUCCESS) {
            // Google Play is available and up-to-date.
            SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            //noinspection ConstantConditions
            if (fragment != null)
                fragment.getMapAsync(this);
        } else {
            showStatus(playStatus == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ? new NearbyStatus(1304) : new NearbyStatus(1305));
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers leaving before the first fix arrives. After a fix, the callback has already
        // removed itself, and an earlier one was removed when it was replaced.
        if(locationClient != null && locationCallback != null)
            locationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so its result and last location survive
        // leaving and reopening this screen, and the new observer receives the last result at
        // once.
        viewModel = new ViewModelProvider(requireActivity())
                .get(NearbyViewModel.class);
        viewModel.getResult().observe(getViewLifecycleOwner(), response -> onNearbyResult(response));

        StartViewModel startViewModel = new ViewModelProvider(requireActivity())
                .get(StartViewModel.class);
        startViewModel.getEnabled().observe(getViewLifecycleOwner(), this::onEnabledChanged);
        startViewModel.getActivityResult().observe(getViewLifecycleOwner(), this::onLocationSettingsResult);

        startViewModel.setCurrentScreen(NearbyFragment.class.getName());
    }

    // Google Maps APIs
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setCompassEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(true);

        // Customise the styling of the base map using a JSON object defined in a raw resource file.
        MapStyleOptions style = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.maps_with_labels);
        map.setMapStyle(style);
        // Check Location Permissions
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // setMyLocationEnabled needs a granted location permission, which is why the check above
        // comes first.
        map.setMyLocationEnabled(true);
        checkLocationSettings();
    }
}
