/*
 * Drives the AirRaidII MIDlet headless under MicroEmulator and checks its behaviour through the
 * game's own fields. Each test gets a fresh MIDlet from start(), often through menu(), round() and
 * halt(). Keys reach the game either through the emulator's display access with press(), which
 * waits between keys so the game timer sees each one, or straight to gameCanvas. For exact frame
 * counts, halt() sets state 15 and tick() calls the canvas paint on an offscreen image, one call
 * per frame. until() polls a condition, and Tune counts play calls so tests can plant it in the
 * game's sound fields and read the count.
 */
import com.nokia.mid.sound.Sound;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

import static org.junit.Assert.*;

/**
 * Runs AirRaidII in MicroEmulator without a window, one fresh MIDlet per test. Jobs go through the
 * host's key queue and the game's own 60 ms timer; rules that need exact frames take the timer off
 * the game canvas (state 15, as Gameover does) and paint it offscreen.
 */
public class AirRaidIITest {

    // The default device's key codes for the game actions; soft keys are -6 and -7.
    static final int FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

    /** Counts the tunes the game plays. */
    static class Tune extends Sound {
        /**
         * Number of play calls since construction; the loop count passed in is ignored.
         */
        int plays;

        Tune() {
            // The one-byte tone data is never played, because play is overridden.
            super(new byte[1], Sound.FORMAT_TONE);
        }

        /**
         * Replaces playback, so a test can assert how often a tune was started without any sound
         * device.
         */
        public void play(int loops) {
            plays++;
        }
    }

