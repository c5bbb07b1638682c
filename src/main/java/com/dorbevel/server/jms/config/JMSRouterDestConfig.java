package com.dorbevel.server.jms.config;

import java.util.ArrayList;
import java.util.List;

/**
 * JMSRouterDestConfig represents the data about a non-managed JMS destination
 * and what resources must be allocated in order to provide the access needed to
 * the JMS server.
 */
public abstract class JMSRouterDestConfig extends JMSRouterConfigObject
{

    // jms destination enumurations

    /**
     * Symbolic name for the JMS Destination.
     */
    public static final String REGISTERED_DEST_NAME = "name";

    /**
     * The location of the JMS Connection Factory to be used for this JMS
     * Destination.
     */
    public static final String REGISTERED_DEST_CF = "connection-factory";

    /**
     * The JMS Destination location used as the target for jobs.
     */
    public static final String REGISTERED_DEST_LOCATION = "destination-location";

    /**
     * The location of a log file for this destination.
     */
    public static final String REGISTERED_DEST_LOG = "log-location";

    /**
     * This attribute controls whether this destination is visible remotely.
     */
    public static final String REGISTERED_DEST_VISIBILITY = "visible-remotely";

    // property name prefix enumerations

    /**
     * The stem of a locally registered destination property name.
     */
    public static final String DEST_PREFIX = "dest.";

    // parameter lists
    /**
     * The list of elements for this class.
     */
    protected static List<String> m_elemList;

    /**
     * The list of available attributes for this class.
     */
    protected static List<String> m_attrList;

    /**
     * The list of available hidden attributes for this class.
     */
    protected static List<String> m_hiddenAttrList;

    static
    {
	// 15 is only the initial capacity; the list holds three element names. The name property is
	// not listed here.
	m_elemList = new ArrayList<String>(15);
	m_elemList.add(REGISTERED_DEST_CF);
	m_elemList.add(REGISTERED_DEST_LOCATION);
	m_elemList.add(REGISTERED_DEST_LOG);

	// Visibility is the only attribute of a destination.
	m_attrList = new ArrayList<String>(1);
	m_attrList.add(REGISTERED_DEST_VISIBILITY);

	// Left empty because destinations have no hidden attributes.
	m_hiddenAttrList = new ArrayList<String>(1);
    }

    /**
     * Provide the full list of properties a JMS router destination may contain.
     * 
     * @return All properties which may be contained in a destination.
     */
    protected List<String> getElemList()
    {
	// These lists are static and returned directly. Every destination shares them, so a change
	// made through one returned list affects all destinations.
	return m_elemList;
    }

    /**
     * Provide a list of all the attributes in the element.
     * 
     * @return All attributes which may be contained in a destination.
     */
    protected List<String> getAttrList()
    {
	return m_attrList;
    }

    /**
     * Provide a list of all the hidden attributes in the element.
     * 
     * @return All hidden attributes which may be contained in a destination.
     */
    protected List<String> getHiddenAttrList()
    {
	return m_hiddenAttrList;
    }
}
