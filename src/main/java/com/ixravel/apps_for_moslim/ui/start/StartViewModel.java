/*
 * Holds the activity-wide state as LiveData that StartActivity and its screens read and write.
 * Each getter hands out its MutableLiveData as read-only LiveData, and each setter pushes a value
 * with setValue, which LiveData accepts only on the main thread. The premium flag and the database
 * flag are read from the billing client and the database initializer when the model is built; the
 * other fields start at a default or empty until a screen sets them. Some getters share one field,
 * so a value written through one getter's field reaches the observers of another getter.
 */
package com.ixravel.apps_for_moslim.ui.start;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.ixravel.apps_for_moslim.database.DatabaseInitializer;
import com.ixravel.apps_for_moslim.model.ActivityResultData;
import com.ixravel.apps_for_moslim.model.ConsentStatus;

/**
 * Activity-scoped state that the screens share with StartActivity: the current screen, the footer
 * and ads, permissions, activity results, premium and the paywall, and the consent status.
 */
public class StartViewModel extends AndroidViewModel {
    /** The store's product that unlocks the premium tiles. */
    public static final String PREMIUM_PRODUCT = "premium";

    /**
     * Kept for the model's lifetime so purchasePremium can launch the purchase and then read the
     * result back from the same client.
     */
    private final BillingClient billingClient;
    private final MutableLiveData<String> currentScreen = new MutableLiveData<>();
    /**
     * The footer and ads start shown, and the paywall, permission and screenshot flags start
     * false. Fields built without a value hold null until they are set, so their observers receive
     * nothing before the first set.
     */
    private final MutableLiveData<Boolean> bottomBarVisible = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> showAds = new MutableLiveData<>(true);
    private final MutableLiveData<Integer> selectedPrayer = new MutableLiveData<>();
    private final MutableLiveData<Boolean> premium = new MutableLiveData<>();
    private final MutableLiveData<Boolean> paywall = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> locationChanged = new MutableLiveData<>();
    private final MutableLiveData<Boolean> locationPermission = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> storagePermission = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> screenshotRequested = new MutableLiveData<>(false);
    private final MutableLiveData<ActivityResultData> activityResult = new MutableLiveData<>();
    private final MutableLiveData<ConsentStatus> consentStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> databaseReady = new MutableLiveData<>();

    /**
     * The constructor calls setValue, so the model has to be created on the main thread. Premium
     * and the database flag are read once here, and nothing in this class updates the database
     * flag later.
     */
    public StartViewModel(@NonNull Application application) {
        super(application);
        billingClient = new BillingClient(application);
        premium.setValue(billingClient.isPurchased(PREMIUM_PRODUCT));
        databaseReady.setValue(new DatabaseInitializer(application).isDatabaseCopied());
    }

    public void setCurrentScreen(String screen) {
        currentScreen.setValue(screen);
    }

    public LiveData<Boolean> getBottomBarVisible() {
        return bottomBarVisible;
    }

    public void setBottomBarVisible(boolean visible) {
        bottomBarVisible.setValue(visible);
    }

    public LiveData<Boolean> getShowAds() {
        return showAds;
    }

    public void setShowAds(boolean show) {
        showAds.setValue(show);
    }

    public void setSelectedPrayer(Integer prayer) {
        selectedPrayer.setValue(prayer);
    }

    /** Clears the prayer state before the home opens another screen. */
    public void reset() {
        // Only the selected prayer is cleared; the footer, ads, paywall and every other flag keep
        // their values.
        selectedPrayer.setValue(null);
    }

    public LiveData<Boolean> getPremium() {
        return premium;
    }

    /** The nearby screen stays open while its premium tile is enabled. */
    public LiveData<Boolean> getEnabled() {
        // This is the same LiveData as getPremium, so the nearby screen sees every premium change,
        // including the one made by purchasePremium.
        return premium;
    }

    public LiveData<Boolean> getPaywall() {
        return paywall;
    }

    public void showPaywall(boolean show) {
        paywall.setValue(show);
    }

    /**
     * Asks the store for the premium product; the answer is read back from the store, so premium
     * follows what was really bought.
     */
    public boolean purchasePremium(android.app.Activity activity) {
        // The launch result is kept first, and premium is then re-read whatever that result was,
        // so a flow that fails to launch still leaves premium at the store's current answer. The
        // caller gets the launch result, not the premium value.
        boolean bought = billingClient.launchBillingFlow(activity, PREMIUM_PRODUCT);
        premium.setValue(billingClient.isPurchased(PREMIUM_PRODUCT));
        return bought;
    }

    public LiveData<Boolean> getLocationChanged() {
        return locationChanged;
    }

    public void setLocationChanged(boolean changed) {
        locationChanged.setValue(changed);
    }

    /** Location permission, shown first in the about dialog. */
    public LiveData<Boolean> getFirstPermissionStatus() {
        return locationPermission;
    }

    /** Storage permission, shown second in the about dialog. */
    public LiveData<Boolean> getSecondPermissionStatus() {
        return storagePermission;
    }

    /** Pictures may be taken once storage may be written. */
    public LiveData<Boolean> getScreenshotAllowed() {
        // This is the same field as the second permission status, so calling setPermissions with
        // storage true also allows screenshots.
        return storagePermission;
    }

    /**
     * Location is written before storage, and setValue notifies active observers at once, so
     * observers of the two fields are told in that order.
     */
    public void setPermissions(boolean location, boolean storage) {
        locationPermission.setValue(location);
        storagePermission.setValue(storage);
    }

    public LiveData<Boolean> getScreenshotRequested() {
        return screenshotRequested;
    }

    public void requestScreenshot(boolean requested) {
        screenshotRequested.setValue(requested);
    }

    /** Whether the bundled database is in place; the qibla screen closes without it. */
    public LiveData<Boolean> getDatabaseReady() {
        return databaseReady;
    }

    public LiveData<ActivityResultData> getActivityResult() {
        return activityResult;
    }

    public void setActivityResult(ActivityResultData result) {
        // LiveData keeps the last result and hands it to any observer that starts observing later,
        // so a screen attached after the result arrived still receives it.
        activityResult.setValue(result);
    }

    public LiveData<ConsentStatus> getConsentStatus() {
        return consentStatus;
    }

    public void saveConsentStatus(ConsentStatus status) {
        consentStatus.setValue(status);
    }
}
