package MITI.util.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import MITI.util.text.MessageLiteral;

public class PrintTextLogEventHandlerTest {
	@Test
	public void printsOneFlushedLineOfTimeCodeAndTextPerEvent() {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStreamLogEventHandler handler = new PrintStreamLogEventHandler(
				new PrintStream(new BufferedOutputStream(printed, 8192)));
		LogEvent e = new LogEvent(MessageLiteral.ERROR, "E0012", "disk full");
		handler.log(e);
		String time = PrintTextLogEventHandler.formatLogEventTime(e.getTime());
		assertTrue(time, time.matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals(time + " E0012 disk full" + System.lineSeparator(), printed.toString());
		assertEquals(e.getTime() / 1000 * 1000, PrintTextLogEventHandler.parseLogEventTime(time).getTime());
	}

	@Test
	public void textThatDoesNotParseGivesTheCurrentTime() {
		long before = System.currentTimeMillis();
		long parsed = PrintTextLogEventHandler.parseLogEventTime("yesterday").getTime();
		assertTrue(parsed >= before && parsed <= System.currentTimeMillis());
	}
}
