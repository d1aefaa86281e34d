// Stands in for the app server's database: the state of the replacement server, loaded from server/seed.json.
package server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

final class Db {
    static class Timed { double days; long time; }

    static class User extends Timed {
        int user_id, parent_id, province, city, pay_points;
        String user_name = "", mobile = "", password = "", real_name = "", sex = "0", birthday = "", headimg = "", invitation_code = "";
        double user_money;
        boolean agreed;
    }

    static class Supplier extends Timed {
        int supplier_id, user_id, rank_id, type_id, province, city, district;
        String supplier_name = "", logo = "", status = "1", shop_address = "", tel = "", contacts_name = "", contacts_phone = "",
                email = "", id_card_no = "", bank_name = "", bank_account_number = "", bank_account_name = "",
                idcard_front = "", idcard_reverse = "", handheld_idcard = "", zhizhao = "";
    }

    static class Cat { int cat_id, parent_id; String cat_name = "", type_img = ""; }

    static class AttrVal { int id; String label = ""; double price; }

    static class Attr { String name = ""; List<AttrVal> values = new ArrayList<>(); }

    static class Goods extends Timed {
        int goods_id, supplier_id, cat_id, goods_number, sales, give_integral, is_best, is_new, is_hot, is_shipping = 1, on_sale = 1;
        String name = "", brand_name = "", goods_weight = "";
        double shop_price, market_price;
        List<Attr> attrs = new ArrayList<>();
        Map<String, Integer> products = new HashMap<>();
    }

    static class SpikeGroup { int id; String title = "", picture = ""; }

    static class Spike { int miaosha_id, group_id, goods_id, miaosha_number, miaosha_sale, hour; double miaosha_price; }

    static class Team { int pintuan_id, goods_id, pintuan_number, pintuan_sale; double pintuan_price, days; }

    static class Menu { String name = "", imgurl = "", func = ""; }

    static class Region { int region_id, parent_id; String region_name = ""; }

    static class BonusType { int type_id, supplier_id; String type_name = ""; double type_money, min_amount, start_days, end_days; long start, end; }

    static class Bonus { int bonus_id, type_id, user_id, order_id; }

    static class Address {
        int address_id, user_id, province, city, district;
        String consignee = "", mobile = "", address = "", email = "", zipcode = "";
        boolean def;
    }

    /** A cart row, an order's goods line or a checkout line. */
    static class Line {
        int rec_id, user_id, goods_id, goods_number, cart_id, miaosha_id, pintuan_id, comment_status, shaidan_state, shaidan_status;
        String attr = "", goods_attr = "", goods_name = "";
        double goods_price;
        List<String> shaidan_imgs = new ArrayList<>();
    }

    static class Order extends Timed {
        int order_id, user_id, supplier_id, order_status, pay_status, shipping_status, comment_state, integral, province, city, district;
        String order_sn = "", consignee = "", mobile = "", address = "", zipcode = "", postscript = "", pay_name = "", shipping_name = "快递";
        double goods_amount, shipping_fee, bonus, surplus, order_amount;
        long pay_time;
        boolean deleted;
        List<Line> goods = new ArrayList<>();
    }

    static class Comment extends Timed {
        int comment_id, goods_id, user_id, rec_id, comment_rank, server, send, shipping, hide;
        String content = "", goods_attr = "";
        List<String> imgs = new ArrayList<>();
    }

    /** A wallet, points or commission log entry. */
    static class Log extends Timed { int user_id, from_user, order_id; double money; String change_desc = ""; }

    static class Withdraw extends Timed {
        int id, user_id;
        double deposit_money;
        String status = "0", account_name = "", real_name = "", bank_account = "", phone = "", remark = "";
    }

    static class Live {
        int live_id, room_id, supplier_id, user_id, watch_number;
        boolean open;
        String live_title = "", live_photo = "";
        List<Integer> goods = new ArrayList<>();
    }

    static class Rel extends Timed { int rec_id, user_id, goods_id, supplier_id; }

    static class Rank { int min; String name = ""; }

    static class Sess { int uid; List<Line> co; int coAddress; String payId = ""; }

    int seq;
    List<User> users;
    List<Supplier> suppliers;
    List<Cat> categories;
    List<Goods> goods;
    List<SpikeGroup> spike_groups;
    List<Spike> spike;
    List<Team> pintuan;
    List<Menu> menu;
    Map<String, List<String>> banners;
    List<Region> regions;
    List<BonusType> bonus_types;
    List<Bonus> bonus;
    List<Address> addresses;
    List<Line> cart;
    List<Order> orders;
    List<Comment> comments;
    List<Log> wallet, points, earnings;
    List<Withdraw> withdraws;
    List<Live> lives;
    List<Rel> collects, follows, footprints;
    List<Rank> user_ranks;
    List<Map<String, String>> shop_ranks, shop_types;
    final Map<String, String> codes = new HashMap<>();

