// Stands in for the app server's purchase scripts: addto_cart, flow (cart, addresses, checkout, pay), payment configs, add_comment.
package server;

import server.Db.Address;
import server.Db.Bonus;
import server.Db.BonusType;
import server.Db.Goods;
import server.Db.Line;
import server.Db.Order;
import server.Db.Region;
import server.Db.Spike;
import server.Db.Team;
import server.Db.User;
import server.ReplacementServer.Req;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Db.money;
import static server.Db.thumb;
import static server.ReplacementServer.o;

final class Trade {
    private static Db d() { return ReplacementServer.db; }

    private static String base() { return ReplacementServer.base; }

    private static final Map<String, Object> TRUE = o("msg", "true");

    static Object addToCart(Req r) {
        User u = r.user();
        if (u == null) return o("error", 1, "message", "请先登录");
        Goods g = d().goods(r.i("goods_id"));
        if (!d().onSale(g)) return o("error", 3, "message", "商品不存在或已下架");
        String key = Db.attrKey(g, r.g("attr"));
        int num = r.i("num");
        if (key == null) return o("error", 3, "message", "请选择商品属性");
        if (num < 1) return o("error", 3, "message", "请选择购买数量");
        Line row = null;
        for (Line c : d().cart) if (c.user_id == u.user_id && c.goods_id == g.goods_id && c.attr.equals(key)) row = c;
        int have = row == null ? 0 : row.goods_number;
        if (have + num > Db.stock(g, key)) return o("error", 3, "message", "库存不足");
        if (row == null) {
            row = new Line();
            row.rec_id = d().next();
            row.user_id = u.user_id;
            row.goods_id = g.goods_id;
            row.attr = key;
            row.goods_attr = d().attrText(g, key);
            row.goods_price = Db.round(g.shop_price + Db.surcharge(g, key));
            d().cart.add(row);
        }
        row.goods_number = have + num;
        return o("error", 2, "message", "加入购物车成功");
    }

    private static Line cartRow(User u, int recId) {
        if (u != null) for (Line c : d().cart) if (c.user_id == u.user_id && c.rec_id == recId) return c;
        return null;
    }

    private static Address address(User u, int id) {
        for (Address a : d().addresses) if (a.user_id == u.user_id && (id == 0 ? a.def : a.address_id == id)) return a;
        return null;
    }

    static Object flow(Req r) {
        User u = r.user();
        String step = r.g("step");
        if (r.g("act").equals("selcart")) step = "selcart";
        switch (step) {
            case "cart": return cart(u);
            case "drop_goods": {
                Line c = cartRow(u, r.i("rec_id"));
                if (c == null) return o("msg", u == null ? "请先登录" : "购物车中没有该商品");
                d().cart.remove(c);
                return TRUE;
            }
            case "update_cart": {
                Line c = cartRow(u, r.i("rec_id"));
                int n = r.i("number");
                if (c == null || n < 1) return o("error", 1, "message", "购物车中没有该商品");
                Goods g = d().goods(c.goods_id);
                if (n > Db.stock(g, c.attr)) return o("error", 2, "message", "库存不足");
                c.goods_number = n;
                return o("error", 0, "message", "");
            }
            case "selcart": {
                List<String> ids = new ArrayList<>();
                for (String id : r.g("sel_goods").split(",")) if (cartRow(u, Db.num(id)) != null) ids.add(id.trim());
                return o("error", u == null ? 1 : 0, "sel_goods", String.join(",", ids));
            }
            case "consignee": return consignee(r, u);
            case "default_consignee":
            case "drop_consignee": {
                Address a = u == null ? null : address(u, r.i("address_id"));
                if (a == null || r.i("address_id") == 0) return o("msg", "地址不存在");
                if (step.equals("drop_consignee")) {
                    d().addresses.remove(a);
                    if (a.def && address(u, 0) == null) for (Address b : d().addresses) if (b.user_id == u.user_id) { b.def = true; break; }
                } else {
                    for (Address b : d().addresses) if (b.user_id == u.user_id) b.def = b == a;
                }
                return TRUE;
            }
            case "checkout_old": return checkout(r, u);
            case "select_payment":
                if (r.sess != null) r.sess.payId = r.g("pay_id");
                return TRUE;
            case "done": return done(r, u);
            case "pay": return pay(r, u);
            case "bonus_list": {
                List<Object> l = new ArrayList<>();
                if (u != null) for (Bonus b : d().bonus) {
                    BonusType t = type(b);
                    if (b.user_id == u.user_id && status(b).equals("1") && t.min_amount <= r.d("total_goods_price")
                            && (t.supplier_id == 0 || ("" + t.supplier_id).equals(r.g("supplier_id"))))
                        l.add(o("bonus_id", "" + b.bonus_id, "type_money", money(t.type_money), "type_name", t.type_name));
                }
                return l;
            }
            default: return o("msg", "未知操作");
        }
    }

