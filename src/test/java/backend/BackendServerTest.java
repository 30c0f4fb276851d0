/*
 * Tests the backend replacement over real HTTP, with no app involved. Each test starts its own
 * server, and `call` sends either a GET query or a form-encoded POST to it and parses the JSON
 * object that comes back. `login` asks for an SMS code, reads that code straight from the server's
 * `api.codes` map and posts it to the login endpoint. `auth` then pulls the uid, token and data id
 * out of the login reply for later calls. Replies carry a string `status`: "1" means success, "0"
 * means a wrong SMS code and "-1" means a rejected or missing token.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BackendServerTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and the real port is read back through `server.port()` in `call`, so
        // tests never assume a fixed port.
        server = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        // Stops the server after every test, so each test talks to the server its own `setUp`
        // started.
        server.stop();
    }

    /**
     * `kv` holds alternating names and values, so an odd length throws at `kv[i + 1]`. Only the
     * values are URL-encoded. For example, `call("/x", false, "a", "1", "b", "x y")` requests
     * `/x?a=1&b=x+y`, while with `post` true the same pairs go in the body.
     */
    private JsonObject call(String path, boolean post, String... kv) throws Exception {
        StringBuilder q = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            q.append(q.length() > 0 ? "&" : "").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        // A GET with no pairs still ends in a bare "?"; a POST never carries a query string.
        URL url = new URL("http://127.0.0.1:" + server.port() + path + (post ? "" : "?" + q));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        if (post) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) {
                o.write(q.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // `getInputStream` throws on an HTTP error status, so such a reply fails the test instead
        // of being parsed.
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        }
        // Every endpoint tested must answer with a JSON object; an array or plain text makes
        // `getAsJsonObject` throw.
        return JsonParser.parseString(out.toString("UTF-8")).getAsJsonObject();
    }

    /**
     * Requires the code request itself to succeed, then takes the code the server stored for this
     * phone instead of receiving a real SMS.
     */
    private JsonObject login(String phone) throws Exception {
        assertEquals("1", call("/api/User/getSmsCode", false, "phone", phone, "type", "0").get("status").getAsString());
        return call("/api/user/appLogin", true, "userPhone", phone, "smsCode", server.api.codes.get(phone));
    }

    /**
     * Order of the returned array: [0] is data_en_id (sent as uid), [1] is userToken (sent as
     * token), [2] is data_id.
     */
    private String[] auth(JsonObject login) {
        JsonObject r = login.getAsJsonObject("res");
        return new String[]{r.get("data_en_id").getAsString(), r.get("userToken").getAsString(), r.get("data_id").getAsString()};
    }

    @Test
    public void loginChecksTheSmsCode() throws Exception {
        call("/api/User/getSmsCode", false, "phone", "13900000001", "type", "0");
        String code = server.api.codes.get("13900000001");
        assertTrue(code.matches("\\d{4,6}"));
        // Picks a wrong code that is certain to differ from the real one: "000000", or "111111" if
        // the real code happens to be "000000".
        JsonObject wrong = call("/api/user/appLogin", true, "userPhone", "13900000001", "smsCode", code.equals("000000") ? "111111" : "000000");
        assertEquals("0", wrong.get("status").getAsString());
        JsonObject first = call("/api/user/appLogin", true, "userPhone", "13900000001", "smsCode", code);
        assertEquals("1", first.get("status").getAsString());
        assertFalse(first.getAsJsonObject("res").get("userToken").getAsString().isEmpty());
        // lastLogin is "0" on a phone's first successful login and "1" on the next one, while
        // data_id stays the same across both logins.
        assertEquals("0", first.getAsJsonObject("res").get("lastLogin").getAsString());
        JsonObject again = login("13900000001");
        assertEquals("1", again.getAsJsonObject("res").get("lastLogin").getAsString());
        assertEquals(first.getAsJsonObject("res").get("data_id").getAsString(), again.getAsJsonObject("res").get("data_id").getAsString());
    }

    @Test
    public void badTokenAnswersMinusOne() throws Exception {
        String[] a = auth(login("13900000002"));
        // A bad token and a missing uid/token both give "-1", and the valid token still works
        // afterwards, so a rejected call does not end the session.
        assertEquals("-1", call("/api/user/getUser", false, "uid", a[0], "token", "nope").get("status").getAsString());
        assertEquals("-1", call("/api/Moment/addLike", true, "momentID", "1").get("status").getAsString());
        assertEquals("1", call("/api/user/getUser", false, "uid", a[0], "token", a[1]).get("status").getAsString());
    }

    @Test
    public void likeToggles() throws Exception {
        String[] a = auth(login("13900000003"));
        // The reply to addMoment is not checked; the moment's id is taken from the list, where
        // this user's single moment is entry 0.
        call("/api/Moment/addMoment", true, "uid", a[0], "token", a[1], "content", "hello", "momentAuth", "1", "showLocation", "0");
        String id = call("/api/Moment/getMomentList", false, "uid", a[0], "token", a[1], "myMoment", "1", "page", "1", "per", "10")
                .getAsJsonObject("res").getAsJsonArray("data").get(0).getAsJsonObject().get("momentID").getAsString();
        // Each addLike call flips the like: the first gives nowStatus 1 and likeCount 1, the
        // second gives 0 and 0, and the detail view then reports hasLiked 0.
        JsonObject on = call("/api/Moment/addLike", true, "uid", a[0], "token", a[1], "momentID", id).getAsJsonObject("res");
        assertEquals("1", on.get("nowStatus").getAsString());
        assertEquals("1", on.get("likeCount").getAsString());
        JsonObject off = call("/api/Moment/addLike", true, "uid", a[0], "token", a[1], "momentID", id).getAsJsonObject("res");
        assertEquals("0", off.get("nowStatus").getAsString());
        assertEquals("0", off.get("likeCount").getAsString());
        JsonObject detail = call("/api/Moment/getMomentInfo", false, "uid", a[0], "token", a[1], "momentID", id).getAsJsonObject("res");
        assertEquals("0", detail.get("hasLiked").getAsString());
    }

    @Test
    public void listsPageByPageAndPer() throws Exception {
        String[] a = auth(login("13900000004"));
        // Posts five moments, m0 to m4, in that order.
        for (int i = 0; i < 5; i++)
            call("/api/Moment/addMoment", true, "uid", a[0], "token", a[1], "content", "m" + i, "momentAuth", "1", "showLocation", "0");
        // With per=2, five moments split into pages of 2, 2 and 1, so last_page is ceil(5/2) = 3.
        // Page 1 starts with m4, which shows the list runs newest first, and page 3 holds only m0.
        JsonObject p1 = call("/api/Moment/getMomentList", false, "uid", a[0], "token", a[1], "page", "1", "per", "2").getAsJsonObject("res");
        JsonObject p3 = call("/api/Moment/getMomentList", false, "uid", a[0], "token", a[1], "page", "3", "per", "2").getAsJsonObject("res");
        assertEquals(2, p1.getAsJsonArray("data").size());
        assertEquals("m4", p1.getAsJsonArray("data").get(0).getAsJsonObject().get("showContent").getAsString());
        assertEquals(1, p3.getAsJsonArray("data").size());
        assertEquals("3", p3.get("last_page").getAsString());
        assertEquals("3", p3.get("current_page").getAsString());
    }
}
