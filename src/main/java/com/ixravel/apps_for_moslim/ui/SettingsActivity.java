/*
 * Runs the settings screen: language, number style, Hijri day offset, Quran font, size and text
 * visibility, vibration and ad-consent status, plus rows to rate the app, copy its store link and
 * open the privacy policy. onCreate first loads every saved value from PrefsStore into the widgets
 * and only then registers this activity as listener, so restoring state never writes back or
 * restarts. The listener callbacks save changes to PrefsStore, and language and number-style
 * changes restart the activity so the new locale and digits take effect. Consent codes flow from
 * the UMP callbacks into StartViewModel, whose observed value drives updateConsentUi, which may
 * load and show the consent form.
 */
package com.ixravel.apps_for_moslim.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.ActivitySettingsBinding;
import com.ixravel.apps_for_moslim.binding.SettingsQuranBinding;
import com.ixravel.apps_for_moslim.model.ConsentStatus;
import com.ixravel.apps_for_moslim.settings.LocaleHelper;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.settings.StyledTypefaceSpan;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Inflated layout, set in onCreate and read by every handler, so no handler can run before
     * onCreate has finished.
     */
    private ActivitySettingsBinding binding;
    private PrefsStore preferences;
    /**
     * Arabic-locale or English digits, chosen once in onCreate from the number-style preference;
     * used only for the Hijri date line.
     */
    private NumberFormat numberFormat;
    /**
     * Chosen in onCreate from the saved language, then shown in the privacy row and opened or
     * copied by openPrivacyPolicy.
     */
    private String privacyUrl;
    private StartViewModel viewModel;
    /**
     * Last non-null status seen by updateConsentUi; a consent tap needs it to ask for the form
     * again, and shows the error toast while it is still null.
     */
    private ConsentStatus consentStatus;
    /**
     * Assigned in requestConsentInfoUpdate during onCreate, before any UMP callback can read it in
     * updateConsentState or onConsentFormDismissed.
     */
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;

    static {
        // Lets AppCompat widgets use vector drawables from resources on older platform versions;
        // set once when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void applyOverrideConfiguration(Configuration override) {
        // The override is rebuilt from the base context's configuration, which attachBaseContext
        // passed through LocaleHelper, keeping only the override's uiMode. The applied locale
        // therefore survives while the night-mode choice still takes effect.
        if (override != null) {
            int uiMode = override.uiMode;
            override.setTo(getBaseContext().getResources().getConfiguration());
            override.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(override);
    }

    protected void attachBaseContext(Context base) {
        // Wraps the base context with LocaleHelper's font and locale before any resource is read,
        // so every string and layout uses the saved language.
        super.attachBaseContext(LocaleHelper.applyFontAndLocale(base));
    }

    public void onBackPressed() {
        // Back always goes to StartActivity and finishes this screen, rather than returning to
        // whatever activity opened it.
        openStartActivity();
    }

    /**
     * Saves each Quran visibility checkbox and the vibration switch straight to PrefsStore; any
     * other button is ignored. onCreate's setChecked calls do not reach here because the listeners
     * are attached after them.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == this.binding.includeSettingsQuran.cbTafsirMuyassar) {
            this.preferences.setQuranVisibilityTafsirMuyassar(isChecked);
        } else if (buttonView == this.binding.includeSettingsQuran.cbLanguageTransliteration) {
            this.preferences.setQuranVisibilityTransliteration(isChecked);
        } else if (buttonView == this.binding.includeSettingsQuran.cbLanguageFrench) {
            this.preferences.setQuranVisibilityTransFrench(isChecked);
        } else if (buttonView == this.binding.includeSettingsQuran.cbLanguageEnglish) {
            this.preferences.setQuranVisibilityTransEnglish(isChecked);
        } else if (buttonView == this.binding.switchUseVibrator) {
            this.preferences.setUseVibrate(isChecked);
        }
    }

    /**
     * Dispatches first on the group that fired, then on the checked id; an id that matches no
     * known button returns without saving anything.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String language;
        if (group == this.binding.rgAdjustHijri) {
            // setAdjustHijri reports whether the stored value changed, so the date line is redrawn
            // only on a real change. Picking +1 while +1 is already stored leaves isChanged false.
            boolean isChanged = false;
            if (checkedId == this.binding.rbAdjustHijriMin2.getId()) {
                isChanged = this.preferences.setAdjustHijri(-2);
            } else if (checkedId == this.binding.rbAdjustHijriMin1.getId()) {
                isChanged = this.preferences.setAdjustHijri(-1);
            } else if (checkedId == this.binding.rbAdjustHijri0.getId()) {
                isChanged = this.preferences.setAdjustHijri(0);
            } else if (checkedId == this.binding.rbAdjustHijriPlus1.getId()) {
                isChanged = this.preferences.setAdjustHijri(1);
            } else if (checkedId == this.binding.rbAdjustHijriPlus2.getId()) {
                isChanged = this.preferences.setAdjustHijri(2);
            }
            if (isChanged) {
                updateDateDisplay();
            }
        } else if (group == this.binding.rgChangeLanguage) {
            // Each language also writes a preset for the Quran texts: Arabic shows only the
            // tafsir, English adds transliteration and English, and French adds transliteration
            // and French. The user can change these checkboxes afterwards.
            if (checkedId == this.binding.rbLanguageArabe.getId()) {
                this.preferences.setQuranVisibilityTransliteration(false);
                this.preferences.setQuranVisibilityTransFrench(false);
                this.preferences.setQuranVisibilityTransEnglish(false);
                this.preferences.setQuranVisibilityTafsirMuyassar(true);
                language = getString(R.string.lang_ar);
            } else if (checkedId == this.binding.rbLanguageEnglish.getId()) {
                this.preferences.setQuranVisibilityTransliteration(true);
                this.preferences.setQuranVisibilityTransFrench(false);
                this.preferences.setQuranVisibilityTransEnglish(true);
                this.preferences.setQuranVisibilityTafsirMuyassar(true);
                language = getString(R.string.lang_en);
            } else if (checkedId == this.binding.rbLanguageFrench.getId()) {
                this.preferences.setQuranVisibilityTransliteration(true);
                this.preferences.setQuranVisibilityTransFrench(true);
                this.preferences.setQuranVisibilityTransEnglish(false);
                this.preferences.setQuranVisibilityTafsirMuyassar(true);
                language = getString(R.string.lang_fr);
            } else {
                return;
            }
            // The locale is saved before the restart, so the new instance's attachBaseContext
            // picks it up and the screen redraws in that language.
            LocaleHelper.setAppLocale(this, language);
            restartActivity();
        } else if (group == this.binding.rgNumberFormat) {
            if (checkedId == this.binding.rbNumberFormatAr.getId()) {
                this.preferences.setUseNumberFormatArabic(true);
            } else if (checkedId == this.binding.rbNumberFormatArMa.getId()) {
                this.preferences.setUseNumberFormatArabic(false);
            } else {
                return;
            }
            // The number style is read only in onCreate, so a restart is what makes the date
            // digits switch.
            restartActivity();
        } else {
            SettingsQuranBinding settingsQuranBinding = this.binding.includeSettingsQuran;
            if (group == settingsQuranBinding.rgChangeQuranFont) {
                int font;
                if (checkedId == settingsQuranBinding.rbQuranFontMequran.getId()) {
                    // The four font buttons map to codes 10 to 13, the same codes onCreate
                    // compares against to restore the selection. Font and size changes are saved
                    // without a restart.
                    font = 10;
                } else if (checkedId == settingsQuranBinding.rbQuranFontQalam.getId()) {
                    font = 11;
                } else if (checkedId == settingsQuranBinding.rbQuranFontUthmanTaha.getId()) {
                    font = 12;
                } else if (checkedId == settingsQuranBinding.rbQuranFontArajozzor.getId()) {
                    font = 13;
                } else {
                    return;
                }
                this.preferences.setQuranFont(font);
            } else {
                if (group == settingsQuranBinding.rgChangeQuranTextSize) {
                    int size;
                    if (checkedId == settingsQuranBinding.rbQuranTextSizeLarge.getId()) {
                        // Sizes 28, 24 and 20 are stored as raw values and matched exactly in
                        // onCreate; any other stored size leaves no size button checked.
                        size = 28;
                    } else if (checkedId == settingsQuranBinding.rbQuranTextSizeMedium.getId()) {
                        size = 24;
                    } else if (checkedId == settingsQuranBinding.rbQuranTextSizeSmall.getId()) {
                        size = 20;
                    } else {
                        return;
                    }
                    this.preferences.setQuranFontSize(size);
                }
            }
        }
    }

    /**
     * Only the link-copy row and a consent tap with no known status reach the toast at the end;
     * every other branch returns early.
     */
    public void onClick(View view) {
        int toastMsg;
        if (view == this.binding.containerRateApp) {
            openRatingPage();
            return;
        } else if (view == this.binding.containerLinkApp) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied link is the Play Store page built from this package name.
            ClipData clip = ClipData.newPlainText(getString(R.string.app_name), "https://play.google.com/store/apps/details?id=" + getPackageName());
            // With no clipboard service the tap does nothing, and no toast is shown.
            if (clipboard == null) {
                return;
            }
            clipboard.setPrimaryClip(clip);
            toastMsg = R.string.msg_then_copy_successfully;
        } else if (view == this.binding.containerConsent) {
            if (this.consentStatus != null) {
                // Saving -2 marks the consent as needing an update; the view model observer then
                // passes it to updateConsentUi, which loads and shows the form again.
                this.consentStatus.setGpdr(-2);
                this.viewModel.saveConsentStatus(this.consentStatus);
                return;
            } else {
                toastMsg = R.string.settings_consent_error;
            }
        } else if (view == this.binding.containerPrivacyPolicy) {
            openPrivacyPolicy();
            return;
        } else {
            // The back icon and the start button both open StartActivity; taps on any other view
            // are ignored.
            if (view == this.binding.btnStart || view == this.binding.ibBack) {
                openStartActivity();
            }
            return;
        }
        Toast.makeText(this, getString(toastMsg), Toast.LENGTH_SHORT).show();
    }

    private void openRatingPage() {
        String storeUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
        // The only_for_samsumg_store flag switches the target from the Play Store page to the
        // Samsung store page for the same package id.
        if (getResources().getBoolean(R.bool.only_for_samsumg_store)) {
            storeUrl = "https://apps.samsung.com/appquery/appDetail.as?appId=" + getPackageName();
        }
        Uri uri = Uri.parse(storeUrl);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // These flags keep the store page out of this app's back stack and open it as its own
        // document. If no activity can handle it, a second ACTION_VIEW intent for the same URL,
        // without the flags, is started.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
        }
    }

    private void openStartActivity() {
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    /**
     * finish() runs before the restart, and the new instance is started without animation, so the
     * user sees an in-place refresh.
     */
    private void restartActivity() {
        finish();
        Intent intent = new Intent(this, SettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        this.preferences = new PrefsStore(this);
        super.onCreate(savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(StartViewModel.class);
        this.binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Always Arabic-locale digits, whatever the user picked; used only for the sample verse
        // number shown on the font buttons.
        NumberFormat numberFormatAr = NumberFormat.getInstance(new Locale("ar"));
        if (this.preferences.getUseNumberFormatArabic()) {
            this.numberFormat = NumberFormat.getInstance(new Locale("ar"));
        } else {
            this.numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
        }
        // At least two integer digits turn a Hijri day of 7 into 07, and with grouping off a
        // four-digit year prints without a separator.
        this.numberFormat.setMinimumIntegerDigits(2);
        this.numberFormat.setGroupingUsed(false);
        RadioButton radioButton;
        // A saved language that is neither Arabic nor French, including none at all, checks the
        // English button.
        if (LocaleHelper.getSavedLanguage(this).equals(getString(R.string.lang_ar))) {
            radioButton = this.binding.rbLanguageArabe;
        } else if (LocaleHelper.getSavedLanguage(this).equals(getString(R.string.lang_fr))) {
            radioButton = this.binding.rbLanguageFrench;
        } else {
            radioButton = this.binding.rbLanguageEnglish;
        }
        this.binding.rgChangeLanguage.check(radioButton.getId());
        SettingsQuranBinding settingsQuranBinding = this.binding.includeSettingsQuran;
        // A stored font code outside 10 to 13 leaves the font group with nothing checked.
        if (this.preferences.getQuranFont() == 10) {
            settingsQuranBinding.rgChangeQuranFont.check(settingsQuranBinding.rbQuranFontMequran.getId());
        } else if (this.preferences.getQuranFont() == 11) {
            settingsQuranBinding.rgChangeQuranFont.check(settingsQuranBinding.rbQuranFontQalam.getId());
        } else if (this.preferences.getQuranFont() == 12) {
            settingsQuranBinding.rgChangeQuranFont.check(settingsQuranBinding.rbQuranFontUthmanTaha.getId());
        } else if (this.preferences.getQuranFont() == 13) {
            settingsQuranBinding.rgChangeQuranFont.check(settingsQuranBinding.rbQuranFontArajozzor.getId());
        }
        // Each font button shows the same sample in its own typeface loaded from assets;
        // fontNumber styles only the verse number.
        Typeface fontMequran = Typeface.createFromAsset(getAssets(), getString(R.string.font_quran_mequran));
        Typeface fontQalam = Typeface.createFromAsset(getAssets(), getString(R.string.font_quran_qalam));
        Typeface fontUthmanTaha = Typeface.createFromAsset(getAssets(), getString(R.string.font_quran_uthaman_taha));
        Typeface fontArajozoor = Typeface.createFromAsset(getAssets(), getString(R.string.font_quran_arajozoor));
        Typeface fontNumber = Typeface.createFromAsset(getAssets(), getString(R.string.font_quran_number));
        this.binding.includeSettingsQuran.rbQuranFontMequran.setTypeface(fontMequran);
        this.binding.includeSettingsQuran.rbQuranFontQalam.setTypeface(fontQalam);
        this.binding.includeSettingsQuran.rbQuranFontUthmanTaha.setTypeface(fontUthmanTaha);
        this.binding.includeSettingsQuran.rbQuranFontArajozzor.setTypeface(fontArajozoor);
        // Sample verse followed by its number between ornate parentheses
        SpannableStringBuilder spannableAyahNumber = new SpannableStringBuilder();
        spannableAyahNumber.append(getString(R.string.baqara_aya_content_2_not_translate)).append(" ");
        spannableAyahNumber.append("\ufd3f");
        spannableAyahNumber.append(numberFormatAr.format(getResources().getInteger(R.integer.baqara_aya_number_2_not_translate)));
        spannableAyahNumber.append("\ufd3e");
        // The span length is the digit count of the plain decimal number plus the two ornate
        // brackets. For a three-digit verse number it is 5, so both spans cover the last five
        // characters: opening bracket, three digits and closing bracket.
        int strengthSize = String.valueOf(getResources().getInteger(R.integer.baqara_aya_number_2_not_translate)).length() + 2;
        // Exclusive at both ends, so text appended later does not take the style.
        spannableAyahNumber.setSpan(new StyledTypefaceSpan("serif", fontNumber), spannableAyahNumber.length() - strengthSize, spannableAyahNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableAyahNumber.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.settings_card_accent_color)), spannableAyahNumber.length() - strengthSize, spannableAyahNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same builder, spans included, is given to all four buttons; only the typeface
        // differs.
        this.binding.includeSettingsQuran.rbQuranFontMequran.setText(spannableAyahNumber, TextView.BufferType.SPANNABLE);
        this.binding.includeSettingsQuran.rbQuranFontQalam.setText(spannableAyahNumber, TextView.BufferType.SPANNABLE);
        this.binding.includeSettingsQuran.rbQuranFontUthmanTaha.setText(spannableAyahNumber, TextView.BufferType.SPANNABLE);
        this.binding.includeSettingsQuran.rbQuranFontArajozzor.setText(spannableAyahNumber, TextView.BufferType.SPANNABLE);
        this.binding.includeSettingsQuran.cbTafsirMuyassar.setChecked(this.preferences.getQuranVisibilityTafsirMuyassar());
        this.binding.includeSettingsQuran.cbLanguageTransliteration.setChecked(this.preferences.getQuranVisibilityTransliteration());
        this.binding.includeSettingsQuran.cbLanguageFrench.setChecked(this.preferences.getQuranVisibilityTransFrench());
        this.binding.includeSettingsQuran.cbLanguageEnglish.setChecked(this.preferences.getQuranVisibilityTransEnglish());
        if (this.preferences.getQuranFontSize() == 28) {
            settingsQuranBinding.rgChangeQuranTextSize.check(settingsQuranBinding.rbQuranTextSizeLarge.getId());
        } else if (this.preferences.getQuranFontSize() == 24) {
            settingsQuranBinding.rgChangeQuranTextSize.check(settingsQuranBinding.rbQuranTextSizeMedium.getId());
        } else if (this.preferences.getQuranFontSize() == 20) {
            settingsQuranBinding.rgChangeQuranTextSize.check(settingsQuranBinding.rbQuranTextSizeSmall.getId());
        }
        this.binding.switchUseVibrator.setChecked(this.preferences.getUseVibrate());
        RadioButton buttonHijri;
        // Any stored offset outside -2 to 2 falls to the default case and checks the 0 button.
        switch (this.preferences.getAdjustHijri()) {
            case -2:
                buttonHijri = this.binding.rbAdjustHijriMin2;
                break;
            case -1:
                buttonHijri = this.binding.rbAdjustHijriMin1;
                break;
            case 1:
                buttonHijri = this.binding.rbAdjustHijriPlus1;
                break;
            case 2:
                buttonHijri = this.binding.rbAdjustHijriPlus2;
                break;
            default:
                buttonHijri = this.binding.rbAdjustHijri0;
                break;
        }
        this.binding.rgAdjustHijri.check(buttonHijri.getId());
        if (this.preferences.getUseNumberFormatArabic()) {
            radioButton = this.binding.rbNumberFormatAr;
        } else {
            radioButton = this.binding.rbNumberFormatArMa;
        }
        this.binding.rgNumberFormat.check(radioButton.getId());
        // Privacy URL follows the saved language, compared ignoring case, with the English URL for
        // anything else. The label below shows the URL so it can be read without opening a
        // browser.
        if (LocaleHelper.getSavedLanguage(this).equalsIgnoreCase(getString(R.string.lang_ar))) {
            this.privacyUrl = getString(R.string.url_privacy_ar);
        } else if (LocaleHelper.getSavedLanguage(this).equalsIgnoreCase(getString(R.string.lang_fr))) {
            this.privacyUrl = getString(R.string.url_privacy_fr);
        } else {
            this.privacyUrl = getString(R.string.url_privacy);
        }
        this.binding.tvPrivacyPolicy.setText(String.format("%s\n%s : %s", getString(R.string.settings_msg_privacy_policy), getString(R.string.settings_url_app_link), this.privacyUrl));
        // The start row is shown only while getLaunchApp() returns 0, the same value for which
        // SplashActivity opens this screen instead of StartActivity.
        if (this.preferences.getLaunchApp() == 0) {
            this.binding.containerStart.setVisibility(View.VISIBLE);
        } else {
            this.binding.containerStart.setVisibility(View.GONE);
        }
        String msgRateMe = getString(R.string.settings_msg_rate_me_google);
        if (getResources().getBoolean(R.bool.only_for_samsumg_store)) {
            msgRateMe = getString(R.string.settings_msg_rate_me_samsung);
        }
        this.binding.tvRateApp.setText(msgRateMe);
        // All listeners are attached only after the check() and setChecked() calls above, so
        // restoring saved values does not save, restart the activity or redraw the date.
        this.binding.ibBack.setOnClickListener(this);
        this.binding.btnStart.setOnClickListener(this);
        this.binding.containerPrivacyPolicy.setOnClickListener(this);
        this.binding.containerLinkApp.setOnClickListener(this);
        this.binding.containerRateApp.setOnClickListener(this);
        this.binding.rgChangeLanguage.setOnCheckedChangeListener(this);
        this.binding.includeSettingsQuran.rgChangeQuranFont.setOnCheckedChangeListener(this);
        this.binding.includeSettingsQuran.rgChangeQuranTextSize.setOnCheckedChangeListener(this);
        this.binding.rgAdjustHijri.setOnCheckedChangeListener(this);
        this.binding.rgNumberFormat.setOnCheckedChangeListener(this);
        this.binding.includeSettingsQuran.cbTafsirMuyassar.setOnCheckedChangeListener(this);
        this.binding.includeSettingsQuran.cbLanguageTransliteration.setOnCheckedChangeListener(this);
        this.binding.includeSettingsQuran.cbLanguageFrench.setOnCheckedChangeListener(this);
        this.binding.includeSettingsQuran.cbLanguageEnglish.setOnCheckedChangeListener(this);
        this.binding.switchUseVibrator.setOnCheckedChangeListener(this);
        // The observer drives the consent row. requestConsentInfoUpdate then fetches a fresh
        // status whose callbacks save into the same view model value, which brings it back here.
        this.viewModel.getConsentStatus().observe(this, status -> updateConsentUi(status));
        requestConsentInfoUpdate();
        Bundle extras = getIntent().getExtras();
        // A TAG_INTENT_EXTRA of TAG_INTENT_EXTRA_SCROLL_TO_HIJRI_DATE scrolls to the Hijri
        // section. The scroll is posted so it runs after layout, when containerHijriDate has a
        // real top offset.
        if (extras != null) {
            String action = extras.getString("TAG_INTENT_EXTRA");
            if (!TextUtils.isEmpty(action)) {
                if (action.equals("TAG_INTENT_EXTRA_SCROLL_TO_HIJRI_DATE")) {
                    this.binding.nsvSettings.post(new Runnable() {
                        public void run() {
                            SettingsActivity.this.scrollToHijriDate();
                        }
                    });
                }
            }
        }
    }

    protected void onResume() {
        super.onResume();
        // Redraws the date on every resume, so a day that changed while the screen was paused
        // shows correctly.
        updateDateDisplay();
    }

    private void requestConsentInfoUpdate() {
        ConsentRequestParameters.Builder params = new ConsentRequestParameters.Builder();
        // In test mode, a debug geography and each hashed test-device id from resources are added;
        // otherwise default request parameters are used.
        if (getResources().getBoolean(R.bool.is_test_mode)) {
            String[] testDevices = getResources().getStringArray(R.array.google_test_device);
            ConsentDebugSettings.Builder debugSettings = new ConsentDebugSettings.Builder(this);
            debugSettings.setDebugGeography(1);
            for (String deviceId : testDevices) {
                debugSettings.addTestDeviceHashedId(deviceId);
            }
            params.setConsentDebugSettings(debugSettings.build());
        }
        ConsentRequestParameters consentRequest = params.build();
        this.consentInformation = UserMessagingPlatform.getConsentInformation(this);
        this.consentInformation.requestConsentInfoUpdate(this, consentRequest, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
            @Override
            public void onConsentInfoUpdateSuccess() {
                SettingsActivity.this.updateConsentState();
            }
        }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
            @Override
            public void onConsentInfoUpdateFailure(FormError formError) {
                SettingsActivity.this.onConsentInfoUpdateFailed(formError);
            }
        });
    }

    private void updateConsentState() {
        ConsentStatus consent;
        // When UMP has a form available, its status code is stored as it is. Without a form, 1 is
        // stored, which updateConsentUi labels as not required.
        if (this.consentInformation.isConsentFormAvailable()) {
            consent = new ConsentStatus();
            consent.setGpdr(this.consentInformation.getConsentStatus());
        } else {
            consent = new ConsentStatus();
            consent.setGpdr(1);
        }
        this.viewModel.saveConsentStatus(consent);
    }

    private void onConsentInfoUpdateFailed(FormError formError) {
        ConsentStatus consentStatus = new ConsentStatus();
        // -1 is the code that updateConsentUi shows as the consent error label.
        consentStatus.setGpdr(-1);
        this.viewModel.saveConsentStatus(consentStatus);
    }

    private void onConsentFormDismissed(FormError formError) {
        ConsentStatus consentStatus = new ConsentStatus();
        // After the user closes the form, the current status is read again from UMP and saved, so
        // the row refreshes through the observer. The FormError argument is not used.
        consentStatus.setGpdr(this.consentInformation.getConsentStatus());
        this.viewModel.saveConsentStatus(consentStatus);
    }

    public void loadConsentForm() {
        // The form is shown as soon as it loads, through onConsentFormLoaded; a load failure
        // stores -1, the error code.
        UserMessagingPlatform.loadConsentForm(this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
            @Override
            public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                SettingsActivity.this.onConsentFormLoaded(consentForm);
            }
        }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
            @Override
            public void onConsentFormLoadFailure(FormError formError) {
                SettingsActivity.this.onConsentFormFailed(formError);
            }
        });
    }

    private void onConsentFormLoaded(ConsentForm consentForm) {
        // Kept in a field, then shown at once; its dismiss callback feeds onConsentFormDismissed.
        this.consentForm = consentForm;
        this.consentForm.show(this, new ConsentForm.OnConsentFormDismissedListener() {
            @Override
            public void onConsentFormDismissed(FormError formError) {
                SettingsActivity.this.onConsentFormDismissed(formError);
            }
        });
    }

    private void onConsentFormFailed(FormError formError) {
        ConsentStatus consentStatus = new ConsentStatus();
        consentStatus.setGpdr(-1);
        this.viewModel.saveConsentStatus(consentStatus);
    }

    /**
     * Maps the stored code to a label and decides whether the row is clickable. Only 3 (obtained)
     * and 2 (required) make it clickable, and -2 and 2 also load the form immediately. 0 is
     * unknown, -2 updated and -1 error; 1 and any other code show not required, and null shows the
     * error label.
     */
    private void updateConsentUi(ConsentStatus status) {
        String label;
        if (status != null) {
            this.consentStatus = status;
            if (status.getGpdr() == -2 || status.getGpdr() == 2) {
                loadConsentForm();
            }
            if (status.getGpdr() != 1) {
                if (status.getGpdr() == 3) {
                    this.binding.containerConsent.setOnClickListener(this);
                    label = getString(R.string.settings_consent_type_obtained);
                } else if (status.getGpdr() == 2) {
                    this.binding.containerConsent.setOnClickListener(this);
                    label = getString(R.string.settings_consent_type_required);
                } else if (status.getGpdr() == 0) {
                    this.binding.containerConsent.setOnClickListener(null);
                    label = getString(R.string.settings_consent_type_unknown);
                } else if (status.getGpdr() == -2) {
                    this.binding.containerConsent.setOnClickListener(null);
                    label = getString(R.string.settings_consent_type_updated);
                } else if (status.getGpdr() == -1) {
                    this.binding.containerConsent.setOnClickListener(null);
                    label = getString(R.string.settings_consent_error);
                } else {
                    this.binding.containerConsent.setOnClickListener(null);
                    label = getString(R.string.settings_consent_type_not_required);
                }
            } else {
                this.binding.containerConsent.setOnClickListener(null);
                label = getString(R.string.settings_consent_type_not_required);
            }
        } else {
            this.binding.containerConsent.setOnClickListener(null);
            label = getString(R.string.settings_consent_error);
        }
        this.binding.tvConsent.setText(label);
    }

    private void scrollToHijriDate() {
        // Scrolls the NestedScrollView so the top of the Hijri date section sits at the top of the
        // viewport.
        this.binding.nsvSettings.scrollTo(0, this.binding.containerHijriDate.getTop());
    }

    /**
     * The weekday comes from the current Gregorian calendar; the day, month name and year come
     * from the Umm al-Qura calendar shifted by the stored offset. With offset +1 on Hijri day 9,
     * the day prints as 10 (as 10 in Arabic digits when that style is on). The French branch names
     * the weekday in French and the month with the English locale.
     */
    private void updateDateDisplay() {
        UmmalquraCalendar islamicCal = new UmmalquraCalendar();
        // The user's offset of -2 to +2 shifts the Hijri date by whole days.
        islamicCal.add(Calendar.DAY_OF_YEAR, this.preferences.getAdjustHijri());
        Calendar ts = Calendar.getInstance(TimeZone.getDefault());
        String dateAsString = "";
        // If any exception is thrown while building the string, the text stays empty and the date
        // view is cleared.
        try {
            if (LocaleHelper.getSavedLanguage(this).equalsIgnoreCase(getString(R.string.lang_ar))) {
                StringBuilder builder = new StringBuilder();
                builder.append(ts.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, new Locale("ar")));
                builder.append(" ");
                builder.append(this.numberFormat.format(islamicCal.get(Calendar.DAY_OF_MONTH)));
                builder.append(" ");
                builder.append(islamicCal.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale("ar")));
                builder.append(" ");
                builder.append(this.numberFormat.format(islamicCal.get(Calendar.YEAR)));
                dateAsString = builder.toString();
            } else if (LocaleHelper.getSavedLanguage(this).equalsIgnoreCase(getString(R.string.lang_fr))) {
                StringBuilder builder = new StringBuilder();
                builder.append(ts.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, new Locale("fr")));
                builder.append(" ");
                builder.append(this.numberFormat.format(islamicCal.get(Calendar.DAY_OF_MONTH)));
                builder.append(" ");
                builder.append(islamicCal.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale("en")));
                builder.append(" ");
                builder.append(this.numberFormat.format(islamicCal.get(Calendar.YEAR)));
                dateAsString = builder.toString();
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(ts.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, new Locale("en")));
                builder.append(" ");
                builder.append(this.numberFormat.format(islamicCal.get(Calendar.DAY_OF_MONTH)));
                builder.append(" ");
                builder.append(islamicCal.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale("en")));
                builder.append(" ");
                builder.append(this.numberFormat.format(islamicCal.get(Calendar.YEAR)));
                dateAsString = builder.toString();
            }
        } catch (Exception e) {
        }
        this.binding.tvDate.setText(dateAsString.toUpperCase());
    }

    /**
     * Opens the privacy URL in whatever app handles it; when none exists, the URL is copied to the
     * clipboard and the copied toast is shown instead.
     */
    private void openPrivacyPolicy() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.privacyUrl)));
        } catch (ActivityNotFoundException e) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(getString(R.string.app_name), this.privacyUrl);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, getString(R.string.msg_then_copy_successfully), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
