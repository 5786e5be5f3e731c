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

    public AdvertisingIdServiceClient(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel obtainRequestParcel= obtainRequestParcel();
        obtainRequestParcel = transactAndRead(1, obtainRequestParcel);
        // The reply parcel is recycled only after the string has been read from it.
        String readString = obtainRequestParcel.readString();
        obtainRequestParcel.recycle();

        return readString;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel = transactAndRead(6, obtainRequestParcel);
        // Any nonzero int in the reply reads as true.
        boolean equals = (obtainRequestParcel.readInt() != 0);
        obtainRequestParcel.recycle();

        return equals;
    }

    @Override
    public final boolean setLimitAdTracking(boolean isAdTrackingLimited) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // the requested flag is sent as 1 or 0
        obtainRequestParcel.writeInt(isAdTrackingLimited ? 1 : 0);
        obtainRequestParcel = transactAndRead(2, obtainRequestParcel);
        // The argument is overwritten with the service's reply, so the returned value is what the
        // service reports.
        isAdTrackingLimited = (obtainRequestParcel.readInt() != 0);
        obtainRequestParcel.recycle();

        return isAdTrackingLimited;
    }
}
