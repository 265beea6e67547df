/*
 * Screen that lists cities for selection. initViews builds the title, the list backed by
 * CityListAdapter over sortedCities, the item-click listener and the side letter bar. initData
 * then requests the location list with the client version and account token while a loading
 * message shows. SelectCityListCallback fills allCities, gives each city a sort letter through
 * assignSortLetters, copies them into sortedCities and sorts that copy with cityComparator.
 * initialOf derives each letter from the GB2312 code of the name's first character.
 */
package com.dalvitix.ddz.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.City;
import com.dalvitix.ddz.widget.sortlistview.SideBar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * City picker: the served cities sorted by the first letter of their pinyin, with a letter bar that
 * jumps to a letter; a tap saves the city as the current area (CityItemClickListener).
 */
public class SelectCityActivity extends TemplateActivity {
    /**
     * GB2312 level-1 characters are ordered by pinyin: the section/position code at which each
     * initial letter (INITIALS) starts.
     */
    private static final int[] INITIAL_STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * 23 letters, one per range, with no I, U or V because no pinyin syllable starts with them.
     * INITIAL_STARTS has 24 entries, so entry i+1 closes letter i's range and the lookup never
     * reads past the end.
     */
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /**
     * Cities in server order, each with its sort letter set. The callback clears and refills this
     * list.
     */
    final List<City> allCities = new ArrayList<>();
    /**
     * The list the adapter is built on. The callback clears and refills it instead of replacing
     * it, so the adapter keeps the same list object.
     */
    final List<City> sortedCities = new ArrayList<>();
    /**
     * One comparator instance reused for every sort.
     */
    final Comparator<City> cityComparator = new CityLetterComparator();
    CityListAdapter cityAdapter;
    ListView cityListView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectCityActivity.class));
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        hideAllViews();
        showTitleBarWithBack();
        showStatusText("选择城市");
        setContentLayout(R.layout.activity_select_city);
        cityListView = (ListView) findViewById(R.id.country_lvcountry);
        // The adapter starts on the still-empty sortedCities; rows appear only after the callback
        // refills it.
        cityAdapter = new CityListAdapter(this, this, sortedCities);
        cityListView.setAdapter(cityAdapter);
        cityListView.setOnItemClickListener(new CityItemClickListener(this));
        ((SideBar) findViewById(R.id.sidrbar)).setOnLetterChangedListener(new CitySideBarListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        HashMap<String, String> params = new HashMap<>();
        params.put("group", TileApplication.clientVersion);
        params.put("token", getAccountManager().getToken());
        showLoading("正在获取城市列表...");
        // enqueue returns at once. The callback dismisses the loading message whichever way the
        // request ends.
        ApiClient.getApiService().getLocationList(params).enqueue(new SelectCityListCallback(this));
    }

    /**
     * Gives each city the sort letter of its name: the upper-case initial of the first character's
     * pinyin, the upper-case letter itself for a Latin name, else "#".
     */
    Collection<City> assignSortLetters(List<City> cities) {
        // Sets the letter on each City in place and returns the same list, so the caller can add
        // it straight into allCities.
        for (City city : cities) {
            city.setSortLetters(initialOf(city.getName()));
        }
        return cities;
    }

    private static String initialOf(String name) {
        // A null or empty name sorts under #.
        if (name == null || name.length() == 0) {
            return "#";
        }
        char first = name.charAt(0);
        // ASCII branch: a Latin letter in either case gives its upper-case form, so "b" gives B;
        // digits and punctuation give #.
        if (first < 0x80) {
            String letter = String.valueOf(first).toUpperCase();
            return letter.matches("[A-Z]") ? letter : "#";
        }
        try {
            // A character GB2312 cannot encode becomes a single replacement byte, so only a
            // two-byte result reaches the lookup.
            byte[] gb = String.valueOf(first).getBytes("GB2312");
            if (gb.length == 2) {
                // Each byte minus 160 gives section and position, combined as
                // section*100+position. For example, bytes 0xB0 0xA1 give 16*100+1 = 1601, which
                // falls in [1601, 1637) and returns A.
                int code = ((gb[0] & 0xff) - 160) * 100 + (gb[1] & 0xff) - 160;
                for (int i = 0; i < INITIALS.length(); i++) {
                    // The ranges are half-open: a code equal to the next start belongs to the next
                    // letter. Codes below the first start, or at or above the last, match nothing
                    // and fall through to #.
                    if (code >= INITIAL_STARTS[i] && code < INITIAL_STARTS[i + 1]) {
                        return String.valueOf(INITIALS.charAt(i));
                    }
                }
            }
        } catch (UnsupportedEncodingException ignored) {
        }
        // Reached for any non-ASCII character with no range match, or when the GB2312 charset is
        // unavailable.
        return "#";
    }

    /**
     * By sort letter, "#" last; equal letters keep the server's order.
     */
    static class CityLetterComparator implements Comparator<City> {
        @Override
        public int compare(City left, City right) {
            String a = left.getSortLetters(), b = right.getSortLetters();
            if (a.equals(b)) {
                return 0;
            }
            // # is tested before compareTo because '#' comes before 'A' in character order and
            // would otherwise sort first.
            if (a.equals("#")) {
                return 1;
            }
            if (b.equals("#")) {
                return -1;
            }
            // Both values are single upper-case letters here, so this is plain alphabetical order;
            // B against C gives a negative result.
            return a.compareTo(b);
        }
    }
}
