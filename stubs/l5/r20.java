/*
 * Stand-in for a Google Mobile Ads internal type (not served), known only by its obfuscated name:
 * the base of an ad overlay's delegate, whose hooks AdOverlayDelegate overrides. No behaviour.
 */
package l5;

import android.content.Intent;
import android.os.Bundle;

public abstract class r20 {
    public abstract void y3(int requestCode, int responseCode, Intent intent);

    public abstract void e();

    public abstract boolean M();

    public abstract void u();

    public abstract void l();

    public abstract void n();

    public abstract void t();

    public abstract void k();

    public abstract void j();

    public abstract void p();

    public abstract void w();

    public abstract void A3(Bundle savedInstanceState);

    public abstract void X(ads.internal.ObjectWrapper wrapper);

    public abstract void G1(Bundle savedInstanceState);
}
