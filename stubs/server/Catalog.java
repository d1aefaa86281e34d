// Stands in for the app server's catalogue scripts: index, catalog, category, goods, comment, search, supplier*, miaosha, pintuan, live.
package server;

import server.Db.Comment;
import server.Db.Goods;
import server.Db.Live;
import server.Db.Rel;
import server.Db.Spike;
import server.Db.Supplier;
import server.Db.Team;
import server.Db.User;
import server.ReplacementServer.Req;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Predicate;

import static server.Db.money;
import static server.Db.thumb;
import static server.ReplacementServer.o;

final class Catalog {
    private static Db d() { return ReplacementServer.db; }

    private static String base() { return ReplacementServer.base; }

    static String strip(String url) { return url.startsWith(base()) ? url.substring(base().length()) : url; }

    private static List<Goods> find(Predicate<Goods> p) {
        List<Goods> l = new ArrayList<>();
        for (Goods g : d().goods) if (d().onSale(g) && p.test(g)) l.add(g);
        return l;
    }

    private static boolean screen(Goods g, String s) {
        switch (s) {
            case "is_best": return g.is_best == 1;
            case "is_new": return g.is_new == 1;
            case "is_hot": return g.is_hot == 1;
            case "live": return d().openLive(g.supplier_id) != null;
            default: return true;
        }
    }

    private static List<Goods> sort(List<Goods> l, String sort, String order) {
        Comparator<Goods> c;
        switch (sort) {
            case "comment_sum": c = Comparator.comparingInt(g -> d().commentCount(g.goods_id)); break;
            case "order_sum": c = Comparator.comparingInt(g -> g.sales); break;
            case "shop_price": c = Comparator.comparingDouble(g -> g.shop_price); break;
            case "is_new": c = Comparator.comparingLong(g -> g.time); break;
            default: c = Comparator.comparingInt(g -> g.goods_id);
        }
        l.sort(order.equalsIgnoreCase("desc") ? c.reversed() : c);
        return l;
    }

    /** A goods tile: id, name and thumb under the given keys (thumb relative or full), prices and discount. */
    private static Map<String, Object> tile(Goods g, String nameKey, String thumbKey, boolean full) {
        return o("goods_id", "" + g.goods_id, nameKey, g.name, thumbKey, (full ? base() : "") + thumb(g),
                "shop_price", money(g.shop_price), "market_price", money(g.market_price), "zhekou", Db.zhekou(g));
    }

    private static List<Object> slider(String key) {
        List<Object> l = new ArrayList<>();
        for (String s : d().banners.get(key)) l.add(o("img_url", base() + s));
        return l;
    }

    private static List<Object> menu() {
        List<Object> l = new ArrayList<>();
        for (Db.Menu m : d().menu) l.add(o("name", m.name, "imgurl", m.imgurl, "func", m.func));
        return l;
    }

    static Object index(Req r) {
        if (r.g("act").equals("best")) {
            List<Goods> all = find(g -> g.is_best == 1);
            List<Object> l = new ArrayList<>();
            for (Goods g : Db.page(all, r.page())) l.add(tile(g, "name", "thumb", true));
            return o("total_page", Db.pages(all), "goods", l);
        }
        List<Object> positions = new ArrayList<>();
        String[][] kinds = {{"is_hot", "热卖推荐"}, {"live", "直播好货"}, {"is_best", "精选好货"}, {"is_new", "新品上市"}};
        for (String[] k : kinds) {
            List<Object> l = new ArrayList<>();
            for (Goods g : find(g -> screen(g, k[0]))) {
                if (l.size() == 6) break;
                Map<String, Object> t = tile(g, "name", "thumb", false);
                t.put("goods_img", thumb(g));
                t.put("brand_name", g.brand_name);
                l.add(t);
            }
            positions.add(o("type", k[0], "name", k[1], "goods", l));
        }
        return o("basedir", base(), "top_slider", slider("index"), "index_menu", menu(), "position_list", positions);
    }

    static Object catalog(Req r) {
        boolean son = r.g("act").equals("cate_son");
        List<Object> l = new ArrayList<>();
        for (Db.Cat c : d().categories) {
            if (son && c.parent_id == r.i("parent_id") && c.parent_id != 0) l.add(o("cat_id", "" + c.cat_id, "cat_name", c.cat_name, "type_img", base() + c.type_img));
            else if (!son && c.parent_id == 0) l.add(o("cat_id", "" + c.cat_id, "cat_name", c.cat_name));
        }
        return son ? o("category", l) : l;
    }

