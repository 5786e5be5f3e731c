/*
 * Shows a screen built from the FavorEmptyBaseBinding layout with no added behaviour; the binding
 * field holds the inflated views only from onCreateView until onDestroyView clears it.
 */
package com.solrotor.jlpt.n4.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.binding.FavorEmptyBaseBinding;

public final class H00LicenseFragment extends Fragment {

    public FavorEmptyBaseBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FavorEmptyBaseBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any access to binding after this point would throw.
        binding = null;
    }

}
