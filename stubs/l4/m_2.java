/*
 * Stand-in for a Google Mobile Ads internal type (not served), known only by its obfuscated name:
 * the holder (f) of the SDK's display helper (a).
 */
package l4;

import l5.h80;

public final class m_2 {
    public static final m_2 f = new m_2();
    public final h80 a = new h80();
}
