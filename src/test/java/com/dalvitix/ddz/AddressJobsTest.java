package com.dalvitix.ddz;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalvitix.ddz.activity.TemplateActivity;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.AddressSelectedEvent;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dealer's addresses, logistics companies and followed sellers ("my sellers"). */
public class AddressJobsTest extends HomeTestBase {

    /**
     * Returns the address row with this id as backend.store holds it, or null once it is deleted,
     * which the delete checks rely on. The map is the store's own, so putting into it changes what
     * the server serves next, as the rename further down shows.
     */
    private Map<String, Object> address(String id) {
        return backend.store.get("addresses", id);
    }

    /** The query of the address an intent opens, decoded. */
    private static Map<String, String> query(Intent intent) {
        Uri uri = intent.getData();
        Map<String, String> out = new LinkedHashMap<>();
        // Each value comes back decoded by Uri.getQueryParameter, so comparing with Map.of ignores
        // both the encoding and the key order; a repeated key keeps its first value.
        for (String key : uri.getQueryParameterNames()) {
            out.put(key, uri.getQueryParameter(key));
        }
        return out;
    }

    /** Turns wheel i of the picker shown last to this value, as a swipe would. */
    private static void turn(int wheel, int value) {
        // Wheels are counted depth-first under the last dialog's window, so in the area picker
        // wheel 1 is the city and wheel 2 the district, as the tests use them.
        NumberPicker picker = (NumberPicker) views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class).get(wheel);
        int old = picker.getValue();
        picker.setValue(value);
        // NumberPicker.setValue does not call the change listener, so the listener the screen set
        // is called by hand with the old and new value, as a real swipe would call it.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    @Test
    public void manageAddressesListsThemOpensAddAndEditDeletesAndSetsTheDefault() throws Exception {
        // Adds a second address for dealer 1 without an id; the server gives it id 2, which the
        // edit intent and address("2") rely on. Its detail contains '#', which would cut a URI
        // query short unless encoded, so the test checks the address survives the trip through the
        // intent and the save.
        backend.store.insert("addresses", new HashMap<String, Object>(Map.of("did", "1", "recname", "王五", "phone", "13800000005", "zipcode", "",
                "areaid", "330205", "joinname", "浙江省|宁波市|江北区", "address", "药行街6号3#楼", "default_add", "0")));
        Activity activity = open("tileRetail://manageaddress");
        // Kept because later open() and start() calls replace controller, and this screen is
        // paused and resumed near the end.
        ActivityController<?> manage = controller;
        RecyclerView list = list(activity);
        // Three rows: row 0 is the add entry, which opens the add form when clicked, and rows 1
        // and 2 are the seed address and the one just inserted.
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> first = texts(row(list, 1));
        assertEquals("张三", first.get(0));
        // Row texts come in layout order: the recipient's name first and the full address third,
        // ending with the seed's district and street.
        assertTrue(first.get(2), first.get(2).endsWith("海曙区中山西路100号"));

        row(list, 0).performClick();
        assertEquals("tileRetail://editaddress?target=add", next().getDataString());
        row(list, 2).findViewById(R.id.addressListItemEditIcon).performClick();
        Intent edit = next();
        // The edit intent carries every field of the address as query parameters, plus address_id
        // and target=edit, so the edit screen can fill itself from the URI alone, as the area test
        // below also relies on.
        assertEquals(Map.of("name", "王五", "phone", "13800000005", "zipcode", "", "areaid", "330205", "address", "药行街6号3#楼",
                "default_add", "0", "address_id", "2", "target", "edit"), query(edit));
        // the edit screen opens filled and saves the address whole
        Activity editor = start(edit);
        assertEquals("药行街6号3#楼", text(editor, R.id.edit_address_detialAddr));
        editor.findViewById(R.id.edit_address_confirm).performClick();
        settleAll();
        // Saving without changes must keep the '#' detail whole on the server.
        assertEquals("药行街6号3#楼", address("2").get("address"));

        // Choosing row 2 as default changes both rows on the server, address 2 to 1 and address 1
        // to 0, and both radio buttons are redrawn to match.
        row(list, 2).findViewById(R.id.addressListItemSelectDefaultButton).performClick();
        settleAll();
        assertEquals("1", address("2").get("default_add"));
        assertEquals("0", address("1").get("default_add"));
        assertTrue(((RadioButton) row(list, 2).findViewById(R.id.addressListItemSelectDefaultButton)).isChecked());
        assertFalse(((RadioButton) row(list, 1).findViewById(R.id.addressListItemSelectDefaultButton)).isChecked());

        row(list, 1).findViewById(R.id.adddressListItemProductDelete).performClick();
        // Deleting asks first; the row is removed only by the confirm button of the alert.
        clickInDialog("是的");
        assertNull(address("1"));
        // Two rows remain: the add entry and address 2.
        assertEquals(2, list.getAdapter().getItemCount());
        // the row that now shows the default address sets no default for the deleted one
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // back on the screen, the list is the server's again
        address("2").put("recname", "王六");
        // Pausing then resuming makes the screen reload, so the recipient renamed straight in the
        // store shows up in row 1.
        manage.pause().resume();
        settleAll();
        assertEquals("王六", texts(row(list, 1)).get(0));

        // deleting the default address drops the saved copy the publish screen reads
        row(list, 1).findViewById(R.id.adddressListItemProductDelete).performClick();
        clickInDialog("是的");
        assertNull(address("2"));
        // Address 2 had become the default, and deleting it clears the saved copy kept under the
        // key address in the address preferences.
        assertNull(app.getSharedPreferences("address", Context.MODE_PRIVATE).getString("address", null));
    }

