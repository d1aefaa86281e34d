// Stands in for the app server's account scripts: login, register, findPwd, user (member and merchant areas), apply.
package server;

import server.Db.Bonus;
import server.Db.BonusType;
import server.Db.Comment;
import server.Db.Goods;
import server.Db.Line;
import server.Db.Log;
import server.Db.Order;
import server.Db.Rel;
import server.Db.Supplier;
import server.Db.User;
import server.ReplacementServer.Req;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;

import static server.Db.date;
import static server.Db.money;
import static server.Db.thumb;
import static server.ReplacementServer.o;

/**
 * Answers account requests by reading and changing the lists of the shared ReplacementServer.db in
 * place, and builds each reply map with o(). Handlers that need a session take the user from Req
 * and give empty or error replies when there is none.
 */
final class Account {
    private static Db d() { return ReplacementServer.db; }

    private static String base() { return ReplacementServer.base; }

    private static final Map<String, Object> TRUE = o("msg", "true");

    private static User byPhone(String phone) {
        for (User u : d().users) if (u.mobile.equals(phone)) return u;
        return null;
    }

    static Object login(Req r) {
        User u = byPhone(r.g("username"));
        for (User x : d().users) if (u == null && x.user_name.equals(r.g("username"))) u = x;
        if (u == null || r.g("password").isEmpty() || !u.password.equals(r.g("password"))) return o("res", 1, "msg", "用户名或密码错误", "userSig", "");
        r.login(u.user_id);
        return o("res", 2, "msg", "登录成功", "userSig", "sig_" + u.user_id);
    }

    private static Object sendCode(String phone, boolean forRegister) {
        if (!phone.matches("1\\d{10}")) return o("res", 0, "msg", "请输入正确的手机号");
        if (forRegister == (byPhone(phone) != null)) return o("res", 0, "msg", forRegister ? "该手机号已注册" : "该手机号未注册");
        String code = String.format("%06d", new Random().nextInt(1000000));
        d().codes.put(phone, code);
        // The code is only printed to standard output, and no SMS is sent, though the reply below
        // says it was.
        System.out.println("[server] SMS code for " + phone + ": " + code);
        return o("res", 5, "msg", "验证码已发送");
    }

    private static boolean codeOk(Req r) {
        String c = d().codes.get(r.g("mobile_phone"));
        return c != null && c.equals(r.g("code"));
    }

    static Object register(Req r) {
        String phone = r.g("mobile_phone");
        if (r.method.equals("GET")) return sendCode(phone, true);
        if (!codeOk(r)) return o("res", 0, "msg", "验证码错误");
        if (byPhone(phone) != null) return o("res", 0, "msg", "该手机号已注册");
        if (r.g("password").length() < 6) return o("res", 0, "msg", "密码至少6位");
        User parent = null;
        for (User x : d().users) if (!r.g("invitation_person").isEmpty() && x.invitation_code.equals(r.g("invitation_person"))) parent = x;
        if (parent == null && !r.g("invitation_person").isEmpty()) return o("res", 0, "msg", "邀请码不存在");
        User u = new User();
        u.user_id = d().next();
        u.user_name = u.mobile = phone;
        u.password = r.g("password");
        u.parent_id = parent == null ? 0 : parent.user_id;
        u.invitation_code = "YQ" + (100000 + u.user_id);
        u.headimg = "images/head/default.png";
        u.time = d().now();
        d().users.add(u);
        d().codes.remove(phone);
        return o("res", 9, "msg", "注册成功");
    }

    static Object findPwd(Req r) {
        if (r.method.equals("GET")) return sendCode(r.g("mobile_phone"), false);
        User u = byPhone(r.g("mobile_phone"));
        if (u == null || !codeOk(r)) return o("res", 0, "msg", "验证码错误");
        if (r.g("password").length() < 6) return o("res", 0, "msg", "密码至少6位");
        u.password = r.g("password");
        d().codes.remove(u.mobile);
        return o("res", 8, "msg", "密码修改成功，请重新登录");
    }

