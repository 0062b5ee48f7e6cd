/*
 * Tests TextLiteralsCollection localization: English, then language, then country files are
 * layered onto each literal. It also checks that changing the application locale reloads
 * collections already loaded. Path and locale are static, so each test resets them afterwards,
 * which brings back the environment values.
 */
package MITI.util.text;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TextLiteralsCollectionTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static MessageLiteral message() {
		// One string parameter and two possible causes with empty text, so any translated value
		// stands out.
		return new MessageLiteral("1", "File {0}", "about a file",
				new TextLiteralParameter[] { new TextLiteralParameter("0", "", "") }, "ERROR",
				new PossibleCause[] { new PossibleCause("c1", "", ""), new PossibleCause("c2", "", "") });
	}

	private static String fill(MessageLiteral m, String value) {
		Object values = m.prapareForParameters();
		m.setParameterValue(values, 0, value);
		return m.createParametrizedText(values);
	}

	@After
	public void resetPathAndLocale() {
		TextLiteralsCollection.setTranslationsPath(null);
		TextLiteralsCollection.setApplicationLocale(null);
	}

	@Test
	public void appliesEnglishThenLanguageThenCountryFromTheEnvironmentFolder() throws Exception {
		// The pom sets MIR_TEXT_LITERALS_PATH and MIR_I18N_LANG=de_AT for the test JVM.
		File dir = new File(System.getenv("MIR_TEXT_LITERALS_PATH"));
		// Only id "1" matches a literal; the unknown id must be skipped without error.
		TestCollection.write(dir, "en", "<T><M id='1' text='English {0}' description='en'>"
				+ "<Parameter seq='0' description='the file'/><PossibleCause id='c2' text='disk full'/></M>"
				+ "<M id='unknown' text='skipped'/></T>");
		TestCollection.write(dir, "de", "<T><M id='1' text='Deutsch {0}' description='de'/></T>");
		TestCollection.write(dir, "de_AT", "<T><M id='1' text='Österreich {0}'/></T>");
		// Clears any path or locale left over, so loading reads the folder and language from the
		// environment.
		resetPathAndLocale();
		MessageLiteral m = message();
		new TestCollection(m).loadLocalizations();

		// Each layer changes only the attributes it names: text comes from de_AT, description from
		// de, and the parameter description and c2's text from en, while c1 keeps "".
		assertEquals("Österreich a.txt", fill(m, "a.txt"));
		assertEquals("de", m.getDescription());
		assertEquals("the file", m.getParameters()[0].getDescription());
		assertEquals("", m.getPossibleCauses()[0].getText());
		assertEquals("disk full", m.getPossibleCauses()[1].getText());
	}

	@Test
	public void changingTheLocaleReloadsCollectionsAlreadyLoaded() throws Exception {
		File dir = folder.getRoot();
		TestCollection.write(dir, "en", "<T><M id='1' text='English {0}'/></T>");
		TestCollection.write(dir, "fr", "<T><M id='1' text='Français {0}'/></T>");
		TextLiteralsCollection.setTranslationsPath(dir);
		TextLiteralsCollection.setApplicationLocale("en");
		MessageLiteral m = message();
		new TestCollection(m).loadLocalizations();
		assertEquals("English x", fill(m, "x"));

		// There is no second loadLocalizations call, so setting the locale alone must reload the
		// collection that holds m.
		TextLiteralsCollection.setApplicationLocale("fr");
		assertEquals("Français x", fill(m, "x"));
	}
}
