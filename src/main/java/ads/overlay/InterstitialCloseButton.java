/*
 * Builds the close control for an interstitial overlay: a centred ImageButton inside a
 * FrameLayout, with its icon, padding, size and fade-in taken from looked-up settings and the
 * given insets. Clicks on either the button or the surrounding frame go to onClick, which forwards
 * them to the CloseListener. setCloseHidden toggles the button and stops any pending fade-in when
 * hiding.
 */
package ads.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.solrotor.jlpt.n4.R;

import ads.internal.FlagKey;
import ads.internal.DisplayUtils;
import ads.internal.AdsLog;
import ads.internal.ClientFlags;
import ads.internal.ClientSingletons;
import ads.internal.OverlayServices;

public final class InterstitialCloseButton extends FrameLayout implements View.OnClickListener {
    public final ImageButton closeButton;
    public final CloseListener closeListener;

    public InterstitialCloseButton(Context context, CloseButtonInsets insets,
                                   CloseListener listener) {
        super(context);
        this.closeListener = listener;
        // The frame itself also takes clicks, so a tap beside the icon closes too.
        setOnClickListener(this);
        this.closeButton = new ImageButton(context);
        String closeStyle = (String) ClientFlags.INSTANCE.reader.get(FlagKey.CLOSE_BUTTON_STYLE);
        Drawable closeDrawable = null;

        // An empty value or "default" uses the platform dialog icon; "white" and "black" pick the
        // bundled drawables, and any other value reaches the fallback below with closeDrawable
        // still null.
        if (!TextUtils.isEmpty(closeStyle) && !"default".equals(closeStyle)) {
            Resources resources = OverlayServices.INSTANCE.sdkResources.get();
            if (resources == null) {
                this.closeButton.setImageResource(android.R.drawable.btn_dialog);
            }else {
                try {
                    if ("white".equals(closeStyle)) {
                        closeDrawable =
                                resources.getDrawable(R.drawable.admob_close_button_white_circle_black_cross);
                    } else if ("black".equals(closeStyle)) {
                        closeDrawable =
                                resources.getDrawable(R.drawable.admob_close_button_black_circle_white_cross);
                    }
                } catch (Resources.NotFoundException e) {
                    AdsLog.error("Close button resource not found, falling back to default.");
                }
                // Reached for an unrecognised style name as well as for a missing resource.
                if (closeDrawable == null) {
                    this.closeButton.setImageResource(android.R.drawable.btn_dialog);
                }else {
                    this.closeButton.setImageDrawable(closeDrawable);
                    this.closeButton.setScaleType(ImageView.ScaleType.CENTER);
                }
            }
        } else {
            this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        }

        // A transparent background means only the drawable shows.
        this.closeButton.setBackgroundColor(Color.TRANSPARENT);
        this.closeButton.setOnClickListener(this);
        DisplayUtils displayUtil = ClientSingletons.INSTANCE.displayUtils;
        int leftPad = DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), insets.left);
        // Top padding is always 0; insets.top instead feeds both the width and the height below.
        int topPad = DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), 0);
        int rightPad = DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), insets.right);
        int bottomPad = DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(),insets.bottom);
        this.closeButton.setPadding(leftPad, topPad, rightPad, bottomPad);
        this.closeButton.setContentDescription("Interstitial close button");
        // Example: left 10, right 10, top 32 and bottom 10 give a width from 52 and a height from
        // 42, before DisplayUtils.dpToPx converts them with the display metrics.
        int buttonWidth =
                DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(),
                        insets.top + insets.left + insets.right);
        int buttonHeight = DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(),
                insets.top + insets.bottom);
        // Gravity.CENTER keeps the button centred in the frame.
        this.addView(this.closeButton, new FrameLayout.LayoutParams(buttonWidth, buttonHeight, Gravity.CENTER));
        long delayMillis = (Long)ClientFlags.INSTANCE.reader.get(FlagKey.CLOSE_BUTTON_FADE_IN_MILLIS);
        // A delay of 0 or less shows the button fully opaque at once. Otherwise it starts
        // invisible and fades in over delayMillis, with FadeInListener attached only when the
        // CLOSE_BUTTON_FADE_IN_LISTENER setting is true.
        if (delayMillis <= 0L) {
        } else {
            FadeInListener fadeInListener = ((Boolean)ClientFlags.INSTANCE.reader.get(FlagKey.CLOSE_BUTTON_FADE_IN_LISTENER)).booleanValue() ?
                    new FadeInListener(this) : null;
            this.closeButton.setAlpha(0.0F);
            this.closeButton.animate().alpha(1.0F).setDuration(delayMillis).setListener(fadeInListener);
        }
    }

    public final void setCloseHidden(boolean isHidden) {
        if (isHidden) {
            // The fade is cancelled only when the delay setting is positive, the same test the
            // constructor uses to start it.
            this.closeButton.setVisibility(View.GONE);
            if ((Long)ClientFlags.INSTANCE.reader.get(FlagKey.CLOSE_BUTTON_FADE_IN_MILLIS) > 0L) {
                this.closeButton.animate().cancel();
                this.closeButton.clearAnimation();
            }
        } else {
            // Showing the button again does not restart the fade.
            this.closeButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onClick(View view) {
        // With a null listener, clicks do nothing.
        if (this.closeListener != null) {
            this.closeListener.onCloseClicked();
        }
    }
}
