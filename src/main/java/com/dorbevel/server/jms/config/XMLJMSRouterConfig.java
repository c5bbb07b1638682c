package com.dorbevel.server.jms.config;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A XML data representation of an OC4J JMSRouter configuration blob. This class
 * can create an empty configuration and be modified or simply store a
 * set of fixed data blobs including the configuration of the JMSRouter, the configured
 * jobs of said JMSRouter including configured destinations, and remote
 * sites.<p>
 *
 * This class, as with all other classes extending
 * <code>JMSRouterConfig</code>, provides no methods to save any corresponding
 * file.
 *
 * @see JMSRouterConfig
 * @see JMSRouterDestConfig
 * @see JMSRouterJobConfig
 * @see JMSRouterRemoteSite
 * @see XMLJMSRouterJobConfig
 * @see XMLJMSRouterDestConfig
 * @see XMLJMSRouterRemoteSite
 */

public class XMLJMSRouterConfig extends JMSRouterConfig implements XMLConfigElement
{
    /** the default indent for a single level */
    protected final static String DEF_INDENT = "    ";

    /** the default size of the internal <code>Strings</code> buffer */
    protected final static int INITIAL_BUFSIZE = 1000;

    /** The name of the root tag */
    private final static String JMSROUTER_ROOT_TAG = "jms-router";

    private static String s_CLASSNAME;
    private Logger m_tracer;

    /**
     * Creates a configuration object from given JMSRouter configuration
     * document, uses the provided values in the base element to set the values
     * of the configuration.
     *
     * @param baseNode
     *            DOM document base element holding configuration.
     */
    public XMLJMSRouterConfig(Node baseNode)
    {
	// init must run before the root check, because the mismatch branch logs through m_tracer.
	super();
	init();

	
	// A null node is treated the same as a wrong root tag.
	String baseName = (baseNode != null) ? baseNode.getNodeName() : null;

	// If the root is not jms-router, nothing is parsed and the configuration stays empty. The
	// mismatch is logged only at FINE.
	if (!JMSROUTER_ROOT_TAG.equals(baseName))
	{
	    if(m_tracer.isLoggable(Level.FINE))
		m_tracer.log(Level.FINE, "Root tag does not match: " + baseName);
	} else
	{

	    // exrract the global attributes of the service
	    List attrList = getAttrList();
	    Iterator iter = attrList.iterator();
	    String attrName;
	    while (iter.hasNext())
	    {
		attrName = (String) iter.next();
		String attrVal = XMLJMSRouterConfig.getNodeAttribute(baseNode,
		                                                     attrName);
		// Missing attributes are skipped, so they are also left out of getRootAttrsString.
		if (attrVal != null)
		{
		    setProperty(attrName, attrVal);
		}

	    }
	    // parse the nodes which makes up the complicated parts of the config
	    NodeList nodes = baseNode.getChildNodes();
	    if (nodes != null)
	    {

		Node node;
		String name;
		// Unrecognized children, including text and comment nodes, are ignored. A later object
		// with the same name and type replaces an earlier one.
		for (int i = 0; i < nodes.getLength(); i++)
		{
		    node = nodes.item(i);
		    name = node.getNodeName();
		    if (name.equals(XMLJMSRouterJobConfig.JOB_NODE))
		    {
			// this is a job config
			parseJobNode(node);
		    } else if (name.equals(XMLJMSRouterDestConfig.DEST_NODE))
		    {
			// this is a jms destination
			parseDestNode(node);
		    } else if (name.equals(XMLJMSRouterRemoteSite.SITE_NODE))
		    {
			// this is a remote jms destination site
			parseSiteNode(node);
		    }
		}
	    }
	}
    }

    /**
     * Creates the object with the provided properties. Essentially just a
     * wrapper method for the <code>setProperties</code> method of the
     * {@link JMSRouterConfig} object.
     *
     * @param props
     *            The properties with which to create the JMSRouter
     *            configuration.
     */
    public XMLJMSRouterConfig(Map<String, String> props)
    {
	super();
	init();

	// init runs first so the tracer exists. Keys are grouped as described in
	// JMSRouterConfig.sortProps.
	setProperties(props);
    }

