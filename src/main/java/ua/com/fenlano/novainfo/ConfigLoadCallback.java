package ua.com.fenlano.novainfo;

import Q0.r_2;

/**
 * Stores the parsed config and copies the duty dates, stable-version stage and mask flags into
 * InfoStore before passing success on. A malformed body still produces a config, so loading
 * continues with the defaults.
 */
public final class ConfigLoadCallback implements UpdateChecker.Callback {
    final UpdateChecker.Callback callback;

    ConfigLoadCallback(UpdateChecker.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(final int code, final String desc) {
        r_2.f(desc, "desc");
        callback.onError(code, desc);
    }

    @Override
    public void onSuccess(final String data) {
        r_2.f(data, "data");
        InfoStore infoStore = InfoStore.INSTANCE;
        infoStore.setServerConfig(new InfoStore.ServerConfig(data));

        InfoStore.ServerConfig serverConfig = infoStore.getServerConfig();
        String dutyKr = (serverConfig != null) ? serverConfig.getDutyDate() : null;
        infoStore.setDutyDateKr(dutyKr != null ? dutyKr : "");

        InfoStore.ServerConfig serverConfig2 = infoStore.getServerConfig();
        String dutyHp = (serverConfig2 != null) ? serverConfig2.getDutyDateHp() : null;
        infoStore.setDutyDateHp(dutyHp != null ? dutyHp : "");

        InfoStore.ServerConfig serverConfig3 = infoStore.getServerConfig();
        infoStore.setStage(serverConfig3 != null ? serverConfig3.isStableVersion() : 0);

        InfoStore.ServerConfig serverConfig4 = infoStore.getServerConfig();
        infoStore.setMaskKr(serverConfig4 != null ? serverConfig4.isAbcMaskKr() : false);

        InfoStore.ServerConfig serverConfig5 = infoStore.getServerConfig();
        infoStore.setMaskHp(serverConfig5 != null ? serverConfig5.isAbcMaskHp() : false);

        UpdateChecker.Callback.CallbackDefaults.onSuccessDefault$default(this.callback,
                null, 1, null);
    }
}
