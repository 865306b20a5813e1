// Stand-in for the measurement SDK's lifecycle owner (u: its monitor).
package com.google.android.gms.internal.measurement;

public class R1 {
    public Object u;
}
