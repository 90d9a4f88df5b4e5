/*
 * Each startApp call reads the count, adds one and writes it back before showing it; pause and
 * destroy keep no state.
 */
package crumble;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * Starts the game: counts each start and shows the count.
 */
public class CrumbleMIDlet extends MIDlet {

	protected void startApp() {
		// An empty store reads as 0, so the first start stores and shows 1.
		int count = CounterStore.readCount() + 1;
		CounterStore.writeCount(count);
		Form form = new Form("Crumble");
		form.append("Count: " + count);
		Display.getDisplay(this).setCurrent(form);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
