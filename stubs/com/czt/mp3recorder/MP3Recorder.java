// Stand-in for czt MP3Recorder (no registry serves it; it needs a microphone and native LAME): records silence, written on stop() as valid MPEG-1 Layer III frames for the elapsed time.
package com.czt.mp3recorder;

import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {
    /** 32 kbit/s, 32 kHz, mono, no CRC: 144 bytes and 1152 samples (36 ms) per frame. */
    private static final byte[] SILENT_FRAME = new byte[144];
    private static final int FRAME_MILLIS = 36;

    static {
        SILENT_FRAME[0] = (byte) 0xFF;
        SILENT_FRAME[1] = (byte) 0xFB;
        SILENT_FRAME[2] = (byte) 0x18;
        SILENT_FRAME[3] = (byte) 0xC0;
        // the zeroed side information and main data decode to silence
    }

    private final File recordFile;
    private FileOutputStream output;
    private long startedAt;

    public MP3Recorder(File recordFile) {
        this.recordFile = recordFile;
    }

    public void start() throws IOException {
        if (output != null) {
            return;
        }
        output = new FileOutputStream(recordFile);
        startedAt = SystemClock.uptimeMillis();
    }

    /**
     * Always 0 here, unlike the library, which reports the level of the last captured audio
     * buffer.
     */
    public int getVolume() {
        return 0;
    }

    public void stop() {
        if (output == null) {
            return;
        }
        long frames = Math.max(1, (SystemClock.uptimeMillis() - startedAt) / FRAME_MILLIS);
        try {
            for (long i = 0; i < frames; i++) {
                output.write(SILENT_FRAME);
            }
            output.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            output = null;
        }
    }
}
