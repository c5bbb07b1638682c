package com.dorbevel.server.jms.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * JMSRouterConfig is the abstract class which stores the definition of an
 * instance of OC4J JMS Router including router attributes, job definitions,
 * local registered non-OC4J JMS destinations, and remote sites. Its goal is to
 * provide a skeleton for specialized configuration classes which rely on very
 * specific storage mechanisms which have their own addressing scheme. <p>
 * 
 * The daughter <code>JMSRouterConfig</code> children implement all the
 * unimplemented methods. It is the responsibility of the child class to provide
 * a key in the <code>Map</code> passed to itself or it's child objects when
 * <code>setProperties</code> is called. This key will be a
 * <code>Strings</code>.
 * 
 * @see JMSRouterDestConfig
 * @see JMSRouterJobConfig
 * @see JMSRouterRemoteSite
 */
public abstract class JMSRouterConfig
{

    /**
     * The definition of the possible {@link JMSRouterConfigObject}s.
     */
    public enum ConfigObjType
    {
        /**
         * A {@link JMSRouterJobConfig}.
         */
	JOB, 

	/**
	 * A JMS destination
         * 
         * @see JMSRouterDestConfig
	 */
	DEST,

	/**
	 * A remote site.
         * 
         * @see JMSRouterRemoteSite
	 */
	SITE
    }

    // public constants
    // global router attributes
    /** The maximum local concurrency of the router */
    public static final String MAX_LOCAL_CONC = "max-local-concurrency";
    /** The maximum remote concurrency of the router */
    public static final String MAX_REMOTE_CONC = "max-remote-concurrency";
    /** Whether the router accepts remote requests */
    public static final String ACCEPT_REMOTE_REQ = "accept-remote-requests";

    // storage data
    private Map<String, JMSRouterJobConfig> m_jobs;
    /**
     * Each map is keyed by the object's getName(), so adding a second object with the same name
     * replaces the first.
     */
    private Map<String, JMSRouterDestConfig> m_dests;
    private Map<String, JMSRouterRemoteSite> m_sites;
    private Map<String, String> m_globalProps;
    /**
     * Shared by every instance. Subclasses can supply another list by overriding getAttrList.
     */
    private static List<String> s_globalAttrList;

    static
    {
        // Names of the root element attributes that are copied into and out of m_globalProps.
        s_globalAttrList = new ArrayList<String>();
        s_globalAttrList.add(MAX_LOCAL_CONC);
        s_globalAttrList.add(MAX_REMOTE_CONC);
        s_globalAttrList.add(ACCEPT_REMOTE_REQ);
    }

    /**
     * The constructor.
     */
    public JMSRouterConfig()
    {
	m_jobs = new HashMap<String, JMSRouterJobConfig>();
	m_dests = new HashMap<String, JMSRouterDestConfig>();
	m_sites = new HashMap<String, JMSRouterRemoteSite>();
	m_globalProps = new HashMap<String, String>();
    }

    // interface methods
    /**
     * Add a specialized <code>JMSRouterJobConfig</code> to the configuration.
     * 
     * @param job
     *            The job configuration to be added.
     */
    public void addJob(JMSRouterJobConfig job)
    {
	// Replaces any job already stored under the same name. A null job throws NullPointerException
	// from getName().
	m_jobs.put(job.getName(), job);
    }

    /**
     * Retrieve the <code>Map</code> of all the jobs in the configuration. The
     * keys of this <code>Map</code> will be the names of the jobs as
     * <code>String</code>s and values will be
     * <code>JMSRouterJobConfig</code>s.
     * 
     * @return The currently configured jobs.
     */
    public Map<String, JMSRouterJobConfig> getJobs()
    {
	// Returns the live map, not a copy, so changes made through it alter this configuration.
	return m_jobs;
    }

    /**
     * Add a specialized <code>JMSRouterDestConfig</code> to the
     * configuration.
     * 
     * @param dest
     *            The configuration for the destination to add.
     */
    public void addDestination(JMSRouterDestConfig dest)
    {
	m_dests.put(dest.getName(), dest);
    }

    /**
     * Retrieve the <code>Map</code> of all the destinations in the
     * configuration. The keys of this <code>Map</code> will be the names of
     * the destinations as <code>String</code>s and values will be
     * <code>JMSRouterDestConfig</code>s.
     * 
     * @return The set of destinations and thier names in the configuration.
     */
    public Map<String, JMSRouterDestConfig> getDestinations()
    {
	return m_dests;
    }

    /**
     * Add a specialized <code>JMSRouterRemoteSite</code> to the
     * configuration.
     * 
     * @param site
     *            The configuration of the remote site to be added.
     */
    public void addSite(JMSRouterRemoteSite site)
    {
	m_sites.put(site.getName(), site);
    }

    /**
     * Retrieve the <code>Map</code> of all the remote sites in the
     * configuration. The keys of this <code>Map</code> will be the names of
     * the remote sites as <code>String</code>s and values will be
     * <code>JMSRouterRemoteSite</code>s.
     * 
     * @return The set of remote sites and thier names in the configuration.
     */
    public Map<String, JMSRouterRemoteSite> getSites()
    {
	return m_sites;
    }

