package crumble;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.util.MemoryRecordStoreManager;

public class CounterStoreTest {

	@Before
	public void emptyStore() {
		new Common(null).setRecordStoreManager(new MemoryRecordStoreManager());
	}

	@Test
	public void writesAddThenOverwrite() {
		assertEquals(0, CounterStore.readCount());
		CounterStore.writeCount(7);
		CounterStore.writeCount(9);
		assertEquals(9, CounterStore.readCount());
	}

	@Test
	public void startCountsOne() {
		Headless.main(new String[] {"crumble.CrumbleMIDlet"});
		assertEquals(1, CounterStore.readCount());
	}
}
