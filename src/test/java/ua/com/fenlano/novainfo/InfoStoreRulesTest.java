/*
 * Checks InfoStore's pure rules after the same loading that StartActivity performs. These are the
 * 18-digit account id and the address text read back from it, number masking by address kind, and
 * the duty year and month taken from the config date for that kind.
 */
package ua.com.fenlano.novainfo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** InfoStore's rules: the 18-digit account id, the address text read back from it, masking and the duty month. */
public class InfoStoreRulesTest extends AppTestBase {
    private final InfoStore store = InfoStore.INSTANCE;

    /** As StartActivity leaves it: letters and the streets table loaded, then the config applied. */
    private void load(String config) {
        store.init(app);
        // A streets table holding only street 101, so the address text can name it.
        InfoStore.storeReference(store, "STREETS", "{\"version\":\"v1\",\"101\":[\"Шевченка\",\"вул.\",\"1\",\"\",\"1\"]}");
        new ConfigLoadCallback(new HttpRequest.Callback() {
            @Override public void onError(int rc, String msg) { }
            // Both callbacks are empty, because only the config parsing done by ConfigLoadCallback
            // is wanted.
            @Override public void onSuccess(String data) { }
        }).onSuccess(config);
    }

    @Test
    public void accountIdPacksEveryPartAndReadsBackAsTheFullAddress() {
        load("{}");
        store.setArea(1, "101", "Шевченка вул.");
        store.buildAccountNumber("5", 2, 3, "12", 1);
        // Each part fills a zero-padded slot: house 5 as 005, letter 2 as 02, building 3 as 03,
        // flat 12 as 012 and suffix 1 as 001.
        assertEquals("101010050203012001", store.getAccountNumber());
        // Letter 2 is read back as "б", and the building and flat suffix follow a slash.
        assertEquals("Шевченка вул., буд. 5б/3, кв. 12/1", store.getAccountAddress(app));
    }

    @Test
    public void addressWithoutFlatUsesTheShortFormat() {
        load("{}");
        store.setArea(1, "101", "Шевченка вул.");
        store.buildAccountNumber("7", 0, 0, "", 0);
        assertEquals("101010070000000000", store.getAccountNumber());
        // Building, letter and flat all zero give the short form, with no flat part.
        assertEquals("Шевченка вул., буд. 7", store.getAccountAddress(app));
    }

    @Test
    public void maskingFollowsTheConfigFlagOfTheAddressKind() {
        load("{\"ABC_MASK_KR\":true,\"ABC_MASK_HP\":false}");
        store.setCurrentAddrId(KR_ID);
        assertEquals("****5678", store.maskNumber("12345678"));
        // A shorter number is padded with zeros to four digits before the mask.
        assertEquals("****0042", store.maskNumber("42"));
        store.setCurrentAddrId(HP_ID);
        // The second address kind's flag is false, so its numbers stay unmasked.
        assertEquals("12345678", store.maskNumber("12345678"));
    }

    @Test
    public void dutyYearAndMonthComeFromTheDateOfTheAddressKind() {
        // Dates are given as yyyyMM, and the _HP key serves the other address kind.
        load("{\"DUTYDATE\":\"202403\",\"DUTYDATE_HP\":\"202311\"}");
        store.setCurrentAddrId(KR_ID);
        assertEquals(2024, store.getDutyYear());
        assertEquals(3, store.getDutyMonth());
        store.setCurrentAddrId(HP_ID);
        assertEquals(2023, store.getDutyYear());
        assertEquals(11, store.getDutyMonth());
    }
}
