package MITI.util.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import MITI.util.text.MessageLiteral;

/**
 * Tests PrintStreamLogEventHandler output and the static time helpers of PrintTextLogEventHandler.
 * It checks one line per event of time, code and text, and a second-precision time format that
 * parses back. It also checks formatting from many threads at once and the fallback for unparsable
 * text.
 */
public class PrintTextLogEventHandlerTest {
	@Test
	public void printsOneFlushedLineOfTimeCodeAndTextPerEvent() {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The 8192-byte buffer without autoflush means printed holds the line only if log flushes
		// after each event.
		PrintStreamLogEventHandler handler = new PrintStreamLogEventHandler(
				new PrintStream(new BufferedOutputStream(printed, 8192)));
		LogEvent e = new LogEvent(MessageLiteral.ERROR, "E0012", "disk full");
		handler.log(e);
		String time = PrintTextLogEventHandler.formatLogEventTime(e.getTime());
		assertTrue(time, time.matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals(time + " E0012 disk full" + System.lineSeparator(), printed.toString());
		// The format drops milliseconds, so parsing gives the time cut to the second, e.g. 1234567
		// ms comes back as 1234000.
		assertEquals(e.getTime() / 1000 * 1000, PrintTextLogEventHandler.parseLogEventTime(time).getTime());
	}

	@Test
	public void timesFormattedFromSeveralThreadsAtOnceStayWhole() throws InterruptedException {
		final long[] times = new long[8];
		final String[] expected = new String[times.length];
		for (int k = 0; k < times.length; k++) {
			// Each step of k adds 400 days plus 1 h 2 min 3 s, e.g. k = 1 gives 34563723000 ms, so
			// every thread formats a different date and clock.
			times[k] = 400L * 86400000 * k + 3723000L * k;
			expected[k] = PrintTextLogEventHandler.formatLogEventTime(times[k]);
		}
		// Threads add at the same time, hence the synchronized list; a wrong string and an
		// exception both count as failures.
		final List<String> wrong = Collections.synchronizedList(new ArrayList<String>());
		Thread[] threads = new Thread[times.length];
		for (int k = 0; k < times.length; k++) {
			final int n = k;
			threads[k] = new Thread(() -> {
				for (int i = 0; i < 2000; i++) {
					try {
						String time = PrintTextLogEventHandler.formatLogEventTime(times[n]);
						if (!time.equals(expected[n])) {
							wrong.add(time);
						}
					} catch (RuntimeException e) {
						wrong.add(e.toString());
					}
				}
			});
			threads[k].start();
		}
		for (Thread t : threads) {
			t.join();
		}
		// The message shows the first failure, or is empty when there is none.
		assertEquals(wrong.isEmpty() ? "" : wrong.get(0), 0, wrong.size());
	}

	@Test
	public void textThatDoesNotParseGivesTheCurrentTime() {
		long before = System.currentTimeMillis();
		// "yesterday" does not parse, so the result must fall between the times read before and
		// after the call.
		long parsed = PrintTextLogEventHandler.parseLogEventTime("yesterday").getTime();
		assertTrue(parsed >= before && parsed <= System.currentTimeMillis());
	}
}
