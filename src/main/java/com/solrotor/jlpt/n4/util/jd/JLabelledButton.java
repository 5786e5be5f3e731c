/*
 * A player button of h00_player_control with its word under it (the buttons' icons are plain
 * shapes): the word is shown only while the button is, since the test and sentence screens hide
 * some of the buttons.
 */
package com.solrotor.jlpt.n4.util.jd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class JLabelledButton extends LinearLayout {

    public JLabelledButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // child 0 is the button, child 1 its word
        getChildAt(1).setVisibility(getChildAt(0).getVisibility());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
