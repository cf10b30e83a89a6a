package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's API server (https://app.legalservice.example): serves every path the
 * app's HttpModule calls on 127.0.0.1, answering from in-memory state and the seed file seed.json
 * (where "{base}" stands for url()); the seed's "accounts" exist from the start with their records.
 */
public class ApiServer {
    private static final List<String> ADDRESS_FIELDS = Arrays.asList("name", "phone", "province", "city", "area", "address");
    private static final List<String> DEBT_TEXT = Arrays.asList("realname", "platform", "amount", "overdueTime",
            "remainingAmount", "arrivalAmount", "monthlyAmount", "loanTerm", "repaidTerm", "loanTime",
            "repaymentDate", "repaidThisMonth", "contactPhone");
    private static final List<String> DEBT_FLAGS = Arrays.asList("collection", "lawyerLetter", "sue");

    /** One account; phone is null for a WeChat user that has not bound a phone yet. */
    private static class User {
        final int id;
        String phone, wxCode, realname, idcard;
        Boolean inadmissible;
        boolean realNameStatus;
        final List<JsonObject> addresses = new ArrayList<>(), debts = new ArrayList<>(), applies = new ArrayList<>(),
                leads = new ArrayList<>(), adjusts = new ArrayList<>();

        User(int id) {
            this.id = id;
        }
    }

    /** An error answer: its code and the reason the app shows. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String reason) {
            super(reason);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final JsonObject seed;
    private final Random random = new Random();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();     // phone -> code not used yet
    private final Map<String, String> lastCodes = new HashMap<>(); // phone -> last code made
    private final List<JsonObject> devices = new ArrayList<>(), clicks = new ArrayList<>();
    private int nextId = 1;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String text = new String(Files.readAllBytes(Paths.get(
                System.getProperty("standin.seed", "stubs/server/standin/seed.json"))), UTF_8);
        seed = JsonParser.parseString(text.replace("{base}", url())).getAsJsonObject();
        for (JsonElement account : seed.getAsJsonArray("accounts")) seedAccount(account.getAsJsonObject());
        http.createContext("/", this::serve);
        http.start();
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String smsCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The leads the user with this phone sent (for a run or test to read back). */
    public synchronized List<JsonObject> leads(String phone) {
        for (User u : users) {
            if (phone.equals(u.phone)) return new ArrayList<>(u.leads);
        }
        return new ArrayList<>();
    }

