/*
 * Checks the mouse-driven drawn keyboard by sending it real AWT mouse events and then reading two
 * results: the clip that Notes holds as current, and the pixel colours of a fresh paint. Each test
 * builds its own 480x160 keyboard, so highlight state starts empty.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class CanvasKeyboardTest {
    // 480x160: one unit is 20 px, white keys in the lower half, black keys in the upper half
    CanvasKeyboard keyboard = new CanvasKeyboard(480, 160);

    /**
     * Sends the event through dispatchEvent, so the keyboard's own mouse listeners handle it with
     * button 1 and a click count of one.
     */
    static void mouse(CanvasKeyboard keyboard, int id, int x, int y) {
        keyboard.dispatchEvent(new MouseEvent(keyboard, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
    }

    /**
     * Paints into a new image on every call, so the colour reflects the keyboard's state at that
     * moment.
     */
    Color colorAt(int x, int y) {
        BufferedImage image = new BufferedImage(480, 160, BufferedImage.TYPE_INT_RGB);
        keyboard.paint(image.getGraphics());
        return new Color(image.getRGB(x, y));
    }

    @Test
    public void pressPlaysAndHighlightsWhiteAndBlackKeys() throws Exception {
        // 480 px over eight white keys C4 to C5 is 60 px each, so x=330 lands in the sixth white
        // key, A, which is chromatic index 9.
        mouse(keyboard, MouseEvent.MOUSE_PRESSED, 330, 120); // A4
        assertSame(NotesTest.clip(9), NotesTest.current());
        assertEquals(new Color(204, 204, 255), colorAt(330, 120));
        mouse(keyboard, MouseEvent.MOUSE_RELEASED, 330, 120);
        // x=60 is the border between the C and D white keys, where the C# black key sits in the
        // upper half.
        mouse(keyboard, MouseEvent.MOUSE_PRESSED, 60, 40); // C#4
        assertSame(NotesTest.clip(1), NotesTest.current());
        assertEquals(new Color(105, 105, 105), colorAt(60, 40));
        assertEquals(Color.WHITE, colorAt(330, 120));
    }

    @Test
    public void dragSwitchesToTheNoteUnderTheMouse() throws Exception {
        mouse(keyboard, MouseEvent.MOUSE_PRESSED, 330, 120); // A4
        mouse(keyboard, MouseEvent.MOUSE_DRAGGED, 390, 120); // B4
        assertSame(NotesTest.clip(11), NotesTest.current());
        assertEquals(new Color(204, 204, 255), colorAt(390, 120));
        assertEquals(Color.WHITE, colorAt(330, 120));
    }

    @Test
    public void releaseAndExitStopTheNote() {
        mouse(keyboard, MouseEvent.MOUSE_PRESSED, 10, 120); // C4
        mouse(keyboard, MouseEvent.MOUSE_RELEASED, 10, 120);
        assertEquals(Color.WHITE, colorAt(10, 120));
        mouse(keyboard, MouseEvent.MOUSE_PRESSED, 10, 120);
        mouse(keyboard, MouseEvent.MOUSE_EXITED, -5, 120);
        assertEquals(Color.WHITE, colorAt(10, 120));
        // The test expects NotesFlag to be -1 once the mouse has left.
        assertEquals(-1, keyboard.NotesFlag);
    }

    @Test
    public void pressBetweenBlackKeysPlaysNothing() throws Exception {
        // Sets a known current clip, so a press that plays nothing leaves clip 4 in place.
        keyboard.notes.play(4);
        // x=180 is the border between E and F, which has no black key.
        mouse(keyboard, MouseEvent.MOUSE_PRESSED, 180, 40);
        assertSame(NotesTest.clip(4), NotesTest.current());
        assertEquals(Color.WHITE, colorAt(200, 40));
    }
}