    private static <T> Map<String, Object> paged(Req r, String key, List<T> all, Function<T, Object> row) {
        List<Object> l = new ArrayList<>();
        for (T t : Db.page(all, r.page())) l.add(row.apply(t));
        return o("all_page", Db.pages(all), key, l);
    }

    private static List<Log> logs(List<Log> from, User u) {
        List<Log> l = new ArrayList<>();
        if (u != null) for (Log x : from) if (x.user_id == u.user_id) l.add(x);
        l.sort((a, b) -> Long.compare(b.time, a.time));
        return l;
    }

    private static Map<String, Object> orderRow(Order o) {
        List<Object> gl = new ArrayList<>();
        for (Line g : o.goods)
            gl.add(o("goods_id", "" + g.goods_id, "goods_name", g.goods_name, "goods_attr", g.goods_attr, "goods_price", money(g.goods_price),
                    "goods_number", "" + g.goods_number, "goods_thumb", thumb(d().goods(g.goods_id))));
        return o("order_id", "" + o.order_id, "order_sn", o.order_sn, "supplier_id", "" + o.supplier_id,
                "supplier_name", d().shop(o.supplier_id).supplier_name, "basedir", base(), "order_status", "" + o.order_status,
                "pay_status", "" + o.pay_status, "shipping_status", "" + o.shipping_status, "comment_state", o.comment_state,
                "total_fee", money(o.goods_amount + o.shipping_fee - o.bonus), "add_time", date(o.time), "order_goods", gl);
    }

    /** The session user's own order, or null. */
    private static Order own(User u, Req r) {
        Order o = d().order(r.i("order_id"));
        return u != null && o != null && o.user_id == u.user_id ? o : null;
    }

    private static Line line(User u, int recId) {
        if (u != null) for (Order o : d().orders)
            if (o.user_id == u.user_id && !o.deleted) for (Line l : o.goods) if (l.rec_id == recId) return l;
        return null;
    }

    private static Order orderOf(Line l) {
        for (Order o : d().orders) if (o.goods.contains(l)) return o;
        return null;
    }

    private static List<Order> shopOrders(Supplier s, String tab) {
        List<Order> l = new ArrayList<>();
        if (s != null) for (Order o : d().orders) if (o.supplier_id == s.supplier_id && Db.tab(o, tab)) l.add(o);
        l.sort((a, b) -> Long.compare(b.time, a.time));
        return l;
    }

    private static Supplier activeShop(User u, int id) {
        Supplier s = u == null ? null : d().shopOf(u);
        return s != null && s.status.equals("1") && (id == 0 || s.supplier_id == id) ? s : null;
    }

    private static double sum(List<Log> logs, Predicate<Log> p) {
        double s = 0;
        for (Log l : logs) if (p.test(l)) s += l.money;
        return Db.round(s);
    }

