/*
 * Abstract binding for a script row with a left image, a right image and a label. The constructor
 * stores those three views, and subclasses implement setItem to receive an Hp0103Model, which is
 * kept in the public item field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.Hp0103Model;

public abstract class FragmentH01QuestionDetailScriptItemBinding extends ViewDataBinding {

  public FragmentH01QuestionDetailScriptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, ImageView imgRight, TextView txtLabel, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.txtLabel = txtLabel;
  }
  
  public final ImageView imgLeft;
  
  
  public final ImageView imgRight;
  
  
  public final TextView txtLabel;
  
  
  public abstract void setItem(Hp0103Model item);
  
  public Hp0103Model item;
}
