/*
 * Holds no fields, so receivers can distinguish it only by its class.
 */
package com.dalvitix.ddz.event;

public class EmptyEventC {
    
    public EmptyEventC() {
    }
}