    static Object user(Req r) {
        User u = r.user();
        String act = r.g("act");
        switch (act) {
            case "": return info(u);
            case "user_info":
                if (u == null) return o("headimg", "", "basedir", base(), "user_name", "", "real_name", "", "birthday", "", "province_name", "",
                        "city_name", "", "sex", "0", "mobile_phone", "");
                return o("headimg", u.headimg, "basedir", base(), "user_name", u.user_name, "real_name", u.real_name, "birthday", u.birthday,
                        "province_name", d().region(u.province), "city_name", d().region(u.city), "sex", u.sex, "mobile_phone", u.mobile);
            case "do_user_info": {
                if (u == null) return o("code", "0", "msg", "请先登录");
                for (User x : d().users)
                    if (x != u && !r.g("user_name").isEmpty() && x.user_name.equals(r.g("user_name"))) return o("code", "0", "msg", "该用户名已被使用");
                if (!r.g("user_name").isEmpty()) u.user_name = r.g("user_name");
                u.real_name = r.g("real_name");
                if (!r.g("mobile").isEmpty()) u.mobile = r.g("mobile");
                u.sex = r.g("sex").isEmpty() ? u.sex : r.g("sex");
                u.birthday = r.g("birthday");
                if (r.i("province") != 0) u.province = r.i("province");
                if (r.i("city") != 0) u.city = r.i("city");
                if (!r.g("path").isEmpty()) u.headimg = Catalog.strip(r.g("path"));
                return o("code", "1", "msg", "保存成功");
            }
            case "upload_file":
            case "upload_live_photo": {
                if (u == null) return o("img_url", "", "path", "1");
                Map<String, Object> m = ReplacementServer.upload(r, act.equals("upload_file") ? "head" : "live");
                if (act.equals("upload_file") && !m.get("path").equals("1")) u.headimg = (String) m.get("path");
                return m;
            }
            case "logout":
                r.logout();
                return TRUE;
            case "user_integral":
                return paged(r, "integral", logs(d().points, u), l -> o("change_time", date(l.time), "pay_points", "" + (int) l.money, "change_desc", l.change_desc));
            case "wallet":
                return paged(r, "wallet", logs(d().wallet, u), l -> o("change_time", date(l.time), "user_money", money(l.money), "change_desc", l.change_desc));
            case "order_list": case "order_unpayed": case "order_unshipping": case "order_shipped": case "order_comment": case "order_refund":
                return paged(r, "order_list", u == null ? new ArrayList<Order>() : d().ordersOf(u, act.substring(6)), Account::orderRow);
            case "supplier_order_list":
                return paged(r, "order_list", shopOrders(activeShop(u, r.i("supplier_id")), r.g("type")), Account::orderRow);
            case "order_detail": return orderDetail(r, u);
            case "cancel_order": {
                Order o = own(u, r);
                if (o == null || o.pay_status != 0 || o.order_status > 1) return o("msg", "该订单不能取消");
                o.order_status = 2;
                for (Line l : o.goods) {
                    Goods g = d().goods(l.goods_id);
                    Db.take(g, l.attr, -l.goods_number);
                    if (l.miaosha_id > 0) d().spike(l.miaosha_id).miaosha_sale -= l.goods_number;
                    if (l.pintuan_id > 0) d().team(l.pintuan_id).pintuan_sale -= l.goods_number;
                }
                for (Bonus b : d().bonus) if (b.order_id == o.order_id) b.order_id = 0;
                return TRUE;
            }
            case "affirm_received": {
                Order o = own(u, r);
                if (o == null || o.shipping_status != 1) return o("msg", "该订单不能确认收货");
                o.shipping_status = 2;
                return TRUE;
            }
            case "back_order": {
                Order o = own(u, r);
                if (o != null && o.pay_status == 2 && o.order_status == 1 && (o.shipping_status == 0 || o.shipping_status == 2)) {
                    boolean back = o.shipping_status == 2;
                    o.shipping_status = 7;
                    if (back) o.order_status = 5;
                    return o("state", "2", "msg", back ? "退货申请已提交" : "退款申请已提交");
                }
                return o("state", "0", "msg", "该订单不能申请退款");
            }
            case "delete_order": {
                Order o = own(u, r);
                if (o == null || !(o.order_status == 2 || o.shipping_status == 8 || o.shipping_status == 2))
                    return o("code", "0", "msg", "该订单不能删除");
                o.deleted = true;
                return o("code", "1", "msg", "删除成功");
            }
            case "history_record_new": {
                List<Rel> all = rels(d().footprints, u);
                Map<String, Object> m = paged(r, "goods_list", all, f -> {
                    Goods g = d().goods(f.goods_id);
                    return o("goods_id", "" + g.goods_id, "goods_name", g.name, "goods_thumb", thumb(g), "shop_price", money(g.shop_price),
                            "market_price", money(g.market_price), "supplier_name", d().shop(g.supplier_id).supplier_name);
                });
                m.put("total_page", m.remove("all_page"));
                m.put("basedir", base());
                return m;
            }
            case "delete_history_record":
                if (u != null) d().footprints.removeIf(f -> f.user_id == u.user_id && f.goods_id == r.i("goods_id"));
                return u == null ? o("msg", "请先登录") : TRUE;
            case "collection_list": {
                Map<String, Object> m = paged(r, "collect_list", rels(d().collects, u), c -> {
                    Goods g = d().goods(c.goods_id);
                    return o("rec_id", "" + c.rec_id, "goods_id", "" + g.goods_id, "goods_name", g.name, "goods_thumb", thumb(g), "shop_price", money(g.shop_price));
                });
                m.put("basedir", base());
                return m;
            }
            case "delete_collection":
                if (u == null || !d().collects.removeIf(c -> c.user_id == u.user_id && c.rec_id == r.i("collection_id"))) return o("msg", "收藏不存在");
                return TRUE;
            case "collect":
            case "delete_collect": {
                if (u == null) return o("error", 1, "message", "请先登录");
                Goods g = d().goods(r.i("goods_id"));
                if (g == null) return o("error", 3, "message", "商品不存在");
                Rel c = d().collect(u, g.goods_id);
                if (act.equals("delete_collect")) {
                    d().collects.remove(c);
                    return o("error", 5, "message", "已取消收藏");
                }
                if (c == null) d().collects.add(rel(u, g.goods_id, 0));
                return o("error", 4, "message", "收藏成功");
            }
            case "supplier_list":
                return paged(r, "collect_list", rels(d().follows, u), f -> {
                    Supplier s = d().shop(f.supplier_id);
                    return o("supplierid", "" + s.supplier_id, "supplier_name", s.supplier_name, "basedir", base(), "supplier_logo", s.logo,
                            "all_goods_num", "" + d().goodsOf(s.supplier_id).size());
                });
            case "supplier_guanzhu":
            case "delete_supplier_guanzhu": {
                if (u == null) return o("error", 1, "message", "请先登录");
                Supplier s = d().shop(r.i("supplier_id"));
                if (s == null) return o("error", 3, "message", "店铺不存在");
                d().follows.removeIf(f -> f.user_id == u.user_id && f.supplier_id == s.supplier_id);
                if (act.equals("delete_supplier_guanzhu")) return o("error", 5, "message", "已取消关注");
                d().follows.add(rel(u, 0, s.supplier_id));
                return o("error", 4, "message", "关注成功");
            }
            case "my_comment": return myComments(r, u);
            case "my_comment_send": {
                Line l = line(u, r.i("rec_id"));
                Order o = l == null ? null : orderOf(l);
                if (o == null || o.shipping_status != 2 || l.comment_status == 1) return o("code", "0", "msg", "该商品不能评价");
                if (r.g("content").isEmpty()) return o("code", "0", "msg", "请填写评价内容");
                Comment c = new Comment();
                c.comment_id = d().next();
                c.goods_id = l.goods_id;
                c.user_id = u.user_id;
                c.rec_id = l.rec_id;
                c.content = r.g("content");
                c.goods_attr = l.goods_attr;
                c.comment_rank = Math.max(0, Math.min(5, r.i("comment_rank")));
                c.server = Math.max(0, Math.min(5, r.i("server")));
                c.send = Math.max(0, Math.min(5, r.i("send")));
                c.shipping = Math.max(0, Math.min(5, r.i("shipping")));
                c.hide = r.i("hide_username");
                c.time = d().now();
                d().comments.add(c);
                l.comment_status = 1;
                boolean all = true;
                for (Line x : o.goods) all &= x.comment_status == 1;
                if (all) o.comment_state = 1;
                return o("code", "1", "msg", "评价成功");
            }
            case "my_shaidan_send": {
                Line l = line(u, r.i("rec_id"));
                Order o = l == null ? null : orderOf(l);
                if (o == null || o.shipping_status != 2 || l.shaidan_state == 1) return o("code", "0", "msg", "该商品不能晒单");
                if (r.g("message").isEmpty()) return o("code", "0", "msg", "请填写晒单内容");
                for (String part : r.files.keySet()) l.shaidan_imgs.add(ReplacementServer.store(r, part, "shaidan"));
                l.shaidan_state = 1;
                return o("code", "1", "msg", "晒单已提交，等待审核");
            }
            case "user_money": return o("money", u == null ? "0.00" : money(u.user_money));
            case "user_tixian": {
                double amount = r.d("deposit_money");
                if (u == null || r.i("user_id") != u.user_id) return o("error", "false", "msg", "请先登录");
                if (amount <= 0 || amount > u.user_money + 1e-9) return o("error", "false", "msg", "提现金额不正确");
                if (r.g("bank_account").isEmpty() || r.g("real_name").isEmpty()) return o("error", "false", "msg", "请填写完整的账户信息");
                Db.Withdraw w = new Db.Withdraw();
                w.id = d().next();
                w.user_id = u.user_id;
                w.deposit_money = amount;
                w.account_name = r.g("account_name");
                w.real_name = r.g("real_name");
                w.bank_account = r.g("bank_account");
                w.phone = r.g("phone");
                w.remark = r.g("remark");
                w.time = d().now();
                d().withdraws.add(w);
                u.user_money = Db.round(u.user_money - amount);
                Trade.log(d().wallet, u.user_id, 0, 0, -amount, "提现申请");
                return o("error", "true", "msg", "提现申请已提交");
            }
            case "tixian_list": {
                List<Db.Withdraw> all = new ArrayList<>();
                if (u != null) for (Db.Withdraw w : d().withdraws) if (w.user_id == u.user_id) all.add(0, w);
                return paged(r, "list", all, w -> o("add_time", date(w.time), "deposit_money", money(w.deposit_money), "status", w.status));
            }
            case "update_password":
                if (u == null || !u.password.equals(r.g("pwd"))) return o("state", 0, "msg", "原密码错误");
                if (r.g("password").length() < 6) return o("state", 0, "msg", "新密码至少6位");
                u.password = r.g("password");
                return o("state", 1, "msg", "密码修改成功");
            case "supplier_center": return center(u);
            case "supplier_goods": {
                Supplier s = activeShop(u, r.i("supplier_id"));
                List<Goods> all = new ArrayList<>();
                if (s != null) for (Goods g : d().goods)
                    if (g.supplier_id == s.supplier_id && (r.g("type").equals("is_sale") ? g.on_sale == 1 && g.goods_number > 0
                            : !r.g("type").equals("is_over") || g.goods_number <= 0)) all.add(g);
                Map<String, Object> m = paged(r, "goods_list", all, g -> o("goods_id", "" + g.goods_id, "goods_name", g.name, "goods_thumb", thumb(g),
                        "shop_price", money(g.shop_price), "goods_number", "" + g.goods_number, "sale_count", "" + g.sales));
                m.put("basedir", base());
                return m;
            }
            case "member": {
                int level = r.g("type").equals("second") ? 2 : r.g("type").equals("three") ? 3 : 1;
                List<User> all = u == null ? new ArrayList<User>() : d().members(u, level);
                return o("member", paged(r, "list", all, m -> {
                    int n = 0;
                    for (Order o : d().orders) if (o.user_id == m.user_id && o.pay_status == 2) n++;
                    return o("headimg", base() + m.headimg, "user_name", m.user_name,
                            "money", money(sum(logs(d().earnings, u), l -> l.from_user == m.user_id)), "order_num", "" + n);
                }));
            }
            case "bonus_list": {
                List<Bonus> all = new ArrayList<>();
                if (u != null) for (Bonus b : d().bonus) if (b.user_id == u.user_id && (r.g("status").isEmpty() || Trade.status(b).equals(r.g("status")))) all.add(b);
                return paged(r, "bonus_list", all, b -> {
                    BonusType t = Trade.type(b);
                    return o("bonus_id", "" + b.bonus_id, "type_money", money(t.type_money), "type_name", t.type_name, "start_date", Db.day(t.start),
                            "end_date", Db.day(t.end), "status", Trade.status(b), "supplier_id", "" + t.supplier_id);
                });
            }
            case "user_recommend": return recommend(u);
            case "earnings":
                return paged(r, "info", logs(d().earnings, u), l -> o("change_time", date(l.time), "user_money", money(l.money), "change_desc", l.change_desc));
            case "earn_orders": {
                List<Order> all = new ArrayList<>();
                for (Log l : logs(d().earnings, u)) {
                    Order o = d().order(l.order_id);
                    if (o != null && !all.contains(o)) all.add(o);
                }
                return paged(r, "info", all, o -> o("order_sn", o.order_sn, "goods_amount", money(o.goods_amount), "user_name", d().user(o.user_id).user_name));
            }
            default: return o("msg", "未知操作");
        }
    }