    /**
     * Events the Otto bus delivered to onAddressSelected while this test object was registered.
     */
    private final List<AddressSelectedEvent> picked = new ArrayList<>();

    @Subscribe
    public void onAddressSelected(AddressSelectedEvent event) {
        picked.add(event);
    }

    @Test
    public void inSelectModeTappingAnAddressHandsItBackAndCloses() throws Exception {
        // Registered for this test only and always unregistered in finally, so a failing assertion
        // does not leave this object on the app's shared bus for later tests.
        TileApplication.getInstance().getBus().register(this);
        try {
            // select=1 opens the same list in picking mode, where tapping a row hands the address
            // back instead of editing it.
            Activity activity = open("tileRetail://manageaddress?select=1");
            row(list(activity), 1).performClick();
            assertEquals(1, picked.size());
            assertEquals("中山西路100号", picked.get(0).addr.getAddress());
            // No settle happens between the click and these checks, so the event is delivered
            // during the click itself (Otto posts synchronously) and the screen is already
            // finishing.
            assertTrue(activity.isFinishing());
        } finally {
            TileApplication.getInstance().getBus().unregister(this);
        }
    }

    @Test
    public void aNewAddressNeedsNameAndPhoneAndAnAreaFromThePicker() throws Exception {
        TemplateActivity activity = open("tileRetail://editaddress?target=add");
        View save = activity.findViewById(R.id.edit_address_confirm);
        type(activity, R.id.edit_address_name, "王五");
        save.performClick();
        settleAll();
        // With only a name filled, the first save is refused with the complete-information toast.
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_address_phone, "13800000005");
        save.performClick();
        settleAll();
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        // With name and phone filled, the save asks for an area instead; neither refused save
        // added a row, so dealer 1 still has only its seed address.
        assertEquals(1, backend.store.where("addresses", "did", "1").size());

