package MITI.util.log;

/**
 * An event to log: its level, code and text, and the time it was made.
 * 
 */
public class LogEvent {
	/**
	 * One of the MessageLiteral levels NONE..DEBUG.
	 */
	private int level;

	/**
	 * The global code of the message, as E0012.
	 */
	private String code;

	private String text;

	/**
	 * The time the event was made, in milliseconds.
	 */
	private long time;

	/**
	 * Constructs an event at the current time.
	 * 
	 * @param level
	 *            the level of the event.
	 * @param code
	 *            the code of the message.
	 * @param text
	 *            the text of the message.
	 */
	public LogEvent(int level, String code, String text) {
		this.level = level;
		this.code = code;
		this.text = text;
		// Taken once, at construction, in milliseconds since the epoch; printed handlers show it
		// only to the second.
		this.time = System.currentTimeMillis();
	}

	public int getLevel() {
		return level;
	}

	public long getTime() {
		return time;
	}

	public String getCode() {
		return code;
	}

	public String getText() {
		return text;
	}
}
