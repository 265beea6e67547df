// Stand-in backend, purchase requests: publish, list, detail with the sellers' offers, adopt an offer.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Call.ok;
import static backend.Call.record;
import static backend.Store.s;

/** A request's deal is "1" once an offer is adopted; an offer's adopted is "0", "1" (taken) or "2" (another was). */
class PurchaseEndpoints {
    static final String[] FIELDS = {"recname", "phone", "zipcode", "areaid", "areaname", "address", "spec", "num",
            "text_remark", "record_remark", "img1_remark", "img2_remark", "img3_remark"};
    static final String[] OFFER = {"id", "pid", "did", "wid", "wname", "price", "brand", "model", "spec", "purchasenum",
            "img1_remark", "img2_remark", "img3_remark", "text_remark", "record_remark", "offerdate", "adopted", "evaluated"};

    static void register(Backend b) {
        b.on("purchase", "", PurchaseEndpoints::list);
        b.on("purchase", "add", PurchaseEndpoints::add);
        b.on("purchase", "detail", PurchaseEndpoints::detail);
        b.on("purchase", "adopt", PurchaseEndpoints::adopt);
    }

    static Map<String, Object> purchase(Call c, String id) {
        Map<String, Object> purchase = c.store.get("purchases", id);
        if (purchase == null || !s(purchase, "did").equals(c.dealerId())) {
            throw new Backend.Fail(300, "没有这个采购单");
        }
        return purchase;
    }

    /** An offer on one of this dealer's requests. */
    static Map<String, Object> offer(Call c, String id) {
        Map<String, Object> offer = c.store.get("offers", id);
        if (offer == null) {
            throw new Backend.Fail(300, "没有这个报价");
        }
        purchase(c, s(offer, "pid"));
        return offer;
    }

    /** Spec and count are required; pictures and voice come as uploaded keys. */
    static Object add(Call c) {
        Map<String, Object> purchase = record("did", c.dealerId(), "deal", "0", "finishdate", String.valueOf(Store.now()));
        c.need("spec");
        c.need("num");
        for (String key : FIELDS) {
            purchase.put(key, c.p(key));
        }
        c.store.insert("purchases", purchase);
        return ok();
    }

    /** PurchaseItemObj rows, newest first; count is the number of offers. */
    static Object list(Call c) {
        List<Map<String, Object>> mine = c.store.where("purchases", "did", c.dealerId());
        HomeEndpoints.newestFirst(mine, "finishdate");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> purchase : c.page(mine)) {
            Map<String, Object> row = c.pick(purchase, "id", "deal", "img1_remark", "spec", "num");
            row.put("count", String.valueOf(c.store.where("offers", "pid", s(purchase, "id")).size()));
            out.add(row);
        }
        return ok(out);
    }

    /** PurchaseResultObj with a page of its offers (offers), newest first. */
    static Object detail(Call c) {
        Map<String, Object> purchase = purchase(c, c.need("id"));
        Map<String, Object> obj = c.pick(purchase, "id", "deal", "finishdate");
        obj.putAll(c.pick(purchase, FIELDS));
        List<Map<String, Object>> offers = c.store.where("offers", "pid", s(purchase, "id"));
        HomeEndpoints.newestFirst(offers, "offerdate");
        obj.put("offers", c.pickAll(c.page(offers), OFFER));
        return ok(obj);
    }

    /** Adopts the offer "id": the request closes and its other offers are declined. */
    static Object adopt(Call c) {
        Map<String, Object> offer = offer(c, c.need("id"));
        Map<String, Object> purchase = c.store.get("purchases", s(offer, "pid"));
        if (s(purchase, "deal").equals("1")) {
            throw new Backend.Fail(802, "采购单已经采纳报价");
        }
        for (Map<String, Object> other : c.store.where("offers", "pid", s(purchase, "id"))) {
            other.put("adopted", other == offer ? "1" : "2");
        }
        purchase.put("deal", "1");
        return ok();
    }
}
