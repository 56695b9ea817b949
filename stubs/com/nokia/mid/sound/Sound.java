// Stand-in for the handset's Nokia UI API (com.nokia.mid.sound), which no registry serves. The
// phone's tone player is a device: this one keeps the tune and makes no noise.
package com.nokia.mid.sound;

public class Sound {

    public static final int FORMAT_TONE = 1;

    private final byte[] data;
    private final int type;

    public Sound(byte[] data, int type) {
        this.data = data;
        this.type = type;
    }

    public void setGain(int gain) {
    }

    public void play(int loops) {
    }

    public void stop() {
    }
}
