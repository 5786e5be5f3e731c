/*
 * Lists favorite questions from the shared view model's itemList in a vertical RecyclerView and
 * adds an options menu with a delete-all item. Choosing that item opens a confirmation dialog. Its
 * positive button goes to ResetFavoritesClickListener with this fragment, and its negative button
 * uses the shared FavQuestionDialogListener instance. The binding lives only between onCreateView
 * and onDestroyView.
 */
package com.solrotor.jlpt.n4.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractFavoritesListBinding;

import com.solrotor.jlpt.n4.R;

import app.handlers.FavQuestionAdapter;
import app.handlers.FavQuestionDialogListener;
import app.handlers.ResetFavoritesClickListener;

import helper.DialogHelper;

import app.viewmodel.SharedViewModel;

/** お気に入りの問題リスト
 */
public final class H04FavQuestionListFragment extends Fragment {

    public AbstractFavoritesListBinding binding;

    public SharedViewModel viewModel;

    public FavQuestionAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {
        final AbstractFavoritesListBinding binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_h04_fav_question_list, container, false);
        this.binding = binding;
        binding.setFragment(this);

        // Activityの同じViewModelを共有
        viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        // お気に入りリストを表示
        adapter = new FavQuestionAdapter(viewModel);
        // The adapter is handed the view model's itemList reference; the notify call comes before
        // the adapter is attached below.
        adapter.items = viewModel.itemList;
        adapter.notifyDataSetChanged();

        // Without this the fragment is not asked for onCreateOptionsMenu, so the delete menu would
        // not appear.
        setHasOptionsMenu(true);

        final RecyclerView recyclerView = binding.favoritesRecyclerView;
        recyclerView.setAdapter(adapter);
        // 縦専用にする場合
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        return binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the delete-all item is handled; any other id simply falls through to the return.
        if (item.getItemId() == R.id.h00_delete_all) {
            final AlertDialog.Builder alert =
                    new AlertDialog.Builder(requireContext());
            alert.setPositiveButton(getResources().getString(R.string.HP_3_BT_Q_ALL_DEL_OPT_1),
                    new ResetFavoritesClickListener(this));
            alert.setNegativeButton(getResources().getString(R.string.HP_3_BT_Q_ALL_DEL_OPT_2),
                    FavQuestionDialogListener.instance);
            alert.setTitle(getResources().getString(R.string.HP_3_BT_Q_ALL_DEL_1));
            // The helper sets the message and shows the dialog, so title and buttons must already
            // be set on the builder.
            DialogHelper.showWithMessage(getResources(), R.string.HP_3_BT_Q_ALL_DEL_2, alert);
        }
        // Returns false even after showing the dialog, so the selection is not reported as
        // consumed and normal menu processing continues.
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu,
                          MenuInflater inflater) {
        // Inflates the menu that holds the h00_delete_all item checked in onOptionsItemSelected.
        inflater.inflate(R.menu.h00_favorites_delete_menu, menu);
    }
}
