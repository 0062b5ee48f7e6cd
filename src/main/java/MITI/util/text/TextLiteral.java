package MITI.util.text;

import org.w3c.dom.Element;

/**
 * A text identified by an id, with its description; a localization may
 * translate both.
 * 
 */
public class TextLiteral {
	private String id;

	private String text;

	private String description;

	/**
	 * Constructs a text literal.
	 * 
	 * @param id
	 *            the id that translations refer to.
	 * @param text
	 *            the text.
	 * @param description
	 *            the description of the text.
	 */
	public TextLiteral(String id, String text, String description) {
		// The id is never changed; translations find the literal by it.
		this.id = id;
		this.text = text;
		this.description = description;
	}

	/**
	 * Applies a translation element. A missing or empty text or description
	 * attribute keeps the current value.
	 * 
	 * @param element
	 *            XML element
	 */
	public void update(Element element) {
		// getAttribute gives an empty string for an absent attribute, so neither a missing nor an
		// empty attribute can blank the text.
		String value = element.getAttribute("text");
		if (value != null && value.length() > 0) {
			this.text = value;
		}
		value = element.getAttribute("description");
		if (value != null && value.length() > 0) {
			this.description = value;
		}
	}

	public String getId() {
		return id;
	}

	public String getText() {
		return text;
	}

	public String getDescription() {
		return description;
	}
}
