package ua.com.fenlano.novainfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

// Builder settings of the Json instance that parses the bills response
final class JsonConfig extends Lambda implements Function1 {
    /**
     * The single instance that BillListFragment.onSuccess passes when building its Json parser.
     */
    public static final JsonConfig INSTANCE = new JsonConfig();

    JsonConfig() {
        super(1);
    }

    public final void invoke(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        builder.setCoerceInputValues(true);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a JsonBuilder fails here with ClassCastException.
        invoke((JsonBuilder) o);
        return Unit.INSTANCE;
    }
}
