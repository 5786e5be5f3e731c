/*
 * Pairs an enabled flag with a non-null text. The no-argument form gives a disabled, empty
 * instance.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class JxContentModel {
    public boolean enabled;
    public String jxContent;

    public JxContentModel() {
        this(false, "");
    }

    public JxContentModel(boolean enabled, String jxContent) {
        Intrinsics.checkNotNullParameter(jxContent, "jxContent");
        this.enabled = enabled;
        this.jxContent = jxContent;
    }
}
