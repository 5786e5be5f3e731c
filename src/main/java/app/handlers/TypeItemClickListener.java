/*
 * Handles a tap on one checkbox in the type list. It flips the item's checked flag, then works out
 * whether the whole level-1 list is now checked and passes that result to selectAllTypeLiveData,
 * so the select-all control follows single taps.
 */
package app.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Hp0101Model;
import app.viewmodel.SharedViewModel;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自訂分類選項
 */
public final class TypeItemClickListener implements View.OnClickListener {
    public final Hp0101Model typeData;
    public final SharedViewModel viewModel;
    /**
     * The tapped row's holder; its getAdapterPosition() result is used as the index into getLevel1List().
     */
    public final TypeAdapter.ItemHolder holder;

    public TypeItemClickListener(Hp0101Model typeData, SharedViewModel viewModel, TypeAdapter.ItemHolder holder) {
        this.typeData = typeData;
        this.viewModel = viewModel;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Hp0101Model hp0101TypeData = typeData;
        SharedViewModel viewModel = this.viewModel;

        RecyclerView.ViewHolder holder1 = holder;
        Intrinsics.checkNotNullParameter(hp0101TypeData, "$hp0101TypeData");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(holder1, "this$0");
        // The flag is flipped before the check below, so the check sees the new state.
        hp0101TypeData.isChecked = !hp0101TypeData.isChecked;
        // 目前項目已勾選時，檢查是否全部都已勾選
        if((viewModel.getLevel1List().get(holder1.getAdapterPosition())).isChecked) {
            boolean flag = true;
            Iterator<Hp0101Model> itemIterator = viewModel.getLevel1List().iterator();
            while(itemIterator.hasNext()) {
                if(!(itemIterator.next()).isChecked) {
                    flag = false;
                    break;
                }
            }

            viewModel.selectAllTypeLiveData.setValue(Boolean.valueOf(flag));
            return;
        }

        viewModel.selectAllTypeLiveData.setValue(Boolean.valueOf(false));
    }
}
