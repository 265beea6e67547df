/*
 * Fastjson type token for parsing a JSON array into a List of TabIcon objects.
 */
package com.dalvitix.ddz.activity;

import com.alibaba.fastjson.TypeReference;
import com.dalvitix.ddz.entity.TabIcon;

import java.util.List;

class TabIconListTypeReference extends TypeReference<List<TabIcon>> {

    final MainActivity activity;

    TabIconListTypeReference(MainActivity activity) {
        this.activity = activity;
    }
}