    /** The devices reported through /users/oaid. */
    public synchronized List<JsonObject> devices() {
        return new ArrayList<>(devices);
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        try {
            if (path.startsWith("/img/")) {
                send(ex, "image/png", png(path));
            } else if (path.equals("/kefu") || path.equals("/sign")) {
                send(ex, "text/html; charset=utf-8", htmlPage(path, q.get("id")).getBytes(UTF_8));
            } else {
                send(ex, "application/json; charset=utf-8",
                        reply(ex.getRequestMethod(), path, q, ex.getRequestHeaders().getFirst("token")).getBytes(UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private String reply(String method, String path, Map<String, String> q, String token) {
        JsonObject out = new JsonObject();
        try {
            JsonElement data = answer("POST".equals(method), path, q, token);
            out.addProperty("code", 200);
            out.addProperty("msg", "success");
            out.add("data", data);
        } catch (RuntimeException e) {
            if (!(e instanceof Fail)) e.printStackTrace();
            out.addProperty("code", e instanceof Fail ? ((Fail) e).code : 500);
            out.addProperty("msg", e.getMessage());
            out.addProperty("data", e instanceof Fail ? e.getMessage() : "服务器内部错误");
        }
        return out.toString();
    }

    /** The dispatcher: the data of the answer for one call, or a Fail. */
    private synchronized JsonElement answer(boolean post, String path, Map<String, String> q, String token) {
        User u;
        switch (path) {
            case "/users/sendCode": return sendCode(q.get("phone"));
            case "/users/loginOrReg":
            case "/users/consultLoginOrReg": return smsLogin(q.get("phone"), q.get("code"));
            case "/users/oneLogin":
            case "/users/consultOneLogin": return oneLogin(q.containsKey("token") ? q.get("token") : q.get("data"), token);
            case "/users/wxLogin":
            case "/users/consultWxLogin": return wxLogin(q.get("code"));
            case "/users/logout": user(token); tokens.remove(token); return new JsonPrimitive("已退出登录");
            case "/users/getUserInfo": return info(user(token));
            case "/users/realname": return realname(user(token), q.get("realname"), q.get("idcard"));
            case "/users/inadmissible": return inadmissible(user(token), q.get("inadmissible"));
            case "/users/consultDestination": user(token); return obj("type", "service", "url", url() + "/kefu");
            case "/users/oaid": devices.add(params(q)); return new JsonObject();
            case "/huawei": clicks.add(params(q)); return new JsonObject();
            case "/oaidKey": if (!q.containsKey("packageId")) user(token); return seed.get("oaidKey");
            case "/userAddresses": return post ? saveAddress(user(token), q, false) : list(user(token).addresses);
            case "/userAddresses/edit": return saveAddress(user(token), q, true);
            case "/userAddresses/setDefault":
                u = user(token);
                makeDefault(u, find(u.addresses, q.get("id"), "地址不存在"));
                return list(u.addresses);
            case "/userAddresses/delete": return deleteAddress(user(token), q.get("id"));
            case "/addressInfo": return seed.get("regions");
            case "/userDebt": return post ? saveDebt(user(token), q, false) : debtsOfType(user(token), q.get("type"));
            case "/userDebt/update": return saveDebt(user(token), q, true);
            case "/userDebt/delete":
                u = user(token);
                u.debts.remove(find(u.debts, q.get("id"), "债务不存在"));
                return page(u.debts);
            case "/userDebt/debtList": return page(user(token).debts);
            case "/userDebt/addUserDebtApply": return apply(user(token), q.get("ids"));
            case "/userDebt/applyList": return page(user(token).applies);
            case "/userDebt/applyDetail": return find(user(token).applies, q.get("id"), "申请不存在");
            case "/userDebt/newUserDebtApply": return lead(user(token), q);
            case "/userAdjust": return add(user(token).adjusts, params(q));
            case "/userAdjust/list": return list(user(token).adjusts);
            case "/userDebt/signData":
                find(user(token).debts, q.get("id"), "债务不存在");
                return obj("domain", "127.0.0.1", "url", url() + "/sign?id=" + q.get("id"));
            case "/userDebt/platformList": return typed("platforms", q.get("type"));
            case "/platformInfo": return seed.get("platforms");
            case "/homepage/banners": return typed("banners", q.get("type"));
            case "/homepage/lists": return seed.get("home");
            case "/homepage/cases":
            case "/homepage/caseList": return seed.get("cases");
            case "/homepage/getInfoList": return infoList();
            case "/homepage/getByInfoId": return find(seedList("infos"), q.get("id"), "资讯不存在");
            case "/homepage/getByArticleId": return find(seedList("articles"), q.get("id"), "文章不存在");
            case "/protocol":
                JsonElement protocol = seed.getAsJsonObject("protocols").get(String.valueOf(q.get("type")));
                if (protocol == null) throw fail("协议不存在");
                return protocol;
            case "/homepage/cooperations": return allCooperations();
            case "/homepage/cooperationsByType": return typed("cooperations", q.get("type"));
            case "/homepage/getVideoList": return wrap(seed.getAsJsonArray("videos"));
            case "/userDebt/consultationCustomers": return seed.get("customers");
            case "/channel": return seed.get("channel");
            case "/homepage/handler": return seed.get("handler");
            case "/kf": return seed.get("kf");
            case "/iscs": return seed.get("iscs");
            case "/findByTypeAndVersion":
            case "/appVersionInfo": return seed.get("version");
            default: throw new Fail(404, "接口不存在");
        }
    }

    // ---- users

    private JsonElement sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        lastCodes.put(phone, code);
        // No SMS goes out: the code is only printed and kept in lastCodes, where smsCode reads it
        // back.
        System.out.println("[api stand-in] SMS code for " + phone + ": " + code);
        return new JsonPrimitive("验证码已发送");
    }

    private JsonObject smsLogin(String phone, String code) {
        if (phone == null || !phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (code == null || code.isEmpty()) throw fail("请输入验证码");
        if (!code.equals(codes.get(phone))) throw fail("验证码错误或已失效");
        codes.remove(phone);
        return loginPhone(phone);
    }

    /** Logs in the one-key phone; a header token of a phone-less WeChat user binds the phone to it. */
    private JsonObject oneLogin(String oneKey, String token) {
        if (oneKey == null || !oneKey.matches("onekey-\\d{11}")) throw fail("一键登录失败，请使用验证码登录");
        String phone = oneKey.substring("onekey-".length());
        User wx = token == null ? null : tokens.get(token);
        if (wx == null || wx.phone != null) return loginPhone(phone);
        User owner = byPhone(phone);
        if (owner == null) {
            wx.phone = phone;
            return login(wx, 1);
        }
        owner.wxCode = wx.wxCode;
        users.remove(wx);
        tokens.values().removeIf(x -> x == wx);
        return login(owner, 0);
    }

    private JsonObject wxLogin(String code) {
        if (code == null || code.isEmpty()) throw fail("微信授权失败，请重试");
        for (User x : users) {
            if (code.equals(x.wxCode)) return login(x, 0);
        }
        User u = newUser();
        u.wxCode = code;
        return login(u, 0);
    }

    private JsonObject loginPhone(String phone) {
        User u = byPhone(phone);
        if (u != null) return login(u, 0);
        u = newUser();
        u.phone = phone;
        return login(u, 1);
    }

    /** A new token for the user, answered as LoginBean (phone "0" while none is bound). */
    private JsonObject login(User u, int register) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        JsonObject conf = seed.getAsJsonObject("login");
        JsonObject b = new JsonObject();
        b.addProperty("phone", u.phone == null ? "0" : u.phone);
        b.addProperty("token", token);
        b.addProperty("register", register);
        b.add("reviewStatus", conf.get("reviewStatus"));
        b.add("linkUrl", conf.get("linkUrl"));
        b.addProperty("customerUrl", url() + "/kefu");
        b.addProperty("form_text", conf.get("form").toString());
        b.add("middleList", conf.get("middleList"));
        return b;
    }

    private User byPhone(String phone) {
        for (User u : users) {
            if (phone.equals(u.phone)) return u;
        }
        return null;
    }

    private User newUser() {
        User u = new User(nextId++);
        users.add(u);
        return u;
    }

    /** An existing account of the seed: its debts and applications are made as /userDebt and addUserDebtApply make them. */
    private void seedAccount(JsonObject account) {
        User u = newUser();
        u.phone = account.get("phone").getAsString();
        List<String> ids = new ArrayList<>();
        for (JsonElement debt : account.getAsJsonArray("debts")) {
            Map<String, String> form = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : debt.getAsJsonObject().entrySet()) form.put(e.getKey(), e.getValue().getAsString());
            ids.add(text(saveDebt(u, form, false), "id"));
        }
        for (JsonElement debts : account.getAsJsonArray("applies")) {
            StringBuilder list = new StringBuilder();
            for (JsonElement i : debts.getAsJsonArray()) list.append(ids.get(i.getAsInt())).append(',');
            apply(u, list.toString());
        }
    }

    private User user(String token) {
        User u = token == null ? null : tokens.get(token);
        if (u == null) throw new Fail(8001, "登录已失效，请重新登录");
        return u;
    }

    private static JsonObject info(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("phone", u.phone);
        o.addProperty("inadmissible", u.inadmissible);
        o.addProperty("realname", u.realname);
        o.addProperty("idcard", u.idcard);
        o.addProperty("realNameStatus", u.realNameStatus);
        return o;
    }

    private static JsonObject realname(User u, String realname, String idcard) {
        if (empty(realname)) throw fail("请输入真实姓名");
        if (idcard == null || !idcard.matches("\\d{17}[\\dXx]")) throw fail("身份证号格式不正确");
        u.realname = realname;
        u.idcard = idcard;
        u.realNameStatus = true;
        return info(u);
    }

    private static JsonObject inadmissible(User u, String value) {
        if (!"0".equals(value) && !"1".equals(value)) throw fail("参数错误");
        u.inadmissible = "1".equals(value);
        return info(u);
    }

    // ---- addresses

    private JsonObject saveAddress(User u, Map<String, String> q, boolean edit) {
        JsonObject a = edit ? find(u.addresses, q.get("id"), "地址不存在") : new JsonObject();
        for (String k : ADDRESS_FIELDS) {
            if (empty(q.get(k))) throw fail("请填写完整的地址信息");
        }
        if (!edit) {
            a.addProperty("id", nextId++);
            u.addresses.add(a);
        }
        for (String k : ADDRESS_FIELDS) a.addProperty(k, q.get(k));
        if (!a.has("isDefault")) a.addProperty("isDefault", false);
        if (u.addresses.size() == 1 || flag(q.get("isDefault"))) makeDefault(u, a);
        return a;
    }

    private static void makeDefault(User u, JsonObject a) {
        for (JsonObject x : u.addresses) x.addProperty("isDefault", x == a);
    }

    private static JsonArray deleteAddress(User u, String id) {
        JsonObject a = find(u.addresses, id, "地址不存在");
        u.addresses.remove(a);
        if (a.get("isDefault").getAsBoolean() && !u.addresses.isEmpty()) makeDefault(u, u.addresses.get(0));
        return list(u.addresses);
    }

    // ---- debts, applications, leads

    /** Creates a debt, or (update) replaces the form of the user's debt of the given id. */
    private JsonObject saveDebt(User u, Map<String, String> q, boolean update) {
        JsonObject old = update ? find(u.debts, q.get("id"), "债务不存在") : null;
        JsonObject d = old == null ? obj("id", String.valueOf(nextId), "type", null, "createTime", now())
                : obj("id", text(old, "id"), "type", text(old, "type"), "createTime", text(old, "createTime"));
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (e.getKey().equals("type") || DEBT_TEXT.contains(e.getKey())) d.addProperty(e.getKey(), e.getValue());
            else if (e.getKey().equals("overdue") || DEBT_FLAGS.contains(e.getKey())) d.addProperty(e.getKey(), flag(e.getValue()));
        }
        if (d.has("loanTime")) d.addProperty("loanTime", millis(text(d, "loanTime")));
        if (!d.has("overdue")) d.addProperty("overdue", false);
        for (String k : DEBT_FLAGS) {
            if (!d.has(k)) d.addProperty(k, (Boolean) null);
        }
        String type = text(d, "type");
        if (!Arrays.asList("0", "1", "2").contains(type)) throw fail("债务类型不正确");
        List<String> need = "2".equals(type)
                ? Arrays.asList("platform", "amount", "realname", "contactPhone")
                : Arrays.asList("platform", "amount", "realname");
        for (String k : need) {
            if (empty(text(d, k))) throw fail("请填写完整的债务信息");
        }
        if (old == null) {
            nextId++;
            u.debts.add(d);
        } else {
            u.debts.set(u.debts.indexOf(old), d);
        }
        return d;
    }

    private static JsonObject debtsOfType(User u, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : u.debts) {
            if (empty(type) || type.equals(text(d, "type"))) out.add(d);
        }
        return page(out);
    }

    private JsonObject apply(User u, String ids) {
        JsonArray debts = new JsonArray();
        for (String id : (ids == null ? "" : ids).split(",")) {
            if (!id.trim().isEmpty()) debts.add(find(u.debts, id.trim(), "债务不存在").deepCopy());
        }
        if (debts.size() == 0) throw fail("请选择要提交的债务");
        JsonObject a = obj("id", String.valueOf(nextId++), "createTime", now());
        a.add("debts", debts);
        return add(u.applies, a);
    }

    private static JsonObject lead(User u, Map<String, String> q) {
        for (String k : Arrays.asList("debtAmount", "debtType", "overdue")) {
            if (empty(q.get(k))) throw fail("请填写完整的信息");
        }
        JsonObject lead = params(q);
        lead.addProperty("createTime", now());
        return add(u.leads, lead);
    }

    // ---- content

    private JsonElement typed(String key, String type) {
        JsonElement items = seed.getAsJsonObject(key).get(String.valueOf(type));
        return items == null ? new JsonArray() : items;
    }

    private JsonArray allCooperations() {
        JsonArray all = new JsonArray();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("cooperations").entrySet()) {
            all.addAll(e.getValue().getAsJsonArray());
        }
        return all;
    }

