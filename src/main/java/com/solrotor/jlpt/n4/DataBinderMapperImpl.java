/*
 * Turns a layout resource id and its inflated root view, or array of root views, into the matching
 * ViewDataBinding subclass for the app's screens, dialogs and list items. Each lookup has two
 * steps: the static layoutIdMap turns the resource id into a small index from 1 to 36, and a
 * switch on that index checks the root's tag against one expected string before it constructs the
 * binding. An unknown layout id yields null rather than an exception. collectDependencies names
 * one further mapper, from the baseAdapters package. The table is filled once in a static block
 * and only read afterwards.
 */
package com.solrotor.jlpt.n4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.AdBinding;
import app.binding.AnswerImageBindingImpl;
import app.binding.CheckableItemBinding;
import app.binding.CustomTypeItemBinding;
import app.binding.CustomYmItemBinding;
import app.binding.FragmentH01QuestionDetailScriptItemBindingImpl;
import app.binding.FragmentH01QuestionDetailBindingImpl;
import app.binding.FavoritesListBinding;
import app.binding.FragmentH00LicenseBindingImpl;
import app.binding.FavorEnterBinding;
import app.binding.FavorSentenceItemBinding;
import app.binding.FragmentH00HelpBindingImpl;
import app.binding.FragmentH01TestListItemBindingImpl;
import app.binding.FragmentH02CustomBindingImpl;
import app.binding.FragmentH04FavSentenceBindingImpl;
import app.binding.GeneralSettingsBinding;
import app.binding.H00ReminderBinding;
import app.binding.FragmentH00TipDialogBindingImpl;
import app.binding.FragmentH00TipDialogItemBindingImpl;
import app.binding.H03MockTestBinding;
import app.binding.H03TestBinding;
import app.binding.FragmentH05SettingsPlayerBindingImpl;
import app.binding.H05PracticeBinding;
import app.binding.FragmentH03TestListItemBindingImpl;
import app.binding.JxTitleBindingImpl;
import app.binding.FragmentH01TestListBindingImpl;
import app.binding.H00PlayerControlBindingImpl;
import app.binding.FragmentH03TestDetailBindingImpl;
import app.binding.PlayerTimeBarBindingImpl;
import app.binding.H00QuestionOptBindingImpl;
import app.binding.QuestionListBinding;
import app.binding.FragmentH04FavQuestionListItemBindingImpl;
import app.binding.SettingsFragmentBinding;
import app.binding.ShopFragmentBinding;
import app.binding.ShopProductItemBinding;
import app.binding.TestResultBindingImpl;

