/*
 * Takes the server config response and stores it in InfoStore as a ServerConfig. It copies derived
 * values out of it (both duty dates, the stage flag and both masking flags), then reports success
 * with an empty string. Errors pass to the wrapped callback unchanged.
 */
package ua.com.fenlano.novainfo;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigLoadCallback implements HttpRequest.Callback {
    final HttpRequest.Callback callback;

    ConfigLoadCallback(HttpRequest.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(final int code, final String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        callback.onError(code, desc);
    }

    @Override
    public void onSuccess(final String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        InfoStore infoStore = InfoStore.INSTANCE;
        // The config is stored even when the body is not valid JSON. ServerConfig then holds no
        // object, so every getter below returns its default and each reference version check
        // fails.
        infoStore.setServerConfig(new InfoStore.ServerConfig(data));

        InfoStore.ServerConfig serverConfig = infoStore.getServerConfig();
        String dutyKr = (serverConfig != null) ? serverConfig.getDutyDate() : null;
        infoStore.setDutyDateKr(dutyKr != null ? dutyKr : "");

        String dutyHp = (serverConfig != null) ? serverConfig.getDutyDateHp() : null;
        infoStore.setDutyDateHp(dutyHp != null ? dutyHp : "");

        infoStore.setStage(serverConfig != null ? serverConfig.isStableVersion() : 0);

        infoStore.setMaskKr(serverConfig != null ? serverConfig.isAbcMaskKr() : false);

        infoStore.setMaskHp(serverConfig != null ? serverConfig.isAbcMaskHp() : false);

        // loadConfig wraps a ConfigRetryCallback here, and its onSuccess moves the load on to
        // stage 2.
        this.callback.onSuccess("");
    }
}
