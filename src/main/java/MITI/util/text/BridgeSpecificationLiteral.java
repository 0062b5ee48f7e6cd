/*
 * Holds the descriptive data of one bridge specification as a text literal, and links alias
 * literals to the specification they belong to. Most fields are set once by the constructor and
 * read back through getters. update() overwrites ten of the string fields from an XML element's
 * attributes, then passes each Alias element it finds to the matching registered alias. An alias
 * registers itself when its parent specification is passed to its constructor, so the parent must
 * be built first. update() reaches an alias only if the alias's id equals the parent id, a slash,
 * and the Alias element's id attribute.
 */
package MITI.util.text;

import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Description of Bridge Specification text literal
 * 
 */
public class BridgeSpecificationLiteral extends TextLiteral {
    /**
     * Bridge Specification Alias identification string.
     */
    private String defaultAliasId = null;

    /**
     * Bridge display name.
     */
    private String bridge_DisplayName;

    /**
     * Like the ids, flags and detailed coverage fields below, this is set only by the constructor;
     * update() reads no attribute for it, so it cannot change after construction.
     */
    private String bridge_Direction;

    /**
     * Separate from the inherited getId(), which is what alias registration and lookup use; this
     * value plays no part in them.
     */
    private String bridge_Id;

    /**
     * The seven boolean flags are fixed at construction; no setter or attribute in update()
     * changes them.
     */
    private boolean bridge_IsEnabled;

    private boolean bridge_IsAlias;

    private boolean bridge_IsWindowsOnly;

    private boolean bridge_IsToolRequired;

    private boolean bridge_IsRepositoryBrowsable;

    private boolean bridge_IsRepositoryMultiModel;

    private boolean bridge_IsMimbOemEnabled;

    private String bridge_PartnershipLevel;

    /**
     * Vendor_Name is one of the ten fields update() can replace, along with the display name,
     * vendor web address, four tool fields and three summaries, when the element carries a
     * non-empty attribute of the same name.
     */
    private String vendor_Name;

    /**
     * Unlike the vendor name and web address, this is never touched by update().
     */
    private String vendor_Id;

    private String vendor_Web;

    private String tool_Name;

    private String tool_PreviousName;

    private String tool_Versions;

    private String tool_Web;

    private String methodology_Summary;

    private String methodology_ToolCategory;

    /**
     * One of the three summary fields update() can overwrite; the coverage fields after it keep
     * their constructor values.
     */
    private String methodology_MetadataCoverage_Summary;

    /**
     * From here through the graphical layout field, each coverage value is fixed by the
     * constructor and only readable through its getter.
     */
    private String methodology_MetadataCoverage_Repository;

    private String methodology_MetadataCoverage_DataStore_RecordModel;

    private String methodology_MetadataCoverage_DataStore_XmlSchemas;

    private String methodology_MetadataCoverage_DataStore_ObjectModel;

    private String methodology_MetadataCoverage_DataStore_PhysicalDataModel;

    private String methodology_MetadataCoverage_DataStore_LogicalDataModel;

    private String methodology_MetadataCoverage_DataStore_DimensionalModel;

    private String methodology_MetadataCoverage_DataIntegrationProcess_Type;

    private String methodology_MetadataCoverage_DataIntegrationProcess_SourceTargetDataStore;

    private String methodology_MetadataCoverage_DataIntegrationProcess_Transformations;

    private String methodology_MetadataCoverage_DataIntegrationProcess_ExpressionConversion;

    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Type;

    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_RdbmsSource;

    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_OlapSource;

    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_DimensionalTarget;

    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_ExpressionConversion;

    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_RelationalSource;

    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_DimensionalSource;

    private String methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_ReportStructure;

    private String methodology_MetadataCoverage_ModelGraphicalLayout;

    private String toolInterface_Summary;

    private String toolInterface_Api;

    private String toolInterface_File;

    /**
     * The two internal code fields are constructor-only and have no setters.
     */
    private String internalCode_DescriptionLiteralId;

    private String internalCode_BridgeSpecCode;

    /**
     * Map containing access to all bridge specification aliases, keyed by
     * alias id.
     */
    private HashMap bridgeAliases;

