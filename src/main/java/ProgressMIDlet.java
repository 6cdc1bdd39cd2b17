/*
 * Shows one progress canvas of ten stages with a Stop command and starts its animation; Stop
 * prints the progress the canvas reports, then ends the MIDlet.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public final class ProgressMIDlet extends MIDlet implements CommandListener {

	private ProgressCanvas canvas;

	protected final void startApp() {
		if (canvas != null)
			return;  // resumed after pauseApp: the same bar goes on
		canvas = new ProgressCanvas(10);  // number of all stages
		canvas.addCommand(new Command("Stop", Command.STOP, 1));
		canvas.setCommandListener(this);
		Display.getDisplay(this).setCurrent(canvas);
		canvas.startAnimation();
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
	}

	/**
	 * Only Stop is added to the canvas, so any command that arrives here prints the progress and
	 * exits.
	 */
	public final void commandAction(Command c, Displayable d) {
		System.out.println("progress: " + canvas.stopAndGetProgress());
		notifyDestroyed();
	}

}
