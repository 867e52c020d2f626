/*
 * Loads thirteen audio clips, one per semitone for note numbers 0 to 12, and starts or stops them
 * on request. The constructor fills the clip array through readEffectSound, which looks up each
 * file as a class-path resource and leaves a null entry when it can't. loop and play choose a clip
 * by index, record it in currentAC and start it; stop acts only on currentAC. Both fields are
 * static, so every Notes instance shares the clips loaded last and the one remembered clip.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.net.URL;

/*
 * <pre>
 * <h2>INTRODUCTION</h2>
 * <ul>
 * <li> Notes.java provides loop() and play() methods for asynchronous playing.
 * <li> These methods have an INT parameter (0-12) which specifies the sound to play.
 * <li> The last started clip is remembered in "currentAC"; stop() stops it.
 *
 * <li> The file name corresponds to the scale as
 * <blockquote>
 * <table BORDER COLS=14 WIDTH="80%" >
 * <tr> <td> 0   </td><td> 1  </td><td> 2   </td><td> 3   </td><td> 4  </td><td> 5   </td><td> 6  </td><td> 7   </td><td> 8   </td><td> 9  </td><td> 10   </td><td> 11 </td><td> 12 </td></tr>
 * <tr> <td> 4C  </td><td> 4Cs</td><td> 4D  </td><td> 4Ds </td><td> 4E </td><td> 4F  </td><td> 4Fs</td><td> 4G  </td><td> 4Gs </td><td> 4A </td><td> 4As  </td><td> 4B </td><td> 5C </td></tr>
 * </table> </blockquote>
 *
 * <li> 0=4C(C4), 9=4A(A4), 12=5C(C5)
 * </ul>
 */

public class Notes {
    /**
     * Because it is static, stop() on any instance stops the clip last started through any
     * instance.
     */
    private static AudioClip currentAC;
    /**
     * Static and reassigned by each constructor, so each new Notes reloads all clips and replaces
     * the array that earlier instances use.
     */
    private static AudioClip[] ac;

    // sound files for note numbers 0 (4C) to 12 (5C)
    String sounds[] = {
        "resources/audio/4C.au",
        "resources/audio/4Cs.au",
        "resources/audio/4D.au",
        "resources/audio/4Ds.au",
        "resources/audio/4E.au",
        "resources/audio/4F.au",
        "resources/audio/4Fs.au",
        "resources/audio/4G.au",
        "resources/audio/4Gs.au",
        "resources/audio/4A.au",
        "resources/audio/4As.au",
        "resources/audio/4B.au",
        "resources/audio/5C.au",
    };

    // this method loads all sounds from the resources
    public Notes() {
        // Sized from sounds, so it has 13 entries. An entry whose resource can't be loaded stays
        // null, and loop and play skip it.
        ac = new AudioClip[sounds.length];
        // preload
        try {
            for (int i = 0; i < ac.length; ++i) {
                ac[i] = readEffectSound(sounds[i]);
            }
        } catch (java.lang.NoSuchMethodError e) {
            // Applet.newAudioClip is not available
        }
    }

    /**
     * Returns null if the version check fails, the resource is not found, or Applet.newAudioClip
     * is missing. Callers must allow for null.
     */
    public AudioClip readEffectSound(String fileName) {
        AudioClip ac = null;
        // The comparison is between strings, character by character, not numbers. "1.8.0" and "17"
        // both sort at or after "1.2", so both pass.
        if (System.getProperty("java.version").compareTo("1.2") >= 0) {
            // A name without a leading slash is resolved against the package of Notes, so each
            // path is looked up under resources/audio from there on the class path.
            URL soundURL = getClass().getResource(fileName);
            if (null != soundURL) {
                try {
                    ac = Applet.newAudioClip(soundURL);
                } catch (java.lang.NoSuchMethodError e) {
                    // Applet.newAudioClip is not available
                    ac = null;
                }
            }
        } // else versions before 1.2 get no clip
        return ac;
    }