    private static Rel rel(User u, int goodsId, int supplierId) {
        Rel x = new Rel();
        x.rec_id = d().next();
        x.user_id = u.user_id;
        x.goods_id = goodsId;
        x.supplier_id = supplierId;
        x.time = d().now();
        return x;
    }

    private static List<Rel> rels(List<Rel> from, User u) {
        List<Rel> l = new ArrayList<>();
        if (u != null) for (Rel x : from) if (x.user_id == u.user_id) l.add(x);
        l.sort(Comparator.comparingLong((Rel x) -> x.time).reversed());
        return l;
    }

    private static Object info(User u) {
        if (u == null) return o("status", 0, "supplier_id", "0", "supplier_applynum", "0", "supplier_status", "0");
        Supplier s = d().shopOf(u);
        int usable = 0;
        for (Bonus b : d().bonus) if (b.user_id == u.user_id && Trade.status(b).equals("1")) usable++;
        return o("status", 1, "user_id", "" + u.user_id, "real_name", u.real_name, "mobile", u.mobile, "basedir", base(), "headimg", u.headimg,
                "sex", u.sex, "rank_name", d().rankName(u), "user_money", money(u.user_money), "user_score", "" + u.pay_points,
                "invitation_code", u.invitation_code, "bonus", "" + usable, "num_all", "" + d().ordersOf(u, "").size(),
                "num_unpayed", "" + d().ordersOf(u, "unpayed").size(), "num_unshipping", "" + d().ordersOf(u, "unshipping").size(),
                "num_shipped", "" + d().ordersOf(u, "shipped").size(), "order_refund_num", "" + d().ordersOf(u, "refund").size(),
                "num_comment", "" + d().ordersOf(u, "comment").size(), "num_collection", "" + rels(d().collects, u).size(),
                "supplier_id", s == null ? "0" : "" + s.supplier_id, "supplier_applynum", s == null ? "0" : "3", "supplier_status", s == null ? "0" : s.status);
    }

