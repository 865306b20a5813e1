// Stand-in for the ads SDK's remote query-info callback (its name is obfuscated).
package adclient;

import android.os.RemoteException;

import java.util.List;

public interface QueryCallback {
    void onComplete(List<?> results) throws RemoteException;
}
