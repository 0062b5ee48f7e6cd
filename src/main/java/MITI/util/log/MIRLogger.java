package MITI.util.log;

import MITI.util.Exec;
import MITI.util.text.MessageLiteral;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one logger per name in a static registry; events pass to handlers only when their level is
 * at or below the effective level.
 */
public class MIRLogger {
	/**
	 * The name of the global logger
	 */
	public static final String GLOBAL_LOGGER = "Global";

	/**
	 * The environment variable name to define the MIR_LOG_LEVEL
	 */
	public static final String ENV_MIR_LOG_LEVEL = "MIR_LOG_LEVEL";

	/**
	 * Return the initial value of the global logging level from the
	 * MIR_LOG_LEVEL environment variable. Defaults to INFO.
	 */
	private static int getEnvGlobalLogLevel()
	{
		// Stays INFO when the variable is missing, empty, not an integer, or cannot be read.
		int logLevel = MessageLiteral.INFO;
		try {
			String envLogLevel = Exec.getEnv().getProperty(ENV_MIR_LOG_LEVEL);
			if ((envLogLevel != null) && (envLogLevel.length() > 0)) {
				try {
					// Parse the value as an int
					logLevel = Integer.parseInt(envLogLevel);

				} catch (NumberFormatException nfe1) {
					// Not a number, keep the default
				}
			}
		} catch (IOException ioe) {
			// If we cannot load the global logging variables, just go with the
			// defaults
		}

		// Do a last bit of validation - if the logging level is outside our
		// range of known levels, just set it to INFO
		if ((logLevel < MessageLiteral.NONE) || (logLevel > MessageLiteral.DEBUG))
			logLevel = MessageLiteral.INFO;

		return logLevel;
	}

	/**
	 * The global logging level used when loggers leave their local level unset
	 */
	private static int globalLevel = getEnvGlobalLogLevel();

	/**
	 * The registry of existing loggers, so there is just one instance hanging
	 * around per logger name
	 */
	private static Map loggers = Collections.synchronizedMap(new HashMap());

	private MIRLogger() {
	}

	/**
	 * Return the logger.
	 * 
	 * @return the logger.
	 */
	public static MIRLogger getLogger() {
		return getLogger(MIRLogger.GLOBAL_LOGGER);
	}

	/**
	 * Return or create a named logger.
	 * 
	 * @param name
	 *            the name of the logger.
	 * @return the logger.
	 */
	public static MIRLogger getLogger(String name) {
		MIRLogger l = (MIRLogger) loggers.get(name);

		if (l == null) {
			// The first lookup locks only for the get; the name is checked again under the lock so two
			// callers racing on a new name cannot both create and register a logger.
			synchronized (loggers) {
				// There is no such logger - create it
				l = (MIRLogger) loggers.get(name);
				if (l == null) {
					l = new MIRLogger();
					l.register(name);
					// Every new logger starts with a handler writing to standard output; callers
					// wanting other output should remove all handlers first.
					l.addHandler(new PrintStreamLogEventHandler(System.out));
				}
			}
		}
		return l;
	}

	/**
	 * The handlers that receive the events of this logger
	 */
	private ArrayList handlers = new ArrayList();

	/**
	 * The local override for the logging level on this logger
	 */
	private int localLevel = -1;

	public synchronized void log(final LogEvent e) {
		// A negative local level means unset, so the global level applies; any value of zero or
		// more overrides it, even outside NONE..DEBUG.
		int level = (localLevel >= 0) ? localLevel : globalLevel;
		// Lower numbers pass more easily: an event is kept when its level is no greater than the
		// threshold, so a threshold of NONE admits the fewest events.
		if (e.getLevel() <= level) {
			for (int i = 0; i < handlers.size(); i++) {
				((LogEventHandler) handlers.get(i)).log(e);
			}
		}
	}

	/**
	 * Adds a specified handler to this logger. Logger receive events to log
	 * through handlers.
	 * 
	 * @param eventHandler
	 *            the handler to add to this logger.
	 */
	public synchronized void addHandler(final LogEventHandler eventHandler) {
		handlers.add(eventHandler);
	}

	/**
	 * remove all handlers from this object
	 */
	public synchronized void removeAllHandlers() {
		handlers.clear();
	}

	/**
	 * Replaces any logger already registered under the same name.
	 */
	protected void register(final String name) {
		synchronized (loggers) {
			loggers.put(name, this);
		}
	}

	/**
	 * @return The global logging level
	 */
	public static int getGlobalLevel() {
		return globalLevel;
	}

	/**
	 * @param value
	 *            The global logging level
	 */
	public static void setGlobalLevel(int value) {
		// Make sure the level is valid
		if ((value >= MessageLiteral.NONE) && (value <= MessageLiteral.DEBUG))
			globalLevel = value;
	}

	/**
	 * @return Returns the local logging level
	 */
	public int getLocalLevel() {
		return localLevel;
	}

	/**
	 * @param value
	 *            The value to set as the local logging level
	 */
	public void setLocalLevel(int value) {
		localLevel = value;
	}

	/**
	 * Gets the effective logging level this logger is using.
	 * 
	 * @return the effective logging level, the local level if set (>= 0) else
	 *         the global level.
	 */

	public int getLevel() {
		return (localLevel >= 0) ? localLevel : globalLevel;
	}
}