    private static Object orderDetail(Req r, User u) {
        String first = r.g("order_id").split(",")[0].trim();
        Order o = d().order(Db.num(first));
        Supplier s = o == null ? null : d().shop(o.supplier_id);
        if (u == null || o == null || o.user_id != u.user_id && s.user_id != u.user_id) o = new Order();
        List<Object> gl = new ArrayList<>();
        for (Line g : o.goods)
            gl.add(o("goods_id", "" + g.goods_id, "goods_name", g.goods_name, "goods_attr", g.goods_attr, "goods_price", money(g.goods_price),
                    "goods_number", "" + g.goods_number, "goods_thumb", base() + thumb(d().goods(g.goods_id)), "subtotal", money(g.goods_price * g.goods_number)));
        return o("order", o("order_id", "" + o.order_id, "supplier_id", "" + o.supplier_id, "order_sn", o.order_sn, "order_status", "" + o.order_status,
                "pay_status", "" + o.pay_status, "shipping_status", "" + o.shipping_status, "comment_state", o.comment_state,
                "consignee", o.consignee, "mobile", o.mobile, "province", d().region(o.province), "city", d().region(o.city),
                "district", d().region(o.district), "address", o.address, "zipcode", o.zipcode, "referer", s == null ? "" : s.supplier_name,
                "formated_goods_amount", money(o.goods_amount), "formated_shipping_fee", money(o.shipping_fee), "formated_surplus", money(o.surplus),
                "formated_order_amount", money(o.order_amount), "formated_bonus", money(o.bonus), "shipping_name", o.shipping_name,
                "pay_name", o.pay_name, "how_oos", "等待所有商品备齐后再发", "postscript", o.postscript, "add_time", o.time == 0 ? "" : date(o.time)),
                "goods_list", gl);
    }

