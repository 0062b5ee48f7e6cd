/*
 * Splits a literal's text into fixed segments and numbered placeholders written as {n}, then
 * rebuilds the text by substituting values for them. The constructor and update both tokenize
 * getText() into preprocessedTextTokens, and update also lets translated Parameter elements refine
 * the parameter whose index matches their seq. Callers get a container from prapareForParameters,
 * fill it through setParameterValue and pass it to createParametrizedText.
 */
package MITI.util.text;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ParameterizedTextLiteral extends TextLiteral {
	
	private TextLiteralParameter[] parameters;

	public ParameterizedTextLiteral(String id, String text, String description, TextLiteralParameter[] parameters) {
		super(id, text, description);
		this.parameters = parameters;
		preprocessParameters();
	}
	


	public void update(Element element) {
		super.update(element);
		// Tokens are rebuilt from getText() as it stands after the superclass update, so
		// placeholders follow the updated text.
		this.preprocessedTextTokens = null;
		preprocessParameters();
		NodeList l = element.getElementsByTagName("Parameter");
		for (int i = 0; i < l.getLength(); i++) {
			Element pEl = (Element) l.item(i);
			String seqStr = pEl.getAttribute("seq");
			if (seqStr != null && seqStr.length() != 0) {
				try {
					int seq = Integer.parseInt(seqStr);
					// A missing, non-numeric or out-of-range seq is ignored, so a translation can
					// never add parameters.
					if (seq >= 0 && seq < parameters.length) {
						parameters[seq].update(pEl);
					}
				} catch (NumberFormatException nex) {
				}
			}
		}
		
	}
	
	/**
	 * Scans s for {digits} placeholders, adds text segments and Integer placeholder numbers to
	 * result when it is non-null, and returns the highest number found or -1 if there is none.
	 * Example: "a{0}b{1}" yields ["a", 0, "b", 1] and returns 1. An empty string adds nothing and
	 * returns -1.
	 */
	public static int processParameters(String s, List result) {
		int maxParam = -1;
		int from = 0;
		int cdx = 0;
		int next = 0;
		while (next < s.length()) {
			cdx = s.indexOf("{", next);
			// A placeholder needs at least three characters, so a brace this close to the end
			// stops the scan. Setting next to the length makes the remaining text get added as the
			// tail.
			if (cdx < 0 || cdx > (s.length() - 3)) {
				next = s.length();
				break;
			}
			int val = 0;
			int i = 1;
			char pnt = s.charAt(cdx + i);
			while (Character.isDigit(pnt)) {
				val *= 10;
				val += ((short)pnt - (short)'0');
				i++;
				pnt = cdx + i < s.length() ? s.charAt(cdx + i) : ' ';
			}
			int pSeq = -1;
			if (pnt == '}') {
				i++;
				pSeq = val;
			}
			if (pSeq >= 0) {
				String part1 = s.substring(from, cdx);
				if (maxParam < pSeq) {
					maxParam = pSeq;
				}
				if (result != null) {
					result.add(part1);
					result.add(new Integer(pSeq));
				}
				// a brace that is not a parameter stays in the following text segment
				from = cdx + i;
			}
			cdx += i;
			next = cdx;
		}
		if (from < next) {
			if (result != null) {
				result.add(s.substring(from));
			}
		}
		return maxParam;
	}
	
	private ArrayList preprocessedTextTokens = null;
	
	private void preprocessParameters() {
		this.preprocessedTextTokens = new ArrayList();
		processParameters(this.getText(), this.preprocessedTextTokens);
	}
	
	protected Object prapareForParameters() {
		return new String[parameters.length];
	}
	
	protected void setParameterValue(Object paramsContainer, int paramSeq, String value) {
		((String[])paramsContainer)[paramSeq] = value;
	}
	
	protected String createParametrizedText(Object paramsContainer) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < preprocessedTextTokens.size(); i++) {
			Object token = preprocessedTextTokens.get(i);
			if (token instanceof Integer) {
				// Placeholder numbers index the String[] directly, so a number at or above
				// parameters.length throws. An unset slot appends "null".
				sb.append(((String[])paramsContainer)[((Integer)token).intValue()]);
			} else {
				sb.append(token);
			}
		}
		return sb.toString();
	}
	
	public TextLiteralParameter[] getParameters() {
		return parameters;
	}
}
