// STAND-IN: a small replacement for the app's HTTPS API and payment site, which can't be had here.
// It answers from stubs/data.json (streets, companies, accounts, meters, payments, banks) and keeps
// what the app sends (readings, sessions, orders) in memory until reset() or restart.
// Run alone: java stubs/src/main/java/stubs/StubServer.java [port]   (from the project root)
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in server. api: POST https://localhost:PORT/api/NAME; site: https://localhost:PORT/site/{kr,hp}/PAGE.
 * Form values are not url-encoded: the body (or query) is split on '&', then on the first '='.
 * System properties: stub.data (default stubs/data.json), stub.keystore (default target/stub-keystore.p12),
 * stub.keystore.password (default changeit).
 */
public final class StubServer {
    /** One request the stand-in received: method, path, last path segment and the form params in order. */
    public static final class Request {
        public final String method, path, name;
        public final Map<String, String> params;
        Request(String method, String path, String name, Map<String, String> params) {
            this.method = method; this.path = path; this.name = name; this.params = params;
        }
        @Override public String toString() { return method + " " + path + " " + params; }
    }

    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final String[] PAYM_FIELDS = {"FCODE", "PCODE", "ABCOUNT", "SUMMA", "EXT_FEE", "OKP_FEE", "NAMEOKP",
            "PDATE", "DATES", "DATEB", "DATEE", "KODOKP", "NUMDAY", "AUTOKOM", "CFIL", "CKOM", "NPL", "FIO", "PCOUNT",
            "STATUS_TYPE", "STATUS_MSG", "IS_STORN", "PRIM"};

    private final HttpsServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean technicalWorks;
    private int unavailable;
    private Map<String, Object> data;
    private final Map<String, String> sidByAccount = new HashMap<>();
    private final Map<String, Map<String, Object>> orders = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextOrder;

    private StubServer(int port) throws Exception {
        reset();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        char[] pw = System.getProperty("stub.keystore.password", "changeit").toCharArray();
        try (InputStream in = Files.newInputStream(Path.of(System.getProperty("stub.keystore", "target/stub-keystore.p12")))) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl;
        try { ssl = SSLContext.getInstance("TLS", "SunJSSE"); } catch (Exception e) { ssl = SSLContext.getInstance("TLS"); }
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the stand-in on localhost:port (0 = any free port, see port()). */
    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (Exception e) { throw new IllegalStateException("stand-in server: " + e, e); }
    }

    public void stop() { server.stop(0); executor.shutdownNow(); }

    public int port() { return server.getAddress().getPort(); }

    /** While on, every reply is HTTP 500 with a body naming TechnicalWorksException (the app opens MaintenanceActivity). */
    public void setTechnicalWorks(boolean on) { technicalWorks = on; }

    /** The next n requests are answered HTTP 503 (the app's HttpRequest retries those). */
    public synchronized void setUnavailable(int n) { unavailable = n; }

    /** Every request received so far, oldest first (a copy). */
    public List<Request> requests() { synchronized (received) { return new ArrayList<>(received); } }