    /**
     * Constructs a bridge specification literal. If the literal is for an
     * "alias", the value of "literal" identifies the bridge specification
     * of which the alias is part. If the literal is an actual bridge
     * specification, the value of "literal" is null.
     */
    public BridgeSpecificationLiteral(String id, String name, String description, BridgeSpecificationLiteral literal,
            String bridge_DisplayName, String bridge_Direction, String bridge_Id, boolean bridge_IsEnabled,
            boolean bridge_IsAlias, boolean bridge_IsWindowsOnly, boolean bridge_IsToolRequired,
            boolean bridge_IsRepositoryBrowsable, boolean bridge_IsRepositoryMultiModel,
            boolean bridge_IsMimbOemEnabled, String bridge_PartnershipLevel, String vendor_Name, String vendor_Id,
            String vendor_Web, String tool_Name, String tool_PreviousName, String tool_Versions, String tool_Web,
            String methodology_Summary, String methodology_ToolCategory,
            String methodology_MetadataCoverage_Summary, String methodology_MetadataCoverage_Repository,
            String methodology_MetadataCoverage_DataStore_RecordModel,
            String methodology_MetadataCoverage_DataStore_XmlSchemas,
            String methodology_MetadataCoverage_DataStore_ObjectModel,
            String methodology_MetadataCoverage_DataStore_PhysicalDataModel,
            String methodology_MetadataCoverage_DataStore_LogicalDataModel,
            String methodology_MetadataCoverage_DataStore_DimensionalModel,
            String methodology_MetadataCoverage_DataIntegrationProcess_Type,
            String methodology_MetadataCoverage_DataIntegrationProcess_SourceTargetDataStore,
            String methodology_MetadataCoverage_DataIntegrationProcess_Transformations,
            String methodology_MetadataCoverage_DataIntegrationProcess_ExpressionConversion,
            String methodology_MetadataCoverage_BusinessIntelligenceProcess_Type,
            String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_RdbmsSource,
            String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_OlapSource,
            String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_DimensionalTarget,
            String methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_ExpressionConversion,
            String methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_RelationalSource,
            String methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_DimensionalSource,
            String methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_ReportStructure,
            String methodology_MetadataCoverage_ModelGraphicalLayout, String toolInterface_Summary,
            String toolInterface_Api, String toolInterface_File, String internalCode_DescriptionLiteralId,
            String internalCode_BridgeSpecCode) {
        // The parent class receives id, name and description; the inherited getId() is what keys
        // this instance in a parent's alias map.
        super(id, name, description);
        this.bridge_DisplayName = bridge_DisplayName;
        this.bridge_Direction = bridge_Direction;
        this.bridge_Id = bridge_Id;
        this.bridge_IsEnabled = bridge_IsEnabled;
        this.bridge_IsAlias = bridge_IsAlias;
        this.bridge_IsWindowsOnly = bridge_IsWindowsOnly;
        this.bridge_IsToolRequired = bridge_IsToolRequired;
        this.bridge_IsRepositoryBrowsable = bridge_IsRepositoryBrowsable;
        this.bridge_IsRepositoryMultiModel = bridge_IsRepositoryMultiModel;
        this.bridge_IsMimbOemEnabled = bridge_IsMimbOemEnabled;
        this.bridge_PartnershipLevel = bridge_PartnershipLevel;
        this.vendor_Name = vendor_Name;
        this.vendor_Id = vendor_Id;
        this.vendor_Web = vendor_Web;
        this.tool_Name = tool_Name;
        this.tool_PreviousName = tool_PreviousName;
        this.tool_Versions = tool_Versions;
        this.tool_Web = tool_Web;
        this.methodology_Summary = methodology_Summary;
        this.methodology_ToolCategory = methodology_ToolCategory;
        this.methodology_MetadataCoverage_Summary = methodology_MetadataCoverage_Summary;
        this.methodology_MetadataCoverage_Repository = methodology_MetadataCoverage_Repository;
        this.methodology_MetadataCoverage_DataStore_RecordModel = methodology_MetadataCoverage_DataStore_RecordModel;
        this.methodology_MetadataCoverage_DataStore_XmlSchemas = methodology_MetadataCoverage_DataStore_XmlSchemas;
        this.methodology_MetadataCoverage_DataStore_ObjectModel = methodology_MetadataCoverage_DataStore_ObjectModel;
        this.methodology_MetadataCoverage_DataStore_PhysicalDataModel = methodology_MetadataCoverage_DataStore_PhysicalDataModel;
        this.methodology_MetadataCoverage_DataStore_LogicalDataModel = methodology_MetadataCoverage_DataStore_LogicalDataModel;
        this.methodology_MetadataCoverage_DataStore_DimensionalModel = methodology_MetadataCoverage_DataStore_DimensionalModel;
        this.methodology_MetadataCoverage_DataIntegrationProcess_Type = methodology_MetadataCoverage_DataIntegrationProcess_Type;
        this.methodology_MetadataCoverage_DataIntegrationProcess_SourceTargetDataStore = methodology_MetadataCoverage_DataIntegrationProcess_SourceTargetDataStore;
        this.methodology_MetadataCoverage_DataIntegrationProcess_Transformations = methodology_MetadataCoverage_DataIntegrationProcess_Transformations;
        this.methodology_MetadataCoverage_DataIntegrationProcess_ExpressionConversion = methodology_MetadataCoverage_DataIntegrationProcess_ExpressionConversion;
        this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Type = methodology_MetadataCoverage_BusinessIntelligenceProcess_Type;
        this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_RdbmsSource = methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_RdbmsSource;
        this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_OlapSource = methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_OlapSource;
        this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_DimensionalTarget = methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_DimensionalTarget;
        this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_ExpressionConversion = methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_ExpressionConversion;
        this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_RelationalSource = methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_RelationalSource;
        this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_DimensionalSource = methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_DimensionalSource;
        this.methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_ReportStructure = methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_ReportStructure;
        this.methodology_MetadataCoverage_ModelGraphicalLayout = methodology_MetadataCoverage_ModelGraphicalLayout;
        this.toolInterface_Summary = toolInterface_Summary;
        this.toolInterface_Api = toolInterface_Api;
        this.toolInterface_File = toolInterface_File;
        this.internalCode_DescriptionLiteralId = internalCode_DescriptionLiteralId;
        this.internalCode_BridgeSpecCode = internalCode_BridgeSpecCode;
        // When a parent specification is given, this new instance adds itself to the parent's
        // alias map under its own getId(). The parent's map already exists because the parent's
        // constructor finished earlier. A second alias with the same id replaces the first, since
        // HashMap.put keeps one value per key.
        if (literal != null) {
            literal.addAlias(this);
        }
        // Every instance, alias or not, starts with its own empty alias map. The registration
        // above writes only to the parent's map, not this one.
        this.bridgeAliases = new HashMap();
    }

