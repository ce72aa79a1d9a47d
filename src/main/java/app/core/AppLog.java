/*
 * Writes debug messages through Android's Log.d, tagged MYINFO for info and MYINFO.EXC for
 * exceptions, each prefixed with a label and a colon.
 */
package app.core;

import android.util.Log;

/**
 * Обертка для системного логгирования
 */
public final class AppLog {

    public static final AppLog INSTANCE = new AppLog();

    public static final void logException(Object o, String msg) {
        String cl = o.getClass().getSimpleName();
        // A String argument becomes the label itself, so logInfo("JSON", m) logs "JSON:m".
        if ("String".equals(cl)) {
            cl = o.toString();
        }
        String txt = cl + ":" + msg;
        Log.d("MYINFO.EXC",txt);
    }

    public static final void logInfo(Object o, String msg) {
        String cl = o.getClass().getSimpleName();
        if ("String".equals(cl)) {
            cl = o.toString();
        }
        String txt = cl + ":" + msg;
        Log.d("MYINFO",txt);
    }

    private AppLog(){}

}
