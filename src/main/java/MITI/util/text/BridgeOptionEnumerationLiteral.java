package MITI.util.text;

/**
 * The range of values allowed for a bridge option.
 * 
 */
public class BridgeOptionEnumerationLiteral extends TextLiteral {
	/**
	 * The text holds the allowed values, as in A|B.
	 */
	public BridgeOptionEnumerationLiteral(String id, String text, String description) {
		super(id, text, description);
	}
}