    /**
     * Handles the addition of an alias into the bridge specification alias
     * map.
     * 
     * @param literal
     *            alias instance
     */
    private void addAlias(BridgeSpecificationLiteral literal) {
        // Keys by the alias's full getId(), not by the short id attribute that update() reads.
        // update() therefore finds the alias only when that full id is the parent id plus "/" plus
        // the short id.
        this.bridgeAliases.put(literal.getId(), literal);
    }

    /**
     * Null until setDefaultAliasId is called; nothing in this class checks that it matches a key
     * in the alias map.
     */
    public String getDefaultAliasId() {
        return defaultAliasId;
    }

    /**
     * Stores the value as given, including null, with no check against the alias map.
     */
    public void setDefaultAliasId(String defaultAliasId) {
        this.defaultAliasId = defaultAliasId;
    }

    /**
     * Updates a bridge specification object from an XML element.
     * 
     * @param element
     *            XML element
     */
    public void update(org.w3c.dom.Element element) {
        // The parent class applies its own updates from the element before the bridge-specific
        // attributes are read here.
        super.update(element);
        String elementValue;
        elementValue = element.getAttribute("Bridge_DisplayName");
        // DOM getAttribute returns an empty string for an absent attribute, so this check keeps
        // the existing value when the attribute is missing or empty. The same pattern repeats for
        // all ten attributes, so an attribute can replace a field but never clear it.
        if ((elementValue != null) && (elementValue.length() > 0)) {
            this.bridge_DisplayName = elementValue;
        }
        elementValue = element.getAttribute("Vendor_Name");
        if ((elementValue != null) && (elementValue.length() > 0)) {
            this.vendor_Name = elementValue;
        }
        elementValue = element.getAttribute("Vendor_Web");
        if ((elementValue != null) && (elementValue.length() > 0)) {
            this.vendor_Web = elementValue;
        }
        elementValue = element.getAttribute("Tool_Name");
        if ((elementValue != null) && (elementValue.length() > 0)) {
            this.tool_Name = elementValue;
        }
        elementValue = element.getAttribute("Tool_PreviousName");
        if ((elementValue != null) && (elementValue.length() > 0)) {
            this.tool_PreviousName = elementValue;
        }
        elementValue = element.getAttribute("Tool_Versions");
        if ((elementValue != null) && (elementValue.length() > 0)) {
            this.tool_Versions = elementValue;
        }
        elementValue = element.getAttribute("Tool_Web");
        if ((elementValue != null) && (elementValue.length() > 0)) {
            this.tool_Web = elementValue;
        }
        elementValue = element.getAttribute("Methodology_Summary");
        if ((elementValue != null) && (elementValue.length() > 0)) {
            this.methodology_Summary = elementValue;
        }
        elementValue = element.getAttribute("Methodology_MetadataCoverage_Summary");
        if ((elementValue != null) && (elementValue.length() > 0)) {
            this.methodology_MetadataCoverage_Summary = elementValue;
        }
        elementValue = element.getAttribute("ToolInterface_Summary");
        if ((elementValue != null) && (elementValue.length() > 0)) {
            this.toolInterface_Summary = elementValue;
        }
        /*
         * Every bridge can have 0 to many aliases.
         */
        NodeList nodeList = element.getElementsByTagName("Alias");
        // getElementsByTagName matches Alias elements at any depth below this element, in document
        // order, not only direct children.
        for (int i = 0; i < nodeList.getLength(); i++) {
            Element aliasElement = (Element) nodeList.item(i);
            // A missing id attribute yields an empty string, giving a key such as "B1/" that
            // matches only an alias whose full id ends in that slash.
            String aliasId = aliasElement.getAttribute("id");
            // Example: for a specification whose getId() is "B1" and an Alias element with id
            // "A2", the lookup key is "B1/A2".
            String aliasKey = getId() + "/" + aliasId;
            BridgeSpecificationLiteral bridgeSpecLiteral = (BridgeSpecificationLiteral) this.bridgeAliases.get(aliasKey);
            // Alias elements with no registered alias are skipped without error. A matched alias
            // runs this same update() on its element, so its own attributes are applied, and any
            // Alias elements inside are looked up in the alias's own map, which starts empty.
            if (bridgeSpecLiteral != null) {
                bridgeSpecLiteral.update(aliasElement);
            }
        }
    }

