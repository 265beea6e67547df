/*
 * The static parseArea turns the bundled raw resource into Area objects with a plain Gson. The
 * instances then serve as read-only data for the area picker, whose rows show toString. Entries
 * refer to each other only by parentid, so building the tree is left to the caller.
 */
package com.dalvitix.ddz.entity;

import android.content.Context;

import com.dalvitix.ddz.R;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One entry of the area list shipped in res/raw/area.json: provinces (id below 100), cities
 * (parentid = province) and districts (parentid = city). joinname holds the names down to this
 * entry, joined with '|'.
 */
public class Area {

    @SerializedName("areaid")
    @Expose
    private int areaid;
    @SerializedName("parentid")
    @Expose
    private int parentid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("joinname")
    @Expose
    private String joinname;

    /**
     * Reads the whole list afresh on each call; the list returned may be changed by the caller.
     */
    public static List<Area> parseArea(Context context) throws IOException {
        Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.area), "UTF-8");
        try {
            // A plain Gson ignores @Expose, so every field is read, and an entry lacking areaid or
            // parentid gets 0 because the fields are int. The array is copied into an ArrayList
            // because the list from Arrays.asList alone could not grow or shrink.
            return new ArrayList<>(Arrays.asList(new Gson().fromJson(reader, Area[].class)));
        } finally {
            // Closing in finally releases the raw resource stream even when parsing throws.
            reader.close();
        }
    }

    public int getAreaid() {
        return areaid;
    }

    public int getParentid() {
        return parentid;
    }

    public String getName() {
        return name;
    }

    public String getJoinname() {
        return joinname;
    }

    /**
     * The text the area picker shows.
     */
    @Override
    public String toString() {
        return name;
    }
}
