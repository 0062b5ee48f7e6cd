package MITI.util.log;

/**
 * A log event handler.
 * 
 */
public abstract class LogEventHandler {
	/**
	 * Processes a log event.
	 * 
	 * @param e
	 *            the event to process.
	 */
	public abstract void log(LogEvent e);
}
