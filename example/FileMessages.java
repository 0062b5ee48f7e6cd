import java.util.Map;

import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

/**
 * The messages of a program that reads files, translated from the folder in
 * MIR_TEXT_LITERALS_PATH into the language in MIR_I18N_LANG. Run with a file
 * name and a line number: it logs the message filled with both.
 * 
 */
public class FileMessages extends TextLiteralsCollection {
	/**
	 * The message logged when a line of a file cannot be read.
	 */
	public static final FileMessage LINE_UNREADABLE = new FileMessage("12", "Cannot read line {1} of file {0}.",
			"A line of an input file could not be read.", new TextLiteralParameter[] {
					new TextLiteralParameter("0", TextLiteralParameter.TYPE_STRING, "the file name"),
					new TextLiteralParameter("1", TextLiteralParameter.TYPE_INT, "the line number") });

	/**
	 * Translations are read from files named after this id and a locale, as FileMessages_de.xml.
	 */
	protected String getDocumentId() {
		return "FileMessages";
	}

	@SuppressWarnings("unchecked")
	protected void listAllTextLiterals(Map literals) {
		// Only literals listed here receive translations; a file entry with any other id is
		// skipped.
		literals.put(LINE_UNREADABLE.getId(), LINE_UNREADABLE);
	}

	public static void main(String[] args) {
		// Translations are loaded before format, which fills the text current at that moment.
		new FileMessages().loadLocalizations();
		// Both arguments are required; with fewer, ArrayIndexOutOfBoundsException is thrown before
		// anything is logged.
		String text = LINE_UNREADABLE.format(args[0], args[1]);
		MIRLogger.getLogger("FileMessages").log(
				new LogEvent(LINE_UNREADABLE.getLevel(), LINE_UNREADABLE.getGlobalCode(), text));
	}
}

/**
 * An error message whose text names a file and a line.
 * 
 */
class FileMessage extends MessageLiteral {
	FileMessage(String id, String text, String description, TextLiteralParameter[] parameters) {
		// The type ERROR gives every FileMessage level ERROR and a global code such as E0012 for
		// id 12, with no possible causes.
		super(id, text, description, parameters, "ERROR", new PossibleCause[0]);
	}

	/**
	 * Fills the text with the file name and the line number.
	 */
	String format(String file, String line) {
		// Values are set by parameter number, so the text may use them in any order, as {1} before
		// {0}.
		Object values = prapareForParameters();
		setParameterValue(values, 0, file);
		setParameterValue(values, 1, line);
		return createParametrizedText(values);
	}
}
