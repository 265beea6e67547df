/*
 * Event holding a search keyword, which can be replaced afterwards through its setter.
 */
package com.dalvitix.ddz.event;

/**
 * 携带搜索关键字的事件
 */
public class SearchEvent {
    private String keyWord ;
    public SearchEvent(String keyWord){
        this.keyWord = keyWord ;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
