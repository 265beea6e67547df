/*
 * Wraps one AddressItemObj in a public field that the constructor sets.
 */
package com.dalvitix.ddz.entity;

public class AddressSelectedEvent {
    public AddressItemObj addr;

    public AddressSelectedEvent(AddressItemObj addr) {
        this.addr = addr;
    }
}
