/*
 * Applies the same logic as the type-item listener to the level-2 list. It flips the tapped item's
 * checked flag, then passes to selectAllYmLiveData true only if the item at the holder's getAdapterPosition() index
 * and every other level-2 item are checked, and false otherwise.
 */
package app.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Hp0101Model;
import app.viewmodel.SharedViewModel;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class YmItemClickListener implements View.OnClickListener {
    public final Hp0101Model typeData;
    public final SharedViewModel viewModel;
    public final YmItemAdapter.YmItemViewHolder holder;

    public YmItemClickListener(Hp0101Model typeData, SharedViewModel viewModel, YmItemAdapter.YmItemViewHolder holder) {
        this.typeData = typeData;
        this.viewModel = viewModel;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {



        Hp0101Model hp0101YmData = typeData;
        SharedViewModel viewModel = this.viewModel;
        RecyclerView.ViewHolder holder1 = holder;
        Intrinsics.checkNotNullParameter(hp0101YmData, "$hp0101YmData");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(holder1, "this$0");
        // The flag is flipped before the scan, so the scan counts this item's new state.
        hp0101YmData.isChecked = !hp0101YmData.isChecked;
        // 目前項目已勾選時，檢查是否全部都已勾選
        if((viewModel.getLevel2List().get(holder1.getAdapterPosition())).isChecked) {
            boolean flag = true;
            Iterator<Hp0101Model> itemIterator = viewModel.getLevel2List().iterator();
            // The scan stops at the first unchecked item.
            while(itemIterator.hasNext()) {
                if(!(itemIterator.next()).isChecked) {
                    flag = false;
                    break;
                }
            }

            viewModel.selectAllYmLiveData.setValue(Boolean.valueOf(flag));
            return;
        }

        viewModel.selectAllYmLiveData.setValue(Boolean.valueOf(false));
    }
}
