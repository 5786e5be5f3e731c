/*
 * Stand-in for a Google Mobile Ads internal type (not served), known only by its obfuscated name:
 * a component built with a kind number, which PlayerViewBinder creates and never uses.
 */
package l5;

public final class ih0 {
    public final int kind;

    public ih0(int kind) {
        this.kind = kind;
    }
}
