/*
 * Routes each request through handle, which logs "METHOD path", answers the domain list, captcha
 * and placeholder PNGs, seeded pages, stored files and multipart uploads itself, and passes every
 * other path to api while holding the server's lock. start loads the seed through reset before the
 * server accepts requests, so data is in place for the first call. An ApiError thrown inside api
 * becomes its own result code and message in the envelope, and any other runtime exception becomes
 * code 500. The synchronized methods below the test-side marker read and change the same in-memory
 * state that api uses.
 */
package com.lanvarix.ataoxinli.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.module.base.http.BaseResponse;
import com.module.base.utils.AESEncryption;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Backend stand-in for tests and the start command: one HTTP server on 127.0.0.1 serving the
 * endpoints the app calls, with in-memory state seeded from seed.json. It
 * reads parameters and writes the envelope with the app's own AESEncryption and BaseResponse.
 * Only the public methods below the "test side" marker change state outside of the HTTP API.
 */
public class BackendServer {

  /** Seed file, relative to the working directory (the project root under Maven). */
  public static final Path DEFAULT_SEED = Paths.get("stubs/server/seed.json");

  private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
  private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

  private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
  private final Path seedFile;
  private HttpServer http;
  private String base;

  private JsonObject data;
  private final Map<String, User> users = new LinkedHashMap<>();
  private final List<Sms> outbox = new ArrayList<>();
  private final Map<String, String> imageCodes = new HashMap<>();
  private final Map<String, Integer> freeSends = new HashMap<>();
  private final Map<String, String> operTokens = new HashMap<>();
  private final Map<String, String> updateTokens = new HashMap<>();
  private final Map<String, JsonObject> orders = new LinkedHashMap<>();
  private final Map<String, byte[]> files = new HashMap<>();
  private final List<JsonObject> comments = new ArrayList<>();
  private final List<JsonObject> results = new ArrayList<>();
  private final List<String> requests = new ArrayList<>();
  private final List<String> reportedDomains = new ArrayList<>();
  private int nextId;

  /** One account (guest or user) as the server holds it. */
  public static class User {
    public String userId, userCode, userName, avatar, phone, internationalCode, email, password, deviceId;
    public String token, taoluToken, oldTaoluToken, uptoken, wornFrame;
    public int uid, gender, diamond, gold, logins;
    public boolean ifVisitor, banned, deleted;
    public final Map<Integer, String> collects = new LinkedHashMap<>(), supports = new LinkedHashMap<>(),
        paidArticles = new LinkedHashMap<>(), paidTests = new LinkedHashMap<>();
    public final Map<String, Long> frames = new LinkedHashMap<>();
    public final List<JsonObject> charges = new ArrayList<>(), consumes = new ArrayList<>();
  }

  /** A code "sent" by SMS or e-mail; no phone exists, so tests read it here. */
  public static class Sms {
    public final String to, internationalCode, type, code;
    public final long time;
    public boolean used;

    Sms(String to, String internationalCode, String type, String code, long time) {
      this.to = to;
      this.internationalCode = internationalCode;
      this.type = type;
      this.code = code;
      this.time = time;
    }
  }

  private static class ApiError extends RuntimeException {
    final String code;

    ApiError(String code, String msg) {
      super(msg);
      this.code = code;
    }
  }

  public BackendServer() {
    this(DEFAULT_SEED);
  }

  public BackendServer(Path seedFile) {
    this.seedFile = seedFile;
  }

