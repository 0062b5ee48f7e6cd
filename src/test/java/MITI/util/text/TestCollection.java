package MITI.util.text;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * A collection with document id "Test" that lists the literals it is given.
 */
class TestCollection extends TextLiteralsCollection {
	private TextLiteral[] literals;

	TestCollection(TextLiteral... literals) {
		this.literals = literals;
	}

	protected String getDocumentId() {
		return "Test";
	}

	@SuppressWarnings("unchecked")
	protected void listAllTextLiterals(Map map) {
		for (int i = 0; i < literals.length; i++) {
			map.put(literals[i].getId(), literals[i]);
		}
	}

	static void write(File dir, String locale, String xml) throws IOException {
		dir.mkdirs();
		// The file name must join getDocumentId and the locale, as Test_en.xml, or the file is not
		// found.
		OutputStream out = new FileOutputStream(new File(dir, "Test_" + locale + ".xml"));
		try {
			// Written as UTF-8 so non-ASCII translations such as Österreich keep their letters.
			out.write(xml.getBytes("UTF-8"));
		} finally {
			out.close();
		}
	}

	/**
	 * Loads xml from dir as the English translation of the literals, then resets the path.
	 */
	static void translate(File dir, String xml, TextLiteral... literals) throws IOException {
		write(dir, "en", xml);
		setTranslationsPath(dir);
		try {
			new TestCollection(literals).loadLocalizations();
		} finally {
			// The path is static; clearing it keeps later collections from reading this folder.
			setTranslationsPath(null);
		}
	}
}
