/*
 * Lists questions from the activity-scoped SharedViewModel in a vertical RecyclerView, and offers
 * an options-menu action that asks in a confirmation dialog whether to reset all answers. The
 * adapter is handed the view model's itemList object itself, so it shows the same list the view
 * model holds. The positive button passes this fragment to ClearAnswersDialogListener, and the
 * negative button uses the shared ListDialogClickListener.INSTANCE.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.QuestionListBaseBinding;
import com.solrotor.jlpt.n4.R;
import app.handlers.ClearAnswersDialogListener;
import app.handlers.ListDialogClickListener;
import app.handlers.QuestionListAdapter;
import app.viewmodel.SharedViewModel;

public final class H01QuestionListFragment extends Fragment {

    public QuestionListBaseBinding binding;
    public SharedViewModel viewModel;
    public QuestionListAdapter adapter;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = QuestionListBaseBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);

        // Scoping the provider to the activity means every fragment that does the same gets one
        // shared instance.
        viewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        adapter = new QuestionListAdapter(viewModel);
        // Without this call onCreateOptionsMenu is never invoked, so the reset action would not
        // appear.
        setHasOptionsMenu(true);

        RecyclerView recyclerView = binding.recyclerView;

        // The list is assigned and the adapter is told to refresh before it is attached, so the
        // first layout already has the data.
        adapter.items = viewModel.itemList;
        adapter.notifyDataSetChanged();

        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));

        return binding.getRoot();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.h01_question_list_reset_all) {

            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setPositiveButton(getResources().getString(R.string.HP_1_BT_S_ALL_RESET_OPT_1),
                    new ClearAnswersDialogListener(this));
            builder.setNegativeButton(getResources().getString(R.string.HP_1_BT_S_ALL_RESET_OPT_2), ListDialogClickListener.instance);
            builder.setTitle(getResources().getString(R.string.HP_1_BT_S_ALL_RESET_1));
            builder.setMessage(getResources().getString(R.string.HP_1_BT_S_ALL_RESET_2));
            builder.create();
            builder.show();

        }

        // False is returned for every item, the reset one included, so the selection is not marked
        // as consumed here.
        return false;

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        inflater.inflate(R.menu.h01_question_list_menu, menu);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is cleared; the view model and adapter fields keep their references
        // until the fragment itself goes.
        binding = null;
    }

}
