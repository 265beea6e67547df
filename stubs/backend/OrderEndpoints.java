// Stand-in backend, orders: submit from the cart, confirm, list and search by status, detail, cancel with a reason, pay, confirm receipt, reviews.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static backend.Call.ok;
import static backend.Call.record;
import static backend.Store.s;

/**
 * Status: 0 submitted from the cart, 1 confirmed by the dealer (待确认), 2 accepted by the seller
 * (待付款), 3 待加工, 4 paid (待发货), 5 shipped (配送中), 6 received (已完成), 7 reviewed, 8 cancelled.
 * The seller's steps (1 to 2, 3/4 to 5) are not the app's: the seed and tests set them.
 */
class OrderEndpoints {
    static final String[] LIST_ROW = {"id", "ordernum", "wid", "wname", "recname", "phone", "address", "areaname",
            "orderdate", "finishdate", "status", "ordertotal"};
    static final String[] DETAIL = {"id", "ordernum", "wid", "wname", "recname", "phone", "address", "areaname", "lname",
            "deliveryman", "deliveryphone", "orderdate", "finishdate", "status", "cancel_reason", "ordertotal", "payment"};
    static final String[] ITEM = {"mid", "brand", "model", "spec", "unit", "price", "quantity", "pro_quantity",
            "text_remark", "record_remark", "img1_remark", "img2_remark", "img3_remark"};
    static final int AUTO_RECEIPT_DAYS = 7;

    static void register(Backend b) {
        b.on("order", "", c -> ok(listRows(c, filter(c, ""))));
        b.on("order", "search", c -> ok(listRows(c, filter(c, c.p("keyword")))));
        b.on("order", "add", c -> c.p("orderids").isEmpty() ? submit(c) : confirm(c));
        b.on("order", "detail", OrderEndpoints::detail);
        b.on("order", "cancelReason", c -> ok(c.pickAll(c.store.table("cancelReasons"), "reason", "group")));
        b.on("order", "cancel", OrderEndpoints::cancel);
        b.on("order", "pay", c -> ok(Arrays.asList(result(move(c, "2", "4", 802)))));
        b.on("order", "confirm", c -> {
            String status = s(order(c, c.need("id")), "status");
            move(c, "5", "6", status.equals("6") || status.equals("7") ? 806 : 807);
            return ok();
        });
        b.on("evaluate", "add", OrderEndpoints::evaluate);
    }

    /** This dealer's order id; 803 when there is none. */
    static Map<String, Object> order(Call c, String id) {
        Map<String, Object> order = c.store.get("orders", id);
        if (order == null || !s(order, "did").equals(c.dealerId())) {
            throw new Backend.Fail(803, "订单不存在");
        }
        return order;
    }

    /** Moves the order "id" from status to next, or refuses with the code given. */
    static Map<String, Object> move(Call c, String from, String next, int refused) {
        Map<String, Object> order = order(c, c.need("id"));
        if (!s(order, "status").equals(from)) {
            throw new Backend.Fail(refused, "当前订单状态无法修改订单");
        }
        setStatus(order, next);
        return order;
    }

    static void setStatus(Map<String, Object> order, String status) {
        order.put("status", status);
        order.put("finishdate", String.valueOf(Store.now()));
    }

    static Map<String, Object> result(Map<String, Object> order) {
        return record("orderid", s(order, "id"), "wid", s(order, "wid"), "orderTotal", s(order, "ordertotal"));
    }

    /**
     * The dealer's orders, newest first: type "0" is all, else statuses joined by "|"; the search
     * adds keyword (seller, order number, goods), timestart/timeend (seconds, "0" unset) and
     * pricestart/priceend.
     */
    static List<Map<String, Object>> filter(Call c, String keyword) {
        String did = c.dealerId();
        String type = c.p("type").isEmpty() ? "0" : c.p("type");
        List<String> statuses = Arrays.asList(type.split("\\|"));
        double from = number(c.p("timestart")), to = number(c.p("timeend"));
        double low = number(c.p("pricestart")), high = number(c.p("priceend"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> order : c.store.where("orders", "did", did)) {
            long date = HomeEndpoints.time(order, "orderdate");
            double total = Double.parseDouble(s(order, "ordertotal"));
            StringBuilder text = new StringBuilder(s(order, "wname") + s(order, "ordernum"));
            for (Map<String, Object> item : ShopEndpoints.details(order)) {
                text.append(s(item, "brand")).append(s(item, "model"));
            }
            if ((type.equals("0") || statuses.contains(s(order, "status"))) && Call.matches(keyword, text)
                    && (from == 0 || date >= from) && (to == 0 || date <= to)
                    && (c.p("pricestart").isEmpty() || total >= low) && (c.p("priceend").isEmpty() || total <= high)) {
                out.add(order);
            }
        }
        HomeEndpoints.newestFirst(out, "orderdate");
        return c.page(out);
    }

    static double number(String s) {
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    /** OrderListItemObj rows: with the seller's picture and, when shipped, the days left to auto receipt. */
    static List<Object> listRows(Call c, List<Map<String, Object>> orders) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            Map<String, Object> row = c.pick(order, LIST_ROW);
            row.put("headimg", c.img(s(c.store.get("wholesalers", s(order, "wid")), "headimg")));
            row.put("leftday", leftDays(order));
            out.add(row);
        }
        return out;
    }

    static String leftDays(Map<String, Object> order) {
        if (!s(order, "status").equals("5")) {
            return null;
        }
        long days = (Store.now() - HomeEndpoints.time(order, "finishdate")) / 86400;
        return String.valueOf(Math.max(0, AUTO_RECEIPT_DAYS - days));
    }

