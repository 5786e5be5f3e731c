/*
 * Shows a screen built from the FragmentH00LicenseBinding layout with no added behaviour; the binding
 * field holds the inflated views only from onCreateView until onDestroyView clears it.
 */
package com.solrotor.jlpt.n4.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.binding.FragmentH00LicenseBinding;

public final class H00LicenseFragment extends Fragment {

    public FragmentH00LicenseBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentH00LicenseBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any access to binding after this point would throw.
        binding = null;
    }

}
