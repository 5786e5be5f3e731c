/*
 * Abstract holder for a question options layout: a header with a title and an icon, and eight
 * option groups, each made of a CardView, a MaterialCardView, an image and a text. A subclass
 * locates every view and passes them all through the one constructor, which stores them in public
 * final fields. FragmentH01QuestionDetailBindingImpl receives a binding of this type as its included layout at
 * slot 2. Nothing in this class binds data.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class H00QuestionOptBinding extends ViewDataBinding {

  /**
   * Arguments are matched purely by position, so a subclass must pass them in exactly this order.
   * Swapping two arguments of the same type would still compile and would wire the wrong view.
   */
  public H00QuestionOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentPanelView, TextView h11OptHeaderTitle, TextView h11OptHeaderTitleLine,
      ImageView h11OptIconView, TextView h11OptTitle, CardView h11QOCard1,
      MaterialCardView h11QOItem1, ImageView h11QOItemImg1, TextView h11QOItemText1,
      CardView h11QOCard2, MaterialCardView h11QOItem2, ImageView h11QOItemImg2,
      TextView h11QOItemText2, CardView h11QOCard3, MaterialCardView h11QOItem3,
      ImageView h11QOItemImg3, TextView h11QOItemText3, CardView h11QOCard4,
      MaterialCardView h11QOItem4, ImageView h11QOItemImg4, TextView h11QOItemText4,
      TextView h11QOItemText5, CardView h11QOCard5, MaterialCardView h11QOItem5,
      ImageView h11QOItemImg5, TextView h11QOItemText6, CardView h11QOCard6,
      MaterialCardView h11QOItem6, ImageView h11QOItemImg6, TextView h11QOItemText7,
      CardView h11QOCard7, MaterialCardView h11QOItem7, ImageView h11QOItemImg7,
      TextView h11QOItemText8, CardView h11QOCard8, MaterialCardView h11QOItem8,
      ImageView h11QOItemImg8, TextView h11QOItemText9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPanelView = fragmentPanelView;
    this.h11OptHeaderTitle = h11OptHeaderTitle;
    this.h11OptHeaderTitleLine = h11OptHeaderTitleLine;
    this.h11OptIconView = h11OptIconView;
    this.h11OptTitle = h11OptTitle;
    // Groups 1 to 4 arrive as card, item, image and text, and each text's number equals its group
    // number.
    this.h11QOCard1 = h11QOCard1;
    this.h11QOItem1 = h11QOItem1;
    this.h11QOItemImg1 = h11QOItemImg1;
    this.h11QOItemText1 = h11QOItemText1;
    this.h11QOCard2 = h11QOCard2;
    this.h11QOItem2 = h11QOItem2;
    this.h11QOItemImg2 = h11QOItemImg2;
    this.h11QOItemText2 = h11QOItemText2;
    this.h11QOCard3 = h11QOCard3;
    this.h11QOItem3 = h11QOItem3;
    this.h11QOItemImg3 = h11QOItemImg3;
    this.h11QOItemText3 = h11QOItemText3;
    this.h11QOCard4 = h11QOCard4;
    this.h11QOItem4 = h11QOItem4;
    this.h11QOItemImg4 = h11QOItemImg4;
    this.h11QOItemText4 = h11QOItemText4;
    // From here on, a text precedes each group. h11QOItemText5 comes before h11QOCard5,
    // h11QOItemText6 follows h11QOItemImg5, and the list ends with h11QOItemText9 after group 8.
    this.h11QOItemText5 = h11QOItemText5;
    this.h11QOCard5 = h11QOCard5;
    this.h11QOItem5 = h11QOItem5;
    this.h11QOItemImg5 = h11QOItemImg5;
    this.h11QOItemText6 = h11QOItemText6;
    this.h11QOCard6 = h11QOCard6;
    this.h11QOItem6 = h11QOItem6;
    this.h11QOItemImg6 = h11QOItemImg6;
    this.h11QOItemText7 = h11QOItemText7;
    this.h11QOCard7 = h11QOCard7;
    this.h11QOItem7 = h11QOItem7;
    this.h11QOItemImg7 = h11QOItemImg7;
    this.h11QOItemText8 = h11QOItemText8;
    this.h11QOCard8 = h11QOCard8;
    this.h11QOItem8 = h11QOItem8;
    this.h11QOItemImg8 = h11QOItemImg8;
    this.h11QOItemText9 = h11QOItemText9;
  }
  
  public final LinearLayout fragmentPanelView;
  
  
  public final TextView h11OptHeaderTitle;


  public final TextView h11OptHeaderTitleLine;
  
  
  public final ImageView h11OptIconView;
  
  
  public final TextView h11OptTitle;
  
  
  /**
   * This is the first option group; the same four-field pattern repeats for groups 2 to 8.
   */
  public final CardView h11QOCard1;
  
  
  public final MaterialCardView h11QOItem1;
  
  
  public final ImageView h11QOItemImg1;
  
  
  public final TextView h11QOItemText1;
  
  
  public final CardView h11QOCard2;
  
  
  public final MaterialCardView h11QOItem2;
  
  
  public final ImageView h11QOItemImg2;
  
  
  public final TextView h11QOItemText2;
  
  
  public final CardView h11QOCard3;
  
  
  public final MaterialCardView h11QOItem3;
  
  
  public final ImageView h11QOItemImg3;
  
  
  public final TextView h11QOItemText3;
  
  
  public final CardView h11QOCard4;
  
  
  public final MaterialCardView h11QOItem4;
  
  
  public final ImageView h11QOItemImg4;
  
  
  public final TextView h11QOItemText4;
  
  
  /**
   * Declared between groups 4 and 5, following the constructor's order.
   */
  public final TextView h11QOItemText5;
  
  
  public final CardView h11QOCard5;
  
  
  public final MaterialCardView h11QOItem5;
  
  
  public final ImageView h11QOItemImg5;
  
  
  public final TextView h11QOItemText6;
  
  
  public final CardView h11QOCard6;
  
  
  public final MaterialCardView h11QOItem6;
  
  
  public final ImageView h11QOItemImg6;
  
  
  public final TextView h11QOItemText7;
  
  
  public final CardView h11QOCard7;
  
  
  public final MaterialCardView h11QOItem7;
  
  
  public final ImageView h11QOItemImg7;
  
  
  public final TextView h11QOItemText8;
  
  
  public final CardView h11QOCard8;
  
  
  public final MaterialCardView h11QOItem8;
  
  
  public final ImageView h11QOItemImg8;
  
  
  /**
   * There is no ninth card group to match this field; it is the constructor's last argument.
   */
  public final TextView h11QOItemText9;
  
}
