package MITI.util.text;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Encapsulates text literals that are specific to message identifiers.
 * 
 */
public class MessageLiteral extends ParameterizedTextLiteral {

    /**
     * Array of levels
     */
    public static final String[] LEVEL_TEXT = new String[] { "NONE", "FATAL", "ERROR", "WARNING", "STATUS", "INFO", "DEBUG" };

    /**
     * Defines a message that helps specify a message severity of NONE.
     */
    public static int NONE = 0;

    /**
     * Defines a message that helps specify a message severity of FATAL.
     */
    public static int FATAL = 1;

    /**
     * Defines a message that helps specify a message severity of ERROR.
     */
    public static int ERROR = 2;

    /**
     * Defines a message that helps specify a message severity of WARNING.
     */
    public static int WARNING = 3;

    /**
     * Defines a message that helps specify a message severity of STATUS.
     */
    public static int STATUS = 4;

    /**
     * Defines a message that helps specify a message severity of INFO.
     */
    public static int INFO = 5;

    /**
     * Defines a message that helps specify a message severity of DEBUG.
     */
    public static int DEBUG = 6;

    /**
     * Type of message; its text is also parsed into the message level.
     */
    private String type;

    private PossibleCause[] possibleCauses;

    private int level;

    private String globalCode = null;

    /**
     * Creates a new MessageLiteral object.
     * 
     * @param id
     *            unique identifier for text message.
     * @param name
     *            text message name
     * @param description
     *            text message description
     * @param parameters
     *            text message parameters
     * @param type
     *            textual type of message, parsed into the message level.
     */
    public MessageLiteral(String id, String name, String description, TextLiteralParameter[] parameters, String type,
            PossibleCause[] possibleCauses) {
        super(id, name, description, parameters);
        this.type = type;
        // The level is computed once here. type is never reassigned, so getLevel() always matches
        // the constructor argument.
        this.level = MessageLiteral.parseLevel(type);
        this.possibleCauses = possibleCauses;
    }

    /**
     * Parses a string into the level value that it represents.
     * 
     * @param text
     *            text level value.
     * 
     * @return level value that text represents.
     */
    public static int parseLevel(String text) {
        int result = NONE;
        // The index in LEVEL_TEXT is the level, so the array order must match the constants NONE
        // to DEBUG. Matching is exact and case-sensitive: "WARNING" gives 3, while "warning", null
        // or unknown text gives NONE.
        for (int j = 0; j < LEVEL_TEXT.length; j++) {
            if (LEVEL_TEXT[j].equals(text)) {
                result = j;
                break;
            }
        }
        return (result);
    }

    /**
     * Returns the text describing a level.
     * 
     * @param level
     *            log level
     * 
     * @return log level text
     */
    public static String convertLevelToText(int level) {
        String result = LEVEL_TEXT[NONE];
        // An out-of-range level, such as -1 or 7, falls back to "NONE" instead of throwing.
        if ((level >= 0) && (level <= LEVEL_TEXT.length - 1)) {
            result = LEVEL_TEXT[level];
        }
        return (result);
    }

    /**
     * Updates object with data contained in XML element.
     * 
     * @param element
     *            XML element
     */
    public void update(org.w3c.dom.Element element) {
        super.update(element);
        NodeList nodeList = element.getElementsByTagName("PossibleCause");
        // This finds all descendant PossibleCause elements, not only direct children.
        for (int i = 0; i < nodeList.getLength(); i++) {
            Element causeElement = (Element) nodeList.item(i);
            String causeId = causeElement.getAttribute("id");
            if (causeId != null && causeId.length() > 0) {
                // Every cause with a matching id is updated, not just the first. possibleCauses
                // must be non-null whenever any PossibleCause element carries an id.
                for (int j = 0; j < this.possibleCauses.length; j++) {
                    PossibleCause cause = this.possibleCauses[j];
                    if (cause.getId().equals(causeId)) {
                        cause.update(causeElement);
                    }
                }
            }
        }
    }

    public PossibleCause[] getPossibleCauses() {
        return (this.possibleCauses);
    }

    public String getType() {
        return (this.type);
    }

    public String getGlobalCode() {
        if (this.globalCode == null) {
            // The result is built once and cached. A char plus a String is string concatenation,
            // and it zero-pads the id to four digits: type "ERROR" with id "12" gives "E0012". An
            // id longer than four characters, or an empty type, throws.
            this.globalCode = this.getType().charAt(0) + "0000".substring(this.getId().length()) + this.getId();
        }
        return (this.globalCode);
    }

    public int getLevel() {
        return (this.level);
    }
}
