package com.dalvitix.ddz.event;

/**
 * Text with an index and a count; the field order differs from the constructor order.
 */
public class StringCountEvent {
    public String text;
    public int count;
    public int index;

    // the second argument is the index, the third the count
    public StringCountEvent(String text, int index, int count) {
        this.text = text;
        this.count = count;
        this.index = index;
    }
}