    static Object category(Req r) {
        List<Integer> cats = d().catTree(r.i("id"));
        List<Goods> all = sort(find(g -> (r.i("id") == 0 || cats.contains(g.cat_id)) && screen(g, r.g("screen"))
                && (r.g("brand").isEmpty() || r.g("brand").equals(g.brand_name))
                && (r.g("price_min").isEmpty() || g.shop_price >= r.d("price_min"))
                && (r.g("price_max").isEmpty() || g.shop_price <= r.d("price_max"))), r.g("sort"), r.g("order"));
        List<Object> l = new ArrayList<>();
        for (Goods g : Db.page(all, r.page())) l.add(tile(g, "name", "goods_thumb", false));
        return o("total_page", Db.pages(all), "basedir", base(), "goods", l);
    }

    static Object search(Req r) {
        String k = r.g("keywords");
        List<Goods> all = find(g -> g.name.contains(k) || g.brand_name.contains(k));
        List<Object> l = new ArrayList<>();
        for (Goods g : Db.page(all, r.page())) l.add(tile(g, "goods_name", "goods_thumb", false));
        return o("total_page", Db.pages(all), "basedir", base(), "goods", l);
    }

    static Object searchShop(Req r) {
        List<Object> l = new ArrayList<>();
        for (Supplier s : d().suppliers) {
            if (!s.status.equals("1") || !s.supplier_name.contains(r.g("keywords"))) continue;
            List<Object> gl = new ArrayList<>();
            List<Goods> goods = d().goodsOf(s.supplier_id);
            for (Goods g : goods.subList(0, Math.min(4, goods.size())))
                gl.add(o("id", "" + g.goods_id, "name", g.name, "thumb", thumb(g), "shop_price", money(g.shop_price)));
            l.add(o("supplier_id", "" + s.supplier_id, "supplier_name", s.supplier_name, "basedir", base(), "shop_logo", s.logo,
                    "address", address(s), "guanzhu", "" + d().followers(s.supplier_id), "goods_count", "" + goods.size(),
                    "service_phone", s.tel, "goods_list", gl));
        }
        return l;
    }

    static String address(Supplier s) {
        return (d().region(s.province) + " " + d().region(s.city) + " " + d().region(s.district)).trim();
    }

    static Object shopInfo(Req r, boolean intro) {
        Supplier s = d().shop(r.i("supplier_id"));
        if (s == null || !s.status.equals("1")) s = new Supplier();
        Map<String, Object> m = o("supplier_id", "" + s.supplier_id, "user_id", "" + s.user_id, "supplier_name", s.supplier_name,
                "supplier_logo", s.logo, "basedir", base(), "score", d().score(s.supplier_id),
                "is_collection", d().follows(r.user(), s.supplier_id) ? "y" : "n", "service_phone", s.tel);
        if (intro) {
            double[] rk = d().ranks(s.supplier_id);
            String rank = "";
            for (Map<String, String> sr : d().shop_ranks) if (sr.get("rank_id").equals("" + s.rank_id)) rank = sr.get("rank_name");
            m.putAll(o("supplier_rank", rank, "c_rank", rk[0], "serv_rank", rk[1], "shipp_rank", rk[3], "address", address(s),
                    "shop_address", s.shop_address, "add_time", s.time == 0 ? "" : Db.day(s.time),
                    "all_goods_num", "" + d().goodsOf(s.supplier_id).size()));
        }
        return m;
    }

    static Object shopGoods(Req r) {
        int sid = r.i("supplier_id");
        List<Integer> cats = d().catTree(r.i("cat_id"));
        List<Goods> all = sort(find(g -> g.supplier_id == sid && (r.i("cat_id") == 0 || cats.contains(g.cat_id))
                && g.name.contains(r.g("keywords"))), r.g("sort"), r.g("order"));
        List<Object> l = new ArrayList<>();
        for (Goods g : Db.page(all, r.page())) l.add(tile(g, "name", "goods_thumb", false));
        return o("total_page", Db.pages(all), "basedir", base(), "goods", l);
    }

    static Object shopCats(Req r) {
        TreeSet<Integer> ids = new TreeSet<>();
        for (Goods g : d().goodsOf(r.i("supplier_id"))) ids.add(g.cat_id);
        List<Object> l = new ArrayList<>();
        for (int id : ids) l.add(o("cat_id", "" + id, "cat_name", d().catName(id)));
        return l;
    }

