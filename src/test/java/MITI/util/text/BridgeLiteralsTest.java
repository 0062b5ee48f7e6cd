/*
 * Tests translation of bridge literals through TestCollection: which BridgeSpecificationLiteral
 * fields an XML Bridge element may change, and how an Alias child reaches an alias registered with
 * its parent. It also checks which BridgeOptionLiteral fields an Option element may change. Each
 * literal starts from known values, so an unchanged field is easy to spot.
 */
package MITI.util.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BridgeLiteralsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * A bridge specification whose every text field is "v".
	 */
	private static BridgeSpecificationLiteral spec(String id, BridgeSpecificationLiteral parent) {
		// Every text field is "v", so any other value proves a translation wrote it; the argument
		// after true is true exactly when a parent is given.
		String v = "v";
		return new BridgeSpecificationLiteral(id, v, v, parent, v, v, v, true, parent != null, false, false, false,
				false, false, v, v, v, v, v, v, v, v, v, v, v, v, v, v, v, v, v, v, v, v, v, v, v, v, v, v, v, v,
				v, v, v, v, v, v, v, v);
	}

	@Test
	public void aTranslationChangesTheNamedBridgeFieldsAndReachesAliasesThroughTheirParent() throws Exception {
		BridgeSpecificationLiteral bridge = spec("B1", null);
		BridgeSpecificationLiteral alias = spec("B1/x", bridge);
		// Making the alias registers it in its parent under its full id "B1/x".
		assertSame(alias, bridge.getBridgeAliases().get("B1/x"));

		// Only the bridge is handed over, so the Alias element with relative id 'x' must find
		// "B1/x" through the bridge's aliases.
		TestCollection.translate(folder.getRoot(), "<T><Bridge id='B1' Bridge_DisplayName='dn' Vendor_Name='vn'"
				+ " Vendor_Web='vw' Tool_Name='tn' Tool_PreviousName='tp' Tool_Versions='tv' Tool_Web='tw'"
				+ " Methodology_Summary='ms' Methodology_MetadataCoverage_Summary='cs' ToolInterface_Summary='ts'"
				+ " Vendor_Id='no' Bridge_Direction='no' Methodology_ToolCategory='no' ToolInterface_Api='no'>"
				+ "<Alias id='x' Tool_Name='alias tool' Vendor_Name=''/></Bridge></T>", bridge);

		assertEquals("dn vn vw tn tp tv tw ms cs ts",
				bridge.getBridge_DisplayName() + " " + bridge.getVendor_Name() + " " + bridge.getVendor_Web() + " "
						+ bridge.getTool_Name() + " " + bridge.getTool_PreviousName() + " "
						+ bridge.getTool_Versions() + " " + bridge.getTool_Web() + " "
						+ bridge.getMethodology_Summary() + " " + bridge.getMethodology_MetadataCoverage_Summary()
						+ " " + bridge.getToolInterface_Summary());
		// These four fields are set to 'no' in the XML yet keep "v", so a translation does not
		// change them.
		assertEquals("v v v v", bridge.getVendor_Id() + " " + bridge.getBridge_Direction() + " "
				+ bridge.getMethodology_ToolCategory() + " " + bridge.getToolInterface_Api());
		assertEquals("alias tool", alias.getTool_Name());
		// The empty Vendor_Name keeps "v", and the alias does not take the parent's translated
		// display name "dn".
		assertEquals("v", alias.getVendor_Name());
		assertEquals("v", alias.getBridge_DisplayName());
	}

	@Test
	public void aTranslationChangesAnOptionsTypeAndDescriptionOnly() throws Exception {
		BridgeOptionEnumerationLiteral allowed = new BridgeOptionEnumerationLiteral("E1", "A|B", "");
		TextLiteral defaultValue = new TextLiteral("D1", "A", "");
		BridgeOptionLiteral option = new BridgeOptionLiteral("O1", "T1", "P1", "value", "String", "old", allowed,
				defaultValue);
		// parameterId, enumeration and defaultValue in this XML are ignored; only type and
		// description change.
		TestCollection.translate(folder.getRoot(), "<T><Option id='O1' type='int' description='new'"
				+ " parameterId='Q' enumeration='E2' defaultValue='B'/></T>", option);
		// The same file is overwritten with empty attributes, which leave "int" and "new" in
		// place.
		TestCollection.translate(folder.getRoot(), "<T><Option id='O1' type='' description=''/></T>", option);

		assertEquals("int", option.getType());
		assertEquals("new", option.getDescription());
		assertEquals("P1", option.getParameterId());
		assertSame(allowed, option.getEnumeration());
		assertSame(defaultValue, option.getDefaultValue());
	}
}
