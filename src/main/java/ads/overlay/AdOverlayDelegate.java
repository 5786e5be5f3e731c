/*
 * Drives a simple ad overlay activity. G1 fires the opening callbacks on a fresh start and hands
 * the parcel's overlay type to OverlayLauncher, finishing the activity if nothing was launched.
 * The lifecycle hooks forward resume, back-press and destroy events to the parcel's listener l,
 * and any hook that sees the activity finishing goes through closeOverlay. backPressed is saved in
 * A3 and read back in G1.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.internal.ClientFlags;
import ads.internal.FlagKey;
import ads.internal.ObjectWrapper;
import ads.internal.OverlayServices;
import l5.r20;

public final class AdOverlayDelegate extends r20 {
    public final Activity activity;
    public final AdOverlayInfoParcel adOverlayInfoParcel;
    /**
     * Set by the first back press and saved in A3, so a recreated activity finishes instead of
     * reopening.
     */
    public boolean backPressed = false;
    public boolean closed = false;

    @Override
    public final void y3(int requestCode, int responseCode, Intent intent) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final boolean M() {
        return false;
    }

    @Override
    public final void u() {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void n() {
        // n, k and p all call closeOverlay while finishing; the closed flag makes the listener
        // hear state 4 only once.
        if (this.activity.isFinishing()) {
            closeOverlay();
        }

    }

    @Override
    public final void t() {
    }

    @Override
    public final void k() {
        if (this.adOverlayInfoParcel.l != null) {
            this.adOverlayInfoParcel.l.onResumed();
        }

        if (this.activity.isFinishing()) {
            this.closeOverlay();
        }

    }

    @Override
    public final void j() {
        // The first back press only notifies the listener; the second finishes the activity.
        if (this.backPressed){
            this.activity.finish();
        }else {
            this.backPressed = true;
            if (this.adOverlayInfoParcel.l != null) {
                this.adOverlayInfoParcel.l.onBackPressed();
            }
        }
    }

    @Override
    public final void p() {
        if (this.activity.isFinishing()) {
            this.closeOverlay();
        }

    }

    /**
     * Synchronized, so two concurrent callers cannot both pass the closed check.
     */
    public final synchronized void closeOverlay() {
        if (!this.closed) {
            if (this.adOverlayInfoParcel.l != null) {
                this.adOverlayInfoParcel.l.onStateChanged(4);
            }
            this.closed = true;
        }
    }

    @Override
    public final void w() {
        if (this.adOverlayInfoParcel.l != null) {
            this.adOverlayInfoParcel.l.onDestroyed();
        }
    }

    @Override
    public final void A3(Bundle savedInstanceState) {
        // Stores backPressed under the hasResumed key, which G1 reads on recreation.
        savedInstanceState.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.backPressed);
    }

    @Override
    public final void X(ObjectWrapper wrapper) {
    }

    public AdOverlayDelegate(Activity activity, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.adOverlayInfoParcel = adOverlayInfoParcel;
        this.activity = activity;
    }

    @Override
    public final void G1(Bundle bundle) {
        if (((Boolean) ClientFlags.INSTANCE.reader.get(FlagKey.OVERLAY_NO_TITLE)).booleanValue()) {
            // 运行activity去掉所有标题栏
            this.activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // True only when restoring a bundle saved after a back press; a null bundle means a fresh
        // start.
        boolean hasResumed = bundle != null && bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);

        if (this.adOverlayInfoParcel != null && !hasResumed) {
            // The k, H and onOpened callbacks run only on a fresh start, not on recreation. An
            // intent extra shouldCallOnOverlayOpened set to false suppresses onOpened.
            if (bundle == null) {
                if (this.adOverlayInfoParcel.k != null) {
                    this.adOverlayInfoParcel.k.O();
                }

                if (this.adOverlayInfoParcel.H != null) {
                    this.adOverlayInfoParcel.H.s();
                }

                if (this.activity.getIntent() != null && this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) {
                    if (this.adOverlayInfoParcel.l != null) {
                        this.adOverlayInfoParcel.l.onOpened();
                    }
                }
            }
            OverlayLauncher overlayLauncher = OverlayServices.INSTANCE.overlayLauncher;
            OverlayType type = this.adOverlayInfoParcel.j;
            // A true result means the overlay was launched and the activity stays open. A restored
            // back-pressed state, a null parcel or a failed launch all reach finish().
            if (OverlayLauncher.launch(this.activity, type, this.adOverlayInfoParcel.r, type.r)) {
                return;
            }
        }

        this.activity.finish();
    }
}
