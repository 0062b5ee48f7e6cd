package MITI.util.log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A log event handler that renders event to platform-specific text for logging
 * in some format. Concrete implementation defines where the text is sent.
 * 
 */
public abstract class PrintTextLogEventHandler extends LogEventHandler {
	/**
	 * Shared by every handler; SimpleDateFormat keeps state, so each use holds its lock.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy/MM/dd HH:mm:ss");

	public void log(LogEvent e) {
		print(format(e));
	}

	/**
	 * Formats the event to text whichever way the handler implementation
	 * requires.
	 * 
	 * @param e
	 *            the event to format into text.
	 * @return the event in textual form.
	 */
	protected String format(LogEvent e) {
		// Produces "time code text", for example "2020/01/31 13:05:09 " followed by the code and
		// the text.
		StringBuffer b = new StringBuffer();
		b.append(formatLogEventTime(e.getTime())).append(' ');
		b.append(e.getCode()).append(' ');
		b.append(e.getText());
		return b.toString();
	}

	/**
	 * Sends the text to wherever the concrete handler implementation logs.
	 * 
	 * @param s
	 *            the text to log.
	 */
	protected abstract void print(String s);

	public static String formatLogEventTime(long t) {
		synchronized (dateFormat) {
			return dateFormat.format(new Date(t));
		}
	}

	/**
	 * Any text that does not match the pattern yields the current time rather than an error.
	 */
	public static Date parseLogEventTime(String s) {
		try {
			synchronized (dateFormat) {
				return dateFormat.parse(s);
			}
		} catch (ParseException pe) {
			return new Date();
		}
	}
}
