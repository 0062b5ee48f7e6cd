/*
 * Tests how the type string of a MessageLiteral sets its level and global code, and how levels
 * convert to and from text.
 */
package MITI.util.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MessageLiteralTest {
	@Test
	public void theTypeGivesTheLevelAndTheZeroPaddedGlobalCode() {
		MessageLiteral m = new MessageLiteral("12", "text", "", new TextLiteralParameter[0], "ERROR",
				new PossibleCause[0]);
		assertEquals(MessageLiteral.ERROR, m.getLevel());
		// The "E" prefix is followed by the id "12" padded to four digits.
		assertEquals("E0012", m.getGlobalCode());
		assertEquals("ERROR", MessageLiteral.convertLevelToText(m.getLevel()));
	}

	@Test
	public void parseLevelMatchesTheWholeTextExactly() {
		assertEquals(MessageLiteral.DEBUG, MessageLiteral.parseLevel("DEBUG"));
		// Lower case, a longer word and null each give NONE.
		assertEquals(MessageLiteral.NONE, MessageLiteral.parseLevel("debug"));
		assertEquals(MessageLiteral.NONE, MessageLiteral.parseLevel("DEBUGGING"));
		assertEquals(MessageLiteral.NONE, MessageLiteral.parseLevel(null));
	}

	@Test
	public void aLevelOutOfRangeIsNone() {
		// Both -1 and DEBUG + 1 lie outside NONE..DEBUG.
		assertEquals("NONE", MessageLiteral.convertLevelToText(-1));
		assertEquals("NONE", MessageLiteral.convertLevelToText(MessageLiteral.DEBUG + 1));
	}
}
