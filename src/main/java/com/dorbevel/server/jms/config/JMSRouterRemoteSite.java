package com.dorbevel.server.jms.config;

import java.util.ArrayList;
import java.util.List;

/**
 * JMSRouterRemoteSite represents the data about a remote site where the
 * authentication data and site location information is stored.
 */

public abstract class JMSRouterRemoteSite extends JMSRouterConfigObject
{

    // jms site enumurations
    /**
     * Symbolic name for the remote site.
     */
    public static final String SITE_NAME = "name";

    /**
     * URL string location of the remote site.
     */
    public static final String SITE_URL = "url";

    /**
     * The user name to be used for access to the remote site.
     */
    public static final String SITE_USER = "user";

    /**
     * The password with which to allow access to the remote site.
     */
    public static final String SITE_PASSWORD = "password";

    // property name prefix enumerations

    /**
     * The stem of a remote site property name.
     */
    public static final String SITE_PREFIX = "site.";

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
	// note: name is assumed for all objects and is missed here purposefully
	m_elemList = new ArrayList<String>(15);
	// These three names fill the element list. A site has no attributes, so the two lists below
	// stay empty.
	m_elemList.add(SITE_URL);
	m_elemList.add(SITE_USER);
	m_elemList.add(SITE_PASSWORD);

	m_attrList = new ArrayList<String>(1);

	m_hiddenAttrList = new ArrayList<String>(1);
    }

    /**
     * Provide the full list of properties a JMS router site may contain.
     * 
     * @return All properties which may be contained in a site.
     */
    protected List<String> getElemList()
    {
	// Returns the shared static list, so a change made through it affects every site.
	return m_elemList;
    }

    /**
     * Provide a list of all the attributes in the element.
     * 
     * @return All attributes which may be contained in a site.
     */
    protected List<String> getAttrList()
    {
	return m_attrList;
    }

    /**
     * Provide a list of all the hidden attributes in the element.
     * 
     * @return All hidden attributes which may be contained in a site.
     */
    protected List<String> getHiddenAttrList()
    {
	return m_hiddenAttrList;
    }
}
