// Stand-in for the measurement SDK's string joiner.
package com.google.android.gms.internal.measurement;

public class D1 {
    public static String l(String a, String b) {
        return a + b;
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }
}
