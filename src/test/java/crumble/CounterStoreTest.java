/*
 * Tests CounterStore on an in-memory record store reset before each test: an empty store reads 0,
 * a later write replaces an earlier one, malformed records still let read and write return, and
 * one MIDlet start leaves a count of 1.
 */
package crumble;

import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.util.MemoryRecordStoreManager;

public class CounterStoreTest {

	@Before
	public void emptyStore() {
		// A fresh memory manager gives each test an empty store, which the zero and one assertions
		// rely on.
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
	public void failedReadAndWriteCloseTheStore() throws Exception {
		RecordStore store = RecordStore.openRecordStore("Test", true);
		store.addRecord(new byte[2], 0, 2);
		store.closeRecordStore();
		assertEquals(0, CounterStore.readCount());
		RecordStore.deleteRecordStore("Test");
		store = RecordStore.openRecordStore("Test", true);
		store.addRecord(new byte[4], 0, 4);
		store.addRecord(new byte[4], 0, 4);
		// Records get ids 1 and 2, so deleting 1 leaves only id 2 for the write to find.
		store.deleteRecord(1);
		store.closeRecordStore();
		CounterStore.writeCount(5);
		// Deleting a record store fails while it is still open, so this delete succeeding shows
		// the failed write left the store closed.
		RecordStore.deleteRecordStore("Test");
	}

	@Test
	public void startCountsOne() {
		Headless.main(new String[] {"crumble.CrumbleMIDlet"});
		assertEquals(1, CounterStore.readCount());
	}
}
