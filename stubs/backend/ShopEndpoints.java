// Stand-in backend, shops, goods and cart: goods types, goods lists, the goods page, a seller's info and reviews, the cart's price check.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Call.matches;
import static backend.Call.ok;
import static backend.Store.s;

class ShopEndpoints {
    static final String[] GOODS_ROW = {"id", "brand", "model", "spec", "smallimg"};

    static void register(Backend b) {
        b.on("mTypeList", "", c -> ok(c.pickAll(c.store.table("types"), "id", "parentId", "type")));
        b.on("mTypeList", "mTypeListByWid", ShopEndpoints::sellerTypes);
        b.on("merchandiseList", "", c -> goodsList(c, ""));
        b.on("merchandiseList", "mListByWid", c -> goodsList(c, c.need("wid")));
        b.on("merchandise", "", ShopEndpoints::goodsInfo);
        b.on("wholesaleInfo", "", ShopEndpoints::shopInfo);
        b.on("wholesaleInfo", "info", c -> ok(c.pick(seller(c, c.need("wid")), "id", "name", "phone", "address", "headimg")));
        b.on("order", "shoppingcart", c -> checked(c, cartItems(c.need("orders"))));
    }

    static Map<String, Object> seller(Call c, String wid) {
        Map<String, Object> seller = c.store.get("wholesalers", wid);
        if (seller == null) {
            throw new Backend.Fail(300, "没有这个商家");
        }
        return seller;
    }

    static String typeName(Call c, Map<String, Object> goods) {
        return s(c.store.get("types", s(goods, "typeid")), "type");
    }

    /** The types of a seller's goods on sale, with their parents. */
    static Object sellerTypes(Call c) {
        List<String> used = new ArrayList<>();
        for (Map<String, Object> goods : c.store.where("merchandise", "wid", c.need("wid"), "status", "1")) {
            Map<String, Object> type = c.store.get("types", s(goods, "typeid"));
            used.add(s(type, "id"));
            used.add(s(type, "parentId"));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> type : c.store.table("types")) {
            if (used.contains(s(type, "id"))) {
                out.add(type);
            }
        }
        return ok(c.pickAll(out, "id", "parentId", "type"));
    }

