import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Starts the synthesizer: one frame with the drawn keyboard (mouse)
 * and the button keyboard (computer keyboard).
 */

public class Synthesizer extends Frame {
	CanvasKeyboard canvasKeyboard = new CanvasKeyboard(480, 160);
	KeybordPanel keybordPanel = new KeybordPanel();

	public Synthesizer() {
		super("Synthesizer C4-C5");
		add(canvasKeyboard, BorderLayout.WEST);
		add(keybordPanel, BorderLayout.SOUTH);
		// Without this listener the close box does nothing, because an AWT Frame does not close
		// itself. Exiting the JVM ends any looping note.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		// Sizes the frame to the keyboard's preferred size.
		pack();
	}

	public static void main(String[] args) {
		new Synthesizer().setVisible(true);
	}
}
