/*
 * Runs a side-scrolling air combat game as a MIDlet whose whole game state lives in fields of the
 * AirRaidII instance, which three nested canvases read and write directly. A timer task ticks
 * every 60 ms: while state is 10 it asks the game canvas to repaint, and otherwise it advances the
 * intro and menu state machine and repaints that screen. Each game paint moves and draws
 * everything once, including the scrolling layers, the player, the enemies and the 20-slot
 * projectile arrays, then runs hit tests, blast animations and the points thresholds that switch
 * levels. Key handlers only set or clear held-key flags that the next paint acts on. Losing every
 * life or finishing the paratrooper drop calls End, which shows the game over screen, and that
 * screen stores a higher score as a one-byte record.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class AirRaidII extends MIDlet {
    //////////////////////////////////////////////////////////////////////////
    //////////////DEFINITION OF ALL SCREENS //////////////////////////////////
    //////////////////////////////////////////////////////////////////////////
    Display display;
    Intro intro;
    GameCanvas gameCanvas;
    /**
     * Replaced by End on each game over, so the Gameover constructor's resets and sound run once
     * per ending.
     */
    Gameover gameover;
    /**
     * Placeholder instances only: startApp cancels this timer and creates a new task and timer
     * before scheduling, because a TimerTask cannot be scheduled twice.
     */
    FieldMover mover = new FieldMover(this);
    Timer timer = new Timer();
    /////////////////////////////////////////////////////////////////////////
    ////////////////////Sound Settings///////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////

    byte buffer[] = new byte[200];
    /**
     * loadSound returns null if a resource cannot be read or parsed, and the sound calls elsewhere
     * assume these four are non-null.
     */
    Sound intros = loadSound(this, "/intro.ott", buffer);
    Sound damage = loadSound(this, "/damage.ott", buffer);
    Sound over = loadSound(this, "/over.ott", buffer);
    Sound fires = loadSound(this, "/fire.ott", buffer);

    /////////////////////////////////////////////////////////////////////////
    public boolean checkPause;

    //////////////Instance  Declarations/////////////////////////////////////
    public Image joy, bul, menu, load, m2w, gover, gintro, bg, joyimgmenu, imgblink;
    /**
     * state selects what the intro canvas paints (0 loading, 1 title, 2 menu, 3 story, 4 controls,
     * 5 top score, 6 about, 7 exit, 10 switch to the game), and the timer calls the game's scroll
     * only at 10. cnt drives the loading bar, and j becomes 5 once the title shows.
     */
    int f1, f2, f3, state, cnt, j;
    /**
     * sound is 0 for on and 1 for off. no is the highlighted menu item from 1 to 7, and sely is
     * the icon's y, moved 15 px per item. xy picks the help page, 0 or 1. game becomes 1 once a
     * game frame is painted, and gend is 1 after a game ended.
     */
    int selx, sely, selno, up, down, right, left, fire, sound = 0, w, h, intcnt, game, no, xy, gend, scr;
    public Image icon, tr, string;
    public Image p1, p2, plmright, prmleft, man1, man2;
    public Image imgbg4; //bg image for level four
    public Image uship, water1, water2, water3, plane1ep, bl1, bl2, bl3, bl4, bl5;
    public Image smoke1, smoke2, imgbgline, imgbgsea; //line img: ocean horizon
    public Image uplane, bomb, mf, imgexp1, imgexp1a, imgexp2;
    public Image img4, img5, img6, img7, img8, img9, img10, img11, img12;
    public Image imgexp3, imgintro, imggameover, imgback;
    /**
     * ct and flaggr run the Ready banner, and dlev times the level banner. gcounter tracks the
     * respawn descent, and encounter, para, paracounter and flagg1p drive the paratrooper drop of
     * level four.
     */
    public int ct, flaggr, flaggwin, dlev, para, gcounter, dx, dy, flaggpl, encounter, mfp1x, mfp1y, mfp2x, mfp2y,
            paracounter, righ2, lef2, down2, flagg1p, fp1, u4x, u4y,
            man1x, man1y, man2x, man2y, fire2, bg4x, points, lives, menux, mfx4, mfy4, f8, flagg8;
    public int mfx5, mfy5, f9, flagg9, flagg10, flagg11, plp2x, plp2y, flagg7, f7, plp1x, plp1y, flagg6, f6,
            uexpx, uexpy, flagg5a, flagg5b, flagg5c, flagg5d, f5, flagg3, mfx3, mfy3,
            flagg2, mfx2, mfy2, flagg1, mfx1, mfy1, op2x, op2y, op1x, op1y;
    /**
     * k and m are the next bomb and cannon slot indexes. The bgx groups are the scroll offsets of
     * the three background layers. gamePaint counts painted game frames, capped at 2, and scroll
     * uses it to decide on pausing.
     */
    public int k, ushipx, ushipy, t, t1, t2, t3, t4, t5, t6, bgxa, bgx1a, bgxb, bgx1b, b, c, d, m, n, exp, gt, bgx,
            bgx1, bgy, ux, uy, plane2x, plane2y, plane3x, plane3y, gamePaint;
    public int righ, lef, speed, tank1x, tank1y, tank2x, tank2y, tank3x, tank3y, bomb1x, bomb1y, bomb2x, bomb2y, bomb3x, bomb3y;
    public int explode, level, flag, centx, centy;
    public int fire1, mf1x, mf1y;
    public Image destro[] = new Image[3];
    public Image tank[] = new Image[2];
    public Image plane[] = new Image[2];
    public Image bl[] = new Image[5]; // blast frames
    /**
     * Bomb slots dropped with key 0, paired by index with cky and ck. ck[i] is 1 while slot i
     * falls and 0 when free. paint draws every slot whatever its flag, so free slots are parked at
     * off-screen coordinates.
     */
    public int ckx[] = new int[20];
    public int cky[] = new int[20];
    public int ck[] = new int[20]; //values to determine display or not display
    /**
     * Cannon shot slots, paired by index with fky and fk, and used the same way as the bomb slots
     * but moving right.
     */
    public int fkx[] = new int[20];
    public int fky[] = new int[20];
    public int fk[] = new int[20]; //values to determine display or not display
    /**
     * Each respawn creates a fresh Random in one of these fields before drawing values from it.
     */
    Random rnd;
    Random rnd1;
    Random rnd2;
    Random rnd3;
    Random rnd4;
    Random rnd5;
    Random rnd6;

    /**
     * Gameplay screen. paint advances and draws one frame of the world, the key handlers set flags
     * for it, and scroll decides each tick whether to repaint or pause.
     */
    public static class GameCanvas extends FullCanvas {

        private final AirRaidII airRaid;

        ////////////////////////////////////////////////////////////////////
        ///////////////Constructor for the canvas//////////////////////////
        //////////////////////////////////////////////////////////////////
        public GameCanvas(AirRaidII airRaid) {
            // Sets the starting values the first frame depends on. PlayAgain assigns the same set,
            // so a field added here needs the same reset there, or a second game starts with
            // leftovers.
            this.airRaid = airRaid;
            airRaid.highscorecheck = true;
            airRaid.highscoretext = false;
            // Read once at construction and used for clearing, clamping and centring text.
            airRaid.w = getWidth();
            airRaid.h = getHeight();
            airRaid.bgx = 0;
            // 176 is the width of one background tile. Each layer is drawn twice, 176 px apart, so
            // the second copy covers the gap as the first scrolls off.
            airRaid.bgx1 = 176;
            airRaid.bgx1a = 176;
            airRaid.bgx1b = 176;
            airRaid.bgy = 0;
            airRaid.points = 0;
            airRaid.flaggr = 1;
            airRaid.ct = 0;
            airRaid.speed = 0;
            airRaid.up = 0;
            airRaid.down = 0;
            airRaid.lef = 0;
            airRaid.righ = 0;
            airRaid.fire1 = 0;
            airRaid.fire2 = 0;
            // Starts at 100 so the first paint increments it to 101 and wraps it to 0.
            airRaid.gt = 100;
            airRaid.dlev = 0;
            airRaid.ux = 98;
            airRaid.uy = 56;
            airRaid.level = 1;
            airRaid.tank1x = 313;
            airRaid.tank1y = 130;
            airRaid.explode = 0;
            airRaid.tank2x = 438;
            airRaid.tank2y = 155;
            airRaid.tank3x = 373;
            airRaid.tank3y = 170;
            airRaid.ushipx = 300;
            airRaid.ushipy = 162;
            // The HUD shows this count, and every hit takes one until it reaches 0 and the game
            // ends.
            airRaid.lives = 9;
            airRaid.bomb2x = airRaid.tank2x + 14;
            airRaid.bomb2y = airRaid.tank2y;
            // Starts left of the screen, and only moves once points exceed 10.
            airRaid.plane2x = -50;
            airRaid.plane2y = 32;
            airRaid.op1x = -6;
            airRaid.op1y = airRaid.plane2y + 7;
            airRaid.op2x = airRaid.plane3x + 15;
            airRaid.op2y = airRaid.plane3y + 7;
            //tank and ship explosions
            airRaid.flagg1 = 0;
            airRaid.flagg2 = 0;
            airRaid.flagg3 = 0;
            //own plane hit by bombs and missiles
            airRaid.flagg5a = 0;
            airRaid.flagg5b = 0;
            airRaid.flagg5c = 0;
            airRaid.flagg5d = 0;
            //own plane collided with enemy planes
            airRaid.flagg6 = 0;
            airRaid.flagg7 = 0;
            //enemy planes hit
            airRaid.flagg8 = 0;
            airRaid.flagg9 = 0;
            airRaid.flagg10 = 0;
            airRaid.flagg11 = 0;
            //blast frame counters
            airRaid.f1 = 0;
            airRaid.f2 = 0;
            airRaid.f3 = 0;
            airRaid.f5 = 0;
            airRaid.f6 = 0;
            airRaid.f7 = 0;
            airRaid.f8 = 0;
            airRaid.f9 = 0;
            airRaid.gcounter = 0;
            // Parks all bomb slots off-screen, since paint draws every slot even when it is idle.
            for (int i = 0; i < airRaid.ckx.length; i++) {
                airRaid.ckx[i] = -100;
                airRaid.cky[i] = -100;
            }
            for (int i = 0; i < airRaid.fkx.length; i++) {
                airRaid.fkx[i] = -10;
                airRaid.fky[i] = -100;
            }
            // dy stays -10 whenever no respawn descent is running, and paint draws the normal
            // player sprite only while it is -10.
            airRaid.dy = -10;
            // Level-four scenery starts 300 px to the right and slides in at 2 px per frame,
            // reaching 0 after 150 frames.
            airRaid.bg4x = 300;
            airRaid.lef2 = 0;
            airRaid.righ2 = 0;
            airRaid.down2 = 0;
            airRaid.fire2 = 0;
            airRaid.encounter = 0;
            airRaid.flagg1p = 0;
            airRaid.flaggpl = 0;
            airRaid.plane3x = 200;
            airRaid.plane3y = 50;
            airRaid.mf1x = airRaid.ux + 13;
            airRaid.mf1y = airRaid.uy;
            airRaid.man1x = airRaid.u4x + 18;
            airRaid.man1y = 41;
            // The level-four bomber enters from the left at 2 px per frame and is pinned at 30
            // after 86 frames, when encounter becomes 1.
            airRaid.u4x = -140;
            airRaid.u4y = 20;
            // Allows one paratrooper drop per game, because the drop sets it to 2.
            airRaid.para = 1;
            // Start positions of the two ground missiles of level four. They also wrap back to
            // these x values when they leave on the left.
            airRaid.mfp1x = 153;
            airRaid.mfp1y = 67;
            airRaid.mfp2x = 160;
            airRaid.mfp2y = 134;
            airRaid.flaggwin = 0;
        }

        ////////////////////////////////////////////////////////////////////
        ///////////////for paint/////////////////////////////////////
        //////////////////////////////////////////////////////////////////
        public void paint(Graphics g) {
            // While paused, nothing moves or counts, and only the banner in the else branch is
            // drawn.
            if (!airRaid.checkPause) {
                // Tells the menu that a game is in progress so its first item reads Continue2play.
                airRaid.game = 1;
                // The DirectGraphics wrapper draws sprites with an extra manipulation argument,
                // used for mirrored or turned copies of the same image.
                DirectGraphics directgraphics = DirectUtils.getDirectGraphics(g);
                // gt cycles 0 to 100 and times the blinking landing zone of level four.
                airRaid.gt++;
                if (airRaid.gt > 100) {
                    airRaid.gt = 0;
                }
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, airRaid.w, airRaid.h);
                //draw background
                airRaid.bgx = airRaid.bgx - 1 + airRaid.speed;

                // Resetting at -176 rather than letting the offset grow keeps the pair of copies
                // on screen; bgx1 is then recomputed from bgx every frame.
                if (airRaid.bgx <= -176) {
                    airRaid.bgx = 0;
                }
                airRaid.bgx1 = airRaid.bgx + 176;
                g.drawImage(airRaid.imgback, airRaid.bgx, 0, g.TOP | g.LEFT);
                g.drawImage(airRaid.imgback, airRaid.bgx1, 0, g.TOP | g.LEFT);
                //draw the line
                airRaid.bgxa = airRaid.bgxa - 2 + airRaid.speed;
                if (airRaid.bgxa <= -176) {
                    airRaid.bgxa = 0;
                }
                airRaid.bgx1a = airRaid.bgxa + 176;
                g.drawImage(airRaid.imgbgline, airRaid.bgxa, 124, g.TOP | g.LEFT);
                g.drawImage(airRaid.imgbgline, airRaid.bgx1a, 124, g.TOP | g.LEFT);
                //draw the sea
                airRaid.bgxb = airRaid.bgxb - 3 + airRaid.speed;

                if (airRaid.bgxb <= -176) {
                    airRaid.bgxb = 0;
                }
                airRaid.bgx1b = airRaid.bgxb + 176;
                g.drawImage(airRaid.imgbgsea, airRaid.bgxb, 149, g.TOP | g.LEFT);
                g.drawImage(airRaid.imgbgsea, airRaid.bgx1b, 149, g.TOP | g.LEFT);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                // Right-aligned 2 px from the edge, so the text stays on screen whatever the digit
                // count.
                g.drawString("lives:" + airRaid.lives, airRaid.w - 2, 3, g.TOP | g.RIGHT);
                //score shows 20 x points
                g.drawString("score:" + airRaid.points * 20, 2, 3, g.TOP | g.LEFT);
                // ct counts 0 to 50 in general, but while the Ready banner shows it is incremented
                // twice per frame. It is therefore odd at each test: 1, 3 and so on up to 25, when
                // 25 % 25 is 0 ends the banner after 12 drawn frames.
                airRaid.ct++;

                if (airRaid.ct > 50) {
                    airRaid.ct = 0;
                }
                if (airRaid.flaggr == 1) {
                    if (airRaid.ct % 25 == 0) {
                        airRaid.flaggr = 0;
                    } else {
                        // Clears a box behind the text so it reads over the moving background, and
                        // ct % 3 alternates the colour between white and red.
                        g.setColor(0, 0, 0);
                        g.fillRect(76, 83, 42, 16);
                        if (airRaid.ct % 3 == 0) {
                            g.setColor(0xffffff);

                        } else {

                            g.setColor(255, 0, 0);
                        }
                        g.drawString(" Ready ", 78, 85, g.TOP | g.LEFT);
                    }
                    System.out.println(airRaid.ct);
                    airRaid.ct++;
                }

                ///////////////////////////bombs dropped with key 0////////////////////
                for (int i = 0; i <= airRaid.ckx.length - 1; i++) {
                    g.drawImage(airRaid.mf, airRaid.ckx[i], airRaid.cky[i], g.TOP | g.LEFT);
                    if (airRaid.ck[i] == 1) {
                        airRaid.ckx[i] = airRaid.ckx[i] - 1 + airRaid.speed;
                        airRaid.cky[i] = airRaid.cky[i] + 5;
                    }
                    if (airRaid.cky[i] > airRaid.h) {
                        airRaid.cky[i] = -10;
                        airRaid.ck[i] = 0;
                    }
                }

                ///////////////////////////cannon shots//////////////////////////
                for (int i = 0; i <= airRaid.fky.length - 1; i++) {
                    // Cannon shots fly 5 px right per frame. Past the screen width a shot is
                    // parked at -100, -100 and freed.
                    directgraphics.drawImage(airRaid.mf, airRaid.fkx[i], airRaid.fky[i], g.TOP | g.LEFT, 90);
                    if (airRaid.fk[i] == 1) {
                        airRaid.fkx[i] = airRaid.fkx[i] + 5;
                    }
                    if (airRaid.fkx[i] > airRaid.w) {
                        airRaid.fkx[i] = -100;
                        airRaid.fky[i] = -100;
                        airRaid.fk[i] = 0;
                    }
                }
                // The regular player sprite is hidden while any of the player's hit flags is set
                // or a descent is running, because the blast or the descending sprite is drawn in
                // its place.
                if (airRaid.dy == -10 && airRaid.flagg5a != 1 && airRaid.flagg5b != 1 && airRaid.flagg5c != 1 && airRaid.flagg5d != 1 && airRaid.flagg6 != 1 && airRaid.flagg7 != 1) {
                    directgraphics.drawImage(airRaid.uplane, airRaid.ux, airRaid.uy, g.TOP | g.LEFT, 8192);
                }
                // Held keys move the player 5 px per frame, clamped to the screen. The horizontal
                // keys also change speed, which stays set until keyReleased puts it back to 0.
                if (airRaid.righ == 1) {
                    airRaid.ux = airRaid.ux + 5;
                    airRaid.speed = -2;

                    if (airRaid.ux > airRaid.w - airRaid.uplane.getWidth()) {
                        airRaid.ux = airRaid.w - airRaid.uplane.getWidth();
                    }

                }
                if (airRaid.lef == 1) {

                    airRaid.ux = airRaid.ux - 5;
                    airRaid.speed = 1;
                    if (airRaid.ux < 0) {

                        airRaid.ux = 0;
                    }

                }
                // Vertical position is kept between 3 and 105.
                if (airRaid.up == 1) {
                    airRaid.uy = airRaid.uy - 5;
                    if (airRaid.uy < 3) {
                        airRaid.uy = 3;
                    }
                }
                if (airRaid.down == 1) {
                    airRaid.uy = airRaid.uy + 5;
                    if (airRaid.uy >= 105) {
                        airRaid.uy = 105;
                    }
                }

                // Tank
                if (airRaid.tank1x < -airRaid.tank[airRaid.t].getWidth() - airRaid.uship.getWidth() - 50 || airRaid.f1 != 0) {
                    airRaid.rnd = new Random();
                    airRaid.t = Math.abs(airRaid.rnd.nextInt() % 2);
                    airRaid.tank1x = 243 + Math.abs(airRaid.rnd.nextInt() % 100);
                }
                // While tank 1's blast runs, it is neither moved nor drawn, and the branch above
                // re-places it every frame.
                if (airRaid.f1 == 0) {

                    airRaid.tank1x = airRaid.tank1x - 3 + airRaid.speed;
                    g.drawImage(airRaid.tank[airRaid.t], airRaid.tank1x, 154, g.TOP | g.LEFT);
                }
                // Ship
                if (airRaid.ushipx < -airRaid.uship.getWidth() - 5 || airRaid.f3 != 0) {
                    airRaid.ushipx = 176;
                }
                if (airRaid.f3 == 0) {
                    airRaid.ushipx = airRaid.ushipx - 3 + airRaid.speed;
                    g.drawImage(airRaid.uship, airRaid.ushipx, 162, g.TOP | g.LEFT);//ship
                }
                // Tank2
                if (airRaid.tank2x < -airRaid.tank[airRaid.t1].getWidth() - 10 || airRaid.f2 != 0) {
                    airRaid.rnd1 = new Random();
                    airRaid.t1 = Math.abs(airRaid.rnd1.nextInt() % 2);
                    airRaid.tank2x = 243 + Math.abs(airRaid.rnd1.nextInt() % 100);
                }
                if (airRaid.f2 == 0) {
                    airRaid.tank2x = airRaid.tank2x - 3 + airRaid.speed;
                    g.drawImage(airRaid.tank[airRaid.t1], airRaid.tank2x, 170, g.TOP | g.LEFT);//tank
                }

                // Level two. plane2 crosses left to right at 4 px per frame and restarts at x
                // -width once past 190, with a new y from 0 to 49 and a new sprite choice t4.
                // plane3 crosses right to left and restarts with y equal to plane2's t2 plus 60,
                // so 60 to 109.
                if (airRaid.points > 10) {//level2
                    if (airRaid.plane2x > 190) {
                        airRaid.plane2x = -airRaid.plane[0].getWidth();
                        airRaid.rnd2 = new Random();
                        airRaid.t2 = Math.abs(airRaid.rnd2.nextInt() % 50);
                        airRaid.plane2y = airRaid.t2;
                        airRaid.rnd4 = new Random();
                        airRaid.t4 = Math.abs(airRaid.rnd4.nextInt() % 2);
                    } else {
                        airRaid.plane2x = airRaid.plane2x + 4;
                    }
                    // t4 picks both the sprite and the manipulation value it is drawn with.
                    if (airRaid.t4 == 0) {
                        directgraphics.drawImage(airRaid.plane[airRaid.t4], airRaid.plane2x, airRaid.plane2y, g.TOP | g.LEFT, 0);
                    } else {
                        directgraphics.drawImage(airRaid.plane[airRaid.t4], airRaid.plane2x, airRaid.plane2y, g.TOP | g.LEFT, 8192);
                    }
                    if (airRaid.plane3x < -airRaid.plane[1].getWidth() - 5) {
                        airRaid.plane3x = 176 + airRaid.plane[1].getWidth();
                        airRaid.rnd3 = new Random();
                        // t3 is not used for plane3's position; it randomises how far the enemy
                        // missiles travel before they are relaunched.
                        airRaid.t3 = Math.abs(airRaid.rnd3.nextInt() % 50);
                        airRaid.plane3y = airRaid.t2 + 60;
                        airRaid.rnd5 = new Random();
                        airRaid.t5 = Math.abs(airRaid.rnd5.nextInt() % 2);
                    } else {
                        airRaid.plane3x = airRaid.plane3x - 4;
                    }
                    if (airRaid.t5 == 0) {
                        directgraphics.drawImage(airRaid.plane[airRaid.t5], airRaid.plane3x, airRaid.plane3y, g.TOP | g.LEFT, 8192);
                    } else {
                        directgraphics.drawImage(airRaid.plane[airRaid.t5], airRaid.plane3x, airRaid.plane3y, g.TOP | g.LEFT, 0);
                    }
                }
                // Level three. plane2's missile moves 6 px right only while plane2 is on screen,
                // and it is relaunched from the plane's centre once past 178 + t3; with t3 = 20
                // that is past 198.
                if (airRaid.points > 30) {//level3
                    //missile of the first enemy plane
                    if (airRaid.plane2x > 0 && airRaid.plane2x < 176) {
                        airRaid.op1x = airRaid.op1x + 6;

                        if (airRaid.op1x > 178 + airRaid.t3) {
                            airRaid.op1x = airRaid.plane2x + airRaid.plane[airRaid.t4].getWidth() / 2;
                            airRaid.op1y = airRaid.plane2y + airRaid.plane[airRaid.t4].getHeight() / 2;
                        }
                        directgraphics.drawImage(airRaid.mf, airRaid.op1x, airRaid.op1y, g.TOP | g.LEFT, 90);
                    }
                    //missile of the second enemy plane
                    airRaid.op2x = airRaid.op2x - 6;

                    if (airRaid.op2x < -42 - airRaid.t3) {
                        airRaid.op2x = airRaid.plane3x - airRaid.plane[airRaid.t5].getWidth() / 2;
                        airRaid.op2y = airRaid.plane3y + airRaid.plane[airRaid.t5].getHeight() / 2;
                    }
                    directgraphics.drawImage(airRaid.mf, airRaid.op2x, airRaid.op2y, g.TOP | g.LEFT, 270);
                }

                //////////////////////////////////TANK1Bomb//////////////////////////////////
                airRaid.bomb1y = airRaid.bomb1y - 5;
                if (airRaid.bomb1y < -1) {
                    airRaid.bomb1y = airRaid.tank1y;
                    airRaid.bomb1x = airRaid.tank1x + airRaid.tank[0].getWidth() / 2;
                }
                directgraphics.drawImage(airRaid.bomb, airRaid.bomb1x, airRaid.bomb1y, g.TOP | g.LEFT, 180);
                ///////////////////////////////////TANK2Bomb//////////////////////////////////
                airRaid.bomb2y = airRaid.bomb2y - 4;
                if (airRaid.bomb2y < -1) {

                    airRaid.bomb2y = airRaid.tank2y;
                    airRaid.bomb2x = airRaid.tank2x + airRaid.tank[1].getWidth() / 2;
                }
                directgraphics.drawImage(airRaid.bomb, airRaid.bomb2x, airRaid.bomb2y, g.TOP | g.LEFT, 180);

                //////////////////////////////////TANK1Bomb//////////////////////////////////
                if (airRaid.bomb1x >= airRaid.ux && airRaid.bomb1x <= airRaid.ux + airRaid.uplane.getWidth() && airRaid.bomb1y >= airRaid.uy && airRaid.bomb1y <= airRaid.uy + airRaid.uplane.getHeight()) {
                    airRaid.flagg5a = 1;
                    airRaid.lives = airRaid.lives - 1;
                    if (airRaid.lives <= 0) {
                        airRaid.lives = 0;
                    }
                    airRaid.uexpx = airRaid.ux;
                    airRaid.uexpy = airRaid.uy;
                    airRaid.ux = 55;
                    airRaid.uy = -300;
                    airRaid.dy = -10;
                    airRaid.bomb1y = airRaid.tank1y;
                    airRaid.bomb1x = airRaid.tank1x + airRaid.tank[0].getWidth() / 2;
                }
                // The loss animation takes 14 frames counted by f5, which the four hit flags of
                // this kind share. The end-of-game check sits inside it, so with no lives left the
                // game over screen appears after the first blast frame.
                if (airRaid.flagg5a == 1) {
                    if (airRaid.f5 < 14) {
                        airRaid.Blast1(g, airRaid.uexpx, airRaid.uexpy, airRaid.f5);
                        airRaid.f5++;
                        if (airRaid.lives <= 0) {
                            airRaid.lives = 0;
                            airRaid.gend = 1;
                            airRaid.End();
                        }
                    } else {
                        airRaid.flagg5a = 0;
                        airRaid.f5 = 0;
                    }
                }
                //////////////////////////////////TANK2Bomb//////////////////////////////////
                if (airRaid.bomb2x >= airRaid.ux && airRaid.bomb2x < airRaid.ux + airRaid.uplane.getWidth() - 2 && airRaid.bomb2y >= airRaid.uy && airRaid.bomb2y <= airRaid.uy + airRaid.uplane.getHeight() - 2) {
                    airRaid.flagg5b = 1;
                    airRaid.lives = airRaid.lives - 1;
                    if (airRaid.lives <= 0) {
                        airRaid.lives = 0;
                    }
                    airRaid.uexpx = airRaid.ux;
                    airRaid.uexpy = airRaid.uy;

                    airRaid.ux = 40;
                    airRaid.uy = -300;
                    airRaid.dy = -10;
                    airRaid.bomb2x = airRaid.tank2x + airRaid.tank[1].getWidth() / 2;
                    airRaid.bomb2y = airRaid.tank2y;
                }
                if (airRaid.flagg5b == 1) {
                    if (airRaid.f5 < 14) {
                        airRaid.Blast1(g, airRaid.uexpx, airRaid.uexpy, airRaid.f5);
                        airRaid.f5++;
                        if (airRaid.lives <= 0) {
                            airRaid.lives = 0;
                            airRaid.gend = 1;
                            airRaid.End();
                        }
                    } else {
                        airRaid.flagg5b = 0;
                        airRaid.f5 = 0;
                    }
                }

                /////////////////////enemy plane missiles hit own plane//////////////
                if (airRaid.points > 30) {
                    if (airRaid.op1x >= airRaid.ux && airRaid.op1x < airRaid.ux + airRaid.uplane.getWidth() - airRaid.mf.getWidth() && airRaid.op1y >= airRaid.uy && airRaid.op1y <= airRaid.uy + airRaid.uplane.getHeight() - 2) {
                        airRaid.flagg5c = 1;
                        airRaid.uexpx = airRaid.ux;
                        airRaid.uexpy = airRaid.uy;

                        airRaid.ux = 55;
                        airRaid.uy = -300;
                        airRaid.dy = -10;
                        airRaid.op1x = airRaid.plane2x - 15;
                        airRaid.op1y = airRaid.plane2y + 7;
                    }
                    if (airRaid.flagg5c == 1) {
                        if (airRaid.f5 < 14) {
                            airRaid.Blast1(g, airRaid.uexpx, airRaid.uexpy, airRaid.f5);
                            airRaid.f5++;
                            if (airRaid.lives <= 0) {
                                airRaid.lives = 0;
                                airRaid.gend = 1;
                                airRaid.End();
                            }
                        } else {
                            airRaid.flagg5c = 0;
                            airRaid.f5 = 0;
                        }
                    }
                    if (airRaid.op2x >= airRaid.ux && airRaid.op2x < airRaid.ux + airRaid.uplane.getWidth() - airRaid.mf.getWidth() && airRaid.op2y >= airRaid.uy && airRaid.op2y <= airRaid.uy + airRaid.uplane.getHeight() - 2) {
                        airRaid.flagg5d = 1;
                        airRaid.uexpx = airRaid.ux;
                        airRaid.uexpy = airRaid.uy;

                        airRaid.ux = 55;
                        airRaid.uy = -300;
                        airRaid.dy = -10;
                        airRaid.op2x = airRaid.plane3x + 15;
                        airRaid.op2y = airRaid.plane3y + 7;
                    }
                    if (airRaid.flagg5d == 1) {
                        if (airRaid.f5 < 14) {
                            airRaid.Blast1(g, airRaid.uexpx, airRaid.uexpy, airRaid.f5);
                            airRaid.f5++;
                            if (airRaid.lives <= 0) {
                                airRaid.lives = 0;
                                airRaid.gend = 1;
                                airRaid.End();
                            }
                        } else {
                            airRaid.flagg5d = 0;
                            airRaid.f5 = 0;
                        }
                    }
                }
                ///////////cannon shots hit enemy planes//////////////////
                for (int i = 0; i < airRaid.fkx.length; i++) {
                    if (airRaid.flagg10 == 0) {
                        if (airRaid.fkx[i] >= airRaid.plane2x && airRaid.fkx[i] < airRaid.plane2x + airRaid.plane[0].getWidth() - airRaid.mf.getWidth() && airRaid.fky[i] >= airRaid.plane2y && airRaid.fky[i] <= airRaid.plane2y + airRaid.plane[0].getHeight() - 2) {
                            airRaid.flagg10 = 1;

                            airRaid.points++;
                        }

                    } else if (airRaid.flagg10 == 1) {
                        airRaid.flagg10 = 0;
                        g.drawImage(airRaid.bl[0], airRaid.plane2x - 4, airRaid.plane2y, g.TOP | g.LEFT);
                        g.drawImage(airRaid.bl[0], airRaid.plane2x + 11, airRaid.plane2y + 4, g.TOP | g.LEFT);
                        airRaid.fkx[i] = 200;
                        airRaid.fky[i] = 200;
                        airRaid.plane2y = airRaid.t2;
                        airRaid.plane2x = -60;
                    }
                    // plane3 is handled the same way through flagg11, but it is sent back to the
                    // right edge with y from t2 + 35.
                    if (airRaid.flagg11 == 0) {
                        if (airRaid.fkx[i] >= airRaid.plane3x && airRaid.fkx[i] < airRaid.plane3x + airRaid.plane[1].getWidth() - airRaid.mf.getWidth() && airRaid.fky[i] >= airRaid.plane3y && airRaid.fky[i] <= airRaid.plane3y + airRaid.plane[1].getHeight() - 2) {
                            airRaid.flagg11 = 1;

                            airRaid.points++;
                        }

                    } else if (airRaid.flagg11 == 1) {

                        g.drawImage(airRaid.bl[0], airRaid.plane3x - 4, airRaid.plane3y, g.TOP | g.LEFT);
                        g.drawImage(airRaid.bl[0], airRaid.plane3x + 11, airRaid.plane3y + 4, g.TOP | g.LEFT);

                        airRaid.fkx[i] = -40;
                        airRaid.fky[i] = -40;
                        airRaid.plane3x = 176 + airRaid.plane[1].getWidth();
                        airRaid.plane3y = airRaid.t2 + 35;
                        airRaid.flagg11 = 0;
                    }
                }

                ////////////////////////////////////////////////new plane drops in after a blast/////////////////////////
                if (airRaid.f5 == 14 && airRaid.flagg5a == 1 || airRaid.f5 == 14 && airRaid.flagg5b == 1 || airRaid.f5 == 14 && airRaid.flagg5c == 1 || airRaid.f5 == 14 && airRaid.flagg5d == 1 || airRaid.f6 == 4 && airRaid.flagg6 == 1 || airRaid.f7 == 4 && airRaid.flagg7 == 1) {
                    airRaid.gcounter = 1;
                }
                // The descending plane falls 2 px per frame from dy -10 and passes 75 after 43
                // frames. The player is then placed at y 75, and dy returns to -10 so the normal
                // sprite shows again.
                if (airRaid.gcounter == 1) {
                    airRaid.dy = airRaid.dy + 2;
                    if (airRaid.dy > 75) {
                        airRaid.dy = 75;
                        airRaid.uy = 75;
                        airRaid.dy = -10;
                        airRaid.gcounter = 2;

                    }
                    directgraphics.drawImage(airRaid.uplane, airRaid.ux, airRaid.dy, g.TOP | g.LEFT, 8192);
                }
                if (airRaid.gcounter == 2) {
                    airRaid.uy = airRaid.uy;
                }

                // Collision with the enemy planes. The player's box is centred on its middle and
                // is as large as the sprite. Five points of the enemy sprite are tested against it
                // with strict bounds. For a 30 px wide player at ux 98, centx is 113, so a point
                // counts only with x from 99 to 127.
                if (airRaid.points > 10) {
                    airRaid.centx = airRaid.ux + airRaid.uplane.getWidth() / 2;
                    airRaid.centy = airRaid.uy + airRaid.uplane.getHeight() / 2;
                    if (airRaid.plane2x + airRaid.plane[0].getWidth() < airRaid.centx + airRaid.uplane.getWidth() / 2 && airRaid.plane2x + airRaid.plane[0].getWidth() > airRaid.centx - airRaid.uplane.getWidth() / 2 && airRaid.plane2y + 6 > airRaid.centy - airRaid.uplane.getHeight() / 2 && airRaid.plane2y + 6 < airRaid.centy + airRaid.uplane.getHeight() / 2 || airRaid.plane2x + 13 < airRaid.centx + airRaid.uplane.getWidth() / 2 && airRaid.plane2x + 13 > airRaid.centx - airRaid.uplane.getWidth() / 2 && airRaid.plane2y + airRaid.plane[0].getHeight() > airRaid.centy - airRaid.uplane.getHeight() / 2 && airRaid.plane2y + airRaid.plane[0].getHeight() < airRaid.centy + airRaid.uplane.getHeight() / 2 || airRaid.plane2x + 6 < airRaid.centx + airRaid.uplane.getWidth() / 2 && airRaid.plane2x + 6 > airRaid.centx - airRaid.uplane.getWidth() / 2 && airRaid.plane2y > airRaid.centy - airRaid.uplane.getHeight() / 2 && airRaid.plane2y < airRaid.centy + airRaid.uplane.getHeight() / 2 || airRaid.plane2x + 13 < airRaid.centx + airRaid.uplane.getWidth() / 2 && airRaid.plane2x + 13 > airRaid.centx - airRaid.uplane.getWidth() / 2 && airRaid.plane2y + 6 > airRaid.centy - airRaid.uplane.getHeight() / 2 && airRaid.plane2y + 6 < airRaid.centy + airRaid.uplane.getHeight() / 2 || airRaid.plane2x < airRaid.centx + airRaid.uplane.getWidth() / 2 && airRaid.plane2x > airRaid.centx - airRaid.uplane.getWidth() / 2 && airRaid.plane2y + 6 > airRaid.centy - airRaid.uplane.getHeight() / 2 && airRaid.plane2y + 6 < airRaid.centy + airRaid.uplane.getHeight() / 2) {
                        // A collision costs a life. The impact point is saved in plp1x/plp1y for
                        // the 4-frame Blast, the player is parked at y -300, and the enemy plane
                        // is sent back off the left edge at y 30.
                        airRaid.flagg6 = 1;
                        airRaid.lives--;
                        if (airRaid.lives <= 0) {
                            airRaid.lives = 0;
                        }
                        airRaid.plp1x = airRaid.ux;
                        airRaid.plp1y = airRaid.uy;

                        airRaid.ux = 40;
                        airRaid.uy = -300;
                        airRaid.dy = -10;
                        airRaid.plane2x = -airRaid.plane[0].getWidth();
                        airRaid.plane2y = 30;
                    }
                    if (airRaid.flagg6 == 1) {
                        if (airRaid.f6 < 4) {
                            airRaid.Blast(g, airRaid.plp1x, airRaid.plp1y, airRaid.f6);
                            airRaid.f6++;
                            if (airRaid.lives <= 0) {
                                airRaid.lives = 0;
                                airRaid.gend = 1;
                                airRaid.End();
                            }
                        } else {
                            airRaid.flagg6 = 0;
                            airRaid.f6 = 0;
                        }
                    }
                    // The same five-point test for plane3, which is sent back off the right edge
                    // at y 80.
                    if (airRaid.plane3x + airRaid.plane[1].getWidth() < airRaid.centx + airRaid.uplane.getWidth() / 2 && airRaid.plane3x + airRaid.plane[1].getWidth() > airRaid.centx - airRaid.uplane.getWidth() / 2 && airRaid.plane3y + 6 > airRaid.centy - airRaid.uplane.getHeight() / 2 && airRaid.plane3y + 6 < airRaid.centy + airRaid.uplane.getHeight() / 2 || airRaid.plane3x + 13 < airRaid.centx + airRaid.uplane.getWidth() / 2 && airRaid.plane3x + 13 > airRaid.centx - airRaid.uplane.getWidth() / 2 && airRaid.plane3y + airRaid.plane[1].getHeight() > airRaid.centy - airRaid.uplane.getHeight() / 2 && airRaid.plane3y + airRaid.plane[1].getHeight() < airRaid.centy + airRaid.uplane.getHeight() / 2 || airRaid.plane3x + 6 < airRaid.centx + airRaid.uplane.getWidth() / 2 && airRaid.plane3x + 6 > airRaid.centx - airRaid.uplane.getWidth() / 2 && airRaid.plane3y > airRaid.centy - airRaid.uplane.getHeight() / 2 && airRaid.plane3y < airRaid.centy + airRaid.uplane.getHeight() / 2 || airRaid.plane3x + 13 < airRaid.centx + airRaid.uplane.getWidth() / 2 && airRaid.plane3x + 13 > airRaid.centx - airRaid.uplane.getWidth() / 2 && airRaid.plane3y + 6 > airRaid.centy - airRaid.uplane.getHeight() / 2 && airRaid.plane3y + 6 < airRaid.centy + airRaid.uplane.getHeight() / 2 || airRaid.plane3x < airRaid.centx + airRaid.uplane.getWidth() / 2 && airRaid.plane3x > airRaid.centx - airRaid.uplane.getWidth() / 2 && airRaid.plane3y + 6 > airRaid.centy - airRaid.uplane.getHeight() / 2 && airRaid.plane3y + 6 < airRaid.centy + airRaid.uplane.getHeight() / 2) {
                        airRaid.flagg7 = 1;

                        airRaid.lives--;
                        if (airRaid.lives <= 0) {
                            airRaid.lives = 0;
                        }
                        airRaid.plp2x = airRaid.ux;
                        airRaid.plp2y = airRaid.uy;

                        airRaid.ux = 40;
                        airRaid.uy = -300;
                        airRaid.dy = -10;
                        airRaid.plane3x = 176 + airRaid.plane[1].getWidth();
                        airRaid.plane3y = 80;
                    }
                    if (airRaid.flagg7 == 1) {
                        if (airRaid.f7 < 4) {
                            airRaid.Blast(g, airRaid.plp2x, airRaid.plp2y, airRaid.f7);
                            airRaid.f7++;
                            if (airRaid.lives <= 0) {
                                airRaid.lives = 0;
                                airRaid.gend = 1;
                                airRaid.End();
                            }
                        } else {
                            airRaid.flagg7 = 0;
                            airRaid.f7 = 0;
                        }
                    }

                    if (airRaid.f5 == 14 && airRaid.flagg5a == 1 || airRaid.f5 == 14 && airRaid.flagg5b == 1 || airRaid.f5 == 14 && airRaid.flagg5c == 1 || airRaid.f5 == 14 && airRaid.flagg5d == 1 || airRaid.f6 == 4 && airRaid.flagg6 == 1 || airRaid.f7 == 4 && airRaid.flagg7 == 1) {
                        airRaid.gcounter = 1;
                    }
                    if (airRaid.gcounter == 1) {
                        airRaid.dy = airRaid.dy + 2;
                        if (airRaid.dy > 75) {
                            airRaid.dy = 75;
                            airRaid.uy = 75;
                            airRaid.dy = -10;
                            airRaid.gcounter = 2;

                        }
                        directgraphics.drawImage(airRaid.uplane, airRaid.ux, airRaid.dy, g.TOP | g.LEFT, 8192);
                    }
                    if (airRaid.gcounter == 2) {
                        airRaid.uy = airRaid.uy;

                    }



                    ///////////////////////bombs hit enemy planes//////////////////////
                    for (int i = 0; i <= airRaid.ckx.length - 1; i++) {
                        if (airRaid.ckx[i] >= airRaid.plane2x + 3 && airRaid.ckx[i] <= airRaid.plane2x + airRaid.plane[0].getWidth() - 4 && airRaid.cky[i] >= airRaid.plane2y + 3 && airRaid.cky[i] <= airRaid.plane2y + airRaid.plane[0].getHeight()) {
                            airRaid.flagg8 = 1;

                            airRaid.points++;
                            airRaid.cky[i] = airRaid.h + 10;
                        }
                        if (airRaid.flagg8 == 1) {

                            g.drawImage(airRaid.bl[0], airRaid.plane2x - 4, airRaid.plane2y, g.TOP | g.LEFT);
                            g.drawImage(airRaid.bl[0], airRaid.plane2x + 11, airRaid.plane2y + 4, g.TOP | g.LEFT);
                            airRaid.flagg8 = 0;
                            airRaid.plane2x = -airRaid.plane[0].getWidth() - airRaid.t2;
                            airRaid.plane2y = airRaid.t2;

                            airRaid.cky[i] = airRaid.h + 10;


                        } else {
                            airRaid.flagg8 = 0;
                        }
                        if (airRaid.ckx[i] >= airRaid.plane3x + 3 && airRaid.ckx[i] <= airRaid.plane3x + airRaid.plane[1].getWidth() - 4 && airRaid.cky[i] >= airRaid.plane3y + 3 && airRaid.cky[i] <= airRaid.plane3y + airRaid.plane[1].getHeight()) {
                            airRaid.flagg9 = 1;

                            airRaid.points++;
                            airRaid.cky[i] = airRaid.h + 10;
                        }
                        if (airRaid.flagg9 == 1) {

                            g.drawImage(airRaid.bl[0], airRaid.plane3x - 4, airRaid.plane3y, g.TOP | g.LEFT);
                            g.drawImage(airRaid.bl[0], airRaid.plane3x + 11, airRaid.plane3y + 4, g.TOP | g.LEFT);
                            airRaid.flagg9 = 0;

                            airRaid.plane3x = 176 + airRaid.plane[1].getWidth();
                            airRaid.plane3y = airRaid.t2 + 60;


                            airRaid.cky[i] = airRaid.h + 10;
                        } else {
                            airRaid.flagg9 = 0;
                        }
                    }
                }

                /////////////////////////bombs hit tanks and ship////////////////
                for (int i = 0; i <= airRaid.ckx.length - 1; i++) {

                    if (airRaid.ckx[i] >= airRaid.tank1x - 2 && airRaid.ckx[i] <= airRaid.tank1x + airRaid.tank[1].getWidth() && airRaid.cky[i] >= airRaid.tank1y && airRaid.cky[i] <= airRaid.tank1y + airRaid.tank[1].getHeight()) {
                        airRaid.flagg1 = 1;//explode
                        airRaid.mfx1 = airRaid.ckx[i];
                        airRaid.mfy1 = airRaid.cky[i];
                        airRaid.cky[i] = airRaid.h + 10;
                        airRaid.points += 2;
                        airRaid.tank1x = 178;
                    }
                    if (airRaid.ckx[i] >= airRaid.tank2x - 2 && airRaid.ckx[i] <= airRaid.tank2x + airRaid.tank[1].getWidth() && airRaid.cky[i] >= airRaid.tank2y && airRaid.cky[i] <= airRaid.tank2y + airRaid.tank[1].getHeight()) {
                        airRaid.flagg2 = 1;//explode
                        airRaid.mfx2 = airRaid.ckx[i];
                        airRaid.mfy2 = airRaid.cky[i];
                        airRaid.cky[i] = airRaid.h + 10;
                        airRaid.points += 2;
                        airRaid.tank2x = 178;
                    }
                    if (airRaid.ckx[i] >= airRaid.ushipx + 2 && airRaid.ckx[i] <= airRaid.ushipx + airRaid.uship.getWidth() - 2 && airRaid.cky[i] >= airRaid.ushipy + 5 && airRaid.cky[i] <= airRaid.ushipy + airRaid.uship.getHeight()) {
                        airRaid.flagg3 = 1;//explode
                        airRaid.mfx3 = airRaid.ckx[i];
                        airRaid.mfy3 = airRaid.cky[i];

                        airRaid.cky[i] = airRaid.h + 10;
                        airRaid.lives--;
                        if (airRaid.lives <= 0) {
                            airRaid.lives = 0;
                        }
                        airRaid.ushipx = 178;
                    }
                }
                // Ground blasts last 4 frames each, counted by f1, f2 and f3. The lives check is
                // here because a ship hit can take the last life.
                if (airRaid.flagg1 == 1) {
                    if (airRaid.f1 < 4) {
                        airRaid.Blast(g, airRaid.mfx1 - 1, airRaid.mfy1 - 1, airRaid.f1);
                        airRaid.f1++;
                        if (airRaid.lives <= 0) {
                            airRaid.lives = 0;
                            airRaid.gend = 1;
                            airRaid.End();
                        }
                    } else {
                        airRaid.flagg1 = 0;
                        airRaid.f1 = 0;
                    }
                }
                if (airRaid.flagg2 == 1) {
                    if (airRaid.f2 < 4) {
                        airRaid.Blast(g, airRaid.mfx2 - 1, airRaid.mfy2 - 1, airRaid.f2);
                        airRaid.f2++;
                        if (airRaid.lives <= 0) {
                            airRaid.lives = 0;
                            airRaid.gend = 1;
                            airRaid.End();
                        }
                    } else {
                        airRaid.flagg2 = 0;
                        airRaid.f2 = 0;
                    }
                }
                if (airRaid.flagg3 == 1) {
                    if (airRaid.f3 < 4) {
                        airRaid.Blast(g, airRaid.mfx3 - 1, airRaid.mfy3 - 1, airRaid.f3);
                        airRaid.f3++;
                        if (airRaid.lives <= 0) {
                            airRaid.lives = 0;
                            airRaid.gend = 1;
                            airRaid.End();
                        }
                    } else {
                        airRaid.flagg3 = 0;
                        airRaid.f3 = 0;
                    }
                }

                //level four: the Eagles Nest and the para drop
                if (airRaid.points >= 40) {
                    if (airRaid.plane2x > 176) {
                        airRaid.plane2x = 176;
                    }
                    if (airRaid.plane3x < -airRaid.plane[1].getWidth()) {
                        airRaid.plane3x = -airRaid.plane[1].getWidth() - 3;
                    }
                    if (airRaid.tank1x < -airRaid.tank[airRaid.t].getWidth() - airRaid.uship.getWidth() - 50 || airRaid.f1 != 0) {
                        airRaid.tank1x = -airRaid.tank[airRaid.t].getWidth() - airRaid.uship.getWidth() - 45;
                    }

                    if (airRaid.tank2x < -airRaid.tank[airRaid.t1].getWidth() - 10 || airRaid.f2 != 0) {
                        airRaid.tank2x = -airRaid.tank[airRaid.t1].getWidth() - 5;
                    }

                    if (airRaid.ushipx < -airRaid.uship.getWidth() - 5 || airRaid.f3 != 0) {
                        airRaid.ushipx = -airRaid.uship.getWidth() - 2;
                    }
                    if (airRaid.bomb1x < 0) {
                        airRaid.bomb1x = 196;
                    }
                    if (airRaid.bomb2x < 0) {
                        airRaid.bomb2x = 196;
                    }
                    // The player slides left 4 px per frame and is parked at -100, -100 once x
                    // drops below 1. Bombs need y above 0, so none can be dropped.
                    airRaid.ux = airRaid.ux - 4;
                    if (airRaid.ux < 1) {
                        airRaid.ux = -100;
                        airRaid.uy = -100;
                    }
                    // The scenery stops at 0, and bg4x == 0 then gates the prompt, the blinking
                    // zone and the start of the drop.
                    airRaid.bg4x = airRaid.bg4x - 2;
                    if (airRaid.bg4x < 0) {
                        airRaid.bg4x = 0;
                        airRaid.bgx1 = airRaid.bg4x;
                        airRaid.bgx1a = airRaid.bg4x;
                        airRaid.bgx1b = airRaid.bg4x;
                    }
                    directgraphics.drawImage(airRaid.imgbgline, airRaid.bg4x - 2, 124, g.TOP | g.LEFT, 8192);
                    directgraphics.drawImage(airRaid.imgbgsea, airRaid.bg4x - 2, 149, g.TOP | g.LEFT, 8192);
                    directgraphics.drawImage(airRaid.imgbg4, airRaid.bg4x, 36, g.TOP | g.LEFT, 8192);

                    ///////bomber carrying the paratrooper///////////////
                    airRaid.u4x = airRaid.u4x + 2;
                    if (airRaid.u4x > 30) {
                        airRaid.u4x = 30;
                        airRaid.encounter = 1;
                    }
                    directgraphics.drawImage(airRaid.uplane, airRaid.u4x, airRaid.u4y, g.TOP | g.LEFT, 8192);


                    // The drop begins only when the bomber has arrived, the scenery has stopped,
                    // FIRE is held and no drop has happened yet. FIRE sets fire2 at this level and
                    // releasing FIRE clears it.
                    if (airRaid.encounter == 1 && airRaid.bg4x == 0 && airRaid.fire2 == 1 && airRaid.para == 1) {

                        airRaid.flagg1p = 1;
                        airRaid.flaggpl = 1;
                        airRaid.man1x = 52;
                        airRaid.man1y = 42;
                        airRaid.para = 2;
                        airRaid.paracounter = 1;
                    }
                    // The trooper sinks 1 px per frame. paracounter stages the jump: frames 1 and
                    // 2 show the falling man, frame 3 opens the chute, and from frame 4 on the
                    // chute sprite follows the held direction.
                    if (airRaid.flagg1p == 1) {
                        airRaid.man1y = airRaid.man1y + 1;
                        if (airRaid.paracounter == 1) {
                            g.drawImage(airRaid.man1, airRaid.man1x, airRaid.man1y, g.TOP | g.LEFT);
                        } else if (airRaid.paracounter == 2) {
                            g.drawImage(airRaid.man1, airRaid.man1x, airRaid.man1y + 2, g.TOP | g.LEFT);
                        } else if (airRaid.paracounter == 3) {
                            g.drawImage(airRaid.man1, airRaid.man1x, airRaid.man1y + 10, g.TOP | g.LEFT);
                            g.drawImage(airRaid.string, airRaid.man1x - 3, airRaid.man1y + 1, g.TOP | g.LEFT);
                            g.drawImage(airRaid.p1, airRaid.man1x, airRaid.man1y - 2, g.TOP | g.LEFT);
                        } else if (airRaid.paracounter >= 4) {
                            g.drawImage(airRaid.string, airRaid.man1x - 3, airRaid.man1y + 1, g.TOP | g.LEFT);
                            g.drawImage(airRaid.man2, airRaid.man1x, airRaid.man1y + 8, g.TOP | g.LEFT);
                            if (airRaid.righ2 == 1) {
                                g.drawImage(airRaid.string, airRaid.man1x - 3, airRaid.man1y + 1, g.TOP | g.LEFT);
                                g.drawImage(airRaid.prmleft, airRaid.man1x - 3, airRaid.man1y - 7, g.TOP | g.LEFT);
                            } else if (airRaid.lef2 == 1) {

                                g.drawImage(airRaid.string, airRaid.man1x - 3, airRaid.man1y + 1, g.TOP | g.LEFT);
                                g.drawImage(airRaid.plmright, airRaid.man1x - 3, airRaid.man1y - 7, g.TOP | g.LEFT);
                            } else {
                                g.drawImage(airRaid.string, airRaid.man1x - 3, airRaid.man1y + 1, g.TOP | g.LEFT);
                                g.drawImage(airRaid.p2, airRaid.man1x - 3, airRaid.man1y - 7, g.TOP | g.LEFT);
                            }
                        }
                        airRaid.paracounter++;
                    }
                    //drop the paratrooper - LEFT, RIGHT and down

                    if (airRaid.righ2 == 1) {
                        airRaid.man1x = airRaid.man1x + 1;
                        if (airRaid.man1x > 150) {
                            airRaid.man1x = 150;
                        }
                    }
                    if (airRaid.lef2 == 1) {
                        airRaid.man1x = airRaid.man1x - 1;
                        if (airRaid.man1x < 0) {
                            airRaid.man1x = 0;
                        }
                    }
                    if (airRaid.down2 == 1 && airRaid.flagg1p == 1) {
                        airRaid.man1y = airRaid.man1y + 2;
                        if (airRaid.man1y >= 180) {
                            airRaid.man1y = 180;
                        }
                    }
                    //paratrooper reached the ground
                    //Game ends
                    if (airRaid.man1y > 175) {
                        airRaid.points = airRaid.points + 4;
                        airRaid.gend = 1;

                        airRaid.End();

                    }

                    //////missiles on the ground: mfp1x&2x////
                    if (airRaid.flagg1p == 1) {

                        airRaid.mfp1x = airRaid.mfp1x - 4;
                        if (airRaid.mfp1x < 0) {

                            airRaid.mfp1x = 153;
                        } else {
                            directgraphics.drawImage(airRaid.mf, airRaid.mfp1x, airRaid.mfp1y, g.TOP | g.LEFT, 270);
                        }


                        airRaid.mfp2x = airRaid.mfp2x - 4;
                        if (airRaid.mfp2x < 0) {

                            airRaid.mfp2x = 160;
                        } else {
                            directgraphics.drawImage(airRaid.mf, airRaid.mfp2x, airRaid.mfp2y, g.TOP | g.LEFT, 270);
                        }
                    }

                    // The trooper's x is tested against a span as wide as the missile image is
                    // high. The y span starts 16 px above the missile and is as tall as the man
                    // image is wide. A hit draws the blast and ends the game with no bonus.
                    if (airRaid.man1x >= airRaid.mfp1x && airRaid.man1x <= airRaid.mfp1x + airRaid.mf.getHeight() && airRaid.man1y >= airRaid.mfp1y - 16 && airRaid.man1y <= airRaid.mfp1y + airRaid.man1.getWidth() - 16) {
                        g.drawImage(airRaid.bl[0], airRaid.mfp1x, airRaid.mfp1y - airRaid.mf.getHeight(), g.TOP | g.LEFT);
                        g.drawImage(airRaid.bl[1], airRaid.mfp1x, airRaid.mfp1y - airRaid.mf.getHeight(), g.TOP | g.LEFT);
                        airRaid.gend = 1;

                        airRaid.End();
                    }
                    if (airRaid.man1x >= airRaid.mfp2x && airRaid.man1x <= airRaid.mfp2x + airRaid.mf.getHeight() && airRaid.man1y >= airRaid.mfp2y - 16 && airRaid.man1y <= airRaid.mfp2y + airRaid.man1.getWidth() - 16) {
                        g.drawImage(airRaid.bl[0], airRaid.mfp2x, airRaid.mfp2y - airRaid.mf.getHeight(), g.TOP | g.LEFT);
                        g.drawImage(airRaid.bl[1], airRaid.mfp2x, airRaid.mfp2y - airRaid.mf.getHeight(), g.TOP | g.LEFT);
                        airRaid.gend = 1;

                        airRaid.End();
                    }

                    // gt runs 0 to 100, so gt % 5 != 0 draws the red zone in four of every five
                    // frames.
                    if (airRaid.gt % 5 != 0 && airRaid.encounter == 1 && airRaid.bg4x == 0) {
                        //blinking landing zone
                        g.setColor(255, 0, 0);
                        g.fillRect(140, 170, 20, 10);
                    }
                    // The prompt box covers the middle band until the drop starts.
                    if (airRaid.bg4x == 0 && airRaid.flagg1p != 1) {
                        g.setColor(0, 0, 0);
                        g.fillRect(0, 78, 176, 26);
                        g.setColor(255, 255, 255);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                        g.drawString("A Para drop onto the zone ", airRaid.w / 2, 80, g.TOP | g.HCENTER);
                        g.drawString("        Press FIRE        ", airRaid.w / 2, 92, g.TOP | g.HCENTER);
                        g.setColor(255, 255, 255);
                    }
                    // Landing needs the trooper strictly between 140 and 160 on both axes. The
                    // bonus of 5 is added in each frame that flaggwin stays 1.
                    if (airRaid.man1y > 140 && airRaid.man1y < 160 && airRaid.man1x > 140 && airRaid.man1x < 160) {
                        airRaid.flaggwin = 1;

                    }
                    if (airRaid.flaggwin == 1) {
                        airRaid.points = airRaid.points + 5;
                        airRaid.gend = 1;

                        airRaid.End();
                    }
                }

                // The level banner shows for 7 frames after each threshold, timed by dlev.
                // Crossing 10 points counts dlev 1 to 7 and then pins it at 10; crossing 30 counts
                // 11 to 17 and pins 20; above 40 counts 21 to 27 and pins 30. Each pinned value
                // sits just below the next window.
                if (airRaid.points > 40) {
                    airRaid.level = 4;
                    airRaid.dlev = airRaid.dlev + 1;
                    if (airRaid.dlev > 20 && airRaid.dlev < 28) {

                        g.setColor(0, 0, 0);
                        g.fillRect(76, 23, 40, 14);
                        g.setColor(0xffffff);
                        g.drawString("Level:" + airRaid.level, 78, 25, g.TOP | g.LEFT);
                    } else {
                        airRaid.dlev = 30;
                    }
                } else if (airRaid.points > 30) {
                    airRaid.level = 3;
                    airRaid.dlev = airRaid.dlev + 1;
                    if (airRaid.dlev > 10 && airRaid.dlev < 18) {

                        g.setColor(0, 0, 0);
                        g.fillRect(76, 23, 40, 14);
                        g.setColor(0xffffff);
                        g.drawString("Level:" + airRaid.level, 78, 25, g.TOP | g.LEFT);
                    } else {
                        airRaid.dlev = 20;
                    }

                } else if (airRaid.points > 10) {
                    airRaid.level = 2;
                    airRaid.dlev = airRaid.dlev + 1;
                    if (airRaid.dlev > 0 && airRaid.dlev < 8) {

                        g.setColor(0, 0, 0);
                        g.fillRect(76, 23, 40, 14);
                        g.setColor(0xffffff);
                        g.drawString("Level:" + airRaid.level, 78, 25, g.TOP | g.LEFT);
                    } else {
                        airRaid.dlev = 10;
                    }
                }
                // After two painted frames, scroll will pause the game if the canvas is no longer
                // shown.
                airRaid.gamePaint++;
                if (airRaid.gamePaint >= 2) {
                    airRaid.gamePaint = 2;
                }
            } else {

                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                g.setColor(0, 0, 0);
                g.fillRect(0, airRaid.h / 2 - 5, airRaid.w, 10);
                g.setColor(255, 255, 255);
                g.drawString("PAUSED", airRaid.w / 2, airRaid.h / 2 - 5, g.TOP | g.HCENTER);

            }
        }

        /////////////Scroll
        public void scroll() {

            // Until two frames have been painted, the game repaints even when hidden, so a canvas
            // that was just set current is not paused at once. After that, losing the screen
            // pauses instead of repainting.
            if (this.isShown() || airRaid.gamePaint != 2) {
                this.repaint();
            } else {
                airRaid.checkPause = true;
            }
        }

        ////////////////////////////Start the Keypad////////////////////////////////
        public void keyPressed(int keyCode) {
            // Movement keys only set held flags that paint acts on. LEFT, RIGHT and DOWN also set
            // the second set of flags that steer the paratrooper.
            switch (this.getGameAction(keyCode)) {
                case UP:
                    if (!airRaid.checkPause) {
                        // uy is -300 while the player's plane is destroyed, so UP and FIRE do
                        // nothing until the respawn.
                        if (airRaid.uy != -300) {
                            airRaid.up = 1;

                        }
                    }
                    break;

                case DOWN:
                    if (!airRaid.checkPause) {
                        airRaid.down = 1;
                        airRaid.down2 = 1;
                    }

                    break;
                case LEFT:
                    if (!airRaid.checkPause) {
                        airRaid.lef = 1;
                        airRaid.lef2 = 1;

                    }

                    break;

                case RIGHT:

                    if (!airRaid.checkPause) {
                        airRaid.righ = 1;
                        airRaid.righ2 = 1;
                    }

                    break;
                case FIRE:
                    if (!airRaid.checkPause) {
                        if (airRaid.uy != -300) {
                            // sound 0 means on. The other sounds are stopped so the shot sound can
                            // start at once.
                            if (airRaid.sound == 0) {
                                airRaid.fires.stop();
                                airRaid.over.stop();
                                airRaid.damage.stop();
                                airRaid.intros.stop();
                                airRaid.fires.play(1);
                            }
                            // Below 40 points FIRE shoots the cannon. m steps by 3 and wraps to 0
                            // once it reaches 20, giving 3, 6, 9, 12, 15, 18, 0. The loop body
                            // only looks at slot m, so a press launches at most one shot, and none
                            // if that slot is still flying.
                            if (airRaid.points < 40) {
                                airRaid.m = airRaid.m + 3;
                                if (airRaid.m >= airRaid.ckx.length) {
                                    airRaid.m = 0;
                                }

                                for (int i = 0; i <= airRaid.m; i++) {

                                    if (airRaid.fk[airRaid.m] == 0) {
                                        airRaid.fk[airRaid.m] = 1;
                                        airRaid.fkx[airRaid.m] = airRaid.ux + 15; //gun

                                        airRaid.fky[airRaid.m] = airRaid.uy + 5;
                                    }
                                }
                            } else {
                                // From 40 points FIRE no longer shoots. It raises fire2, which
                                // paint needs to start the paratrooper drop.
                                if (airRaid.fire2 == 0) {
                                    airRaid.fire2 = 1;
                                }
                            }
                        }
                    }
                    break;
                default:
                switch (keyCode) {
                    case Canvas.KEY_NUM0:
                        // Bombs need the player on screen: uy is -300 when it is destroyed and
                        // -100 when it is parked in level four.
                        if (airRaid.uy > 0) {
                            if (airRaid.points < 40) {
                                if (airRaid.sound == 0) {
                                    airRaid.fires.stop();
                                    airRaid.over.stop();
                                    airRaid.damage.stop();
                                    airRaid.intros.stop();
                                    airRaid.fires.play(1);
                                }

                                // Bomb slots are chosen by the same step-of-3 scheme as cannon
                                // slots, and a press drops nothing if that slot is busy.
                                airRaid.k = airRaid.k + 3;
                                if (airRaid.k >= airRaid.ckx.length) {
                                    airRaid.k = 0;
                                }


                                for (int i = 0; i <= airRaid.k; i++) {


                                    if (airRaid.ck[airRaid.k] == 0) {
                                        airRaid.ck[airRaid.k] = 1;
                                        airRaid.ckx[airRaid.k] = airRaid.ux + 15; //gun
                                        airRaid.cky[airRaid.k] = airRaid.uy + 5; //Moves down
                                    }
                                }
                            }
                        }
                        break;
                    case -6: //left soft key: back to the menu
                        if (!airRaid.checkPause) {
                            // Leaves all game fields untouched, so Continue2play resumes the same
                            // game. state 2 makes the timer drive the menu instead of the game.
                            airRaid.gamePaint = 0;

                            airRaid.state = 2;
                            airRaid.display.setCurrent(airRaid.intro);
                        }
                        break;
                    case -7: //right soft key: pause
                        // Works while paused as well, which is how the game resumes, and the
                        // repaint shows the banner or the next frame at once.
                        airRaid.checkPause = !airRaid.checkPause;
                        this.repaint();
                        break;
                }
            }
        }

        /**
         * Releasing a key clears its held flag while the game is not paused.
         */
        public void keyReleased(int keyCode) {
            switch (this.getGameAction(keyCode)) {
                case UP:
                    if (!airRaid.checkPause) {
                        airRaid.up = 0;
                    }
                    break;

                case DOWN:
                    if (!airRaid.checkPause) {
                        airRaid.down = 0;
                        airRaid.down2 = 0;
                    }
                    break;

                case LEFT:
                    if (!airRaid.checkPause) {
                        airRaid.lef = 0;
                        // Releasing either horizontal key puts speed back to 0, even when the
                        // other one is still held.
                        airRaid.speed = 0;
                        airRaid.lef2 = 0;
                    }

                    break;

                case RIGHT:
                    if (!airRaid.checkPause) {
                        airRaid.righ = 0;
                        airRaid.speed = 0;
                        airRaid.righ2 = 0;
                    }
                    break;
                case FIRE:
                    if (!airRaid.checkPause) {

                        // Clearing fire2 here means the drop needs FIRE held during a frame in
                        // which every other drop condition holds.
                        airRaid.fire2 = 0;
                    }
            }

        }
    }

    /**
     * Four-frame blast: frame + 1 runs from 1 to 4 for counters 0 to 3. Frame 1 uses bl[0] and
     * frames 2 to 4 use bl[2], bl[3] and bl[4], so bl must hold at least five images; bl[1] is not
     * drawn here. Counters of 4 or more draw nothing.
     */
    public void Blast(Graphics g, int x, int y, int frame) {
        frame = frame + 1;
        if (frame > 4) {
            frame = 0;
        }
        if (frame == 1) {
            g.drawImage(bl[frame / 2], x - 10, y - 10, g.TOP | g.LEFT);
            g.drawImage(bl[frame / 2], x + 13, y + 6, g.TOP | g.LEFT);

        } else if (frame == 2) {

            g.drawImage(bl[frame], x - 13, y - 10, g.TOP | g.LEFT);
            g.drawImage(bl[frame], x + 13, y - 10, g.TOP | g.LEFT);
            g.drawImage(bl[frame], x - 13, y + 6, g.TOP | g.LEFT);
        } else if (frame == 3) {

            g.drawImage(bl[frame], x - 13, y - 10, g.TOP | g.LEFT);
            g.drawImage(bl[frame], x + 13, y + 6, g.TOP | g.LEFT);
            g.drawImage(bl[frame], x - 13, y + 6, g.TOP | g.LEFT);
            g.drawImage(bl[frame], x, y - 10, g.TOP | g.LEFT);
        } else if (frame == 4) {

            g.drawImage(bl[frame], x - 6, y - 17, g.TOP | g.LEFT);
            g.drawImage(bl[frame], x + 6, y - 3, g.TOP | g.LEFT);
            g.drawImage(bl[frame], x - 6, y - 3, g.TOP | g.LEFT);
            g.drawImage(bl[frame], x - 6, y + 3, g.TOP | g.LEFT);
        }
    }

    /**
     * Plays the 14-frame loss animation: frame + 1 runs from 1 to 14 for f5 from 0 to 13. Frame 1
     * is the burst, frames 2 to 11 show the plane dropping with smoke, and frames 12 to 14 show
     * the splash. A frame of 14 or more draws nothing.
     */
    public void Blast1(Graphics g, int x, int y, int frame) {

        DirectGraphics directgraphics = DirectUtils.getDirectGraphics(g);
        frame = frame + 1;

        if (frame > 14) {
            frame = 0;
        }
        if (frame == 1) {
            // Positions come from uexpx and uexpy, not from x and y. Callers must set those
            // fields first, and each caller does so when it detects the hit.
            g.drawImage(bl[0], uexpx - 4, uexpy - 22, g.TOP | g.LEFT);
            g.drawImage(bl[0], uexpx + 14, uexpy - 15, g.TOP | g.LEFT);
        } else if (frame == 2) {
            g.drawImage(smoke1, uexpx + 10, uexpy - 11, g.TOP | g.LEFT);
            // Frames 4 and 6 draw the uplane sprite where the other falling frames draw plane1ep.
            directgraphics.drawImage(plane1ep, uexpx, uexpy + 4, g.TOP | g.LEFT, 8192);
        } else if (frame == 3) {
            g.drawImage(smoke2, uexpx + 11, uexpy - 4, g.TOP | g.LEFT);
            directgraphics.drawImage(plane1ep, uexpx, uexpy + 12, g.TOP | g.LEFT, 8192);
        } else if (frame == 4) {
            g.drawImage(smoke1, uexpx + 9, uexpy + 3, g.TOP | g.LEFT);
            directgraphics.drawImage(uplane, uexpx, uexpy + 25, g.TOP | g.LEFT, 8192);
        } else if (frame == 5) {
            g.drawImage(smoke2, uexpx + 11, uexpy + 15, g.TOP | g.LEFT);
            directgraphics.drawImage(plane1ep, uexpx, uexpy + 31, g.TOP | g.LEFT, 8192);
        } else if (frame == 6) {
            g.drawImage(smoke1, uexpx + 11, uexpy + 22, g.TOP | g.LEFT);
            directgraphics.drawImage(uplane, uexpx + 2, uexpy + 40, g.TOP | g.LEFT, 8192);
        } else if (frame == 7) {
            g.drawImage(smoke2, uexpx + 10, uexpy + 32, g.TOP | g.LEFT);
            directgraphics.drawImage(plane1ep, uexpx + 4, uexpy + 48, g.TOP | g.LEFT, 8192);
        } else if (frame == 8) {
            g.drawImage(smoke1, uexpx + 13, uexpy + 40, g.TOP | g.LEFT);
            directgraphics.drawImage(plane1ep, uexpx + 5, uexpy + 59, g.TOP | g.LEFT, 8192);
        } else if (frame == 9) {
            g.drawImage(smoke2, uexpx + 12, uexpy + 50, g.TOP | g.LEFT);
            directgraphics.drawImage(plane1ep, uexpx + 7, uexpy + 66, g.TOP | g.LEFT, 8192);
        } else if (frame == 10) {
            g.drawImage(smoke1, uexpx + 12, uexpy + 59, g.TOP | g.LEFT);
            directgraphics.drawImage(plane1ep, uexpx + 10, uexpy + 80, g.TOP | g.LEFT, 8192);
        } else if (frame == 11) {
            g.drawImage(smoke2, uexpx + 16, uexpy + 68, g.TOP | g.LEFT);
            directgraphics.drawImage(plane1ep, uexpx + 12, uexpy + 87, g.TOP | g.LEFT, 8192);
        } else if (frame == 12) {
            // Frames 12 to 14 jump the images to 115 to 150 px below the hit point for the splash.
            directgraphics.drawImage(plane1ep, uexpx + 15, uexpy + 150, g.TOP | g.LEFT, 8192);
            g.drawImage(water1, uexpx + 12, uexpy + 150, g.TOP | g.LEFT);
            g.drawImage(smoke1, uexpx + 15, uexpy + 126, g.TOP | g.LEFT);
        } else if (frame == 13) {
            g.drawImage(water2, uexpx + 14, uexpy + 115, g.TOP | g.LEFT);
        } else if (frame == 14) {
            g.drawImage(water3, uexpx + 15, uexpy + 140, g.TOP | g.LEFT);
        }
    }

    ///////////////////////////////////////////////////////
    ///////////////////FOR INTRO FONTS/////////////////////
    ///////////////////////////////////////////////////////
    public static class Intro extends FullCanvas {

        private final AirRaidII airRaid;

        public Intro(AirRaidII airRaid) {
            this.airRaid = airRaid;

        }

        public void paint(Graphics g) {
            DirectGraphics directgraphics = DirectUtils.getDirectGraphics(g);
            // cnt counts intro paints and feeds the loading bar.
            airRaid.cnt++;
            // Loading screen: a 105 px red bar fills with black 5 px per paint. At 20 paints it
            // reaches 100 px, the title screen starts and the intro tune plays once.
            if (airRaid.state == 0) {
                g.drawImage(airRaid.load, 0, 0, g.TOP | g.LEFT);//loadimage
                g.setColor(255, 0, 0);

                g.fillRect(39, 194, 105, 8);
                g.setColor(0, 0, 0);
                g.fillRect(39, 194, airRaid.cnt * 5, 8);
                if (airRaid.cnt >= 20) {
                    airRaid.state = 1;
                    airRaid.cnt = 0;
                    airRaid.j = 0;
                    airRaid.intros.setGain(50);
                    airRaid.intros.play(1);
                }
            } else if (airRaid.state == 1) {
                // Setting j to 5 tells scroll1 that FIRE on this screen goes to the menu.
                airRaid.j = 5;
                // intcnt rises by 2 per paint: 2, 4, 6, 8, 10, then 12, which resets it. The
                // joystick image is skipped at 10, so it blinks off once in six paints.
                airRaid.intcnt++;
                g.drawImage(airRaid.imgintro, 0, 0, g.TOP | g.LEFT);
                g.setColor(0xffffff);

                airRaid.intcnt++;
                if (airRaid.intcnt % 5 != 0) {
                    g.drawImage(airRaid.joy, 42, 192, g.TOP | g.LEFT);
                }
                if (airRaid.intcnt > 10) {
                    airRaid.intcnt = 0;
                }

            } else if (airRaid.state == 2) {
                // Menu: the static background, the selection icon at sely, and seven items 15 px
                // apart from y 70, with the one matching no in red.
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, airRaid.w, airRaid.h);
                g.drawImage(airRaid.imgback, 0, 0, g.TOP | g.LEFT);
                g.drawImage(airRaid.imgbgline, 0, 124, g.TOP | g.LEFT);
                g.drawImage(airRaid.imgbgsea, 0, 149, g.TOP | g.LEFT);

                g.drawImage(airRaid.menu, 10, 15, g.TOP | g.LEFT);//drawimage of Menu
                g.drawImage(airRaid.icon, 20, airRaid.sely, g.TOP | g.LEFT);//selection icon
                g.setColor(0x000000);

                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                // Item 1 reads Continue2play whenever game is 1 and otherwise depends on gend:
                // Play Again after a finished game, Start2play before the first.
                if (airRaid.gend == 1) {
                    if (airRaid.game == 1) {
                        if (airRaid.no == 1) {
                            g.setColor(0xF30A14);
                        } else {
                            g.setColor(0x000000);
                        }
                        g.drawString("Continue2play", 50, 70, g.TOP | g.LEFT);
                    } else {
                        if (airRaid.no == 1) {
                            g.setColor(0xF30A14);
                        } else {
                            g.setColor(0x000000);
                        }
                        g.drawString("Play Again", 50, 70, g.TOP | g.LEFT);
                    }
                }
                if (airRaid.gend != 1) {
                    if (airRaid.game == 1) {
                        if (airRaid.no == 1) {
                            g.setColor(0xF30A14);
                        } else {
                            g.setColor(0x000000);
                        }
                        g.drawString("Continue2play", 50, 70, g.TOP | g.LEFT);

                    } else {
                        if (airRaid.no == 1) {
                            g.setColor(0xF30A14);
                        } else {
                            g.setColor(0x000000);
                        }
                        g.drawString("Start2play", 50, 70, g.TOP | g.LEFT);
                    }
                }
                if (airRaid.no == 2) {
                    g.setColor(0xF30A14);
                    g.drawString("Game2play", 50, 85, g.TOP | g.LEFT);
                } else {
                    g.setColor(0x000000);
                    g.drawString("Game2play", 50, 85, g.TOP | g.LEFT);
                }
                if (airRaid.no == 3) {
                    g.setColor(0xF30A14);
                    g.drawString("How2play", 50, 100, g.TOP | g.LEFT);
                } else {
                    g.setColor(0x000000);
                    g.drawString("How2play", 50, 100, g.TOP | g.LEFT);
                }
                // The label shows the current sound setting, and choosing it flips the setting in
                // scroll1.
                if (airRaid.no == 4) {
                    g.setColor(0xF30A14);
                    if (airRaid.sound == 0) {
                        g.drawString("Sound(on)", 50, 115, g.TOP | g.LEFT);
                    } else {
                        g.drawString("Sound(off)", 50, 115, g.TOP | g.LEFT);
                    }
                } else {
                    g.setColor(0x000000);
                    if (airRaid.sound == 0) {
                        g.drawString("Sound(on)", 50, 115, g.TOP | g.LEFT);
                    } else {
                        g.drawString("Sound(off)", 50, 115, g.TOP | g.LEFT);
                    }
                }
                if (airRaid.no == 5) {
                    g.setColor(0xF30A14);
                    g.drawString("Top Score", 50, 130, g.TOP | g.LEFT);
                } else {
                    g.setColor(0x000000);
                    g.drawString("Top Score", 50, 130, g.TOP | g.LEFT);
                }
                if (airRaid.no == 6) {
                    g.setColor(0xF30A14);
                    g.drawString("About", 50, 145, g.TOP | g.LEFT);
                } else {
                    g.setColor(0x000000);
                    g.drawString("About", 50, 145, g.TOP | g.LEFT);
                }

                if (airRaid.no == 7) {
                    g.setColor(0xF30A14);
                    g.drawString("Exit", 50, 160, g.TOP | g.LEFT);
                } else {
                    g.setColor(0x000000);
                    g.drawString("Exit", 50, 160, g.TOP | g.LEFT);
                }
            } else if (airRaid.state == 3) {
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, airRaid.w, airRaid.h);

                g.drawImage(airRaid.menu, 10, 10, g.TOP | g.LEFT);//drawimage of Menu
                g.setColor(0xFFCC00);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                g.drawString("Game2play ", getWidth() / 2, 45, g.TOP | g.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                g.drawString("The enemy is keeping General ", 5, 60, g.TOP | g.LEFT);
                g.drawString("Di Vonne captive in the Eagles", 5, 72, g.TOP | g.LEFT);
                g.drawString("Nest. A B52 Bomber will fly", 5, 84, g.TOP | g.LEFT);
                g.drawString("you to the target. Destroying", 5, 96, g.TOP | g.LEFT);
                g.drawString("enemy ships and aircraft is", 5, 108, g.TOP | g.LEFT);
                g.drawString("acceptable. Reach Eagles Nest", 5, 120, g.TOP | g.LEFT);
                g.drawString("and para drop on to the landing", 5, 132, g.TOP | g.LEFT);
                g.drawString("zone to infiltrate the base.", 5, 144, g.TOP | g.LEFT);

            } //for gamecontrol
            else if (airRaid.state == 4) {
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, airRaid.w, airRaid.h);

                g.drawImage(airRaid.menu, 10, 10, g.TOP | g.LEFT);//drawimage of Menu
                // Two help pages, chosen by xy, which UP and DOWN keep at 0 or 1.
                if (airRaid.xy == 0) {
                    g.setColor(0xFFCC00);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                    g.drawString("How2play", getWidth() / 2, 45, g.TOP | g.HCENTER);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    g.drawString("UP: Move up   ", 5, 60, g.TOP | g.LEFT);
                    g.drawString("DOWN: Move down.", 5, 72, g.TOP | g.LEFT);
                    g.drawString("LEFT: Move left", 5, 84, g.TOP | g.LEFT);
                    g.drawString("RIGHT: Move right.", 5, 96, g.TOP | g.LEFT);
                    g.drawString("FIRE: Fire from the plane\u2019s ", 5, 108, g.TOP | g.LEFT);
                    g.drawString("cannon. Use 0 to drop", 5, 120, g.TOP | g.LEFT);
                    g.drawString("a cluster bomb on the", 5, 132, g.TOP | g.LEFT);
                    g.drawString("black enemy ships. ", 5, 144, g.TOP | g.LEFT);


                    g.setColor(0xFFFF00);
                    g.drawImage(airRaid.tr, airRaid.w / 2, 165, g.TOP | g.LEFT);
                } else if (airRaid.xy == 1) {
                    g.setColor(0xFFFF00);
                    g.setColor(0xFFFF00);
                    directgraphics.drawImage(airRaid.tr, airRaid.w / 2, 45, g.TOP | g.LEFT, 180);
                    g.setColor(0xFFCC00);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    g.drawString("Once you reach the Eagles Nest,", 5, 60, g.TOP | g.LEFT);
                    g.drawString("you must land at the marked area.", 5, 72, g.TOP | g.LEFT);
                    g.drawString("LEFT: Move left", 5, 84, g.TOP | g.LEFT);
                    g.drawString("RIGHT: Move right ", 5, 96, g.TOP | g.LEFT);
                    g.drawString("DOWN: Move down ", 5, 108, g.TOP | g.LEFT);
                }
            } else if (airRaid.state == 5) {
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, airRaid.w, airRaid.h);



                g.drawImage(airRaid.menu, 10, 10, g.TOP | g.LEFT);//drawimage of Menu
                g.setColor(0xFFCC00);

                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("You Scored:", getWidth() / 2, 50, g.TOP | g.HCENTER);

                // Shows the stored record times 20, as the in-game score does, then the raw stored
                // value. Each call reopens the record store.
                g.drawString("" + (airRaid.HighScoreDisplayDB() * 20) + " Points", getWidth() / 2, 65, g.TOP | g.HCENTER);
                g.drawString("Your kills:", getWidth() / 2, 85, g.TOP | g.HCENTER);
                g.drawString("" + airRaid.HighScoreDisplayDB() + "", getWidth() / 2, 100, g.TOP | g.HCENTER);
            } else if (airRaid.state == 6) {
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, airRaid.w, airRaid.h);
                g.drawImage(airRaid.menu, 10, 10, g.TOP | g.LEFT);//drawimage of Menu


                g.setColor(0xFFCC00);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("About", getWidth() / 2, 45, g.TOP | g.HCENTER);

                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                g.drawString("Copyright \u00a9 Example Games Ltd.", 5, 60, g.TOP | g.LEFT);
                g.drawString("For any enquiries, send an email ", 5, 72, g.TOP | g.LEFT);
                g.drawString("to games@example-games.example.", 5, 84, g.TOP | g.LEFT);
                g.drawString("Visit us at www.example-games.example", 5, 96, g.TOP | g.LEFT);
            } else if (airRaid.state == 7) {
                // Reached one tick after Exit is chosen.
                airRaid.destroyApp(false);
                airRaid.notifyDestroyed();
            } else if (airRaid.state == 10) {
                airRaid.gamePaint = 0;
                if (airRaid.gend == 1) {
                    airRaid.PlayAgain();
                    airRaid.gend = 0;
                }
                airRaid.display.setCurrent(airRaid.gameCanvas);
            }
        }

        public void scroll1() {
            // Called every timer tick outside the game. FIRE only sets fire; this method turns it
            // into a state change and clears it. The title check comes first because j is 5 only
            // after the title was shown.
            if (airRaid.fire == 1 && airRaid.j == 5) {
                airRaid.state = 2;
                airRaid.j = 0;
                airRaid.fire = 0;
            } //start or continue the game
            else if (airRaid.fire == 1 && airRaid.state == 2 && airRaid.no == 1) {
                airRaid.state = 10;
                airRaid.fire = 0;
            } else if (airRaid.fire == 1 && airRaid.state == 2 && airRaid.no == 2) {
                airRaid.state = 3;
                airRaid.fire = 0;
                airRaid.xy = 0;
            } //back from Game2play
            else if (airRaid.fire == 1 && airRaid.state == 3 && airRaid.no == 2) {
                airRaid.state = 2;
                airRaid.fire = 0;
            } else if (airRaid.fire == 1 && airRaid.state == 2 && airRaid.no == 3) {
                airRaid.state = 4;
                airRaid.fire = 0;
                airRaid.xy = 0;
            } //back from How2play
            else if (airRaid.fire == 1 && airRaid.state == 4 && airRaid.no == 3) {
                airRaid.state = 2;
                airRaid.fire = 0;
            } else if (airRaid.fire == 1 && airRaid.state == 2 && airRaid.no == 4 && airRaid.sound == 0) {
                airRaid.sound = 1;
                airRaid.fire = 0;
            } else if (airRaid.fire == 1 && airRaid.state == 2 && airRaid.no == 4 && airRaid.sound == 1) {
                airRaid.sound = 0;
                airRaid.fire = 0;
            } else if (airRaid.fire == 1 && airRaid.state == 2 && airRaid.no == 5) {
                airRaid.state = 5;
                airRaid.fire = 0;
            } //for Top Score
            else if (airRaid.fire == 1 && airRaid.state == 5 && airRaid.no == 5) {
                airRaid.state = 2;
                airRaid.fire = 0;
            } else if (airRaid.fire == 1 && airRaid.state == 2 && airRaid.no == 6) {
                airRaid.state = 6;
                airRaid.fire = 0;
            } // For About state
            else if (airRaid.fire == 1 && airRaid.state == 6 && airRaid.no == 6) {
                airRaid.state = 2;
                airRaid.fire = 0;
            } else if (airRaid.fire == 1 && airRaid.state == 2 && airRaid.no == 7) {
                // fire is left at 1 here, but state 7 no longer matches any branch and the next
                // paint exits.
                airRaid.state = 7;

            }

            this.repaint();

        }

        public void keyPressed(int keyCode) {

            switch (this.getGameAction(keyCode)) {
                case UP:
                    // xy is adjusted in every state, but only the help page reads it.
                    airRaid.xy--;
                    if (airRaid.xy < 0) {
                        airRaid.xy = 0;
                    }
                    // Moving up from item 1 wraps to Exit: no drops to 0, and the icon jumps to y
                    // 160 with no at 7.
                    if (airRaid.state == 2) {
                        if (airRaid.selno > 1) {
                            airRaid.selno--;

                            airRaid.sely = airRaid.sely - 15;
                        }
                        if (airRaid.selno <= 1) {
                            airRaid.selno = 1;
                        }
                        airRaid.no--;
                        if (airRaid.no < 1) {
                            airRaid.fire = 0;
                            airRaid.sely = 160;
                            airRaid.selno = 7;
                            airRaid.no = 7;
                        }

                    }
                    break;


                case DOWN:
                    airRaid.xy++;
                    if (airRaid.xy > 1) {
                        airRaid.xy = 1;
                    }
                    // Moving down from Exit wraps to item 1 at y 70. At item 7 selno is no longer
                    // 6 or less, so sely is not pushed past 160 first.
                    if (airRaid.state == 2) {
                        if (airRaid.selno <= 6) {
                            airRaid.selno++;

                            airRaid.sely = airRaid.sely + 15;
                        }
                        airRaid.no++;
                        if (airRaid.no > 7) {
                            airRaid.fire = 0;
                            airRaid.sely = 70;
                            airRaid.selno = 1;
                            airRaid.no = 1;
                        }
                    }
                    break;

                case FIRE:
                    if (airRaid.fire == 0) {
                        airRaid.fire = 1;
                    }
                    break;
                default:

                    //left soft key selects too
                    if (keyCode == -6) {
                        if (airRaid.fire == 0) {
                            airRaid.fire = 1;
                        }
                    }
                    break;
            }
        }
    }

    ///////////////////////////////////////////////
    /////////////PAINT FOR GAME OVER///////////////
    ///////////////////////////////////////////////
    public static class Gameover extends FullCanvas {

        private final AirRaidII airRaid;

        public Gameover(AirRaidII airRaid) {
            // The game over screen's constructor resets the shared state the menu reads.
            this.airRaid = airRaid;

            // 15 matches no intro screen or scroll1 branch, so the timer only asks the intro to
            // repaint until a key here sets state 2.
            airRaid.state = 15;
            airRaid.gamePaint = 0;
            // gend 1 makes the menu offer Play Again and makes state 10 reset the game before it
            // starts.
            airRaid.gend = 1; // Start the play again in gameover screen
            airRaid.game = 0;
            if (airRaid.sound == 0) {
                airRaid.fires.stop();
                airRaid.over.stop();
                airRaid.damage.stop();
                airRaid.intros.stop();
                airRaid.over.play(1);
            }
        }

        public void paint(Graphics g) {

            // The record is compared with the final points, and a higher score is stored once per
            // game. While the score is not higher, the check reopens the record store on every
            // paint.
            if (airRaid.highscorecheck == true) {
                if (airRaid.points > airRaid.HighScoreDisplayDB()) {
                    airRaid.highscoretext = airRaid.HighScore(airRaid.points);
                    airRaid.highscorecheck = false;
                }
            }

            g.setColor(0, 0, 0);
            g.fillRect(0, 0, airRaid.w, airRaid.h);

            g.drawImage(airRaid.imggameover, 0, 0, g.TOP | g.LEFT);


            g.setColor(0, 0, 0);

            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.fillRect(0, 0, airRaid.w, 20);
            g.setColor(0xffffff);
            // The score is shown as points times 20, as in the in-game HUD.
            g.drawString("Your score:  " + airRaid.points * 20, airRaid.w / 2, 4, g.TOP | g.HCENTER);




        }

        ///////////////////Game Over Type/Start the app///////////////////////
        public void keyPressed(int keyCode) {

            switch (this.getGameAction(keyCode)) {

                // FIRE and the left soft key both return to the menu; the game itself is reset
                // later, when it is started again.
                case FIRE:
                    airRaid.gend = 1; // Start the play again in gameover screen
                    airRaid.game = 0;
                    airRaid.state = 2;
                    airRaid.display.setCurrent(airRaid.intro);
                    break;


                default:
                    if (keyCode == -6) {
                        airRaid.gend = 1; // Start the play again in gameover screen
                        airRaid.game = 0;
                        airRaid.state = 2;
                        airRaid.display.setCurrent(airRaid.intro);

                    }
                    break;
            }
        }
    }


    /**
     * Resets every gameplay field to the values the GameCanvas constructor sets, so the next game
     * starts like the first. Only the intro's state-10 branch calls it, and only after a game has
     * ended.
     */
    public void PlayAgain() {

        ////////Highscore stuff
        highscorecheck = true;
        highscoretext = false;

        // Populate all the values
        gend = 0;

        bgx = 0;
        bgx1 = 176;
        bgx1a = 176;
        bgx1b = 176;
        bgy = 0;
        points = 0;
        speed = 0;
        flaggr = 1;
        ct = 0;
        up = 0;
        down = 0;
        lef = 0;
        righ = 0;
        fire1 = 0;
        fire2 = 0;
        gt = 100;
        dlev = 0;
        ux = 98;
        uy = 56;
        level = 1;
        tank1x = 313;
        tank1y = 130;
        explode = 0;
        tank2x = 438;
        tank2y = 155;
        tank3x = 373;
        tank3y = 170;
        ushipx = 300;
        ushipy = 162;
        lives = 9;
        bomb2x = tank2x + 14;
        bomb2y = tank2y;
        plane2x = -50;
        plane2y = 32;
        op1x = -6;
        op1y = plane2y + 7;
        op2x = plane3x + 15;
        op2y = plane3y + 7;
        //tank and ship explosions
        flagg1 = 0;
        flagg2 = 0;
        flagg3 = 0;
        //own plane hit by bombs and missiles
        flagg5a = 0;
        flagg5b = 0;
        flagg5c = 0;
        flagg5d = 0;
        //own plane collided with enemy planes
        flagg6 = 0;
        flagg7 = 0;
        //enemy planes hit
        flagg8 = 0;
        flagg9 = 0;
        flagg10 = 0;
        flagg11 = 0;
        //blast frame counters
        f1 = 0;
        f2 = 0;
        f3 = 0;
        f5 = 0;
        f6 = 0;
        f7 = 0;
        f8 = 0;
        f9 = 0;
        gcounter = 0;

        for (int i = 0; i < ckx.length; i++) {
            ckx[i] = -100;
            cky[i] = -100;
        }
        for (int i = 0; i < fkx.length; i++) {
            fkx[i] = -10;
            fky[i] = -100;
        }
        dy = -10;
        bg4x = 300;
        lef2 = 0;
        righ2 = 0;
        down2 = 0;
        fire2 = 0;
        encounter = 0;
        flagg1p = 0;
        flaggpl = 0;
        plane3x = 200;
        plane3y = 50;

        mf1x = ux + 13;
        mf1y = uy;
        man1x = u4x + 18;
        man1y = 41;
        u4x = -140;
        u4y = 20;
        para = 1;
        mfp1x = 153;
        mfp1y = 67;
        mfp2x = 160;
        mfp2y = 134;
        flaggwin = 0;


    }

    public boolean highscorecheck = true;
    public boolean highscoretext = false;
    /**
     * Name of the record store holding the single high-score record, read and written as record ID
     * 1.
     */
    static final String DBNAME = "Test";

    public void End() {
        // A new screen each time, so its constructor sets state 15 and the timer stops calling the
        // game's scroll.
        gameover = new Gameover(this);
        display.setCurrent(gameover);

    }

    public static byte[] hexToBytes(String str) {
        // Upper-casing first lets a to f parse like A to F. The length is halved, so a trailing
        // odd character is ignored. Other characters are not rejected, only mapped by the same
        // arithmetic.
        str = str.toUpperCase();
        byte[] bytes = new byte[str.length() / 2];

        for (int i = 0, j = 0, chint = str.length() / 2; chint > 0; i++, j += 2, chint--) {
            char chtest0 = str.charAt(j);
            // For "1f" the pair gives 1 * 16 = 16 plus 15 = 31. For "A0", 10 * 16 = 160 wraps to
            // -96 in the byte, which is the signed value of that byte.
            byte b0 = (byte) ((chtest0 >= '0' && chtest0 <= '9') ? (chtest0 - '0') : ((chtest0 - 'A') + 10));
            b0 *= 16;
            char chtest = str.charAt(j + 1);
            byte b1 = (byte) ((chtest >= '0' && chtest <= '9') ? (chtest - '0') : ((chtest - 'A') + 10));

            bytes[i] = (byte) (b0 + b1);
        }
        return bytes;
    }

    static class FieldMover extends TimerTask {

        private final AirRaidII airRaid;

        FieldMover(AirRaidII airRaid) {
            this.airRaid = airRaid;
        }

        /**
         * Runs on the timer's thread every 60 ms. It either advances the game or lets the intro
         * process its pending FIRE and repaint.
         */
        public void run() {
            if (airRaid.state == 10) {
                airRaid.gameCanvas.scroll();//to move plane

            } else {
                airRaid.intro.scroll1();
            }

        }
    }

    public static Sound loadSound(MIDlet midlet, String filename, byte[] buffer) {
        DataInputStream dis;
        Sound s = null;
        byte b[];
        try {
            // A single read into the shared buffer takes at most 200 bytes, and the copy trims the
            // sound to the bytes actually read. A missing or empty resource throws inside the try,
            // and null is returned.
            dis = new DataInputStream(midlet.getClass().getResourceAsStream(filename));
            int num = dis.read(buffer);
            b = new byte[num];
            System.arraycopy(buffer, 0, b, 0, b.length);
            // The bytes are given to the Sound as tone data.
            s = new Sound(b, Sound.FORMAT_TONE);
            dis.close();
            dis = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return s;
    }

    ///////////////////////////////////////////////////////////////////////
    /////////////////////////START APPLICATION PART///////////////////////
    //////////////////////////////////////////////////////////////////////
    public AirRaidII() {
        // The field initializers, including the four sound loads, have already run. The GameCanvas
        // constructor also writes its starting values into this object here.
        intro = new Intro(this);
        gameCanvas = new GameCanvas(this);
        display = Display.getDisplay(this);


    }

    //highscore
    public boolean HighScore(int points) {

        RecordStore DB = null;
        byte[] outputData = {0}, record;

        try {
            // The second argument creates the store if it does not exist yet.
            DB = RecordStore.openRecordStore(DBNAME, true);

            try {
                outputData = DB.getRecord(1);
                DB.closeRecordStore();
                DB = null;


            } catch (InvalidRecordIDException err) {
                outputData[0] = 0;
                DB.closeRecordStore();
                DB = null;
            }
            DB = null;


            // Deleting and recreating the store before adding makes the new record get ID 1 again,
            // which is the ID HighScoreDisplayDB reads. The byte cast keeps the low 8 bits, so 130
            // points are stored as -126.
            RecordStore.deleteRecordStore(DBNAME);
            DB = RecordStore.openRecordStore(DBNAME, true);
            record = new byte[1];
            record[0] = (byte) points;

            DB.addRecord(record, 0, record.length);
            DB.closeRecordStore();
            DB = null;


            return true;
        } catch (RecordStoreException err) {
            // Returns true on success and on a store error alike.
            return true;
        }
    }

    /**
     * Returns the stored byte, signed, or 0 when the record or the store cannot be read.
     */
    public byte HighScoreDisplayDB() {
        RecordStore DB = null;
        byte[] outputData = {0};

        try {
            DB = RecordStore.openRecordStore(DBNAME, true);
            try {



                outputData = DB.getRecord(1);
                DB.closeRecordStore();
                DB = null;

                return outputData[0];

            }
            catch (InvalidRecordIDException err) {
                // No record yet, as after the store was first created, reads as a score of 0.
                outputData[0] = 0;
                DB.closeRecordStore();
                DB = null;
                return outputData[0];
            }
        } catch (RecordStoreException err) {

            return 0;
        }
    }

    //////////////////////////////////////////////////////////////////////////
    ////////////////////METHOD RUN TO START THE APP///////////////////////////
    /////////////////////////////////////////////////////////////////////////
    public void startApp() {
        try {

            // The intro sound's gain is set later, by the loading screen, just before it plays.
            flaggr = 1;

            damage.setGain(50);
            fires.setGain(50);
            over.setGain(50);

            // Any failing image load skips the remaining loads, which stay null, because the
            // exception is dropped.
            imgintro = Image.createImage("/intro.gif");
            tr = Image.createImage("/tr.gif");
            icon = Image.createImage("/menuicon.gif");

            load = Image.createImage("/loading.gif");
            imggameover = Image.createImage("/gameover.gif");

            imgback = Image.createImage("/back.gif");

            imgbgline = Image.createImage("/bgline.gif");
            imgbgsea = Image.createImage("/bgsea.gif");
            uplane = Image.createImage("/uplane.gif");
            mf = Image.createImage("/mf.gif");
            uship = Image.createImage("/uship.gif");
            tank[0] = Image.createImage("/tank1.gif");
            tank[1] = Image.createImage("/tank2.gif");
            plane[0] = Image.createImage("/plane2.gif");
            plane[1] = Image.createImage("/plane3.gif");
            bomb = Image.createImage("/mf.gif");

            plane1ep = Image.createImage("/plane1ep.gif");
            smoke1 = Image.createImage("/smoke1.gif");
            smoke2 = Image.createImage("/smoke2.gif");
            water1 = Image.createImage("/water1.gif");
            water2 = Image.createImage("/water2.gif");
            water3 = Image.createImage("/water3.gif");
            man1 = Image.createImage("/man1.gif");
            man2 = Image.createImage("/man2.gif");
            p1 = Image.createImage("/p1.gif");
            p2 = Image.createImage("/p2.gif");
            plmright = Image.createImage("/plmright.gif");
            prmleft = Image.createImage("/prmleft.gif");

            // Loads bl0 to bl4 in order, which fills all five frames Blast needs.
            for (int i = 0; i < bl.length; i++) {
                bl[i] = Image.createImage("/bl" + i + ".gif");
            }
            imgbg4 = Image.createImage("/bg4.gif");//bg image for the level four


            string = Image.createImage("/p4.gif");
            menu = Image.createImage("/menu.gif");
            joy = Image.createImage("/joystick.png");

            m2w = Image.createImage("/m2w.png");


        } catch (Exception e) {
        }
        // Each startApp call resets the menu to the loading screen and makes sound on again.
        state = 0;
        cnt = 0;
        up = 0;
        down = 0;
        fire = 0;
        sound = 0;
        selx = 0;
        sely = 70;
        selno = 1;
        no = 1;
        // Starting the timer last means the first tick already sees state 0 and the loading bar.
        // A new start cancels the timer before it, so only one ticks.
        timer.cancel();
        mover = new FieldMover(this);
        timer = new Timer();
        timer.schedule(mover, 0, 60);
        display.setCurrent(intro);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        // Stops the game and menu ticks. The Exit screen calls this before notifyDestroyed.
        timer.cancel();
    }
}