    /** From the cart: one order (status 0) per seller, or the seller's earlier one (preorderid) refilled. */
    static Object submit(Call c) {
        String did = c.dealerId();
        List<Map<String, Object>> supplies = ShopEndpoints.jsonRecords(c.need("orders"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> supply : supplies) {
            items.addAll(ShopEndpoints.details(supply));
        }
        if (items.isEmpty()) {
            throw new Backend.Fail(801, "订单不能为空");
        }
        Map<String, Object> refused = ShopEndpoints.checked(c, items);
        if (!refused.get("event").equals(200)) {
            return refused;
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> supply : supplies) {
            if (ShopEndpoints.details(supply).isEmpty()) {
                continue;
            }
            Map<String, Object> order = c.store.get("orders", s(supply, "preorderid"));
            if (order == null || !s(order, "did").equals(did) || !s(order, "status").equals("0")) {
                Map<String, Object> seller = ShopEndpoints.seller(c, s(supply, "wid"));
                order = c.store.insert("orders", record("did", did, "wid", s(seller, "id"), "wname", s(seller, "name"), "status", "0"));
                order.put("ordernum", String.format("DD%08d", Long.parseLong(s(order, "id"))));
            }
            List<Object> detail = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> item : ShopEndpoints.details(supply)) {
                detail.add(c.pick(item, ITEM));
                total += Double.parseDouble(s(item, "price")) * number(s(item, "quantity"));
            }
            order.put("detail", detail);
            order.put("ordertotal", String.format("%.2f", total));
            order.put("orderdate", String.valueOf(Store.now()));
            out.add(result(order));
        }
        return ok(out);
    }

    /** The confirmation: the submitted orders (orderids) get the address, logistics and payment; status 1. */
    static Object confirm(Call c) {
        List<Map<String, Object>> orders = new ArrayList<>();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> id : ShopEndpoints.jsonRecords(c.p("orderids"))) {
            Map<String, Object> order = order(c, s(id, "orderid"));
            if (!s(order, "status").equals("0")) {
                throw new Backend.Fail(802, "当前订单状态无法修改订单");
            }
            orders.add(order);
            items.addAll(ShopEndpoints.details(order));
        }
        if (orders.isEmpty()) {
            throw new Backend.Fail(801, "订单不能为空");
        }
        c.need("recname");
        c.need("payment");
        Map<String, Object> refused = ShopEndpoints.checked(c, items);
        if (!refused.get("event").equals(200)) {
            return refused;
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            for (String key : new String[]{"recname", "phone", "zipcode", "areaname", "address", "deliveryman",
                    "deliveryphone", "laddress", "payment", "lname"}) {
                order.put(key, c.p(key));
            }
            order.put("orderdate", String.valueOf(Store.now()));
            order.put("status", "1");
            out.add(result(order));
        }
        return ok(out);
    }

    /** OrderDetialResultObj with its items (detail). */
    static Object detail(Call c) {
        Map<String, Object> order = order(c, c.need("id"));
        Map<String, Object> obj = c.pick(order, DETAIL);
        obj.put("leftday", leftDays(order));
        obj.put("detail", c.pickAll(ShopEndpoints.details(order), ITEM));
        return ok(obj);
    }

    /** Statuses 1, 2 and 4 can be cancelled, with the reason picked (msg). */
    static Object cancel(Call c) {
        Map<String, Object> order = order(c, c.need("id"));
        String status = s(order, "status");
        if (status.equals("8")) {
            throw new Backend.Fail(805, "当前订单已经取消");
        }
        if (!Arrays.asList("1", "2", "4").contains(status)) {
            throw new Backend.Fail(804, "当前订单状态无法取消");
        }
        order.put("cancel_reason", c.need("msg"));
        setStatus(order, "8");
        return ok();
    }

    /** A review of a received order (oid; it becomes 7) or of an adopted purchase offer (pid). */
    static Object evaluate(Call c) {
        Map<String, Object> dealer = c.dealer();
        String wid;
        if (!c.p("oid").isEmpty() && !c.p("oid").equals("-1")) {
            Map<String, Object> order = c.store.get("orders", c.p("oid"));
            if (order == null || !s(order, "did").equals(s(dealer, "id"))) {
                throw new Backend.Fail(901, "评价的订单不存");
            }
            if (s(order, "status").equals("7")) {
                throw new Backend.Fail(903, "您已经评价");
            }
            if (!s(order, "status").equals("6")) {
                throw new Backend.Fail(902, "评价的订单未完成");
            }
            setStatus(order, "7");
            wid = s(order, "wid");
        } else {
            Map<String, Object> offer = PurchaseEndpoints.offer(c, c.need("pid"));
            if (s(offer, "evaluated").equals("1")) {
                throw new Backend.Fail(1101, "采购报价已评价");
            }
            if (!s(offer, "adopted").equals("1")) {
                throw new Backend.Fail(1102, "当前采购状态无法评价");
            }
            offer.put("evaluated", "1");
            wid = s(offer, "wid");
        }
        String name = s(dealer, "outtername").isEmpty() ? s(dealer, "phone") : s(dealer, "outtername");
        c.store.insert("evaluations", record("wid", c.p("wid").isEmpty() ? wid : c.p("wid"), "did", s(dealer, "id"),
                "oid", c.p("oid"), "pid", c.p("pid"), "name", name, "remark", c.p("remark"), "ts", String.valueOf(Store.now()),
                "ePrice", c.need("ePrice"), "eSpeed", c.need("eSpeed"), "eService", c.need("eService")));
        return ok();
    }
}
