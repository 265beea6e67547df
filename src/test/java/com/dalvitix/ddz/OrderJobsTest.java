/*
 * Tests drive the orders tab of the main screen, an order's detail, the review screen, the search
 * form and the search results against the backend's in-memory store. They check both what the
 * screens show and what the store records. ordersTab opens the main screen on tab 2 and keeps its
 * ViewPager in pager and the activity in main, so page, and any test that later pauses and resumes
 * main, must run after it. A test clicks a view, waits with settleAll, answers dialogs with
 * clickInDialog and reads the next started intent with next. status then reads the stored result.
 */
package com.dalvitix.ddz;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dalvitix.ddz.activity.PreViewPictureActivity;
import com.dalvitix.ddz.activity.TemplateActivity;
import com.dalvitix.ddz.fragment.OrderFragment;
import com.dalvitix.ddz.fragment.ViewPagerAdapter;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders tab, an order's detail, its buttons (cancel, pay, confirm receipt, review) and the order search. */
public class OrderJobsTest extends HomeTestBase {

    /**
     * Set by ordersTab and null until then, so page fails if it is called first.
     */
    private ViewPager pager;
    /**
     * Kept so a test can pause and resume the main screen to make the orders tab reload.
     */
    private FragmentActivity main;

    /** The orders tab of the main screen; its "全部" page lists the seed's orders newest first: statuses 1, 2, 4, 5, 6, 7, 8. */
    private OrderFragment ordersTab() throws Exception {
        // Tab index 2 in the address selects the orders tab; the loop then finds the OrderFragment
        // by type rather than by its position among the fragments.
        main = open("tileRetail://mainpage?tab=2");
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                pager = (ViewPager) f.getView().findViewById(R.id.pager);
                return (OrderFragment) f;
            }
        }
        // Reached only when no fragment is an OrderFragment; the test fails here instead of going
        // on with a null tab.
        throw new AssertionError("no orders tab");
    }

    /** The list of tab page i, after it loaded. */
    private RecyclerView page(int i) {
        // Selecting page i makes the pager create and load it; without settleAll the adapter could
        // still be empty when the list is read.
        pager.setCurrentItem(i);
        settleAll();
        // The adapter's getItem(i) is the fragment of page i, and list finds the RecyclerView
        // inside that fragment's view.
        return list(((ViewPagerAdapter) pager.getAdapter()).getItem(i).getView());
    }

    private static String status(String orderId) {
        // Reads the status the store recorded, so assertions check what the server saved, not what
        // a screen shows.
        return (String) backend.store.get("orders", orderId).get("status");
    }

    /** The text of a view, or "" when it is not shown. */
    private static String shown(View row, int id) {
        View view = row.findViewById(id);
        // A hidden or gone view counts as "", so a row with only its right button reads "|取消订单";
        // the cast requires id to name a TextView.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
    }

    /** The two buttons of a row: the left one (pay) and the right one. */
    private static String buttons(View row, int left, int right) {
        // Joining with "|" lets one string assertion check both buttons; an order waiting for
        // payment reads "付款|取消订单".
        return shown(row, left) + "|" + shown(row, right);
    }

    @Test
    public void ordersTabHasSevenStatusTabsAndEachRowShowsTheButtonsOfItsStatus() throws Exception {
        ordersTab();
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals("待付款", pager.getAdapter().getPageTitle(2));
        RecyclerView all = page(0);
        // The all page lists every seeded order, so seven rows.
        assertEquals(7, all.getAdapter().getItemCount());
        List<String> first = texts(row(all, 0));
        assertTrue(first.toString(), first.containsAll(java.util.Arrays.asList("金诺陶瓷", "待确认", "¥350.00")));
        // One entry per row of the all page, in the status order 1, 2, 4, 5, 6, 7, 8; the part
        // before "|" is empty wherever the left button is hidden.
        String[] expected = {"|取消订单", "付款|取消订单", "等待发货|取消订单", "|确认收货", "|追加评论", "|已评价", "|已取消"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], buttons(row(all, i), R.id.order_header, R.id.cancel_order));
        }
        // Row 3 is the shipped order (status 5), the only row that shows the countdown to
        // automatic receipt.
        assertEquals("(剩余5天对方自动确认收货)", shown(row(all, 3), R.id.refund_text));
        // the completed tab asks for "6|7": completed and reviewed
        assertEquals(2, page(5).getAdapter().getItemCount());
        // The waiting-for-payment page holds only order 2.
        assertEquals(1, page(2).getAdapter().getItemCount());
    }

    @Test
    public void aStatusWithoutOrdersShowsTheEmptyPageAndALongListLoadsPageByPage() throws Exception {
        // Removing order 2 leaves status 2 without orders, so the waiting-for-payment page must
        // show its empty layout.
        backend.store.table("orders").remove(backend.store.get("orders", "2"));
        Map<String, Object> seed = backend.store.get("orders", "1");
        // The 24 copies of order 1 plus the seed itself make 25 orders of status 1. Each copy is
        // dated one second earlier than the one before it, so no two share a date.
        for (int i = 0; i < 24; i++) {
            Map<String, Object> order = new HashMap<>(seed);
            // Without its id the copy gets a new one on insert instead of clashing with the seed
            // row.
            order.remove("id");
            order.put("orderdate", String.valueOf(backend.store.now() - 7200 - i));
            backend.store.insert("orders", order);
        }
        ordersTab();
        page(2);
        View waitPay = ((ViewPagerAdapter) pager.getAdapter()).getItem(2).getView();
        // isShown is true only if the view and all of its parents are visible.
        assertTrue(waitPay.findViewById(R.id.no_data_layout).isShown());
        assertEquals("抱歉,您还没有相关订单", text(waitPay, R.id.no_data_text));

        RecyclerView waitConfirm = page(1);
        // The first load holds 20 rows, so the 25 orders need a second page.
        assertEquals(20, waitConfirm.getAdapter().getItemCount());
        // Scrolling far past the end makes the list load the next page; after settling it holds 20
        // + 5 = 25 rows.
        waitConfirm.scrollBy(0, 100000);
        settleAll();
        assertEquals(25, waitConfirm.getAdapter().getItemCount());
    }

    @Test
    public void aRowOpensItsDetailLaidOutOnceAndAPictureOpensThePreviewOnIt() throws Exception {
        // The order's items are edited in place in the map read from the store; the detail loaded
        // below is expected to show these edits.
        Map<String, Object> order = backend.store.get("orders", "1");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> items = (List<Map<String, Object>>) order.get("detail");
        // The copy of the first item becomes a second item with its own brand, an empty text
        // remark and one picture, so the detail lays out two item rows.
        Map<String, Object> second = new HashMap<>(items.get(0));
        // The first item gets pictures 2 and 3, and the second item gets picture 1, so the order
        // has three pictures that the preview receives as one list.
        items.get(0).put("img2_remark", backend.url() + "/img/a.jpg");
        items.get(0).put("img3_remark", backend.url() + "/img/b.jpg");
        second.put("brand", "马可波罗");
        second.put("text_remark", "");
        second.put("img1_remark", backend.url() + "/img/c.jpg");
        items.add(second);

        ordersTab();
        // Clicking row 0 (order 1) starts the detail by its address, which the test then starts
        // itself.
        row(page(0), 0).performClick();
        Intent detail = next();
        assertEquals("tileRetail://orderdetial?orderid=1", detail.getDataString());
        TemplateActivity activity = start(detail);
        List<String> shown = texts(activity.getContentContainer());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("待确认", "张三 13800000001", "顺达物流",
                "(13700000001)", "订单金额: ¥350.00 (预付款) ", "金诺  (JN6601)", "周末送货", "马可波罗  (JN6601)", "取消订单")));
        assertTrue(shown.toString(), shown.toString().contains("订单号: DD00000001"));

        // Pausing and resuming makes the detail reload. The checks after it prove the reload
        // replaced the content instead of adding to it: the container still has one child and
        // there are still two item rows.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        settleAll();
        assertEquals(1, ((ViewGroup) activity.getContentContainer()).getChildCount());
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.act_order_detail_linearlayout_shop_list);
        assertEquals(2, rows.getChildCount());

        // Each pair is {item row, picture view}. Clicking them in this order must open the preview
        // on the same three addresses, at indexes 0, 1 and 2.
        int[][] pictures = {{0, R.id.iv_picture2}, {0, R.id.iv_picture3}, {1, R.id.iv_picture1}};
        for (int i = 0; i < pictures.length; i++) {
            rows.getChildAt(pictures[i][0]).findViewById(pictures[i][1]).performClick();
            Intent preview = next();
            assertEquals(PreViewPictureActivity.class.getName(), preview.getComponent().getClassName());
            assertEquals(3, preview.getStringArrayListExtra("urls").size());
            assertEquals(i, preview.getIntExtra("index", -1));
        }

        // an order with no payment method yet (0) says it is unknown
        order.put("payment", "0");
        // Starting the same intent again loads the order afresh, now with payment 0.
        shown = texts(((TemplateActivity) start(detail)).getContentContainer());
        assertTrue(shown.toString(), shown.contains("订单金额: ¥350.00 (支付方式未知) "));
    }

    /** A cancel the server refuses (the order was cancelled on another screen meanwhile): its message shows, the progress closes. */
    private static void cancelIsRefused(View button) {
        // The cancel button first opens the reason picker. "确定" sends the cancel, and the server
        // refuses it because the order is already cancelled.
        button.performClick();
        settleAll();
        clickInDialog("确定");
        assertEquals("当前订单已经取消", ShadowToast.getTextOfLatestToast());
        // The latest dialog must be the progress shown during the request, and it must be closed
        // after the refusal rather than left open.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertFalse(progress.isShowing());
    }

    @Test
    public void cancelSendsTheOrderAndThePickedReasonFromTheListTheSearchListAndTheDetail() throws Exception {
        // opened before the orders are cancelled below
        TemplateActivity staleDetail = open("tileRetail://orderdetial?orderid=1");
        // Also opened early: a search for status 4, which still lists order 3 with its cancel
        // button.
        Activity staleSearch = open("tileRetail://myordersearch?starttime=&endtime=&startprice=&endprice=&type=4&keyword=");
        ordersTab();
        RecyclerView all = page(0);
        row(all, 0).findViewById(R.id.cancel_order).performClick();
        settleAll();
        clickInDialog("确定");
        // "8" is the cancelled status, and the picker's preselected reason is the one sent.
        assertEquals("8", status("1"));
        // the picker opens on the second reason
        assertEquals("信息填写错误", backend.store.get("orders", "1").get("cancel_reason"));
        // The same row now shows the cancelled buttons, so the list refreshes itself after a
        // cancel.
        assertEquals("|已取消", buttons(row(all, 0), R.id.order_header, R.id.cancel_order));

        // A fresh search for status 4 lists order 3 as its only match; on search rows the cancel
        // is the re_submit button.
        Activity search = open("tileRetail://myordersearch?starttime=&endtime=&startprice=&endprice=&type=4&keyword=");
        RecyclerView found = list(search);
        assertEquals(1, found.getAdapter().getItemCount());
        row(found, 0).findViewById(R.id.re_submit).performClick();
        settleAll();
        clickInDialog("确定");
        assertEquals("8", status("3"));
        assertEquals("信息填写错误", backend.store.get("orders", "3").get("cancel_reason"));

        // On the detail of order 2, which waits for payment, the left button is cancel.
        TemplateActivity detail = open("tileRetail://orderdetial?orderid=2");
        detail.findViewById(R.id.button_orderdetial_left_btn).performClick();
        settleAll();
        clickInDialog("确定");
        assertEquals("8", status("2"));

        // Row 1 of the all list, the stale search list and the stale detail still offer cancel for
        // orders that are now cancelled; each must show the server's refusal.
        cancelIsRefused(row(all, 1).findViewById(R.id.cancel_order));
        cancelIsRefused(row(list(staleSearch), 0).findViewById(R.id.re_submit));
        cancelIsRefused(staleDetail.findViewById(R.id.button_orderdetial_left_btn));

        // no reason is for this client: a toast says so, and no empty picker opens
        backend.store.table("cancelReasons").forEach(reason -> reason.put("group", "2"));
        // Order 4 is set to status 4 so that its detail puts cancel on the right button, which
        // makes a fourth entry point.
        backend.store.get("orders", "4").put("status", "4");
        TemplateActivity shipping = open("tileRetail://orderdetial?orderid=4");
        for (View button : new View[]{row(all, 1).findViewById(R.id.cancel_order), row(list(staleSearch), 0).findViewById(R.id.re_submit),
                staleDetail.findViewById(R.id.button_orderdetial_left_btn), shipping.findViewById(R.id.button_orderdetial_right_btn)}) {
            button.performClick();
            settleAll();
            assertEquals("没有取消理由..", ShadowToast.getTextOfLatestToast());
            // The latest dialog must not be showing, meaning no picker opened with an empty list.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void payMovesAWaitingOrderOnAndConfirmReceiptCompletesAShippedOne() throws Exception {
        ordersTab();
        RecyclerView all = page(0);
        // The left button of row 1 (order 2, status 2) is pay. Paying moves the order to status 4,
        // and the same row then shows the waiting-for-shipment text.
        row(all, 1).findViewById(R.id.order_header).performClick();
        settleAll();
        assertEquals("4", status("2"));
        assertEquals("等待发货|取消订单", buttons(row(all, 1), R.id.order_header, R.id.cancel_order));

        // Row 3 is the shipped order 4. Its right button confirms receipt after a dialog, which
        // moves it to status 6, where a follow-up review is offered.
        row(all, 3).findViewById(R.id.cancel_order).performClick();
        clickInDialog("确定");
        assertEquals("6", status("4"));
        assertEquals("|追加评论", buttons(row(all, 3), R.id.order_header, R.id.cancel_order));

        TemplateActivity detail = open("tileRetail://orderdetial?orderid=3");
        // Order 3 is in status 4, so its detail's left button shows the waiting text instead of an
        // action.
        assertEquals("等待发货", ((Button) detail.findViewById(R.id.button_orderdetial_left_btn)).getText().toString());

        // the server failing: the detail and a receipt confirmed on it say so
        failing("order", "detail", () -> open("tileRetail://orderdetial?orderid=3"));
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
        // Status 5 makes the detail offer confirm receipt on its left button.
        backend.store.get("orders", "3").put("status", "5");
        TemplateActivity shipped = open("tileRetail://orderdetial?orderid=3");
        // Reset so that the assertion below sees only the toast of the failed confirm.
        ShadowToast.reset();
        failing("order", "confirm", () -> {
            shipped.findViewById(R.id.button_orderdetial_left_btn).performClick();
            clickInDialog("确定");
        });
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
    }

    private static void rate(Activity activity, int bar, int stars) {
        // Index 0 is only padding, so ids[stars] is the star for a count; stars must be 1 to 5,
        // because 0 would look up id 0 and find no view.
        int[] ids = {0, R.id.fakestar_image_1, R.id.fakestar_image_2, R.id.fakestar_image_3, R.id.fakestar_image_4, R.id.fakestar_image_5};
        activity.findViewById(bar).findViewById(ids[stars]).performClick();
    }

    @Test
    public void reviewNeedsThreeRatingsThenThanksAndTheOrderShowsReviewed() throws Exception {
        ordersTab();
        RecyclerView all = page(0);
        // Row 4 is order 5 (status 6); its right button opens the review screen for that order.
        row(all, 4).findViewById(R.id.cancel_order).performClick();
        Intent comment = next();
        assertEquals("tileRetail://comment?source=0&id=5&wid=1", comment.getDataString());
        TemplateActivity activity = start(comment);
        View commit = activity.findViewById(R.id.purcharse_comment_commit);
        // With no rating set, the submit is refused and the price message shows, so price is
        // checked first.
        commit.performClick();
        settleAll();
        assertEquals("价格表现至少一颗星", ShadowToast.getTextOfLatestToast());
        rate(activity, R.id.shopinfo_price_star, 4);
        rate(activity, R.id.shopinfo_speed_star, 3);
        // star one after three sets one
        rate(activity, R.id.shopinfo_speed_star, 1);
        commit.performClick();
        settleAll();
        // Price and speed are now rated, so the missing service rating is reported.
        assertEquals("服务水平至少一颗星", ShadowToast.getTextOfLatestToast());
        rate(activity, R.id.shopinfo_service_star, 5);
        type(activity, R.id.purchase_comment_detial, "送货很快");
        // A failed submit shows the server error and leaves the screen open, so the next click
        // tries again.
        failing("evaluate", "add", () -> commit.performClick());
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        commit.performClick();
        settleAll();
        assertEquals("7", status("5"));
        Map<String, Object> review = backend.store.where("evaluations", "oid", "5").get(0);
        // The stored review holds price 4, speed 1 (the last click wins over the earlier 3),
        // service 5 and the typed remark.
        assertEquals("4|1|5|送货很快", review.get("ePrice") + "|" + review.get("eSpeed") + "|" + review.get("eService") + "|" + review.get("remark"));
        assertTrue(activity.isFinishing());

        // The thanks screen was started when the review screen finished.
        Activity thanks = start(next());
        thanks.findViewById(R.id.thankscommentButtn).performClick();
        assertTrue(thanks.isFinishing());
        // back on the orders tab
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        settleAll();
        // Row 4 now shows the reviewed buttons, matching status 7 in the store.
        assertEquals("|已评价", buttons(row(page(0), 4), R.id.order_header, R.id.cancel_order));
    }

    @Test
    public void theSellerNameOpensTheShopAndTheDetailCallsLogisticsAndSeller() throws Exception {
        ordersTab();
        // Tapping the seller name on row 0 opens the shop page, with the seller's id, phone and
        // bookmark flag in the address.
        row(page(0), 0).findViewById(R.id.store_name).performClick();
        settleAll();
        assertEquals("tileRetail://findsupplyshop?shopname=金诺陶瓷&shopid=1&phone=13800000001&bookmarked=1", next().getDataString());

        // With CALL_PHONE granted, the phone views start ACTION_CALL directly instead of asking
        // for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        TemplateActivity detail = open("tileRetail://orderdetial?orderid=2");
        detail.findViewById(R.id.act_order_detail_tv_shop_name).performClick();
        settleAll();
        assertEquals("tileRetail://findsupplyshop?shopname=宏宇瓷砖&shopid=2&phone=13800000001&bookmarked=0", next().getDataString());
        // The logistics phone view calls the carrier's number from the detail, and left_button
        // calls the seller.
        detail.findViewById(R.id.act_order_detail_tv_shipping_wuliu_phone).performClick();
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000001", call.getDataString());
        detail.findViewById(R.id.left_button).performClick();
        assertEquals("tel:13800000001", next().getDataString());
    }

    /** Picks a date in the date dialog, then a time in the time dialog that follows it. */
    private static void pickDateAndTime(int year, int month, int day, int hour, int minute) {
        // Settling lets the date dialog open before it is read as the latest dialog.
        settleAll();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based as in Calendar, so 4 is May and 0 is January.
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settleAll();
        Dialog time = ShadowDialog.getLatestDialog();
        // The time dialog must be a new dialog, opened only after the date was confirmed.
        assertFalse(time == date);
        // The TimePicker is found by searching the dialog's view tree, since the dialog is only
        // used as an AlertDialog.
        TimePicker picker = (TimePicker) views(time.getWindow().getDecorView(), TimePicker.class).get(0);
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minute);
        ((android.app.AlertDialog) time).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settleAll();
    }

    @Test
    public void theSearchFormChecksItsFieldsAndSendsDatesTimesPricesAndStatuses() throws Exception {
        TemplateActivity form = open("tileRetail://searchorder");
        View search = form.findViewById(R.id.btn_search);
        // With every field empty, the form refuses to search.
        search.performClick();
        settleAll();
        assertEquals("您没有选择任何条件，不能搜索，请选择至少一个条件进行搜索！", ShadowToast.getTextOfLatestToast());

        // a lowest price alone searches from it
        type(form, R.id.et_price_start, "100");
        search.performClick();
        settleAll();
        // Empty fields are still sent, as empty parameters, and the results screen is started by
        // address.
        assertEquals("tileRetail://myordersearch?starttime=&endtime=&startprice=100&endprice=&type=&keyword=", next().getDataString());
        // an end time alone searches up to it, its time of day counting: today 23:59 finds order 1 of today noon
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        // orderdate is stored in seconds, hence the division of the millisecond time.
        backend.store.get("orders", "1").put("orderdate", String.valueOf(noon.getTimeInMillis() / 1000));
        form.findViewById(R.id.tv_end_time).performClick();
        pickDateAndTime(noon.get(Calendar.YEAR), noon.get(Calendar.MONTH), noon.get(Calendar.DAY_OF_MONTH), 23, 59);
        search.performClick();
        settleAll();
        Intent upToToday = next();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(noon.getTime());
        assertEquals("tileRetail://myordersearch?starttime=&endtime=" + today + " 23:59&startprice=100&endprice=&type=&keyword=",
                upToToday.getDataString());
        // The results screen lists all seven orders, so order 1 at noon today falls before an end
        // time of 23:59 today.
        assertEquals(7, list(start(upToToday)).getAdapter().getItemCount());

        form.findViewById(R.id.tv_start_time).performClick();
        pickDateAndTime(2020, 4, 1, 8, 30);
        // The picked date and time show in the same "yyyy-MM-dd HH:mm" form that the address
        // carries.
        assertEquals("2020-05-01 08:30", text(form, R.id.tv_start_time));
        form.findViewById(R.id.tv_end_time).performClick();
        // An end in 2019 comes before the start in 2020, so the search is refused.
        pickDateAndTime(2019, 0, 2, 9, 5);
        search.performClick();
        settleAll();
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.tv_end_time).performClick();
        // A far later end date clears the time check, so that the price check is reached.
        pickDateAndTime(2099, 0, 2, 9, 5);
        type(form, R.id.et_price_start, "100");
        type(form, R.id.et_price_end, "50");
        search.performClick();
        settleAll();
        assertEquals("最低价不能大于最高价", ShadowToast.getTextOfLatestToast());

        // A price range of 100 to 500 is valid; the two picked status tags are sent as their codes
        // joined by "|", giving "1|5".
        type(form, R.id.et_price_end, "500");
        View tags = form.findViewById(R.id.type_flowlayout);
        find(tags, "待确认").performClick();
        find(tags, "配送中").performClick();
        search.performClick();
        settleAll();
        assertEquals("tileRetail://myordersearch?starttime=2020-05-01 08:30&endtime=2099-01-02 09:05&startprice=100"
                + "&endprice=500&type=1|5&keyword=", next().getDataString());

        // "全部" selects every status
        find(tags, "全部").performClick();
        search.performClick();
        settleAll();
        assertTrue(next().getDataString().contains("&type=0&"));
    }

    @Test
    public void theSearchResultsListTheServersMatchingOrdersWithTheListsButtons() throws Exception {
        // order 4 shipped a week and an hour ago: it is confirmed today, at the time of day it shipped
        long shipped = backend.store.now() - 7 * 86400 - 3600;
        // finishdate is in seconds and is set to seven days and one hour before the store's
        // current time.
        backend.store.get("orders", "4").put("finishdate", String.valueOf(shipped));
        Activity results = open("tileRetail://myordersearch?starttime=2000-01-01 08:00&endtime=2099-01-01 08:00"
                + "&startprice=200&endprice=&type=1|5|6&keyword=金诺");
        RecyclerView list = list(results);
        // Three orders match the keyword, the lowest price and the statuses. Search rows use
        // btn_right and re_submit where the tab uses order_header and cancel_order.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("|取消订单", buttons(row(list, 0), R.id.btn_right, R.id.re_submit));
        assertEquals("|确认收货", buttons(row(list, 1), R.id.btn_right, R.id.re_submit));
        // The countdown names the time of day the order shipped, formatted in the device's time
        // zone.
        assertEquals("(当天" + new SimpleDateFormat("HH:mm").format(new Date(shipped * 1000)) + "自动确认收货)",
                shown(row(list, 1), R.id.orderlist_leftday_tv));
        assertEquals("|追加评论", buttons(row(list, 2), R.id.btn_right, R.id.re_submit));
        // Confirming receipt from a search row moves order 4 to status 6, as on the tab.
        row(list, 1).findViewById(R.id.re_submit).performClick();
        clickInDialog("确定");
        assertEquals("6", status("4"));

        // A keyword that matches nothing brings up the empty layout instead of a list.
        Activity none = open("tileRetail://myordersearch?starttime=&endtime=&startprice=&endprice=&type=0&keyword=没有这个");
        View empty = none.findViewById(R.id.no_data_layout);
        assertTrue(empty.isShown());
    }
}
