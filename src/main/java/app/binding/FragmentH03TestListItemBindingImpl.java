/*
 * Binds one list item to an Hp0101Model. setItem stores the model, marks bit 0x1 dirty and
 * requests a rebind, and executeBindings later reads the model's title1 and writes it to the title
 * TextView through TextBindingAdapter.setText. Bit 0x2 stands for a full invalidation, so the
 * first bind after construction also sets the title.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solrotor.jlpt.n4.R;
import app.model.Hp0101Model;

public class FragmentH03TestListItemBindingImpl extends FragmentH03TestListItemBinding  {

    public long mDirtyFlags = -1L;

    public FragmentH03TestListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id table: both slots, the card in 0 and the title in 1, are found through
        // their layout tags, which the constructor clears afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentH03TestListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.title.setTag(null);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, kept apart from the 0x1 item bit so
                // executeBindings can test both with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model before setting the flag, then announces property id 1 to observers before
     * requesting the rebind. The OR keeps any pending 0x2 bit.
     */
    @Override
    public void setItem(@Nullable Hp0101Model Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setItem that arrives during the bind
        // sets fresh bits and triggers another pass. For example, right after construction the
        // flags are 0x2, and 0x2 & 0x3 is non-zero. The title is therefore set even if item is
        // still null, in which case setText receives null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Hp0101Model item = this.item;
        String itemTitle1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemTitle1 = item.title1;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemTitle1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the screens set their variables through the typed setters
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable field is bound
        return false;
    }
}
