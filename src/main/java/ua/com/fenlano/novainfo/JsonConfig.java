package ua.com.fenlano.novainfo;

import F0.x_2;

import Q0.s_2;

// Builder settings of the Json instance that parses the bills response
final class JsonConfig extends s_2 implements P0.l_2 {
    /**
     * The single instance that BillListFragment.onSuccess passes when building its Json parser.
     */
    public static final JsonConfig INSTANCE = new JsonConfig();

    JsonConfig() {
        super(1);
    }

    public final void invoke(k1.c_2 builder) {
        builder.e(true);
        builder.d(true);
    }

    @Override
    public Object j(Object o) {
        // Any argument that is not a k1.c_2 fails here with ClassCastException.
        invoke((k1.c_2) o);
        return x_2.a;
    }
}
