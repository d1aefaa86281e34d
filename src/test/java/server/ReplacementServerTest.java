package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ReplacementServerTest {
    private static String api;
    private String cookie;

    @BeforeClass
    public static void startServer() {
        api = ReplacementServer.start() + "app_mobile/";
    }

    @Before
    public void resetState() {
        ReplacementServer.reset();
    }

    private JsonObject call(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(api + path).openConnection();
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        String set = c.getHeaderField("Set-Cookie");
        if (set != null) cookie = set.split(";")[0];
        JsonElement e = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** The rec_id of the cart row holding this goods, or "". */
    private String cartRow(String goodsId) throws IOException {
        for (JsonElement shop : call("flow.php?step=cart", null).getAsJsonObject("cart_infos").getAsJsonArray("all_goods_list"))
            for (JsonElement g : shop.getAsJsonObject().getAsJsonArray("goods_list"))
                if (s(g.getAsJsonObject(), "goods_id").equals(goodsId)) return s(g.getAsJsonObject(), "rec_id");
        return "";
    }

    @Test
    public void loginCartCheckoutPayListsThePaidOrder() throws IOException {
        assertEquals("2", s(call("login.php", "username=13800000001&password=123456"), "res"));
        assertEquals("2", s(call("addto_cart.php?goods_id=3&num=2&attr=", null), "error"));
        JsonObject co = call("flow.php?step=checkout_old&sel_cartgoods=" + cartRow("3"), null);
        assertEquals("1", s(co, "error"));
        assertEquals("198.00", s(co, "shopping_money"));
        assertEquals("10.00", s(co, "shipping_fee"));
        JsonObject done = call("flow.php?step=done&bonus_id=&postscript=", null);
        assertEquals("1", s(done, "error"));
        String id = s(done.getAsJsonArray("suborder_list").get(0).getAsJsonObject(), "order_id");

        assertEquals("1", s(call("flow.php?step=pay&pay_code=balance&order_id=" + id, null), "error"));
        assertEquals("0", s(call("flow.php?step=pay&pay_code=balance&order_id=" + id, null), "error"));
        JsonArray unshipped = call("user.php?act=order_unshipping&page=1", null).getAsJsonArray("order_list");
        assertEquals(id, s(unshipped.get(0).getAsJsonObject(), "order_id"));
        assertEquals("2", s(unshipped.get(0).getAsJsonObject(), "pay_status"));
        assertEquals("4792.00", s(call("user.php", null), "user_money"));
        assertEquals("78", s(call("goods.php?id=3", null), "goods_number"));
        assertEquals("", cartRow("3"));
    }

    @Test
    public void callsNeedingLoginAnswerTheCodesTheAppReactsTo() throws IOException {
        assertEquals("1", s(call("login.php", "username=13800000001&password=wrong"), "res"));
        assertEquals("0", s(call("user.php", null), "status"));
        assertEquals("1", s(call("addto_cart.php?goods_id=3&num=1&attr=", null), "error"));
        assertEquals("2", s(call("flow.php?step=checkout_old&sel_cartgoods=1", null), "error"));
        assertEquals("1", s(call("user.php?act=collect&goods_id=1", null), "error"));
        assertTrue(call("user.php?act=order_list&page=1", null).getAsJsonArray("order_list").size() == 0);
    }
}
