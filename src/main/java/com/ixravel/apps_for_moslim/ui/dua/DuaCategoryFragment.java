/*
 * Lists dua categories in a grid whose items can be reordered by dragging. The category order is
 * restored from a comma-separated list of ids kept in PrefsStore. Categories come from the
 * activity-scoped DuaViewModel. Tapping a category stores it as the selection, has the view model
 * rebuild the dua list with counters, and then navigates to DuaFragment, which reads the same view
 * model. The back button and the system back press both navigate up.
 */
package com.ixravel.apps_for_moslim.ui.dua;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.ixravel.apps_for_moslim.R;
import com.ixravel.apps_for_moslim.adapters.recycler.dua.DuaCategoryAdapter;
import com.ixravel.apps_for_moslim.binding.DuaCategoryBinding;
import com.ixravel.apps_for_moslim.model.DuaCategory;
import com.ixravel.apps_for_moslim.settings.PrefsStore;
import com.ixravel.apps_for_moslim.settings.ReorderCallback;
import com.ixravel.apps_for_moslim.ui.start.StartViewModel;

import java.util.Collections;
import java.util.List;

public class DuaCategoryFragment extends Fragment implements DuaCategoryAdapter.OnCategoryClickListener,
        View.OnClickListener {
    private DuaCategoryBinding binding;
    private DuaViewModel viewModel;
    private DuaCategoryAdapter adapter;
    private PrefsStore preferences;


    public DuaCategoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // preferences must exist before onViewCreated, because the categories observer calls
        // applyCategoryOrder, which reads it.
        preferences = new PrefsStore(requireContext());
        binding = DuaCategoryBinding.inflate(inflater);
        binding.ibBack.setOnClickListener(this);
        adapter = new DuaCategoryAdapter(getContext());
        adapter.setOnCategoryClickListener(this);
        binding.rvCategories.setHasFixedSize(true);
        binding.rvCategories.setAdapter(adapter);
        // The column count comes from integer resources, and the is_large flag chooses between
        // them.
        if (getResources().getBoolean(R.bool.is_large)) {
            binding.rvCategories.setLayoutManager(new GridLayoutManager(getContext(),
                    getResources().getInteger(R.integer.number_of_columns_categories_adkar_in_large_device)));
        } else {
            binding.rvCategories.setLayoutManager(new GridLayoutManager(getContext(),
                    getResources().getInteger(R.integer.number_of_columns_categories_adkar)));
        }
        // Drag gestures on the grid are handled by ReorderCallback, which acts on the adapter.
        ReorderCallback callback = new ReorderCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.rvCategories);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is enabled from the start. Registering it with this fragment as owner
        // removes it when the fragment is destroyed, so system back here always navigates up.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StartViewModel mSharedStart = new ViewModelProvider(requireActivity()).get(StartViewModel.class);
        // Records this screen's class name as the current screen in the shared StartViewModel.
        mSharedStart.setCurrentScreen(DuaCategoryFragment.class.getName());
        // assign shared view model
        viewModel = new ViewModelProvider(requireActivity()).get(DuaViewModel.class);
        viewModel.categories().observe(getViewLifecycleOwner(), categories -> applyCategoryOrder(categories));
    }

    private void navigateBack() {
        NavController navController = Navigation.findNavController(requireView());
        navController.navigateUp();
    }

    /**
     * Each category whose id appears in the saved list gets that id's index as its position, and
     * the list is then sorted by DuaCategory's natural order. For example, with a saved value of
     * "3,1,2", id 3 gets position 0, id 1 position 1 and id 2 position 2. Categories missing from
     * the list keep their current position. When nothing is saved, the list is shown as delivered.
     * Positions are set on the same objects the view model holds.
     */
    private void applyCategoryOrder(List<DuaCategory> categories) {
        if (!TextUtils.isEmpty(preferences.getPositionDuaCategories())) {
            String[] positions = preferences.getPositionDuaCategories().split(",");
            for (int i = 0; i < categories.size(); i++) {
                for (int j = 0; j < positions.length; j++) {
                    // Ids are compared as strings. If an id appears twice in the saved list, its
                    // last index wins.
                    if (positions[j].equals(String.valueOf(categories.get(i).getId()))) {
                        categories.get(i).setPosition(j);
                    }
                }
            }
            Collections.sort(categories);
        }
        adapter.setCategories(categories);
    }


    @Override
    public void onCategoryClick(View view, DuaCategory category) {
        if (category == null) return;
        // The selection and the dua list are both set before navigating. Because both LiveData
        // values already hold data when DuaFragment subscribes, its observers fire right away.
        viewModel.selectCategory(category);
        viewModel.updateDuaCounts(category);
        NavController navController = Navigation.findNavController(view);
        navController.navigate(DuaNavigations.toDuaFragmentAction());
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ibBack) {
            navigateBack();
        }
    }
}
