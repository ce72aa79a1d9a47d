/*
 * Holds process-wide app state in static fields behind a single INSTANCE: the saved address list,
 * current address and account number, pin, session id, API and site URLs, reference catalogs and
 * the server config. init runs once with a Context, reading shared preferences and resources and
 * restoring cached catalogs. loadData starts a staged load where stage 1 fetches the config and
 * stages 2 to 5 fetch streets, companies, services and sites. Each stage's callback re-enters
 * runLoadStage with the next stage until stage 0 reports success. Address IDs and account numbers
 * share one digit layout, built by buildAccountNumber and decoded by formatAddress.
 */
package ua.com.fenlano.novainfo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.content.pm.PackageInfoCompat;

import app.core.AddressList;
import app.core.AppLog;
import app.core.StreetCatalog;
import app.core.CodeIndex;
import app.core.LocaleProvider;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class InfoStore {
    public static final InfoStore INSTANCE;
    /**
     * Four-digit field written right after the prefix by buildAccountNumber and set by setArea.
     * When it is 0 and currentAddrId is empty, saveAddress has nothing to store.
     */
    private static int areaCode;
    private static AddressList addrList;
    /**
     * Chooses whether saveAddress stores pinCode with the address or an empty string.
     */
    private static boolean isPinSaved;

    private static String pinCode;
    private static String apiUrl;
    private static String krSiteUrl;
    private static String hpSiteUrl;
    private static boolean showUpdatePaymMethod;
    /**
     * House letter strings from resources, indexed by the two-digit letter field of an ID.
     * formatAddress only reads indexes above 0.
     */
    private static ArrayList letters;
    private static StreetCatalog streets;
    private static CodeIndex companies;
    private static CodeIndex services;
    private static CodeIndex sites;
    /**
     * First field of an account number, printed without padding.
     */
    private static int prefix;
    private static String sessionId;
    private static int regionCode;
    private static int subCode;
    /**
     * An ID starting with "4" selects the HP duty date, mask and site URL. Any other ID, including
     * "", selects the KR ones.
     */
    private static String currentAddrId;
    private static boolean paymentsEnabled;
    private static String areaName;
    private static String[] months;
    /**
     * month and year use 0 for unset; getMonth and getYear then fill in the current month (1 to
     * 12) and year.
     */
    private static int month;
    /**
     * null means no config has been fetched. runLoadStage then forces stage 1 whatever stage it
     * was given, and goHome resets it to null.
     */
    private static ServerConfig serverConfig;
    private static int year;
    /**
     * Both duty dates keep the year in the first four characters and the month after them, as
     * getDutyYear and getDutyMonth read them.
     */
    private static String dutyDateKr;
    private static String dutyDateHp;
    private static boolean maskKr;
    private static boolean maskHp;
    private static boolean detailsEnabled;
    private static boolean needsRefresh;
    /**
     * Set from ServerConfig.isStableVersion: 1 when STABLE_VER exceeds 121, else 0.
     */
    private static int stage;
    /**
     * Counts passes through stage 1 of runLoadStage. At 50 the load gives up, and it is reset to 0
     * then or when a load reaches stage 0.
     */
    private static int errCount;
    private static boolean updateFlag;
    private static String accountNumber;
    /**
     * Set only at the end of init, making later calls return at once.
     */
    private static boolean initialized;
    private static SharedPreferences prefs;
    private static String dutyKey;

    private static final NumberFormat moneyFormat;

    static {
        INSTANCE = new InfoStore();
        areaCode = 0;
        isPinSaved = false;
        pinCode = "";
        krSiteUrl = "";
        hpSiteUrl = "";
        showUpdatePaymMethod = true;
        sessionId = "";
        dutyDateKr = "";
        dutyDateHp = "";
        maskKr = true;
        maskHp = true;
        detailsEnabled = true;
        dutyKey = "duty";
        currentAddrId = "";
        prefix = 1;
        accountNumber = "";
        areaName = "";
        paymentsEnabled = true;
        months = new String[0];

        // Money is formatted in LocaleProvider's locale with exactly two fraction digits, so 5
        // prints as 5.00 or 5,00 depending on the locale's separator.
        NumberFormat nf = NumberFormat.getInstance(LocaleProvider.INSTANCE.getLocale());
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(2);
        moneyFormat = nf;
    }

    private InfoStore() {
    }

    /**
     * Uses the same "4" prefix test as isHpAddress to pick the HP or KR mask flag.
     */
    private final boolean isMasked() {
        return isHpAddress() ? maskHp : maskKr;
    }

    private final void clearServerConfig() {
        serverConfig = null;
    }

    public static final void setDutyDateKr(final String date) {
        dutyDateKr = date;
    }

    public static final void setDutyDateHp(final String date) {
        dutyDateHp = date;
    }

    public static final void setMaskHp(final boolean mask) {
        maskHp = mask;
    }

    public static final void setMaskKr(final boolean mask) {
        maskKr = mask;
    }

    /**
     * Static bridge that lets ReferenceLoadCallback reach the private saveReference.
     */
    public static final void storeReference(final InfoStore store, final String name, final String data) {
        store.saveReference(name, data);
    }

    /**
     * Static bridge that lets the stage callbacks and retry actions re-enter the private
     * runLoadStage.
     */
    public static final void runLoadStageStatic(final InfoStore store, final HttpRequest.Callback cr, final int loadStage, final Context context) {
        store.runLoadStage(cr, loadStage, context);
    }

    /**
     * Parses a reference body into its catalog field and persists the raw body under the matching
     * r_ key. restoreCache rebuilds the catalog from that key after a restart.
     */
    private final void saveReference(String name, String data) {
        // A name outside the four cases updates no catalog, but its body is still written under
        // "unknown".
        String keyName = "unknown";
        switch (name) {
            case "STREETS":
                streets = new StreetCatalog(data);
                keyName = "r_street";
                break;
            case "SERVICES_P":
                services = new CodeIndex(data);
                keyName = "r_serv";
                break;
            case "COMPANIES_P":
                companies = new CodeIndex(data);
                keyName = "r_comp";
                break;
            case "SITES_P":
                sites = new CodeIndex(data);
                keyName = "r_site";
                break;
        }
        // Before prefs is assigned, only the in-memory catalog changes.
        if (prefs != null) {
            SharedPreferences.Editor eAddr = prefs.edit();
            if (eAddr != null) {
                SharedPreferences.Editor pd = eAddr.putString(keyName, data);
                if (pd != null) {
                    pd.apply();
                }
            }
        }
    }

    /**
     * ConfigLoadCallback stores the parsed config and only then notifies cr, so cr sees
     * serverConfig already set.
     */
    private final void loadConfig(final HttpRequest.Callback cr, final Context context) {
        final HttpRequest request = new HttpRequest(new ConfigLoadCallback(cr), context);
        request.execute(new String[]{apiUrl, "infonk", null}, false);
    }

    // Loads the server config, then streets, companies, services and sites, one stage at a time
    private final void runLoadStage(final HttpRequest.Callback cr, int initialStage, final Context context) {
        // One handler is shared by every callback created in this call. It forwards
        // TechnicalWorksException errors to cr and otherwise runs the failing stage's retry action
        // at once.
        TechnicalWorksHandler handleErrFn = new TechnicalWorksHandler(cr);
        // Retries re-enter this method, but errCount rises only in the stage 1 branch, so this
        // caps passes through stage 1. At 50 the counter is cleared for the next load and cr
        // receives code 1.
        if (errCount >= 50) {
            errCount = 0;
            cr.onError(1, "Cant update");
            return;
        }
        // Later stages compare catalog versions with the config, so without one any requested
        // stage falls back to 1. For example, a StreetsRetryAction after goHome cleared the config
        // runs stage 1, not 2.
        int effectiveStage = serverConfig == null ? 1 : initialStage;
        AppLog.logInfo(this, "stage: " + initialStage + ", errCount: " + errCount);
        switch (effectiveStage) {
            case 1:
                // Counted even when the config is present and the call only moves on to stage 2,
                // as on every loadData.
                errCount++;
                if (serverConfig == null) {
                    // The request result reaches ConfigLoadCallback, which stores the config, and
                    // then this ConfigRetryCallback, which continues at stage 2 or hands errors to
                    // handleErrFn.
                    loadConfig(new ConfigRetryCallback(cr, context, handleErrFn), context);
                } else {
                    runLoadStage(cr, 2, context);
                }
                return;
            case 2:
                // The download is skipped when the cached streets version equals the config's
                // "STREETS" value. Otherwise StreetsLoadCallback continues at stage 3. Stages 3 to 5
                // follow the same pattern.
                if (streets != null) {
                    String currentVer = streets != null ? streets.getVersion() : null;
                    ServerConfig config = serverConfig;
                    // getValue returns "" for a missing key, so a catalog whose version is null or
                    // differs from the config value is downloaded again.
                    if (Intrinsics.areEqual(currentVer, config != null ? config.getValue("STREETS") : null)) {
                        runLoadStage(cr, 3, context);
                        return;
                    }
                }
                loadReference("STREETS", new StreetsLoadCallback(cr, context, handleErrFn), context);
                return;
            case 3:
                if (companies != null) {
                    String currentVer = companies != null ? companies.getVersion() : null;
                    ServerConfig config = serverConfig;
                    if (Intrinsics.areEqual(currentVer, config != null ? config.getValue("COMPANIES_P") : null)) {
                        runLoadStage(cr, 4, context);
                        return;
                    }
                }
                loadReference("COMPANIES_P", new CompaniesLoadCallback(cr, context, handleErrFn), context);
                return;
            case 4:
                if (services != null) {
                    String currentVer = services != null ? services.getVersion() : null;
                    ServerConfig config = serverConfig;
                    if (Intrinsics.areEqual(currentVer, config != null ? config.getValue("SERVICES_P") : null)) {
                        runLoadStage(cr, 5, context);
                        return;
                    }
                }
                loadReference("SERVICES_P", new ServicesLoadCallback(cr, context, handleErrFn), context);
                return;
            case 5:
                if (sites != null) {
                    String currentVer = sites != null ? sites.getVersion() : null;
                    ServerConfig config = serverConfig;
                    if (Intrinsics.areEqual(currentVer, config != null ? config.getValue("SITES_P") : null)) {
                        // Stage 0 falls to the default branch below, which ends the load.
                        runLoadStage(cr, 0, context);
                        return;
                    }
                }
                loadReference("SITES_P", new SitesLoadCallback(cr, context, handleErrFn), context);
                return;
            // Reached with stage 0 after the sites stage, or with any number outside 1 to 5 once a
            // config exists. Clearing errCount gives the next load its full 50 passes.
            default:
                errCount = 0;
                cr.onSuccess("");
        }
    }

    /**
     * Fills only catalogs that are still null, using bodies saveReference stored in prefs, so a
     * fresh start can skip downloads whose versions still match. A missing key leaves its catalog
     * null, which makes that stage download it.
     */
    private final void restoreCache(Context context) {
        if (streets == null || companies == null || services == null || sites == null) {
            if (prefs == null) {
                prefs = PreferenceManager.getDefaultSharedPreferences(context);
            }

            if (streets == null) {
                String strJSON = prefs != null ? prefs.getString("r_street", null) : null;
                if (strJSON != null) {
                    streets = new StreetCatalog(strJSON);
                }
            }

            if (companies == null) {
                String strJSON = prefs != null ? prefs.getString("r_comp", null) : null;
                if (strJSON != null) {
                    companies = new CodeIndex(strJSON);
                }
            }

            if (services == null) {
                String strJSON = prefs != null ? prefs.getString("r_serv", null) : null;
                if (strJSON != null) {
                    services = new CodeIndex(strJSON);
                }
            }

            if (sites == null) {
                String strJSON = prefs != null ? prefs.getString("r_site", null) : null;
                if (strJSON != null) {
                    sites = new CodeIndex(strJSON);
                }
            }
        }
    }

    /**
     * The name is both the query value and the key saveReference uses to choose the catalog.
     */
    private final void loadReference(final String name, final HttpRequest.Callback cr, final Context context) {
        HttpRequest request = new HttpRequest(new ReferenceLoadCallback(name, cr), context);
        request.execute(new String[]{apiUrl, "ref", "name=" + name}, false);
    }

    public final CodeIndex getServices() {
        return services;
    }

    public final CodeIndex getSites() {
        return sites;
    }

    public final StreetCatalog getStreets() {
        return streets;
    }

    public final String getSessionId() {
        return sessionId;
    }

    /**
     * A currentAddrId starting with "4" returns hpSiteUrl; any other, including "", returns
     * krSiteUrl.
     */
    public final String getSiteUrl() {
        return StringsKt.startsWith(currentAddrId, "4", false) ? hpSiteUrl : krSiteUrl;
    }

    public final int getRegionCode() {
        return regionCode;
    }

    public final int getSubCode() {
        return subCode;
    }

    public final String getAppVersion(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            PackageInfo packageInfo;
            // From Android 13, getPackageInfo takes PackageInfoFlags; older versions take the int
            // flags form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(),
                                PackageManager.PackageInfoFlags.of(0L));
            } else {
                packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
            }
            String version = packageInfo.versionName;
            PackageInfoCompat.getLongVersionCode(packageInfo);
            Intrinsics.checkNotNullExpressionValue(version, "version");
            return version;
        } catch (PackageManager.NameNotFoundException e) {
            return "unknown";
        }
    }

    public final void handleError(final Context ct, final String desc, final Function0 handler) {
        Intrinsics.checkNotNullParameter(ct, "ct");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Descriptions that contain "TechnicalWorksException" open
        // MaintenanceActivity. The handler runs only for other errors.
        if (StringsKt.contains(desc, "TechnicalWorksException", false)) {
            ct.startActivity(new Intent(ct, MaintenanceActivity.class));
        } else {
            handler.invoke();
        }
    }

    public final boolean isConfigMissing() {
        return serverConfig == null;
    }

    public final int getStage() {
        return stage;
    }

    public final boolean isNeedsRefresh() {
        return needsRefresh;
    }

    public final boolean isDetailsEnabled() {
        return detailsEnabled;
    }

    public final boolean isHpAddress() {
        return StringsKt.startsWith(currentAddrId, "4", false);
    }

    public final boolean isUpdateFlag() {
        return updateFlag;
    }

    public final boolean isPreviousMonthDuty() {
        Calendar prevMonth = Calendar.getInstance();
        // The day is set to 1 before stepping back, so the step never lands on a day the earlier
        // month lacks. From January the add also rolls the year back, giving month 12 of the
        // previous year.
        prevMonth.set(Calendar.DAY_OF_MONTH, 1);
        prevMonth.add(Calendar.MONTH, -1);
        int prevMonthNum = prevMonth.get(Calendar.MONTH) + 1;
        int prevMonthYear = prevMonth.get(Calendar.YEAR);
        // getMonth and getYear default to now when unset, so with nothing set this is false and
        // isCurrentMonthDuty is true.
        return getMonth() == prevMonthNum && getYear() == prevMonthYear;
    }

    public final boolean isCurrentMonthDuty() {
        Calendar now = Calendar.getInstance();
        int curMonthNum = now.get(Calendar.MONTH) + 1;
        int curMonthYear = now.get(Calendar.YEAR);
        return getMonth() == curMonthNum && getYear() == curMonthYear;
    }

    public final boolean isShowUpdatePaymMethod() {
        return showUpdatePaymMethod;
    }

    public final boolean isPaymentsEnabled() {
        return paymentsEnabled;
    }

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (initialized) {
            return;
        }

        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }

        // A missing key yields "" rather than null, so AddressList is still built, from an empty
        // string.
        String addrListJson = (prefs != null) ? prefs.getString("ADDRList", "") : null;
        addrList = (addrListJson != null) ? new AddressList(addrListJson) : null;

        int size = (addrList != null) ? addrList.size() : 0;
        if (size > 0) {
            String savedId = (prefs != null) ? prefs.getString("ADDRListID", "") : null;
            // The saved selection is used only while it is still in the list. For example, after
            // removeAddress drops it, the ID at index 0 becomes current.
            boolean containsId = savedId != null && addrList != null && addrList.contains(savedId);

            String effectiveId = containsId ? savedId
                    : (addrList != null) ? addrList.getIdAt(0) : "";
            if (effectiveId == null) effectiveId = "";

            currentAddrId = effectiveId;
            // The selected address and the account number start from the same ID.
            accountNumber = effectiveId;

            String pin = "";
            if (addrList != null) {
                String resolved = addrList.getAddress(effectiveId);
                if (resolved != null) pin = resolved;
            }
            // The address's stored pcode goes in as the pin, with isSave false.
            setPinCode(pin, false);
        }

        // A stored api_url overrides the default from resources.
        apiUrl = (prefs != null)
                ? prefs.getString("api_url", context.getResources().getString(R.string.fenlano_api_url))
                : null;

        String krUrl = context.getResources().getString(R.string.fenlano_kr_site_api_url);
        Intrinsics.checkNotNullExpressionValue(krUrl, "context.resources.getStr….fenlano_kr_site_api_url)");
        krSiteUrl = krUrl;

        String hpUrl = context.getResources().getString(R.string.fenlano_hp_site_api_url);
        Intrinsics.checkNotNullExpressionValue(hpUrl, "context.resources.getStr….fenlano_hp_site_api_url)");
        hpSiteUrl = hpUrl;

        showUpdatePaymMethod = (prefs != null) ? prefs.getBoolean("isShowUpdatePaymMethod", true) : true;

        if (letters == null) {
            String[] arr = context.getResources().getStringArray(R.array.letters);
            Intrinsics.checkNotNullExpressionValue(arr, "context.resources.getStringArray(R.array.letters)");
            letters = new ArrayList<>(CollectionsKt.listOf(arr));
        }

        String[] monthsArr = context.getResources().getStringArray(R.array.Months);
        Intrinsics.checkNotNullExpressionValue(monthsArr, "context.resources.getStringArray(R.array.Months)");
        months = monthsArr;

        restoreCache(context);
        // Set last, so if an earlier step throws, init runs again on the next call.
        initialized = true;
    }

    /**
     * Removes the ID and rewrites the whole list under ADDRList; before init builds addrList,
     * nothing happens. ADDRListID is not touched here, and init falls back to the first entry when
     * the saved ID is gone.
     */
    public final void removeAddress(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (addrList != null) {
            addrList.remove(id);
            if (prefs != null) {
                SharedPreferences.Editor eAddr = prefs.edit();
                if (eAddr != null) {
                    SharedPreferences.Editor pd = eAddr.putString("ADDRList", addrList.toJsonString());
                    if (pd != null) {
                        pd.apply();
                    }
                }
            }
        }
    }

    /**
     * Sets null rather than "", so getSessionId returns null until saveAddress records a new id.
     */
    public final void clearSessionId() {
        sessionId = null;
    }

    public final void setCurrentAddrId(final String addrId) {
        currentAddrId = addrId;
    }

    public final void setStage(int value) {
        stage = value;
    }

    public final String formatAddress(final Context context, final String ID) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ID, "ID");
        if (streets == null) return ID;
        // Decodes the layout written by buildAccountNumber: index 0 skipped, 1-4 street code, 5-7
        // house, 8-9 letter index, 10-11 building, 12-14 flat, 15-16 skipped, 17 on suffix. The ID
        // needs at least 18 digits, or substring or parseInt throws. Example: "101230150200007001"
        // gives street 123, house 15 with letters[2], and flat "7/1".
        int street = Integer.parseInt(ID.substring(1, 5));
        String nameS = streets != null ? streets.describeStreet(String.valueOf(street)) : null;
        int house = Integer.parseInt(ID.substring(5, 8));
        int nHouse = Integer.parseInt(ID.substring(8, 10));
        int pd = Integer.parseInt(ID.substring(10, 12));
        int room = Integer.parseInt(ID.substring(12, 15));
        int pow = Integer.parseInt(ID.substring(17));
        String houseStr = String.valueOf(house);
        if (nHouse > 0) {
            String letterVal;
            if (letters != null) {
                // An index beyond the resource array makes get throw.
                String str = (String) letters.get(nHouse);
                letterVal = (str != null) ? str : "";
            } else {
                letterVal = "";
            }
            houseStr = houseStr + letterVal;
        }
        if (pd > 0) houseStr = houseStr + "/" + pd;
        String roomStr = String.valueOf(room);
        if (pow > 0) roomStr = roomStr + "/" + pow;
        // roomStr is "0" only when both flat and suffix are 0; the shorter Addr_format without a
        // flat is then used.
        String result = !Intrinsics.areEqual(roomStr, "0")
                ? context.getString(R.string.Address_format, nameS, houseStr, roomStr)
                : context.getString(R.string.Addr_format, nameS, houseStr);
        Intrinsics.checkNotNullExpressionValue(result, !Intrinsics.areEqual(roomStr, "0")
                ? "context.getString(R.stri…rmat, nameS, house, room)"
                : "context.getString(R.stri…ddr_format, nameS, house)");
        return result;
    }

    // Account number layout: prefix, area code, house, house letter, building, flat, "00", suffix
    public final void buildAccountNumber(final String n_house,
                                          final int n_nhouse,
                                          final int pd,
                                          final String n_room,
                                          final int pw) {
        Intrinsics.checkNotNullParameter(n_house, "n_house");
        Intrinsics.checkNotNullParameter(n_room, "n_flat");
        // House or flat text that is not a number becomes 0 instead of throwing.
        int nh = 0;
        try { nh = Integer.parseInt(n_house); } catch (NumberFormatException e) { }
        int nr = 0;
        try { nr = Integer.parseInt(n_room); } catch (NumberFormatException e) { }
        // Field widths are prefix unpadded, area 4, house 3, letter 2, building 2, flat 3, literal
        // 00, then suffix unpadded. Example: prefix 1, areaCode 123, house "15", letter 2,
        // building 0, flat "7", suffix 1 gives "101230150200007001". A value wider than its field
        // prints in full and moves the later fields along.
        String number = String.format("%d%04d%03d%02d%02d%03d00%d",
                prefix, areaCode, nh, n_nhouse, pd, nr, pw);
        Intrinsics.checkNotNullExpressionValue(number, "format(format, *args)");
        accountNumber = number;
    }

    public final void setNeedsRefresh(boolean value) {
        needsRefresh = value;
    }

    public final void setDetailsEnabled(boolean value) {
        detailsEnabled = value;
    }

    public final void setAccountNumber(String number) {
        Intrinsics.checkNotNullParameter(number, "<set-?>");
        accountNumber = number;
    }

    public final void setServerConfig(InfoStore.ServerConfig config) {
        serverConfig = config;
    }

    public final void setUpdateFlag(boolean value) {
        updateFlag = value;
    }

    public final void setMonth(int value) {
        month = value;
    }

    /**
     * Only the stored preference is turned off. The static flag returned by isShowUpdatePaymMethod
     * is read from it in init and is not changed here.
     */
    public final void hideUpdatePaymMethod() {
        if (prefs != null) {
            SharedPreferences.Editor eAddr = prefs.edit();
            if (eAddr != null) {
                SharedPreferences.Editor pd = eAddr.putBoolean("isShowUpdatePaymMethod", false);
                if (pd != null) {
                    pd.apply();
                }
            }
        }
    }

    public final void setYear(int value) {
        year = value;
    }

    public final void goHome(Context ct) {
        Intrinsics.checkNotNullParameter(ct, "ct");
        // Clearing the config makes the next runLoadStage start again from stage 1.
        clearServerConfig();
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK lets the home intent start even when ct is not an Activity.
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ct.startActivity(startMain);
    }

    public final void setPinCode(final String pin_code, final boolean isSave) {
        Intrinsics.checkNotNullParameter(pin_code, "pin_code");
        pinCode = pin_code;
        isPinSaved = isSave;
    }

    public final String maskNumber(final String abc) {
        Intrinsics.checkNotNullParameter(abc, "abc");
        // When masking is on, keeps the last four characters, pads them on the left with '0' to
        // four, then with '*' to eight. For example, "123456789" gives "****6789" and "12" gives
        // "****0012".
        return isMasked() ?
                StringsKt.padStart(StringsKt.padStart(StringsKt.takeLast(abc, 4), 4, '0'), 8, '*') : abc;
    }

    public final void saveAddress(final String sid) {
        // The session id is always recorded, even when nothing is saved.
        sessionId = sid;
        // No address chosen and no area set means there is nothing to store.
        if ((Intrinsics.areEqual(currentAddrId, "") && areaCode == 0)) {
            return;
        }
        if (addrList != null) {
            // An address already in the list keeps its stored value unless isPinSaved is set.
            if (addrList.contains(currentAddrId) && !isPinSaved) {
                return;
            }
            // With isPinSaved the current pinCode is stored; a new address without it is stored
            // with "". Either way the whole list is then rewritten under ADDRList.
            if (isPinSaved) {
                addrList.setAddress(currentAddrId, pinCode);
            } else {
                addrList.setAddress(currentAddrId, "");
            }
            if (prefs != null) {
                SharedPreferences.Editor eAddr = prefs.edit();
                if (eAddr != null) {
                    SharedPreferences.Editor pd = eAddr.putString("ADDRList", addrList.toJsonString());
                    if (pd != null) {
                        pd.apply();
                    }
                }
            }
        }
    }

    public final String getCurrentAddrId() {
        return currentAddrId;
    }

    public final void setPaymentsEnabled(boolean value) {
        paymentsEnabled = value;
    }

    public final AddressList getAddrList() {
        return addrList;
    }

    /**
     * code_s must be numeric, or Integer.parseInt throws NumberFormatException after prefix is
     * already set but before areaName is.
     */
    public final void setArea(int pfx, final String code_s,
                               final String name_s) {
        Intrinsics.checkNotNullParameter(code_s, "code_s");
        Intrinsics.checkNotNullParameter(name_s, "name_s");
        prefix = pfx;
        areaCode = Integer.parseInt(code_s);
        areaName = name_s;
    }

    public final String getCurrentAddress(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return formatAddress(context, currentAddrId);
    }

    public final void setRegionCode(int value) {
        regionCode = value;
    }

    public final String getApiUrl() {
        return apiUrl;
    }

    public final void setSubCode(int value) {
        subCode = value;
    }

    public final String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Decodes through formatAddress like getCurrentAddress, but uses accountNumber, which
     * buildAccountNumber or setAccountNumber can move away from currentAddrId.
     */
    public final String getAccountAddress(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return formatAddress(context, accountNumber);
    }

    public final InfoStore.ServerConfig getServerConfig() {
        return serverConfig;
    }

    /**
     * months is empty until init, so any index throws before then. The index is used as given,
     * with no shift from the 1-based getMonth.
     */
    public final String getMonthName(int index) {
        return months[index];
    }

    /**
     * Always asks for stage 1, so errCount rises by one even when a config is already cached.
     */
    public final void loadData(final HttpRequest.Callback cr, Context context) {
        Intrinsics.checkNotNullParameter(cr, "cr");
        Intrinsics.checkNotNullParameter(context, "context");
        runLoadStage(cr, 1, context);
    }

    public final String getAreaName() {
        return areaName;
    }

    public final NumberFormat getMoneyFormat() {
        return moneyFormat;
    }

    public final int getMonth() {
        // The current month is stored here, adding 1 because Calendar.MONTH counts from 0.
        if (month == 0) {
            month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        }
        return month;
    }

    public final int getDutyMonth() {
        String dd = isHpAddress() ? dutyDateHp : dutyDateKr;
        // The month is everything after the first four characters. An empty date or one of four
        // characters or fewer makes substring or parseInt throw.
        String savedMonth = dd.substring(4);
        Intrinsics.checkNotNullExpressionValue(savedMonth, "this as java.lang.String).substring(startIndex)");
        return Integer.parseInt(savedMonth);
    }

    public final int getYear() {
        if (year == 0) {
            year = Calendar.getInstance().get(Calendar.YEAR);
        }
        return year;
    }

    public final int getDutyYear() {
        String dd = isHpAddress() ? dutyDateHp : dutyDateKr;
        // Reads the same string as getDutyMonth; a date shorter than four characters throws.
        String savedYear = dd.substring(0, 4);
        Intrinsics.checkNotNullExpressionValue(savedYear, "this as java.lang.String…ing(startIndex, endIndex)");
        return Integer.parseInt(savedYear);
    }

    public final String getPinCode() {
        return pinCode;
    }

    public final CodeIndex getCompanies() {
        return companies;
    }

    public static final class ServerConfig {
        /**
         * Stays null when the body is not valid JSON, and every getter then returns its default.
         */
        private JSONObject json;

        public ServerConfig(final String data) {
            Intrinsics.checkNotNullParameter(data, "data");
            try {
                json = new JSONObject(data);
            } catch (final JSONException e) {
                AppLog.logInfo("JSON_I", e.toString());
            }
        }

        /**
         * 1 only when STABLE_VER is present and above 121, so 122 gives 1 and 121 gives 0. A
         * non-integer value makes getInt throw, and that JSONException is rethrown unchecked
         * through sneakyThrow.
         */
        public final int isStableVersion() {
            try {
                JSONObject jObj = json;
                return (jObj != null && jObj.has("STABLE_VER") &&
                        jObj.getInt("STABLE_VER") > 121) ? 1 : 0;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        public final String getDutyDate() {
            try {
                JSONObject jObj = json;
                String dutyDate = jObj != null ? jObj.getString("DUTYDATE") : null;
                return dutyDate != null ? dutyDate : "";
            } catch (JSONException e) {
                AppLog.logInfo("JSON_G", e.toString());
                return "";
            }
        }

        public final String getDutyDateHp() {
            try {
                JSONObject jObj = json;
                String dutyDate = jObj != null ? jObj.getString("DUTYDATE_HP") : null;
                return dutyDate != null ? dutyDate : "";
            } catch (JSONException e) {
                AppLog.logInfo("JSON_G", e.toString());
                return "";
            }
        }

        /**
         * Missing keys are logged and give "". Non-string values are converted to text by
         * getString.
         */
        public final String getValue(String ref) {
            Intrinsics.checkNotNullParameter(ref, "ref");
            try {
                JSONObject jObj = json;
                String res = jObj != null ? jObj.getString(ref) : null;
                return res != null ? res : "";
            } catch (JSONException e) {
                AppLog.logInfo("JSON_V", e.toString());
                return "";
            }
        }

        /**
         * Defaults to masking: a missing object and a missing ABC_MASK_HP key both return true.
         */
        public final boolean isAbcMaskHp() {
            try {
                JSONObject jObj = json;
                return jObj == null || jObj.getBoolean("ABC_MASK_HP");
            } catch (JSONException e) {
                AppLog.logInfo("JSON_G", e.toString());
                return true;
            }
        }

        /**
         * Same defaults as isAbcMaskHp, for ABC_MASK_KR.
         */
        public final boolean isAbcMaskKr() {
            try {
                JSONObject jObj = json;
                return jObj == null || jObj.getBoolean("ABC_MASK_KR");
            } catch (JSONException e) {
                AppLog.logInfo("JSON_G", e.toString());
                return true;
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original Throwable propagates unwrapped.
            // The RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }
}
