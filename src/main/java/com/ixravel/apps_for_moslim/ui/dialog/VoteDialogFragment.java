/*
 * Shows a rating dialog with five star buttons and a store link. Tapping the n-th button fills
 * stars 1 to n, empties the rest, and writes a matching label. The buttons are, in order, ibLike,
 * ibDislike, ibShare, ibClose and ibCopy, whatever their names suggest. Tapping the title opens
 * the app's store page and dismisses the dialog, and tapping the subtitle only dismisses it. The
 * boolean resource only_for_samsumg_store decides both the message text and which store URL is
 * used.
 */
package com.ixravel.apps_for_moslim.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.DialogVoteBinding;

import java.util.Objects;

public class VoteDialogFragment extends DialogFragment implements View.OnClickListener {
    private DialogVoteBinding binding;

    public VoteDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The window background is made transparent so only the layout's own background shows. The
        // dialog and its window must be non-null at this point, or requireNonNull throws.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // All seven clickable views share this fragment as one listener, and onClick tells them
        // apart by identity.
        binding = DialogVoteBinding.inflate(inflater);
        binding.tvTitle.setOnClickListener(this);
        binding.tvSubtitle.setOnClickListener(this);
        binding.ibLike.setOnClickListener(this);
        binding.ibDislike.setOnClickListener(this);
        binding.ibShare.setOnClickListener(this);
        binding.ibClose.setOnClickListener(this);
        binding.ibCopy.setOnClickListener(this);
        String vote_msg_google = getString(R.string.rate_me_msg_google);
        String content = vote_msg_google;
        // The resource flag swaps the default Google message for the Samsung one. The same flag
        // also decides the store URL in onClick.
        if (requireContext().getResources().getBoolean(R.bool.only_for_samsumg_store)) {
            content = getString(R.string.rate_me_msg_samsung);
        }
        // The store message is shown in tvLikeCount, and tvDislikeCount later receives the rating
        // label.
        binding.tvLikeCount.setText(content);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // The URL defaults to Google Play's web page for this package. Under the Samsung flag,
        // Samsung's app-detail URL for the same package name is used instead.
        if (view == binding.tvTitle) {
            String appPackageName = requireActivity().getPackageName(); //getPackageName() from activity
            String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
            if (requireContext().getResources().getBoolean(R.bool.only_for_samsumg_store)) {
                url = "https://apps.samsung.com/appquery/appDetail.as?appId=" + appPackageName;
            }
            Uri uri = Uri.parse(url);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // The retry sends the same URL again as a plain ACTION_VIEW without the task
                // flags. If this also finds no handler, the exception propagates.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)));
            }
            // dismiss() runs only after the store intent was started without an exception.
            dismiss();
        } else if (view == binding.tvSubtitle) {
            dismiss();
        } else if (view == binding.ibLike) {
            // First star: only ibLike is filled, and the label becomes "very bad".
            binding.ibLike.setImageResource(R.drawable.ic_dialog_vote_star);
            binding.ibDislike.setImageResource(R.drawable.ic_dialog_vote_star_border);
            binding.ibShare.setImageResource(R.drawable.ic_dialog_vote_star_border);
            binding.ibClose.setImageResource(R.drawable.ic_dialog_vote_star_border);
            binding.ibCopy.setImageResource(R.drawable.ic_dialog_vote_star_border);
            binding.tvDislikeCount.setText(R.string.rate_me_action_very_bad);
        } else if (view == binding.ibDislike) {
            // Second star: ibLike and ibDislike are filled, and the label becomes "not good".
            binding.ibLike.setImageResource(R.drawable.ic_dialog_vote_star);
            binding.ibDislike.setImageResource(R.drawable.ic_dialog_vote_star);
            binding.ibShare.setImageResource(R.drawable.ic_dialog_vote_star_border);
            binding.ibClose.setImageResource(R.drawable.ic_dialog_vote_star_border);
            binding.ibCopy.setImageResource(R.drawable.ic_dialog_vote_star_border);
            binding.tvDislikeCount.setText(R.string.rate_me_action_not_good);
        } else if (view == binding.ibShare) {
            // Third star: the first three buttons are filled. For example, tapping ibShare after
            // ibCopy empties ibClose and ibCopy again and shows "quite ok".
            binding.ibLike.setImageResource(R.drawable.ic_dialog_vote_star);
            binding.ibDislike.setImageResource(R.drawable.ic_dialog_vote_star);
            binding.ibShare.setImageResource(R.drawable.ic_dialog_vote_star);
            binding.ibClose.setImageResource(R.drawable.ic_dialog_vote_star_border);
            binding.ibCopy.setImageResource(R.drawable.ic_dialog_vote_star_border);
            binding.tvDislikeCount.setText(R.string.rate_me_action_quite_ok);
        } else if (view == binding.ibClose) {
            // Fourth star: every button except ibCopy is filled, and the label becomes "very
            // good".
            binding.ibLike.setImageResource(R.drawable.ic_dialog_vote_star);
            binding.ibDislike.setImageResource(R.drawable.ic_dialog_vote_star);
            binding.ibShare.setImageResource(R.drawable.ic_dialog_vote_star);
            binding.ibClose.setImageResource(R.drawable.ic_dialog_vote_star);
            binding.ibCopy.setImageResource(R.drawable.ic_dialog_vote_star_border);
            binding.tvDislikeCount.setText(R.string.rate_me_action_very_good);
        } else if (view == binding.ibCopy) {
            // Fifth star: all five buttons are filled, and the label becomes "excellent". The
            // rating is only shown and is not stored or sent anywhere here.
            binding.ibLike.setImageResource(R.drawable.ic_dialog_vote_star);
            binding.ibDislike.setImageResource(R.drawable.ic_dialog_vote_star);
            binding.ibShare.setImageResource(R.drawable.ic_dialog_vote_star);
            binding.ibClose.setImageResource(R.drawable.ic_dialog_vote_star);
            binding.ibCopy.setImageResource(R.drawable.ic_dialog_vote_star);
            binding.tvDislikeCount.setText(R.string.rate_me_action_excellent);
        }
    }
}