/**
 * Keeps no state beyond the shared static table, so one instance can serve any number of lookups;
 * every method reads layoutIdMap and none writes it after class initialisation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal index used by the switches below
  public static final SparseIntArray layoutIdMap = new SparseIntArray(36);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves 0
    // free to mean "not one of these layouts". Each index must match the case of the same number
    // in both getDataBinder switches; renumbering one without the others would construct the wrong
    // binding or fall through to null.
    layoutIdMap.put(R.layout.fragment_h00_help, 1);
    layoutIdMap.put(R.layout.fragment_h00_license, 2);
    layoutIdMap.put(R.layout.fragment_h00_shop_dialog, 3);
    layoutIdMap.put(R.layout.fragment_h00_shop_dialog_item, 4);
    layoutIdMap.put(R.layout.fragment_h00_tip_dialog, 5);
    layoutIdMap.put(R.layout.fragment_h00_tip_dialog_item, 6);
    layoutIdMap.put(R.layout.fragment_h00_tx_dialog, 7);
    layoutIdMap.put(R.layout.fragment_h01_question_detail, 8);
    layoutIdMap.put(R.layout.fragment_h01_question_detail_jx_item, 9);
    layoutIdMap.put(R.layout.fragment_h01_question_detail_script_item, 10);
    layoutIdMap.put(R.layout.fragment_h01_question_list, 11);
    layoutIdMap.put(R.layout.fragment_h01_question_list_item, 12);
    layoutIdMap.put(R.layout.fragment_h01_test_list, 13);
    layoutIdMap.put(R.layout.fragment_h01_test_list_item, 14);
    layoutIdMap.put(R.layout.fragment_h02_custom, 15);
    layoutIdMap.put(R.layout.fragment_h02_custom_type_item, 16);
    layoutIdMap.put(R.layout.fragment_h02_custom_ym_item, 17);
    layoutIdMap.put(R.layout.fragment_h03_test_detail, 18);
    layoutIdMap.put(R.layout.fragment_h03_test_enter, 19);
    layoutIdMap.put(R.layout.fragment_h03_test_list, 20);
    layoutIdMap.put(R.layout.fragment_h03_test_list_item, 21);
    layoutIdMap.put(R.layout.fragment_h03_test_result, 22);
    layoutIdMap.put(R.layout.fragment_h03_test_result_item, 23);
    layoutIdMap.put(R.layout.fragment_h04_fav_enter, 24);
    layoutIdMap.put(R.layout.fragment_h04_fav_question_list, 25);
    layoutIdMap.put(R.layout.fragment_h04_fav_question_list_item, 26);
    layoutIdMap.put(R.layout.fragment_h04_fav_sentence, 27);
    layoutIdMap.put(R.layout.fragment_h04_fav_sentence_item, 28);
    layoutIdMap.put(R.layout.fragment_h05_settings, 29);
    layoutIdMap.put(R.layout.fragment_h05_settings_general, 30);
    layoutIdMap.put(R.layout.fragment_h05_settings_player, 31);
    layoutIdMap.put(R.layout.fragment_h05_settings_practice, 32);
    layoutIdMap.put(R.layout.h00_ads_banner, 33);
    layoutIdMap.put(R.layout.h00_player_control, 34);
    layoutIdMap.put(R.layout.h00_player_progress, 35);
    // The last index, 36, equals the initial capacity given to the SparseIntArray, so the table
    // holds every entry without growing. Adding a layout means adding a put here and a matching
    // case in the switches below.
    layoutIdMap.put(R.layout.h00_question_opt, 36);
  }

  /** The app binds no layout by its tag alone, so no tag names a layout here. */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /** The layouts declare no bindable properties by name. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns a new one-element list on every call, holding the baseAdapters mapper from the
   * androidx data binding library as this mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout whose root is one view. For example, for the resource id of
   * fragment_h03_test_result, layoutIdMap yields 22, and the view's tag must equal
   * "layout/fragment_h03_test_result_0"; the result is then a new TestResultBindingImpl. Any other
   * non-null tag throws IllegalArgumentException, with a message that names the layout and the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0, which fails the test below and leads straight
    // to the final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this table, so views from other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch. So for every known layout a missing tag gives a
      // RuntimeException, while a tag that is present but different gives an
      // IllegalArgumentException from the matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on its constant string rather than on the tag, so a tag of any type
      // is accepted as input and simply fails the match when it is not that exact string.
      switch(localizedLayoutId) {
        // Every case has the same shape: a match returns a new binding built from component and
        // view, and a mismatch throws. No case falls through to the next, and no known index
        // reaches the return after the switch.
        case  1: {
          if ("layout/fragment_h00_help_0".equals(tag)) {
            return new FragmentH00HelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h00_help is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_h00_license_0".equals(tag)) {
            return new FragmentH00LicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h00_license is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_h00_shop_dialog_0".equals(tag)) {
            return new ShopFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h00_shop_dialog is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_h00_shop_dialog_item_0".equals(tag)) {
            return new ShopProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h00_shop_dialog_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_h00_tip_dialog_0".equals(tag)) {
            return new FragmentH00TipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h00_tip_dialog is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_h00_tip_dialog_item_0".equals(tag)) {
            return new FragmentH00TipDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h00_tip_dialog_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_h00_tx_dialog_0".equals(tag)) {
            return new H00ReminderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h00_tx_dialog is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_h01_question_detail_0".equals(tag)) {
            return new FragmentH01QuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h01_question_detail is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_h01_question_detail_jx_item_0".equals(tag)) {
            return new JxTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h01_question_detail_jx_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_h01_question_detail_script_item_0".equals(tag)) {
            return new FragmentH01QuestionDetailScriptItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h01_question_detail_script_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_h01_question_list_0".equals(tag)) {
            return new QuestionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h01_question_list is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_h01_question_list_item_0".equals(tag)) {
            return new CheckableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h01_question_list_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_h01_test_list_0".equals(tag)) {
            return new FragmentH01TestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h01_test_list is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_h01_test_list_item_0".equals(tag)) {
            return new FragmentH01TestListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h01_test_list_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_h02_custom_0".equals(tag)) {
            return new FragmentH02CustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h02_custom is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_h02_custom_type_item_0".equals(tag)) {
            return new CustomTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h02_custom_type_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_h02_custom_ym_item_0".equals(tag)) {
            return new CustomYmItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h02_custom_ym_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_h03_test_detail_0".equals(tag)) {
            return new FragmentH03TestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h03_test_detail is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_h03_test_enter_0".equals(tag)) {
            return new H03TestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h03_test_enter is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_h03_test_list_0".equals(tag)) {
            return new H03MockTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h03_test_list is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_h03_test_list_item_0".equals(tag)) {
            return new FragmentH03TestListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h03_test_list_item is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_h03_test_result_0".equals(tag)) {
            return new TestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h03_test_result is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_h03_test_result_item_0".equals(tag)) {
            return new AnswerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h03_test_result_item is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_h04_fav_enter_0".equals(tag)) {
            return new FavorEnterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h04_fav_enter is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_h04_fav_question_list_0".equals(tag)) {
            return new FavoritesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h04_fav_question_list is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_h04_fav_question_list_item_0".equals(tag)) {
            return new FragmentH04FavQuestionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h04_fav_question_list_item is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_h04_fav_sentence_0".equals(tag)) {
            return new FragmentH04FavSentenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h04_fav_sentence is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_h04_fav_sentence_item_0".equals(tag)) {
            return new FavorSentenceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h04_fav_sentence_item is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_h05_settings_0".equals(tag)) {
            return new SettingsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h05_settings is invalid. Received: " + tag);
        }
        // From this case through 34, and again at 36, the binding constructors take a View array,
        // so the single root is wrapped in a one-element array. The same layouts are also handled
        // by the array overload below.
        case  30: {
          if ("layout/fragment_h05_settings_general_0".equals(tag)) {
            return new GeneralSettingsBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_h05_settings_general is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_h05_settings_player_0".equals(tag)) {
            return new FragmentH05SettingsPlayerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_h05_settings_player is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_h05_settings_practice_0".equals(tag)) {
            return new H05PracticeBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_h05_settings_practice is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/h00_ads_banner_0".equals(tag)) {
            return new AdBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for h00_ads_banner is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/h00_player_control_0".equals(tag)) {
            return new H00PlayerControlBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for h00_player_control is invalid. Received: " + tag);
        }
        // Unlike its neighbours, this binding takes a single View. It has no case in the array
        // overload, so it can only be built through this method.
        case  35: {
          if ("layout/h00_player_progress_0".equals(tag)) {
            return new PlayerTimeBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h00_player_progress is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/h00_question_opt_0".equals(tag)) {
            return new H00QuestionOptBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for h00_question_opt is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIdMap, because every known index has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Builds the binding for a layout given as several root views. Only the first view's tag is
   * checked, and the whole array is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 again means the layout is not in this table.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; tags on the remaining views are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indexes 30 to 34 and 36 appear here. A known layout outside that set, such as
      // fragment_h03_test_result at 22, matches no case and ends at return null, even though its
      // tag has already passed the null check.
      switch(localizedLayoutId) {
        // These cases mirror 30 to 34 and 36 in the single-view method but pass the caller's array
        // as given, so a binding built from several roots receives all of them.
        case  30: {
          if ("layout/fragment_h05_settings_general_0".equals(tag)) {
            return new GeneralSettingsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_h05_settings_general is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_h05_settings_player_0".equals(tag)) {
            return new FragmentH05SettingsPlayerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_h05_settings_player is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_h05_settings_practice_0".equals(tag)) {
            return new H05PracticeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_h05_settings_practice is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/h00_ads_banner_0".equals(tag)) {
            return new AdBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for h00_ads_banner is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/h00_player_control_0".equals(tag)) {
            return new H00PlayerControlBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for h00_player_control is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/h00_question_opt_0".equals(tag)) {
            return new H00QuestionOptBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for h00_question_opt is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, and also for known ids that have no case in this switch.
    return null;
  }
}
