/*
 * Reads the private static fields of Notes by reflection to check which clip play and loop choose.
 * The clip array and current clip are static, so every Notes instance shares them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.applet.AudioClip;
import java.lang.reflect.Field;
import org.junit.Test;

public class NotesTest {

    static Object field(String name) throws Exception {
        Field f = Notes.class.getDeclaredField(name);
        f.setAccessible(true);
        // get(null) works only because the fields are static.
        return f.get(null);
    }

    static AudioClip current() throws Exception {
        return (AudioClip) field("currentAC");
    }

    static AudioClip clip(int i) throws Exception {
        return ((AudioClip[]) field("ac"))[i];
    }

    @Test
    public void playAndLoopPickClipOfTheirIndex() throws Exception {
        Notes notes = new Notes();
        for (int i = 0; i <= 12; ++i) {
            assertNotNull(clip(i));
            notes.play(i);
            assertSame("play " + i, clip(i), current());
            // Loops the next index, so at i=12 it wraps to 0, and both calls are checked for all
            // 13 notes.
            notes.loop((i + 1) % 13);
            assertSame("loop " + (i + 1) % 13, clip((i + 1) % 13), current());
        }
        notes.stop();
    }

    @Test
    public void indexOutsideTheOctaveChangesNothing() throws Exception {
        Notes notes = new Notes();
        notes.play(4);
        // 13 and -1 both lie outside 0 to 12, so clip 4 must stay current.
        notes.play(13);
        notes.loop(-1);
        assertSame(clip(4), current());
    }

    @Test
    public void noteWithoutClipPlaysNothing() throws Exception {
        Notes notes = new Notes();
        ((AudioClip[]) field("ac"))[5] = null;
        Field current = Notes.class.getDeclaredField("currentAC");
        current.setAccessible(true);
        current.set(null, null);
        notes.loop(5);
        // A one-element array lets the anonymous clip count calls. A count of 0 shows that neither
        // play nor loop started the current clip.
        final int[] started = {0};
        current.set(null, new AudioClip() {
            public void play() { started[0]++; }
            public void loop() { started[0]++; }
            public void stop() { }
        });
        notes.play(5);
        notes.loop(5);
        assertEquals(0, started[0]);
    }

    @Test
    public void missingSoundFileGivesNoClip() {
        // A path with no file behind it must give null rather than a clip.
        assertNull(new Notes().readEffectSound("resources/audio/6C.au"));
    }
}
