/*
 * Turns a device location into a nearby-mosque JSON response for the nearby screen and publishes
 * it through a LiveData. refreshNearby first downloads a JSON config from a resource URL.
 * fetchNearbyMosques then reads API keys and a provider flag from that config and sends either a
 * Foursquare or a Google Places query through the app-wide request queue. A successful response is
 * wrapped in a NearbyResponse tagged 2 for Foursquare or 1 for Google, and each error handler sets
 * null. getResult has to be called before refreshNearby, because getResult is what creates the
 * LiveData.
 */
package com.ixravel.apps_for_moslim.ui.nearby;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.application.MainApplication;
import com.ixravel.apps_for_moslim.model.NearbyResponse;
import com.ixravel.apps_for_moslim.settings.LocaleHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class NearbyViewModel extends AndroidViewModel {
    /**
     * These fields are static, so the values from the latest config are shared by every instance
     * and are overwritten on each fetch.
     */
    private static boolean useFoursquare;
    private static String foursquareKey;
    private static String foursquareClientId;
    private static String foursquareVersion;
    private static String googlePlacesKey;
    private final Context appContext;
    /**
     * Created lazily by getResult.
     */
    private MutableLiveData<NearbyResponse> result;
    /**
     * Position of the last accepted refresh, which new fixes are compared against to skip repeat
     * fetches.
     */
    private Location lastLocation;

    /**
     * Constructor of {@link NearbyViewModel}
     *
     * @param application The application context
     */
    public NearbyViewModel(Application application) {
        super(application);
        appContext = getApplication().getApplicationContext();
    }

    private void onFoursquareResponse(JSONObject response) {
        result.setValue(new NearbyResponse(response, 2));
    }
    private void onFoursquareError(VolleyError error) {
        result.setValue(null);
    }

    private void onGoogleResponse(JSONObject response) {
        result.setValue(new NearbyResponse(response, 1));
    }
    private void onGoogleError(VolleyError error) {
        result.setValue(null);
    }

    /**
     * A required key that is missing throws JSONException and sets null. A key that is present but
     * empty makes the method return silently, so result is not updated and the screen keeps its
     * places-wait message.
     */
    private void fetchNearbyMosques(Location location, JSONObject config) {
        JsonObjectRequest request;
        try {
            googlePlacesKey = config.getString("key_gcp_places_api");
            foursquareKey = config.getString("key_foursquare");
            foursquareClientId = config.getString("client_foursquare");
            foursquareVersion = config.getString("version_foursquare");

            useFoursquare = config.getBoolean("use_only_foursquare");

            if(useFoursquare) {
                if (foursquareClientId == null || foursquareClientId.equals(""))
                    return;
                if (foursquareKey == null || foursquareKey.equals(""))
                    return;
                if (foursquareVersion == null || foursquareVersion.equals(""))
                    return;
                // The Foursquare query sends ll=lat,lng, query=mosque and radius=10000, together
                // with the client id, key and version taken from the config.
                String url = appContext.getString(R.string.url_nearby_foursquare) + "ll=" + location.getLatitude() + "," + location.getLongitude() +
                        "&client_id=" + foursquareClientId + "&client_secret=" + foursquareKey + "&query=mosque&v=" + foursquareVersion + "&radius=10000";
                // Method 0 is Volley's GET, the same value as the Request.Method.GET used in
                // refreshNearby.
                request = new JsonObjectRequest(
                        0,
                        url,
                        null,
                        this::onFoursquareResponse,
                        this::onFoursquareError);
                MainApplication.getInstance().addToRequestQueue(request);
            } else {
                if (googlePlacesKey == null || googlePlacesKey.equals(""))
                    return;
                // The Google query ranks results by distance with type=mosque, adds language=ar
                // only when the saved language equals the lang_ar string, and appends the key
                // last.
                StringBuilder url = new StringBuilder(appContext.getString(R.string.url_nearby_google_places));
                url.append("location=").append(location.getLatitude()).append(",").append(location.getLongitude());
                url.append("&rankby=distance");
                url.append("&type=mosque");
                if (LocaleHelper.getSavedLanguage(appContext).equalsIgnoreCase(appContext.getString(R.string.lang_ar)))
                    url.append("&language=ar");
                url.append("&key=").append(googlePlacesKey);
                request = new JsonObjectRequest(
                        0,
                        url.toString(),
                        null,
                        this::onGoogleResponse,
                        this::onGoogleError);
                MainApplication.getInstance().addToRequestQueue(request);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result.setValue(null);
        }
    }
    /**
     * A config download failure is reported as null, the same as a failure of the places request.
     */
    private void onConfigError(VolleyError error) {
        result.setValue(null);
    }

    LiveData<NearbyResponse> getResult() {
        if (result == null)
            result = new MutableLiveData<>();
        return result;
    }

    /**
     * Fetches again when there is no previous location, when the new fix is more than 10 m from it
     * after rounding, or when the last result was null. For example, a move of 8.4 m rounds to 8
     * and reuses the result, while 10.6 m rounds to 11 and fetches again. Because this reads
     * result directly, getResult must have been called first.
     */
    void refreshNearby(Location location) {
        // Get latest mosques list based on selected location
        int mosqueDistance = lastLocation != null ? Math.round(location.distanceTo(lastLocation)) : 0;
        // Roughly 10 meter distance change
        if (lastLocation == null || mosqueDistance > 10 || result.getValue() == null) {
            // Set before the request completes. After a failed fetch, a fix within 10 m asks
            // again.
            lastLocation = location;
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    appContext.getResources().getString(R.string.url_json_nearby),
                    null,
                    config -> fetchNearbyMosques(location, config),
                    this::onConfigError);
            MainApplication.getInstance().addToRequestQueue(request);
        } else {
            // Setting the same value again still notifies observers. The fragment cleared the map
            // when the new fix arrived, so this redraws the markers and the status.
            result.setValue(result.getValue());
        }
    }
}
