/*
 * Shows a two-level list in one RecyclerView. First it lists the categories from the
 * audio_categories array; after a tap it lists that category's clips, each built from matching
 * title and file arrays. Which level is showing is held only in shownClips, which is null while
 * the categories show. Back, from the button or the system, reads it to choose between returning
 * to the categories and leaving the screen. Tapping a clip hands the whole shown list and its
 * position to the activity-scoped AudioViewModel, so the player can later step through the same
 * category.
 */
package com.ixravel.apps_for_moslim.ui.audio;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.binding.AudioItemBinding;
import com.ixravel.apps_for_moslim.binding.FragmentAudioBinding;
import com.ixravel.apps_for_moslim.binding.ItemAudioCategoryBinding;
import com.ixravel.apps_for_moslim.model.AudioItem;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the audio the app bundles by category; a category lists its clips, and a chosen clip
 * plays in StartActivity's player bar.
 */
public class AudioFragment extends Fragment {
    private FragmentAudioBinding binding;
    private AudioViewModel player;
    /**
     * Category names; index i here matches entry i of the titles and files typed arrays that clips
     * reads.
     */
    private String[] categories;
    /**
     * Null while the categories show, else the clips of the open category; navigateBack and the
     * clip adapter both read it.
     */
    private List<AudioItem> shownClips;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is tied to this fragment's lifecycle, so it is enabled only while the
        // fragment is started and is removed when it is destroyed; it lets an open category close
        // before the screen is left.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAudioBinding.inflate(inflater, null, false);
        binding.backButton.setOnClickListener(v -> navigateBack());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Must be read before showCategories, whose adapter counts and labels its rows from this
        // array.
        categories = getResources().getStringArray(R.array.audio_categories);
        showCategories();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StartViewModel startViewModel = new ViewModelProvider(requireActivity()).get(StartViewModel.class);
        startViewModel.setCurrentScreen(AudioFragment.class.getName());
        startViewModel.setBottomBarVisible(true);
        // The activity's store gives every caller the same player, so playback goes on after this
        // fragment is gone.
        player = new ViewModelProvider(requireActivity()).get(AudioViewModel.class);
    }

    /** The clips of a category, from its titles and files arrays. */
    private List<AudioItem> clips(int category) {
        Resources resources = getResources();
        TypedArray titles = resources.obtainTypedArray(R.array.audio_category_titles);
        TypedArray files = resources.obtainTypedArray(R.array.audio_category_files);
        // Each entry of the two typed arrays is itself the id of a string-array resource, so the
        // category index must exist in both.
        String[] clipTitles = resources.getStringArray(titles.getResourceId(category, 0));
        String[] clipFiles = resources.getStringArray(files.getResourceId(category, 0));
        // The typed arrays are recycled once the ids are read; the string arrays already fetched
        // stay usable.
        titles.recycle();
        files.recycle();
        List<AudioItem> clips = new ArrayList<>();
        // The loop length comes from the files array, so titles needs at least as many entries: a
        // category with 3 files pairs titles 0..2 with files 0..2, and every clip carries the
        // category's name.
        for (int i = 0; i < clipFiles.length; i++) {
            clips.add(new AudioItem(clipTitles[i], categories[category], clipFiles[i]));
        }
        return clips;
    }

    private void showCategories() {
        // Clearing this marks the category level, which navigateBack checks.
        shownClips = null;
        binding.titleText.setText(R.string.main_action_audio);
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ItemAudioCategoryBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The row was inflated through its binding class, so the binding can be fetched
                // back from the view instead of being kept in a holder.
                ItemAudioCategoryBinding row = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
                row.tvTitle.setText(categories[position]);
                // Rebuilds the category's clip list from both resource arrays on every bind, only
                // to take its size.
                row.tvCount.setText(String.valueOf(clips(position).size()));
                // The adapter position equals the category index into categories.
                row.card.setOnClickListener(v -> showClips(position));
            }

            @Override
            public int getItemCount() {
                return categories.length;
            }
        });
    }

    private void showClips(int category) {
        // Set before the adapter so that getItemCount and the binds see the new list.
        shownClips = clips(category);
        binding.titleText.setText(categories[category]);
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(AudioItemBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                AudioItemBinding row = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
                row.primaryText.setText(shownClips.get(position).getTitle());
                row.secondaryText.setText(shownClips.get(position).getCategory());
                // The same shownClips list goes to the player, so next and previous walk this
                // category in shown order; the card and its button both start the same clip.
                View.OnClickListener play = v -> player.play(shownClips, position);
                row.cardView.setOnClickListener(play);
                row.button.setOnClickListener(play);
            }

            @Override
            public int getItemCount() {
                return shownClips.size();
            }
        });
    }

    /** From a category's clips back to the categories, and from there out of the screen. */
    private void navigateBack() {
        // Non-null means a category is open, so back returns to the categories instead of leaving.
        if (shownClips != null) {
            showCategories();
        } else {
            Navigation.findNavController(requireView()).navigateUp();
        }
    }
}