    static Db load() {
        Db d = new Gson().fromJson(new InputStreamReader(
                Db.class.getClassLoader().getResourceAsStream("server/seed.json"), StandardCharsets.UTF_8), Db.class);
        long now = d.now();
        for (List<? extends Timed> l : Arrays.asList(d.users, d.suppliers, d.goods, d.orders, d.comments, d.wallet, d.points,
                d.earnings, d.withdraws, d.collects, d.follows, d.footprints)) {
            for (Timed t : l) t.time = now + (long) (t.days * 86400);
        }
        for (BonusType t : d.bonus_types) {
            t.start = now + (long) (t.start_days * 86400);
            t.end = now + (long) (t.end_days * 86400);
        }
        for (Line c : d.cart) c.goods_attr = d.attrText(d.goods(c.goods_id), c.attr);
        for (Order o : d.orders) {
            if (o.pay_status == 2) o.pay_time = o.time;
            for (Line l : o.goods) {
                Goods g = d.goods(l.goods_id);
                l.goods_name = g.name;
                l.goods_attr = d.attrText(g, l.attr);
            }
        }
        return d;
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    int next() { return ++seq; }

    long now() { return System.currentTimeMillis() / 1000; }

    User user(int id) { for (User u : users) if (u.user_id == id) return u; return null; }

    Goods goods(int id) { for (Goods g : goods) if (g.goods_id == id) return g; return null; }

    Supplier shop(int id) { for (Supplier s : suppliers) if (s.supplier_id == id) return s; return null; }

    Supplier shopOf(User u) { for (Supplier s : suppliers) if (s.user_id == u.user_id) return s; return null; }

    Order order(int id) { for (Order o : orders) if (o.order_id == id && !o.deleted) return o; return null; }

    Spike spike(int id) { for (Spike s : spike) if (s.miaosha_id == id) return s; return null; }

    Team team(int id) { for (Team t : pintuan) if (t.pintuan_id == id) return t; return null; }

    Live openLive(int supplierId) { for (Live l : lives) if (l.open && l.supplier_id == supplierId) return l; return null; }

    /** A goods is on sale when flagged so and its shop is open. */
    boolean onSale(Goods g) {
        Supplier s = g == null ? null : shop(g.supplier_id);
        return s != null && g.on_sale == 1 && s.status.equals("1");
    }

    String region(int id) { for (Region r : regions) if (r.region_id == id) return r.region_name; return ""; }

    List<Region> regionsUnder(int parent) {
        List<Region> l = new ArrayList<>();
        for (Region r : regions) if (r.parent_id == parent) l.add(r);
        return l;
    }

    /** A category id and every category under it. */
    List<Integer> catTree(int id) {
        List<Integer> l = new ArrayList<>(Collections.singletonList(id));
        for (int i = 0; i < l.size(); i++) for (Cat c : categories) if (c.parent_id == l.get(i)) l.add(c.cat_id);
        return l;
    }

    String catName(int id) { for (Cat c : categories) if (c.cat_id == id) return c.cat_name; return ""; }

    static String thumb(Goods g) { return "images/goods/" + g.goods_id + ".png"; }

    static String money(double d) { return String.format(Locale.US, "%.2f", d); }

    static String fmt(double d) { return "¥" + money(d); }

    static double round(double d) { return Math.round(d * 100) / 100.0; }

    static String date(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(t * 1000)); }

