/*
 * Exercises the qibla and nearby screens. Before each test, the purchase is forced on, the
 * database is copied and fine location is granted. The device place is set as the GPS last known
 * location, and maps are reached through the SupportMapFragment callback. Nearby searches go to a
 * local NearbyServer on port 8089, and the alert text reports each outcome. Because Volley answers
 * off the main thread, waitForAlert keeps running the main looper until the expected message
 * shows. The purchase flag and the server are reset after each test.
 */
package com.ixravel.apps_for_moslim.ui;

import static com.ixravel.apps_for_moslim.ui.ShellTest.openTile;
import static com.ixravel.apps_for_moslim.ui.ShellTest.shown;
import static com.ixravel.apps_for_moslim.ui.ShellTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.database.DatabaseInitializer;
import com.ixravel.apps_for_moslim.ui.nearby.NearbyFragment;
import com.ixravel.apps_for_moslim.ui.qibla.QiblaFragment;

import nearby.NearbyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
    private final Application context = ApplicationProvider.getApplicationContext();
    private NearbyServer server;

    @Before
    public void payAndCopy() {
        ShellTest.forgetEarlierApplication();
        // The nearby screen stays open only while premium is on, so the purchase is forced on
        // through the billing client's static test switch.
        BillingClient.setPurchasedForTest(true);
        // The qibla screen closes without the bundled database, so the copy must succeed first.
        assertTrue(new DatabaseInitializer(context).copyDatabase());
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stop() {
        // The flag is static and would otherwise stay on for later tests.
        BillingClient.setPurchasedForTest(false);
        // A test may already have stopped and cleared the server, so only a running one is
        // stopped.
        if (server != null) {
            server.stop();
        }
    }

    private void devicePlace(double latitude, double longitude) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location place = new Location(LocationManager.GPS_PROVIDER);
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        place.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, place);
    }

    private static GoogleMap map(Fragment screen) {
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) screen.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(map::set);
        shadowOf(Looper.getMainLooper()).idle();
        return map.get();
    }


    /** Runs the main looper until the alert shows the text (Volley answers on its own threads). */
    private static void waitForAlert(View screen, String expected) throws InterruptedException {
        // Polls every 20 ms for up to 10 seconds; the final assert then reports the text actually
        // shown.
        for (long end = System.currentTimeMillis() + 10000; !expected.equals(text(screen, R.id.tv_alert)) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, text(screen, R.id.tv_alert));
    }

    @Test
    public void theQiblaShowsTheDistanceTheMarkersAndTheLine_andTheCompassTurnsTheMap() {
        // The compass needs the rotation vector sensor; without it the alert reports that no
        // orientation sensor was found, as the next test checks.
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        devicePlace(48.8566, 2.3522);
        StartActivity home = openTile(4);
        assertTrue(shown(home) instanceof QiblaFragment);
        Fragment qibla = shown(home);
        shadowOf(Looper.getMainLooper()).idle();
        View screen = qibla.requireView();
        // Non-digits are stripped from the note so only the kilometer count is left; Paris to the
        // Kaaba is about 4500 km.
        String distance = text(screen, R.id.tv_note).replaceAll("\\D", "");
        int kilometers = Integer.parseInt(distance);
        assertTrue(distance, kilometers > 4400 && kilometers < 4600);
        assertEquals(context.getString(R.string.qibla_message_calibrate), text(screen, R.id.tv_alert));
        GoogleMap map = map(qibla);
        // Expects two markers, the first titled as the Kaaba, and one geodesic line of two points.
        assertEquals(2, map.getMarkers().size());
        assertEquals(context.getString(R.string.qibla_kaaba), map.getMarkers().get(0).getTitle());
        assertEquals(2, map.getPolylines().get(0).getPoints().size());
        assertTrue(map.getPolylines().get(0).isGeodesic());
        assertEquals(context.getColor(R.color.qibla_polyline_color), map.getPolylines().get(0).getColor());
        assertTrue(map.getMapStyle().getJson().contains("labels"));

        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        float bearing = map.getCameraPosition().bearing;
        // Values 0, 0, 0.7071, 0.7071 make a quarter turn about the vertical axis, which must move
        // the camera bearing by more than one degree.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR))
                .setValues(new float[]{0f, 0f, 0.7071f, 0.7071f}).build());
        assertNotEquals(bearing, map.getCameraPosition().bearing, 1f);
    }

    @Test
    public void withoutACompassTheQiblaSaysSo() {
        devicePlace(48.8566, 2.3522);
        StartActivity home = openTile(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.qibla_error_orientation_not_found), text(shown(home).requireView(), R.id.tv_alert));
    }

    @Test
    public void nearbyMosquesComeFromGooglePlacesAsMarkersNearestFirst() throws Exception {
        // The arguments are the port, the CSV, a switch that is set to true in the Foursquare case
        // below, and the key the server accepts.
        server = new NearbyServer(8089, Path.of("stubs/server/nearby/mosques.csv"), false, NearbyServer.KEY);
        server.start();
        devicePlace(48.8566, 2.3522);
        StartActivity home = openTile(6);
        assertTrue(shown(home) instanceof NearbyFragment);
        Fragment nearby = shown(home);
        waitForAlert(nearby.requireView(), context.getString(R.string.nearby_msg_go_to_mosque_google));
        GoogleMap map = map(nearby);
        // Five markers: the device place first, then the mosques, with the nearest right after the
        // device place.
        assertEquals(5, map.getMarkers().size());
        assertEquals(context.getString(R.string.nearby_my_location), map.getMarkers().get(0).getTitle());
        assertEquals("Grande Mosquée de Paris", map.getMarkers().get(1).getTitle());
        assertNotNull(map.getMarkers().get(1).getIcon().getBitmap());
    }

    @Test
    public void nearbyStatesNoResultFarAway_noVenueWithFoursquare_andTheRefusedSearch() throws Exception {
        server = new NearbyServer(8089, Path.of("stubs/server/nearby/mosques.csv"), false, NearbyServer.KEY);
        server.start();
        // 40, -30 lies in the open Atlantic, so the search must report no result.
        devicePlace(40.0, -30.0);
        waitForAlert(shown(openTile(6)).requireView(), context.getString(R.string.nearby_error_no_result));
        // Each server is stopped before the next one binds the same port.
        server.stop();

        server = new NearbyServer(8089, Path.of("stubs/server/nearby/mosques.csv"), true, NearbyServer.KEY);
        server.start();
        // With the switch on, the far-away place still gives no result; moving the place to Makkah
        // then gives the Foursquare message.
        waitForAlert(shown(openTile(6)).requireView(), context.getString(R.string.nearby_error_no_result));
        devicePlace(21.4225, 39.8262);
        waitForAlert(shown(openTile(6)).requireView(), context.getString(R.string.nearby_msg_go_to_mosque_foursquare));
        server.stop();

        // A server expecting another key rejects the app's requests, which the screen reports as
        // an invalid request.
        server = new NearbyServer(8089, Path.of("stubs/server/nearby/mosques.csv"), false, "not-the-key");
        server.start();
        waitForAlert(shown(openTile(6)).requireView(), context.getString(R.string.nearby_error_invalid_request));
        server.stop();
        // The field is cleared so the After method does not stop this server again; the next
        // opening finds nothing on the port and shows the load error.
        server = null;
        View failed = shown(openTile(6)).requireView();
        waitForAlert(failed, context.getString(R.string.nearby_error_load_db));
        server = new NearbyServer(8089, Path.of("stubs/server/nearby/mosques.csv"), false, NearbyServer.KEY);
        server.start();
        // Refresh on the same view retries, so the screen recovers once the server is back.
        failed.findViewById(R.id.ib_refresh).performClick();
        waitForAlert(failed, context.getString(R.string.nearby_msg_go_to_mosque_google));
    }

    @Test
    public void leavingTheNearbyScreenBeforeAFixEndsEveryLocationRequest() {
        // No last known location is set, so the screen keeps waiting for a fix.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        StartActivity home = openTile(6);
        shadowOf(Looper.getMainLooper()).idle();
        shown(home).requireView().findViewById(R.id.ib_refresh).performClick();
        // Leaving must remove every location listener, including the one added by refresh.
        home.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withLocationOffTheNearbyScreenAsksToTurnItOn() {
        // Turns location off for the whole device.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        StartActivity home = openTile(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.nearby_error_enable_gps), text(shown(home).requireView(), R.id.tv_alert));
    }
}
