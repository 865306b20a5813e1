// Stand-in for the ads SDK's remote query-info callback (g2: onComplete).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface da {
    void g2(List<?> results) throws RemoteException;
}