    /**
     * Stops only currentAC. A clip started earlier and then replaced in currentAC keeps sounding.
     * currentAC is not cleared, so a later stop targets the same clip again.
     */
    public void stop() {
        // stop current
        if (currentAC != null) {
            currentAC.stop();
        }
    }

    /**
     * Starts the clip for index repeating until stopped, and does not stop the earlier clip.
     * Callers call stop first when they want one sound. An index outside 0 to 12, or a null clip,
     * changes nothing, not even currentAC. Example: loop(9) records and starts ac[9], which was
     * loaded from 4A.au.
     */
    public void loop(int index) {
        switch (index) {
            case 0:
                if (ac[0] != null) {
                    currentAC = ac[0];
                    currentAC.loop();
                }
                break;
            case 1:
                if (ac[1] != null) {
                    currentAC = ac[1];
                    currentAC.loop();
                }
                break;
            case 2:
                if (ac[2] != null) {
                    currentAC = ac[2];
                    currentAC.loop();
                }
                break;
            case 3:
                if (ac[3] != null) {
                    currentAC = ac[3];
                    currentAC.loop();
                }
                break;
            case 4:
                if (ac[4] != null) {
                    currentAC = ac[4];
                    currentAC.loop();
                }
                break;
            case 5:
                if (ac[5] != null) {
                    currentAC = ac[5];
                    currentAC.loop();
                }
                break;
            case 6:
                if (ac[6] != null) {
                    currentAC = ac[6];
                    currentAC.loop();
                }
                break;
            case 7:
                if (ac[7] != null) {
                    currentAC = ac[7];
                    currentAC.loop();
                }
                break;
            case 8:
                if (ac[8] != null) {
                    currentAC = ac[8];
                    currentAC.loop();
                }
                break;
            case 9:
                if (ac[9] != null) {
                    currentAC = ac[9];
                    currentAC.loop();
                }
                break;
            case 10:
                if (ac[10] != null) {
                    currentAC = ac[10];
                    currentAC.loop();
                }
                break;
            case 11:
                if (ac[11] != null) {
                    currentAC = ac[11];
                    currentAC.loop();
                }
                break;
            case 12:
                if (ac[12] != null) {
                    currentAC = ac[12];
                    currentAC.loop();
                }
                break;
            default:
        }
    }

    /**
     * Same selection rules as loop, but the clip plays once and ends by itself. stop still cuts it
     * short while it is still the one in currentAC.
     */
    public void play(int index) {
        switch (index) {
            case 0:
                if (ac[0] != null) {
                    currentAC = ac[0];
                    currentAC.play();
                }
                break;
            case 1:
                if (ac[1] != null) {
                    currentAC = ac[1];
                    currentAC.play();
                }
                break;
            case 2:
                if (ac[2] != null) {
                    currentAC = ac[2];
                    currentAC.play();
                }
                break;
            case 3:
                if (ac[3] != null) {
                    currentAC = ac[3];
                    currentAC.play();
                }
                break;
            case 4:
                if (ac[4] != null) {
                    currentAC = ac[4];
                    currentAC.play();
                }
                break;
            case 5:
                if (ac[5] != null) {
                    currentAC = ac[5];
                    currentAC.play();
                }
                break;
            case 6:
                if (ac[6] != null) {
                    currentAC = ac[6];
                    currentAC.play();
                }
                break;
            case 7:
                if (ac[7] != null) {
                    currentAC = ac[7];
                    currentAC.play();
                }
                break;
            case 8:
                if (ac[8] != null) {
                    currentAC = ac[8];
                    currentAC.play();
                }
                break;
            case 9:
                if (ac[9] != null) {
                    currentAC = ac[9];
                    currentAC.play();
                }
                break;
            case 10:
                if (ac[10] != null) {
                    currentAC = ac[10];
                    currentAC.play();
                }
                break;
            case 11:
                if (ac[11] != null) {
                    currentAC = ac[11];
                    currentAC.play();
                }
                break;
            case 12:
                if (ac[12] != null) {
                    currentAC = ac[12];
                    currentAC.play();
                }
                break;
            default:
        }
    }
}