    private static Object myComments(Req r, User u) {
        List<Object[]> all = new ArrayList<>();
        if (u != null) for (Order o : d().ordersOf(u, "")) {
            if (o.shipping_status != 2) continue;
            for (Line l : o.goods) if (r.i("status") == 0 || r.i("status") == 1 + l.comment_status) all.add(new Object[]{o, l});
        }
        Map<String, Object> m = paged(r, "item_list", all, x -> {
            Order o = (Order) x[0];
            Line l = (Line) x[1];
            Comment c = null;
            for (Comment y : d().comments) if (y.rec_id == l.rec_id && y.user_id == u.user_id) c = y;
            List<Object> imgs = new ArrayList<>();
            if (c != null) for (String s : c.imgs) imgs.add(o("thumb", s));
            return o("rec_id", "" + l.rec_id, "order_id", "" + o.order_id, "goods_id", "" + l.goods_id, "goods_name", l.goods_name,
                    "goods_attr", l.goods_attr, "goods_price", money(l.goods_price), "goods_thumb", thumb(d().goods(l.goods_id)),
                    "add_time_str", date(o.time), "comment_status", "" + l.comment_status, "comment_state", "" + l.comment_status,
                    "shaidan_status", "" + l.shaidan_status, "shaidan_state", "" + l.shaidan_state,
                    "comment", o("comment_rank", c == null ? "" : "" + c.comment_rank, "content", c == null ? "" : c.content, "shaidan_img", imgs));
        });
        m.put("basedir", base());
        return m;
    }

