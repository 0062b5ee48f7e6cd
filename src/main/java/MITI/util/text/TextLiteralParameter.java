/*
 * Holds one parameter's sequence, type and description. The type defaults to "String" when null or
 * empty, and any value other than "String" or "int" is rejected with IllegalArgumentException.
 */
package MITI.util.text;

import org.w3c.dom.Element;

public class TextLiteralParameter {
	
	public static final String TYPE_STRING = "String";
	public static final String TYPE_INT = "int";

	public TextLiteralParameter(String sequence, String type, String description) {
		if (type == null || type.length() == 0) {
			type = TYPE_STRING;
		}
		if (!TYPE_STRING.equals(type) && !TYPE_INT.equals(type)) {
			throw new IllegalArgumentException("Unsupported parameter type: " + type);
		}
		this.sequence = sequence;
		this.type = type;
		this.description = description;
	}
	
	/**
	 * An absent or empty description attribute keeps the current description. Sequence and type
	 * are fixed at construction.
	 */
	public void update(Element pEl) {
		// only description can be redefined in localizations
		String d = pEl.getAttribute("description");
		if (d != null && d.length() > 0) {
			this.description = d;
		}		
	}

	private String sequence;
	private String type;
	private String description;

	public String getDescription() {
		return description;
	}

	public String getSequence() {
		return sequence;
	}
	

	public String getType() {
		return type;
	}
	


}
