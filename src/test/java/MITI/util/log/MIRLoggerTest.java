/*
 * Tests MIRLogger: one logger per name, filtering against a local or global level, delivery to
 * every added handler plus a printed line, and the global level taken from MIR_LOG_LEVEL. The
 * global level and the named loggers are static state shared by all tests. So each test resets
 * what it changes, and start-up values are checked in a fresh child JVM.
 */
package MITI.util.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.junit.After;
import org.junit.Test;

import MITI.util.text.MessageLiteral;

public class MIRLoggerTest {
	/**
	 * The level that the pom sets in MIR_LOG_LEVEL for the test JVM.
	 */
	private static final int ENV_LEVEL = MessageLiteral.WARNING;

	/**
	 * Records only each event's text, so assertions compare the list's toString, such as "[kept]".
	 */
	static class Collect extends LogEventHandler {
		List<String> texts = new ArrayList<String>();

		public void log(LogEvent e) {
			texts.add(e.getText());
		}
	}

	/**
	 * Runs after every test so a level set by one test cannot leak into
	 * theGlobalLevelStartsFromTheEnvironment, whatever order JUnit picks.
	 */
	@After
	public void restoreGlobalLevel() {
		MIRLogger.setGlobalLevel(ENV_LEVEL);
	}

	@Test
	public void aLoggerPerNamePrintsAndPassesEventsAtOrBelowItsLevelToEveryHandler() {
		// System.out is swapped only around getLogger, so the final check on printed passes only
		// if the logger keeps the stream it saw when it was created; this needs "j1" to be new in
		// this JVM.
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		MIRLogger logger;
		try {
			logger = MIRLogger.getLogger("j1");
		} finally {
			System.setOut(stdout);
		}
		assertSame(logger, MIRLogger.getLogger("j1"));
		Collect a = new Collect();
		Collect b = new Collect();
		logger.addHandler(a);
		logger.addHandler(b);
		logger.log(new LogEvent(ENV_LEVEL, "W0001", "kept"));
		// INFO lies past WARNING, so this event reaches neither handler and prints nothing.
		logger.log(new LogEvent(MessageLiteral.INFO, "I0001", "dropped"));
		assertEquals("[kept]", a.texts.toString());
		assertEquals("[kept]", b.texts.toString());
		assertTrue(printed.toString().endsWith(" W0001 kept" + System.lineSeparator()));

		// After removal the ERROR event reaches no handler, so a still holds just "[kept]".
		logger.removeAllHandlers();
		logger.log(new LogEvent(MessageLiteral.ERROR, "E0002", "after removal"));
		assertEquals("[kept]", a.texts.toString());
	}

	@Test
	public void aLocalLevelOfZeroOrMoreOverridesTheGlobalOne() {
		MIRLogger logger = MIRLogger.getLogger("local");
		// Loggers are shared by name, so handlers left by other tests are cleared before
		// collecting.
		logger.removeAllHandlers();
		Collect c = new Collect();
		logger.addHandler(c);
		// A local NONE beats the global WARNING, so even FATAL is dropped; -1 below hands control
		// back to the global level, so only "global" arrives.
		logger.setLocalLevel(MessageLiteral.NONE);
		assertEquals(MessageLiteral.NONE, logger.getLevel());
		logger.log(new LogEvent(MessageLiteral.FATAL, "F0001", "local"));
		logger.setLocalLevel(-1);
		assertEquals(ENV_LEVEL, logger.getLevel());
		logger.log(new LogEvent(MessageLiteral.FATAL, "F0002", "global"));
		assertEquals("[global]", c.texts.toString());
	}

	@Test
	public void setGlobalLevelIgnoresValuesOutsideNoneToDebug() {
		// Both values lie outside NONE..DEBUG and are ignored, leaving the start level; DEBUG is
		// then taken, and the unnamed logger follows it.
		MIRLogger.setGlobalLevel(MessageLiteral.DEBUG + 1);
		MIRLogger.setGlobalLevel(MessageLiteral.NONE - 1);
		assertEquals(ENV_LEVEL, MIRLogger.getGlobalLevel());
		MIRLogger.setGlobalLevel(MessageLiteral.DEBUG);
		assertEquals(MessageLiteral.DEBUG, MIRLogger.getLogger().getLevel());
	}

	@Test
	public void theGlobalLevelStartsFromTheEnvironment() {
		assertEquals(ENV_LEVEL, MIRLogger.getGlobalLevel());
	}

	@Test
	public void anEmptyNonNumericOrOutOfRangeEnvironmentLevelGivesInfo() throws Exception {
		// "" is empty, "warning" is not a number and "7" is out of range; each child JVM must
		// report INFO.
		String[] values = { "", "warning", "7" };
		for (int i = 0; i < values.length; i++) {
			assertEquals(values[i], "" + MessageLiteral.INFO, globalLevelStartedWith(values[i]));
		}
	}

	/**
	 * Starts a JVM with MIR_LOG_LEVEL set to value and returns the global level it starts with.
	 */
	private static String globalLevelStartedWith(String value) throws Exception {
		// A running JVM cannot change its own environment, so each value gets a child JVM that
		// runs main below with the same class path.
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), MIRLoggerTest.class.getName());
		pb.environment().put(MIRLogger.ENV_MIR_LOG_LEVEL, value);
		// Merging stderr puts any error text into the compared output and leaves a single pipe to
		// drain.
		pb.redirectErrorStream(true);
		Process p = pb.start();
		InputStream in = p.getInputStream();
		// The \A delimiter makes next() return the whole output; reading it before waitFor keeps
		// the child from blocking on a full pipe.
		String out = new Scanner(in).useDelimiter("\\A").next();
		p.waitFor();
		return out.trim();
	}

	/**
	 * Entry point of the child JVM: prints the global level it started with.
	 */
	public static void main(String[] args) {
		System.out.println(MIRLogger.getGlobalLevel());
	}
}
