/*
 * Wraps one reference download named by key. The body is logged, then cached in InfoStore and
 * shared preferences through saveReference. The stage callback is then told of success with an
 * empty string so it can start the next stage.
 */
package ua.com.fenlano.novainfo;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppLog;

public final class ReferenceLoadCallback implements HttpRequest.Callback {
    final String key;
    final HttpRequest.Callback callback;

    ReferenceLoadCallback(String key, HttpRequest.Callback callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onError(final int code, final String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        // No retry happens here; the stage callback decides what to do with the error.
        callback.onError(code, desc);
    }

    @Override
    public void onSuccess(final String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        AppLog.logInfo(this, key + ": " + data);
        InfoStore.storeReference(InfoStore.INSTANCE, this.key, data);
        this.callback.onSuccess("");
    }
}
