/*
 * Abstract holder for a player time bar layout; the subclass passes in the located views, and this
 * class keeps a reference to the progress placeholder.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerTimeBarBinding extends ViewDataBinding {

  public PlayerTimeBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exoDuration, TextView exoPosition, View exoProgressPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressPlaceholder = exoProgressPlaceholder;
  }
  
  public final View progressPlaceholder;
}
