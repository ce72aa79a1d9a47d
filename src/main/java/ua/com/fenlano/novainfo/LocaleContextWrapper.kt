package ua.com.fenlano.novainfo

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * Wraps a context so its resources use the given language, whatever the device language is.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        fun wrap(context: Context, language: String): ContextWrapper {
            val config = Configuration(context.resources.configuration)
            config.setLocale(Locale(language))
            return LocaleContextWrapper(context.createConfigurationContext(config))
        }
    }
}
