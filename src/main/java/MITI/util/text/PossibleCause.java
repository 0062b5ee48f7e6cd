package MITI.util.text;

/**
 * A possible cause of a message.
 * 
 */
public class PossibleCause extends TextLiteral {
	/**
	 * A translation matches a cause by this id within its message, as c2.
	 */
	public PossibleCause(String id, String text, String description) {
		super(id, text, description);
	}
}
