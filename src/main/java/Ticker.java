/**
 * Thread that adds one to the canvas progress and asks for a repaint about every 500 ms, until
 * running is false or the thread is interrupted.
 */
public final class Ticker extends Thread {

	private ProgressCanvas canvas;
	volatile boolean running = true;

	public Ticker(ProgressCanvas canvas) {
		this.canvas = canvas;
	}

	public final void run() {
		while (running) {
			canvas.progress++;  // one more completed stage
			canvas.repaint();
			try {
				Thread.sleep(500);  // fixed pause
			} catch (InterruptedException e) {
				return;
			}
		}
	}

}