  /** Binds 127.0.0.1:port (0 = a free port), loads the seed and starts serving. */
  public BackendServer start(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::handle);
    http.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "backend-stand-in");
      t.setDaemon(true);
      return t;
    }));
    base = "http://127.0.0.1:" + http.getAddress().getPort();
    reset();
    http.start();
    return this;
  }

  /** Starts on the port of the app's domain-list setting (R.string.domain_list_url). */
  public static BackendServer startAt(String domainListUrl) throws IOException {
    return new BackendServer().start(URI.create(domainListUrl).getPort());
  }

  public void stop() {
    if (http != null) {
      http.stop(0);
      ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
      http = null;
    }
  }

  public String baseUrl() {
    return base;
  }

  public String domainListUrl() {
    return base + "/domain/list";
  }

  /** Drops all state and loads the seed file again. */
  public synchronized void reset() throws IOException {
    data = JsonParser.parseString(Files.readString(seedFile).replace("{base}", base)).getAsJsonObject();
    for (List<?> l : Arrays.asList(outbox, comments, results, requests, reportedDomains)) l.clear();
    for (Map<?, ?> m : Arrays.asList(users, imageCodes, freeSends, operTokens, updateTokens, orders, files)) m.clear();
    nextId = 100001;
    for (Map.Entry<String, JsonElement> f : data.getAsJsonObject("files").entrySet()) {
      files.put(f.getKey(), f.getValue().getAsString().getBytes(UTF_8));
    }
    for (JsonElement e : arr("accounts")) {
      JsonObject a = e.getAsJsonObject();
      User u = newUser(false);
      u.phone = str(a, "phone");
      u.internationalCode = str(a, "internationalCode");
      u.email = str(a, "email");
      u.password = str(a, "password");
      u.userName = str(a, "userName");
      u.banned = a.has("banned") && a.get("banned").getAsBoolean();
    }
  }

  // ------------------------------------------------------------------ test side

  /** The live seed data (settings, configs, update, invite, lists); tests may change it. */
  public synchronized JsonObject data() {
    return data;
  }

  public synchronized List<Sms> outbox() {
    return new ArrayList<>(outbox);
  }

  /** The latest code sent to a phone number or e-mail address, or null. */
  public synchronized String lastCode(String account) {
    for (int i = outbox.size() - 1; i >= 0; i--) {
      if (outbox.get(i).to.equals(account)) return outbox.get(i).code;
    }
    return null;
  }

  /** The image captcha code last drawn for a device (the app's "device" header). */
  public synchronized String imageCode(String device) {
    return imageCodes.get(device);
  }

  /** The account with this userId or userCode (deleted ones included), or null. */
  public synchronized User user(String idOrCode) {
    for (User u : users.values()) {
      if (idOrCode.equals(u.userId) || idOrCode.equals(u.userCode)) return u;
    }
    return null;
  }

  public synchronized List<User> users() {
    return new ArrayList<>(users.values());
  }

  public synchronized void credit(String idOrCode, int diamonds) {
    user(idOrCode).diamond += diamonds;
  }

  public synchronized void creditGold(String idOrCode, int gold) {
    user(idOrCode).gold += gold;
  }

  public synchronized List<JsonObject> orders() {
    return new ArrayList<>(orders.values());
  }

  /** The payment provider reports the order paid: its diamonds and gold are credited. */
  public synchronized void markPaid(String tradeNo) {
    JsonObject o = orders.get(tradeNo);
    if (!"created".equals(str(o, "state"))) throw new IllegalStateException("order is " + str(o, "state"));
    o.addProperty("state", "paid");
    User u = users.get(str(o, "userId"));
    u.diamond += in(o, "diamond");
    u.gold += in(o, "gold");
    u.charges.add(obj("chargeAmount", (int) Double.parseDouble(str(o, "amount")), "createTime", time(now()), "diamond", in(o, "diamond"),
        "remark", str(find("channels", "channelCode", str(o, "channelCode")), "channelName") + "充值", "tradeNo", tradeNo));
  }

  public synchronized List<JsonObject> comments() {
    return new ArrayList<>(comments);
  }

  /** Stored bytes of an uploaded or seeded file, by the path after /files/. */
  public synchronized byte[] file(String path) {
    return files.get(path);
  }

  /** "METHOD /path" of every request served so far. */
  public synchronized List<String> requests() {
    return new ArrayList<>(requests);
  }

  /** The addresses the app reported dead, in order. */
  public synchronized List<String> reportedDomains() {
    return new ArrayList<>(reportedDomains);
  }

  // ------------------------------------------------------------------ HTTP

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
      String method = ex.getRequestMethod();
      byte[] body = ex.getRequestBody().readAllBytes();
      synchronized (this) {
        requests.add(method + " " + path);
      }
      if (path.equals("/domain/list")) {
        JsonObject o = new JsonObject();
        o.add("apiTxl", gson.toJsonTree(Collections.singletonList(Collections.singletonMap("api", base))));
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(o).getBytes(UTF_8));
      } else if (path.equals("/taolu/imageCaptcha")) {
        send(ex, 200, "image/png", captcha(dec(query(ex).getOrDefault("macid", ""))));
      } else if (path.startsWith("/img/")) {
        send(ex, 200, "image/png", picture(path.hashCode()));
      } else if (path.startsWith("/pages/") && data.getAsJsonObject("pages").has(path.substring(7))) {
        String html = "<html><head><meta charset=\"utf-8\"></head><body>"
            + data.getAsJsonObject("pages").get(path.substring(7)).getAsString() + "</body></html>";
        send(ex, 200, "text/html;charset=utf-8", html.getBytes(UTF_8));
      } else if (path.startsWith("/files/")) {
        files(ex, method, path.substring(7), body);
      } else if (path.equals("/dfs/upload")) {
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(upload(ex, body)).getBytes(UTF_8));
      } else if (path.equals("/config")) {
        send(ex, 200, "text/plain", "ok".getBytes(UTF_8));
      } else {
        BaseResponse<String> r = new BaseResponse<>();
        try {
          Object out;
          synchronized (this) {
            out = api(method, path, params(ex, method, body), ex.getRequestHeaders());
          }
          r.setResultCode("1");
          r.setErrorMsg("");
          r.setData(AESEncryption.encrypt(out instanceof String ? (String) out : gson.toJson(out)));
        } catch (ApiError e) {
          r.setResultCode(e.code);
          r.setErrorMsg(e.getMessage());
          r.setData("");
        } catch (RuntimeException e) {
          e.printStackTrace();
          r.setResultCode("500");
          r.setErrorMsg("请求参数有误: " + e.getMessage());
          r.setData("");
        }
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(r).getBytes(UTF_8));
      }
    } catch (Exception e) {
      e.printStackTrace();
      send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
    } finally {
      ex.close();
    }
  }

  private void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(bytes);
    }
  }

  private Map<String, String> query(HttpExchange ex) {
    Map<String, String> m = new HashMap<>();
    String q = ex.getRequestURI().getRawQuery();
    if (q == null) return m;
    for (String kv : q.split("&")) {
      int i = kv.indexOf('=');
      if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), UTF_8),
          URLDecoder.decode(kv.substring(i + 1), UTF_8));
    }
    return m;
  }

  /** Query (GET/DELETE) or JSON body (POST/PUT) parameters, each value decrypted. */
  private Map<String, String> params(HttpExchange ex, String method, byte[] body) {
    Map<String, String> m = query(ex);
    if ((method.equals("POST") || method.equals("PUT")) && body.length > 0) {
      for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject().entrySet()) {
        if (!e.getValue().isJsonNull()) m.put(e.getKey(), e.getValue().getAsString());
      }
    }
    m.replaceAll((k, v) -> dec(v));
    return m;
  }

  /** Values arrive encrypted; a value that does not decrypt is taken as plain text. */
  private static String dec(String v) {
    try {
      return AESEncryption.decrypt(v);
    } catch (Exception e) {
      return v;
    }
  }

  // ------------------------------------------------------------------ API

  private Object api(String method, String path, Map<String, String> p, Headers h) {
    String device = h.getFirst("device") != null ? h.getFirst("device") : p.getOrDefault("macid", "-");
    Matcher id = Pattern.compile("^/(taoxinli/personality|tlinfo/tlapp/article/comment)/(\\d+)$").matcher(path);
    if (id.matches() && method.equals("GET")) return testDetail(Integer.parseInt(id.group(2)), opt(h));
    if (id.matches() && method.equals("DELETE")) return deleteComment(Integer.parseInt(id.group(2)), me(h));
    switch (method + " " + path) {
      // start, config, lists
      case "GET /common": {
        JsonElement c = data.getAsJsonObject("configs").get(p(p, "configCode"));
        if (c == null) throw err("101600", "配置获取失败");
        return c.isJsonPrimitive() ? c.getAsString() : c;
      }
      case "GET /sys/appUrl": {
        JsonObject up = data.getAsJsonObject("update");
        if (up == null || compareVersions(str(up, "verions"), String.valueOf(h.getFirst("sysVersion"))) <= 0) throw err("101500", "已是最新版本");
        return up;
      }
      case "GET /taoxinli/invite": return data.get("invite");
      case "GET /common/loadDomain": return reportedDomains.add(p(p, "domainUrl"));
      case "GET /sys/appMenuList": return data.get("menu");
      case "GET /taoxinli/banner/list": return data.get("banners");
      case "GET /tlinfo/tlapp/tags": return data.get("tags");
      case "GET /taoxinli/txlCommon": {
        LocalDate d = LocalDate.now();
        JsonArray pv = arr("proverbs");
        JsonObject o = new JsonObject();
        o.addProperty("dayStr", String.format("%02d", d.getDayOfMonth()));
        o.addProperty("weekStr", WEEK[d.getDayOfWeek().getValue() - 1]);
        o.addProperty("nowDate", String.format("%d.%02d", d.getYear(), d.getMonthValue()));
        o.addProperty("maxim", pv.get(d.getDayOfYear() % pv.size()).getAsString());
        return o;
      }
      // guests and accounts
      case "GET /taolu/operToken": {
        String t = token();
        operTokens.put(t, p(p, "dataId"));
        return obj("token", t, "dataId", p(p, "dataId"));
      }
      case "GET /taolu/register": {
        String dataId = operTokens.remove(p(p, "operToken"));
        if (dataId == null || !dataId.equals(p(p, "dataId"))) throw err("100003", "注册凭证无效");
        User u = newUser(true);
        u.deviceId = p(p, "deviceID");
        u.userName = "游客" + u.uid;
        return loginBean(u);
      }
      case "GET /taolu/touristCheck": {
        User u = users.get(p(p, "userId"));
        if (u == null || u.deleted || !u.ifVisitor || !p(p, "token").equals(u.token)) throw err("100002", "游客信息已失效");
        return true;
      }
      case "GET /taolu/sendSmsCaptchaByPeachDeer":
        sendCode(p(p, "telephone"), p(p, "internationalCode"), p, device);
        return true;
      case "GET /taolu/sendEmailCaptcha":
        sendCode(p(p, "email"), "", p, device);
        return true;
      case "GET /taolu/queryAccounts": {
        List<User> acc = accounts(p(p, "account"), p(p, "internationalCode"));
        List<JsonObject> out = new ArrayList<>();
        if ("false".equals(p(p, "pwdCheck"))) {
          for (User u : acc) out.add(pick(u, false));
          return obj("account", out);
        }
        for (User u : acc) if (p(p, "password").equals(u.password)) out.add(pick(u, true));
        if (out.isEmpty()) throw err("101052", acc.isEmpty() ? "账号不存在，是否找回密码？" : "密码错误，是否找回密码？");
        for (User u : acc) if (!p(p, "password").equals(u.password)) out.add(pick(u, false));
        return obj("account", out);
      }
      case "GET /taolu/queryAccountsPhoneCheck":
      case "GET /taolu/queryAccountsEmailCheck": {
        boolean phone = path.endsWith("PhoneCheck");
        String account = p(p, phone ? "phone" : "email");
        checkCode(account, p(p, "randomCode"), "login", "reset_password", "update_password", "bindDevice");
        List<User> acc = accounts(account, p(p, "internationalCode"));
        if (acc.isEmpty() && phone && "true".equals(p(p, "autoRegister"))) {
          User u = newUser(false);
          u.phone = account;
          u.internationalCode = p(p, "internationalCode");
          u.userName = "用户" + u.uid;
          acc.add(u);
        }
        if (acc.isEmpty()) throw err("101005", "该账号未注册");
        List<JsonObject> out = new ArrayList<>();
        for (User u : acc) {
          if ("1".equals(p(p, "flushToken"))) {
            u.oldTaoluToken = u.taoluToken;
            u.taoluToken = token();
          }
          out.add(pick(u, true));
        }
        return obj("account", out);
      }
      case "GET /taolu/saveRegister": {
        String account = p(p, "account");
        checkCode(account, p(p, "verificationCode"), "register");
        User u = newUser(false);
        if (account.contains("@")) u.email = account;
        else {
          u.phone = account;
          u.internationalCode = p(p, "internationalCode");
        }
        u.userName = "用户" + u.uid;
        JsonObject o = obj("token", u.taoluToken, "userId", u.userId, "uid", u.uid, "userCode", u.userCode,
            "userName", u.userName, "headPicture", u.avatar, "email", u.email, "createTime", time(now()));
        return o;
      }
      case "GET /taolu/login": {
        User u = null;
        for (User x : users.values()) if (!x.deleted && p(p, "taoluToken").equals(x.taoluToken)) u = x;
        if (u == null || (!p(p, "userId").isEmpty() && !p(p, "userId").equals(u.userId))) throw err("402", "登录已过期，请重新登录");
        if (u.banned) throw err("10318", "账号异常，请联系客服");
        u.token = token();
        u.logins++;
        return loginBean(u);
      }
      case "GET /taolu/updatePwdByToken": {
        String t = p(p, "taoluToken");
        User u = null;
        for (User x : users.values()) if (!x.deleted && !t.isEmpty() && (t.equals(x.taoluToken) || t.equals(x.oldTaoluToken) || t.equals(x.token))) u = x;
        if (u == null) throw err("402", "登录已过期，请重新登录");
        return setPassword(u, p(p, "newPassword"));
      }
      case "GET /user/updatePwdByToken": return setPassword(me(h), p(p, "newPassword"));
      case "PUT /user/updatePwd": {
        User u = me(h);
        if (u.password != null && !u.password.equals(p(p, "password"))) throw err("101109", "原密码错误");
        return setPassword(u, p(p, "newPassword"));
      }
      case "GET /user/getAccount": {
        User u = me(h);
        JsonObject o = obj("telepone", u.phone, "email", u.email, "internationalCode", u.internationalCode,
            "teleponeBind", u.phone != null ? 1 : 0, "emailBind", u.email != null ? 1 : 0);
        o.addProperty("hideTelepone", u.phone == null ? "" : u.phone.length() < 7 ? u.phone
            : u.phone.substring(0, 3) + "****" + u.phone.substring(u.phone.length() - 4));
        o.addProperty("hideEmail", u.email == null ? "" : u.email.charAt(0) + "***" + u.email.substring(u.email.indexOf('@')));
        return o;
      }
      case "GET /user/getUpdateAccountToken": {
        User u = me(h);
        String account = p(p, "account");
        if (!account.equals(u.phone) && !account.equals(u.email)) throw err("101110", "账号与绑定信息不一致");
        checkCode(account, p(p, "verificationCode"), "update_token");
        String t = token();
        updateTokens.put(t, u.userId);
        return obj("token", t);
      }
      case "PUT /user/updateAccount": {
        User u = me(h);
        String account = p(p, "account");
        boolean email = account.contains("@");
        checkCode(account, p(p, "verificationCode"), "telephone", "bind_email", "update_token");
        if (!p(p, "updateToken").isEmpty()) {
          if (!u.userId.equals(updateTokens.remove(p(p, "updateToken")))) throw err("101111", "验证已失效，请重新验证原账号");
        } else if (email ? u.email != null : u.phone != null) {
          throw err("101112", "已绑定，请使用更换绑定");
        }
        if (email) u.email = account;
        else {
          u.phone = account;
          u.internationalCode = p(p, "internationalCode");
        }
        u.ifVisitor = false;
        return obj("user", loginBean(u));
      }
      case "PUT /user/logoutAccout": {
        User u = me(h);
        String account = u.phone != null ? u.phone : u.email;
        if (account == null) throw err("101113", "未绑定手机号");
        checkCode(account, p(p, "code"), "logOff");
        u.deleted = true;
        u.token = null;
        u.taoluToken = null;
        return true;
      }
      // profile, frames, upload
      case "GET /user": return meBean(me(h));
      case "PUT /user": {
        User u = me(h);
        if (p(p, "userName").trim().isEmpty()) throw err("101201", "昵称不能为空");
        u.userName = p(p, "userName").trim();
        if (!p(p, "avatar").isEmpty()) u.avatar = p(p, "avatar");
        if (!p(p, "itemCode").isEmpty()) wear(u, p(p, "itemCode"));
        return true;
      }
      case "PUT /user/wear": return wear(me(h), p(p, "itemCode"));
      case "GET /sys/itemList": return "0".equals(p(p, "itemType")) ? data.get("frames") : new JsonArray();
      case "POST /user/payment": {
        User u = me(h);
        JsonObject f = find("frames", "itemCode", p(p, "itemCode"));
        int price = in(f, "gold"), days = in(f, "validityTime");
        if (u.gold < price) throw err("108", "金币不足");
        u.gold -= price;
        Long old = u.frames.get(str(f, "itemCode"));
        if (old != null && old < 0) return true;
        u.frames.put(str(f, "itemCode"), days < 0 ? -1L : Math.max(now(), old == null ? 0 : old) + days * 86400000L);
        return true;
      }
      case "GET /user/avatarList": {
        User u = me(h);
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : arr("frames")) {
          JsonObject f = e.getAsJsonObject();
          Long exp = owned(u, f);
          if (exp == null) continue;
          JsonObject o = obj("avatarCode", str(f, "itemCode"), "expire", exp, "expireStr", exp < 0 ? "永久" : time(exp) + "到期",
              "ifWear", str(f, "itemCode").equals(u.wornFrame), "imgPath", str(f, "imgPath"), "itemTitle", str(f, "itemTitle"));
          out.add(o);
        }
        return page(out, p);
      }
      case "GET /taolu/getUploadCdnType": return obj("cloudType", str(setting(), "cloudType"));
      case "GET /taolu/dfs/upInfo": {
        User u = me(h);
        u.uptoken = token();
        JsonObject cc = obj("domainUpload", base + "/dfs/upload", "domain", base, "accCode", "", "updateTime", time(now()),
            "id", 1, "authType", "token", "status", 1, "spaceType", p(p, "type"));
        JsonObject o = obj("ifPornFront", str(setting(), "ifPornFront"), "urlField", "src", "cloudType", "dfs",
            "uptoken", u.uptoken, "prefixFileName", "", "accCode", "");
        o.add("cloudConfig", cc);
        return o;
      }
      case "GET /user/credentials": {
        User u = me(h);
        u.uptoken = token();
        JsonArray tokens = new JsonArray();
        for (int i = 0; i < Math.max(1, Integer.parseInt(p.getOrDefault("count", "1"))); i++) {
          JsonObject t = obj("startTime", now() / 1000, "expiredTime", now() / 1000 + 1800, "cosPath", p(p, "type") + "/" + token());
          t.add("credentials", obj("sessionToken", u.uptoken, "tmpSecretId", u.userId, "tmpSecretKey", u.uptoken));
          tokens.add(t);
        }
        JsonObject o = obj("region", base, "bucket", "files", "uploadId", token(), "ifPornFront", str(setting(), "ifPornFront"));
        o.add("tokens", tokens);
        return o;
      }
      case "POST /taolu/pornImgs": return obj("failMsg", "", "pornImgs", new JsonArray());
      // articles
      case "GET /tlinfo/tlapp/article/list": {
        User u = opt(h);
        List<String> ids = Arrays.asList(p(p, "articleIds").replace(" ", "").split(","));
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : arr("articles")) {
          JsonObject a = e.getAsJsonObject();
          if (!p(p, "articleIds").isEmpty() && !ids.contains(str(a, "id"))) continue;
          if (!p(p, "tagId").isEmpty() && !"0".equals(p(p, "tagId")) && !a.getAsJsonArray("tags").contains(new JsonPrimitive(p(p, "tagId")))) continue;
          out.add(articleItem(a, u, null));
        }
        return page(out, p);
      }
      case "GET /tlinfo/tlapp/article": return articleDetail(article(p(p, "articleId")), opt(h));
      case "PUT /tlinfo/tlapp/article/collect":
      case "DELETE /tlinfo/tlapp/article/collect":
      case "PUT /tlinfo/tlapp/article/support":
      case "DELETE /tlinfo/tlapp/article/support": {
        User u = me(h);
        JsonObject a = article(p(p, "articleId"));
        Map<Integer, String> set = path.endsWith("collect") ? u.collects : u.supports;
        if (method.equals("PUT")) set.put(in(a, "id"), time(now()));
        else set.remove(in(a, "id"));
        return true;
      }
      case "POST /tlinfo/tlapp/article/payment": {
        User u = me(h);
        JsonObject a = article(p(p, "articleId"));
        int aid = in(a, "id"), price = in(a, "price");
        if (price > 0 && !u.paidArticles.containsKey(aid)) {
          spend(u, price, str(a, "title"), "购买文章");
          u.paidArticles.put(aid, time(now()));
        }
        return new JsonObject();
      }
      case "GET /tlinfo/tlapp/article/commentList": {
        String aid = str(article(p(p, "articleId")), "id");
        List<JsonElement> out = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
          JsonObject c = comments.get(i);
          if (!aid.equals(str(c, "articleId"))) continue;
          User w = users.get(str(c, "userId"));
          out.add(obj("commentId", in(c, "commentId"), "content", str(c, "content"), "date", str(c, "date"),
              "userName", w.userName, "userAvatar", w.avatar));
        }
        return page(out, p);
      }
      case "POST /tlinfo/tlapp/article/comment": {
        User u = me(h);
        JsonObject a = article(p(p, "articleId"));
        if (p(p, "content").trim().isEmpty()) throw err("101202", "评论内容不能为空");
        comments.add(obj("commentId", nextId++, "articleId", str(a, "id"), "userId", u.userId, "content", p(p, "content"), "date", time(now())));
        return true;
      }
      case "POST /tlinfo/tlapp/article/accusation": {
        User u = me(h);
        JsonObject a = article(p(p, "articleId"));
        if (!a.has("reports")) a.add("reports", new JsonArray());
        a.getAsJsonArray("reports").add(obj("userId", u.userId, "content", p(p, "content"), "date", time(now())));
        return true;
      }
      // heart tests
      case "GET /taoxinli/personality/list": {
        User u = opt(h);
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : arr("tests")) out.add(testItem(e.getAsJsonObject(), u));
        return page(out, p);
      }
      case "GET /taoxinli/personality/title": {
        JsonArray out = new JsonArray();
        for (JsonElement q : test(p(p, "personalityId")).getAsJsonArray("questions")) {
          JsonObject qo = q.getAsJsonObject();
          JsonArray opts = new JsonArray();
          for (JsonElement o : qo.getAsJsonArray("options")) {
            opts.add(obj("optionsId", o.getAsJsonObject().get("optionsId").getAsLong(), "optionsContent", str(o.getAsJsonObject(), "optionsContent")));
          }
          JsonObject t = obj("titleId", qo.get("titleId").getAsLong(), "content", str(qo, "content"));
          t.add("optionsList", opts);
          out.add(t);
        }
        return out;
      }
      case "POST /taoxinli/personality": return submitTest(me(h), JsonParser.parseString(p(p, "resultJson")).getAsJsonObject());
      case "POST /taoxinli/personality/record": return testResult(me(h), test(p(p, "personalityId")));
      case "POST /taoxinli/personality/payment": {
        User u = me(h);
        JsonObject t = test(p(p, "personalityId"));
        int tid = in(t, "id"), price = in(t, "price");
        if (price > 0 && !u.paidTests.containsKey(tid)) {
          spend(u, price, str(t, "name"), "解锁测试报告");
          u.paidTests.put(tid, time(now()));
        }
        return true;
      }
      // wallet and records
      case "GET /sys/chargeList": return data.get("chargeList");
      case "GET /sys/channelList": return data.get("channels");
      case "POST /pay/tradeNo": {
        User u = me(h);
        JsonObject pkg = null;
        for (JsonElement e : arr("chargeList")) {
          JsonObject c = e.getAsJsonObject();
          if (str(c, "chargeId").equals(p(p, "chargeId")) || (p(p, "chargeId").isEmpty() && str(c, "code").equals(p(p, "productId")))) pkg = c;
        }
        if (pkg == null) throw err("101401", "充值套餐不存在");
        find("channels", "channelCode", p(p, "channelCode"));
        String no = "T" + now() + nextId++;
        orders.put(no, obj("tradeNo", no, "userId", u.userId, "channelCode", p(p, "channelCode"), "chargeId", in(pkg, "chargeId"),
            "amount", str(pkg, "amount"), "diamond", in(pkg, "diamond"), "gold", in(pkg, "gold"),
            "state", "created", "createTime", time(now())));
        String nonce = token();
        return obj("tradeNo", no, "test", false, "orderInfo", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + no
                + "&total_amount=" + str(pkg, "amount") + "&subject=" + URLEncoder.encode(str(pkg, "diamond") + "钻石", UTF_8),
            "appId", "stand-in", "mchId", "stand-in", "prepayid", "wx" + no, "nonceStr", nonce, "timestamp", String.valueOf(now() / 1000),
            "sign", Integer.toHexString((no + nonce).hashCode()), "wxPackage", "Sign=WXPay", "tradeType", "APP");
      }
      case "POST /pay/confirm": {
        JsonObject o = myOrder(me(h), p(p, "tradeNo"));
        if ("paid".equals(str(o, "state"))) return obj("memo", "充值成功，钻石已到账", "waitTime", 0);
        throw err("101403", "cancelled".equals(str(o, "state")) ? "订单已取消" : "未查询到支付结果");
      }
      case "POST /pay/cancel": {
        JsonObject o = myOrder(me(h), p(p, "tradeNo"));
        if ("paid".equals(str(o, "state"))) throw err("101405", "订单已支付");
        o.addProperty("state", "cancelled");
        return true;
      }
      case "GET /user/chargeList": return page(reversed(me(h).charges), p);
      case "GET /user/consumeList": return page(reversed(me(h).consumes), p);
      case "GET /user/collectList":
      case "GET /user/payList": {
        User u = me(h);
        Map<Integer, String> set = path.endsWith("collectList") ? u.collects : u.paidArticles;
        List<JsonElement> out = new ArrayList<>();
        for (Map.Entry<Integer, String> e : set.entrySet()) {
          JsonObject a = find("articles", "id", String.valueOf(e.getKey()));
          out.add(articleItem(a, u, e.getValue()));
        }
        Collections.reverse(out);
        return page(out, p);
      }
      default:
        throw err("404", "接口不存在: " + method + " " + path);
    }
  }

  // ------------------------------------------------------------------ accounts

  private User newUser(boolean visitor) {
    User u = new User();
    u.uid = nextId++;
    u.userId = String.valueOf(u.uid);
    u.userCode = "TX" + u.uid;
    u.avatar = base + "/img/avatar_" + u.uid + ".png";
    u.ifVisitor = visitor;
    u.wornFrame = "";
    u.token = token();
    u.taoluToken = token();
    users.put(u.userId, u);
    return u;
  }

  private User opt(Headers h) {
    String t = h.getFirst("token");
    if (t == null || t.isEmpty()) return null;
    for (User u : users.values()) if (!u.deleted && t.equals(u.token)) return u;
    return null;
  }

  private User me(Headers h) {
    User u = opt(h);
    if (u == null) throw err("401", "登录已失效，请重新登录");
    return u;
  }

  private List<User> accounts(String account, String intl) {
    List<User> out = new ArrayList<>();
    for (User u : users.values()) {
      if (u.deleted || u.ifVisitor || account.isEmpty()) continue;
      if ((account.equals(u.phone) && (intl.isEmpty() || intl.equals(u.internationalCode))) || account.equalsIgnoreCase(u.email)) out.add(u);
    }
    return out;
  }

  private JsonObject pick(User u, boolean withToken) {
    return obj("headPicture", u.avatar, "token", withToken ? u.taoluToken : "", "uid", u.uid, "userCode", u.userCode,
        "userId", u.userId, "userLevel", "1", "userName", u.userName);
  }

  private JsonObject loginBean(User u) {
    return obj("avatar", u.avatar, "bindToken", "", "diamond", u.diamond, "gender", u.gender, "token", u.token, "uid", u.uid,
        "userCode", u.userCode, "userId", u.userId, "userName", u.userName, "userStatus", u.logins > 1 ? 1 : 0,
        "ifVisitor", u.ifVisitor, "taoluToken", u.taoluToken, "dataId", "");
  }

  private JsonObject meBean(User u) {
    String frame = "";
    for (JsonElement e : arr("frames")) {
      if (str(e.getAsJsonObject(), "itemCode").equals(u.wornFrame) && owned(u, e.getAsJsonObject()) != null) frame = str(e.getAsJsonObject(), "imgPath");
    }
    return obj("avatar", u.avatar, "avatarPath", frame, "diamond", u.diamond, "gender", u.gender, "gold", u.gold, "uid", u.userId,
        "userCode", u.userCode, "userName", u.userName, "userStatus", u.logins > 1 ? 1 : 0, "ifVisitor", u.ifVisitor);
  }

  private Object setPassword(User u, String pwd) {
    if (pwd.length() < 6) throw err("101108", "密码至少6位");
    u.password = pwd;
    return true;
  }

  /** Sends a 4-digit code; an image code is needed once a device has used its free sends. */
  private void sendCode(String account, String intl, Map<String, String> p, String device) {
    account = account.trim();
    if (account.isEmpty()) throw err("101101", "请输入手机号或邮箱");
    String img = p(p, "verificationCode");
    if (!img.isEmpty()) {
      if (!img.equalsIgnoreCase(imageCodes.remove(device))) throw err("101102", "图形验证码错误");
    } else if (freeSends.merge(device, 1, Integer::sum) > setting().get("smsFreeSends").getAsInt()) {
      throw err("101103", "请输入图形验证码");
    }
    List<User> acc = accounts(account, intl);
    if ("1".equals(p(p, "checkUserExist")) && !acc.isEmpty()) throw err("101104", "该账号已注册");
    if ("1".equals(p(p, "checkFlag")) && acc.isEmpty()) throw err("101105", "该账号未注册");
    String type = p(p, "type");
    for (Sms s : outbox) if (s.to.equals(account) && s.type.equals(type)) s.used = true;
    outbox.add(new Sms(account, intl, type, String.format("%04d", (int) (Math.random() * 10000)), now()));
  }

  private void checkCode(String account, String code, String... types) {
    for (int i = outbox.size() - 1; i >= 0; i--) {
      Sms s = outbox.get(i);
      if (!s.used && s.to.equals(account.trim()) && s.code.equals(code.trim()) && Arrays.asList(types).contains(s.type)) {
        if (now() - s.time > setting().get("codeTtlSeconds").getAsLong() * 1000) throw err("101107", "验证码已过期");
        s.used = true;
        return;
      }
    }
    throw err("101106", "验证码错误");
  }

  // ------------------------------------------------------------------ content

  private JsonObject articleItem(JsonObject a, User u, String createTime) {
    int aid = in(a, "id");
    return obj("id", aid, "articleId", aid, "articlePrice", in(a, "price"), "articleTitle", str(a, "title"),
        "authorName", str(a, "author"), "mainPic", str(a, "mainPic"), "deleted", a.has("deleted") && a.get("deleted").getAsBoolean(),
        "articleContent", str(a, "content").replaceAll("<[^>]*>", ""), "paymented", u != null && u.paidArticles.containsKey(aid),
        "createTime", createTime == null ? "" : createTime);
  }

  private JsonObject articleDetail(JsonObject a, User u) {
    int aid = in(a, "id"), collects = 0, supports = 0, pays = 0, count = 0;
    a.addProperty("browseCount", (a.has("browseCount") ? in(a, "browseCount") : 0) + 1);
    for (User x : users.values()) {
      collects += x.collects.containsKey(aid) ? 1 : 0;
      supports += x.supports.containsKey(aid) ? 1 : 0;
      pays += x.paidArticles.containsKey(aid) ? 1 : 0;
    }
    for (JsonObject c : comments) count += str(c, "articleId").equals(String.valueOf(aid)) ? 1 : 0;
    List<String> names = new ArrayList<>();
    for (JsonElement t : a.getAsJsonArray("tags")) names.add(str(find("tags", "tagId", t.getAsString()), "tagName"));
    return obj("articleContent", str(a, "content"), "articleId", String.valueOf(aid), "articlePrice", in(a, "price"),
        "articleTitle", str(a, "title"), "authorAvatar", str(a, "authorAvatar"), "authorName", str(a, "author"),
        "browseCount", in(a, "browseCount"), "collectCount", collects, "commentCount", count,
        "diamond", u == null ? 0 : u.diamond, "mainPic", str(a, "mainPic"), "paymentCount", pays, "source", str(a, "source"),
        "supportCount", supports, "tagNames", String.join(",", names), "chargeabled", in(a, "price") > 0,
        "collected", u != null && u.collects.containsKey(aid), "paymented", u != null && u.paidArticles.containsKey(aid),
        "supported", u != null && u.supports.containsKey(aid));
  }

  private Object deleteComment(int commentId, User u) {
    for (JsonObject c : comments) {
      if (in(c, "commentId") != commentId) continue;
      if (!u.userId.equals(str(c, "userId"))) throw err("101203", "只能删除自己的评论");
      comments.remove(c);
      return true;
    }
    throw err("101204", "评论不存在");
  }

  private JsonObject testItem(JsonObject t, User u) {
    int tid = in(t, "id"), count = 0;
    boolean tested = false;
    for (JsonObject r : results) {
      if (in(r, "personalityId") != tid) continue;
      count++;
      tested |= u != null && u.userId.equals(str(r, "userId"));
    }
    return obj("id", tid, "price", in(t, "price"), "testCount", count, "type", in(t, "type"),
        "chargeabled", in(t, "price") > 0, "paymented", u != null && u.paidTests.containsKey(tid), "tested", tested,
        "articleIds", str(t, "articleIds"), "content", str(t, "content"), "introduce", str(t, "introduce"),
        "mainPic", str(t, "mainPic"), "name", str(t, "name"));
  }

  private JsonObject testDetail(int tid, User u) {
    JsonObject o = testItem(test(String.valueOf(tid)), u);
    JsonArray avatars = new JsonArray();
    List<String> seen = new ArrayList<>();
    for (int i = results.size() - 1; i >= 0 && seen.size() < 6; i--) {
      JsonObject r = results.get(i);
      if (in(r, "personalityId") != tid || seen.contains(str(r, "userId"))) continue;
      seen.add(str(r, "userId"));
      avatars.add(users.get(str(r, "userId")).avatar);
    }
    o.add("testUserAvatarList", avatars);
    return o;
  }

  /** Stores the submitted options with the score of each dimension (dimension 0 = no dimension). */
  private Object submitTest(User u, JsonObject answer) {
    JsonObject t = test(str(answer, "personalityId"));
    Map<Long, JsonObject> chosen = new LinkedHashMap<>();
    for (JsonElement e : answer.getAsJsonArray("resultList")) {
      long oid = e.getAsJsonObject().get("optionsId").getAsLong();
      for (JsonElement q : t.getAsJsonArray("questions")) {
        for (JsonElement o : q.getAsJsonObject().getAsJsonArray("options")) {
          if (o.getAsJsonObject().get("optionsId").getAsLong() == oid) chosen.put(q.getAsJsonObject().get("titleId").getAsLong(), o.getAsJsonObject());
        }
      }
    }
    if (chosen.isEmpty()) throw err("101301", "请先完成答题");
    int dims = t.has("dims") ? t.getAsJsonArray("dims").size() : 0, total = 0;
    int[] sums = new int[dims + 1];
    for (JsonObject o : chosen.values()) {
      int s = in(o, "score");
      total += s;
      sums[o.has("dim") ? in(o, "dim") : 0] += s;
    }
    JsonObject r = obj("userId", u.userId, "personalityId", in(t, "id"), "score", total,
        "answered", chosen.size(), "time", time(now()));
    r.add("sums", gson.toJsonTree(sums));
    results.add(r);
    return true;
  }

  /** The user's latest result, in the union of the common, BDSM and enneagram result shapes. */
  private JsonObject testResult(User u, JsonObject t) {
    int tid = in(t, "id"), price = in(t, "price");
    Map<String, JsonObject> latest = new LinkedHashMap<>();
    int total = 0;
    for (JsonObject r : results) {
      if (in(r, "personalityId") != tid) continue;
      total++;
      latest.put(str(r, "userId"), r);
    }
    JsonObject mine = latest.get(u.userId);
    if (mine == null) throw err("101302", "还没有测试结果");
    int score = in(mine, "score");
    JsonObject o = obj("articleIds", str(t, "articleIds"), "chargeabled", price > 0, "ifJump", data.getAsJsonObject("invite").get("ifJump").getAsBoolean(),
        "personalityName", str(t, "name"), "userName", u.userName, "userAvatar", u.avatar, "personalityId", tid,
        "diamond", u.diamond, "price", price, "totalCount", total, "paymented", u.paidTests.containsKey(tid),
        "personalityType", in(t, "type"), "score", score, "allRight", in(mine, "answered") == t.getAsJsonArray("questions").size());
    o.add("inviteVO", data.get("invite"));
    // common: score bands and how all takers spread over them
    JsonArray stats = new JsonArray();
    int below = 0;
    for (JsonObject r : latest.values()) below += in(r, "score") <= score ? 1 : 0;
    o.addProperty("personRatio", String.valueOf(below * 100 / latest.size()));
    if (t.has("bands")) {
      for (JsonElement b : t.getAsJsonArray("bands")) {
        JsonObject band = b.getAsJsonObject();
        int min = in(band, "min"), max = in(band, "max"), in = 0;
        for (JsonObject r : latest.values()) in += in(r, "score") >= min && in(r, "score") <= max ? 1 : 0;
        stats.add(obj("region", str(band, "region"), "regionScore", in, "personRatio", in * 100 / latest.size() + "%"));
        if (score >= min && score <= max) o.addProperty("resultAnalyse", str(band, "analyse"));
      }
    }
    o.add("statistics", stats);
    // dimensions: per-type sums against the most a type can reach, main and sub type
    JsonArray list = new JsonArray();
    JsonArray dims = t.has("dims") ? t.getAsJsonArray("dims") : new JsonArray();
    JsonArray sums = mine.getAsJsonArray("sums");
    int main = -1, sub = -1;
    for (int i = 0; i < dims.size(); i++) {
      JsonObject d = dims.get(i).getAsJsonObject();
      int idx = in(d, "index"), most = 0;
      for (JsonElement q : t.getAsJsonArray("questions")) {
        int best = 0;
        for (JsonElement op : q.getAsJsonObject().getAsJsonArray("options")) {
          JsonObject opo = op.getAsJsonObject();
          if (opo.has("dim") && in(opo, "dim") == idx) best = Math.max(best, in(opo, "score"));
        }
        most += best;
      }
      list.add(obj("index", idx, "name", str(d, "name"), "personalityDesc", str(d, "desc"), "score", sums.get(idx).getAsInt(), "totalScore", most));
      if (main < 0 || sums.get(idx).getAsInt() > sums.get(dims.get(main).getAsJsonObject().get("index").getAsInt()).getAsInt()) {
        sub = main;
        main = i;
      } else if (sub < 0 || sums.get(idx).getAsInt() > sums.get(dims.get(sub).getAsJsonObject().get("index").getAsInt()).getAsInt()) {
        sub = i;
      }
    }
    o.add("scoreList", list);
    StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
    for (int k = 0; k < 2; k++) {
      if ((k == 0 ? main : sub) < 0) continue;
      JsonObject d = dims.get(k == 0 ? main : sub).getAsJsonObject();
      String pre = k == 0 ? "main" : "sub";
      o.addProperty(pre + "Index", in(d, "index"));
      o.addProperty(pre + "Personality", str(d, "name"));
      o.addProperty(pre + "PersonalityDesc", str(d, "desc"));
      html.append(str(d, "report"));
    }
    o.addProperty("htmlStr", html.append("</body></html>").toString());
    return o;
  }

  // ------------------------------------------------------------------ wallet

  private void spend(User u, int diamonds, String title, String remark) {
    if (u.diamond < diamonds) throw err("108", "钻石不足，请先充值");
    u.diamond -= diamonds;
    u.consumes.add(obj("articleTitle", title, "createTime", time(now()), "diamond", String.valueOf(diamonds), "remark", remark));
  }

  private JsonObject myOrder(User u, String tradeNo) {
    JsonObject o = orders.get(tradeNo);
    if (o == null || !u.userId.equals(str(o, "userId"))) throw err("101402", "订单不存在");
    return o;
  }

  /** Expiry of a frame the user may wear (-1 = for ever), or null when not owned or expired. */
  private Long owned(User u, JsonObject f) {
    Long exp = u.frames.get(str(f, "itemCode"));
    if (exp == null && f.get("defaulted").getAsBoolean()) exp = -1L;
    return exp == null || (exp >= 0 && exp < now()) ? null : exp;
  }

  private Object wear(User u, String itemCode) {
    if (owned(u, find("frames", "itemCode", itemCode)) == null) throw err("101407", "未拥有该头像框");
    u.wornFrame = itemCode;
    return true;
  }

  // ------------------------------------------------------------------ files

  private void files(HttpExchange ex, String method, String path, byte[] body) throws IOException {
    if (method.equals("PUT")) {
      String t = ex.getRequestHeaders().getFirst("x-cos-security-token");
      synchronized (this) {
        boolean ok = false;
        for (User u : users.values()) ok |= t != null && t.equals(u.uptoken);
        if (!ok) {
          send(ex, 403, "text/plain", "bad token".getBytes(UTF_8));
          return;
        }
        if (body.length > setting().get("uploadMaxBytes").getAsInt()) {
          send(ex, 400, "text/plain", "EntityTooLarge".getBytes(UTF_8));
          return;
        }
        files.put(path, body);
      }
      send(ex, 200, "text/plain", new byte[0]);
      return;
    }
    byte[] b;
    synchronized (this) {
      b = files.get(path);
    }
    if (b == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
    else send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg"
        : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream", b);
  }

  /** go-fastdfs style upload (output=json2): stores the file part and answers its public URL. */
  private synchronized JsonObject upload(HttpExchange ex, byte[] body) {
    String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
    String s = new String(body, ISO_8859_1);
    Map<String, String> parts = new HashMap<>();
    String fileName = "";
    for (String part : s.split(Pattern.quote("--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "")))) {
      int i = part.indexOf("\r\n\r\n");
      Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part);
      if (i < 0 || !n.find() || n.start() > i) continue;
      String content = part.substring(i + 4);
      parts.put(n.group(1), content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content);
      Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, i));
      if (f.find()) fileName = f.group(1);
    }
    String token = parts.get("auth_token"), file = parts.get("file");
    boolean ok = false;
    for (User u : users.values()) ok |= token != null && token.equals(u.uptoken);
    String fail = !ok ? "上传凭证无效" : file == null || file.isEmpty() ? "文件为空"
        : file.length() > setting().get("uploadMaxBytes").getAsInt() ? "文件过大" : null;
    if (fail != null) return obj("status", "fail", "message", fail, "data", "");
    String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
    String path = parts.getOrDefault("scene", "default") + "/" + token() + ext;
    files.put(path, file.getBytes(ISO_8859_1));
    JsonObject d = obj("src", base + "/files/" + path, "url", base + "/files/" + path, "path", "/files/" + path,
        "size", file.length(), "scene", parts.getOrDefault("scene", ""));
    JsonObject o = obj("status", "ok", "message", "");
    o.add("data", d);
    return o;
  }

  /** The captcha: four seven-segment digits drawn for the device the encrypted macid names. */
  private byte[] captcha(String device) throws IOException {
    String code = String.format("%04d", (int) (Math.random() * 10000));
    synchronized (this) {
      imageCodes.put(device, code);
    }
    int w = 104, h = 40;
    int[] px = new int[w * h];
    Arrays.fill(px, 0xEEF0FA);
    int[][] seg = {{0, 0, 16, 3}, {13, 0, 3, 16}, {13, 16, 3, 16}, {0, 29, 16, 3}, {0, 16, 3, 16}, {0, 0, 3, 16}, {0, 14, 16, 3}};
    for (int d = 0; d < 4; d++) {
      int bits = SEGMENTS[code.charAt(d) - '0'];
      for (int sgi = 0; sgi < 7; sgi++) {
        if ((bits >> sgi & 1) == 0) continue;
        for (int y = 0; y < seg[sgi][3]; y++)
          for (int x = 0; x < seg[sgi][2]; x++) px[(4 + seg[sgi][1] + y) * w + 8 + d * 24 + seg[sgi][0] + x] = 0x3A3F6B;
      }
    }
    return png(w, h, px);
  }

  private byte[] picture(int seed) throws IOException {
    int[] px = new int[96 * 64];
    Arrays.fill(px, 0x808080 | (seed & 0x7F7F7F));
    return png(96, 64, px);
  }

  private static byte[] png(int w, int h, int[] px) throws IOException {
    ByteArrayOutputStream raw = new ByteArrayOutputStream(), z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
    for (int y = 0; y < h; y++) {
      raw.write(0);
      for (int x = 0; x < w; x++) {
        int c = px[y * w + x];
        raw.write(c >> 16);
        raw.write(c >> 8);
        raw.write(c);
      }
    }
    try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
      raw.writeTo(d);
    }
    out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
    chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
    chunk(out, "IDAT", z.toByteArray());
    chunk(out, "IEND", new byte[0]);
    return out.toByteArray();
  }

  private static void chunk(ByteArrayOutputStream out, String type, byte[] b) {
    CRC32 crc = new CRC32();
    crc.update(type.getBytes(ISO_8859_1));
    crc.update(b);
    out.writeBytes(ByteBuffer.allocate(4).putInt(b.length).array());
    out.writeBytes(type.getBytes(ISO_8859_1));
    out.writeBytes(b);
    out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
  }

  // ------------------------------------------------------------------ helpers

  private static ApiError err(String code, String msg) {
    return new ApiError(code, msg);
  }

  private static String p(Map<String, String> p, String key) {
    return p.getOrDefault(key, "");
  }

  private static int in(JsonObject o, String key) {
    return o.get(key).getAsInt();
  }

  private static String str(JsonObject o, String key) {
    return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
  }

  private JsonArray arr(String key) {
    return data.getAsJsonArray(key);
  }

  private JsonObject setting() {
    return data.getAsJsonObject("settings");
  }

  private JsonObject find(String list, String key, String value) {
    for (JsonElement e : arr(list)) if (String.valueOf(value).equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
    throw err("101404", "内容不存在");
  }

  private JsonObject article(String id) {
    return find("articles", "id", id);
  }

  private JsonObject test(String id) {
    return find("tests", "id", id);
  }

  /** {list, total, pageNum, pageSize}; pageNum is 1-based. */
  private JsonObject page(List<JsonElement> items, Map<String, String> p) {
    int num = Math.max(1, Integer.parseInt(p.getOrDefault("pageNum", "1"))), size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
    JsonArray list = new JsonArray();
    for (int i = (num - 1) * size; i < Math.min(items.size(), num * size); i++) list.add(items.get(i));
    JsonObject o = obj("total", items.size(), "pageNum", num, "pageSize", size);
    o.add("list", list);
    return o;
  }

  private static List<JsonElement> reversed(List<JsonObject> l) {
    List<JsonElement> out = new ArrayList<>(l);
    Collections.reverse(out);
    return out;
  }

  private JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
    return o;
  }

  private static int compareVersions(String a, String b) {
    String[] x = a.split("\\."), y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int c = Integer.compare(i < x.length ? number(x[i]) : 0, i < y.length ? number(y[i]) : 0);
      if (c != 0) return c;
    }
    return 0;
  }

  private static int number(String s) {
    s = s.replaceAll("\\D", "");
    return s.isEmpty() ? 0 : Integer.parseInt(s);
  }

  private static String token() {
    return UUID.randomUUID().toString().replace("-", "");
  }

  private static long now() {
    return System.currentTimeMillis();
  }

  private static String time(long millis) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
  }
}
