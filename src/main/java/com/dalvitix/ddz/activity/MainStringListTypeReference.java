/*
 * Fastjson type token that lets JSON arrays be parsed into List<String>; the activity field is
 * only stored.
 */
package com.dalvitix.ddz.activity;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

class MainStringListTypeReference extends TypeReference<List<String>> {

    final MainActivity activity;

    MainStringListTypeReference(MainActivity activity) {
        this.activity = activity;
    }
}
