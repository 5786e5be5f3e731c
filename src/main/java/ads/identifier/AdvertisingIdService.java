/*
 * Declares the three remote calls of the advertising ID service; each may throw RemoteException.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 读取Google Play ID
*/
public interface AdvertisingIdService extends IInterface {
    boolean setLimitAdTracking(boolean isAdTrackingLimited) throws RemoteException;

    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;
}
