/*
 * Shows a vertical list of test items taken from the SharedViewModel that the activity shares.
 * onCreateView inflates the layout, hands this fragment to the binding, builds the adapter from
 * the view model and points its testList at hp0101ListForTest before attaching it. onDestroyView
 * then drops the binding reference.
 */
package com.solrotor.jlpt.n4.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.H03MockTestBaseBinding;

import com.solrotor.jlpt.n4.R;

import app.handlers.MockTestListAdapter;

import app.viewmodel.SharedViewModel;

/**
    テスト用の問題リストを表示します
 */
public final class H03TestListFragment extends Fragment {

    public H03MockTestBaseBinding binding;

    public SharedViewModel viewModel;

    public MockTestListAdapter adapter;

    /**
        @param savedInstanceState Fragmentの再生成時に使用
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                          Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_h03_test_list, container, false);
        binding.setFragment(this);
        // xmlからメソッドを起動する為の指定

        // Activityの同じViewModelを共有
        viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        // この画面ではアダプタはこの時点で初期化する
        adapter = new MockTestListAdapter(viewModel);

        final RecyclerView recyclerView = binding.recyclerView;
        // アダプタにリストを準備させましょう
        adapter.items = viewModel.hp0101ListSelected;
        // アダプタを割りつける
        recyclerView.setAdapter(adapter);
        // 縦専用にする場合
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));

        return binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The view hierarchy is destroyed here, so the binding is cleared; it must not be used
        // again until the next onCreateView.
        binding = null;
    }
}
