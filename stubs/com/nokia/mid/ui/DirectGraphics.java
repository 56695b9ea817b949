// Stand-in for the handset's Nokia UI API (com.nokia.mid.ui), which no registry serves.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

/**
 * Draws images turned or mirrored. manipulation is 0 (as it is), 8192 (mirrored left to right),
 * or 90, 180 or 270 (turned counter-clockwise by that many degrees).
 */
public interface DirectGraphics {

    void drawImage(Image img, int x, int y, int anchor, int manipulation);
}
