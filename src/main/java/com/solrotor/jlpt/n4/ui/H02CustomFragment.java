/*
 * Builds a custom-selection screen from the shared, activity-scoped SharedViewModel. Two
 * checkboxes mirror its checkBoxAState and checkBoxBState LiveData, and two two-column grids show
 * its level-1 and level-2 lists through TypeAdapter and YmItemAdapter. Checkbox and button clicks
 * go to listeners that receive this fragment, while observers bound to the view lifecycle react to
 * both checkbox states and to resultLiveData. Because the checkboxes are first set from the
 * current LiveData values, a re-created view shows the earlier choices.
 */
package com.solrotor.jlpt.n4.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentH02CustomBinding;
import callbacks.LevelListsObserver;
import app.handlers.CustomSetTestListPopupOrRewindStepClickListener;
import app.handlers.CheckBoxObserver;
import app.handlers.RewindSelectAllAnswerOrLinkClickListener;
import app.handlers.ForwardSelectAllOrScriptColorClickListener;
import app.handlers.TypeAdapter;
import app.handlers.YmItemAdapter;
import observers.TypeCheckObserver;
import app.viewmodel.SharedViewModel;

public final class H02CustomFragment extends Fragment {

    public SharedViewModel viewModel;
    public FragmentH02CustomBinding binding;
    public TypeAdapter typeAdapter;
    public YmItemAdapter ymAdapter;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentH02CustomBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);

        viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        // Both observers are registered before the checkboxes are set, and they are removed
        // automatically when the view is destroyed.
        viewModel.selectAllTypeLiveData.observe(getViewLifecycleOwner(), new TypeCheckObserver(this));
        viewModel.selectAllYmLiveData.observe(getViewLifecycleOwner(), new CheckBoxObserver(this));

        // Resume CheckBox states
        binding.checkBoxA.setChecked(viewModel.selectAllTypeLiveData.getValue());
        binding.checkBoxB.setChecked(viewModel.selectAllYmLiveData.getValue());

        typeAdapter = new TypeAdapter(viewModel);
        // The list field is assigned directly and the adapter refreshed before it is attached, so
        // the first layout already uses the view model's level-1 list.
        typeAdapter.items = viewModel.getLevel1List();
        typeAdapter.notifyDataSetChanged();

        ymAdapter = new YmItemAdapter(viewModel);
        // This is the same pattern for the second grid, fed from the level-2 list.
        ymAdapter.items = viewModel.getLevel2List();
        ymAdapter.notifyDataSetChanged();

        RecyclerView typeRecyclerView = binding.typeRecyclerView;
        typeRecyclerView.setAdapter(typeAdapter);
        // Both grids use a span count of 2, so items fill two columns per row.
        typeRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));

        RecyclerView ymRecyclerView = binding.ymRecyclerView;
        ymRecyclerView.setAdapter(ymAdapter);
        ymRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));

        // Click listeners are added after the initial setChecked calls, so restoring the saved
        // state does not go through them.
        binding.checkBoxA.setOnClickListener(new RewindSelectAllAnswerOrLinkClickListener(this, 1));
        binding.checkBoxB.setOnClickListener(new ForwardSelectAllOrScriptColorClickListener(this, 1));
        binding.button.setOnClickListener(new CustomSetTestListPopupOrRewindStepClickListener(this, 0));

        // Like the checkbox observers, this one follows the view lifecycle rather than the
        // fragment's.
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(), new LevelListsObserver(this, 4));

        // Return the root view
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is released; the adapters and view model stay referenced until the
        // fragment itself is gone.
        binding = null;
    }

}
