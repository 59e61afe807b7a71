// Stand-in for the app's REST server (https://www.freight-app.example/api/): the in-memory state and rules of the
// local replacement server. Users, tokens, codes, companies, lines, branches, collections, images, authentication
// and messages live here; platform settings, lists and regions come from the data file.
package com.freightapp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {

    /** A refused request: the HTTP status and the message the app shows. */
    public static class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final int PER_PAGE = 15;
    static final long CODE_TTL_MS = 10 * 60 * 1000L;
    static final long TOKEN_TTL_S = 7 * 24 * 3600L;
    static final String[] GALLERIES = {"outside_photos", "inside_photos", "storage_photos", "car_photos"};

    static class User {
        final int id;
        final String phone;
        String password;
        int type;
        String name;
        String tel;
        String contact;
        String address;
        Integer province;
        Integer city;
        Integer district;
        Integer avatar;
        int platformYears;
        Authentication auth;

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    static class Token {
        final int userId;
        long expiresAt;

        Token(int userId) {
            this.userId = userId;
        }
    }

    static class Code {
        final String key;
        final String phone;
        final String smsType;
        final String code;
        final long expiresAt;

        Code(String key, String phone, String smsType, String code, long expiresAt) {
            this.key = key;
            this.phone = phone;
            this.smsType = smsType;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static class Company {
        final int id;
        final int ownerId;
        JsonObject info = new JsonObject();
        Integer logo;
        final Map<String, List<Integer>> galleries = new HashMap<>();
        String coordinate = "";
        int views;
        int shares;
        final Set<Integer> supporters = new HashSet<>();

        Company(int id, int ownerId) {
            this.id = id;
            this.ownerId = ownerId;
            for (String g : GALLERIES) galleries.put(g, new ArrayList<Integer>());
        }
    }

    /** An exclusive line or a branch: its owner company and its fields as the app sends and reads them. */
    static class Entry {
        final int id;
        final int companyId;
        JsonObject info;
        final String createdAt = now();

        Entry(int id, int companyId, JsonObject info) {
            this.id = id;
            this.companyId = companyId;
            this.info = info;
        }
    }

    static class Collection {
        final int id;
        final int userId;
        final int companyId;
        final String createdAt = now();

        Collection(int id, int userId, int companyId) {
            this.id = id;
            this.userId = userId;
            this.companyId = companyId;
        }
    }

    static class Image {
        final int id;
        final int ownerId;
        final String type;
        final String contentType;
        final byte[] bytes;

        Image(int id, int ownerId, String type, String contentType, byte[] bytes) {
            this.id = id;
            this.ownerId = ownerId;
            this.type = type;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static class Message {
        final int id;
        final int userId;
        final String title;
        final String content;
        final String createdAt = now();
        boolean read;

        Message(int id, int userId, String title, String content) {
            this.id = id;
            this.userId = userId;
            this.title = title;
            this.content = content;
        }
    }

    static class Authentication {
        int type;
        int status;
        String name = "";
        String cardNumber = "";
        String companyName = "";
        Integer cardHandHold;
        Integer cardFront;
        Integer cardReverse;
        Integer businessLicense;
        Integer others;
    }

    private final JsonObject original;
    private JsonObject data;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> sequences = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<Integer, Company> companies = new LinkedHashMap<>();
    private final Map<Integer, Entry> lines = new LinkedHashMap<>();
    private final Map<Integer, Entry> branches = new LinkedHashMap<>();
    private final Map<Integer, Collection> collections = new LinkedHashMap<>();
    private final Map<Integer, Image> images = new HashMap<>();
    private final Map<Integer, Message> messages = new LinkedHashMap<>();
    private final List<JsonObject> guestBook = new ArrayList<>();
    private int searches;

    /** data: the data file's content; baseUrl: where this server is reached, for the image URLs it hands out. */
    Store(JsonObject data, String baseUrl) {
        this.original = data;
        this.data = data.deepCopy();
        this.baseUrl = baseUrl;
    }

    // ---- for tests -------------------------------------------------------------------------------------------

    /** Forgets every user, token, code, company, line, branch, collection, image, message and note. */
    public synchronized void reset() {
        data = original.deepCopy();
        sequences.clear();
        users.clear();
        tokens.clear();
        codes.clear();
        companies.clear();
        lines.clear();
        branches.clear();
        collections.clear();
        images.clear();
        messages.clear();
        guestBook.clear();
        searches = 0;
    }

    /** The settings read from the data file (platform, LeanCloud objects …), live: a test may change them. */
    public synchronized JsonObject settings() {
        return data;
    }

    /** Registers a line-company user (type 100) with this phone and password, as a verified sign-up would. */
    public synchronized JsonObject addUser(String phone, String password) {
        User u = byPhone(phone);
        if (u == null) {
            u = new User(next("user"), phone);
            u.type = 100;
            u.name = phone;
            users.put(u.id, u);
        }
        u.password = hash(password);
        return userJson(u);
    }

    /** Logs in as POST authorizations does; IllegalArgumentException for a wrong phone or password. */
    public synchronized FreightServer.Token login(String phone, String password) {
        JsonObject b = new JsonObject();
        b.addProperty("username", phone);
        b.addProperty("password", password);
        try {
            JsonObject t = login(b);
            return new FreightServer.Token(t.get("access_token").getAsString(), t.get("token_type").getAsString(),
                    t.get("expires_in").getAsLong());
        } catch (Failure f) {
            throw new IllegalArgumentException(f.getMessage());
        }
    }

    /** The phone of the user whose token this is, or null when the token does not work. */
    public synchronized String userByToken(String token) {
        User u = viewer(token);
        return u == null ? null : u.phone;
    }

    /** The user with this phone as GET user shows it, or null. */
    public synchronized JsonObject user(String phone) {
        User u = byPhone(phone);
        return u == null ? null : userJson(u);
    }

    /** The code last issued for this phone and sms_type (add_user, forget_password, modify_password), or null. */
    public synchronized String verificationCode(String phone, String smsType) {
        Code c = codes.get(phone + "/" + smsType);
        return c == null ? null : c.code;
    }

    /** The proposals stored by POST guestBook. */
    public synchronized List<JsonObject> guestBook() {
        return new ArrayList<>(guestBook);
    }

    /** Platform authentication is bought outside the app: only this call grants it (years > 0) or takes it (0). */
    public synchronized void setPlatformAuthenticated(String phone, int years) {
        User u = byPhone(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        u.platformYears = Math.max(0, years);
    }

    /**
     * Reviews the authentication this user submitted: approved (auth_status 101) when every image its type needs
     * is there (personal: hand-held, front and back of the ID card; enterprise or third party: the business
     * licence), otherwise refused (auth_status 102, the user may submit again). Returns whether it was approved.
     */
    public synchronized boolean review(String phone) {
        User u = byPhone(phone);
        if (u == null || u.auth == null || u.auth.status != 100) {
            throw new IllegalStateException("no authentication under review for " + phone);
        }
        Authentication a = u.auth;
        boolean complete = a.type == 100
                ? isImage(u, a.cardHandHold) && isImage(u, a.cardFront) && isImage(u, a.cardReverse)
                : isImage(u, a.businessLicense);
        a.status = complete ? 101 : 102;
        return complete;
    }

    // ---- tokens and accounts ---------------------------------------------------------------------------------

    synchronized User viewer(String token) {
        if (token == null) return null;
        Token t = tokens.get(token);
        if (t == null) return null;
        if (t.expiresAt < System.currentTimeMillis() / 1000) {
            tokens.remove(token);
            return null;
        }
        return users.get(t.userId);
    }

    synchronized User auth(String token) {
        User u = viewer(token);
        if (u == null) throw new Failure(401, "请先登录");
        return u;
    }

    synchronized JsonObject login(JsonObject b) {
        User u = byPhone(text(b, "username"));
        String password = text(b, "password");
        if (u == null || password == null || !u.password.equals(hash(password))) throw invalid("账号或密码错误");
        return issueToken(u.id);
    }

    synchronized JsonObject refresh(String token) {
        User u = auth(token);
        tokens.remove(token);
        return issueToken(u.id);
    }

    /** Ends this token's session; a token that is already gone is logged out too. */
    synchronized void logout(String token) {
        if (token != null) tokens.remove(token);
    }

    synchronized JsonObject issueCode(JsonObject b) {
        String phone = text(b, "phone");
        String smsType = text(b, "sms_type");
        if (phone == null || !phone.matches("1\\d{10}")) throw invalid("请输入正确的手机号");
        if (!"add_user".equals(smsType) && !"forget_password".equals(smsType) && !"modify_password".equals(smsType)) {
            throw invalid("短信类型错误");
        }
        boolean registered = byPhone(phone) != null;
        if ("add_user".equals(smsType) && registered) throw invalid("该手机号已注册");
        if (!"add_user".equals(smsType) && !registered) throw invalid("该手机号未注册");
        String code = String.format("%04d", random.nextInt(10000));
        String key = "verificationCode_" + randomHex(8);
        long expiresAt = System.currentTimeMillis() + CODE_TTL_MS;
        Code issued = new Code(key, phone, smsType, code, expiresAt);
        Code old = codes.put(phone + "/" + smsType, issued);
        if (old != null) codes.remove(old.key);
        codes.put(key, issued);
        System.out.println("[FreightServer] verification code " + code + " for " + phone + " (" + smsType + "), key " + key);
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("expired_at", format(new Date(expiresAt)));
        return o;
    }

    synchronized JsonObject register(JsonObject b) {
        String phone = text(b, "name");
        if (phone == null || !phone.matches("1\\d{10}")) throw invalid("请输入正确的手机号");
        String password = password(b, false);
        Integer type = number(b, "type");
        if (type == null) type = 101;
        if (type != 100 && type != 101) throw invalid("用户类型错误");
        useCode(b, "add_user", phone);
        if (byPhone(phone) != null) throw invalid("该手机号已注册");
        User u = new User(next("user"), phone);
        u.password = hash(password);
        u.type = type;
        u.name = phone;
        users.put(u.id, u);
        return userJson(u);
    }

    synchronized void forgetPassword(JsonObject b) {
        String password = password(b, true);
        Code c = useCode(b, "forget_password", null);
        User u = byPhone(c.phone);
        if (u == null) throw invalid("该手机号未注册");
        u.password = hash(password);
        revokeTokens(u.id);
    }

    synchronized void modifyPassword(User u, JsonObject b) {
        String password = password(b, true);
        useCode(b, "modify_password", u.phone);
        u.password = hash(password);
        revokeTokens(u.id);
    }

    synchronized JsonObject updateUser(User u, JsonObject b) {
        String name = text(b, "name");
        if (b.has("name") && (name == null || name.isEmpty())) throw invalid("名称不能为空");
        Integer[] region = b.has("province") || b.has("city")
                ? region(number(b, "province"), number(b, "city"), number(b, "district")) : null;
        Integer avatar = b.has("avatar_image_id") ? ownImage(u, b, "avatar_image_id") : u.avatar;
        if (name != null) u.name = name;
        if (b.has("tel")) u.tel = text(b, "tel");
        if (b.has("contact")) u.contact = text(b, "contact");
        if (b.has("address")) u.address = text(b, "address");
        if (region != null) {
            u.province = region[0];
            u.city = region[1];
            u.district = region[2];
        }
        u.avatar = avatar;
        return userJson(u);
    }

    synchronized void deleteUser(User u) {
        Company c = companyOf(u);
        if (c != null) deleteCompany(c);
        for (Iterator<Collection> it = collections.values().iterator(); it.hasNext(); ) {
            if (it.next().userId == u.id) it.remove();
        }
        for (Iterator<Message> it = messages.values().iterator(); it.hasNext(); ) {
            if (it.next().userId == u.id) it.remove();
        }
        for (Iterator<Image> it = images.values().iterator(); it.hasNext(); ) {
            if (it.next().ownerId == u.id) it.remove();
        }
        for (Iterator<Code> it = codes.values().iterator(); it.hasNext(); ) {
            if (it.next().phone.equals(u.phone)) it.remove();
        }
        revokeTokens(u.id);
        users.remove(u.id);
    }

    synchronized JsonObject userJson(User u) {
        Company c = companyOf(u);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("phone", u.phone);
        o.addProperty("avatar", u.avatar == null ? null : imageUrl(u.avatar));
        o.addProperty("tel", u.tel);
        o.addProperty("contact", u.contact);
        o.addProperty("address", u.address);
        o.addProperty("province", u.province);
        o.addProperty("city", u.city);
        o.addProperty("district", u.district);
        o.addProperty("type", u.type);
        o.addProperty("auth_type", u.auth == null ? null : u.auth.type);
        o.addProperty("auth_status", u.auth == null ? null : u.auth.status);
        o.addProperty("has_been_authenticated", authenticated(u) ? 101 : 100);
        o.addProperty("has_been_platform_authenticated_tips", u.platformYears > 0 ? "已平台认证" + u.platformYears + "年" : "");
        o.addProperty("purchase_platform_auth_count", u.platformYears);
        o.addProperty("company_id", c == null ? null : c.id);
        o.addProperty("company_name", c == null ? null : str(c.info, "full_name"));
        o.add("labels", c == null ? new JsonArray() : labels(c));
        int collected = 0;
        int beCollected = 0;
        for (Collection k : collections.values()) {
            if (k.userId == u.id) collected++;
            if (c != null && k.companyId == c.id) beCollected++;
        }
        o.addProperty("collection_count", collected);
        o.addProperty("be_collection_count", beCollected);
        int unread = 0;
        for (Message m : messages.values()) {
            if (m.userId == u.id && !m.read) unread++;
        }
        o.addProperty("notification_count", unread);
        o.addProperty("jpush_alias", "user_" + u.id);
        return o;
    }

    // ---- settings from the data file -------------------------------------------------------------------------

    synchronized JsonElement setting(String key) {
        JsonElement e = data.get(key);
        return e == null ? new JsonObject() : e.deepCopy();
    }

    /** {"data": the data file's list under key}. */
    synchronized JsonObject list(String key) {
        JsonElement e = data.get(key);
        return wrap(e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray());
    }

    synchronized JsonObject regions() {
        JsonObject o = new JsonObject();
        o.add("province", data.has("regions") ? data.get("regions").deepCopy() : new JsonArray());
        return o;
    }

    synchronized JsonObject guidePage() {
        JsonObject guide = data.has("guide_page") ? data.getAsJsonObject("guide_page") : new JsonObject();
        JsonObject o = wrap(guide.has("data") ? guide.get("data").deepCopy() : new JsonArray());
        JsonObject meta = new JsonObject();
        meta.addProperty("guide_page_show_time", guide.has("show_time") ? guide.get("show_time").getAsString() : "3");
        o.add("meta", meta);
        return o;
    }

    /**
     * The LeanCloud object of this class and id as GET /1.1/classes/{class}/{id} returns it: its fields (what the
     * SDK keeps as the object's serverData, as the data file lists them) and its objectId.
     */
    synchronized JsonObject leanObject(String className, String objectId) {
        JsonObject classes = data.has("leancloud") ? data.getAsJsonObject("leancloud") : new JsonObject();
        JsonObject objects = classes.has(className) ? classes.getAsJsonObject(className) : null;
        if (objects == null || !objects.has(objectId)) throw new Failure(404, "Object not found.");
        JsonObject entry = objects.getAsJsonObject(objectId);
        JsonObject o = entry.has("serverData") ? entry.getAsJsonObject("serverData").deepCopy() : new JsonObject();
        o.addProperty("objectId", objectId);
        return o;
    }

    /** The float ad of a city: the first company there that has a line, with that line; null when there is none. */
    synchronized JsonObject floatAd(Integer city) {
        for (Company c : companies.values()) {
            if (city != null && city != intOf(c.info, "city")) continue;
            for (Entry l : linesOf(c)) {
                JsonObject o = new JsonObject();
                o.addProperty("company_id", c.id);
                o.addProperty("from", str(l.info, "from"));
                o.addProperty("to", firstDestination(l));
                return o;
            }
        }
        return null;
    }

    synchronized JsonObject logistics() {
        JsonObject o = new JsonObject();
        o.add("lists", data.has("logistics") ? data.get("logistics").deepCopy() : new JsonArray());
        int consigners = 0;
        for (User u : users.values()) {
            if (u.type == 101) consigners++;
        }
        JsonObject s = new JsonObject();
        s.addProperty("consigner_number", consigners);
        s.addProperty("exclusive_number", lines.size());
        s.addProperty("query_number", searches);
        o.add("statistics", s);
        return o;
    }

    // ---- companies -------------------------------------------------------------------------------------------

    synchronized JsonObject companies(Integer city, int page) {
        List<Company> found = new ArrayList<>();
        for (Company c : companies.values()) {
            if (city == null || city == intOf(c.info, "city")) found.add(c);
        }
        int totalPages = (found.size() + PER_PAGE - 1) / PER_PAGE;
        page = Math.max(1, page);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(found.size(), page * PER_PAGE); i++) {
            items.add(companyItem(found.get(i)));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", found.size());
        pagination.addProperty("count", items.size());
        pagination.addProperty("per_page", PER_PAGE);
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", totalPages);
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonObject o = wrap(items);
        o.add("meta", meta);
        return o;
    }

    /** The company detail; a look by anyone but its owner counts as a view. */
    synchronized JsonObject viewCompany(int id, User viewer) {
        Company c = company(id);
        if (viewer == null || viewer.id != c.ownerId) c.views++;
        return companyJson(c, viewer);
    }

    synchronized JsonObject createCompany(User u, JsonObject b) {
        if (!authenticated(u)) throw new Failure(403, "请先完成认证");
        if (companyOf(u) != null) throw invalid("您已创建过公司");
        Company c = new Company(next("company"), u.id);
        c.info = companyInfo(new JsonObject(), b, true);
        companies.put(c.id, c);
        return companyJson(c, u);
    }

    synchronized JsonObject updateCompany(User u, int id, JsonObject b) {
        Company c = ownCompany(u, id);
        c.info = companyInfo(c.info, b, false);
        return companyJson(c, u);
    }

    synchronized JsonObject saveGalleries(User u, JsonObject b) {
        Integer id = number(b, "company_id");
        Company c = id == null ? companyOf(u) : ownCompany(u, id);
        if (c == null) throw invalid("请先创建公司");
        Map<String, List<Integer>> lists = new HashMap<>();
        for (String g : GALLERIES) {
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : array(b, g + "_ids")) {
                int imageId = intOf(e);
                if (!isImage(u, imageId)) throw invalid("图片不存在");
                ids.add(imageId);
            }
            lists.put(g, ids);
        }
        String coordinate = text(b, "coordinate");
        if (coordinate != null && !coordinate.isEmpty() && !coordinate.matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) {
            throw invalid("坐标格式错误");
        }
        Integer logo = b.has("logo") ? ownImage(u, b, "logo") : null;
        for (String g : GALLERIES) c.galleries.put(g, lists.get(g));
        if (coordinate != null) c.coordinate = coordinate;
        if (logo != null) c.logo = logo;
        return companyJson(c, u);
    }

    synchronized JsonObject share(int id, User viewer) {
        Company c = company(id);
        c.shares++;
        return companyJson(c, viewer);
    }

    /** Likes the company, or takes the like back when this user had given it. */
    synchronized JsonObject support(User u, int id) {
        Company c = company(id);
        if (!c.supporters.remove(u.id)) c.supporters.add(u.id);
        return companyJson(c, u);
    }

    synchronized JsonObject search(Map<String, String> q) {
        searches++;
        String name = param(q, "company_name");
        String park = param(q, "logistics_park");
        String to = param(q, "to");
        Integer isAuth = toInt(param(q, "is_auth"));
        String tel = param(q, "tel");
        String combineTime = param(q, "combine_time");
        String carType = param(q, "car_type");
        Integer goAndBack = toInt(param(q, "go_and_back"));
        Integer keyword = toInt(param(q, "others"));
        JsonArray found = new JsonArray();
        for (Company c : companies.values()) {
            JsonObject i = c.info;
            if (!blank(name) && !contains(str(i, "short_name"), name) && !contains(str(i, "full_name"), name)
                    && !contains(str(i, "full_name_alias"), name)) continue;
            if (!blank(park) && !anyContains(i.getAsJsonArray("logistics_park"), park)) continue;
            if (!blank(to) && !goesTo(c, null, to)) continue;
            if (isAuth != null && isAuth != (authenticated(users.get(c.ownerId)) ? 101 : 100)) continue;
            if (!blank(tel) && !anyContains(i.getAsJsonArray("tel"), tel) && !phonesContain(i, tel)) continue;
            if (!blank(combineTime) && !contains(str(i, "combine_time"), combineTime)) continue;
            if (!blank(carType) && !contains(str(i, "car_type"), carType)) continue;
            if (goAndBack != null && (goAndBack == 101) == blank(str(i, "forth_back_line"))) continue;
            if (keyword != null && keyword != 0 && !hasKeyword(c, keyword)) continue;
            found.add(companyItem(c));
        }
        return wrap(found);
    }

    synchronized JsonObject searchExclusive(Map<String, String> q) {
        searches++;
        String from = param(q, "from");
        String to = param(q, "to");
        JsonArray found = new JsonArray();
        for (Company c : companies.values()) {
            if (goesTo(c, from, to)) found.add(companyItem(c));
        }
        return wrap(found);
    }

    // ---- exclusive lines and branches ------------------------------------------------------------------------

    synchronized JsonObject lines(User u) {
        JsonArray a = new JsonArray();
        Company c = companyOf(u);
        if (c != null) {
            for (Entry l : linesOf(c)) a.add(lineJson(l));
        }
        return wrap(a);
    }

    synchronized JsonObject createLine(User u, JsonObject b) {
        Integer id = number(b, "company_id");
        Company c = id == null ? companyOf(u) : ownCompany(u, id);
        if (c == null) throw invalid("请先创建公司");
        Entry l = new Entry(next("line"), c.id, lineInfo(b));
        lines.put(l.id, l);
        return lineJson(l);
    }

    synchronized JsonObject updateLine(User u, int id, JsonObject b) {
        Entry l = lines.get(id);
        if (l == null) throw new Failure(404, "专线不存在");
        ownCompany(u, l.companyId);
        l.info = lineInfo(b);
        return lineJson(l);
    }

    synchronized JsonObject branches(User u) {
        JsonArray a = new JsonArray();
        Company c = companyOf(u);
        for (Entry e : branches.values()) {
            if (c != null && e.companyId == c.id) a.add(branchJson(e));
        }
        return wrap(a);
    }

    synchronized JsonObject createBranch(User u, JsonObject b) {
        Integer id = number(b, "company_id");
        Company c = id == null ? companyOf(u) : ownCompany(u, id);
        if (c == null) throw invalid("请先创建公司");
        Entry e = new Entry(next("branch"), c.id, branchInfo(new JsonObject(), b, true));
        branches.put(e.id, e);
        return branchJson(e);
    }

    synchronized JsonObject updateBranch(User u, int id, JsonObject b) {
        Entry e = ownBranch(u, id);
        e.info = branchInfo(e.info, b, false);
        return branchJson(e);
    }

    synchronized void deleteBranch(User u, int id) {
        branches.remove(ownBranch(u, id).id);
    }

    // ---- collections -----------------------------------------------------------------------------------------

    synchronized JsonObject collections(User u) {
        JsonArray a = new JsonArray();
        for (Collection k : collections.values()) {
            if (k.userId != u.id) continue;
            Company c = companies.get(k.companyId);
            JsonObject o = new JsonObject();
            o.addProperty("id", k.id);
            o.addProperty("company_id", c.id);
            o.addProperty("company_logo", c.logo == null ? "" : imageUrl(c.logo));
            o.addProperty("company_name", str(c.info, "short_name"));
            o.addProperty("company_address", place(c.info, ""));
            o.addProperty("created_at", k.createdAt);
            o.addProperty("main_line", mainLine(c));
            a.add(o);
        }
        return wrap(a);
    }

    synchronized JsonObject collect(User u, JsonObject b) {
        Integer id = number(b, "company_id");
        if (id == null || !companies.containsKey(id)) throw invalid("公司不存在");
        for (Collection k : collections.values()) {
            if (k.userId == u.id && k.companyId == id) throw invalid("您已收藏过此公司");
        }
        Collection k = new Collection(next("collection"), u.id, id);
        collections.put(k.id, k);
        return companyJson(companies.get(id), u);
    }

    synchronized void uncollect(User u, int id) {
        Collection k = collections.get(id);
        if (k == null || k.userId != u.id) throw new Failure(404, "收藏不存在");
        collections.remove(id);
    }

    /** Who collected this user's company: only for users with platform authentication. */
    synchronized JsonObject beCollections(User u) {
        if (u.platformYears <= 0) throw new Failure(403, "请先进行平台认证");
        Company c = companyOf(u);
        JsonArray a = new JsonArray();
        for (Collection k : collections.values()) {
            if (c == null || k.companyId != c.id) continue;
            User who = users.get(k.userId);
            JsonObject o = new JsonObject();
            o.addProperty("id", k.id);
            o.addProperty("user_id", who.id);
            o.addProperty("avatar", who.avatar == null ? "" : imageUrl(who.avatar));
            o.addProperty("name", who.name);
            o.addProperty("created_at", k.createdAt);
            a.add(o);
        }
        return wrap(a);
    }

    // ---- images, authentication, messages, guest book --------------------------------------------------------

    synchronized JsonObject upload(User u, String type, String contentType, byte[] bytes) {
        if (bytes == null || bytes.length == 0) throw invalid("请选择图片");
        if (!"avatar".equals(type) && !"id_card".equals(type) && !"logo".equals(type)) throw invalid("图片类型错误");
        Image i = new Image(next("image"), u.id, type, contentType == null ? "application/octet-stream" : contentType, bytes);
        images.put(i.id, i);
        JsonObject o = new JsonObject();
        o.addProperty("id", i.id);
        o.addProperty("type", type);
        o.addProperty("path", imageUrl(i.id));
        return o;
    }

    synchronized Image image(int id) {
        Image i = images.get(id);
        if (i == null) throw new Failure(404, "图片不存在");
        return i;
    }

    synchronized JsonObject authentication(User u) {
        if (u.auth == null) throw new Failure(404, "尚未提交认证");
        return authJson(u);
    }

    synchronized JsonObject submitAuthentication(User u, JsonObject b) {
        if (u.auth != null && u.auth.status == 100) throw invalid("认证审核中，请耐心等待");
        if (u.auth != null && u.auth.status == 101) throw invalid("您已通过认证");
        Integer type = number(b, "auth_type");
        if (type == null || type < 100 || type > 102) throw invalid("请选择认证类型");
        Authentication a = new Authentication();
        a.type = type;
        if (type == 100) {
            a.name = text(b, "name");
            a.cardNumber = text(b, "card_number");
            if (blank(a.name)) throw invalid("请输入姓名");
            if (a.cardNumber == null || a.cardNumber.length() < 15) throw invalid("请输入正确的身份证号");
            a.cardHandHold = ownImage(u, b, "card_hand_hold_id");
            a.cardFront = ownImage(u, b, "card_front_id");
            a.cardReverse = ownImage(u, b, "card_reverse_id");
        } else {
            a.companyName = text(b, "company_name");
            if (blank(a.companyName)) throw invalid("请输入公司名称");
            a.businessLicense = ownImage(u, b, "business_license_id");
            a.others = ownImage(u, b, "others_id");
        }
        a.status = 100;
        u.auth = a;
        return authJson(u);
    }

    synchronized JsonObject messages(User u) {
        JsonArray a = new JsonArray();
        for (Message m : messages.values()) {
            if (m.userId == u.id) a.add(messageJson(m));
        }
        return wrap(a);
    }

    synchronized JsonObject readMessage(User u, int id) {
        Message m = messages.get(id);
        if (m == null || m.userId != u.id) throw new Failure(404, "消息不存在");
        m.read = true;
        return messageJson(m);
    }

    /** A user called a company: its owner gets a message with the caller's phone. */
    synchronized JsonObject notifyCompany(User u, int companyId, JsonObject b) {
        Company c = companies.get(companyId);
        if (c == null) throw invalid("公司不存在");
        String phone = text(b, "phone");
        if (blank(phone)) phone = u.phone;
        Message m = new Message(next("message"), c.ownerId, "来电提醒", "用户" + phone + "通过平台拨打了您的电话，请留意。");
        messages.put(m.id, m);
        JsonObject o = new JsonObject();
        o.addProperty("company_id", c.id);
        o.addProperty("phone", phone);
        return o;
    }

    synchronized JsonObject guestBook(User u, JsonObject b) {
        String title = text(b, "title");
        String content = text(b, "content");
        if (blank(title)) throw invalid("请输入标题");
        if (blank(content)) throw invalid("请输入内容");
        JsonObject o = new JsonObject();
        o.addProperty("id", next("guestBook"));
        o.addProperty("user_id", u.id);
        o.addProperty("title", title);
        o.addProperty("content", content);
        o.addProperty("created_at", now());
        guestBook.add(o);
        return o;
    }

    // ---- JSON of records -------------------------------------------------------------------------------------

    private JsonObject companyItem(Company c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("logo", c.logo == null ? "" : imageUrl(c.logo));
        o.addProperty("short_name", str(c.info, "short_name"));
        o.addProperty("full_name", str(c.info, "full_name"));
        o.addProperty("address", place(c.info, ""));
        o.addProperty("main_line", mainLine(c));
        o.add("company_ext", counters(c));
        o.addProperty("is_promotion_tips", "未推广");
        o.addProperty("today_discounts", str(c.info, "today_discounts"));
        o.addProperty("holidays", str(c.info, "holidays"));
        o.add("exclusive_label", exclusiveLabels(c));
        o.add("labels", labels(c));
        o.add("tel", c.info.get("tel").deepCopy());
        o.addProperty("is_auth", authenticated(users.get(c.ownerId)) ? 101 : 100);
        o.addProperty("is_top", 100);
        return o;
    }

    private JsonObject companyJson(Company c, User viewer) {
        JsonObject o = c.info.deepCopy();
        o.remove("custom_fields_contact");
        o.remove("custom_fields_others");
        for (Map.Entry<String, JsonElement> e : companyItem(c).entrySet()) {
            if (!e.getKey().equals("address")) o.add(e.getKey(), e.getValue());
        }
        o.addProperty("full_address", place(c.info, "·"));
        o.addProperty("coordinate", c.coordinate);
        User owner = users.get(c.ownerId);
        o.addProperty("purchase_platform_auth_count", owner.platformYears);
        JsonArray qualifications = new JsonArray();
        if (authenticated(owner) && owner.auth.businessLicense != null) qualifications.add(imageUrl(owner.auth.businessLicense));
        o.add("qualification_imgs", qualifications);
        o.addProperty("has_been_supported", viewer != null && c.supporters.contains(viewer.id));
        JsonObject ext = counters(c);
        ext.add("custom_fields_contact", c.info.get("custom_fields_contact").deepCopy());
        ext.add("custom_fields_others", c.info.get("custom_fields_others").deepCopy());
        o.add("company_ext", ext);
        JsonObject galleries = new JsonObject();
        for (String g : GALLERIES) {
            JsonArray photos = new JsonArray();
            for (Integer id : c.galleries.get(g)) {
                if (!images.containsKey(id)) continue;
                JsonObject p = new JsonObject();
                p.addProperty("id", id);
                p.addProperty("path", imageUrl(id));
                photos.add(p);
            }
            galleries.add(g, photos);
        }
        o.add("company_galleries", galleries);
        JsonArray subs = new JsonArray();
        for (Entry e : branches.values()) {
            if (e.companyId == c.id) subs.add(branchJson(e));
        }
        o.add("company_subs", wrap(subs));
        JsonArray exclusive = new JsonArray();
        JsonArray transfers = new JsonArray();
        for (Entry l : linesOf(c)) {
            exclusive.add(lineJson(l));
            transfers.addAll(l.info.getAsJsonArray("transfer_lines").deepCopy());
        }
        o.add("exclusive", wrap(exclusive));
        o.add("transfer_line", wrap(transfers));
        boolean collected = false;
        for (Collection k : collections.values()) {
            if (viewer != null && k.userId == viewer.id && k.companyId == c.id) collected = true;
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("has_been_collected", collected);
        o.add("meta", meta);
        return o;
    }

    private JsonObject counters(Company c) {
        int collected = 0;
        for (Collection k : collections.values()) {
            if (k.companyId == c.id) collected++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("view_times", c.views);
        o.addProperty("support_times", c.supporters.size());
        o.addProperty("share_times", c.shares);
        o.addProperty("collection_times", collected);
        return o;
    }

    private JsonObject lineJson(Entry l) {
        JsonObject i = l.info;
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id);
        o.addProperty("company_id", l.companyId);
        o.addProperty("from", str(i, "from"));
        JsonArray to = new JsonArray();
        for (JsonElement group : i.getAsJsonArray("to")) {
            JsonObject t = new JsonObject();
            t.add("to", group.deepCopy());
            to.add(t);
        }
        o.add("to", to);
        o.add("description", i.get("description").deepCopy());
        o.add("aging", i.get("aging").deepCopy());
        o.add("price", i.get("price").deepCopy());
        int keywordId = intOf(i, "keyword_id");
        JsonObject keyword = new JsonObject();
        keyword.addProperty("id", keywordId);
        keyword.addProperty("name", keywordName(keywordId));
        o.add("keyword", keyword);
        o.add("transferLine", wrap(i.get("transfer_lines").deepCopy()));
        o.addProperty("created_at", l.createdAt);
        return o;
    }

    private JsonObject branchJson(Entry e) {
        JsonObject o = e.info.deepCopy();
        o.addProperty("id", e.id);
        o.addProperty("company_id", e.companyId);
        return o;
    }

    private JsonObject authJson(User u) {
        Authentication a = u.auth;
        Company c = companyOf(u);
        JsonObject o = new JsonObject();
        o.addProperty("auth_type", a.type);
        o.addProperty("auth_status", a.status);
        o.addProperty("name", a.name);
        o.addProperty("card_number", a.cardNumber);
        o.addProperty("card_hand_hold", imageUrlOrEmpty(a.cardHandHold));
        o.addProperty("card_front", imageUrlOrEmpty(a.cardFront));
        o.addProperty("card_reverse", imageUrlOrEmpty(a.cardReverse));
        o.addProperty("company_name", a.companyName);
        o.addProperty("short_name", c == null ? "" : str(c.info, "short_name"));
        o.addProperty("business_license", imageUrlOrEmpty(a.businessLicense));
        o.addProperty("others", imageUrlOrEmpty(a.others));
        return o;
    }

    private static JsonObject messageJson(Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("title", m.title);
        o.addProperty("content", m.content);
        o.addProperty("created_at", m.createdAt);
        o.addProperty("is_read", m.read);
        return o;
    }

    private JsonObject tokenJson(String token) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", TOKEN_TTL_S);
        return o;
    }

    // ---- what the app sends, checked -------------------------------------------------------------------------

    private JsonObject companyInfo(JsonObject old, JsonObject b, boolean create) {
        JsonObject i = old.deepCopy();
        for (String k : new String[]{"short_name", "full_name", "full_name_alias", "address", "car_type", "combine_time",
                "forth_back_line", "today_discounts", "holidays", "storage_area", "others", "introduce"}) {
            if (b.has(k) || create) i.addProperty(k, nz(text(b, k)));
        }
        for (String k : new String[]{"short_name", "full_name", "address"}) {
            if (blank(str(i, k))) throw invalid(k.equals("address") ? "请输入公司详细地址" : "请输入公司名称");
        }
        if (b.has("tel") || create) i.add("tel", strings(b, "tel"));
        if (b.has("logistics_park") || create) i.add("logistics_park", strings(b, "logistics_park"));
        if (b.has("phone") || b.has("contact") || create) {
            JsonArray phones = strings(b, "phone");
            JsonArray contacts = strings(b, "contact");
            if (phones.size() == 0) throw invalid("请输入移动电话");
            JsonArray list = new JsonArray();
            for (int k = 0; k < phones.size(); k++) {
                JsonObject p = new JsonObject();
                p.addProperty("phone", phones.get(k).getAsString());
                p.addProperty("contact", k < contacts.size() ? contacts.get(k).getAsString() : "");
                list.add(p);
            }
            i.add("phones", list);
        }
        if (b.has("province") || b.has("city") || create) {
            Integer[] region = region(number(b, "province"), number(b, "city"), number(b, "district"));
            i.addProperty("province", region[0]);
            i.addProperty("city", region[1]);
            i.addProperty("district", region[2] == null ? 0 : region[2]);
        }
        if (b.has("business_years") || create) {
            String years = text(b, "business_years");
            if (blank(years)) {
                i.addProperty("business_years", "");
            } else {
                Integer n = toInt(years);
                if (n == null || n < 0) throw invalid("运营年限须为数字");
                i.addProperty("business_years", n);
            }
        }
        if (b.has("custom_fields_contact") || create) {
            JsonArray list = new JsonArray();
            for (JsonElement e : array(b, "custom_fields_contact")) {
                if (!e.isJsonObject()) throw invalid("自定义联系人格式错误");
                JsonObject f = e.getAsJsonObject();
                JsonObject v = f.has("value") && f.get("value").isJsonObject() ? f.getAsJsonObject("value") : new JsonObject();
                JsonObject value = new JsonObject();
                value.addProperty("phone", nz(text(v, "phone")));
                value.addProperty("name", nz(text(v, "name")));
                JsonObject field = new JsonObject();
                field.addProperty("key", nz(text(f, "key")));
                field.add("value", value);
                list.add(field);
            }
            i.add("custom_fields_contact", list);
        }
        if (b.has("custom_fields_others") || create) {
            JsonArray list = new JsonArray();
            for (JsonElement e : array(b, "custom_fields_others")) {
                if (!e.isJsonObject()) throw invalid("自定义信息格式错误");
                JsonObject field = new JsonObject();
                field.addProperty("key", nz(text(e.getAsJsonObject(), "key")));
                field.addProperty("value", nz(text(e.getAsJsonObject(), "value")));
                list.add(field);
            }
            i.add("custom_fields_others", list);
        }
        return i;
    }

    private JsonObject lineInfo(JsonObject b) {
        JsonObject i = new JsonObject();
        String from = text(b, "from");
        if (blank(from)) throw invalid("请输入出发地");
        i.addProperty("from", from);
        JsonArray to = new JsonArray();
        for (JsonElement e : array(b, "to")) {
            JsonArray group = new JsonArray();
            for (JsonElement s : e.isJsonArray() ? e.getAsJsonArray() : single(e)) {
                if (!s.isJsonPrimitive()) throw invalid("目的地格式错误");
                if (!blank(s.getAsString())) group.add(s.getAsString().trim());
            }
            if (group.size() > 0) to.add(group);
        }
        if (to.size() == 0) throw invalid("请输入目的地");
        i.add("to", to);
        i.add("description", strings(b, "description"));
        i.add("aging", strings(b, "aging"));
        JsonArray price = new JsonArray();
        for (JsonElement e : array(b, "price")) {
            if (!e.isJsonArray() || e.getAsJsonArray().size() != 2) throw invalid("运费标准须有重货和泡货两项");
            JsonArray pair = new JsonArray();
            for (JsonElement p : e.getAsJsonArray()) {
                if (!p.isJsonObject()) throw invalid("运费标准格式错误");
                JsonObject item = new JsonObject();
                item.addProperty("type", nz(text(p.getAsJsonObject(), "type")));
                item.addProperty("price", nz(text(p.getAsJsonObject(), "price")));
                pair.add(item);
            }
            price.add(pair);
        }
        i.add("price", price);
        Integer keyword = number(b, "keyword_id");
        if (keyword != null && keyword != 0 && keywordName(keyword).isEmpty()) throw invalid("关键词不存在");
        i.addProperty("keyword_id", keyword == null ? 0 : keyword);
        JsonArray transfers = new JsonArray();
        for (JsonElement e : array(b, "transfer_lines")) {
            if (!e.isJsonObject()) throw invalid("中转线路格式错误");
            JsonObject t = e.getAsJsonObject();
            if (blank(text(t, "name")) || blank(text(t, "area"))) throw invalid("请输入中转名称和线路");
            JsonObject item = new JsonObject();
            item.addProperty("name", text(t, "name"));
            item.addProperty("area", text(t, "area"));
            item.addProperty("transfer_aging", nz(text(t, "transfer_aging")));
            transfers.add(item);
        }
        i.add("transfer_lines", transfers);
        i.addProperty("active_code", nz(text(b, "active_code")));
        return i;
    }

    private JsonObject branchInfo(JsonObject old, JsonObject b, boolean create) {
        JsonObject i = old.deepCopy();
        for (String k : new String[]{"full_name", "full_address", "phone", "contact"}) {
            if (b.has(k) || create) i.addProperty(k, nz(text(b, k)));
        }
        if (b.has("tel") || create) i.add("tel", strings(b, "tel"));
        if (blank(str(i, "full_name"))) throw invalid("请输入分公司名称");
        if (blank(str(i, "full_address"))) throw invalid("请输入分公司地址");
        if (blank(str(i, "phone"))) throw invalid("请输入移动电话");
        if (blank(str(i, "contact"))) throw invalid("请输入联系人");
        return i;
    }

    private String password(JsonObject b, boolean confirmed) {
        String password = text(b, "password");
        if (password == null || password.length() < 6) throw invalid("密码不能少于6位");
        if (confirmed && !password.equals(text(b, "password_confirmation"))) throw invalid("两次输入的密码不一致");
        return password;
    }

    /** Checks verification_key and verification_code for this sms_type (and phone, if given), then uses the code up. */
    private Code useCode(JsonObject b, String smsType, String phone) {
        Code c = codes.get(nz(text(b, "verification_key")));
        if (c == null || !c.smsType.equals(smsType) || (phone != null && !phone.equals(c.phone))) {
            throw invalid("验证码无效，请重新获取");
        }
        if (c.expiresAt < System.currentTimeMillis()) throw invalid("验证码已过期，请重新获取");
        if (!c.code.equals(text(b, "verification_code"))) throw invalid("验证码错误");
        codes.remove(c.key);
        codes.remove(c.phone + "/" + c.smsType);
        return c;
    }

    /** The [province, city, district] codes after checking them against the regions of the data file. */
    private Integer[] region(Integer province, Integer city, Integer district) {
        if (district != null && district == 0) district = null;
        JsonObject p = find(data.has("regions") ? data.getAsJsonArray("regions") : new JsonArray(), province);
        JsonObject c = p == null ? null : find(p.getAsJsonArray("city"), city);
        if (c == null || (district != null && find(c.getAsJsonArray("district"), district) == null)) {
            throw invalid("请选择正确的地区");
        }
        return new Integer[]{province, city, district};
    }

    private JsonObject find(JsonArray regions, Integer code) {
        if (regions == null || code == null) return null;
        for (JsonElement e : regions) {
            if (e.getAsJsonObject().get("code").getAsInt() == code) return e.getAsJsonObject();
        }
        return null;
    }

    /** Region names and street: "江苏省苏州市姑苏区" + separator + "xx路1号". */
    private String place(JsonObject info, String separator) {
        StringBuilder s = new StringBuilder();
        JsonObject p = find(data.getAsJsonArray("regions"), intOf(info, "province"));
        JsonObject c = p == null ? null : find(p.getAsJsonArray("city"), intOf(info, "city"));
        JsonObject d = c == null ? null : find(c.getAsJsonArray("district"), intOf(info, "district"));
        if (p != null) s.append(str(p, "name"));
        if (c != null && !str(c, "name").equals(str(p, "name"))) s.append(str(c, "name"));
        if (d != null) s.append(str(d, "name"));
        return s.append(separator).append(str(info, "address")).toString();
    }

    // ---- small helpers ---------------------------------------------------------------------------------------

    private Company company(int id) {
        Company c = companies.get(id);
        if (c == null) throw new Failure(404, "公司不存在");
        return c;
    }

    private Company ownCompany(User u, int id) {
        Company c = company(id);
        if (c.ownerId != u.id) throw new Failure(403, "无权操作该公司");
        return c;
    }

    private Company companyOf(User u) {
        for (Company c : companies.values()) {
            if (c.ownerId == u.id) return c;
        }
        return null;
    }

    private Entry ownBranch(User u, int id) {
        Entry e = branches.get(id);
        if (e == null) throw new Failure(404, "分公司不存在");
        ownCompany(u, e.companyId);
        return e;
    }

    private void deleteCompany(Company c) {
        lines.values().removeIf(l -> l.companyId == c.id);
        branches.values().removeIf(e -> e.companyId == c.id);
        collections.values().removeIf(k -> k.companyId == c.id);
        companies.remove(c.id);
    }

    private List<Entry> linesOf(Company c) {
        List<Entry> list = new ArrayList<>();
        for (Entry l : lines.values()) {
            if (l.companyId == c.id) list.add(l);
        }
        return list;
    }

    private String mainLine(Company c) {
        for (Entry l : linesOf(c)) return str(l.info, "from") + "→" + firstDestination(l);
        return "";
    }

    private static String firstDestination(Entry l) {
        return l.info.getAsJsonArray("to").get(0).getAsJsonArray().get(0).getAsString();
    }

    /** Whether a line of the company leaves from "from" and reaches "to" (either may be blank). */
    private boolean goesTo(Company c, String from, String to) {
        for (Entry l : linesOf(c)) {
            if (!blank(from) && !near(str(l.info, "from"), from)) continue;
            if (blank(to)) return true;
            for (JsonElement group : l.info.getAsJsonArray("to")) {
                for (JsonElement place : group.getAsJsonArray()) {
                    if (near(place.getAsString(), to)) return true;
                }
            }
        }
        return false;
    }

    private boolean hasKeyword(Company c, int keyword) {
        for (Entry l : linesOf(c)) {
            if (intOf(l.info, "keyword_id") == keyword) return true;
        }
        return false;
    }

    /** The names of the keywords of the company's lines. */
    private JsonArray labels(Company c) {
        Set<String> names = new LinkedHashSet<>();
        for (Entry l : linesOf(c)) {
            String name = keywordName(intOf(l.info, "keyword_id"));
            if (!name.isEmpty()) names.add(name);
        }
        JsonArray a = new JsonArray();
        for (String n : names) a.add(n);
        return a;
    }

    private JsonArray exclusiveLabels(Company c) {
        Set<String> names = new LinkedHashSet<>();
        for (Entry l : linesOf(c)) {
            names.add(l.info.getAsJsonArray("transfer_lines").size() > 0 ? "中转专线" : "精品专线");
        }
        JsonArray a = new JsonArray();
        for (String n : names) a.add(n);
        return a;
    }

    private String keywordName(int id) {
        if (data.has("keywords")) {
            for (JsonElement e : data.getAsJsonArray("keywords")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return str(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    private boolean phonesContain(JsonObject info, String tel) {
        for (JsonElement e : info.getAsJsonArray("phones")) {
            if (contains(str(e.getAsJsonObject(), "phone"), tel)) return true;
        }
        return false;
    }

    private static boolean authenticated(User u) {
        return u.auth != null && u.auth.status == 101;
    }

    private boolean isImage(User u, Integer id) {
        Image i = id == null ? null : images.get(id);
        return i != null && i.ownerId == u.id;
    }

    /** The id of an image of this user under key, or null when the key is absent or empty. */
    private Integer ownImage(User u, JsonObject b, String key) {
        Integer id = number(b, key);
        if (id != null && !isImage(u, id)) throw invalid("图片不存在");
        return id;
    }

    private String imageUrl(int id) {
        return baseUrl + "/storage/images/" + id;
    }

    private String imageUrlOrEmpty(Integer id) {
        return id == null || !images.containsKey(id) ? "" : imageUrl(id);
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) return u;
        }
        return null;
    }

    private JsonObject issueToken(int userId) {
        String token = randomHex(20);
        Token t = new Token(userId);
        t.expiresAt = System.currentTimeMillis() / 1000 + TOKEN_TTL_S;
        tokens.put(token, t);
        return tokenJson(token);
    }

    private void revokeTokens(int userId) {
        tokens.values().removeIf(t -> t.userId == userId);
    }

    private int next(String kind) {
        Integer n = sequences.get(kind);
        n = n == null ? 1 : n + 1;
        sequences.put(kind, n);
        return n;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte x : d) s.append(String.format("%02x", x));
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Failure invalid(String message) {
        return new Failure(422, message);
    }

    static JsonObject wrap(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static String now() {
        return format(new Date());
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /** A request value as trimmed text, or null when absent or null. */
    static String text(JsonObject b, String key) {
        JsonElement e = b.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    /** A request value as a whole number ("101", 101, 101.0), or null when absent or blank. */
    static Integer number(JsonObject b, String key) {
        String s = text(b, key);
        if (blank(s)) return null;
        Integer n = toInt(s);
        if (n == null) throw invalid(key + " 须为数字");
        return n;
    }

    static Integer toInt(String s) {
        if (blank(s)) return null;
        try {
            double d = Double.parseDouble(s.trim());
            return d == Math.rint(d) ? (int) d : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A request value as a JSON array: a JSON array as is, a single value as a one-item array, absent as empty. */
    private static JsonArray array(JsonObject b, String key) {
        JsonElement e = b.get(key);
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        return single(e);
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        if (e.isJsonPrimitive() && !e.getAsString().trim().isEmpty()) a.add(e);
        return a;
    }

    /** A request value as an array of the non-blank strings in it. */
    private static JsonArray strings(JsonObject b, String key) {
        JsonArray a = new JsonArray();
        for (JsonElement e : array(b, key)) {
            if (!e.isJsonPrimitive()) throw invalid(key + " 格式错误");
            if (!e.getAsString().trim().isEmpty()) a.add(new JsonPrimitive(e.getAsString().trim()));
        }
        return a;
    }

    private static int intOf(JsonElement e) {
        Integer n = e.isJsonPrimitive() ? toInt(e.getAsString()) : null;
        if (n == null) throw invalid("图片编号须为数字");
        return n;
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() || toInt(e.getAsString()) == null ? 0 : toInt(e.getAsString());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e instanceof JsonNull ? "" : e.getAsString();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A query value, or null when blank or the text "null" (the app builds some queries from unset values). */
    private static String param(Map<String, String> q, String key) {
        String s = q.get(key);
        return blank(s) || "null".equals(s.trim()) ? null : s.trim();
    }

    private static boolean contains(String value, String wanted) {
        return value != null && value.contains(wanted.trim());
    }

    /** Place names match when one holds the other ("上海" and "上海市"). */
    private static boolean near(String value, String wanted) {
        return !blank(value) && (value.contains(wanted.trim()) || wanted.trim().contains(value));
    }

    private static boolean anyContains(JsonArray values, String wanted) {
        for (JsonElement e : values) {
            if (contains(e.getAsString(), wanted)) return true;
        }
        return false;
    }
}
