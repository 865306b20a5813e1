// Stand-in for the ads SDK's remote listener (E: onAdFailedToLoad).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface jd {
    void E(int code) throws RemoteException;
}
