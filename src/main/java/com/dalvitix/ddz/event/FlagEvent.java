/*
 * Event holding one public boolean, set once by the constructor.
 */
package com.dalvitix.ddz.event;

public class FlagEvent {

    public boolean enabled;

    public FlagEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
