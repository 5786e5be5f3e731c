/*
 * Stand-in for a Google Mobile Ads internal type (not served; obfuscated there as l4.m_2): the
 * holder (INSTANCE) of the SDK's display helper.
 */
package ads.internal;

public final class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();
    public final DisplayUtils displayUtils = new DisplayUtils();
}