    public String getBridge_Direction() {
        return bridge_Direction;
    }

    /**
     * Holds the latest non-empty Bridge_DisplayName applied by update(), otherwise the constructor
     * value.
     */
    public String getBridge_DisplayName() {
        return bridge_DisplayName;
    }

    public String getBridge_Id() {
        return bridge_Id;
    }

    /**
     * Comes only from the constructor argument; it is not compared with whether a parent literal
     * was passed.
     */
    public boolean getBridge_IsAlias() {
        return bridge_IsAlias;
    }

    public boolean getBridge_IsEnabled() {
        return bridge_IsEnabled;
    }

    public boolean getBridge_IsRepositoryBrowsable() {
        return bridge_IsRepositoryBrowsable;
    }

    public boolean getBridge_IsRepositoryMultiModel() {
        return bridge_IsRepositoryMultiModel;
    }

    public boolean getBridge_IsToolRequired() {
        return bridge_IsToolRequired;
    }

    public boolean getBridge_IsWindowsOnly() {
        return bridge_IsWindowsOnly;
    }

    public String getBridge_PartnershipLevel() {
        return bridge_PartnershipLevel;
    }

    /**
     * Returns the live map, not a copy, so entries a caller adds or removes change what update()
     * can reach. Values are BridgeSpecificationLiteral instances and need a cast, as update()
     * does.
     */
    public HashMap getBridgeAliases() {
        return bridgeAliases;
    }

    /**
     * Constructor-only value with no setter.
     */
    public String getInternalCode_BridgeSpecCode() {
        return internalCode_BridgeSpecCode;
    }

    public String getInternalCode_DescriptionLiteralId() {
        return internalCode_DescriptionLiteralId;
    }

    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Design_DimensionalTarget() {
        return methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_DimensionalTarget;
    }

    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Design_ExpressionConversion() {
        return methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_ExpressionConversion;
    }

    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Design_OlapSource() {
        return methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_OlapSource;
    }

    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Design_RdbmsSource() {
        return methodology_MetadataCoverage_BusinessIntelligenceProcess_Design_RdbmsSource;
    }

    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Report_DimensionalSource() {
        return methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_DimensionalSource;
    }

    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Report_RelationalSource() {
        return methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_RelationalSource;
    }

    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Report_ReportStructure() {
        return methodology_MetadataCoverage_BusinessIntelligenceProcess_Report_ReportStructure;
    }