    private static Object center(User u) {
        Supplier s = activeShop(u, 0);
        if (s == null) return o("supplier_id", "0", "supplier_name", "", "supplier_logo", "", "supplier_score", "0", "supplier_guanzhu", "0",
                "today_order", "0", "today_formatted_money", Db.fmt(0), "num_unpayed", "0", "num_unshipping", "0", "order_refund_num", "0");
        String today = Db.day(d().now());
        int n = 0;
        double money = 0;
        for (Order o : shopOrders(s, "")) {
            if (Db.day(o.time).equals(today)) n++;
            if (o.pay_status == 2 && Db.day(o.pay_time).equals(today)) money += o.surplus;
        }
        return o("supplier_id", "" + s.supplier_id, "supplier_name", s.supplier_name, "supplier_logo", base() + s.logo,
                "supplier_score", d().score(s.supplier_id), "supplier_guanzhu", "" + d().followers(s.supplier_id), "today_order", "" + n,
                "today_formatted_money", Db.fmt(money), "num_unpayed", "" + shopOrders(s, "unpayed").size(),
                "num_unshipping", "" + shopOrders(s, "unshipping").size(), "order_refund_num", "" + shopOrders(s, "refund").size());
    }

    private static Object recommend(User u) {
        if (u == null) return o("info", o("headimg", "", "user_name", "", "rank_name", "", "sex", "0", "today_money", "0.00", "month_money", "0.00",
                "last_month_money", "0.00", "all_money", "0.00", "invitation_code", "", "invitation_ewm", ""));
        List<Log> logs = logs(d().earnings, u);
        Calendar c = Calendar.getInstance();
        String today = Db.day(d().now()), month = today.substring(0, 7);
        c.add(Calendar.MONTH, -1);
        String last = Db.day(c.getTimeInMillis() / 1000).substring(0, 7);
        return o("info", o("headimg", base() + u.headimg, "user_name", u.user_name, "rank_name", d().rankName(u), "sex", u.sex,
                "today_money", money(sum(logs, l -> Db.day(l.time).equals(today))), "month_money", money(sum(logs, l -> Db.day(l.time).startsWith(month))),
                "last_month_money", money(sum(logs, l -> Db.day(l.time).startsWith(last))), "all_money", money(sum(logs, l -> true)),
                "invitation_code", u.invitation_code, "invitation_ewm", base() + "images/qr/" + u.invitation_code + ".png"));
    }