    static String shownName(Comment c) {
        User u = d().user(c.user_id);
        String n = u == null ? "" : u.user_name;
        return c.hide == 1 && n.length() > 1 ? n.charAt(0) + "***" + n.charAt(n.length() - 1) : n;
    }

    private static List<Object> thumbs(List<String> imgs, String key) {
        List<Object> l = new ArrayList<>();
        for (String s : imgs) l.add(o(key, s));
        return l;
    }

    static Object goods(Req r) {
        Db d = d();
        Goods g = d.goods(r.i("id"));
        User u = r.user();
        Spike s = d.spike(r.i("miaosha_id"));
        if (s != null && g != null && s.goods_id != g.goods_id) s = null;
        if (r.g("act").equals("price")) {
            String key = g == null ? null : Db.attrKey(g, r.g("attr"));
            int n = key == null ? 0 : Db.stock(g, key);
            if (s != null) n = Math.min(n, s.miaosha_number - s.miaosha_sale);
            return o("product_number", "" + Math.max(0, n));
        }
        if (!d.onSale(g)) return o("code", "404", "msg", "商品不存在或已下架", "type", "", "pictures", new ArrayList<>());
        Team t = d.team(r.i("pintuan_id"));
        String type = s != null ? "miaosha" : t != null && t.goods_id == g.goods_id ? "pintuan" : "normal";
        if (t == null || t.goods_id != g.goods_id) {
            t = new Team();
            for (Team x : d.pintuan) if (x.goods_id == g.goods_id) t = x;
        }
        if (u != null) {
            d.footprints.removeIf(f -> f.user_id == u.user_id && f.goods_id == g.goods_id);
            Rel f = new Rel();
            f.user_id = u.user_id;
            f.goods_id = g.goods_id;
            f.time = d.now();
            d.footprints.add(f);
        }
        List<Object> pictures = new ArrayList<>();
        for (int i = 1; i <= 3; i++) pictures.add(o("img_url", base() + "images/goods/" + g.goods_id + "_" + i + ".png", "thumb_url", base() + thumb(g)));
        List<Object> attrs = new ArrayList<>();
        for (Db.Attr a : g.attrs) {
            List<Object> vs = new ArrayList<>();
            for (Db.AttrVal v : a.values) vs.add(o("id", "" + v.id, "label", v.label, "format_price", money(v.price), "goods_attr_thumb", ""));
            attrs.add(o("name", a.name, "values", vs));
        }
        List<Object> comments = new ArrayList<>();
        List<Comment> all = d.commentsOf(g.goods_id);
        for (Comment c : all.subList(0, Math.min(3, all.size()))) {
            User cu = d.user(c.user_id);
            comments.add(o("real_name", shownName(c), "headimg", cu == null ? "" : cu.headimg, "content", c.content,
                    "goods_attr", c.goods_attr, "comment_rank", "" + c.comment_rank, "add_time", Db.date(c.time)));
        }
        Supplier shop = d.shop(g.supplier_id);
        Live live = d.openLive(g.supplier_id);
        int stock = s == null ? g.goods_number : Math.min(g.goods_number, s.miaosha_number - s.miaosha_sale);
        return o("code", "200", "msg", "", "type", type, "goods_id", "" + g.goods_id, "goods_name", g.name,
                "shop_price", money(g.shop_price), "market_price", money(g.market_price), "goods_number", "" + Math.max(0, stock),
                "goods_weight", g.goods_weight, "is_shipping", "" + g.is_shipping, "buyers", "" + g.sales,
                "comments_count", "" + all.size(), "is_collection", d.collect(u, g.goods_id) != null ? "y" : "n",
                "pictures", pictures, "activity", java.util.Collections.singletonList(o("title", "积分", "mes", "购买可得" + g.give_integral + "积分")),
                "shop_info", o("supplier_id", "" + g.supplier_id, "service_phone", shop.tel, "room_id", live == null ? "0" : "" + live.room_id),
                "pintuan", o("pintuan_id", "" + t.pintuan_id, "pintuan_price", money(t.pintuan_price), "pintuan_number", "" + t.pintuan_number,
                        "pintuan_sale", "" + t.pintuan_sale, "pintuan_time", Db.date(d.now() + (long) (t.days * 86400)).substring(0, 16)),
                "miaosha", s == null ? o("miaosha_id", "0", "miaosha_price", "0", "miaosha_sale", "0", "miaosha_number", "0")
                        : o("miaosha_id", "" + s.miaosha_id, "miaosha_price", money(s.miaosha_price), "miaosha_sale", "" + s.miaosha_sale,
                        "miaosha_number", "" + s.miaosha_number),
                "goods_attr", attrs, "headimg_url", base(), "comments_list", comments);
    }

