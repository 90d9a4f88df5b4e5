/*
 * Callback with two hooks: text status messages and a completion notice.
 */
package crumble;

public interface StatusCallback {
	void onMessage(String message);
	void onComplete();
}
