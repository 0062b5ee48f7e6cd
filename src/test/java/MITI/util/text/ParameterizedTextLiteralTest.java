/*
 * Tests ParameterizedTextLiteral: splitting text into plain segments and parameter numbers, and
 * filling numbered slots through the calls a subclass uses. It also checks that translation
 * survives bad seq values, and how TextLiteralParameter checks its type.
 */
package MITI.util.text;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParameterizedTextLiteralTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Builds count string parameters with ids "0", "1" and so on, matching the seq values used in
	 * translations.
	 */
	private static TextLiteralParameter[] parameters(int count) {
		TextLiteralParameter[] p = new TextLiteralParameter[count];
		for (int i = 0; i < count; i++) {
			p[i] = new TextLiteralParameter("" + i, TextLiteralParameter.TYPE_STRING, "p" + i);
		}
		return p;
	}

	@Test
	public void splitsTextIntoSegmentsAndParameterNumbers() {
		List<Object> tokens = new ArrayList<Object>();
		// The return value is the highest parameter number found, here 12; tokens receives
		// segments as strings and numbers as ints.
		assertEquals(12, ParameterizedTextLiteral.processParameters("a{0}b{12}", tokens));
		assertEquals(Arrays.<Object> asList("a", 0, "b", 12), tokens);
	}

	@Test
	public void aSubclassFillsEachParameterWithItsValue() {
		// Values go by number, not by order: slot 0 is "b" and slot 1 is "a", so "{1} to {0}"
		// gives "Copy a to b.".
		String filled = new ParameterizedTextLiteral("1", "Copy {1} to {0}.", "", parameters(2)) {
			String fill(String to, String from) {
				Object values = prapareForParameters();
				setParameterValue(values, 0, to);
				setParameterValue(values, 1, from);
				return createParametrizedText(values);
			}
		}.fill("b", "a");
		assertEquals("Copy a to b.", filled);
	}

	@Test
	public void textWithoutParametersOrWithBracesThatAreNotParametersStaysWhole() {
		List<Object> tokens = new ArrayList<Object>();
		assertEquals(-1, ParameterizedTextLiteral.processParameters("plain", tokens));
		// "{x}" and a lone "{" are not parameters, so each call returns -1 and appends its whole
		// text as one token; tokens is appended to, not cleared.
		assertEquals(-1, ParameterizedTextLiteral.processParameters("a{x}b{", tokens));
		assertEquals(Arrays.<Object> asList("plain", "a{x}b{"), tokens);
	}

	@Test
	public void updateSkipsParametersWhoseSeqIsOutOfRangeOrNotANumber() throws Exception {
		ParameterizedTextLiteral t = new ParameterizedTextLiteral("1", "{0}", "", parameters(1));
		// With one parameter, seq '1' is out of range and 'one' is not a number; both are skipped
		// without failing, and seq '0' still applies.
		TestCollection.translate(folder.getRoot(), "<T><M id='1'><Parameter seq='1' description='out'/>"
				+ "<Parameter seq='one' description='word'/><Parameter seq='0' description='kept'/></M></T>", t);
		assertEquals("kept", t.getParameters()[0].getDescription());
	}

	@Test
	public void anEmptyParameterTypeIsStringAndAnUnknownOneIsRefused() {
		assertEquals(TextLiteralParameter.TYPE_STRING, new TextLiteralParameter("0", "", "").getType());
		try {
			new TextLiteralParameter("0", "long", "");
			// Thrown inside try but not caught by the IllegalArgumentException clause, so the test
			// fails if "long" is accepted.
			throw new AssertionError("type long accepted");
		} catch (IllegalArgumentException expected) {
		}
	}
}
