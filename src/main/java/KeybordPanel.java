/*
 * Builds a one-octave keyboard from AWT buttons and plays notes when a computer key is pressed
 * while one of those buttons has keyboard focus. initComponents stacks two rows: black-key buttons
 * mixed with blank spacer panels on top, and eight white-key buttons below. Every button's key
 * listener goes to keyPressedMain and keyPeleasedMain, except the low C button, which has three
 * handlers of its own. keyPressedMain turns the button that got the event into a note number by
 * its place in a fixed chromatic list. It hands that number to the Notes object that the
 * constructor creates after the components.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Arrays;

public class KeybordPanel extends Panel {

    Notes notes;

    /**
     * The handlers read notes only when an event arrives, so creating it after initComponents
     * relies on no key event coming in during construction.
     */
    public KeybordPanel() {
        // panel for keyboard
        initComponents();
        notes = new Notes();
    }

    private void initComponents() {
        panelBlackKeys = new Panel();
        panel1 = new Panel();
        button4Csharp = new Button();
        panel2 = new Panel();
        button4Dsharp = new Button();
        panel3 = new Panel();
        panel4 = new Panel();
        button4Fsharp = new Button();
        panel5 = new Panel();
        button4Gsharp = new Button();
        panel6 = new Panel();
        button4Asharp = new Button();
        panel7 = new Panel();
        panel8 = new Panel();
        panelWhiteKeys = new Panel();
        button4C = new Button();
        button4D = new Button();
        button4E = new Button();
        button4F = new Button();
        button4G = new Button();
        button4A = new Button();
        button4B = new Button();
        button5C = new Button();

        // Two rows of equal height. The black-key panel is added first and takes the top row, and
        // the white-key panel takes the bottom.
        setLayout(new GridLayout(2, 1));

        // ========================= BLACK KEY PANEL =======================================================================
        {
            // One row with as many columns as children. The thirteen children, eight blank panels
            // and five buttons, get equal widths, and the blank panels space the black buttons
            // apart.
            panelBlackKeys.setLayout(new GridLayout(1, 0));

            panelBlackKeys.setName("");
            panelBlackKeys.add(panel1);

            button4Csharp.setBackground(new Color(0, 0, 0));
            button4Csharp.setLabel("[192,192,192]");
            button4Csharp.setName("");
            // Key listeners only get keyboard events while this button has focus. A mouse click on
            // the button never reaches them.
            button4Csharp.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    keyPressedMain(e);
                }

                public void keyReleased(KeyEvent e) {
                    keyPeleasedMain(e);
                }
            });

            panelBlackKeys.add(button4Csharp);
            panelBlackKeys.add(panel2);

            button4Dsharp.setBackground(new Color(0, 0, 0));
            button4Dsharp.setLabel("[192,192,192]");
            button4Dsharp.setName("");
            button4Dsharp.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    keyPressedMain(e);
                }

                public void keyReleased(KeyEvent e) {
                    keyPeleasedMain(e);
                }
            });

            panelBlackKeys.add(button4Dsharp);
            panelBlackKeys.add(panel3);
            panelBlackKeys.add(panel4);

            button4Fsharp.setBackground(new Color(0, 0, 0));
            button4Fsharp.setLabel("[192,192,192]");
            button4Fsharp.setName("");
            button4Fsharp.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    keyPressedMain(e);
                }

                public void keyReleased(KeyEvent e) {
                    keyPeleasedMain(e);
                }
            });

            panelBlackKeys.add(button4Fsharp);
            panelBlackKeys.add(panel5);

            button4Gsharp.setBackground(new Color(0, 0, 0));
            button4Gsharp.setLabel("[192,192,192]");
            button4Gsharp.setName("");
            button4Gsharp.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    keyPressedMain(e);
                }

                public void keyReleased(KeyEvent e) {
                    keyPeleasedMain(e);
                }
            });

            panelBlackKeys.add(button4Gsharp);
            panelBlackKeys.add(panel6);

            button4Asharp.setBackground(new Color(0, 0, 0));
            button4Asharp.setLabel("[192,192,192]");
            button4Asharp.setName("");
            button4Asharp.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    keyPressedMain(e);
                }

                public void keyReleased(KeyEvent e) {
                    keyPeleasedMain(e);
                }
            });

            panelBlackKeys.add(button4Asharp);

            // Only panel7 gets a white background; the other spacers keep the default.
            panel7.setBackground(new Color(255, 255, 255));
            panelBlackKeys.add(panel7);

            panelBlackKeys.add(panel8);

            this.add(panelBlackKeys);
        }
        // ========================= WHITE KEY PANEL =======================================================================
        {
            // Eight equal columns with a 2-pixel horizontal gap, one per white key, in add order
            // from 4C to 5C.
            panelWhiteKeys.setLayout(new GridLayout(1, 8, 2, 0));

            button4C.setBackground(new Color(255, 255, 255));
            // button4C alone uses its own handlers. Press and typed both loop note 0 without first
            // stopping the earlier clip, and release stops the current clip.
            button4C.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    button4CKeyPressed(e);
                }

                public void keyReleased(KeyEvent e) {
                    button4CKeyReleased(e);
                }

                // keyTyped follows keyPressed only for keys that produce a character, so such a
                // key calls loop(0) twice per stroke.
                public void keyTyped(KeyEvent e) {
                    button4CKeyTyped(e);
                }
            });

            panelWhiteKeys.add(button4C);

            button4D.setBackground(new Color(255, 255, 255));
            // Every remaining white button shares keyPressedMain and keyPeleasedMain with the
            // black buttons.
            button4D.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    keyPressedMain(e);
                }

                public void keyReleased(KeyEvent e) {
                    keyPeleasedMain(e);
                }
            });

            panelWhiteKeys.add(button4D);

            button4E.setBackground(new Color(255, 255, 255));
            button4E.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    keyPressedMain(e);
                }

                public void keyReleased(KeyEvent e) {
                    keyPeleasedMain(e);
                }
            });

            panelWhiteKeys.add(button4E);

            button4F.setBackground(new Color(255, 255, 255));
            button4F.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    keyPressedMain(e);
                }

                public void keyReleased(KeyEvent e) {
                    keyPeleasedMain(e);
                }
            });

            panelWhiteKeys.add(button4F);

            button4G.setBackground(new Color(255, 255, 255));
            button4G.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    keyPressedMain(e);
                }

                public void keyReleased(KeyEvent e) {
                    keyPeleasedMain(e);
                }
            });

            panelWhiteKeys.add(button4G);

            button4A.setBackground(new Color(255, 255, 255));
            button4A.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    keyPressedMain(e);
                }

                public void keyReleased(KeyEvent e) {
                    keyPeleasedMain(e);
                }
            });

            panelWhiteKeys.add(button4A);

            button4B.setBackground(new Color(255, 255, 255));
            button4B.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    keyPressedMain(e);
                }

                public void keyReleased(KeyEvent e) {
                    keyPeleasedMain(e);
                }
            });

            panelWhiteKeys.add(button4B);

            button5C.setBackground(new Color(255, 255, 255));
            button5C.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    keyPressedMain(e);
                }

                public void keyReleased(KeyEvent e) {
                    keyPeleasedMain(e);
                }
            });

            panelWhiteKeys.add(button5C);

            this.add(panelWhiteKeys);
        }
    }

    final void button4CKeyTyped(KeyEvent e) {
        System.out.println("loop()");
        notes.loop(0);
    }

    final void button4CKeyPressed(KeyEvent e) {
        System.out.println("loop()");
        notes.loop(0);
    }

    /**
     * Stops the clip Notes last recorded, whichever button started it.
     */
    final void button4CKeyReleased(KeyEvent e) {
        // released
        System.out.println("loop()");
        notes.stop();
    }

    /**
     * Any release stops the clip Notes last started. If two keys are held and one is released, the
     * note stops even though the other is still held.
     */
    final void keyPeleasedMain(KeyEvent e) {
        System.out.println("loop()");
        notes.stop();
    }

    /**
     * Stopping first ends the looping clip before the next one starts. A source not in the list
     * gives indexOf -1, which Notes.loop ignores, so the result is silence.
     */
    final void keyPressedMain(KeyEvent e) {
        /*
         * C 4 Cs D Ds E F Fs G Gs A As B C 5
         */
        notes.stop();
        // The list position is the note number: button4C is 0, button4Dsharp 3, button5C 12. It
        // must stay in the same order as the sounds array in Notes, or buttons will play the wrong
        // notes.
        notes.loop(Arrays.asList(button4C, button4Csharp, button4D, button4Dsharp, button4E, button4F, button4Fsharp,
                button4G, button4Gsharp, button4A, button4Asharp, button4B, button5C).indexOf(e.getSource()));
    }

    /**
     * These are the thirteen buttons listed in keyPressedMain. panel1 to panel8 are the blank
     * spacers in the black-key row.
     */
    private Button button4A;
    private Button button4Asharp;
    private Button button4B;
    private Button button4C;
    private Button button4Csharp;
    private Button button4D;
    private Button button4Dsharp;
    private Button button4E;
    private Button button4F;
    private Button button4Fsharp;
    private Button button4G;
    private Button button4Gsharp;
    private Button button5C;
    private Panel panel1;
    private Panel panel2;
    private Panel panel3;
    private Panel panel4;
    private Panel panel5;
    private Panel panel6;
    private Panel panel7;
    private Panel panel8;
    private Panel panelBlackKeys;
    private Panel panelWhiteKeys;
}
