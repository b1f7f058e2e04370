/*
 * Replacement for the plant's MES server (Srv/MobileClient.svc, Srv/Base.svc), which can't be had
 * here. A small HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) that answers every call
 * of the client's ApiCenter, the update check and the update download. It keeps its state in
 * memory, seeded from mes-data.json at each start (receipts, raw barcodes in stock, requisitions,
 * finished products, pallets, the latest app version), and every call works on that state.
 * Written from how this app's code calls it. Start it with MesServer.start(port) (0 = any free
 * port) and point Constant.ApiHost, Constant.UpdateHost and Constant.HOST at url(), or run it
 * standalone: java -cp <classes>:<gson.jar> mes.MesServer [port].
 *
 * Every reply is {"d": {"Status": 1, "Data": ..., "Msg": ...}} (BaseEntity); a refusal is Status 0
 * with a Msg telling why. An unknown path gets HTTP 404.
 */
package mes;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MesServer {

    private static final String SVC = "/Srv/MobileClient.svc/";
    private static final String CHECK_UPDATE = "/Srv/Base.svc/CheckUpdate";
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject db;
    /** Update files by their FileUrl ("Files/..."). */
    private final Map<String, byte[]> files = new HashMap<>();
    /** Next numbers for new raw barcodes, stock entries, pallet codes and pallet ids. */
    private int nextRawCode, nextRawWHID, nextPalletCode, nextPalletID;

    /** A refusal: answered as Status 0 with this message. */
    private static class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }

    private MesServer(int port) throws IOException {
        db = GSON.fromJson(new String(load("mes-data.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (JsonElement e : db.getAsJsonArray("Versions")) {
            JsonObject v = e.getAsJsonObject();
            files.put(s(v, "FileUrl"), load(s(v, "File")));
        }
        nextRawCode = maxNumber("Stock", "BarCode") + 1;
        nextRawWHID = maxNumber("Stock", "RawWHID") + 1;
        nextPalletCode = maxNumber("Pallets", "Code") + 1;
        nextPalletID = maxNumber("Pallets", "PalletID") + 1;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static MesServer start(int port) {
        try {
            MesServer s = new MesServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println("MES 替代服务已启动: " + start(port).url());
    }

    /** Reads a file beside this class on the class path, or from stubs/mes/ under the working directory. */
    private static byte[] load(String name) throws IOException {
        InputStream in = MesServer.class.getResourceAsStream(name);
        if (in == null) {
            in = new FileInputStream("stubs/mes/" + name);
        }
        try (InputStream i = in) {
            return readAll(i);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            JsonObject reply = null;
            synchronized (this) {
                try {
                    if ("POST".equals(method) && path.startsWith(SVC)) {
                        JsonObject req = body.length == 0 ? new JsonObject()
                                : GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                        JsonElement data = call(path.substring(SVC.length()), req == null ? new JsonObject() : req);
                        reply = data == null ? null : envelope(1, data, "成功");
                    } else if ("GET".equals(method) && CHECK_UPDATE.equals(path)) {
                        reply = envelope(1, checkUpdate(query(ex.getRequestURI().getRawQuery())), "成功");
                    } else if ("GET".equals(method) && files.containsKey(path.substring(1))) {
                        send(ex, "application/vnd.android.package-archive", files.get(path.substring(1)));
                        return;
                    }
                } catch (Refusal r) {
                    reply = envelope(0, null, r.getMessage());
                }
            }
            if (reply == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                send(ex, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject envelope(int status, JsonElement data, String msg) {
        JsonObject d = new JsonObject();
        d.addProperty("Status", status);
        d.add("Data", data);
        d.addProperty("Msg", msg);
        JsonObject o = new JsonObject();
        o.add("d", d);
        return o;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        return q;
    }

    /** Runs one MobileClient.svc call; null for an unknown name (answered 404). */
    private JsonElement call(String name, JsonObject req) {
        switch (name) {
            case "LoadRawReceiptDetail": return loadRawReceiptDetail(req);
            case "DoPrintRawLabs": return doPrintRawLabs(req);
            case "LoadRawReqDetail": return loadRawReqDetail(req);
            case "LoadRawReqCodeDetail": return loadRawReqCodeDetail(req);
            case "DoRawReqSubmit": return doRawReqSubmit(req);
            case "LoadPalletDetail": return loadPalletDetail(req);
            case "DoNewPallet": return doNewPallet(req);
            case "LoadPallet": return loadPallet(req);
            case "OperatePallet": return operatePallet(req);
            case "GetPalletLab": return palletLabel(pallet("PalletID", s(req, "PalletID")));
            case "DismissPallet": return dismissPallet(req);
            default: return null;
        }
    }

    // ------------------------------------------------------------------ raw receipts

    private JsonObject loadRawReceiptDetail(JsonObject req) {
        String no = s(req, "RawReceiptNo");
        JsonObject r = find("Receipts", "No", no);
        if (r == null) {
            throw new Refusal("收料单" + no + "不存在");
        }
        JsonObject out = pick(r, "RawReceiptID", "No", "InComeTime", "SupplierID", "SupplierName");
        JsonArray items = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("MRawReceiptItems")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject i = pick(line, "RawReceiptDetailID", "RawID", "RawName", "Batch", "BatchDateTime", "Unit");
            i.addProperty("Qty", n(line, "Qty").doubleValue());
            i.addProperty("QtyIN", fmt(n(line, "Qty")));
            i.addProperty("QtyPrint", n(line, "QtyPrint").doubleValue());
            items.add(i);
        }
        out.add("MRawReceiptItems", items);
        return out;
    }

    /** Makes Count new raw barcodes of Qty each for a receipt line: into stock, onto the line's QtyPrint. */
    private JsonObject doPrintRawLabs(JsonObject req) {
        String id = s(req, "RawReceiptDetailID");
        JsonObject receipt = null, line = null;
        for (JsonElement r : db.getAsJsonArray("Receipts")) {
            for (JsonElement l : r.getAsJsonObject().getAsJsonArray("MRawReceiptItems")) {
                if (id.equals(s(l.getAsJsonObject(), "RawReceiptDetailID"))) {
                    receipt = r.getAsJsonObject();
                    line = l.getAsJsonObject();
                }
            }
        }
        if (line == null) {
            throw new Refusal("收料明细不存在，请重新加载收料单");
        }
        BigDecimal qty = number(s(req, "Qty"));
        int count = req.has("Count") ? req.get("Count").getAsInt() : 1;
        if (qty == null || qty.signum() <= 0) {
            throw new Refusal("数量必须是大于0的数字");
        }
        if (count < 1) {
            throw new Refusal("标签张数必须大于0");
        }
        BigDecimal total = qty.multiply(BigDecimal.valueOf(count));
        BigDecimal left = n(line, "Qty").subtract(n(line, "QtyPrint"));
        if (total.compareTo(left) > 0) {
            throw new Refusal("打印总数" + fmt(total) + s(line, "Unit") + "超过未打印数量" + fmt(left) + s(line, "Unit"));
        }
        line.addProperty("QtyPrint", n(line, "QtyPrint").add(total));
        JsonObject from = pick(line, "RawID", "RawName", "Batch", "Unit");
        from.addProperty("RawReceiptNo", s(receipt, "No"));
        from.addProperty("SupplierName", s(receipt, "SupplierName"));
        from.addProperty("CheckTime", s(receipt, "CheckTime"));
        JsonArray codes = new JsonArray();
        for (int i = 0; i < count; i++) {
            codes.add(s(newStock(from, qty, qty), "BarCode"));
        }
        JsonObject out = pick(from, "SupplierName", "RawName", "Unit", "Batch", "CheckTime", "RawReceiptNo");
        out.addProperty("Qty", fmt(qty));
        out.addProperty("State", "true");
        out.add("BarCodes", codes);
        return out;
    }

    /** A new stock entry (and barcode) like `from`, labelled with labelQty and holding stockQty. */
    private JsonObject newStock(JsonObject from, BigDecimal labelQty, BigDecimal stockQty) {
        JsonObject e = pick(from, "RawID", "RawName", "Batch", "Unit", "RawReceiptNo", "SupplierName", "CheckTime");
        e.addProperty("RawWHID", String.valueOf(nextRawWHID++));
        e.addProperty("BarCode", String.format("RM%06d", nextRawCode++));
        e.addProperty("Qty", stockQty);
        e.addProperty("LabelQty", labelQty);
        db.getAsJsonArray("Stock").add(e);
        return e;
    }

    // ------------------------------------------------------------------ raw requisitions

    private JsonObject loadRawReqDetail(JsonObject req) {
        String no = s(req, "RawReqNo");
        JsonObject r = find("Requisitions", "No", no);
        if (r == null) {
            throw new Refusal("领料单" + no + "不存在");
        }
        JsonObject out = pick(r, "CreateName", "OrderDate");
        JsonArray items = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("MRawReqItems")) {
            items.add(pick(e.getAsJsonObject(), "RawReqBodyID", "RawName", "SupplierName", "Qty", "Unit", "QtyReceived"));
        }
        out.add("MRawReqItems", items);
        return out;
    }

    private JsonObject reqLine(String id) {
        for (JsonElement r : db.getAsJsonArray("Requisitions")) {
            for (JsonElement l : r.getAsJsonObject().getAsJsonArray("MRawReqItems")) {
                if (id.equals(s(l.getAsJsonObject(), "RawReqBodyID"))) {
                    return l.getAsJsonObject();
                }
            }
        }
        throw new Refusal("领料明细不存在，请重新加载领料单");
    }

    private JsonObject loadRawReqCodeDetail(JsonObject req) {
        JsonObject line = reqLine(s(req, "RawReqBodyID"));
        String code = s(req, "RawBarCode");
        if (code.isEmpty()) {
            throw new Refusal("请扫描原料条码");
        }
        JsonObject st = find("Stock", "BarCode", code);
        if (st == null) {
            throw new Refusal("原料条码" + code + "不存在");
        }
        if (n(st, "Qty").signum() <= 0) {
            throw new Refusal("原料条码" + code + "已无库存");
        }
        if (!s(st, "RawID").equals(s(line, "RawID"))) {
            throw new Refusal("原料条码" + code + "是" + s(st, "RawName") + "，不是本行领用的" + s(line, "RawName"));
        }
        JsonObject out = pick(line, "RawName", "Unit", "RawReqBodyID");
        out.addProperty("CurrentCodeBatch", s(st, "Batch"));
        out.addProperty("CurrentCodeQty", fmt(n(st, "Qty")));
        out.addProperty("ReqQty", fmt(n(line, "Qty")));
        out.addProperty("ReqQtyReceived", fmt(n(line, "QtyReceived")));
        out.addProperty("RawWHID", s(st, "RawWHID"));
        return out;
    }

    /**
     * Issues Qty of a stock entry to a requisition line. Taking the whole entry just empties it.
     * Taking less splits it ("disassembly"): the old code is used up, and two new codes are made,
     * one for the part taken (issued, so it holds no stock) and one for the remainder left in
     * stock; DisassemblyCodes lists both (taken first) for their labels. A quantity that is not a
     * positive number, or more than the entry holds, gives State false and changes nothing.
     */
    private JsonObject doRawReqSubmit(JsonObject req) {
        JsonObject line = reqLine(s(req, "RawReqBodyID"));
        JsonObject st = find("Stock", "RawWHID", s(req, "RawWHID"));
        if (st == null) {
            throw new Refusal("库存记录不存在，请重新扫描原料条码");
        }
        BigDecimal qty = number(s(req, "Qty"));
        BigDecimal have = n(st, "Qty");
        JsonObject out = pick(st, "CheckTime", "Batch", "RawReceiptNo", "RawName", "Unit", "SupplierName");
        JsonArray codes = new JsonArray();
        boolean ok = qty != null && qty.signum() > 0 && qty.compareTo(have) <= 0 && s(st, "RawID").equals(s(line, "RawID"));
        if (ok) {
            line.addProperty("QtyReceived", n(line, "QtyReceived").add(qty));
            st.addProperty("Qty", BigDecimal.ZERO);
            if (qty.compareTo(have) < 0) {
                codes.add(disassembly(newStock(st, qty, BigDecimal.ZERO)));
                codes.add(disassembly(newStock(st, have.subtract(qty), have.subtract(qty))));
            }
        }
        out.addProperty("State", ok);
        out.addProperty("IsDisassembly", codes.size() > 0);
        out.add("DisassemblyCodes", codes);
        return out;
    }

    private static JsonObject disassembly(JsonObject stock) {
        JsonObject d = new JsonObject();
        d.addProperty("BarCode", s(stock, "BarCode"));
        d.addProperty("Qty", fmt(n(stock, "LabelQty")));
        return d;
    }

    // ------------------------------------------------------------------ finished products and pallets

    private JsonObject product(String field, String value) {
        JsonObject p = find("Products", field, value);
        if (p == null) {
            throw new Refusal("成品" + value + "不存在");
        }
        return p;
    }

    private JsonObject pallet(String field, String value) {
        JsonObject p = find("Pallets", field, value);
        if (p == null) {
            throw new Refusal("托盘" + value + "不存在");
        }
        return p;
    }

    private List<JsonObject> onPallet(JsonObject pallet) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("Products")) {
            if (s(pallet, "PalletID").equals(s(e.getAsJsonObject(), "PalletID"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** Refuses a product on a pallet already, or not matching the given part, length or warehouse (empty = any). */
    private void checkFree(JsonObject p, String partID, String length, String whCode) {
        String code = s(p, "BarCode");
        if (!s(p, "PalletID").isEmpty()) {
            throw new Refusal("成品" + code + "已在托盘" + s(pallet("PalletID", s(p, "PalletID")), "Code") + "上");
        }
        if (!partID.isEmpty() && !partID.equals(s(p, "PartID"))) {
            throw new Refusal("成品" + code + "的物料（" + s(p, "ModelSpec") + "）与托盘上的不一致");
        }
        if (!length.isEmpty() && !length.equals(s(p, "Length"))) {
            throw new Refusal("成品" + code + "的段长" + s(p, "Length") + "与托盘上的" + length + "不一致");
        }
        if (!whCode.isEmpty() && !whCode.equals(s(p, "WHCode"))) {
            throw new Refusal("成品" + code + "的仓库" + s(p, "WHCode") + "与托盘上的" + whCode + "不一致");
        }
    }

    private JsonObject loadPalletDetail(JsonObject req) {
        JsonObject p = product("BarCode", s(req, "Code"));
        checkFree(p, s(req, "PartID"), s(req, "Length"), s(req, "WHCode"));
        return pick(p, "ID", "BarCode", "Batch", "Length", "CustName", "ModelSpec", "PartID", "WHCode");
    }

    /** Puts the products IDS on a new pallet, coded PCode when given, else "P" + the next number. */
    private JsonObject doNewPallet(JsonObject req) {
        List<JsonObject> products = new ArrayList<>();
        if (req.has("IDS") && req.get("IDS").isJsonArray()) {
            for (JsonElement id : req.getAsJsonArray("IDS")) {
                JsonObject p = product("ID", id.getAsString());
                JsonObject first = products.isEmpty() ? p : products.get(0);
                checkFree(p, s(first, "PartID"), s(first, "Length"), s(first, "WHCode"));
                products.add(p);
            }
        }
        if (products.isEmpty()) {
            throw new Refusal("请至少添加一个成品");
        }
        String code = s(req, "PCode");
        if (!code.isEmpty() && find("Pallets", "Code", code) != null) {
            throw new Refusal("托盘码" + code + "已被使用");
        }
        while (code.isEmpty() || find("Pallets", "Code", code) != null) {
            code = String.format("P%04d", nextPalletCode++);
        }
        JsonObject pallet = new JsonObject();
        pallet.addProperty("PalletID", String.valueOf(nextPalletID++));
        pallet.addProperty("Code", code);
        pallet.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        db.getAsJsonArray("Pallets").add(pallet);
        for (JsonObject p : products) {
            p.addProperty("PalletID", s(pallet, "PalletID"));
        }
        return palletLabel(pallet);
    }

    /** The pallet label: Qty is the count of its products, SumLength the sum of their lengths. */
    private JsonObject palletLabel(JsonObject pallet) {
        List<JsonObject> products = onPallet(pallet);
        JsonObject first = products.isEmpty() ? new JsonObject() : products.get(0);
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject p : products) {
            BigDecimal length = number(s(p, "Length"));
            sum = length == null ? sum : sum.add(length);
        }
        JsonObject out = new JsonObject();
        out.addProperty("State", true);
        out.addProperty("BarCode", s(pallet, "Code"));
        out.addProperty("CustName", s(first, "CustName"));
        out.addProperty("PartNo", s(first, "PartNo"));
        out.addProperty("PartModelSpec", s(first, "ModelSpec"));
        out.addProperty("Length", s(first, "Length"));
        out.addProperty("Qty", String.valueOf(products.size()));
        out.addProperty("SumLength", fmt(sum));
        return out;
    }

    private JsonObject loadPallet(JsonObject req) {
        JsonObject pallet = pallet("Code", s(req, "Code"));
        List<JsonObject> products = onPallet(pallet);
        JsonObject first = products.isEmpty() ? new JsonObject() : products.get(0);
        JsonObject out = pick(pallet, "PalletID", "CreateTime");
        out.addProperty("CustName", s(first, "CustName"));
        out.addProperty("Length", s(first, "Length"));
        out.addProperty("ModelSpec", s(first, "ModelSpec"));
        JsonArray details = new JsonArray();
        for (JsonObject p : products) {
            details.add(pick(p, "BarCode", "Batch", "Length", "CreateTime", "CustCode"));
        }
        out.add("mPalletDetails", details);
        return out;
    }

    /** OperateType "1" adds the product Code to the pallet PalletID, "0" removes it. */
    private JsonElement operatePallet(JsonObject req) {
        JsonObject pallet = pallet("PalletID", s(req, "PalletID"));
        JsonObject p = product("BarCode", s(req, "Code"));
        String type = s(req, "OperateType");
        if ("1".equals(type)) {
            List<JsonObject> products = onPallet(pallet);
            JsonObject first = products.isEmpty() ? new JsonObject() : products.get(0);
            checkFree(p, s(first, "PartID"), s(first, "Length"), s(first, "WHCode"));
            p.addProperty("PalletID", s(pallet, "PalletID"));
        } else if ("0".equals(type)) {
            if (!s(pallet, "PalletID").equals(s(p, "PalletID"))) {
                throw new Refusal("成品" + s(p, "BarCode") + "不在托盘" + s(pallet, "Code") + "上");
            }
            p.addProperty("PalletID", "");
        } else {
            throw new Refusal("操作类型" + type + "无效");
        }
        return new JsonPrimitive(s(pallet, "PalletID"));
    }

    private JsonElement dismissPallet(JsonObject req) {
        JsonObject pallet = pallet("Code", s(req, "Code"));
        for (JsonObject p : onPallet(pallet)) {
            p.addProperty("PalletID", "");
        }
        db.getAsJsonArray("Pallets").remove(pallet);
        return new JsonPrimitive(true);
    }

    // ------------------------------------------------------------------ update

    /** IsLast when Ver is at least the latest version held for Code; an unknown Code is refused. */
    private JsonObject checkUpdate(Map<String, String> q) {
        String code = q.containsKey("Code") ? q.get("Code") : "";
        JsonObject v = find("Versions", "Code", code);
        if (v == null) {
            throw new Refusal("更新平台没有" + code + "的版本，请在更新平台填写更新代码");
        }
        JsonObject out = pick(v, "Ver", "FileUrl", "UpdateContent", "UpdateTime");
        out.addProperty("FileSize", files.get(s(v, "FileUrl")).length);
        out.addProperty("IsLast", compareVersions(q.get("Ver"), s(v, "Ver")) >= 0);
        return out;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.trim().split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            BigDecimal u = i < x.length ? number(x[i]) : null, w = i < y.length ? number(y[i]) : null;
            int c = (u == null ? BigDecimal.ZERO : u).compareTo(w == null ? BigDecimal.ZERO : w);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    // ------------------------------------------------------------------ JSON helpers

    private JsonObject find(String list, String field, String value) {
        for (JsonElement e : db.getAsJsonArray(list)) {
            if (value.equals(s(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int maxNumber(String list, String field) {
        int max = 0;
        for (JsonElement e : db.getAsJsonArray(list)) {
            String digits = s(e.getAsJsonObject(), field).replaceAll("\\D", "");
            max = digits.isEmpty() ? max : Math.max(max, Integer.parseInt(digits));
        }
        return max;
    }

    /** The field as trimmed text ("" when absent or null); numbers without trailing zeros. */
    private static String s(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.getAsJsonPrimitive().isNumber() ? fmt(e.getAsBigDecimal()) : e.getAsString().trim();
    }

    private static BigDecimal n(JsonObject o, String field) {
        BigDecimal v = number(s(o, field));
        return v == null ? BigDecimal.ZERO : v;
    }

    /** The text as a number, or null when it isn't one. */
    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String fmt(BigDecimal v) {
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }

    /** A new object with the named fields of `from` as text. */
    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (from.has(f) && !from.get(f).isJsonNull()) {
                o.addProperty(f, s(from, f));
            }
        }
        return o;
    }
}
