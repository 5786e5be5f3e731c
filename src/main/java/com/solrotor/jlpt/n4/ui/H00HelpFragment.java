/*
 * Shows a static help screen: the generated help-layout binding is inflated when the view is
 * created and dropped when the view is destroyed, so the binding field is non-null only between
 * those two callbacks.
 */
package com.solrotor.jlpt.n4.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.binding.FragmentH00HelpBinding;

public final class H00HelpFragment extends Fragment {

    public FragmentH00HelpBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentH00HelpBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding here keeps the fragment from holding views that no longer exist.
        binding = null;
    }

}
