/*
 * Reports a failed consent information update by logging the form error's code and message at
 * warning level. Nothing else changes state.
 */
package helpers;

import android.util.Log;

import com.google.android.ump.FormError;

import consent.ConsentUpdateTask;

/**
 * The consent update's failure listener on setup1: it logs the error as ConsentUpdateListener does.
 */
public final class ConsentCallback implements ConsentUpdateTask.Failure {
    public final int kind;

    public ConsentCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentUpdateFailure(FormError formError) {
        // The log line puts the code first, then a colon and the message; the kind field plays no
        // part in it.
        Log.w("ContentValues", formError.getErrorCode() + ": " + formError.getMessage());
    }
}
