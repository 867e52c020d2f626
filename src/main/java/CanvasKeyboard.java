/*
 * Draws a one-octave keyboard on an AWT canvas and sounds a note for the key under the mouse. The
 * constructor lays out thirteen Key rectangles on a grid of Width/24 pixel units and registers
 * mouse listeners that hit-test the pointer against them. Press and drag start a note through the
 * Notes object, and release and exit stop it. NotesFlag holds the index of the key now sounding,
 * or -1, and paint reads it to pick the highlight.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * This is a synthesizer keyboard which has 13 keys, one octave.
 * <ul>
 * <li> 8 white keys in the lower half
 * <li> 5 black keys in the upper half
 * </ul>
 * All keys are rectangles.
 */

public class CanvasKeyboard extends Canvas {
	int Width;
	int Height;
	Notes notes;
	int Unit;

	/**
	 * Compared with the loop index in the handlers, so a repeated event over the same key does not
	 * restart its note.
	 */
	int NotesFlag = -1;

	static final int BLACK = 0;
	static final int WHITE = 1;

	/**
	 * White keys cover only the lower half and black keys only the upper half. The rectangles
	 * therefore never share a point, and a mouse position matches at most one key.
	 */
	static class Key extends Rectangle {
		final int ON = 0;
		final int OFF = 1;

		int noteState;  
		int kNum;    // key's note number (0-12)
		int color;   // key's color, one of BLACK or WHITE

		private final CanvasKeyboard owner;

		public Key(CanvasKeyboard owner// containner
			, int x, int y, int width, int height // parameters passed to Rectangle
			, int kNum // note number
			, int color // one of BLACK or WHITE
			) 
		{
			super(x, y, width, height);
			this.owner = owner;
			noteState = OFF;
			this.kNum = kNum;
			this.color = color;
		}
		public int getColor() { return color; }
		public int getNotes() { return kNum; }
	}
	Key[] key;
	boolean playFlag = false;

	/**
	 * Example with W=240, H=100: Unit is 10 and Y1 is 50. White keys are 30 wide at y 50, starting
	 * at x 0, 30, …, 210. Black keys are 20 wide at y 0, starting at x 20, 50, 110, 140, 170.
	 * Pixels past 24*Unit belong to no key.
	 */
	public CanvasKeyboard(int W, int H) {
		notes = new Notes();
		key = new Key[13];
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		Width = W;
		Height = H;
		int Y1 = Height / 2;
		Unit = Width / 24;
		int Len1 = Unit * 3;
		int Len2 = Unit * 2;
		key[0] = new Key(this,              0, Y1, Len1, Y1, 0, WHITE);
		key[1] = new Key(this,     Unit * 2 ,  0, Len2, Y1, 1, BLACK);
		key[2] = new Key(this,     Unit * 3, Y1, Len1, Y1, 2, WHITE);
		key[3] = new Key(this,     Unit * 5,  0, Len2, Y1, 3, BLACK);
		key[4] = new Key(this,     Unit * 6, Y1, Len1, Y1, 4, WHITE);
		key[5] = new Key(this,     Unit * 9, Y1, Len1, Y1, 5, WHITE);
		key[6] = new Key(this,     Unit * 11, 0, Len2, Y1, 6, BLACK);
		key[7] = new Key(this,     Unit * 12,Y1, Len1, Y1, 7, WHITE);
		key[8] = new Key(this,     Unit * 14, 0, Len2, Y1, 8, BLACK);
		key[9] = new Key(this,     Unit * 15,Y1, Len1, Y1, 9, WHITE);
		key[10] = new Key(this,    Unit * 17, 0, Len2, Y1,10, BLACK);
		key[11] = new Key(this,    Unit * 18,Y1, Len1, Y1,11, WHITE);
		key[12] = new Key(this,    Unit * 21,Y1, Len1, Y1,12, WHITE);
		setSize(Width, Height);
		
		// implement event listeners
		addMouseMotionListener(new MouseMotionAdapter() {
			// Moving with no button held onto any key other than the sounding one clears NotesFlag
			// and stops the clip. It neither starts a new clip nor repaints.
			public void mouseMoved(MouseEvent  m) {
				Point pt = m.getPoint();
				System.out.println("mouseMoved "+ pt.toString());
				for (int i = 0; i < key.length; ++i) {
					System.out.print(" "+i);
					if (true == key[i].contains(pt)) {
						playFlag = true;
						if (NotesFlag != i) {
							NotesFlag = -1;
							notes.stop();
							break;
						}
					}
				}
				System.out.print("\n");
			}
			// Entering a new key stops the previous clip and plays the new one once. Staying on
			// the same key breaks early, so motion events do not restart the note.
			public void mouseDragged(MouseEvent  m) {
				Point pt = m.getPoint();
				System.out.println("mouseDragged "+ pt.toString());
				for (int i = 0; i < key.length; ++i) {
					System.out.print(" "+i);
					if (true == key[i].contains(pt)) {
						playFlag = true;
						if (NotesFlag == i) {
							break;
						}
						notes.stop();
						NotesFlag = i;
						notes.play(key[i].getNotes());
						repaint();
						System.out.print(" "+pt.toString());
					}
				}
				System.out.print("\n");
			}
		});
		addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent  m) {
			}
			// Leaving the canvas resets the state the same way a release does.
			public void mouseExited(MouseEvent  m) {
				Point pt = m.getPoint();
				System.out.println("mouseExited "+ pt.toString());
				playFlag = false;
				NotesFlag = -1;
				notes.stop();
				System.out.print("\n");
				repaint();
			}
			
