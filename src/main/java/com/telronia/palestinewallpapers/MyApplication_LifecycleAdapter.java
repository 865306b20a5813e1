package com.telronia.palestinewallpapers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

import builders.AdRequestBuilder;

/**
 * Routes process lifecycle events to MyApplication. Only ON_START is handled, and only when
 * onlySync is false.
 */
public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    public final MyApplication app;

    public MyApplication_LifecycleAdapter(MyApplication app) {
        this.app = app;
    }

    // androidx gives a lone generated adapter no logger, so there is no call record to hand on.
    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        callMethods(event, onAny, null);
    }

    public final void callMethods(Lifecycle.Event event, boolean onlySync, AdRequestBuilder receiver) {
        boolean hasLogger = receiver != null;
        if (onlySync) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if it was already made
                HashMap calledMethods = (HashMap) receiver.calledMethods;
                Integer mask = (Integer) calledMethods.get("onMoveToForeground");
                int previousMask;
                if (mask != null) {
                    previousMask = mask;
                } else {
                    previousMask = 0;
                }
                // Bit 1 of the per-name mask marks onMoveToForeground as already called through
                // this receiver, so a repeat returns early. With a null receiver, every ON_START
                // calls it.
                boolean alreadyCalled = (previousMask & 1) != 0;
                calledMethods.put("onMoveToForeground", previousMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            app.onMoveToForeground();
        }
    }
}
