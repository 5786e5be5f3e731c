/*
 * Robolectric tests for the data-binding classes generated for the app's layouts, each inflated
 * under the app theme into a detached FrameLayout. One test walks every layout id that
 * DataBinderMapperImpl knows and checks that each binding tags its root and leaves nothing
 * pending. The others bind sample QuestionItem and Hp0101Model rows, check that included layouts
 * are reachable through fields carrying their include ids, check that an include's rebinding waits
 * on the screen's lifecycle owner, and drag the player control's time bar against a proxy Player.
 * The tests share only the context, inflater and parent fields.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.model.Hp0101Model;
import app.model.QuestionItem;

import com.google.android.exoplayer2.Player;
import com.solrotor.jlpt.n4.DataBinderMapperImpl;
import com.solrotor.jlpt.n4.R;
import com.solrotor.jlpt.n4.util.jd.JPlayerControlView;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The generated bindings over the app's layouts, through DataBindingUtil and the bindings' own inflate. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * The layouts are inflated against Theme_N4 so that theme attributes they reference resolve as
     * they do in the app.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_N4);
    private final LayoutInflater inflater = LayoutInflater.from(context);
    /**
     * The parent only supplies layout params: every inflate passes false for attaching, so it
     * stays empty across tests.
     */
    private final FrameLayout parent = new FrameLayout(context);

    @Test
    public void everyLayoutInflatesToItsBinding() {
        // keyAt(i) is a layout resource id. If the map were empty, the loop would check nothing
        // and the test would still pass.
        for (int i = 0; i < DataBinderMapperImpl.layoutIdMap.size(); i++) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, DataBinderMapperImpl.layoutIdMap.keyAt(i), parent, false);
            // DataBindingUtil keeps the binding under the dataBinding tag id so getBinding can
            // find it from the root. The plain tag must be null because the generated binding
            // clears the layout tag it used to locate its views.
            assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
            assertNull(binding.getRoot().getTag());
            binding.executePendingBindings();
            // The binding class's simple name is the failure message, so a layout that still has
            // pending bindings is named in the report.
            assertFalse(binding.getClass().getSimpleName(), binding.hasPendingBindings());
        }
    }

    @Test
    public void rowsShowTheirItem() {
        // DataBindingUtil.inflate is generic, so this assignment compiles for any layout. It only
        // works at run time while this layout's binding is an AbstractCheckableItemBinding.
        AbstractCheckableItemBinding question = DataBindingUtil.inflate(inflater, R.layout.fragment_h01_question_list_item, parent, false);
        QuestionItem item = new QuestionItem();
        item.title = "問題 3";
        item.isDone = true;
        question.setItem(item);
        // Without this call the item would be applied only on the next frame, and the text and
        // checkbox asserts would read the unbound views.
        question.executePendingBindings();
        assertEquals("問題 3", question.titleText.getText().toString());
        assertTrue(question.checkBox.isChecked());

        // This row goes through the binding class's own static inflate rather than
        // DataBindingUtil, so both entry points are exercised.
        FragmentH01TestListItemBinding exam = FragmentH01TestListItemBinding.inflate(inflater, parent, false);
        Hp0101Model test = new Hp0101Model();
        test.title1 = "2020年12月";
        test.progressDisp = "40%";
        exam.setItem(test);
        exam.executePendingBindings();
        assertEquals("40%", exam.statusText.getText().toString());
        // The title view has no field in the binding, so it is read as the root's first child.
        // Reordering the row layout breaks this assert.
        assertEquals("2020年12月", ((TextView) ((android.view.ViewGroup) exam.getRoot()).getChildAt(0)).getText().toString());
    }

    @Test
    public void screensHoldTheirIncludesByIdAndRebindThemTogether() {
        // Each of the settings screen's three includes is exposed as a field whose root carries
        // the id given on the include tag.
        SettingsBaseBinding settings = SettingsBaseBinding.inflate(inflater, parent, false);
        assertEquals(R.id.h05Practice, settings.practiceSettings.getRoot().getId());
        assertEquals(R.id.h05Player, settings.playerSettings.getRoot().getId());
        assertEquals(R.id.h05General, settings.generalSettings.getRoot().getId());
        settings.executePendingBindings();
        assertFalse(settings.hasPendingBindings());

        FragmentH03TestDetailBinding player = DataBindingUtil.inflate(inflater, R.layout.fragment_h03_test_detail, parent, false);
        assertEquals(R.id.h00PlayerController, player.h00PlayerController.getRoot().getId());
        assertEquals(R.id.h00AdsBanner, player.h00AdsBanner.adView.getId());
        assertEquals(R.id.h00QuestionOpt, player.h00QuestionOpt.getRoot().getId());
        // The controller binding's field named buttonForward is the view with the exo_play id, so
        // the player control view finds it under that id.
        assertEquals(R.id.exo_play, player.h00PlayerController.buttonForward.getId());

        // an included binding's change waits for the screen's owner to start, then runs through the screen
        LifecycleOwner owner = new LifecycleOwner() {
            // The registry starts in INITIALIZED, and the test moves it by hand to control when
            // the screen binding may rebind.
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        // With an owner set, the screen binding postpones rebinding until the owner is at least
        // STARTED.
        player.setLifecycleOwner(owner);
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        // Invalidating the included binding marks the screen binding pending too. Idling the
        // looper would normally run the rebind, but CREATED is below STARTED, so the rebind stays
        // pending.
        player.h00QuestionOpt.invalidateAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.hasPendingBindings());
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.STARTED);
        // Moving to STARTED runs the postponed rebind through the screen binding at once, so no
        // further looper idle is needed before the check.
        assertFalse(player.hasPendingBindings());
    }

    @Test
    public void timeBarShowsThePlayerAndSeeksIt() {
        H00PlayerControlBinding controls = DataBindingUtil.inflate(inflater, R.layout.h00_player_control, parent, false);
        // A one-element array lets the proxy's lambda record the position passed to seekTo. It
        // stays -1 if seekTo is never called.
        long[] seekTo = {-1};
        // A dynamic proxy implements Player: 65 s of duration, 1 s of position and the ready
        // state.
        Player player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[] {Player.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getDuration": return 65_000L;
                        case "getContentPosition": return 1_000L;
                        case "getPlaybackState": return Player.STATE_READY;
                        case "seekTo": seekTo[0] = (Long) args[0]; return null;
                        // Methods returning long or boolean get 0 and false, because a proxy
                        // handler may not return null for a primitive return type.
                        default: return method.getReturnType() == long.class ? 0L : method.getReturnType() == boolean.class ? false : null;
                    }
                });
        JPlayerControlView timeBar = controls.playerControl;
        timeBar.setPlayer(player);
        // The control view formats milliseconds as minutes:seconds, so 65000 ms shows as 01:05 and
        // 1000 ms as 00:01.
        assertEquals("01:05", ((TextView) timeBar.findViewById(R.id.exo_duration)).getText().toString());
        assertEquals("00:01", ((TextView) timeBar.findViewById(R.id.exo_position)).getText().toString());

        SeekBar bar = timeBar.findViewById(R.id.exo_progress);
        assertNotNull(bar);
        // This is the listener JPlayerControlView set on the bar. Calling start, setProgress and
        // stop in that order imitates a user dragging the thumb.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(30_000);
        listener.onStopTrackingTouch(bar);
        // Progress 30000 becomes seekTo(30000L), so the bar's progress is in milliseconds and the
        // seek happens when tracking stops.
        assertEquals(30_000L, seekTo[0]);
    }
}
