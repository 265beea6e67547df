/*
 * Something whose display can be reloaded on request.
 */
package com.dalvitix.ddz.widget;

public interface Refreshable {
    void refresh();
}
