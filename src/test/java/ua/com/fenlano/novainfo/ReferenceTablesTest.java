/*
 * Tests the two reference tables parsed from JSON and the street picker that reads them. CodeIndex
 * and StreetCatalog are built straight from strings; openStreets stores STREETS as the STREETS
 * reference and opens StreetSelectActivity for a city code, where search and picking a street are
 * checked.
 */
package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.StreetCatalog;
import app.core.CodeIndex;

/** The reference tables (CodeIndex, StreetCatalog) and the street choice built on them. */
public class ReferenceTablesTest extends AppTestBase {
    /** Fields: name, type, town flag, extra info, codec. */
    private static final String STREETS = "{\"version\":\"v3\","
            + "\"1\":[\"Шевченка\",\"вул.\",\"1\",\"\",\"1\"],\"2\":[\"Шкільна\",\"вул.\",\"1\",\"\",\"1\"],"
            + "\"3\":[\"Соборна\",\"вул.\",\"1\",\"\",\"1\"],\"4\":[\"Садова\",\"вул.\",\"0\",\"с. Піщане\",\"1\"],"
            + "\"5\":[\"Миру\",\"просп.\",\"1\",\"\",\"4\"]}";

    @Test
    public void codeIndexReadsNamesOrderAndVersion() {
        // "30" holds a string instead of an array, and "x1" is not a numeric key, so both test the
        // odd cases.
        CodeIndex index = new CodeIndex("{\"version\":\"v7\",\"10\":[\"Водоканал\",\"2\"],\"20\":[\"Тепло\",\"1\"],"
                + "\"30\":\"broken\",\"x1\":[\"skipped\",\"9\"]}");
        assertEquals("v7", index.getVersion());
        assertEquals("Водоканал", index.getName("10"));
        // A malformed entry still has a name, "xx".
        assertEquals("xx", index.getName("30"));
        assertNull(index.getName("x1"));
        // Order goes by each code's second field: 10 has 2 and 20 has 1, so 10 sorts after 20.
        assertTrue(index.compareIndex("10", "20") > 0);
        // A malformed or unknown code compares as equal.
        assertEquals(0, index.compareIndex("30", "99"));
        // A truncated reply still parses to an index, with an empty version.
        assertEquals("", new CodeIndex("{\"version\":\"v7\",").getVersion());
    }

    @Test
    public void streetCatalogSelectsTownStreetsFor1OtherStreetsFor101AndCodecOtherwise() {
        StreetCatalog catalog = new StreetCatalog(STREETS);
        assertEquals("v3", catalog.getVersion());
        // City 1 lists the town streets with codec 1, sorted by name: Соборна, Шевченка, Шкільна.
        assertEquals(Arrays.asList("3", "1", "2"), catalog.findCodes(1, true));
        // City 101 lists the streets whose town flag is 0.
        assertEquals(Arrays.asList("4"), catalog.findCodes(101, true));
        // Any other city lists the streets of its codec; the second argument is false here.
        assertEquals(Arrays.asList("5"), catalog.findCodes(4, false));
        // A street is described as its name followed by its type.
        assertEquals("Садова вул.", catalog.describeStreet("4"));
    }

    private StreetSelectActivity openStreets(int city) {
        // An empty server config is set first, before the STREETS reference is stored.
        InfoStore.INSTANCE.setServerConfig(new InfoStore.ServerConfig("{}"));
        InfoStore.storeReference(InfoStore.INSTANCE, "STREETS", STREETS);
        Intent intent = new Intent(app, StreetSelectActivity.class).putExtra("CODE_CITY", city);
        StreetSelectActivity activity = Robolectric.buildActivity(StreetSelectActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void searchNarrowsOnLongerTextAndSearchesAllAgainOnShorter() {
        StreetSelectActivity activity = openStreets(1);
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        Toolbar bar = find(activity.getWindow().getDecorView(), Toolbar.class);
        SearchView search = (SearchView) bar.getMenu().findItem(R.id.menu_search).getActionView();
        assertEquals(3, list.getAdapter().getCount());
        search.setQuery("Ш", false);
        // "Ш" matches Шевченка and Шкільна.
        assertEquals(2, list.getAdapter().getCount());
        search.setQuery("Шк", false);
        assertEquals("Шкільна вул.", list.getAdapter().getItem(0));
        assertEquals(1, list.getAdapter().getCount());
        search.setQuery("С", false);
        // A shorter query searches all streets again instead of the narrowed list, so "С" finds
        // Соборна.
        assertEquals("Соборна вул.", list.getAdapter().getItem(0));
        search.setQuery("", false);
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void streetOfCity101IsSavedWithPrefix1() {
        StreetSelectActivity activity = openStreets(101);
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        assertEquals(1, list.getAdapter().getCount());
        // The row view is passed as the clicked view, since the list may not have laid out its
        // children.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Picking a street finishes the picker and saves the street's description as the area
        // name.
        assertTrue(activity.isFinishing());
        assertEquals("Садова вул.", InfoStore.INSTANCE.getAreaName());
        // The account number is built after the pick, so it includes the street just saved.
        InfoStore.INSTANCE.buildAccountNumber("1", 0, 0, "1", 0);
        assertEquals("100040010000001000", InfoStore.INSTANCE.getAccountNumber());
    }
}