        // Tapping the area line opens the three-wheel picker dialog that turn() and
        // clickInDialog() act on.
        activity.findViewById(R.id.edit_address_line).performClick();
        // the picker opens on the second province (浙江): turn to its second city (宁波), third district (北仑区)
        turn(1, 1);
        turn(2, 2);
        clickInDialog("确定");
        TextView area = (TextView) activity.findViewById(R.id.edit_address_area);
        // The names of the three choices are shown joined by three spaces; the district's id
        // travels with them and is what gets saved.
        assertEquals("浙江   宁波   北仑区", area.getText().toString());
        type(activity, R.id.edit_address_detialAddr, "人民路1号");
        // The first save runs while address/add answers 500: the error toast shows and the form
        // stays open with its fields, so the second save can go out unchanged.
        failing("address", "add", () -> save.performClick());
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        save.performClick();
        settleAll();
        // Index 1 of dealer 1's addresses is the new one, after the seed's, and its areaid is the
        // id of the district picked, asserted as 330206.
        Map<String, Object> added = backend.store.where("addresses", "did", "1").get(1);
        assertEquals("王五", added.get("recname"));
        assertEquals("330206", added.get("areaid"));
        assertTrue(activity.isFinishing());
        // the list shows it under its area's names
        assertTrue(texts(row(list(open("tileRetail://manageaddress")), 2)).contains("浙江宁波北仑区人民路1号"));
    }

    @Test
    public void anEditedAddressKeepsItsAreaUnlessANewOneIsPicked() throws Exception {
        // The URI an edit row would start for seed address 1, carrying areaid 330203.
        String uri = "tileRetail://editaddress?name=张三&phone=13800000001&zipcode=315000&areaid=330203"
                + "&address=中山西路100号&default_add=1&address_id=1&target=edit";
        TemplateActivity activity = open(uri);
        assertEquals("张三", text(activity, R.id.edit_address_name));
        type(activity, R.id.edit_address_name, "张三丰");
        activity.findViewById(R.id.edit_address_confirm).performClick();
        settleAll();
        assertEquals("张三丰", address("1").get("recname"));
        // Saving a changed name sends the areaid from the URI as it came, since the picker was
        // never opened.
        assertEquals("330203", address("1").get("areaid"));

        activity = open(uri);
        activity.findViewById(R.id.edit_address_line).performClick();
        // Confirming the picker without turning any wheel still picks its opening choice, whose id
        // differs from 330203.
        clickInDialog("确定");
        activity.findViewById(R.id.edit_address_confirm).performClick();
        settleAll();
        // The picked area's id is read back from the area field's tag, where the picker leaves it;
        // that same value must be what the server stores.
        Object picked = ((TextView) activity.findViewById(R.id.edit_address_area)).getTag();
        assertFalse("330203".equals(String.valueOf(picked)));
        assertEquals(String.valueOf(picked), address("1").get("areaid"));
    }

    @Test
    public void logisticsListsTheCompaniesOpensAddEditAndSearchCallsAndDeletesOne() throws Exception {
        // Gives company 1 an address containing '#', so the edit intent's query has to carry it
        // encoded and decode back whole.
        backend.store.get("logistics", "1").put("address", "物流园C区3#库");
        TemplateActivity activity = open("tileRetail://warehouseExpress?source=express");
        ListView list = (ListView) activity.findViewById(R.id.lv);
        // The ListView has a header, so adapter position 0 is the search entry and the companies
        // start at 1; header and footer views are subtracted to count companies only.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // getView builds a fresh row for position 1, the first company, whose child views are then
        // clicked directly.
        View first = list.getAdapter().getView(1, null, list);
        assertEquals("顺达物流", text(first, R.id.express_name));
        assertEquals("赵师傅", text(first, R.id.express_people));

        activity.findViewById(R.id.left_button).performClick();
        assertEquals("tileRetail://addexpression?source=add", next().getDataString());
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals("tileRetail://expressionsearch", next().getDataString());
        first.findViewById(R.id.express_modify).performClick();
        assertEquals(Map.of("source", "edit", "id", "1", "name", "顺达物流", "contacts", "赵师傅", "address", "物流园C区3#库",
                "phone", "13700000001"), query(next()));

        // With CALL_PHONE already granted, the next intent the phone icon starts is the call
        // itself, with the company's number as a tel: URI.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        first.findViewById(R.id.express_phone_icon).performClick();
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000001", call.getDataString());

        first.findViewById(R.id.ll_delete).performClick();
        // Deleting asks in an alert first; its confirm removes the company both on the server and
        // from the list.
        clickInDialog("确定");
        assertNull(backend.store.get("logistics", "1"));
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        backend.store.get("logistics", "2").put("name", "通运物流");
        // As on the address list, resuming reloads the companies from the server, so the name
        // written into the store shows in the first company row.
        controller.pause().resume();
        settleAll();
        assertEquals("通运物流", text(list.getAdapter().getView(1, null, list), R.id.express_name));
        // opened without a source it is the logistics list too
        assertEquals("我的物流", text(open("tileRetail://warehouseExpress"), R.id.status_text));
    }

    @Test
    public void aLogisticsCompanyNeedsAllFourFieldsAndIsAddedOrEdited() throws Exception {
        TemplateActivity activity = open("tileRetail://addexpression?source=add");
        type(activity, R.id.addexpression_name, "安达物流");
        type(activity, R.id.addexpression_people, "孙师傅");
        type(activity, R.id.addexpression_phone, "13700000003");
        activity.findViewById(R.id.right_text).performClick();
        // Three of the four fields filled are not enough: the save is refused with the
        // fill-everything toast.
        assertEquals("请将内容填写完整", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.addexpression_address, "镇海物流园");
        // a failed request says so and the form stays
        View submit = activity.findViewById(R.id.right_text);
        // This save runs while logistics/add answers 500.
        failing("logistics", "add", () -> submit.performClick());
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Nothing was started either, so the failed add left the form in place and did not move
        // on.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.right_text).performClick();
        settleAll();
        // Dealer 1 has two seed companies, so the new one is at index 2; after a successful add
        // the form finishes.
        assertEquals("安达物流", backend.store.where("logistics", "did", "1").get(2).get("name"));
        assertTrue(activity.isFinishing());

        // Edit mode fills the form from the query and saves to the id given, here company 2.
        activity = open("tileRetail://addexpression?source=edit&id=2&name=通运快运&contacts=钱师傅&address=江北物流园8号&phone=13700000002");
        assertEquals("钱师傅", text(activity, R.id.addexpression_people));
        type(activity, R.id.addexpression_people, "周师傅");
        activity.findViewById(R.id.right_text).performClick();
        settleAll();
        assertEquals("周师傅", backend.store.get("logistics", "2").get("contacts"));

        // opened without a source the form adds
        activity = open("tileRetail://addexpression");
        type(activity, R.id.addexpression_name, "宁达物流");
        type(activity, R.id.addexpression_people, "吴师傅");
        type(activity, R.id.addexpression_phone, "13700000004");
        type(activity, R.id.addexpression_address, "北仑物流园");
        activity.findViewById(R.id.right_text).performClick();
        settleAll();
        // Index 3: the fourth company of dealer 1, after the two seeded and the one added earlier
        // in this test.
        assertEquals("宁达物流", backend.store.where("logistics", "did", "1").get(3).get("name"));
    }

    @Test
    public void logisticsSearchFindsCompaniesByName() throws Exception {
        // Company 2 gets an address with '#', so the edit intent built from a search result must
        // carry it whole.
        backend.store.get("logistics", "2").put("address", "物流园C区3#库");
        TemplateActivity activity = open("tileRetail://expressionsearch");
        // The search matches company 2 by part of its name, giving exactly one result row.
        search(activity, "通运");
        RecyclerView list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("通运快运"));
        row(list, 0).performClick();
        Intent edit = next();
        // A search result opens the same edit form as the list, starting with source=edit and the
        // company's id.
        assertTrue(edit.getDataString().startsWith("tileRetail://addexpression?source=edit&id=2&"));
        // the edit screen opens with the whole address and the phone
        Activity editor = start(edit);
        assertEquals("物流园C区3#库", text(editor, R.id.addexpression_address));
        assertEquals("13700000002", text(editor, R.id.addexpression_phone));
    }

    @Test
    public void mySellersListsTheFollowedSellersOpensTheShopCallsAndSearches() throws Exception {
        TemplateActivity activity = open("tileRetail://warehouseExpress?source=warehouse");
        RecyclerView list = list(activity);
        // Two rows: row 0 is the search entry and row 1 the one seller dealer 1 follows in the
        // seed.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 1)).contains("金诺陶瓷批发部"));
        activity.findViewById(R.id.left_button).performClick();
        assertEquals("tileRetail://warehouseadd", next().getDataString());
        row(list, 0).performClick();
        assertEquals("tileRetail://warehousesearch", next().getDataString());
        row(list, 1).performClick();
        // settleAll runs before next(), so the shop intent is read only after any reply the click
        // waits on; it carries the seller's name, id, phone and bookmarked=1.
        settleAll();
        assertEquals("tileRetail://findsupplyshop?shopname=金诺陶瓷&shopid=1&phone=13900000001&bookmarked=1", next().getDataString());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        row(list, 1).findViewById(R.id.express_phone_icon).performClick();
        assertEquals("tel:13900000001", next().getDataString());

        // The sellers' search screen opens the same shop intent for a match as the list does.
        TemplateActivity search = open("tileRetail://warehousesearch");
        search(search, "金诺");
        RecyclerView results = list(search);
        assertEquals(1, results.getAdapter().getItemCount());
        row(results, 0).performClick();
        settleAll();
        assertEquals("tileRetail://findsupplyshop?shopname=金诺陶瓷&shopid=1&phone=13900000001&bookmarked=1", next().getDataString());
    }

    @Test
    public void addSellersSendsTheChangedFollowsOnSubmitAndMySellersShowsThem() throws Exception {
        TemplateActivity mine = open("tileRetail://warehouseExpress?source=warehouse");
        // Kept so My sellers can be resumed after the add screen started from it has replaced
        // controller.
        ActivityController<?> mySellers = controller;
        mine.findViewById(R.id.left_button).performClick();
        TemplateActivity activity = start(next());
        RecyclerView list = list(activity);
        // The add screen lists three sellers, the first already followed and the second not.
        assertEquals(3, list.getAdapter().getItemCount());
        ToggleButton followed = (ToggleButton) row(list, 0).findViewById(R.id.enabled);
        ToggleButton other = (ToggleButton) row(list, 1).findViewById(R.id.enabled);
        assertTrue(followed.isChecked());
        assertFalse(other.isChecked());
        // the followed row's view reused for the unfollowed seller shows that seller's state
        RecyclerView.ViewHolder reused = list.findViewHolderForAdapterPosition(0);
        list.getAdapter().onBindViewHolder(reused, 1);
        assertFalse(((ToggleButton) reused.itemView.findViewById(R.id.enabled)).isChecked());
        list.getAdapter().onBindViewHolder(reused, 0);
        // Toggling queues one follow and one unfollow, and the title button now shows the submit
        // text.
        other.performClick();
        followed.performClick();
        assertEquals("提交", text(activity, R.id.right_text));
        // rows bound again keep showing the changes queued
        list.getAdapter().notifyDataSetChanged();
        settleAll();
        assertFalse(((ToggleButton) row(list, 0).findViewById(R.id.enabled)).isChecked());
        assertTrue(((ToggleButton) row(list, 1).findViewById(R.id.enabled)).isChecked());
        activity.findViewById(R.id.right_text).performClick();
        settleAll();
        // Submitting removed the follow of seller 1 and added one of seller 2 in the collects
        // table, then closed the screen.
        assertTrue(backend.store.where("collects", "did", "1", "wid", "1").isEmpty());
        assertEquals(1, backend.store.where("collects", "did", "1", "wid", "2").size());
        assertTrue(activity.isFinishing());
        // Resuming My sellers reloads it: still two rows, the search entry and the newly followed
        // seller.
        mySellers.pause().resume();
        settleAll();
        RecyclerView sellers = list(mine);
        assertEquals(2, sellers.getAdapter().getItemCount());
        assertTrue(texts(row(sellers, 1)).contains("宏宇瓷砖江北店"));
    }
}
