/*
 * Supplies the Ukrainian uk-UA locale used for number and date formatting; each call builds a new
 * Locale.
 */
package app.core;

import java.util.Locale;

/**
 * Возвращает объект Locale для приложения
 */
public final class LocaleProvider {

    public static final LocaleProvider INSTANCE = new LocaleProvider();

    private LocaleProvider() {
    }

    public final Locale getLocale() {
        return new Locale("uk", "UA");
    }
}
