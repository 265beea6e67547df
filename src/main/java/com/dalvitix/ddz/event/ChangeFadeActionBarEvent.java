/*
 * Event object carrying one of the four TAB values, fixed at construction.
 */
package com.dalvitix.ddz.event;

public class ChangeFadeActionBarEvent {
    
    public enum TAB{
        MAIN,
        PURCHASE,
        ORDER,
        MINE
    }
    
    public TAB tab;
    public ChangeFadeActionBarEvent(TAB tab) {
        this.tab = tab;
    }
}
