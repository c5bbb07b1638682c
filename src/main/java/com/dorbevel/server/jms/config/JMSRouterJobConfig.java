package com.dorbevel.server.jms.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The Job configuration of a JMSRouter data blob for configuration handling.
 */

public abstract class JMSRouterJobConfig extends JMSRouterConfigObject
{

    // job enumurations
    /**
     * The source of the messages routed by the job.
     */
    public static final String MSG_SRC = "message-source";

    /**
     * The connection factory of the message source.
     */
    public static final String SRC_CF = "source-connection-factory";

    /**
     * A message selector in the XML message-selector format.
     */
    public static final String SELECTOR = "message-selector";

    /**
     * The name associated with the durable subscription in the case of a JMS
     * Topic being used as a source of a job.
     */
    public static final String SUBNAME = "subscriber-name";

    /**
     * The log queue on the source side of the job.
     */
    public static final String SRCLOG = "source-log-queue";

    /**
     * The specification of the target of the job configuration.
     */
    public static final String MSG_TARG = "message-target";

    /**
     * The name associated with the target CF in the case of using a registered
     * target.
     */
    public static final String TARG_CF = "target-connection-factory";

    /**
     * The log queue on the target side of the job.
     */
    public static final String TARGLOG = "target-log-queue";

    /**
     * The queue where problematic messages are placed.
     */
    public static final String EXQ = "exception-queue";

    /**
     * The remote site of the message target.
     */
    public static final String MSG_TARG_SITE = "message-target-site";

    /**
     * The registered message source.
     */
    public static final String REG_MSG_SRC = "registered-message-source";

    /**
     * The registered message target.
     */
    public static final String REG_MSG_TARG = "registered-message-target";

    /**
     * Maximum number of retries job retries transaction after it gets failed.
     */
    public static final String MAX_RETRY = "max-retries";

    /**
     * Amount of time before next attempt to route a message.
     */
    public static final String POLL_INT = "polling-interval";

    /**
     * In this attribute the job should switch from running state to paused and
     * vice versa.
     */
    public static final String PAUSE_JOB = "pause-job";

    /**
     * Whether the job uses the exception queue.
     */
    public static final String USE_EXQ = "use-exception-queue";

    /**
     * Defines how many messages could be routed within a single transaction.
     */
    public static final String BATCH_SIZE = "batch-size";

    /**
     * Is set only if job was modified, to distinguish between new and modifed
     * jobs.
     */
    public static final String TIMESTAMP = "timestamp";

    // property name prefix enumerations

    /**
     * This prefix is the stem to the key of a locally provided job property.
     */
    public static final String JOB_PREFIX = "job.";

    // parameter lists
    /**
     * The list of elements for this class.
     */
    protected static List<String> m_elemList;

    /**
     * The list of attributes for this class.
     */
    protected static List<String> m_attrList;

    /**
     * The list of hidden attributes for this class.
     */
    protected static List<String> m_hiddenAttrList;

    /**
     * Three lists are kept: child element names, attributes and hidden attributes. Each property
     * name appears in exactly one of them.
     */
    static
    {
	// The twelve element names fit within the initial capacity of 15.
	m_elemList = new ArrayList<String>(15);
	m_elemList.add(MSG_SRC);
	m_elemList.add(SRC_CF);
	m_elemList.add(SELECTOR);
	m_elemList.add(SUBNAME);
	m_elemList.add(SRCLOG);
	m_elemList.add(MSG_TARG);
	m_elemList.add(TARG_CF);

	m_elemList.add(TARGLOG);
	m_elemList.add(EXQ);
	m_elemList.add(MSG_TARG_SITE);
	m_elemList.add(REG_MSG_SRC);
	m_elemList.add(REG_MSG_TARG);

	// The retry, polling, pause, exception-queue and batch settings are attributes, not elements.
	m_attrList = new ArrayList<String>(10);
	m_attrList.add(MAX_RETRY);
	m_attrList.add(POLL_INT);
	m_attrList.add(PAUSE_JOB);
	m_attrList.add(USE_EXQ);
	m_attrList.add(BATCH_SIZE);

	// Only the timestamp is hidden. Its doc says it is set only when a job was modified, which
	// tells new jobs from changed ones.
	m_hiddenAttrList = new ArrayList<String>(10);
	m_hiddenAttrList.add(TIMESTAMP);
    }

    /**
     * Provide the full list of properties a JMS router job may contain.
     * 
     * @return All properties which may be contained in a job.
     */
    protected List<String> getElemList()
    {
	// Returns the shared static list, not a copy, so every job config sees a change made through
	// it.
	return m_elemList;
    }

    /**
     * Provide a list of all attributes in the element.
     * 
     * @return All attributes which may be contained in a job.
     */
    protected List<String> getAttrList()
    {
	return m_attrList;
    }

    /**
     * Provide a list of all hidden attributes in the element.
     * 
     * @return All hidden attributes which may be contained in a job.
     */
    protected List<String> getHiddenAttrList()
    {
	return m_hiddenAttrList;
    }

}