    static String day(long t) { return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(t * 1000)); }

    static String zhekou(Goods g) {
        if (g.market_price <= g.shop_price || g.market_price <= 0) return "10折";
        String z = String.format(Locale.US, "%.1f", g.shop_price * 10 / g.market_price);
        return (z.endsWith(".0") ? z.substring(0, z.length() - 2) : z) + "折";
    }

    /** Attribute ids sorted and joined, or null when they do not pick one value of each of the goods' attributes. */
    static String attrKey(Goods g, String attr) {
        TreeSet<Integer> ids = new TreeSet<>();
        for (String s : attr.split(",")) if (!s.trim().isEmpty()) ids.add(num(s));
        int matched = 0;
        for (Attr a : g.attrs) {
            int n = 0;
            for (AttrVal v : a.values) if (ids.contains(v.id)) n++;
            if (n != 1) return null;
            matched++;
        }
        if (matched != ids.size()) return null;
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(b.length() == 0 ? "" : ",").append(id);
        return b.toString();
    }

    String attrText(Goods g, String key) {
        StringBuilder b = new StringBuilder();
        List<String> ids = Arrays.asList(key.split(","));
        for (Attr a : g.attrs) for (AttrVal v : a.values) if (ids.contains("" + v.id)) b.append(b.length() == 0 ? "" : " ").append(a.name).append(":").append(v.label);
        return b.toString();
    }

    static double surcharge(Goods g, String key) {
        double p = 0;
        List<String> ids = Arrays.asList(key.split(","));
        for (Attr a : g.attrs) for (AttrVal v : a.values) if (ids.contains("" + v.id)) p += v.price;
        return p;
    }

    /** Stock of one attribute combination (the goods' stock when none is listed). */
    static int stock(Goods g, String key) {
        Integer n = g.products.get(key);
        return n == null ? g.goods_number : Math.min(n, g.goods_number);
    }

    static void take(Goods g, String key, int n) {
        g.goods_number -= n;
        if (g.products.containsKey(key)) g.products.put(key, g.products.get(key) - n);
    }

    /** The hour a flash sale opens: its seeded offset from the current hour, kept within today. */
    static int hour(Spike s) {
        return Math.max(0, Math.min(23, Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + s.hour));
    }

    List<Comment> commentsOf(int goodsId) {
        List<Comment> l = new ArrayList<>();
        for (Comment c : comments) if (c.goods_id == goodsId) l.add(c);
        l.sort((a, b) -> Long.compare(b.time, a.time));
        return l;
    }

    int commentCount(int goodsId) { return commentsOf(goodsId).size(); }

    /** Average goods, service, delivery and shipping stars of a shop's comments ({0,0,0,0} when none). */
    double[] ranks(int supplierId) {
        double[] r = new double[4];
        int n = 0;
        for (Comment c : comments) {
            Goods g = goods(c.goods_id);
            if (g == null || g.supplier_id != supplierId) continue;
            r[0] += c.comment_rank; r[1] += c.server; r[2] += c.send; r[3] += c.shipping;
            n++;
        }
        for (int i = 0; i < 4 && n > 0; i++) r[i] = Math.round(r[i] * 10 / n) / 10.0;
        return r;
    }

    String score(int supplierId) {
        double r = ranks(supplierId)[0];
        return String.format(Locale.US, "%.1f", r == 0 ? 5.0 : r);
    }

    int followers(int supplierId) { int n = 0; for (Rel f : follows) if (f.supplier_id == supplierId) n++; return n; }

    boolean follows(User u, int supplierId) {
        if (u != null) for (Rel f : follows) if (f.user_id == u.user_id && f.supplier_id == supplierId) return true;
        return false;
    }

    Rel collect(User u, int goodsId) {
        if (u != null) for (Rel c : collects) if (c.user_id == u.user_id && c.goods_id == goodsId) return c;
        return null;
    }

    List<Goods> goodsOf(int supplierId) {
        List<Goods> l = new ArrayList<>();
        for (Goods g : goods) if (g.supplier_id == supplierId && onSale(g)) l.add(g);
        return l;
    }

    String rankName(User u) {
        String n = "";
        for (Rank r : user_ranks) if (u.pay_points >= r.min) n = r.name;
        return n;
    }

    /** The order list tabs shared by the buyer's and the shop's lists. */
    static boolean tab(Order o, String t) {
        switch (t) {
            case "unpayed": return o.pay_status == 0 && o.order_status < 2;
            case "unshipping": return o.pay_status == 2 && o.shipping_status == 0 && o.order_status == 1;
            case "shipped": return o.shipping_status == 1;
            case "comment": return o.shipping_status == 2 && o.comment_state == 0;
            case "refund": return o.shipping_status >= 4;
            default: return true;
        }
    }

    List<Order> ordersOf(User u, String t) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders) if (o.user_id == u.user_id && !o.deleted && tab(o, t)) l.add(o);
        l.sort((a, b) -> Long.compare(b.time, a.time));
        return l;
    }

    /** The invitees of a user at level 1, 2 or 3 of the member tree. */
    List<User> members(User u, int level) {
        List<User> l = new ArrayList<>(Collections.singletonList(u));
        for (int i = 0; i < level; i++) {
            List<User> next = new ArrayList<>();
            for (User p : l) for (User c : users) if (c.parent_id == p.user_id) next.add(c);
            l = next;
        }
        return l;
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * 10);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    static int pages(List<?> all) { return (all.size() + 9) / 10; }
}
