/*
 * Builds the main test-list screen from the activity-scoped SharedViewModel. Four cards get click
 * listeners that each receive this fragment and an int, and tests appear in a vertical
 * RecyclerView whose adapter uses the child FragmentManager. Both LiveData observers are tied to
 * the view lifecycle owner, so they stop when the view is destroyed. The n1 card's visibility
 * follows the view model's empty-state flags: it is set once on creation and can be changed later
 * through the public updateEmptyState.
 */
package com.solrotor.jlpt.n4.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentH01TestListBinding;
import app.handlers.LoopLinkAnswerOrSpeedClickListener;
import app.handlers.PlayPauseLinkAnswerOrLoopClickListener;
import app.handlers.SpeedLinkOrAnswerClickListener;
import app.handlers.LinkAnswerOrSpeedClickListener;
import app.handlers.TestListAdapter;
import observers.TestListObserver;
import observers.TestListItemsObserver;
import app.viewmodel.SharedViewModel;

public final class H01TestListFragment extends Fragment {

    public FragmentH01TestListBinding binding;
    public SharedViewModel viewModel;

    public TestListAdapter adapter;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentH01TestListBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);

        viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        // Initialize the adapter with the child FragmentManager
        adapter = new TestListAdapter(viewModel, getChildFragmentManager());

        // Using the view lifecycle owner rather than the fragment means a re-created view does not
        // leave an observer attached to the old one.
        viewModel.getNavLiveData().observe(getViewLifecycleOwner(), new TestListItemsObserver(this, 3));

        binding.n5CardView.setOnClickListener(new SpeedLinkOrAnswerClickListener(this, 1));
        binding.n3CardView.setOnClickListener(new LinkAnswerOrSpeedClickListener(this, 0));
        binding.n2CardView.setOnClickListener(new LoopLinkAnswerOrSpeedClickListener(this, 1));
        binding.moreAppsCardView.setOnClickListener(new PlayPauseLinkAnswerOrLoopClickListener(this, 1));

        RecyclerView recyclerView = binding.testListRecyclerView;
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));

        viewModel.isFreeLiveData.observe(getViewLifecycleOwner(), new TestListObserver(this));
        // If either flag is true the n1 card is hidden; only when both are false is it shown.
        updateEmptyState(viewModel.k1Purchased || viewModel.k3Purchased);

        return binding.getRoot();
    }

    /**
     * This must run only while the view exists, because binding is null after onDestroyView and
     * any call then would throw a NullPointerException.
     */
    public final void updateEmptyState(boolean show) {

        // The banner is always hidden; the n1 card only when show is set
        binding.includedBanner.adView.setVisibility(View.GONE);

        if (show) {

            binding.n1CardView.setVisibility(View.GONE);

        } else {

            binding.n1CardView.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding here is why updateEmptyState has to stay within the view's
        // lifetime.
        binding = null;
    }

}
