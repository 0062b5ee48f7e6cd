package MITI.util.text;

import org.w3c.dom.Element;

/**
 * The bridge option literal is a text literal with more information.
 * 
 */
public class BridgeOptionLiteral extends TextLiteral {
	/**
	 * The parameter for which this literal defines the text information.
	 */
	String parameterId;

	/**
	 * The type of the state. The value should be interpreted according to this
	 * type.
	 */
	String type;

	/**
	 * Human-readable description of what the parameter does.
	 */
	String description;

	/**
	 * The range of values for the parameter. Typically, this is given for an
	 * enumerated type.
	 */
	BridgeOptionEnumerationLiteral enumeration;

	/**
	 * The default value of the parameter.
	 */
	TextLiteral defaultValue;

	public TextLiteral getDefaultValue() {
		return defaultValue;
	}

	public String getDescription() {
		return description;
	}

	public BridgeOptionEnumerationLiteral getEnumeration() {
		return enumeration;
	}

	public String getType() {
		return type;
	}

	/**
	 * Constructs the General text literal.
	 * 
	 * @param id
	 *            the ID of the state string.
	 * @param typeId
	 *            the type ID of the literal.
	 * @param parameterId
	 *            the parameter this literal describes.
	 * @param value
	 *            the value of the state string.
	 * @param type
	 *            the type of the data.
	 * @param description
	 *            the description of the state
	 * @param allowed
	 *            the allowed values for the state
	 * @param defVal
	 *            the default value of the state
	 */
	public BridgeOptionLiteral(String id, String typeId, String parameterId,
			String value, String type, String description,
			BridgeOptionEnumerationLiteral allowed, TextLiteral defVal) {
		super(id, typeId, value);
		this.parameterId = parameterId;
		this.type = type;
		this.description = description;
		this.enumeration = allowed;
		this.defaultValue = defVal;
	}

	/**
	 * Only type and description are refreshed here; parameter id, enumeration and default value
	 * keep their constructed values.
	 */
	public void update(Element element) {
		super.update(element);

		// An absent attribute is returned as an empty string, so the length check keeps the
		// existing value rather than blanking it.
		String value = element.getAttribute("type");
		if (value != null && value.length() > 0) {
			this.type = value;
		}

		value = element.getAttribute("description");
		if (value != null && value.length() > 0) {
			this.description = value;
		}
	}

	public String getParameterId() {
		return parameterId;
	}
}
