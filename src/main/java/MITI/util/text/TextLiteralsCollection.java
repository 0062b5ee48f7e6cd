/*
 * Base for a set of localizable literals that overlays translations from XML files onto the
 * literals a subclass lists. The translation directory and locale are static, seeded from the
 * MIR_TEXT_LITERALS_PATH and MIR_I18N_LANG properties and shared by every instance.
 * loadLocalizations runs init, which collects the literals by id, applies the matching files and
 * registers the collection. Changing the path or locale through the setters reruns init on each
 * registered collection.
 */
package MITI.util.text;

import MITI.util.Exec;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class TextLiteralsCollection {
	
	private static File translationsPath = null;
	private static String applicationLocale = null;
	private static ArrayList textLiteralsCollections = new ArrayList();
	
	protected abstract String getDocumentId();

	protected abstract void listAllTextLiterals(Map literals);
	
	
	
	private HashMap literals = null;
	
	/**
	 * Only fills static settings that are still null, so a value already set through a setter is
	 * kept. An IOException from reading the environment leaves them unset.
	 */
	public TextLiteralsCollection() {
		try {
			if (translationsPath == null) {
				String path = Exec.getEnv().getProperty("MIR_TEXT_LITERALS_PATH");
				if (path != null && path.length() > 0) {
					translationsPath = new File(path);
				}
			}
			if (applicationLocale == null) {
				applicationLocale = Exec.getEnv().getProperty("MIR_I18N_LANG");
			}
		} catch (IOException ioex) {
		}
	}

	/**
	 * Does nothing while no translation directory is known. init is synchronized on that File
	 * object.
	 */
	public void loadLocalizations() {
		if (translationsPath != null) {
			synchronized (translationsPath) {
				init();
			}
		}
	}
	
	private void init() {
		this.literals = new HashMap();
		listAllTextLiterals(this.literals);
		String baseName = getDocumentId();
		// load English translations first
		File enFile = new File(translationsPath, baseName + "_en.xml");
		if (enFile.exists()) {
			loadTranslation(enFile);
		}
		// now, apply translations for applicationLocale
		// if applicationLocale contains country, first apply translation without country
		if (applicationLocale != null && applicationLocale.length() > 0 && ! applicationLocale.equals("en")) {
			// Later files override earlier ones. For locale "de_AT" the order is <id>_en.xml,
			// <id>_de.xml, then <id>_de_AT.xml; for "de" only _en and _de; for "en" only _en.
			String lang = null;
			int duIndex = applicationLocale.indexOf("_");
			if (duIndex > 0) {
				lang = applicationLocale.substring(0, duIndex);
				File locFile = new File(translationsPath, baseName + "_" + lang + ".xml");
				if (locFile.exists()) {
					loadTranslation(locFile);
				}
			}
			// now translation for specified locale
			File locFile = new File(translationsPath, baseName + "_" + applicationLocale + ".xml");
			if (locFile.exists()) {
				loadTranslation(locFile);
			}
		}
		// Updates persist in the literal objects themselves, so the map is released once loading
		// ends.
		this.literals = null;
		// Registration lets reInitAll reload this collection later, and the contains check keeps a
		// single entry for it.
		if (!textLiteralsCollections.contains(this)) {
			textLiteralsCollections.add(this);
		}
	}

	/**
	 * Only direct child elements of the root whose id names a listed literal are applied. Any
	 * parse or I/O error is swallowed, which leaves the literals as loaded so far.
	 */
	private void loadTranslation(File transFile) {
		try {
			InputStream is = new BufferedInputStream(new FileInputStream(transFile));
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// External entities and external DTD loading are turned off, so parsing reads only
				// the file itself.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				DocumentBuilder builder = factory.newDocumentBuilder();
				Document doc = builder.parse(is);
				Element docEl = doc.getDocumentElement();
				if (docEl != null) {
					NodeList l = docEl.getChildNodes();
					for (int i = 0; i < l.getLength(); i++) {
						Node node = l.item(i);
						if (node.getNodeType() == Node.ELEMENT_NODE) {
							Element el = (Element) node;
							String id = el.getAttribute("id");
							TextLiteral literal = (TextLiteral) this.literals.get(id);
							if (literal != null) {
								literal.update(el);
							}
						}
					}
				}
			} finally {
				is.close();
			}
		} catch (Exception ex) {
		}
	}
	
	public static File getTranslationsPath() {
		return translationsPath;
	}

	public static void setTranslationsPath(File translationsPath) {
		TextLiteralsCollection.translationsPath = translationsPath;
		reInitAll();
	}

	public static String getApplicationLocale() {
		return applicationLocale;
	}

	public static void setApplicationLocale(String applicationLocale) {
		TextLiteralsCollection.applicationLocale = applicationLocale;
		reInitAll();
	}
	
	/**
	 * Reloads every registered collection with the current static path and locale.
	 */
	private static void reInitAll() {
		for (int i = 0; i < textLiteralsCollections.size(); i++) {
			((TextLiteralsCollection)textLiteralsCollections.get(i)).init();
		}
	}
}
