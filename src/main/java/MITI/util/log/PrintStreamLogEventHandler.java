package MITI.util.log;

import java.io.PrintStream;

/**
 * A simple log event handler that renders the event using the print stream.
 * 
 */
public class PrintStreamLogEventHandler extends PrintTextLogEventHandler {
	/**
	 * The stream to print the events to.
	 */
	private PrintStream out;

	/**
	 * Constructs a handler with the specified print stream.
	 * 
	 * @param out
	 *            the stream to log to.
	 */
	public PrintStreamLogEventHandler(final PrintStream out) {
		this.out = out;
	}

	/**
	 * Flushes after every line so output is not held in the buffer if the process stops.
	 */
	protected void print(final String text) {
		out.println(text);
		out.flush();
	}
}