    static Object comments(Req r) {
        List<Comment> all = d().commentsOf(r.i("id"));
        int[] n = new int[5];
        List<Comment> sel = new ArrayList<>();
        for (Comment c : all) {
            int kind = c.comment_rank >= 4 ? 1 : c.comment_rank == 3 ? 2 : 3;
            n[kind]++;
            if (!c.imgs.isEmpty()) n[4]++;
            int type = r.i("type");
            if (type == 0 || type == kind || type == 4 && !c.imgs.isEmpty()) sel.add(c);
        }
        List<Object> items = new ArrayList<>();
        for (Comment c : Db.page(sel, r.page())) {
            User u = d().user(c.user_id);
            items.add(o("user_name", shownName(c), "headimg", u == null ? "" : u.headimg, "content", c.content, "goods_attr", c.goods_attr,
                    "comment_rank", "" + c.comment_rank, "add_time_str", Db.date(c.time), "shaidan_imgs", thumbs(c.imgs, "thumb")));
        }
        return o("all_num", "" + all.size(), "hao_num", "" + n[1], "zhong_num", "" + n[2], "cha_num", "" + n[3], "youtu_num", "" + n[4],
                "headimg_url", base(), "shaidan_url", base(), "comment_list", o("count", "" + Db.pages(sel), "item_list", items));
    }

    private static Map<String, Object> spikeGoods(Spike s) {
        Goods g = d().goods(s.goods_id);
        return o("goods_id", "" + g.goods_id, "miaosha_id", "" + s.miaosha_id, "goods_name", g.name, "goods_thumb", base() + thumb(g),
                "goods_img", base() + thumb(g), "shop_price", money(g.shop_price), "miaosha_price", money(s.miaosha_price),
                "miaosha_number", "" + s.miaosha_number, "miaosha_sale", "" + s.miaosha_sale, "group_time", "" + Db.hour(s));
    }

    static Object miaosha(Req r) {
        int group = r.i("group_id");
        if (r.p.containsKey("group_time")) {
            List<Spike> all = new ArrayList<>();
            for (Spike s : d().spike) if (s.group_id == group && Db.hour(s) == r.i("group_time") && d().onSale(d().goods(s.goods_id))) all.add(s);
            List<Object> l = new ArrayList<>();
            for (Spike s : Db.page(all, r.page())) l.add(spikeGoods(s));
            return o("page_count", "" + Db.pages(all), "goods", l);
        }
        if (r.p.containsKey("group_id")) {
            TreeSet<Integer> hours = new TreeSet<>();
            for (Spike s : d().spike) if (s.group_id == group) hours.add(Db.hour(s));
            int now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            List<Object> l = new ArrayList<>();
            for (int h : hours) l.add(o("hours", String.format("%02d:00", h), "type", h < now ? "已开抢" : h == now ? "抢购中" : "即将开始", "time", "" + h));
            return o("times", l);
        }
        List<Object> groups = new ArrayList<>();
        for (Db.SpikeGroup sg : d().spike_groups) {
            List<Object> l = new ArrayList<>();
            for (Spike s : d().spike) if (s.group_id == sg.id && d().onSale(d().goods(s.goods_id))) l.add(spikeGoods(s));
            groups.add(o("id", "" + sg.id, "title", sg.title, "picture", base() + sg.picture, "goods", l));
        }
        return o("basedir", base(), "top_slider", slider("miaosha"), "group_list", groups);
    }

    static Object pintuan(Req r) {
        List<Object> l = new ArrayList<>();
        for (Team t : d().pintuan) {
            Goods g = d().goods(t.goods_id);
            if (!d().onSale(g)) continue;
            l.add(o("goods_id", "" + g.goods_id, "pintuan_id", "" + t.pintuan_id, "goods_name", g.name, "goods_thumb", thumb(g),
                    "pintuan_price", money(t.pintuan_price), "shop_price", money(g.shop_price),
                    "pintuan_number", "" + t.pintuan_number, "pintuan_sale", "" + t.pintuan_sale));
        }
        return o("basedir", base(), "top_slider", slider("pintuan"), "index_menu", menu(), "pintuan_list", l);
    }

