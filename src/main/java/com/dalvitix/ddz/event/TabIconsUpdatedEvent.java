package com.dalvitix.ddz.event;

/**
 * Posted after new tab icons are saved to prefs ("tabIcons"); the main screen redraws its tabs.
 */
public class TabIconsUpdatedEvent {
}
