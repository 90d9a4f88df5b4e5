/*
 * Keeps a single integer in record 1 of the MIDP record store "Test" as four bytes written by
 * DataOutputStream. readCount returns zero when the store, record or data is missing or
 * unreadable. writeCount creates the store if needed, then overwrites or adds the record.
 */
package crumble;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * Generic value store. Persists given integer.
 */
public final class CounterStore {

	/**
	 * Reads an integer value from the RMS.
	 * Unless valid state was saved, counter returns zero.
	 */
    public static int readCount() {
        int counter = 0;
        RecordStore store = null;
        try {
            // Passing false makes a missing store throw instead of creating an empty one, so
            // counter stays zero.
            store = RecordStore.openRecordStore("Test", false);
            DataInputStream stream = new DataInputStream(
                new ByteArrayInputStream(store.getRecord(1)));
            counter = stream.readInt();
            stream.close();
            store.closeRecordStore();
        } catch (Exception e) {
            if (store != null) {
                // The store opened but reading failed, so it is closed quietly to avoid leaving it
                // open.
                try { store.closeRecordStore(); } catch (Exception closing) { }
            }
        }
        
        return counter;
    }

    /**
	 * Stores given value onto RMS.
	 */
    public static void writeCount(int value) {
        RecordStore store = null;
        try {
        	store = RecordStore.openRecordStore("Test", true);
        	
        	ByteArrayOutputStream output = new ByteArrayOutputStream();
        	DataOutputStream out = new DataOutputStream(output);
        	out.writeInt(value);
        	out.close();
        	
        	// In a new store the first added record gets ID 1, so later writes replace that
        	// record.
        	if (store.getNumRecords() > 0) {
        		store.setRecord(1, output.toByteArray(), 0, output.size());
        		
        	} else {
        		store.addRecord(output.toByteArray(), 0, output.size());        		
        	}

        	store.closeRecordStore();        	
        } catch (Exception e) {
        	System.out.println(e.getMessage());
        	if (store != null) {
        		try { store.closeRecordStore(); } catch (Exception closing) { }
        	}
        }
    }
}
