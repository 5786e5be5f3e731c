/*
 * Binds a screen that embeds three included layouts (a player control, an ad banner and a question
 * options layout) alongside its own views. The public constructor lets mapBindings fill 18 slots
 * using INCLUDES and sViewsWithIds. The private one casts those slots, passes them to
 * FragmentH01QuestionDetailBinding and links each included binding back to this one. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding first, then
 * on headerLayout, controlsLayout and adLayout in that order, so the tree behaves as one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentH01QuestionDetailBindingImpl extends FragmentH01QuestionDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // There are 18 slots: slot 0 is the root, slot 1 the inner LinearLayout, slots 2 to 4 the
        // included bindings, and slots 5 to 17 the id-mapped views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        // Inside the root at slot 0, the player control include takes slot 3 and the ad banner
        // takes slot 4. Names, slots and layout resources are matched by position across the three
        // arrays.
        INCLUDES.setIncludes(0, new String[] {"h00_player_control", "h00_ads_banner"},
            new int[]{3, 4},
            new int[]{com.solrotor.jlpt.n4.R.layout.h00_player_control,
                com.solrotor.jlpt.n4.R.layout.h00_ads_banner});
        // The question options include sits inside the view at slot 1 and takes slot 2, which the
        // constructor casts to H00QuestionOptBinding.
        INCLUDES.setIncludes(1, new String[] {"h00_question_opt"},
            new int[]{2},
            new int[]{com.solrotor.jlpt.n4.R.layout.h00_question_opt});
    }


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.layoutMiddle, 5);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h01DetailScript, 6);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.scrollQuestionScript, 7);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h01DetailQSScriptLayout, 8);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h01DetailQSScriptRowCardView, 9);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h01DetailQSScriptContent, 10);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h01DetailQSScriptFavorite, 11);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h01DetailJX, 12);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h01DetailSegLayout, 13);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h01DetailSegItem1, 14);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h01DetailSegItem2, 15);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h01DetailSegItem3, 16);
        sViewsWithIds.put(com.solrotor.jlpt.n4.R.id.h01DetailSegItem4, 17);
    }

    public long mDirtyFlags = -1L;

    public FragmentH01QuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, sViewsWithIds));
    }
    private FragmentH01QuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bindings come first, from slots 4, 3 and 2, followed by the id-mapped views
        // in the base constructor's order.
        super(bindingComponent, root, 3
            , (AdBaseBinding) bindings[4]
            , (H00PlayerControlBinding) bindings[3]
            , (H00QuestionOptBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[7]
            );
        // link the included layouts back to this binding
        ViewDataBinding binding = this.adLayout;
        // If mapBindings left an include's slot empty, the field is null and this link is skipped.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.controlsLayout;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = this.headerLayout;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Registers this binding on its root under R.id.dataBinding so it can be found from the
        // view later.
        root.setTag(com.solrotor.jlpt.n4.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8 alone.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        controlsLayout.invalidateAll();
        adLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The host counts as pending while any included layout still has work, checked in the same
        // order as invalidateAll.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (controlsLayout.hasPendingBindings()) {
            return true;
        }
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included layouts are processed, so an invalidation
            // arriving during the pass sets fresh bits and is not lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerLayout);
        executeBindingsOn(controlsLayout);
        executeBindingsOn(adLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Hands the same owner to each included binding so their observers follow the host's
        // lifecycle.
        headerLayout.setLifecycleOwner(owner);
        controlsLayout.setLifecycleOwner(owner);
        adLayout.setLifecycleOwner(owner);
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
