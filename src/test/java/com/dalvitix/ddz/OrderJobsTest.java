package com.dalvitix.ddz;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.dalvitix.ddz.fragment.OrderFragment;
import com.dalvitix.ddz.fragment.ViewPagerAdapter;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The orders tab, an order's detail, its buttons (cancel, pay, confirm receipt, review) and the order search. */
public class OrderJobsTest extends HomeTestBase {

    private ViewPager pager;

    /** The orders tab of the main screen. */
    private OrderFragment ordersTab() throws Exception {
        FragmentActivity main = open("tileRetail://mainpage?tab=2");
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                pager = (ViewPager) f.getView().findViewById(R.id.pager);
                return (OrderFragment) f;
            }
        }
        throw new AssertionError("no orders tab");
    }

    /** The list of tab page i, after it loaded. */
    private RecyclerView page(int i) {
        pager.setCurrentItem(i);
        settleAll();
        return list(((ViewPagerAdapter) pager.getAdapter()).getItem(i).getView());
    }

    @Test
    public void ordersTabShowsSevenStatusTabsAndEachListsItsOrders() throws Exception {
        ordersTab();
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals("待付款", pager.getAdapter().getPageTitle(2));
        RecyclerView all = page(0);
        assertEquals(7, all.getAdapter().getItemCount());
        List<String> first = texts(row(all, 0));
        assertTrue(first.toString(), first.contains("金诺陶瓷"));
    }
}
