/*
 * Presses and releases the panel's buttons from the computer keyboard and checks which Notes clip
 * becomes current.
 */
import static org.junit.Assert.assertSame;

import java.awt.Button;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.Field;
import org.junit.Test;

public class KeybordPanelTest {

    /**
     * Finds a private Button by its field name and calls its key listeners directly, without the
     * event queue. The key code is always VK_A, so the result depends only on which button
     * receives the event.
     */
    static void key(KeybordPanel panel, String button, int id) throws Exception {
        Field f = KeybordPanel.class.getDeclaredField(button);
        f.setAccessible(true);
        Button b = (Button) f.get(panel);
        KeyEvent e = new KeyEvent(b, id, 0, 0, KeyEvent.VK_A, 'a');
        // as AWT delivers it to the button that has focus
        for (KeyListener l : b.getKeyListeners()) {
            if (id == KeyEvent.KEY_PRESSED) {
                l.keyPressed(e);
            } else {
                l.keyReleased(e);
            }
        }
    }

    @Test
    public void keyOnAButtonLoopsItsNoteUntilReleased() throws Exception {
        // Builds the whole frame so the panel is wired as it is when the app runs; dispose frees
        // the frame at the end.
        Synthesizer synthesizer = new Synthesizer();
        KeybordPanel panel = synthesizer.keybordPanel;
        key(panel, "button4Asharp", KeyEvent.KEY_PRESSED);
        assertSame(NotesTest.clip(10), NotesTest.current());
        key(panel, "button4Asharp", KeyEvent.KEY_RELEASED);
        // Releasing the key leaves A#, index 10, as the current clip. Pressing D then switches to
        // index 2.
        assertSame(NotesTest.clip(10), NotesTest.current());
        key(panel, "button4D", KeyEvent.KEY_PRESSED);
        assertSame(NotesTest.clip(2), NotesTest.current());
        key(panel, "button4D", KeyEvent.KEY_RELEASED);
        assertSame(NotesTest.clip(2), NotesTest.current());
        synthesizer.dispose();
    }
}
