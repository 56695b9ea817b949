// Stand-in for the handset's Nokia UI API (com.nokia.mid.sound), which no registry serves. The
// phone's tone player is a device: this one makes no noise.
package com.nokia.mid.sound;

public class Sound {

    public static final int FORMAT_TONE = 1;

    public Sound(byte[] data, int type) {
    }

    public void setGain(int gain) {
    }

    public void play(int loops) {
    }

    public void stop() {
    }
}