    static Object apply(Req r) {
        User u = r.user();
        if (r.g("act").equals("upload_file")) return u == null ? o("img_url", "", "path", "1") : ReplacementServer.upload(r, "apply");
        if (r.g("act").equals("category")) return d().shop_types;
        if (r.g("act").equals("rank")) return d().shop_ranks;
        Supplier s = u == null ? null : d().shopOf(u);
        if (r.g("act").equals("last")) {
            if (s == null) s = new Supplier();
            String rank = "", type = "";
            for (Map<String, String> x : d().shop_ranks) if (x.get("rank_id").equals("" + s.rank_id)) rank = x.get("rank_name");
            for (Map<String, String> x : d().shop_types) if (x.get("str_id").equals("" + s.type_id)) type = x.get("str_name");
            return o("applynum", s.supplier_id == 0 ? "0" : "3", "status", s.supplier_id == 0 ? "" : s.status, "supplier_name", s.supplier_name,
                    "rank_id", "" + s.rank_id, "rank_name", rank, "type_id", "" + s.type_id, "type_name", type,
                    "province_id", "" + s.province, "city_id", "" + s.city, "district_id", "" + s.district, "province", d().region(s.province),
                    "city", d().region(s.city), "district", d().region(s.district), "address", s.shop_address, "tel", s.tel,
                    "contacts_name", s.contacts_name, "contacts_phone", s.contacts_phone, "email", s.email, "id_card_no", s.id_card_no,
                    "bank_name", s.bank_name, "bank_account_number", s.bank_account_number, "bank_account_name", s.bank_account_name,
                    "basedir", base(), "idcard_front", s.idcard_front, "idcard_reverse", s.idcard_reverse,
                    "handheld_idcard", s.handheld_idcard, "zhizhao", s.zhizhao);
        }
        if (u == null) return o("status", 0, "message", "请先登录");
        if (r.p.containsKey("is_apply_agreement")) {
            u.agreed = r.g("is_apply_agreement").equals("1");
            return u.agreed ? o("status", 3, "message", "") : o("status", 0, "message", "请先阅读并同意入驻协议");
        }
        if (!r.g("stepnum").equals("2")) return o("status", 0, "message", "未知操作");
        if (s != null && s.status.equals("1")) return o("status", 0, "message", "您的店铺已开通");
        if (r.g("supplier_name").isEmpty() || r.g("contacts_phone").isEmpty() || r.i("rank_id") == 0 || r.i("type_id") == 0)
            return o("status", 0, "message", "请填写完整的店铺信息");
        if (s == null) {
            s = new Supplier();
            s.supplier_id = d().next();
            s.user_id = u.user_id;
            s.time = d().now();
            d().suppliers.add(s);
        }
        s.status = "0";
        s.supplier_name = r.g("supplier_name");
        s.rank_id = r.i("rank_id");
        s.type_id = r.i("type_id");
        s.province = r.i("province");
        s.city = r.i("city");
        s.district = r.i("district");
        s.shop_address = r.g("address");
        s.tel = r.g("tel");
        s.contacts_name = r.g("contacts_name");
        s.contacts_phone = r.g("contacts_phone");
        s.email = r.g("email");
        s.id_card_no = r.g("id_card_no");
        s.idcard_front = Catalog.strip(r.g("idcard_front"));
        s.idcard_reverse = Catalog.strip(r.g("idcard_reverse"));
        s.handheld_idcard = Catalog.strip(r.g("handheld_idcard"));
        s.zhizhao = Catalog.strip(r.g("zhizhao"));
        s.bank_name = r.g("bank_name");
        s.bank_account_number = r.g("bank_account_number");
        s.bank_account_name = r.g("bank_account_name");
        s.logo = s.zhizhao;
        return o("status", 3, "message", "申请已提交，请等待审核");
    }
}
