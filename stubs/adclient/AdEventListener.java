// Stand-in for the ads SDK's remote ad listener.
package adclient;

import android.os.RemoteException;

public interface AdEventListener {
    void onAdFailedToLoad(int code) throws RemoteException;
}
