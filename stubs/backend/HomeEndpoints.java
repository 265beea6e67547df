// Stand-in backend, home and lists: banners, ads, tab icons, news, sellers by area, new sellers, cities, star goods, and the web pages under /app/.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Call.matches;
import static backend.Call.ok;
import static backend.Call.record;
import static backend.Store.s;

class HomeEndpoints {
    static final String[] SELLER = {"id", "name", "phone", "areaid", "address", "outtername", "headimg"};

    static void register(Backend b) {
        b.on("banner", "", c -> ok(banners(c, "banners")));
        b.on("banner", "ads", c -> ok(banners(c, "ads")));
        b.on("icon", "", HomeEndpoints::tabIcons);
        b.on("news", "", HomeEndpoints::news);
        b.on("wholesaleList", "", c -> ok(sellerRows(c, c.page(sellers(c)))));
        b.on("wholesaleList", "newWholesale", HomeEndpoints::newSellers);
        b.on("wholesaleList", "getLocationList", HomeEndpoints::cities);
        b.on("merchandiseList", "starList", HomeEndpoints::starGoods);
    }

    /** Records of an area and the areas under it; a record without areaid belongs to every area. */
    static boolean inArea(Map<String, Object> record, String areaid) {
        String own = s(record, "areaid");
        return own.isEmpty() || areaid.isEmpty() || own.startsWith(areaid);
    }

    /** A page address: a path of /app/ on this server, or an address as it is. */
    static String pageUrl(Call c, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : c.base + "/app/" + path;
    }

    static List<Object> banners(Call c, String table) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> banner : c.store.table(table)) {
            if (inArea(banner, c.p("areaid"))) {
                Map<String, Object> obj = c.pick(banner, "banner", "kind", "title", "url", "mid", "wid");
                obj.put("url", pageUrl(c, s(banner, "url")));
                out.add(obj);
            }
        }
        return out;
    }

    /** The icons of the area; none configured answers 3000. */
    static Object tabIcons(Call c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> icon : c.store.table("tabIcons")) {
            if (inArea(icon, c.p("areaid"))) {
                Map<String, Object> obj = c.pick(icon, "id", "key_name", "url_press", "areaid", "version", "end", "postdate");
                obj.put("url", c.img(icon.get("url")));
                out.add(obj);
            }
        }
        if (out.isEmpty()) {
            throw new Backend.Fail(3000, "没有图标");
        }
        return ok(out);
    }

    static Object news(Call c) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> news : c.store.table("news")) {
            if (inArea(news, c.p("areaid"))) {
                all.add(news);
            }
        }
        newestFirst(all, "postdate");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> news : c.page(all)) {
            Map<String, Object> obj = c.pick(news, "id", "title", "postdate", "headimg");
            obj.put("url", c.base + "/app/news/" + s(news, "id") + ".html");
            out.add(obj);
        }
        return ok(out);
    }

    static void newestFirst(List<Map<String, Object>> records, final String timeKey) {
        Collections.sort(records, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare(time(b, timeKey), time(a, timeKey));
            }
        });
    }

    static long time(Map<String, Object> record, String key) {
        return s(record, key).isEmpty() ? 0 : Long.parseLong(s(record, key));
    }

    /** The sellers of the area matching the keyword. */
    static List<Map<String, Object>> sellers(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> seller : c.store.table("wholesalers")) {
            if (inArea(seller, c.p("areaid")) && matches(c.p("keyword"), seller.get("name"), seller.get("outtername"), seller.get("address"))) {
                out.add(seller);
            }
        }
        return out;
    }

    /** FindSupplyObj rows, each with isCollected ("0"/"1") for this dealer. */
    static List<Object> sellerRows(Call c, List<Map<String, Object>> sellers) {
        String did = c.dealerId();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> seller : sellers) {
            Map<String, Object> row = c.pick(seller, SELLER);
            row.put("isCollected", c.store.where("collects", "did", did, "wid", s(seller, "id")).isEmpty() ? "0" : "1");
            out.add(row);
        }
        return out;
    }

    static Object newSellers(Call c) {
        List<Map<String, Object>> all = sellers(c);
        newestFirst(all, "openTs");
        return ok(sellerRows(c, c.page(all)));
    }

    /** Supported cities: {areaid, name, joinname}. */
    static Object cities(Call c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> city : c.store.table("cities")) {
            String areaid = s(city, "areaid");
            Map<String, Object> area = Store.first(c.store.where("areas", "areaid", areaid));
            out.add(record("areaid", areaid, "name", s(area, "name"), "joinname", c.store.joinName(areaid)));
        }
        return ok(out);
    }

    static Object starGoods(Call c) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> goods : c.store.where("merchandise", "star", "1", "status", "1")) {
            Map<String, Object> seller = c.store.get("wholesalers", s(goods, "wid"));
            if (seller != null && inArea(seller, c.p("areaid")) && matches(c.p("keyword"), goods.get("brand"), goods.get("model"), seller.get("name"))) {
                Map<String, Object> obj = c.pick(goods, "id", "kind", "brand", "spec", "model", "sales", "isshow", "smallimg");
                obj.put("wname", s(seller, "name"));
                obj.put("type", ShopEndpoints.typeName(c, goods));
                all.add(obj);
            }
        }
        return ok(c.page(all));
    }

    /** The page at path under /app/: a seed page, or news/ID.html made from that news item. */
    static String page(Store store, String base, String path) {
        Map<?, ?> pages = (Map<?, ?>) store.settings.get("pages");
        if (pages != null && pages.containsKey(path)) {
            return pages.get(path).toString();
        }
        if (path.matches("news/\\d+\\.html")) {
            Map<String, Object> news = store.get("news", path.substring(5, path.length() - 5));
            if (news != null) {
                return "<html><head><meta charset=\"utf-8\"><title>" + s(news, "title") + "</title></head><body><h3>"
                        + s(news, "title") + "</h3><p>" + s(news, "content") + "</p></body></html>";
            }
        }
        return null;
    }
}
