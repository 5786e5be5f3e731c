/*
 * Implements the advertising ID calls over the proxy. Each method builds a token-stamped request,
 * sends it with a fixed transaction code (1, 6 or 2), reads one value from the reply and recycles
 * it.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceClient extends AdvertisingIdServiceProxy implements AdvertisingIdService {

    public AdvertisingIdServiceClient(IBinder remote) {
        super(remote);
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel = transactAndRead(1, parcel);
        // The reply parcel is recycled only after the string has been read from it.
        String id = parcel.readString();
        parcel.recycle();

        return id;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel = transactAndRead(6, parcel);
        // Any nonzero int in the reply reads as true.
        boolean enabled = (parcel.readInt() != 0);
        parcel.recycle();

        return enabled;
    }

    @Override
    public final boolean setLimitAdTracking(boolean isAdTrackingLimited) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // the requested flag is sent as 1 or 0
        parcel.writeInt(isAdTrackingLimited ? 1 : 0);
        parcel = transactAndRead(2, parcel);
        // The argument is overwritten with the service's reply, so the returned value is what the
        // service reports.
        isAdTrackingLimited = (parcel.readInt() != 0);
        parcel.recycle();

        return isAdTrackingLimited;
    }
}
