import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class ProgressCanvas extends Canvas {

	private Ticker ticker;
	private int width, height, cell, barX, barY, max;
	int  selected, progress ;
	private int index = 0;

	public ProgressCanvas(int barSize) {
		
		width = getWidth();
		height = getHeight();

		// Size is read once here, so later canvas resizes are not picked up. With width 240, cell
		// is 16 and barX is (240 - 48) / 9 = 21.
		cell = width / 15;  // cell size
		barX = (width - cell * 3) / 9;  // left margin 
		barY = (height- cell) / 2;  // upper progress bar margin

		selected = 0;
		progress = 0;  // number of completed stages

		max = barSize;  // number of all stages

	}

	public final void startAnimation() {
		repaint();
		this.ticker = new Ticker(this);
		ticker.start();
	}

	/**
	 * Requires startAnimation to have run first, since ticker is only assigned there.
	 */
	public final int stopAndGetProgress() {
		this.ticker.running = false;
		return this.progress;
	}

	public final void paint(Graphics g) {
		String letter = "i";
		String dash = "-";
		// repaint with black color for clearing a canvas
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, width, height);  // clear 

		// Also guards the division by max when sizing the filled bar.
		if (max > 0) {  // draw progress bar

			g.setColor(50, 50, 50);  // progress bar margin color
			g.fillRect(barX - 1, barY - 1, 2 * cell * 6 + 2, cell / 2 + 2);  // draw margins
			g.setColor(91, 90, 90);  // empty bar color
			g.fillRect(barX, barY, 2 * cell * 6, cell / 2);  // empty progress bar

			g.setColor(100, 0, 0);  // filled bar color
			// Raising max keeps the filled part no longer than the full bar, and the new max stays
			// for later paints.
			if (progress > max)
				max = progress;  // protect us when progress > max
			// Multiplying before dividing keeps precision: full length 192, progress 4, max 7
			// gives 192 * 4 / 7 = 109.
			int filledWidth = 2 * cell * 6 * progress / max;  // find size of bar
			g.fillRect(barX, barY, filledWidth, cell / 2);  // fill empty bar
		} // /if progress bar

		for (int i = 0; i < 6; i++) {
			if (i == selected) {
				g.setColor(0, 0, 0);
			}  //  / item selection
			else {
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_LARGE));
			} // /

			g.setColor(0, 0, 0);

			// empty title
			g.drawString("", 7, 7, Graphics.TOP | Graphics.LEFT);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE));

			g.setColor(80, 20, 10);
					
					
					g.drawString("Talen"+letter+"r"+"c", width / 3 + 10, height / 5,  Graphics.TOP | Graphics.LEFT);
					g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
					g.setColor(50, 50, 1);

					g.drawString(dash+"-"+"Tale"+"n"+dash+"a"+"a"+"a"+"-"+"-"+"a",  width / 4 - 13, height / 3, Graphics.TOP | Graphics.LEFT);
					g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

		} // /for
	}

}    // / class