    private static Object cart(User u) {
        Map<Integer, List<Object>> byShop = new LinkedHashMap<>();
        if (u != null) for (Line c : d().cart) {
            if (c.user_id != u.user_id) continue;
            Goods g = d().goods(c.goods_id);
            byShop.computeIfAbsent(g.supplier_id, k -> new ArrayList<>()).add(o("rec_id", "" + c.rec_id, "goods_id", "" + g.goods_id,
                    "supplier_id", "" + g.supplier_id, "goods_name", g.name, "goods_thumb", base() + thumb(g), "goods_attr", c.goods_attr,
                    "goods_price", money(c.goods_price), "market_price", money(g.market_price), "goods_number", "" + c.goods_number));
        }
        List<Object> l = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> e : byShop.entrySet())
            l.add(o("supplier_id", "" + e.getKey(), "supplier_name", d().shop(e.getKey()).supplier_name, "goods_list", e.getValue()));
        return o("cart_infos", o("all_goods_list", l));
    }

    static Map<String, Object> addressOut(Address a) {
        return o("address_id", "" + a.address_id, "consignee", a.consignee, "mobile", a.mobile, "province", d().region(a.province),
                "city", d().region(a.city), "district", d().region(a.district), "address", a.address, "default", a.def ? "y" : "n",
                "email", a.email, "zipcode", a.zipcode, "province_id", "" + a.province, "city_id", "" + a.city, "district_id", "" + a.district);
    }

    private static Object consignee(Req r, User u) {
        String action = r.g("action");
        List<Object> l = new ArrayList<>();
        switch (action) {
            case "region":
                for (Region p : d().regionsUnder(0)) l.add(o("region_id", "" + p.region_id, "region_name", p.region_name));
                return l;
            case "region1":
                for (Region p : d().regionsUnder(0)) {
                    List<Object> cities = new ArrayList<>();
                    for (Region c : d().regionsUnder(p.region_id)) {
                        List<Object> ds = new ArrayList<>();
                        for (Region x : d().regionsUnder(c.region_id)) ds.add(o("region_id", "" + x.region_id, "region_name", x.region_name));
                        cities.add(o("region_id", "" + c.region_id, "region_name", c.region_name, "district", ds));
                    }
                    l.add(o("region_id", "" + p.region_id, "region_name", p.region_name, "city", cities));
                }
                return o("regin", l);
            case "list":
            case "update":
                if (u != null) for (Address a : d().addresses)
                    if (a.user_id == u.user_id && (action.equals("list") || a.address_id == r.i("address_id"))) l.add(addressOut(a));
                return l;
            case "do_insert":
            case "do_update": {
                if (u == null) return o("msg", "请先登录");
                if (r.g("consignee").isEmpty() || r.g("mobile").isEmpty() || r.g("address").isEmpty() || r.i("district") == 0)
                    return o("msg", "请填写完整的收货信息");
                Address a;
                if (action.equals("do_insert")) {
                    a = new Address();
                    a.address_id = d().next();
                    a.user_id = u.user_id;
                    a.def = address(u, 0) == null;
                    d().addresses.add(a);
                } else if ((a = address(u, r.i("address_id"))) == null || r.i("address_id") == 0) {
                    return o("msg", "地址不存在");
                }
                a.consignee = r.g("consignee");
                a.province = r.i("province");
                a.city = r.i("city");
                a.district = r.i("district");
                a.address = r.g("address");
                a.mobile = r.g("mobile");
                a.email = r.g("email");
                a.zipcode = r.g("zipcode");
                return TRUE;
            }
            default: return o("msg", "未知操作");
        }
    }

    /** The checkout lines from the request (a flash sale, a team buy or cart rows), or an error text. */
    private static Object lines(Req r, User u) {
        List<Line> lines = new ArrayList<>();
        String type = r.g("type");
        if (type.equals("miaosha") || type.equals("pintuan")) {
            Spike s = type.equals("miaosha") ? d().spike(r.i("miaosha_id")) : null;
            Team t = type.equals("pintuan") ? d().team(r.i("pintuan_id")) : null;
            Goods g = s != null ? d().goods(s.goods_id) : t != null ? d().goods(t.goods_id) : null;
            if (!d().onSale(g)) return "活动商品不存在";
            if (s != null && Db.hour(s) > java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY)) return "秒杀尚未开始";
            if (s != null && r.i("num") > s.miaosha_number - s.miaosha_sale) return "秒杀商品已抢完";
            String key = Db.attrKey(g, r.g("attr"));
            if (key == null) return "请选择商品属性";
            Line l = new Line();
            l.goods_id = g.goods_id;
            l.attr = key;
            l.goods_number = r.i("num");
            l.miaosha_id = s == null ? 0 : s.miaosha_id;
            l.pintuan_id = t == null ? 0 : t.pintuan_id;
            l.goods_price = Db.round((s != null ? s.miaosha_price : t.pintuan_price) + Db.surcharge(g, key));
            lines.add(l);
        } else {
            for (String id : r.g("sel_cartgoods").split(",")) {
                Line c = cartRow(u, Db.num(id));
                if (c == null) continue;
                Line l = new Line();
                l.goods_id = c.goods_id;
                l.attr = c.attr;
                l.goods_number = c.goods_number;
                l.goods_price = c.goods_price;
                l.cart_id = c.rec_id;
                lines.add(l);
            }
        }
        if (lines.isEmpty()) return "请选择要结算的商品";
        for (Line l : lines) {
            Goods g = d().goods(l.goods_id);
            l.goods_name = g.name;
            l.goods_attr = d().attrText(g, l.attr);
            if (l.goods_number < 1 || l.goods_number > Db.stock(g, l.attr) || !d().onSale(g)) return g.name + " 库存不足";
        }
        return lines;
    }

    private static Map<Integer, List<Line>> byShop(List<Line> lines) {
        Map<Integer, List<Line>> m = new LinkedHashMap<>();
        for (Line l : lines) m.computeIfAbsent(d().goods(l.goods_id).supplier_id, k -> new ArrayList<>()).add(l);
        return m;
    }

    private static double shipping(List<Line> lines) {
        for (Line l : lines) if (d().goods(l.goods_id).is_shipping == 0) return 10;
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static Object checkout(Req r, User u) {
        if (u == null) return o("error", "2", "msg", "请先登录");
        Object res = lines(r, u);
        if (res instanceof String) return o("error", "3", "msg", res);
        List<Line> lines = (List<Line>) res;
        Address a = address(u, r.i("address_id"));
        double money = 0, ship = 0;
        int count = 0;
        List<Object> info = new ArrayList<>();
        for (Map.Entry<Integer, List<Line>> e : byShop(lines).entrySet()) {
            List<Object> gl = new ArrayList<>();
            for (Line l : e.getValue()) {
                money += l.goods_price * l.goods_number;
                count += l.goods_number;
                gl.add(o("goods_id", "" + l.goods_id, "goods_name", l.goods_name, "goods_attr", l.goods_attr, "goods_number", "" + l.goods_number,
                        "goods_price", money(l.goods_price), "goods_thumb", thumb(d().goods(l.goods_id))));
            }
            ship += shipping(e.getValue());
            info.add(o("supplier_id", "" + e.getKey(), "supplier_name", d().shop(e.getKey()).supplier_name, "basedir", base(), "goodlist", gl));
        }
        r.sess.co = lines;
        r.sess.coAddress = a == null ? 0 : a.address_id;
        Map<String, Object> consignee = a == null ? o("consignee", "", "mobile", "", "province", "", "city", "", "district", "", "address", "") : addressOut(a);
        List<Object> pay = new ArrayList<>();
        String[] codes = {"balance", "alipay", "weixin"};
        for (int i = 0; i < codes.length; i++) pay.add(o("pay_id", "" + (i + 1), "pay_code", codes[i]));
        return o("error", a == null ? "4" : "1", "msg", a == null ? "请添加收货地址" : "", "shopping_money", money(money),
                "shipping_fee", money(ship), "shopping_number", "" + count, "consignee", consignee, "goods_info", info, "payment_list", pay);
    }

    static BonusType type(Bonus b) {
        for (BonusType t : d().bonus_types) if (t.type_id == b.type_id) return t;
        return null;
    }

    /** "-1" used, "0" not started, "1" usable now, "2" expired. */
    static String status(Bonus b) {
        BonusType t = type(b);
        long now = d().now();
        return b.order_id > 0 ? "-1" : now < t.start ? "0" : now > t.end ? "2" : "1";
    }

    private static Object done(Req r, User u) {
        if (u == null) return o("error", "2", "msg", "请先登录");
        List<Line> lines = r.sess.co;
        Address a = address(u, r.sess.coAddress);
        if (lines == null) return o("error", "0", "msg", "订单已失效，请重新结算");
        if (a == null) return o("error", "0", "msg", "请添加收货地址");
        for (Line l : lines) {
            Goods g = d().goods(l.goods_id);
            if (l.goods_number > Db.stock(g, l.attr)) return o("error", "0", "msg", g.name + " 库存不足");
        }
        Map<Integer, List<Line>> shops = byShop(lines);
        Map<Integer, List<Bonus>> bonusOf = new HashMap<>();
        for (String id : r.g("bonus_id").split(",")) {
            if (id.trim().isEmpty()) continue;
            Bonus b = null;
            for (Bonus x : d().bonus) if (("" + x.bonus_id).equals(id.trim()) && x.user_id == u.user_id && status(x).equals("1")) b = x;
            BonusType t = b == null ? null : type(b);
            int shop = t == null ? -1 : t.supplier_id == 0 ? shops.keySet().iterator().next() : t.supplier_id;
            if (t == null || !shops.containsKey(shop)) return o("error", "0", "msg", "红包不可用");
            bonusOf.computeIfAbsent(shop, k -> new ArrayList<>()).add(b);
        }
        Map<Integer, String> notes = new HashMap<>();
        for (String e : r.g("postscript").split("\\^")) {
            String[] kv = e.split("\\|:\\|", 2);
            if (kv.length == 2) notes.put(Db.num(kv[0]), kv[1]);
        }
        List<Object> subs = new ArrayList<>();
        for (Map.Entry<Integer, List<Line>> e : shops.entrySet()) {
            Order o = new Order();
            o.order_id = d().next();
            o.order_sn = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + o.order_id;
            o.user_id = u.user_id;
            o.supplier_id = e.getKey();
            o.time = d().now();
            o.consignee = a.consignee;
            o.mobile = a.mobile;
            o.province = a.province;
            o.city = a.city;
            o.district = a.district;
            o.address = a.address;
            o.zipcode = a.zipcode;
            o.postscript = notes.containsKey(e.getKey()) ? notes.get(e.getKey()) : "";
            for (Line l : e.getValue()) {
                Goods g = d().goods(l.goods_id);
                Line ol = new Line();
                ol.rec_id = d().next();
                ol.goods_id = l.goods_id;
                ol.attr = l.attr;
                ol.goods_attr = l.goods_attr;
                ol.goods_name = l.goods_name;
                ol.goods_price = l.goods_price;
                ol.goods_number = l.goods_number;
                ol.miaosha_id = l.miaosha_id;
                ol.pintuan_id = l.pintuan_id;
                o.goods.add(ol);
                o.goods_amount += l.goods_price * l.goods_number;
                o.integral += g.give_integral * l.goods_number;
                Db.take(g, l.attr, l.goods_number);
                if (l.miaosha_id > 0) d().spike(l.miaosha_id).miaosha_sale += l.goods_number;
                if (l.pintuan_id > 0) d().team(l.pintuan_id).pintuan_sale += l.goods_number;
                if (l.cart_id > 0) d().cart.remove(cartRow(u, l.cart_id));
            }
            o.goods_amount = Db.round(o.goods_amount);
            o.shipping_fee = shipping(e.getValue());
            if (bonusOf.containsKey(e.getKey())) for (Bonus b : bonusOf.get(e.getKey())) {
                b.order_id = o.order_id;
                o.bonus += type(b).type_money;
            }
            o.bonus = Math.min(o.bonus, o.goods_amount);
            o.order_amount = Db.round(o.goods_amount + o.shipping_fee - o.bonus);
            d().orders.add(o);
            subs.add(o("order_id", o.order_id, "supplier_id", o.supplier_id, "order_sn", o.order_sn, "pay_name", "",
                    "shipping_name", o.shipping_name, "order_amount_formated", Db.fmt(o.order_amount), "integral", o.integral));
        }
        r.sess.co = null;
        return o("error", "1", "msg", "订单提交成功", "sub_order_count", subs.size(), "suborder_list", subs, "history_rows", new ArrayList<>());
    }

    /** The session user's unpaid orders named by a comma list of ids, or null if any is not such an order. */
    static List<Order> unpaid(User u, String ids) {
        List<Order> l = new ArrayList<>();
        for (String id : ids.split(",")) {
            Order o = d().order(Db.num(id));
            if (u == null || o == null || o.user_id != u.user_id || o.pay_status != 0 || o.order_status > 1) return null;
            l.add(o);
        }
        return l;
    }

    private static Object pay(Req r, User u) {
        if (u == null) return o("error", "2", "msg", "请先登录");
        if (!r.g("pay_code").equals("balance")) return o("error", "0", "msg", "不支持的支付方式");
        List<Order> orders = unpaid(u, r.g("order_id"));
        if (orders == null) return o("error", "0", "msg", "订单不存在或已支付");
        double sum = 0;
        for (Order o : orders) sum += o.order_amount;
        if (u.user_money + 1e-9 < sum) return o("error", "0", "msg", "余额不足");
        for (Order o : orders) {
            u.user_money = Db.round(u.user_money - o.order_amount);
            log(d().wallet, u.user_id, 0, o.order_id, -o.order_amount, "支付订单 " + o.order_sn);
            o.surplus = o.order_amount;
            o.order_amount = 0;
            o.pay_status = 2;
            o.order_status = 1;
            o.pay_name = "余额支付";
            o.pay_time = d().now();
            u.pay_points += o.integral;
            if (o.integral > 0) log(d().points, u.user_id, 0, o.order_id, o.integral, "订单 " + o.order_sn + " 赠送积分");
            double[] rate = {0.10, 0.05, 0.02};
            User p = u;
            for (int i = 0; i < 3 && (p = d().user(p.parent_id)) != null; i++) {
                double c = Db.round(o.goods_amount * rate[i]);
                p.user_money = Db.round(p.user_money + c);
                log(d().earnings, p.user_id, u.user_id, o.order_id, c, (i + 1) + "级会员 " + u.user_name + " 订单佣金");
                log(d().wallet, p.user_id, u.user_id, o.order_id, c, "推荐佣金 " + o.order_sn);
            }
        }
        return o("error", "1", "msg", "支付成功");
    }

    static void log(List<Db.Log> to, int user, int from, int order, double money, String desc) {
        Db.Log l = new Db.Log();
        l.user_id = user;
        l.from_user = from;
        l.order_id = order;
        l.money = money;
        l.change_desc = desc;
        l.time = d().now();
        to.add(l);
    }

    /**
     * The pay_url is a plain query string whose sign is the hex of String.hashCode over the order
     * id list and the formatted total, so it uses no merchant key. Alipay's own app payment
     * expects an order string carrying an app id, method and JSON business content, signed with
     * the merchant's RSA key.
     */
    static Object alipay(Req r) {
        List<Order> l = unpaid(r.user(), r.g("order_id"));
        if (l == null || !r.g("pay_code").equals("alipay")) return o("pay_url", "");
        double sum = 0;
        for (Order o : l) sum += o.order_amount;
        return o("pay_url", "out_trade_no=" + r.g("order_id").replace(",", "_") + "&total_amount=" + money(sum) + "&subject=order&sign="
                + Integer.toHexString((r.g("order_id") + money(sum)).hashCode()));
    }

    /**
     * The appid and partnerid are fixed strings, and the prepayid is built from the order ids
     * instead of coming from WeChat Pay's unified order call. The nonce is the timestamp times 31
     * in hex, and the sign is the upper-cased hex of String.hashCode over prepayid and timestamp.
     * WeChat Pay instead signs the sorted parameters with the merchant key by MD5 or HMAC-SHA256,
     * and its app payment also expects a package field, which this map leaves out.
     */
    static Object wechat(Req r) {
        if (unpaid(r.user(), r.g("order_id")) == null) return o("code", "0", "msg", "订单不存在或已支付");
        long ts = d().now();
        String prepay = "prepay_" + r.g("order_id").replace(",", "_");
        return o("code", "1", "list", o("appid", "wx_app", "partnerid", "mch_1", "prepayid", prepay, "noncestr", Long.toHexString(ts * 31),
                "timestamp", ts, "sign", Integer.toHexString((prepay + ts).hashCode()).toUpperCase()));
    }

    static Object orderGoods(Req r) {
        User u = r.user();
        Order o = d().order(r.i("order_id"));
        List<Object> l = new ArrayList<>();
        if (u != null && o != null && o.user_id == u.user_id) for (Line g : o.goods)
            l.add(o("rec_id", "" + g.rec_id, "goods_id", "" + g.goods_id, "goods_name", g.goods_name, "goods_attr", g.goods_attr,
                    "goods_thumb", base() + thumb(d().goods(g.goods_id))));
        return o("goods_list", l);
    }
}