    /** Goods on sale of one seller (wid) or of the sellers in areaid; typeid "0" or "" is every type. */
    static Object goodsList(Call c, String wid) {
        String typeid = c.p("typeid").equals("0") ? "" : c.p("typeid");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> goods : c.store.where("merchandise", "status", "1")) {
            Map<String, Object> type = c.store.get("types", s(goods, "typeid"));
            boolean ofType = typeid.isEmpty() || typeid.equals(s(type, "id")) || typeid.equals(s(type, "parentId"));
            boolean ofSeller = wid.isEmpty() ? HomeEndpoints.inArea(c.store.get("wholesalers", s(goods, "wid")), c.p("areaid"))
                    : wid.equals(s(goods, "wid"));
            if (ofType && ofSeller && matches(c.p("keyword"), goods.get("brand"), goods.get("model"), goods.get("spec"))) {
                out.add(goods);
            }
        }
        return ok(c.pickAll(c.page(out), GOODS_ROW));
    }

    /**
     * GoodsInfoObj. flag "1" (a dealer's scanned code) adds the dealer prices (mprice); 2001 unknown
     * goods, 2004 a code of withdrawn goods (status "-1"), 2005 no dealer prices (ask again with flag 0).
     */
    static Object goodsInfo(Call c) {
        c.dealer();
        Map<String, Object> goods = c.store.get("merchandise", c.need("mid"));
        boolean scanned = c.p("flag").equals("1");
        if (goods == null || s(goods, "status").equals("-1")) {
            throw new Backend.Fail(goods != null && scanned ? 2004 : 2001, "商品详情为空");
        }
        List<?> prices = (List<?>) goods.get("mprice");
        if (scanned && (prices == null || prices.isEmpty())) {
            throw new Backend.Fail(2005, "没有经销商价格");
        }
        Map<String, Object> seller = c.store.get("wholesalers", s(goods, "wid"));
        Map<String, Object> obj = c.pick(goods, "id", "status", "wid", "spec", "brand", "model", "repertory", "kind",
                "typeid", "dprice", "weight", "smallimg", "bigimg1", "bigimg2", "bigimg3");
        obj.put("type", typeName(c, goods));
        obj.put("wname", s(seller, "name"));
        obj.put("areaid", s(seller, "areaid"));
        obj.put("address", s(seller, "address"));
        obj.put("contacts", s(seller, "contacts"));
        obj.put("phone", s(seller, "phone"));
        if (scanned) {
            obj.put("mprice", prices);
        }
        return ok(obj);
    }

    /** SupplyShopInfoResult: the seller's data, average stars and a page of reviews, newest first. */
    static Object shopInfo(Call c) {
        Map<String, Object> seller = seller(c, c.need("wid"));
        List<Map<String, Object>> reviews = c.store.where("evaluations", "wid", s(seller, "id"));
        Map<String, Object> obj = c.pick(seller, "id", "name", "accountHolder", "areaid", "address", "contacts", "phone",
                "bank", "openTs", "account", "headimg");
        for (String star : new String[]{"ePrice", "eSpeed", "eService"}) {
            double sum = 0;
            for (Map<String, Object> review : reviews) {
                sum += Double.parseDouble(s(review, star));
            }
            obj.put(star, String.valueOf(reviews.isEmpty() ? 0 : Math.round(sum / reviews.size())));
        }
        HomeEndpoints.newestFirst(reviews, "ts");
        obj.put("evaluateList", c.pickAll(c.page(reviews), "name", "remark", "ts"));
        return ok(obj);
    }

    /** The items of the cart's "orders" JSON: [{preorderid, wid, wname, detail: [item...]}]. */
    static List<Map<String, Object>> cartItems(String ordersJson) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> supply : jsonRecords(ordersJson)) {
            items.addAll(details(supply));
        }
        return items;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> jsonRecords(String ordersJson) {
        return (List<Map<String, Object>>) Store.copy(Backend.GSON.fromJson(ordersJson, List.class));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> details(Map<String, Object> supply) {
        Object detail = supply.get("detail");
        return detail == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) detail;
    }

    /** 200 with an empty list when every item still holds, else 812 with the changed ones. */
    static Map<String, Object> checked(Call c, List<Map<String, Object>> items) {
        c.dealer();
        List<Object> changed = check(c, items);
        Map<String, Object> reply = ok(changed);
        if (!changed.isEmpty()) {
            reply.put("event", 812);
        }
        return reply;
    }

    /**
     * Each item against the goods now: withdrawn or off sale gives status "0" and newPrice "-1",
     * out of stock status "2", another price status "1" with the price now (SummitOrderResultObj).
     */
    static List<Object> check(Call c, List<Map<String, Object>> items) {
        List<Object> changed = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (s(item, "mid").isEmpty()) {
                continue; // an adopted offer: no goods behind it, the seller's offered price holds
            }
            Map<String, Object> goods = c.store.get("merchandise", s(item, "mid"));
            String name = s(item, "brand") + s(item, "model");
            String price = goods == null ? "-1" : priceNow(goods, s(item, "unit"), s(item, "price"));
            String status;
            String msg;
            if (goods == null || !s(goods, "status").equals("1")) {
                status = "0";
                price = "-1";
                msg = name + "已下架";
            } else if (s(goods, "repertory").equals("0")) {
                status = "2";
                msg = name + "缺货";
            } else if (!samePrice(price, s(item, "price"))) {
                status = "1";
                msg = name + "价格已变为" + price;
            } else {
                continue;
            }
            changed.add(Call.record("mid", s(item, "mid"), "model", s(item, "model"), "spec", goods == null ? s(item, "spec") : s(goods, "spec"),
                    "mpack", s(item, "unit"), "newPrice", price, "status", status, "msg", msg));
        }
        return changed;
    }

    /** The price of the goods for the item's unit: the item's own if it is one of the goods' prices. */
    @SuppressWarnings("unchecked")
    static String priceNow(Map<String, Object> goods, String unit, String itemPrice) {
        String forUnit = s(goods, "dprice");
        Object prices = goods.get("mprice");
        if (prices != null) {
            for (Map<String, Object> p : (List<Map<String, Object>>) prices) {
                if (samePrice(s(p, "price"), itemPrice)) {
                    return s(p, "price");
                }
                if (unit.equals(s(p, "unit").isEmpty() ? s(p, "baseUnit") : s(p, "unit"))) {
                    forUnit = s(p, "price");
                }
            }
        }
        return samePrice(s(goods, "dprice"), itemPrice) ? s(goods, "dprice") : forUnit;
    }

    static boolean samePrice(String a, String b) {
        try {
            return Math.abs(Double.parseDouble(a) - Double.parseDouble(b)) < 0.005;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