    public String getMethodology_MetadataCoverage_BusinessIntelligenceProcess_Type() {
        return methodology_MetadataCoverage_BusinessIntelligenceProcess_Type;
    }

    public String getMethodology_MetadataCoverage_DataIntegrationProcess_ExpressionConversion() {
        return methodology_MetadataCoverage_DataIntegrationProcess_ExpressionConversion;
    }

    public String getMethodology_MetadataCoverage_DataIntegrationProcess_SourceTargetDataStore() {
        return methodology_MetadataCoverage_DataIntegrationProcess_SourceTargetDataStore;
    }

    public String getMethodology_MetadataCoverage_DataIntegrationProcess_Transformations() {
        return methodology_MetadataCoverage_DataIntegrationProcess_Transformations;
    }

    public String getMethodology_MetadataCoverage_DataIntegrationProcess_Type() {
        return methodology_MetadataCoverage_DataIntegrationProcess_Type;
    }

    public String getMethodology_MetadataCoverage_DataStore_DimensionalModel() {
        return methodology_MetadataCoverage_DataStore_DimensionalModel;
    }

    public String getMethodology_MetadataCoverage_DataStore_LogicalDataModel() {
        return methodology_MetadataCoverage_DataStore_LogicalDataModel;
    }

    public String getMethodology_MetadataCoverage_DataStore_ObjectModel() {
        return methodology_MetadataCoverage_DataStore_ObjectModel;
    }

    public String getMethodology_MetadataCoverage_DataStore_PhysicalDataModel() {
        return methodology_MetadataCoverage_DataStore_PhysicalDataModel;
    }

    public String getMethodology_MetadataCoverage_DataStore_RecordModel() {
        return methodology_MetadataCoverage_DataStore_RecordModel;
    }

    public String getMethodology_MetadataCoverage_DataStore_XmlSchemas() {
        return methodology_MetadataCoverage_DataStore_XmlSchemas;
    }

    public String getMethodology_MetadataCoverage_ModelGraphicalLayout() {
        return methodology_MetadataCoverage_ModelGraphicalLayout;
    }

    /**
     * Can be replaced by a non-empty Methodology_MetadataCoverage_Summary attribute in update();
     * the other coverage getters return constructor values only.
     */
    public String getMethodology_MetadataCoverage_Summary() {
        return methodology_MetadataCoverage_Summary;
    }

    /**
     * Holds the latest non-empty Methodology_Summary applied by update(), otherwise the
     * constructor value.
     */
    public String getMethodology_Summary() {
        return methodology_Summary;
    }

    /**
     * The tool category is not among the attributes update() reads, so it stays as constructed.
     */
    public String getMethodology_ToolCategory() {
        return methodology_ToolCategory;
    }

    /**
     * Holds the latest non-empty Tool_Name applied by update(), otherwise the constructor value.
     */
    public String getTool_Name() {
        return tool_Name;
    }

    public String getTool_PreviousName() {
        return tool_PreviousName;
    }

    /**
     * Tool_Versions is stored as one string as given, without parsing.
     */
    public String getTool_Versions() {
        return tool_Versions;
    }

    public String getTool_Web() {
        return tool_Web;
    }

    /**
     * The API and file interface values are constructor-only; update() refreshes only the tool
     * interface summary.
     */
    public String getToolInterface_Api() {
        return toolInterface_Api;
    }

    public String getToolInterface_File() {
        return toolInterface_File;
    }

    /**
     * Holds the latest non-empty ToolInterface_Summary applied by update(), otherwise the
     * constructor value.
     */
    public String getToolInterface_Summary() {
        return toolInterface_Summary;
    }

    public String getVendor_Id() {
        return vendor_Id;
    }

    /**
     * Holds the latest non-empty Vendor_Name applied by update(), otherwise the constructor value.
     */
    public String getVendor_Name() {
        return vendor_Name;
    }

    public String getVendor_Web() {
        return vendor_Web;
    }

    /**
     * Uses an "is" prefix where the other boolean getters use "get", so callers must use this
     * exact name.
     */
    public boolean isBridge_IsMimbOemEnabled() {
        return bridge_IsMimbOemEnabled;
    }

    /**
     * Constructor-only; update() reads no repository coverage attribute.
     */
    public String getMethodology_MetadataCoverage_Repository() {
        return methodology_MetadataCoverage_Repository;
    }
}