    private JsonObject infoList() {
        JsonArray items = new JsonArray();
        for (JsonObject info : seedList("infos")) {
            JsonObject item = info.deepCopy();
            item.remove("content");
            items.add(item);
        }
        return wrap(items);
    }

    private List<JsonObject> seedList(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    /** The small HTML pages: the customer service page and the signing page of a debt. */
    private synchronized String htmlPage(String path, String id) {
        String title = "在线客服", body = "<p>您好，我是您的债务咨询顾问。请留言说明您的负债情况，工作时间内会尽快回复您。</p>";
        if (path.equals("/sign")) {
            title = "债务委托确认书";
            body = "<p>未找到该债务。</p>";
            for (User u : users) {
                for (JsonObject d : u.debts) {
                    if (d.get("id").getAsString().equals(id)) {
                        body = "<p>委托人：" + text(d, "realname") + "</p><p>债权方：" + text(d, "platform")
                                + "</p><p>金额：" + text(d, "amount") + " 元</p><p>本人确认以上信息真实，委托顾问代为协商还款事宜。</p>";
                    }
                }
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    /** A 64x64 PNG of one colour picked from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- helpers

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return q;
    }

    private static JsonObject find(List<JsonObject> items, String id, String reason) {
        for (JsonObject o : items) {
            if (o.get("id").getAsString().equals(id)) return o;
        }
        throw fail(reason);
    }

    private static JsonObject add(List<JsonObject> items, JsonObject item) {
        items.add(item);
        return item;
    }

    private static JsonArray list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private static JsonObject page(List<JsonObject> items) {
        return wrap(list(items));
    }

    private static JsonObject wrap(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("list", items);
        return o;
    }

    private static JsonObject params(Map<String, String> q) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : q.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    private static JsonObject obj(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean flag(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** A "yyyy-M-d" date (the app's date dialog) as the epoch milliseconds of that day's start, as the server keeps it. */
    private static String millis(String date) {
        if (date == null || !date.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) return date;
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-M-d").parse(date).getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    private static Fail fail(String reason) {
        return new Fail(400, reason);
    }
}
