/*
 * Orders pcounts keys for BillAdapter by the fourth part of each key split on "X". The two parts
 * are compared through InfoStore's sites index.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import ua.com.fenlano.novainfo.InfoStore;

final class PcountKeyComparator extends Lambda implements Function2 {
    public static final PcountKeyComparator INSTANCE = new PcountKeyComparator();
    PcountKeyComparator() {
        super(2);
    }
    public final Integer compareNumericParts(String left, String right) {
        // Part index 3 is the fourth piece. For example, "aXbXcX7" gives "7", and a key with fewer
        // than four pieces uses "0".
        String indexA = (String) CollectionsKt.getOrNull(StringsKt.split(left, new String[]{"X"}, false, 0), 3);
        if (indexA == null) {
            indexA = "0";
        }
        String indexB = (String) CollectionsKt.getOrNull(StringsKt.split(right, new String[]{"X"}, false, 0), 3);
        if (indexB == null) {
            indexB = "0";
        }
        CodeIndex sites = InfoStore.INSTANCE.getSites();
        // Without a sites index every pair compares equal, so the keys stay in their original
        // order.
        return sites != null ? Integer.valueOf(sites.compareIndex(indexA, indexB)) : Integer.valueOf(0);
    }

    @Override
    public Object invoke(Object left, Object right) {
        return compareNumericParts((String) left, (String) right);
    }
}