    static Object liveList(Req r) {
        List<Live> open = new ArrayList<>();
        for (Live lv : d().lives) if (lv.open) open.add(lv);
        List<Object> l = new ArrayList<>();
        for (Live lv : Db.page(open, r.page())) {
            Supplier s = d().shop(lv.supplier_id);
            List<Object> gl = new ArrayList<>();
            for (int id : lv.goods) gl.add(o("goods_id", "" + id, "goods_thumb", base() + thumb(d().goods(id))));
            l.add(o("room_id", "" + lv.room_id, "live_id", "" + lv.live_id, "live_title", lv.live_title, "supplier_id", "" + s.supplier_id,
                    "supplier_name", s.supplier_name, "supplier_logo", base() + s.logo, "supplier_score", d().score(s.supplier_id),
                    "supplier_guanzhu", "" + d().followers(s.supplier_id), "goods_list", gl));
        }
        return o("page_count", Db.pages(open), "live_list", l);
    }

    private static Map<String, Object> room(Live l, User viewer) {
        Supplier s = d().shop(l.supplier_id);
        String stream = base() + "live/" + l.room_id;
        return o("live_id", "" + l.live_id, "room_id", "" + l.room_id, "group_id", "group_" + l.room_id, "user_id", "" + viewer.user_id,
                "supplier_id", "" + l.supplier_id, "watch_number", "" + l.watch_number, "live_title", l.live_title,
                "live_photo", base() + l.live_photo, "push_rtmp", stream + "/push", "play_flv", stream + ".flv", "play_rtmp", stream,
                "play_hls", stream + ".m3u8", "privateMapKey", "key_" + l.room_id, "userSig", "sig_" + viewer.user_id,
                "guanzhu", d().follows(viewer, s.supplier_id) ? "1" : "0", "supplier_name", s.supplier_name, "supplier_logo", base() + s.logo);
    }

    static Object live(Req r) {
        User u = r.user();
        String act = r.g("act");
        if (act.equals("get_userSig")) return o("code", "1", "msg", "", "userSig", u == null ? "" : "sig_" + u.user_id);
        if (u == null) return o("code", "0", "msg", "请先登录");
        Live found = null;
        for (Live l : d().lives) if (act.equals("get_live_goods") ? l.live_id == r.i("live_id") : l.room_id == r.i("room_id")) found = l;
        switch (act) {
            case "add_video": {
                Supplier s = d().shop(r.i("supplier_id"));
                if (s == null || s.user_id != u.user_id || !s.status.equals("1")) return o("code", "0", "msg", "无权开启该店铺的直播");
                if (r.g("live_title").isEmpty()) return o("code", "0", "msg", "请填写直播标题");
                Live old = d().openLive(s.supplier_id);
                if (old != null) old.open = false;
                Live l = new Live();
                l.live_id = d().next();
                l.room_id = d().next();
                l.supplier_id = s.supplier_id;
                l.user_id = u.user_id;
                l.live_title = r.g("live_title");
                l.live_photo = strip(r.g("live_photo"));
                for (String id : r.g("live_goods").split(",")) {
                    Goods g = d().goods(Db.num(id));
                    if (g != null && g.supplier_id == s.supplier_id) l.goods.add(g.goods_id);
                }
                l.open = true;
                d().lives.add(l);
                return o("code", "1", "msg", "直播间已创建", "Room_info", room(l, u));
            }
            case "get_live":
                if (found == null || !found.open) return o("code", "2", "msg", "直播已结束");
                found.watch_number++;
                return o("code", "1", "msg", "", "Room_info", room(found, u));
            case "get_live_goods": {
                List<Object> l = new ArrayList<>();
                if (found != null) for (int id : found.goods) {
                    Goods g = d().goods(id);
                    l.add(o("goods_id", "" + id, "goods_name", g.name, "goods_thumb", base() + thumb(g)));
                }
                return o("code", "1", "msg", "", "goods_list", l);
            }
            case "close_live":
                if (found == null || found.user_id != u.user_id) return o("code", "0", "msg", "直播间不存在");
                found.open = false;
                return o("code", "1", "msg", "直播已关闭");
            default:
                return o("code", "0", "msg", "未知操作");
        }
    }
}
