/*
 * Abstract binding for one answer row, holding its image, text and card views. Subclasses
 * implement setItem to supply the QuestionItem whose answer text is shown.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.QuestionItem;

public abstract class AnswerImageBinding extends ViewDataBinding {

  public AnswerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView h03TestResultAnswerImg, TextView h03TestResultAnswerText,
      CardView h03TestResultItemCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.h03TestResultAnswerImg = h03TestResultAnswerImg;
    this.h03TestResultAnswerText = h03TestResultAnswerText;
    this.h03TestResultItemCardView = h03TestResultItemCardView;
  }
  
  public final ImageView h03TestResultAnswerImg;
  
  
  public final TextView h03TestResultAnswerText;
  
  
  public final CardView h03TestResultItemCardView;
  
  
  public abstract void setItem(QuestionItem item);
  
  /**
   * Holds the item given to setItem and is read at binding time. Assigning it directly marks
   * nothing dirty, so the change shows only if some other invalidation triggers a pass.
   */
  public QuestionItem item;
}
