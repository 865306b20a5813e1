package helpers;

import android.util.Log;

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
    public final void onConsentUpdateFailure(e2.a_2 formError) {
        Log.w("ContentValues", formError.b + ": " + formError.a);
    }
}
