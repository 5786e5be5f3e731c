/*
 * Stand-in for a Google Mobile Ads internal type (not served), known only by its obfuscated name:
 * one of the SDK's small factories, made with the number that selects what it builds
 * (SharedUtils keeps three of them unread). No behaviour.
 */
package l5;

public final class eh0 {
    public final int kind;

    public eh0(int kind) {
        this.kind = kind;
    }
}
