/*
 * Shows a full-screen about dialog with a version label, a status line for each of two
 * permissions, and a tap on the version that opens the app's store listing. onCreateView inflates
 * the binding and wires the click. onViewCreated then subscribes to the two permission LiveData
 * values of the activity-scoped StartViewModel, and their observers write into that binding. The
 * store link tries the market: scheme first and falls back to the Google Play web page when no
 * activity handles it.
 */
package com.ixravel.apps_for_moslim.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.DialogAboutBinding;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

public class AboutDialogFragment extends DialogFragment implements View.OnClickListener {
    private DialogAboutBinding binding;

    public AboutDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, so it belongs in onCreate
        // rather than onCreateView. STYLE_NO_FRAME with a full-screen, no-title theme makes the
        // dialog cover the whole screen.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogAboutBinding.inflate(inflater);
        // version
        binding.tvVersion.setText(String.format("Version %s", "26.26"));
        // A tap on the version opens the store page.
        binding.tvVersion.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to the activity, so this is the same StartViewModel instance
        // other screens of the activity use, and the statuses shown are the ones they set.
        StartViewModel mSharedStart = new ViewModelProvider(requireActivity()).get(StartViewModel.class);
        // The observers are bound to the view lifecycle, so they stop once the view and its
        // binding are destroyed.
        mSharedStart.getFirstPermissionStatus().observe(getViewLifecycleOwner(),
                isFirstGranted -> updateFirstPermissionStatus(isFirstGranted));
        mSharedStart.getSecondPermissionStatus().observe(getViewLifecycleOwner(),
                isSecondGranted -> updateSecondPermissionStatus(isSecondGranted));
    }

    /**
     * The Boolean is unboxed by the negation, so the LiveData must carry non-null values.
     */
    private void updateFirstPermissionStatus(Boolean isFirstGranted) {
        if (!isFirstGranted) {
            binding.tvPermissionLocation.setText(getString(R.string.about_msg_permission_ungranted));
        } else {
            binding.tvPermissionLocation.setText(getString(R.string.about_msg_permission_granted));
        }
    }

    private void updateSecondPermissionStatus(Boolean isSecondGranted) {
        if (!isSecondGranted) {
            binding.tvPermissionStorage.setText(getString(R.string.about_msg_permission_ungranted));
        } else {
            binding.tvPermissionStorage.setText(getString(R.string.about_msg_permission_granted));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the version label is registered with this listener, so every other view is ignored.
        if (v == binding.tvVersion) {
            Uri uri = Uri.parse("market://details?id=" + requireActivity().getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store screen off the back stack. NEW_DOCUMENT together with
            // MULTIPLE_TASK opens it as a separate task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // This fallback is reached only when no installed app handles market: URIs. It
                // uses a browser URL for the same package name.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName())));
            }
        }
    }
}
