/*
 * Launches the MIDlet once in a headless emulator, takes the canvas it shows, and checks that the
 * bar advances until stopped, survives a repeated startApp, and paints the expected pixel counts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class ProgressCanvasTest {

	private static ProgressCanvas shown;

	@BeforeClass
	public static void startOnPhone() throws InterruptedException {
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "ProgressMIDlet"});
		Display display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
		// Polls up to 100 times at 50 ms each, about five seconds; if nothing is shown by then,
		// shown stays null.
		for (int wait = 0; display.getCurrent() == null && wait < 100; wait++)
			Thread.sleep(50);  // the phone shows the screen on its own event thread
		shown = (ProgressCanvas) display.getCurrent();
	}

	@Test
	public void animatesUntilStopped() throws InterruptedException {
		int before = shown.progress;
		Thread.sleep(1200);
		assertTrue(shown.progress > before);

		int reached = shown.stopAndGetProgress();
		assertTrue(reached > 0);
		assertEquals(reached, shown.progress);
		// Waiting longer than one 500 ms pause would expose another tick if the animation still
		// ran.
		Thread.sleep(700);
		assertEquals(reached, shown.progress);
	}

	@Test
	public void resumeKeepsTheBar() throws InterruptedException {
		((ProgressMIDlet) MIDletBridge.getCurrentMIDlet()).startApp();  // as the phone does after pauseApp
		Thread.sleep(300);
		assertSame(shown, Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent());
	}

	@Test
	public void paintsRedPartOfBar() {
		// Red pixels the test expects for a full bar, with cell being width/15; for example, width
		// 240 gives cell 16 and 192, so four of ten stages expect 76 after integer division.
		int full = 2 * (shown.getWidth() / 15) * 6;
		assertEquals(full * 4 / 10, paintedInBar(10, 4, 0x640000));
		assertEquals(full, paintedInBar(10, 10, 0x640000));
		assertEquals(full, paintedInBar(10, 12, 0x640000));  // progress past max
		assertEquals(shown.getWidth(), paintedInBar(0, 0, 0x000000));  // no bar, all black
	}

	/** Paints a new canvas and counts the pixels of one color in a row through its bar. */
	private static int paintedInBar(int barSize, int progress, int color) {
		ProgressCanvas canvas = new ProgressCanvas(barSize);
		canvas.progress = progress;
		int w = canvas.getWidth(), h = canvas.getHeight(), cell = w / 15;
		Image image = Image.createImage(w, h);
		canvas.paint(image.getGraphics());
		int[] row = new int[w];
		// Reads the single row at y = (h - cell)/2 + cell/4; for example, height 320 and cell 16
		// give y 156.
		image.getRGB(row, 0, w, 0, (h - cell) / 2 + cell / 4, w, 1);
		int count = 0;
		for (int i = 0; i < w; i++)
			if ((row[i] & 0xFFFFFF) == color)
				count++;
		return count;
	}

}
