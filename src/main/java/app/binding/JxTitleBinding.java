/*
 * Abstract binding for a title card. The constructor stores the located views, and subclasses
 * implement setItem to supply the JxContentModel whose text fills them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.JxContentModel;

public abstract class JxTitleBinding extends ViewDataBinding {

  public JxTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView h01JxTitleSubTitle, CardView h01JxTitleCardView, TextView h01JxTitleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.h01JxTitleSubTitle = h01JxTitleSubTitle;
    this.h01JxTitleCardView = h01JxTitleCardView;
    this.h01JxTitleTitle = h01JxTitleTitle;
  }
  
  public final TextView h01JxTitleSubTitle;
  
  
  public final CardView h01JxTitleCardView;
  
  
  public final TextView h01JxTitleTitle;
  
  
  public abstract void setItem(JxContentModel item);
  
  /**
   * Read during binding, so assign it through setItem: writing the field directly does not mark
   * anything dirty or schedule a rebind.
   */
  public JxContentModel item;
}
