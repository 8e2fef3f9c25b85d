/*
 * Shows and edits the Quran reading preferences: which extra texts are visible, the Arabic font
 * code and the text size. onCreateView reads each value from PrefsStore and reflects it in the
 * check boxes and radio groups, then registers this fragment as the listener. After that, each
 * user change is written straight back through the two onCheckedChanged overloads. Each font
 * option previews itself by rendering the same sample verse in its own typeface. The back button
 * and the system back press both navigate up, and onViewCreated hides the bottom bar through the
 * activity-scoped StartViewModel.
 */
package com.ixravel.apps_for_moslim.ui.quran;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.QuranSettingsBinding;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.settings.StyledTypefaceSpan;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.text.NumberFormat;
import java.util.Locale;

public class QuranSettingsFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Created in onCreateView. The listener callbacks compare views against its fields, so they
     * rely on onCreateView having run first.
     */
    private QuranSettingsBinding binding;
    /**
     * Holds every setting on this screen. It is created in onCreateView, before any listener is
     * registered, so it is set whenever a callback fires.
     */
    private PrefsStore preferences;

    /**
     * Shared by the back button and the system back callback so both leave the screen the same
     * way. requireView throws if the fragment has no view at that moment.
     */
    private void navigateBack() {
        Navigation
                .findNavController(requireView())
                .navigateUp();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Enabled from creation and registered with this fragment as lifecycle owner. It therefore
        // intercepts back presses only while the fragment is started, and it is removed when the
        // fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override public void handleOnBackPressed() {
                navigateBack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Maps each check box to its visibility setting by identity, so a change from any other
     * CompoundButton is ignored.
     */
    @Override public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        if (checkBox == binding.settings.cbTafsirMuyassar) {
            preferences.setQuranVisibilityTafsirMuyassar(isChecked);
        } else if (checkBox == binding.settings.cbLanguageTransliteration) {
            preferences.setQuranVisibilityTransliteration(isChecked);
        } else if (checkBox == binding.settings.cbLanguageFrench) {
            preferences.setQuranVisibilityTransFrench(isChecked);
        } else if (checkBox == binding.settings.cbLanguageEnglish) {
            preferences.setQuranVisibilityTransEnglish(isChecked);
        }
    }

    /**
     * Stores font codes 10 to 13 and sizes 28, 24 and 20; these must match the values onCreateView
     * compares when restoring the selection. A checked id that matches no known button leaves the
     * setting unchanged, for example -1 when a group is cleared.
     */
    @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(group == binding.settings.rgChangeQuranFont) {
            if(checkedId == binding.settings.rbQuranFontMequran.getId()) {
                preferences.setQuranFont(10);
            } else if(checkedId == binding.settings.rbQuranFontQalam.getId()) {
                preferences.setQuranFont(11);
            } else if(checkedId == binding.settings.rbQuranFontUthmanTaha.getId()) {
                preferences.setQuranFont(12);
            } else if(checkedId == binding.settings.rbQuranFontArajozzor.getId()) {
                preferences.setQuranFont(13);
            }

        } else if(group == binding.settings.rgChangeQuranTextSize) {
            if(checkedId == binding.settings.rbQuranTextSizeLarge.getId()) {
                preferences.setQuranFontSize(28);
            } else if(checkedId == binding.settings.rbQuranTextSizeMedium.getId()) {
                preferences.setQuranFontSize(24);
            } else if(checkedId == binding.settings.rbQuranTextSizeSmall.getId()) {
                preferences.setQuranFontSize(20);
            }
        }
    }

    @Override public void onClick(View v) {
        if (v == binding.btnBack) {
            navigateBack();
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preferences = new PrefsStore(requireContext());
        binding = QuranSettingsBinding.inflate(inflater);
        Typeface tfNumber = Typeface.createFromAsset(requireContext().getAssets(),
                getString(R.string.font_quran_number));
        // Formats the sample verse number with the Arabic locale's digits.
        NumberFormat numberFormat = NumberFormat.getInstance(new Locale("ar"));

        binding.settings.cbTafsirMuyassar.setChecked(preferences.getQuranVisibilityTafsirMuyassar());
        binding.settings.cbLanguageTransliteration.setChecked(preferences.getQuranVisibilityTransliteration());
        binding.settings.cbLanguageFrench.setChecked(preferences.getQuranVisibilityTransFrench());
        binding.settings.cbLanguageEnglish.setChecked(preferences.getQuranVisibilityTransEnglish());

        // Only the four known codes select a button. Any other stored value leaves the font group
        // with nothing checked.
        if(preferences.getQuranFont() == 10) {
            binding.settings.rgChangeQuranFont.check(binding.settings.rbQuranFontMequran.getId());
        } else if(preferences.getQuranFont() == 11) {
            binding.settings.rgChangeQuranFont.check(binding.settings.rbQuranFontQalam.getId());
        } else if(preferences.getQuranFont() == 12) {
            binding.settings.rgChangeQuranFont.check(binding.settings.rbQuranFontUthmanTaha.getId());
        } else if(preferences.getQuranFont() == 13) {
            binding.settings.rgChangeQuranFont.check(binding.settings.rbQuranFontArajozzor.getId());
        }

        // Each radio button gets its own typeface, so every option is drawn in the font it
        // selects.
        Typeface tfMequran = Typeface.createFromAsset(requireContext().getAssets(),
                getString(R.string.font_quran_mequran));
        Typeface tfQalam = Typeface.createFromAsset(requireContext().getAssets(),
                getString(R.string.font_quran_qalam));
        Typeface tfUthmanTaha = Typeface.createFromAsset(requireContext().getAssets(),
                getString(R.string.font_quran_uthaman_taha));
        Typeface tfArajozzor = Typeface.createFromAsset(requireContext().getAssets(),
                getString(R.string.font_quran_arajozoor));

        binding.settings.rbQuranFontMequran.setTypeface(tfMequran);
        binding.settings.rbQuranFontQalam.setTypeface(tfQalam);
        binding.settings.rbQuranFontUthmanTaha.setTypeface(tfUthmanTaha);
        binding.settings.rbQuranFontArajozzor.setTypeface(tfArajozzor);

        // Builds one sample: the verse text, a space, then the verse number in Arabic-locale
        // digits between two ornate bracket characters.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(getString(R.string.baqara_aya_content_2_not_translate)).append(" ");
        ssb.append("\uFD3F");
        ssb.append(numberFormat.format(getResources().getInteger(R.integer.baqara_aya_number_2_not_translate)));
        ssb.append("\uFD3E");
        // Length of the number part, used as the span range: the digit count of the plain integer
        // plus two for the brackets. For a two-digit number this is 4, so the spans cover the last
        // four characters. This relies on the locale-formatted number having as many characters as
        // the plain one.
        int numberLength = String.valueOf(getResources().getInteger(R.integer.baqara_aya_number_2_not_translate)).length() + 2;
        // Gives only the number part the number typeface and the accent colour, on top of each
        // button's own font for the verse text.
        ssb.setSpan(new StyledTypefaceSpan("serif", tfNumber), ssb.length() - numberLength, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.settings_card_accent_color)), ssb.length() - numberLength, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same sample text goes on all four buttons, so only the typeface set above differs
        // between the previews.
        binding.settings.rbQuranFontMequran.setText(ssb, TextView.BufferType.SPANNABLE);
        binding.settings.rbQuranFontQalam.setText(ssb, TextView.BufferType.SPANNABLE);
        binding.settings.rbQuranFontUthmanTaha.setText(ssb, TextView.BufferType.SPANNABLE);
        binding.settings.rbQuranFontArajozzor.setText(ssb, TextView.BufferType.SPANNABLE);

        // As with the font, a stored size other than 28, 24 or 20 leaves no size button checked.
        if(preferences.getQuranFontSize() == 28) {
            binding.settings.rgChangeQuranTextSize.check(binding.settings.rbQuranTextSizeLarge.getId());
        } else if(preferences.getQuranFontSize() == 24) {
            binding.settings.rgChangeQuranTextSize.check(binding.settings.rbQuranTextSizeMedium.getId());
        } else if(preferences.getQuranFontSize() == 20) {
            binding.settings.rgChangeQuranTextSize.check(binding.settings.rbQuranTextSizeSmall.getId());
        }

        // Listeners are attached only after the saved states are restored above. Restoring the
        // checks therefore does not call the handlers or write the same values back to
        // preferences.
        binding.btnBack.setOnClickListener(this);
        binding.settings.rgChangeQuranFont.setOnCheckedChangeListener(this);
        binding.settings.rgChangeQuranTextSize.setOnCheckedChangeListener(this);
        binding.settings.cbTafsirMuyassar.setOnCheckedChangeListener(this);
        binding.settings.cbLanguageTransliteration.setOnCheckedChangeListener(this);
        binding.settings.cbLanguageFrench.setOnCheckedChangeListener(this);
        binding.settings.cbLanguageEnglish.setOnCheckedChangeListener(this);
        return binding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();
    }

    /**
     * Runs after onCreateView. It reports this screen to the activity-scoped StartViewModel and
     * hides the bottom bar while the settings are open.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StartViewModel viewModel = new ViewModelProvider(requireActivity()).get(StartViewModel.class);
        viewModel.setCurrentScreen(QuranSettingsFragment.class.getName());
        viewModel.setBottomBarVisible(false);
    }
}