    /** The last received request whose last path segment is name (e.g. "duty", "payment.html"), or null. */
    public Request lastRequest(String name) {
        List<Request> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).name.equals(name)) return all.get(i);
        return null;
    }

    public void clearRequests() { received.clear(); }

    /** Reloads the data file: forgets sent readings, sessions, orders and received requests. */
    public synchronized void reset() {
        try {
            data = map(Json.parse(Files.readString(Path.of(System.getProperty("stub.data", "stubs/data.json")))));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data: " + e, e);
        }
        for (Object a : list(data.get("accounts")))
            for (Object r : list(map(a).get("readings"))) {
                Map<String, Object> rd = map(r);
                LocalDateTime t = month(num(rd.get("month"))).atDay(num(rd.get("day"))).atTime(12, 0);
                rd.put("time", t.atZone(ZONE).toEpochSecond());
            }
        unavailable = 0;
        sidByAccount.clear();
        orders.clear();
        received.clear();
        nextOrder = num(cfg().get("firstOrderId"));
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18443;
        start(port);
        System.out.println("stand-in server on https://localhost:" + port + " (api: /api/<name>, site: /site/kr/<page>, /site/hp/<page>)");
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        params.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String name = path.substring(path.lastIndexOf('/') + 1);
        received.add(new Request(ex.getRequestMethod(), path, name, params));
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Object reply;
            synchronized (this) {
                if (unavailable > 0) { unavailable--; status = 503; reply = "Service unavailable"; }
                else if (technicalWorks) { status = 500; reply = cfg().get("technicalWorks"); }
                else if (path.startsWith("/api/")) reply = api(name, params);
                else if (path.matches("/site/(kr|hp)/[^/]+")) reply = site(path.substring(6, 8), name, params);
                else if (path.matches("/img/[^/]+\\.png")) reply = png(name.substring(0, name.length() - 4));
                else reply = null;
            }
            if (reply == null) { status = 404; reply = "Not found: " + path; }
            else if (reply instanceof Fail) { status = ((Fail) reply).status; reply = ((Fail) reply).text; }
            if (reply instanceof byte[]) { type = "image/png"; body = (byte[]) reply; }
            else if (reply instanceof String) {
                type = ((String) reply).startsWith("<!DOCTYPE") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
                body = ((String) reply).getBytes(StandardCharsets.UTF_8);
            } else body = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500; type = "text/plain; charset=utf-8"; body = ("Server error: " + e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** A non-200 answer. */
    private static final class Fail {
        final int status; final String text;
        Fail(int status, String text) { this.status = status; this.text = text; }
    }

    private Object api(String name, Map<String, String> p) {
        Map<String, Object> acc = account(p.get("id"));
        switch (name) {
            case "infonk": {
                Map<String, Object> c = cfg(), out = new LinkedHashMap<>();
                out.put("STABLE_VER", c.get("STABLE_VER"));
                out.put("DUTYDATE", month(num(c.get("dutyMonthKr"))).format(DateTimeFormatter.ofPattern("yyyyMM")));
                out.put("DUTYDATE_HP", month(num(c.get("dutyMonthHp"))).format(DateTimeFormatter.ofPattern("yyyyMM")));
                out.put("ABC_MASK_KR", c.get("ABC_MASK_KR"));
                out.put("ABC_MASK_HP", c.get("ABC_MASK_HP"));
                for (Map.Entry<String, Object> e : map(data.get("refs")).entrySet()) out.put(e.getKey(), map(e.getValue()).get("version"));
                return out;
            }
            case "ref": {
                Object table = map(data.get("refs")).get(p.get("name"));
                return table != null ? table : new Fail(404, "Unknown reference: " + p.get("name"));
            }
            case "duty": case "meter": case "paym": {
                String sid = login(acc, p);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("sid", sid);
                if (sid.isEmpty()) return out;
                String off = String.valueOf(offset(p));
                int n = 1;
                if (name.equals("duty")) {
                    out.put("allBanks", acc.get("allBanks"));
                    for (Object row : list(map(acc.get("duty")).get(off))) {
                        List<Object> r = new ArrayList<>();
                        r.add(acc.get("fio"));
                        r.addAll(list(row).subList(0, 8));
                        out.put(String.valueOf(n++), r);
                    }
                } else if (name.equals("meter")) {
                    out.put("timeToEdit", cfg().get("timeToEdit"));
                    for (Object o : list(acc.get("meters"))) {
                        Map<String, Object> m = map(o);
                        Object value = map(m.get("values")).get(off);
                        if (value == null) continue;
                        List<Object> r = new ArrayList<>(List.of(((String) m.get("key")).split("X")));
                        r.addAll(Arrays.asList(value, m.get("status"), m.get("params"), m.get("isverif"), m.get("decimals"), m.get("msg"), m.get("notify")));
                        Map<String, Object> last = null;
                        for (Map<String, Object> rd : readings(acc, (String) m.get("key")))
                            if (String.valueOf(monthOffset(lnum(rd.get("time")))).equals(off) && (last == null || lnum(rd.get("time")) >= lnum(last.get("time"))))
                                last = rd;
                        r.add(last == null ? List.of() : Arrays.asList(last.get("value"), String.valueOf(last.get("time")), last.get("status")));
                        out.put(String.valueOf(n++), r);
                    }
                } else {
                    out.put("allPaym", acc.get("allPaym"));
                    for (Object o : list(acc.get("payments"))) {
                        Map<String, Object> pay = map(o);
                        if (!String.valueOf(pay.get("month")).equals(off)) continue;
                        LocalDate day = month(num(pay.get("month"))).atDay(num(pay.get("day")));
                        List<Object> r = new ArrayList<>();
                        for (String f : PAYM_FIELDS) {
                            Object v = pay.get(f);
                            if (f.equals("PDATE")) v = day.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) + " " + pay.get("time");
                            if (f.equals("DATES")) v = day.format(DMY);
                            if (f.equals("DATEB") && pay.get("period") != null) v = month(num(pay.get("period"))).atDay(1).format(DMY);
                            if (f.equals("DATEE") && pay.get("period") != null) v = month(num(pay.get("period"))).atEndOfMonth().format(DMY);
                            if (f.equals("FIO")) v = acc.get("fio");
                            r.add(v == null ? "" : v);
                        }
                        out.put(String.valueOf(n++), r);
                    }
                }
                return out;
            }
            case "newvals": {
                if (login(acc, p).isEmpty()) return "Access denied";
                Map<String, Object> vals;
                try { vals = map(Json.parse(p.getOrDefault("data", ""))); } catch (RuntimeException e) { return "Bad data"; }
                for (Map.Entry<String, Object> e : vals.entrySet()) {
                    if (meter(acc, e.getKey()) == null) return "Unknown meter: " + e.getKey();
                    try { Double.parseDouble(String.valueOf(e.getValue())); } catch (NumberFormatException x) { return "Bad value: " + e.getValue(); }
                }
                long now = System.currentTimeMillis() / 1000;
                for (Map.Entry<String, Object> e : vals.entrySet()) {
                    Map<String, Object> rd = new LinkedHashMap<>();
                    rd.put("meter", e.getKey()); rd.put("value", String.valueOf(e.getValue())); rd.put("time", now);
                    rd.put("status", "0"); rd.put("source", "user"); rd.put("msg", "");
                    list(acc.get("readings")).add(rd);
                }
                return "OK";
            }
            case "updateval": case "deleteval": {
                boolean update = name.equals("updateval");
                Map<String, Object> found = null;
                if (session(acc, p))
                    for (Map<String, Object> rd : readings(acc, p.get("abc")))
                        if (String.valueOf(rd.get("time")).equals(p.get("createdAt")) && "0".equals(rd.get("status"))) found = rd;
                if (found == null) return update ? "Not updated" : "Not deleted";
                if (update) found.put("value", p.get("newVal")); else list(acc.get("readings")).remove(found);
                return "OK";
            }
            case "dateverif": {
                if (!session(acc, p)) return new Fail(403, "Session expired");
                Map<String, Object> m = meter(acc, p.get("codeFirme") + "X" + p.get("codePlat") + "X" + p.get("abcount") + "X" + p.get("idPCount"));
                if (m == null) return new Fail(404, "Unknown meter");
                Map<String, Object> out = new LinkedHashMap<>();
                if (m.get("nextVerif") != null) out.put("NEXT_VERIF", m.get("nextVerif"));
                if (m.get("lastVerif") != null) out.put("LAST_VERIF", m.get("lastVerif"));
                return out;
            }
            case "history": {
                if (!session(acc, p)) return new Fail(403, "Session expired");
                Map<String, Object> m = meter(acc, p.get("meter"));
                if (m == null) return new Fail(404, "Unknown meter");
                List<Object> hist = new ArrayList<>();
                for (Map.Entry<String, Object> e : map(m.get("values")).entrySet()) {
                    long ms = month(Integer.parseInt(e.getKey())).atDay(1).atStartOfDay(ZONE).toEpochSecond() * 1000;
                    hist.add(List.of(e.getValue(), String.valueOf(ms), "firm", "0", ""));
                }
                for (Map<String, Object> rd : readings(acc, p.get("meter")))
                    hist.add(Arrays.asList(rd.get("value"), String.valueOf(lnum(rd.get("time")) * 1000), rd.get("source"),
                            "2".equals(rd.get("status")) ? "1" : "0", rd.get("msg")));
                return Map.of("hist", hist);
            }
            default:
                return new Fail(404, "Unknown method: " + name);
        }
    }

    private Object site(String site, String page, Map<String, String> p) {
        switch (page) {
            case "get-banks.html": {
                List<Object> banks = new ArrayList<>();
                for (Object o : list(data.get("banks"))) {
                    Map<String, Object> b = map(o);
                    if (!list(b.get("sites")).contains(site)) continue;
                    Map<String, Object> out = new LinkedHashMap<>();
                    out.put("name", b.get("name")); out.put("alias", b.get("alias"));
                    out.put("img", "https://localhost:" + port() + "/img/" + b.get("alias") + ".png"); out.put("descr", b.get("descr"));
                    banks.add(out);
                }
                return ok(Json.write(banks));
            }
            case "get-data-payment.html": case "payment.html": {
                boolean pay = page.equals("payment.html");
                Map<String, Object> acc = account(p.get("nk_id")), cfgJson = null;
                if (acc == null) return error("unknownAddress", "");
                if (!String.valueOf(acc.get("pin")).equals(p.get("pcode"))) return error("wrongPin", "");
                String alias = p.get("bank_alias");
                if (pay) {
                    try { cfgJson = map(Json.parse(p.getOrDefault("cfgjson", ""))); } catch (RuntimeException e) { return error("badPayment", ""); }
                    alias = String.valueOf(map(cfgJson.getOrDefault("settings", Map.of())).get("bank"));
                }
                Map<String, Object> bank = null;
                for (Object o : list(data.get("banks")))
                    if (map(o).get("alias").equals(alias) && list(map(o).get("sites")).contains(site)) bank = map(o);
                if (bank == null) return error("unknownBank", alias);
                if (bank.get("disabled") != null) return fail(list(bank.get("disabled")));
                if (!pay) return ok(Json.write(bills(acc, bank)));
                Map<String, Object> summa = map(cfgJson.getOrDefault("summa", Map.of()));
                if (summa.isEmpty()) return error("badPayment", "");
                Map<String, Object> order = new LinkedHashMap<>(cfgJson);
                String orderId = String.valueOf(nextOrder++);
                order.put("order_id", orderId); order.put("bankName", bank.get("name"));
                orders.put(orderId, order);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("url", "https://localhost:" + port() + "/site/" + site + "/checkout.html");
                out.put("order_id", orderId);
                return ok(Json.write(out));
            }
            case "checkout.html": {
                Map<String, Object> o = orders.get(p.get("order_id"));
                if (o == null) return new Fail(404, "Order not found: " + p.get("order_id"));
                StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Order ")
                        .append(o.get("order_id")).append("</title></head><body><h1>").append(esc(o.get("bankName")))
                        .append("</h1><p>Order ").append(o.get("order_id")).append(", ").append(esc(o.get("fio"))).append("</p><table>");
                double total = 0;
                for (Map.Entry<String, Object> e : map(o.get("summa")).entrySet()) {
                    h.append("<tr><td>").append(esc(e.getKey())).append("</td><td>").append(esc(e.getValue())).append("</td></tr>");
                    total += Double.parseDouble(String.valueOf(e.getValue()));
                }
                return h.append("</table><p>Total: ").append(String.format(Locale.US, "%.2f", total)).append("</p></body></html>").toString();
            }
            default:
                return null;
        }
    }

    /** The bills one bank takes for an account: its duty rows of the duty month, for the bank's companies. */
    private Map<String, Object> bills(Map<String, Object> acc, Map<String, Object> bank) {
        int dutyMonth = num(cfg().get(((String) acc.get("id")).startsWith("4") ? "dutyMonthHp" : "dutyMonthKr"));
        Map<String, Object> refs = map(data.get("refs")), dates = new LinkedHashMap<>();
        List<Object> rows = new ArrayList<>();
        for (Object o : list(map(acc.get("duty")).get(String.valueOf(dutyMonth)))) {
            List<Object> r = list(o);
            String f = (String) r.get(0), pc = (String) r.get(1), abc = (String) r.get(2), id = f + "X" + pc + "X" + abc;
            if (bank.get("companies") != null && !list(bank.get("companies")).contains(f)) continue;
            double rst = Double.parseDouble((String) r.get(5)) - Double.parseDouble((String) r.get(4));
            Map<String, Object> pcounts = new LinkedHashMap<>();
            for (Object mo : list(acc.get("meters"))) {
                Map<String, Object> m = map(mo);
                String key = (String) m.get("key");
                Object value = map(m.get("values")).get(String.valueOf(dutyMonth));
                if (!key.startsWith(id + "X") || value == null) continue;
                Map<String, Object> pcount = new LinkedHashMap<>();
                pcount.put("ID_PCOUNT", key);
                pcount.put("NAME_PCOUNT", list(map(refs.get("SITES_P")).get(key.substring(id.length() + 1))).get(0));
                pcount.put("VALUE_PCOUNT", value);
                pcount.put("DECIMAL_PART", Integer.parseInt((String) m.get("decimals")));
                pcounts.put(key, pcount);
            }
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("CODE_FIRME", f); b.put("CODE_PLAT", pc); b.put("ABCOUNT", abc); b.put("FUTURE", "0");
            b.put("NAME_FIRME", list(map(refs.get("COMPANIES_P")).get(f)).get(0));
            b.put("NAME_PLAT", list(map(refs.get("SERVICES_P")).get(pc)).get(0));
            b.put("NCH", r.get(3)); b.put("FAM", r.size() > 8 ? r.get(8) : acc.get("fio")); b.put("ID_ABCOUNT", id);
            b.put("PRIORITY", list(map(refs.get("COMPANIES_P")).get(f)).get(1));
            b.put("RST", String.format(Locale.US, "%.2f", rst));
            b.put("isNoOverPaym", "0".equals(r.get(7)));
            b.put("is_negative", rst < 0 ? 1 : 0); b.put("is_positive", rst > 0 ? 1 : 0); b.put("muted", false);
            b.put("perc_okp_percent", bank.get("feeOkp")); b.put("perc_percent_add", bank.get("feeExt"));
            b.put("skip_pay", false); b.put("pcounts_exists", pcounts.isEmpty() ? 0 : 1); b.put("pcounts", pcounts);
            rows.add(b);
            YearMonth ym = month(dutyMonth);
            dates.put(id, Map.of("f", ym.atDay(1).format(DMY), "t", ym.atEndOfMonth().format(DMY)));
        }
        Map<String, Object> cfgOut = new LinkedHashMap<>();
        cfgOut.put("date", dates);
        cfgOut.put("fio", acc.get("fio"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("cfg", cfgOut);
        out.put("rows", rows);
        return out;
    }

    private byte[] png(String alias) {
        for (Object o : list(data.get("banks"))) {
            if (!map(o).get("alias").equals(alias)) continue;
            int rgb = Integer.parseInt(((String) map(o).get("color")).substring(1), 16);
            BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 48; x++)
                for (int y = 0; y < 48; y++) img.setRGB(x, y, x < 4 || y < 4 || x > 43 || y > 43 ? 0xFFFFFF : rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
            return out.toByteArray();
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> cfg() { return map(data.get("config")); }

    private Map<String, Object> account(String id) {
        for (Object a : list(data.get("accounts"))) if (map(a).get("id").equals(id)) return map(a);
        return null;
    }

    /** The session id for a right pin or a known sid of that account; "" otherwise. */
    private String login(Map<String, Object> acc, Map<String, String> p) {
        if (acc == null) return "";
        String id = (String) acc.get("id");
        if (p.containsKey("pin") && acc.get("pin").equals(p.get("pin")))
            return sidByAccount.computeIfAbsent(id, k -> String.format("%016x", random.nextLong()));
        return session(acc, p) ? p.get("sid") : "";
    }

    private boolean session(Map<String, Object> acc, Map<String, String> p) {
        return acc != null && p.get("sid") != null && p.get("sid").equals(sidByAccount.get((String) acc.get("id")));
    }

    private Map<String, Object> meter(Map<String, Object> acc, String key) {
        for (Object m : list(acc.get("meters"))) if (map(m).get("key").equals(key)) return map(m);
        return null;
    }

    private List<Map<String, Object>> readings(Map<String, Object> acc, String meterKey) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object r : list(acc.get("readings"))) if (map(r).get("meter").equals(meterKey)) out.add(map(r));
        return out;
    }

    private Object ok(String dataString) { return Map.of("result", "ok", "data", dataString); }

    private Object error(String kind, String arg) {
        List<Object> lines = new ArrayList<>();
        for (Object l : list(map(data.get("errors")).get(kind))) lines.add(String.format((String) l, arg));
        return fail(lines);
    }

    private Object fail(List<Object> lines) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("result", "error");
        out.put("error_msg", lines);
        return out;
    }

    private static YearMonth month(int offset) { return YearMonth.now(ZONE).plusMonths(offset); }

    private static int offset(Map<String, String> p) {
        YearMonth now = YearMonth.now(ZONE);
        int yy = p.get("yy") != null ? Integer.parseInt(p.get("yy")) : now.getYear();
        int mm = p.get("mm") != null ? Integer.parseInt(p.get("mm")) : now.getMonthValue();
        return (yy * 12 + mm - 1) - (now.getYear() * 12 + now.getMonthValue() - 1);
    }

    private static int monthOffset(long epochSecond) {
        LocalDate d = Instant.ofEpochSecond(epochSecond).atZone(ZONE).toLocalDate();
        YearMonth now = YearMonth.now(ZONE);
        return (d.getYear() * 12 + d.getMonthValue()) - (now.getYear() * 12 + now.getMonthValue());
    }

    private static Map<String, String> form(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) out.put(pair, ""); else out.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return out;
    }

    private static String esc(Object o) {
        return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    @SuppressWarnings("unchecked") private static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }

    @SuppressWarnings("unchecked") private static List<Object> list(Object o) { return o == null ? new ArrayList<>() : (List<Object>) o; }

    private static int num(Object o) { return (int) lnum(o); }

    private static long lnum(Object o) { return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o)); }

    // ---------------------------------------------------------------- minimal JSON

    /** Minimal JSON: objects -> LinkedHashMap, arrays -> ArrayList, numbers -> Long/Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        static Object parse(String s) {
            Json j = new Json(s);
            Object v = j.value();
            j.ws();
            if (j.i != s.length()) throw j.err();
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw err();
            char c = s.charAt(i);
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                if (skip('}')) return m;
                do { ws(); String k = string(); ws(); if (!skip(':')) throw err(); m.put(k, value()); } while (skip(','));
                if (!skip('}')) throw err();
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                if (skip(']')) return l;
                do l.add(value()); while (skip(','));
                if (!skip(']')) throw err();
                return l;
            }
            if (c == '"') return string();
            for (String w : new String[]{"true", "false", "null"})
                if (s.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : Boolean.valueOf(w); }
            int st = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(st, i);
            if (n.isEmpty()) throw err();
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
        }

        private String string() {
            if (i >= s.length() || s.charAt(i) != '"') throw err();
            StringBuilder b = new StringBuilder();
            for (i++; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '"') { i++; return b.toString(); }
                if (c != '\\') { b.append(c); continue; }
                c = s.charAt(++i);
                switch (c) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; break;
                    default: b.append(c);
                }
            }
            throw err();
        }

        private boolean skip(char c) {
            ws();
            if (i < s.length() && s.charAt(i) == c) { i++; return true; }
            return false;
        }

        private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        private IllegalArgumentException err() { return new IllegalArgumentException("bad JSON at " + i); }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v instanceof String) {
                b.append('"');
                for (char c : ((String) v).toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c == '\n') b.append("\\n");
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep); sep = ",";
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (v instanceof Collection) {
                b.append('[');
                String sep = "";
                for (Object o : (Collection<?>) v) { b.append(sep); sep = ","; write(o, b); }
                b.append(']');
            } else b.append(v); // numbers, booleans, null
        }
    }
}
