/*
 * Binds a play-settings layout whose views sit under several root views. The constructor maps 22
 * view slots, hands 21 of them in a fixed order to FragmentH05SettingsPlayerBinding, tags the roots and
 * schedules a first bind. The three dirty-flag methods form the usual data-binding cycle:
 * invalidateAll sets a bit and asks for a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings clears the bits. No layout variables are bound, so executeBindings
 * changes no view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.solrotor.jlpt.n4.R;

public class FragmentH05SettingsPlayerBindingImpl extends FragmentH05SettingsPlayerBinding  {

    // View ids and their slots in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 21 are fixed here and slot 0 is left for the tagged root LinearLayout, so the
        // array passed to mapBindings must have 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.h05PlayUnlockScreenSwitch, 1);
        sViewsWithIds.put(R.id.h05PlayBackgroundPlaySwitch, 2);
        sViewsWithIds.put(R.id.h05PlaySentenceScrollSwitch, 3);
        sViewsWithIds.put(R.id.h05PlaySentenceHighlightSwitch, 4);
        sViewsWithIds.put(R.id.h05PlayJZColorNCardView, 5);
        sViewsWithIds.put(R.id.h05PlayJZColor1CardView, 6);
        sViewsWithIds.put(R.id.h05PlayJZColor2CardView, 7);
        sViewsWithIds.put(R.id.h05PlayJZColor3CardView, 8);
        sViewsWithIds.put(R.id.h05PlayJZColor4CardView, 9);
        sViewsWithIds.put(R.id.h05PlayRewindNTV, 10);
        sViewsWithIds.put(R.id.h05PlayRewind1SCardView, 11);
        sViewsWithIds.put(R.id.h05PlayRewind2SCardView, 12);
        sViewsWithIds.put(R.id.h05PlayRewind3SCardView, 13);
        sViewsWithIds.put(R.id.h05PlayRewind4SCardView, 14);
        sViewsWithIds.put(R.id.h05PlayRewind5SCardView, 15);
        sViewsWithIds.put(R.id.h05PlayFFwdNNTV, 16);
        sViewsWithIds.put(R.id.h05PlayFFwd1SCardView, 17);
        sViewsWithIds.put(R.id.h05PlayFFwd2SCardView, 18);
        sViewsWithIds.put(R.id.h05PlayFFwd3SCardView, 19);
        sViewsWithIds.put(R.id.h05PlayFFwd4SCardView, 20);
        sViewsWithIds.put(R.id.h05PlayFFwd5SCardView, 21);
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it.
     * It is read and written only inside synchronized blocks on this instance.
     */
    public long mDirtyFlags = -1L;

    /**
     * Public entry for a layout with several roots: mapBindings walks every root and fills a
     * 22-slot array by id, and the private constructor then unpacks that array.
     */
    public FragmentH05SettingsPlayerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 22, null, sViewsWithIds));
    }
    private FragmentH05SettingsPlayerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Argument order follows FragmentH05SettingsPlayerBinding's parameter list, not slot order. For
        // example, slot 2 (the background-play switch) goes first, slots 17 to 21 (the FFwd cards)
        // come next, and slot 1 (the unlock-screen switch) goes last.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links every root to this binding before invalidateAll sets the only dirty bit, so the
        // first scheduled pass runs executeBindings on a fully built object.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1, the only bit this binding uses, and calls requestRebind
     * outside the lock so scheduling never holds it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flags. There are no
     * child bindings to consult.
     */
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
     * Only clears the dirty flags, because there are no variables to push to the views. After
     * this, hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
