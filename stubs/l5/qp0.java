/*
 * Stand-in for a Google Mobile Ads internal type (not served), known only by its obfuscated name:
 * the value PlayerViewBinder's yj1 callback receives and runs through e.
 */
package l5;

public interface qp0 {
    void e();
}