    /**
     * The headless property is set before launch so no AWT window is needed; memory RMS means
     * every launch starts with no saved top score, which topScoreIsWrittenOnlyWhenBeaten relies
     * on.
     */
    static AirRaidII start() {
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "AirRaidII"});
        return (AirRaidII) MIDletBridge.getCurrentMIDlet();
    }

    /**
     * The condition is checked before each 20 ms sleep, so an already-true condition returns at
     * once; after 10 seconds the assertion fails, naming what was awaited, and any exception from
     * the condition propagates.
     */
    static void until(String what, Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !done.call(); Thread.sleep(20)) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
        }
    }

    /**
     * Each key is pressed and released through the emulator, as a handset would deliver it; the
     * 150 ms pause spans more than two 60 ms timer periods, so consecutive keys are seen in order.
     */
    static void press(AirRaidII g, int... keys) throws Exception {
        for (int key : keys) {
            MIDletBridge.getMIDletAccess(g).getDisplayAccess().keyPressed(key);
            MIDletBridge.getMIDletAccess(g).getDisplayAccess().keyReleased(key);
            Thread.sleep(150);
        }
    }

    /**
     * FIRE is sent only after the title (state 1) is up, and the method returns once the menu is
     * in state 2.
     */
    static AirRaidII menu() throws Exception {
        final AirRaidII g = start();
        until("title", () -> g.state == 1);
        press(g, FIRE);
        until("menu", () -> g.state == 2);
        return g;
    }

    /**
     * FIRE on the menu's first row starts play; the round counts as open when the game canvas is
     * shown and gamePaint is 2.
     */
    static AirRaidII round() throws Exception {
        final AirRaidII g = menu();
        press(g, FIRE);
        until("round", () -> g.display.getCurrent() == g.gameCanvas && g.gamePaint == 2);
        return g;
    }

    /** Takes the timer off the game canvas; paint() then runs only through tick(). */
    static AirRaidII halt(AirRaidII g) throws Exception {
        // The 200 ms sleep exceeds three timer periods, so a tick already under way finishes
        // before the test edits fields.
        g.state = 15;
        Thread.sleep(200);
        return g;
    }

    static void tick(AirRaidII g, int frames) {
        // One offscreen image the size of the game screen is reused for every frame, so nothing is
        // drawn to the display.
        Graphics graphics = Image.createImage(g.w, g.h).getGraphics();
        for (int i = 0; i < frames; i++) {
            g.gameCanvas.paint(graphics);
        }
    }

    /** A cancelled Timer takes no new task. */
    static boolean cancelled(Timer timer) {
        // Timer.schedule throws IllegalStateException on a cancelled timer; on a live timer the
        // probe merely adds a task that does nothing.
        try {
            timer.schedule(new TimerTask() {
                public void run() {
                }
            }, 0);
            return false;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    /**
     * The round has ended once the display shows a Gameover screen.
     */
    static void gameOver(final AirRaidII g) throws Exception {
        until("game over", () -> g.display.getCurrent() instanceof AirRaidII.Gameover);
    }

    // Job 1
    @Test
    public void loadingBarFillsThenTitleAndTuneThenMenu() throws Exception {
        final AirRaidII g = start();
        Tune intro = new Tune();
        // The counting tune is planted right after launch, before the title plays it, so a single
        // play can be asserted.
        g.intros = intro;
        assertEquals(0, g.state);
        until("title", () -> g.state == 1);
        assertEquals(1, intro.plays);
        // A pause and a new start leave only the new timer ticking.
        Timer first = g.timer;
        MIDletBridge.getMIDletAccess(g).pauseApp();
        MIDletBridge.getMIDletAccess(g).startApp();
        assertTrue(cancelled(first));
        assertFalse(cancelled(g.timer));
        // The left soft key also leaves the title.
        press(g, -6);
        until("menu", () -> g.state == 2);
        assertSame(g.intro, g.display.getCurrent());
    }

    /** Whether the menu row at y has red text in it. */
    static boolean red(AirRaidII g, int y) {
        // The intro screen is repainted into a 176 by 220 image so its pixels can be read back.
        Image screen = Image.createImage(176, 220);
        g.intro.paint(screen.getGraphics());
        int[] row = new int[100 * 12];
        // The scan length equals the width of 100, so the 12 rows of the block from x 50 at row y
        // pack into the 1200-entry array; alpha is masked off before comparing with the highlight
        // colour.
        screen.getRGB(row, 0, 100, 50, y, 100, 12);
        for (int pixel : row) {
            if ((pixel & 0xFFFFFF) == 0xF30A14) {
                return true;
            }
        }
        return false;
    }

    // Job 2
    @Test
    public void menuSelectionMovesAndWraps() throws Exception {
        AirRaidII g = menu();
        assertTrue(red(g, 70));
        press(g, DOWN);
        // Rows are 15 pixels apart from 70: sely is 70 + 15 × (no − 1), so row 2 is at 85 and row
        // 7 at 160. Two UPs from row 2 go 2 → 1 → 7, and DOWN from 7 wraps back to 1.
        assertEquals(2, g.no);
        assertEquals(85, g.sely);
        assertTrue(red(g, 85));
        assertFalse(red(g, 70));
        press(g, UP, UP);
        assertEquals(7, g.no);
        assertEquals(160, g.sely);
        press(g, DOWN);
        assertEquals(1, g.no);
        assertEquals(70, g.sely);
    }

    // Job 3
    @Test
    public void start2playOpensTheRound() throws Exception {
        final AirRaidII g = round();
        assertEquals(0, g.points);
        assertEquals(9, g.lives);
        assertEquals(1, g.game);
        // The sea offset is captured so that a later change proves the round is scrolling.
        final int sea = g.bgxb;
        until("Ready banner to end", () -> g.flaggr == 0);
        until("sea to scroll", () -> g.bgxb != sea);
    }

    // Job 4
    @Test
    public void arrowsFlyThePlaneAndSetTheScroll() throws Exception {
        final AirRaidII g = round();
        // RIGHT is held without a release, so the game sees a continuous key; speed −2 is expected
        // while it is held and 0 after release.
        MIDletBridge.getMIDletAccess(g).getDisplayAccess().keyPressed(RIGHT);
        until("plane to move right", () -> g.ux > 98 && g.speed == -2);
        MIDletBridge.getMIDletAccess(g).getDisplayAccess().keyReleased(RIGHT);
        until("scroll to return", () -> g.speed == 0);
        MIDletBridge.getMIDletAccess(g).getDisplayAccess().keyPressed(UP);
        until("plane to climb", () -> g.uy < 56);
    }

    // Job 5
    @Test
    public void fireShootsAndAHitScoresOne() throws Exception {
        final AirRaidII g = round();
        Tune fire = new Tune();
        g.fires = fire;
        // One FIRE starts the fire tune once and puts the shot in slot 3; the shot then travels
        // right of the plane.
        press(g, FIRE);
        assertEquals(1, fire.plays);
        assertEquals(3, g.m);
        until("shot to fly", () -> g.fk[3] == 1 && g.fkx[3] > g.ux + 15);
        halt(g);
        // At 11 points (level 2, see levelsChangeAtTheirThresholds) enemy plane 2 is in play. A
        // shot at (55,52) against the plane at (56,50) scores in one frame: 11 → 12.
        g.points = 11;
        g.plane2x = 56;
        g.plane2y = 50;
        g.fk[3] = 1;
        g.fkx[3] = 55;
        g.fky[3] = 52;
        tick(g, 1);
        assertEquals(12, g.points);
        // A shot in a higher slot than the last one fired still scores.
        g.m = 0;
        g.plane3x = 56;
        g.plane3y = 80;
        g.fk[18] = 1;
        g.fkx[18] = 55;
        g.fky[18] = 82;
        tick(g, 1);
        assertEquals(13, g.points);
    }

    // Job 6
    @Test
    public void key0DropsABombThatScoresTwoOnATank() throws Exception {
        final AirRaidII g = round();
        Tune fire = new Tune();
        g.fires = fire;
        // KEY_NUM0 drops a bomb into slot 3 of the ck arrays, and it falls below the plane.
        press(g, Canvas.KEY_NUM0);
        assertEquals(1, fire.plays);
        until("bomb to fall", () -> g.ck[3] == 1 && g.cky[3] > g.uy + 5);
        halt(g);
        // A bomb at (105,130) over the tank at x 100 scores 2 in one frame and sets flagg1 and f1.
        g.tank1x = 100;
        g.ck[3] = 1;
        g.ckx[3] = 105;
        g.cky[3] = 130;
        tick(g, 1);
        assertEquals(2, g.points);
        assertEquals(1, g.flagg1);
        assertEquals(1, g.f1);
    }

    // Job 7
    @Test
    public void aTankBombCostsALifeAndANewPlaneDropsIn() throws Exception {
        AirRaidII g = halt(round());
        // A tank bomb at offset (+2,+9) from the plane costs one life (9 → 8) and moves the plane
        // off to y −300. After 13 more frames gcounter is 1, and after 42 more the plane is back
        // at y 75 with gcounter 2: 56 frames in all.
        g.bomb1x = g.ux + 2;
        g.bomb1y = g.uy + 9;
        tick(g, 1);
        assertEquals(8, g.lives);
        assertEquals(-300, g.uy);
        tick(g, 13);
        assertEquals(1, g.gcounter);
        tick(g, 42);
        assertEquals(75, g.uy);
        assertEquals(2, g.gcounter);
    }

    @Test
    public void enemyPlanesCostALifeOnCollisionAndTheirMissilesShootThePlaneDown() throws Exception {
        AirRaidII g = halt(round());
        // Plane 2 at (96,57) overlaps the player's plane: flagg6 is set, a life is lost and the
        // plane is moved off.
        g.points = 11;
        g.plane2x = 96;
        g.plane2y = 57;
        tick(g, 1);
        assertEquals(1, g.flagg6);
        assertEquals(8, g.lives);
        assertEquals(-300, g.uy);

        g = halt(round());
        // At 31 points (level 3) plane 2 is parked at (10,5), so only missile op1 at (94,60) can
        // hit; flagg5c records that hit.
        g.points = 31;
        g.plane2x = 10;
        g.plane2y = 5;
        g.op1x = 94;
        g.op1y = 60;
        tick(g, 1);
        assertEquals(1, g.flagg5c);
        assertEquals(-300, g.uy);
    }

    // Job 8
    @Test
    public void levelsChangeAtTheirThresholds() throws Exception {
        AirRaidII g = halt(round());
        // The thresholds are traced frame by frame. At 10 points plane 2 stays at −50, and at 11
        // it moves 4 to −46. Missile op2 holds at 30 points and moves 6 at 31. bg4x holds 300 at
        // 39 points and moves 2 to 298 at 40.
        g.points = 10;
        tick(g, 1);
        assertEquals(1, g.level);
        assertEquals(-50, g.plane2x);
        g.points = 11;
        tick(g, 1);
        assertEquals(2, g.level);
        assertEquals(-46, g.plane2x);
        int missile = g.op2x;
        g.points = 30;
        tick(g, 1);
        assertEquals(missile, g.op2x);
        g.points = 31;
        tick(g, 1);
        assertEquals(3, g.level);
        assertEquals(missile - 6, g.op2x);
        g.points = 39;
        tick(g, 1);
        assertEquals(300, g.bg4x);
        g.points = 40;
        tick(g, 1);
        assertEquals(298, g.bg4x);
    }

    static AirRaidII levelFour() throws Exception {
        AirRaidII g = halt(round());
        g.points = 40;
        // At 2 pixels per frame, 150 frames take bg4x from 300 to exactly 0; the encounter then
        // starts with the plane at y −100.
        tick(g, 150);
        assertEquals(0, g.bg4x);
        assertEquals(1, g.encounter);
        assertEquals(-100, g.uy);
        return g;
    }

    // Job 9
    @Test
    public void levelFourParaDropSteersOntoTheZone() throws Exception {
        final AirRaidII g = levelFour();
        // DOWN held before the jump moves no one.
        g.gameCanvas.keyPressed(DOWN);
        // Eighty frames with DOWN held leave the score at 40.
        tick(g, 80);
        g.gameCanvas.keyReleased(DOWN);
        assertEquals(40, g.points);
        // FIRE launches the jumper at (52,43). Holding RIGHT and DOWN for two frames moves him 1
        // right and 3 down per frame, giving (54,49); one frame of LEFT gives 53.
        g.gameCanvas.keyPressed(FIRE);
        tick(g, 1);
        assertEquals(1, g.flagg1p);
        assertEquals(52, g.man1x);
        assertEquals(43, g.man1y);
        g.gameCanvas.keyReleased(FIRE);
        g.gameCanvas.keyPressed(RIGHT);
        g.gameCanvas.keyPressed(DOWN);
        tick(g, 2);
        assertEquals(54, g.man1x);
        assertEquals(49, g.man1y);
        g.gameCanvas.keyReleased(RIGHT);
        g.gameCanvas.keyReleased(DOWN);
        g.gameCanvas.keyPressed(LEFT);
        tick(g, 1);
        assertEquals(53, g.man1x);
        // Placing the man at (150,149) adds 5 points in one frame (40 → 45), and the round then
        // ends.
        g.man1x = 150;
        g.man1y = 149;
        tick(g, 1);
        assertEquals(45, g.points);
        gameOver(g);
    }

    @Test
    public void levelFourGroundGivesFourAndAMissileNoBonus() throws Exception {
        AirRaidII g = levelFour();
        g.gameCanvas.keyPressed(FIRE);
        tick(g, 1);
        // Reaching y 175 gives 4 points.
        g.man1y = 175;
        tick(g, 1);
        assertEquals(44, g.points);
        gameOver(g);

        g = levelFour();
        g.gameCanvas.keyPressed(FIRE);
        tick(g, 1);
        g.man1x = 100;
        g.man1y = 60;
        // A missile at x 96 beside the man at (100,60) leaves the score at 40 before the round
        // ends.
        g.mfp1x = 96;
        tick(g, 1);
        assertEquals(40, g.points);
        gameOver(g);
    }

    // Job 10
    @Test
    public void rightSoftKeyPausesAndIgnoresMovement() throws Exception {
        final AirRaidII g = round();
        // The right soft key toggles checkPause. While it is set, RIGHT held for 300 ms (five
        // timer periods) leaves righ at 0 and the sea still, and a second press resumes.
        press(g, -7);
        assertTrue(g.checkPause);
        final int sea = g.bgxb;
        MIDletBridge.getMIDletAccess(g).getDisplayAccess().keyPressed(RIGHT);
        Thread.sleep(300);
        assertEquals(0, g.righ);
        assertEquals(sea, g.bgxb);
        press(g, -7);
        assertFalse(g.checkPause);
        until("round to run again", () -> g.bgxb != sea);
    }

    @Test
    public void aHiddenRoundPausesItself() throws Exception {
        final AirRaidII g = round();
        // Showing any other displayable over the round is enough for the game to set checkPause.
        g.display.setCurrent(new Canvas() {
            protected void paint(Graphics graphics) {
            }
        });
        until("pause", () -> g.checkPause);
    }

    // Job 11
    @Test
    public void leftSoftKeyGoesToTheMenuAndContinue2playResumes() throws Exception {
        final AirRaidII g = round();
        // Points set before leaving must survive the trip to the menu and back; game stays 1, so
        // FIRE on the first row resumes with points 3 and lives 9.
        g.points = 3;
        press(g, -6);
        until("menu", () -> g.display.getCurrent() == g.intro && g.state == 2);
        assertEquals(1, g.game);
        press(g, FIRE);
        until("round", () -> g.display.getCurrent() == g.gameCanvas);
        assertEquals(3, g.points);
        assertEquals(9, g.lives);
    }

    /** Ends a halted round with points by a bomb on the ship that takes the last life. */
    static AirRaidII lose(AirRaidII g, int points) throws Exception {
        // Points are overwritten and one life is left. A bomb in slot 0 at (110,165) over the ship
        // at x 100 then takes that life in a single frame.
        g.points = points;
        g.lives = 1;
        g.ushipx = 100;
        g.ck[0] = 1;
        g.ckx[0] = 110;
        g.cky[0] = 165;
        tick(g, 1);
        gameOver(g);
        return g;
    }

    // Job 12
    @Test
    public void gameOverShowsScoreSavesItAndOffersPlayAgain() throws Exception {
        final AirRaidII g = round();
        Tune over = new Tune();
        g.over = over;
        lose(halt(g), 7);
        assertEquals(0, g.lives);
        assertEquals(1, over.plays);
        // The saved top score is polled because it may be written after the Gameover screen
        // appears.
        until("top score", () -> g.HighScoreDisplayDB() == 7);
        press(g, -6);
        until("menu", () -> g.display.getCurrent() == g.intro && g.state == 2);
        // Leaving game over by the left soft key sets gend to 1 and game to 0.
        assertEquals(1, g.gend);
        assertEquals(0, g.game);
    }

    // Job 13
    @Test
    public void playAgainResetsTheRound() throws Exception {
        final AirRaidII g = lose(halt(round()), 7);
        // FIRE on game over returns to the menu; starting again gives 0 points, 9 lives and gend
        // 0.
        press(g, FIRE);
        until("menu", () -> g.display.getCurrent() == g.intro);
        press(g, FIRE);
        until("round", () -> g.display.getCurrent() == g.gameCanvas && g.gamePaint == 2);
        assertEquals(0, g.points);
        assertEquals(9, g.lives);
        assertEquals(0, g.gend);
    }

    // Jobs 14, 15, 17, 18
    @Test
    public void infoScreensOpenAndFireReturns() throws Exception {
        final AirRaidII g = menu();
        // Each pair is a menu row and the state it opens: rows 2, 3, 5 and 6 open states 3, 4, 5
        // and 6. The rows rise, so stepping DOWN from the current row reaches each one.
        int[][] items = {{2, 3}, {3, 4}, {5, 5}, {6, 6}};
        for (final int[] item : items) {
            while (g.no != item[0]) {
                press(g, DOWN);
            }
            press(g, FIRE);
            until("screen " + item[1], () -> g.state == item[1]);
            // Screen 4 has a second position, xy, that DOWN sets to 1 and UP sets back to 0.
            if (item[1] == 4) {
                press(g, DOWN);
                assertEquals(1, g.xy);
                press(g, UP);
                assertEquals(0, g.xy);
            }
            press(g, FIRE);
            until("menu", () -> g.state == 2);
        }
    }

    // Job 17
    @Test
    public void topScoreIsWrittenOnlyWhenBeaten() throws Exception {
        AirRaidII g = start();
        assertEquals(0, g.HighScoreDisplayDB());
        Graphics graphics = Image.createImage(176, 220).getGraphics();
        // Each pair is the round's points and the top score expected afterwards: 7 is saved, 5
        // leaves 7, and 9 replaces it.
        int[][] rounds = {{7, 7}, {5, 7}, {9, 9}};
        for (int[] round : rounds) {
            g.PlayAgain();
            g.points = round[0];
            // Painting a Gameover screen directly is enough to store the score.
            new AirRaidII.Gameover(g).paint(graphics);
            assertEquals(round[1], g.HighScoreDisplayDB());
        }
    }

    // Job 16
    @Test
    public void soundOffSilencesFireBombsAndGameOver() throws Exception {
        final AirRaidII g = menu();
        // Row 4 is the sound toggle, where sound 1 means off; three FIREs switch it off, on and
        // off again. Three UPs then return to row 1 to start a round.
        press(g, DOWN, DOWN, DOWN, FIRE);
        until("sound off", () -> g.sound == 1);
        press(g, FIRE);
        until("sound on", () -> g.sound == 0);
        press(g, FIRE);
        until("sound off", () -> g.sound == 1);
        press(g, UP, UP, UP, FIRE);
        until("round", () -> g.display.getCurrent() == g.gameCanvas);
        Tune tune = new Tune();
        g.fires = tune;
        g.over = tune;
        // With sound off, FIRE and KEY_NUM0 still fill slot 3, yet neither they nor the later game
        // over play a tune.
        press(g, FIRE, Canvas.KEY_NUM0);
        assertEquals(1, g.fk[3]);
        assertEquals(1, g.ck[3]);
        lose(halt(g), 0);
        assertEquals(0, tune.plays);
    }

    // Job 19
    @Test
    public void exitEndsTheMIDlet() throws Exception {
        final AirRaidII g = menu();
        // UP from row 1 wraps to row 7; choosing it hands the emulator back to its Launcher and
        // cancels the game's timer.
        press(g, UP, FIRE);
        until("host's launcher", () -> MIDletBridge.getCurrentMIDlet() instanceof Launcher);
        assertTrue(cancelled(g.timer));
    }

    // Job 20
    @Test
    public void hexToBytesTakesEitherCase() {
        // Each two hex digits become one byte in either letter case; "FF" becomes the byte 0xFF,
        // which is −1 as a Java byte.
        assertArrayEquals(new byte[] {0x02, 0x4A, 0x3A}, AirRaidII.hexToBytes("024a3A"));
        assertArrayEquals(new byte[] {(byte) 0xFF, 0x0C}, AirRaidII.hexToBytes("FF0C"));
    }

    @Test
    public void bombsScoreOnEnemyPlanesAndCostALifeOnTheShip() throws Exception {
        AirRaidII g = halt(round());
        g.points = 11;
        g.plane2x = 56;
        g.plane2y = 50;
        // A bomb at (66,50) hits plane 2 at (56,50) for 1 point and costs no life.
        g.ck[0] = 1;
        g.ckx[0] = 66;
        g.cky[0] = 50;
        tick(g, 1);
        assertEquals(12, g.points);
        assertEquals(9, g.lives);
        g.ushipx = 100;
        // A bomb on the ship scores nothing and costs one life.
        g.ck[1] = 1;
        g.ckx[1] = 110;
        g.cky[1] = 165;
        tick(g, 1);
        assertEquals(12, g.points);
        assertEquals(8, g.lives);
    }

    @Test
    public void livesStopAtZeroAndEndTheRound() throws Exception {
        AirRaidII g = halt(round());
        // The tank bomb on the plane and lose's ship bomb land in the same frame with one life
        // left, and lives is asserted to stop at 0.
        g.bomb1x = g.ux + 2;
        g.bomb1y = g.uy + 9;
        lose(g, 0);
        assertEquals(0, g.lives);
    }

    @Test
    public void planeStaysInsideItsBox() throws Exception {
        AirRaidII g = halt(round());
        // Each row is the key, the start x, the start y and the expected coordinate after two
        // frames. LEFT from x 3 stops at 0, RIGHT from 144 at 146, UP from y 6 at 3, and DOWN from
        // 102 at 105.
        int[][] moves = {{LEFT, 3, 56, 0}, {RIGHT, 144, 56, 146}, {UP, 50, 6, 3}, {DOWN, 50, 102, 105}};
        for (int[] move : moves) {
            g.ux = move[1];
            g.uy = move[2];
            g.gameCanvas.keyPressed(move[0]);
            tick(g, 2);
            assertEquals(move[3], move[0] == LEFT || move[0] == RIGHT ? g.ux : g.uy);
            g.gameCanvas.keyReleased(move[0]);
        }
    }

    @Test
    public void shotAndBombSlotsWrapAndAreNotRefiredInFlight() throws Exception {
        AirRaidII g = halt(round());
        // keyPressed is called directly with no frame in between. Each FIRE and KEY_NUM0 advances
        // m and k by 3, through 3 to 18 and then around to 0, filling seven slots.
        int[] slots = {3, 6, 9, 12, 15, 18, 0};
        for (int slot : slots) {
            g.gameCanvas.keyPressed(FIRE);
            g.gameCanvas.keyPressed(Canvas.KEY_NUM0);
            assertEquals(slot, g.m);
            assertEquals(slot, g.k);
            assertEquals(1, g.fk[slot]);
            assertEquals(1, g.ck[slot]);
        }
        // Slot 3 is next in turn but still in flight, so a new press leaves its position of 77
        // untouched.
        g.fkx[3] = 77;
        g.ckx[3] = 77;
        g.gameCanvas.keyPressed(FIRE);
        g.gameCanvas.keyPressed(Canvas.KEY_NUM0);
        assertEquals(77, g.fkx[3]);
        assertEquals(77, g.ckx[3]);
    }
}
