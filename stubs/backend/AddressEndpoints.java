// Stand-in backend, each dealer's own lists: addresses (one default), logistics companies, followed sellers.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Call.ok;
import static backend.Call.record;
import static backend.Store.s;

class AddressEndpoints {
    static final String[] ADDRESS = {"id", "recname", "phone", "zipcode", "areaid", "joinname", "address", "default_add"};
    static final String[] LOGISTICS = {"id", "name", "contacts", "phone", "address"};

    static void register(Backend b) {
        b.on("address", "", c -> ok(c.pickAll(c.store.where("addresses", "did", c.dealerId()), ADDRESS)));
        b.on("address", "add", c -> saveAddress(c, record("did", c.dealerId())));
        b.on("address", "update", c -> saveAddress(c, mine(c, "addresses")));
        b.on("address", "delete", c -> remove(c, "addresses"));
        b.on("address", "updateDefaultAdd", c -> {
            makeDefault(c, mine(c, "addresses"));
            return ok();
        });
        b.on("logistics", "", c -> ok(c.pickAll(c.page(logistics(c)), LOGISTICS)));
        b.on("logistics", "add", c -> saveLogistics(c, record("did", c.dealerId())));
        b.on("logistics", "edit", c -> saveLogistics(c, mine(c, "logistics")));
        b.on("logistics", "delete", c -> remove(c, "logistics"));
        b.on("wholesaleCollect", "", AddressEndpoints::collect);
        b.on("wholesaleCollect", "isCollected", c -> ok(record("isCollected", collected(c, c.need("wid")) ? "1" : "0")));
        b.on("wholesaleCollect", "getCollectedList", AddressEndpoints::collectedSellers);
    }

    /** This dealer's record "id" of table; 300 when there is none. */
    static Map<String, Object> mine(Call c, String table) {
        Map<String, Object> record = c.store.get(table, c.need("id"));
        if (record == null || !s(record, "did").equals(c.dealerId())) {
            throw new Backend.Fail(300, "没有这条记录");
        }
        return record;
    }

    static Object remove(Call c, String table) {
        c.store.table(table).remove(mine(c, table));
        return ok();
    }

    /** Name, phone and area are required; default_add "1" makes it the only default. */
    static Object saveAddress(Call c, Map<String, Object> address) {
        String name = c.need("name"), phone = c.need("phone"), areaid = c.need("areaid");
        if (address.get("id") == null) {
            c.store.insert("addresses", address);
        }
        address.put("recname", name);
        address.put("phone", phone);
        address.put("zipcode", c.p("zipcode"));
        address.put("areaid", areaid);
        address.put("joinname", c.store.joinName(areaid));
        address.put("address", c.p("address"));
        address.put("default_add", "0");
        if (c.p("default_add").equals("1")) {
            makeDefault(c, address);
        }
        return ok();
    }

    static void makeDefault(Call c, Map<String, Object> address) {
        for (Map<String, Object> other : c.store.where("addresses", "did", s(address, "did"))) {
            other.put("default_add", other == address ? "1" : "0");
        }
    }

    /** The dealer's companies whose name holds the keyword. */
    static List<Map<String, Object>> logistics(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> company : c.store.where("logistics", "did", c.dealerId())) {
            if (Call.matches(c.p("keyword"), company.get("name"))) {
                out.add(company);
            }
        }
        return out;
    }

    /** All four fields are required. */
    static Object saveLogistics(Call c, Map<String, Object> company) {
        String[] keys = {"name", "contacts", "phone", "address"};
        for (String key : keys) {
            c.need(key);
        }
        for (String key : keys) {
            company.put(key, c.p(key));
        }
        if (company.get("id") == null) {
            c.store.insert("logistics", company);
        }
        return ok();
    }

    static boolean collected(Call c, String wid) {
        return !c.store.where("collects", "did", c.dealerId(), "wid", wid).isEmpty();
    }

    /**
     * collects=[{wid, collect "1"/"-1"}] follows and unfollows several sellers; wid alone follows
     * (collect "1"), unfollows ("-1") or, without collect, toggles one seller.
     */
    static Object collect(Call c) {
        List<Map<String, Object>> changes = c.p("collects").isEmpty()
                ? new ArrayList<Map<String, Object>>()
                : ShopEndpoints.jsonRecords(c.p("collects"));
        if (changes.isEmpty()) {
            String wid = c.need("wid");
            String collect = c.p("collect").isEmpty() ? (collected(c, wid) ? "-1" : "1") : c.p("collect");
            if (collect.equals("1") && collected(c, wid)) {
                throw new Backend.Fail(601, "批发商已经被收藏，无需重复收藏");
            }
            changes.add(record("wid", wid, "collect", collect));
        }
        for (Map<String, Object> change : changes) {
            String wid = s(ShopEndpoints.seller(c, s(change, "wid")), "id");
            c.store.table("collects").removeAll(c.store.where("collects", "did", c.dealerId(), "wid", wid));
            if (s(change, "collect").equals("1")) {
                c.store.table("collects").add(record("did", c.dealerId(), "wid", wid));
            }
        }
        return ok();
    }

    /** WareHoseObj rows of the followed sellers whose name holds the keyword. */
    static Object collectedSellers(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> follow : c.store.where("collects", "did", c.dealerId())) {
            Map<String, Object> seller = c.store.get("wholesalers", s(follow, "wid"));
            if (seller != null && Call.matches(c.p("keyword"), seller.get("name"), seller.get("outtername"))) {
                out.add(seller);
            }
        }
        return ok(c.pickAll(c.page(out), "id", "name", "outtername", "headimg", "areaid", "address", "phone"));
    }
}