    // interface methods
    /**
     * Writes an XML representation of the <code>JMSRouterConfig</code>
     * object to the provided <code>PrintWriter</code>.
     *
     * @param out
     *            The writer receiving the XML.
     * @param indent
     *            The indent of the root element.
     */
    public void writeXML(PrintWriter out, String indent) throws IOException
    {
	// With no attributes the tag is written as <jms-router >. Otherwise each attribute carries a
	// trailing space, as in <jms-router max-local-concurrency="5" >.
	out.println(indent + "<"+ JMSROUTER_ROOT_TAG + " " + getRootAttrsString() +">");

	// get the jobs, if any
	Collection<JMSRouterJobConfig> jobsColl = getJobs().values();

	if (jobsColl != null)
	{
	    // Entries are ordered by toString, so the output order does not depend on HashMap order.
	    // The cast below requires every stored job to be an XMLJMSRouterJobConfig; any other
	    // subclass throws ClassCastException.
	    Object[] jobs = getJobs().values().toArray();

	    Arrays.sort(jobs, s_cmp);

	    for (int i = 0; i < jobs.length; i++)
	    {
		((XMLJMSRouterJobConfig) jobs[i])
			.writeXML(out,indent + DEF_INDENT);
	    }
	}

	// get the destinations, if any
	Collection<JMSRouterDestConfig> destsColl = getDestinations().values();

	if (destsColl != null)
	{
	    // Sorted the same way as jobs. Every entry must be an XMLJMSRouterDestConfig.
	    Object[] dests = getDestinations().values().toArray();

	    Arrays.sort(dests, s_cmp);

	    for (int i = 0; i < dests.length; i++)
	    {
		((XMLJMSRouterDestConfig) dests[i])
			.writeXML(out,indent + DEF_INDENT);
	    }
	}

	Collection<JMSRouterRemoteSite> sitesColl = getSites().values();

	if (sitesColl != null)
	{
	    // Sorted the same way as jobs. Every entry must be an XMLJMSRouterRemoteSite.
	    Object[] sites = getSites().values().toArray();

	    Arrays.sort(sites, s_cmp);

	    for (int i = 0; i < sites.length; i++)
	    {
		((XMLJMSRouterRemoteSite) sites[i])
			.writeXML(out,indent + DEF_INDENT);
	    }
	}

	out.println(indent + "</" + JMSROUTER_ROOT_TAG + ">");

    }

    /**
     * This <code>Method</code> returns the the root element XML tag for this
     * <code>JMSRouterConfig</code>.
     *
     * @return The root element XML tag for this <code>JMSRouterConfig</code>.
     */
    public static String getRootElementTag()
    {
	return JMSROUTER_ROOT_TAG;
    }

    // object initialization methods
    /**
     * Creates and parses the given <code>Node</code>, and adds it to the
     * <code>JMSRouterJobConfig</code> of the configuration.
     *
     * @param node
     *            Node instance holding configuration of given job.
     */
    protected void parseJobNode(Node node)
    {
	init();
	XMLJMSRouterJobConfig jc;
	jc = new XMLJMSRouterJobConfig(node);
	addJob(jc);
    }

    /**
     * Creates and parses the given <code>Node</code>, and adds it to the
     * <code>JMSRouterDestConfig</code> of the configuration.
     *
     * @param node
     *            Node instance holding configuration of given destination.
     */
    protected void parseDestNode(Node node)
    {
	init();
	XMLJMSRouterDestConfig dc = new XMLJMSRouterDestConfig(node);
	addDestination(dc);
    }

    /**
     * Creates and parses the given <code>Node</code>, and adds it to the
     * <code>JMSRouterRemoteSite</code> of the configuration.
     *
     * @param node
     *            Node instance holding configuration of given site.
     */
    protected void parseSiteNode(Node node)
    {
	init();
	XMLJMSRouterRemoteSite site = new XMLJMSRouterRemoteSite(node);
	addSite(site);
    }

    /**
     * Looks up the value of the named attribute of the given node.
     *
     * @param node
     *            The node holding the attribute.
     * @param name
     *            The name of the attribute.
     *
     * @return The attribute value, or <code>null</code> if it is not set.
     */
    protected static String getNodeAttribute(Node node, String name)
    {
	// DOM returns null attributes for nodes that are not elements, so such nodes yield null here.
	NamedNodeMap map = node.getAttributes();
	if (map == null)
	    return null;

	Node namedNode = map.getNamedItem(name);
	if (namedNode == null)
	{
	    return null;
	}

	return namedNode.getNodeValue();
    }

    /**
     * Initializes the tracer used for debug logging.
     */
    protected void init()
    {
	// setup the tracer for quicker access
	m_tracer = Logger.getLogger(XMLJMSRouterConfig.class.getName());
    }

    // implementation of the inherited abstract methods
    /**
     * Overridden from {@link com.dorbevel.server.jms.config.JMSRouterConfig} to
     * create the actual job configuration entry.
     * @param name
     * @param props
     *
     * @return
     */
    protected JMSRouterJobConfig createJobConfig(String name, Map<String,String> props)
    {
	// The props come from one sortProps group, so their keys still carry the job. prefix and the
	// job name.
	return new XMLJMSRouterJobConfig(name, props);
    }

    /**
     * Overridden from {@link com.dorbevel.server.jms.config.JMSRouterConfig} to
     * create the actual destination configuration entry.
     * @param name
     * @param props
     *
     * @return
     */
    protected JMSRouterDestConfig createDestConfig(String name, Map<String,String> props)
    {
	return new XMLJMSRouterDestConfig(name, props);
    }

    /**
     * Overridden from {@link com.dorbevel.server.jms.config.JMSRouterConfig} to
     * create the actual site configuration entry.
     * @param name
     * @param props
     *
     * @return
     */
    protected JMSRouterRemoteSite createRemoteSite(String name, Map<String,String> props)
    {
	return new XMLJMSRouterRemoteSite(name, props);
    }

    private static final class ToStringCmp implements Comparator<Object>
    {
        ToStringCmp()
        {
            //empty
        }

        @Override
        public int compare(Object o1, Object o2)
        {
            // Entries are never null, because adding a null object already fails on getName().
            return o1.toString().compareTo(o2.toString());
        }
    }

    /**
     * The comparator holds no state, so one shared instance serves every writeXML call.
     */
    private static final ToStringCmp s_cmp = new ToStringCmp();
}
