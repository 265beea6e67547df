/*
 * Adapts a list of City entries to a ListView whose rows can carry a letter header, and lets a
 * side bar jump to a letter. getView reuses rows through a CityViewHolder kept in the view tag. It
 * shows a row's header only when that row's position is the first one whose sort letter matches
 * its own.
 */
package com.dalvitix.ddz.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.entity.City;

import java.util.List;

class CityListAdapter extends BaseAdapter implements SectionIndexer {
    final SelectCityActivity activity;
    private List<City> cities = null;
    private Context context;

    public CityListAdapter(SelectCityActivity activity, Context mContext, List<City> list) {
        this.activity = activity;
        this.context = mContext;
        this.cities = list;
    }

    /**
     * Swaps in a new list, for example a filtered one, and redraws. The list is stored by
     * reference and not copied.
     */
    public void setCities(List<City> list) {
        this.cities = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Scans from the top and returns the first index whose upper-cased first sort letter equals
     * sectionIndex read as a char code, or -1 when none matches. For example, section 'B' (66)
     * over the letters A, B, B gives 1. Each call walks the list, so cost grows with its length.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            if (cities.get(i).getSortLetters().toUpperCase().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the char code of the row's first sort letter, not an index into getSections, which
     * is null. getView passes this value straight back to getPositionForSection.
     */
    @Override
    public int getSectionForPosition(int position) {
        return cities.get(position).getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        CityViewHolder viewHolder = null;
        final City city = cities.get(position);
        // Only a fresh row is inflated and has its two text views looked up; a recycled row
        // already holds its holder in its tag.
        if (view == null) {
            viewHolder = new CityViewHolder(this);
            view = LayoutInflater.from(context).inflate(
                    R.layout.list_item_city, null);
            viewHolder.nameView = (TextView) view.findViewById(R.id.name_view);
            viewHolder.letterView = (TextView) view.findViewById(R.id.letter_view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CityViewHolder) view.getTag();
        }

        int section = getSectionForPosition(position);

        // only the first item of a letter group shows the letter header
        if (position == getPositionForSection(section)) {
            viewHolder.letterView.setVisibility(View.VISIBLE);
            viewHolder.letterView.setText(city.getSortLetters());
        } else {
            viewHolder.letterView.setVisibility(View.GONE);
        }

        City mCity = cities.get(position);
        viewHolder.nameView.setText(mCity.getName());

        return view;
    }
}
