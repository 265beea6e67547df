/*
 * Maps each VoicePlayer.Status ordinal to a case number, 1 to 3, for switch statements on the
 * status.
 */
package com.dalvitix.ddz.widget;

// VoicePlayer.Status 的 switch 映射表
class VoiceStatusMap {
    /**
     * The array is sized to the full enum, so an ordinal that gets no number keeps the default 0.
     */
    static final int[] STATUS_SWITCH_MAP = new int[VoicePlayer.Status.values().length];

    static {
        // Each NoSuchFieldError is caught so a missing constant leaves its slot at 0 while the
        // other entries are still filled in.
        try {
            STATUS_SWITCH_MAP[VoicePlayer.Status.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_MAP[VoicePlayer.Status.PLAYING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_MAP[VoicePlayer.Status.BUFFERING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