    /**
     * Retrieve the attributes of the config file as a combined
     * <code>String</code> to be used in actual file creation. If no attributes
     * are assigned, an empty <code>String</code> will be returned.
     * 
     * @return A single <code>String</code> containing all the attributes of
     *         the configuration in an XML/JXML acceptable form separated by a
     *         space.
     */
    public String getRootAttrsString()
    {
	// Each pair is written as name="value" followed by one space. For example,
	// max-local-concurrency 5 becomes max-local-concurrency="5" with a trailing space. The order
	// follows HashMap iteration.
	String rootAttrsStr = "";

	String attrName;
	for (Iterator i = m_globalProps.keySet().iterator(); i.hasNext();)
	{
	    attrName = (String) i.next();
	    String attrVal = escapeXML(m_globalProps.get(attrName));
	    if (rootAttrsStr == null)
	    {
		rootAttrsStr = attrName + "=\"" + attrVal + "\" ";
	    } else
	    {
		rootAttrsStr += attrName + "=\"" + attrVal + "\" ";
	    }
	}

	return rootAttrsStr;
    }

    /**
     * Escapes the characters that XML reserves, so that a value written as an attribute value or
     * as element text reads back unchanged. A null value is written as "null", as concatenation
     * writes it.
     * 
     * @param value
     *            The value to escape.
     * @return The escaped value.
     */
    static String escapeXML(String value)
    {
	return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;")
		.replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Collect the global properties and the properties of all jobs,
     * destinations and remote sites into a single map.
     * 
     * @return All properties of the configuration.
     */
    public Map<String, String> getProperties()
    {
	// Globals go in first, then jobs, destinations and sites. A key present in more than one
	// source keeps the value added last, so child objects must return keys that are distinct from
	// each other.
	Map<String, String> allProps = new HashMap<String, String>();

	// global properties
	allProps.putAll(m_globalProps);

	// job properties
	Iterator jobs = m_jobs.values().iterator();
	while (jobs.hasNext())
	{
	    JMSRouterJobConfig jc = (JMSRouterJobConfig) jobs.next();
	    allProps.putAll(jc.getProperties());
	}

	// destination properties
	Iterator dests = m_dests.values().iterator();
	while (dests.hasNext())
	{
	    JMSRouterDestConfig dc = (JMSRouterDestConfig) dests.next();
	    allProps.putAll(dc.getProperties());
	}

	// remote site properties
	Iterator sites = m_sites.values().iterator();
	while (sites.hasNext())
	{
	    JMSRouterRemoteSite site = (JMSRouterRemoteSite) sites.next();
	    allProps.putAll(site.getProperties());
	}

	return allProps;
    }

    /**
     * Set the global attributes and create the jobs, destinations and remote
     * sites described by the given properties.
     * 
     * @param props
     *            The properties of the configuration.
     */
    public void setProperties(Map<String, String> props)
    {
	// Only names in the attribute list become globals. Prefixed keys reach the child objects
	// through sortProps.
	List<String> attrList = getAttrList();
	// A null map leaves the configuration unchanged.
	if(props != null)
	{
	    String propName;

	    for(Iterator<String> i = attrList.iterator(); i.hasNext();)
	    {
		propName = i.next();
		// An absent name yields null, which setProperty ignores.
		setProperty(propName, props.get(propName));
	    }

	    // sort each type of object into its own list
	    Map<NameTypePair, Map<String, String>> objs = sortProps(props);

	    // now that we have it in some order, let's add it in
	    Iterator<NameTypePair> keys = objs.keySet().iterator();
	    Map<String, String> temp;
	    NameTypePair key;

	    // Each distinct name-and-type pair becomes one object, built by the subclass factory from
	    // only the keys sorted under it.
	    while (keys.hasNext())
	    {
		key = keys.next();
		if (key.getType() == ConfigObjType.JOB)
		{
		    temp = objs.get(key);
		    addJob(createJobConfig(key.getName(), temp));
		} else if (key.getType() == ConfigObjType.DEST)
		{
		    temp = objs.get(key);
		    addDestination(createDestConfig(key.getName(), temp));
		} else if (key.getType() == ConfigObjType.SITE)
		{
		    temp = objs.get(key);
		    addSite(createRemoteSite(key.getName(), temp));
		}

	    }
	}

    }

    /**
     * Return the appropriate attribute list for the object being created. This
     * should contain a list of all the attributes of the root tag of the class
     * document.
     * 
     * @return The current global attribute list.
     */
    protected List<String> getAttrList()
    {
	return s_globalAttrList;
    }

    // object initialization methods
    /**
     * Parse the properties map and attempt to break out the job/destination
     * specific stems.
     * 
     * @param props
     *            The properties map set by {@link #setProperties}.
     * @return A map of maps sorted into named members.
     */
    public Map<NameTypePair, Map<String, String>> sortProps(Map<String, String> props)
    {
	Map<NameTypePair, Map<String, String>> configObjs = new HashMap<NameTypePair, Map<String, String>>();
	Set<String> keySet = props.keySet();

	if (keySet == null)
	    return null; 

	String propName;
	Map<String, String> jprops;
	String value;
	Iterator<String> keys = keySet.iterator();
	String name;
	String temp;
	ConfigObjType type;

	while (keys.hasNext())
	{
	    propName = keys.next();
	    type = null;

	    // Keys without a job., dest. or site. prefix are skipped here, because setProperties
	    // handles the globals.
	    if (propName.startsWith(JMSRouterJobConfig.JOB_PREFIX))
	    {
		type = ConfigObjType.JOB;
	    } else if (propName.startsWith(JMSRouterDestConfig.DEST_PREFIX))
	    {
		type = ConfigObjType.DEST;
	    } else if (propName.startsWith(JMSRouterRemoteSite.SITE_PREFIX))
	    {
		type = ConfigObjType.SITE;
	    } else
	    {
		continue;
	    }

	    // remove the proper stem to get the next value
	    temp = propName.substring(propName.indexOf('.') + 1);

	    // Keys must have the form prefix.name.property. For job.j1.max-retries, temp is
	    // j1.max-retries and the name is j1. If no dot follows the name, indexOf returns -1 and
	    // substring throws StringIndexOutOfBoundsException.
	    name = temp.substring(0, temp.indexOf('.'));

	    value = props.get(propName);

	    NameTypePair ntp = new NameTypePair(name, type);
	    // The full original key, prefix included, is stored in the group's map, not the trimmed
	    // remainder.
	    if (configObjs.containsKey(ntp))
	    {
		(configObjs.get(ntp)).put(propName, value);
	    } else
	    {
		jprops = new HashMap<String, String>();
		jprops.put(propName, value);
		configObjs.put(ntp, jprops);
	    }
	}

	return configObjs;

    }

    /**
     * Add the specified property to the set of properties. If the value of the
     * name and value pair is <code>null</code>, the pair will not be added to
     * the properties.
     * 
     * @param name
     *            The name of the property.
     * @param value
     *            The value of the property.
     */
    protected void setProperty(String name, String value)
    {
	// A null value is dropped, so an absent attribute neither adds an entry nor overwrites one.
	if (value != null)
	{
	    m_globalProps.put(name, value);
	}
    }

    // abstract method declarations

    /**
     * Create a {@link JMSRouterJobConfig} with the given name and properties
     * as specified.
     * 
     * @param name
     *            The name of the job.
     * @param props
     *            The properties describing the job.
     * @return The fully created job config.
     */
    protected abstract JMSRouterJobConfig createJobConfig(String name,
						     Map<String, String> props);

    /**
     * Creates an <code>JMSRouterDestConfig</code> with teh given name and
     * properties as specified.
     * 
     * @param name
     *            The name of the JMS Destination configured.
     * @param props
     *            The properties specified for the destination.
     * @return The newly created <code>JMSRouterDestConfig</code>.
     */
    protected abstract JMSRouterDestConfig createDestConfig(String name,
						       Map<String, String> props);

    /**
     * Create a {@link JMSRouterRemoteSite} with the given name and
     * properties
     * 
     * @param name
     *            The name of the remote site.
     * @param props
     *            The properties describing the remote site.
     * @return The fully created <code>JMSRouterRemoteSite</code>.
     */
    protected abstract JMSRouterRemoteSite createRemoteSite(String name,
						       Map<String, String> props);

    /**
     * Simple class to create a name-type pairing which is used more as a
     * reference class than as an actual type class. <p>
     * 
     * This class should be able to uniquely identify the objects of different
     * types, even when they may share a name.
     */
    private class NameTypePair
    {
	private String m_name;
	private ConfigObjType m_type;

	/**
	 * The constructor requiring the name and the type of the config object.
	 * These values are use to identify the pair.
         * 
	 * @param name
	 *            The name of an object.
	 * @param type
	 *            The type of an object.
	 */
	protected NameTypePair(String name,ConfigObjType type)
	{
	    m_name = name;
	    m_type = type;
	}

	/**
	 * Test to determine if the <code>NameTypePair</code> represents the
	 * unique values in an equals test.
	 * 
	 * @param obj
	 *            The object to test against.
	 * @return Whether or not the object is equivalent.
	 */
	public boolean equals(Object obj)
	{
	    boolean retVal = false;

	    if (obj instanceof NameTypePair)
	    {
		NameTypePair ntp = (NameTypePair)obj;
		retVal = ntp.getName().equals(getName())
			&& ntp.getType().equals(getType());
	    }

	    return retVal;
	}

	/** {@inheritDoc}*/
	public int hashCode()
	{
	    // Hashes on the name only. This stays consistent with equals, which also compares the
	    // type, so a job and a destination with the same name share a bucket but remain separate
	    // keys.
	    return m_name.hashCode();
	}

	protected String getName()
	{
	    return m_name;
	}

	protected ConfigObjType getType()
	{
	    return m_type;
	}
    }
}
