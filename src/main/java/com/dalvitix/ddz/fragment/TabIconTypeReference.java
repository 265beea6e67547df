/*
 * fastjson TypeReference that captures the generic type List<TabIcon> for parsing, and holds a
 * MainpageFragment reference.
 */
package com.dalvitix.ddz.fragment;

import com.alibaba.fastjson.TypeReference;
import com.dalvitix.ddz.entity.TabIcon;

import java.util.List;

class TabIconTypeReference extends TypeReference<List<TabIcon>> {

    final MainpageFragment fragment;

    TabIconTypeReference(MainpageFragment mainpageFragment) {
        fragment=mainpageFragment;
    }
}