			// Unlike dragging, no stop comes before play, so a later stop reaches only the clip
			// Notes recorded last.
			public void mousePressed(MouseEvent  m) {
				Point pt = m.getPoint();
				System.out.println("mousePressed "+ pt.toString());
				for (int i = 0; i < key.length; ++i) {
					System.out.print(" "+i);
					if (true == key[i].contains(pt)) {
						playFlag = true;
						if (NotesFlag == i) {
							break;
						}
						NotesFlag = i;
						notes.play(key[i].getNotes());
						System.out.print(" "+pt.toString());
						repaint();
					}
				}
				System.out.print("\n");
			}

			public void mouseReleased(MouseEvent  m) {
				Point pt = m.getPoint();
				System.out.println("mouseReleased "+pt.toString());
				playFlag = false;
				NotesFlag = -1;
				notes.stop();
				repaint();
			}
		});
	}
    
	/**
	 * White keys are drawn over the full height and black keys are then filled over their upper
	 * half. The visible top of a white key is therefore not part of its Key rectangle and does not
	 * respond to the mouse.
	 */
	public void paint(Graphics g) {
		int X = 0;
		int Y = 0;
		int CW = Width/8;
		int CH = Height;
		int[] outOrder = { 0,2,4,5,7,9,11,12 };
		int[] inOrder = { 1,3,6,8,10 };
		// white keys are drawn over the full height, black keys on top of them
		for (int j = 0; j < outOrder.length; ++j) {
			int i = outOrder[j];
			X = key[i].x;
			Y = 0;
			CW = key[i].width;
			CH = Height;
			if (NotesFlag == i) g.setColor(new Color(204, 204, 255));
			else                g.setColor(new Color(255, 255, 255));
			g.fillRect(X, Y, CW, CH);
			g.setColor(new Color(0, 0, 0));// draw edges
			g.drawRect(X, Y, CW, CH); // x, y, width, height
		}
		for (int j = 0; j < inOrder.length; ++j) {
			int i = inOrder[j];
			X = key[i].x;
			Y = key[i].y;
			CW = key[i].width;
			CH = key[i].height;
			if (NotesFlag == i) g.setColor(new Color(105, 105, 105));
			else                g.setColor(new Color(0, 0, 0));
			g.fillRect(X, Y, CW, CH);
		}
	}
	// end of class CanvasKeyboard
}
