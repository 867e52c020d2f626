/*
 * Checks that the frame's drawn keyboard reaches Notes: a press at A4 makes clip 9 current.
 */
import static org.junit.Assert.assertSame;

import java.awt.event.MouseEvent;
import org.junit.Test;

public class SynthesizerTest {

    @Test
    public void pressOnTheDrawnKeyboardPlaysItsNote() throws Exception {
        Synthesizer synthesizer = new Synthesizer();
        CanvasKeyboardTest.mouse(synthesizer.canvasKeyboard, MouseEvent.MOUSE_PRESSED, 330, 120); // A4
        assertSame(NotesTest.clip(9), NotesTest.current());
        synthesizer.dispose();
    }
}
