/*
 * Abstract holder for a test result layout's views. A subclass locates the views and passes them
 * through the constructor, which stores them in final fields for callers to use directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.solrotor.jlpt.n4.R;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TestResultBinding extends ViewDataBinding {

  /**
   * Arguments are matched by position, so a subclass must pass them in exactly this order.
   */
  public TestResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView h03TestResultNg,
      TextView h03TestResultOk, RecyclerView h03TestResultRecyclerView,
      CardView h03TestResultSummaryCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.h03TestResultNg = h03TestResultNg;
    this.h03TestResultOk = h03TestResultOk;
    this.h03TestResultRecyclerView = h03TestResultRecyclerView;
    this.h03TestResultSummaryCardView = h03TestResultSummaryCardView;
  }
  
  public final TextView h03TestResultNg;
  
  
  public final TextView h03TestResultOk;
  
  
  public final RecyclerView h03TestResultRecyclerView;


  public final CardView h03TestResultSummaryCardView;
  
  
    public static TestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_h03_test_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
