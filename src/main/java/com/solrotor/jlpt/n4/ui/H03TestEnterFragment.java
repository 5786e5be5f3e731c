/*
 * Shows the test entry screen and attaches click listeners to its three cards and its icon. The
 * cards' listeners receive the activity-scoped SharedViewModel, while the icon's listener receives
 * this fragment. Each listener is built with a numeric argument of its own.
 */
package com.solrotor.jlpt.n4.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solrotor.jlpt.n4.R;

import app.binding.H03TestBaseBinding;

import app.handlers.TabInfoSpeedOrRewindStepClickListener;
import app.handlers.CustomSetTestListPopupOrRewindStepClickListener;
import app.handlers.ShopCloseTabTestStartLoopOrForwardStepClickListener;
import app.handlers.TabTestStartPopupOrRewindStepClickListener;

import app.viewmodel.SharedViewModel;

public final class H03TestEnterFragment extends Fragment {
    public H03TestBaseBinding binding;

    public H03TestEnterFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_h03_test_enter, container, false);

        // Activity scope means these listeners act on the same instance that H03TestDetailFragment
        // reads.
        SharedViewModel viewModel = new ViewModelProvider(requireActivity())
                .get(SharedViewModel.class);

        // 按鈕點擊事件
        binding.card1.setOnClickListener(
                new CustomSetTestListPopupOrRewindStepClickListener(viewModel, 1)
        );

        binding.card3.setOnClickListener(
                new TabTestStartPopupOrRewindStepClickListener(viewModel, 1)
        );

        binding.card2.setOnClickListener(
                new ShopCloseTabTestStartLoopOrForwardStepClickListener(viewModel, 2)
        );

        binding.icon.setOnClickListener(
                new TabInfoSpeedOrRewindStepClickListener(this, 1)
        );

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding after the view is destroyed, so the fragment does not hold on to dead
        // views.
        binding = null;
    }
}
