package com.dorbevel.server.jms.config;

import java.util.HashMap;
import java.util.Map;

/**
 * JMSRouterConfigObject describes the house keeping requirements for any object
 * stored by {@link JMSRouterConfig} which needs to be configured. This object
 * is defined more to keep data together than a specific type provider. All non
 * <code>JMSRouterConfig</code> data and some <code>JMSRouterConfig</code>
 * data should extend this class
 */
public abstract class JMSRouterConfigObject
{
    protected Map<String, String> m_props;
    /**
     * Stays null until setName is called.
     */
    protected String m_name;

    /**
     * Constructor initializes the internal variables.
     */
    protected JMSRouterConfigObject()
    {
	// Starts with an empty map, so getProperty and setProperty work before setProperties is ever
	// called.
	m_props = new HashMap<String, String>();
    }

    /**
     * Retrieves the name of the object.
     * 
     * @return A <code>String</code> containing the name of the object.
     */
    public String getName()
    {
	return m_name;
    }

    /**
     * Update the current name of the configuration with the provided name.
     * 
     * @param name
     *            The new name for the configuration.
     */
    protected void setName(String name)
    {
	m_name = name;
    }

    /**
     * Searches the properties for the given name and returns the value
     * associated with the name. Should the property not be found, this method
     * returns <code>null</code>.
     * 
     * @param name
     *            The name (key) of the property in the properties map.
     * @return The value stored for the given property name.
     */
    protected String getProperty(String name)
    {
	return m_props.get(name);
    }

    /**
     * Add the specified property to the set of properties. If the value of the
     * name and value pair is <code>null</code>, the pair will not be added to
     * the properties.
     * 
     * This method is not aware of any reference objects which have had their
     * property key shifted such as <code>JMSRouterJobConfig</code> and
     * <code>JMSRouterDestConfig</code>.
     * 
     * @param name
     *            The name of the property.
     * @param value
     *            The value of the property.
     */
    protected void setProperty(String name, String value)
    {
	setProperty(m_props, name, value);
    }

    /**
     * Definite assignment override for the object properties. This should only
     * be used by XML creation methods or similar methods.
     * 
     * @param props
     *            The properties of the given configuration.
     */
    protected void setProperties(Map<String, String> props)
    {
	// Stores the given map itself, so later changes by the caller show up here. A null map makes
	// the next getProperty or setProperty throw NullPointerException.
	m_props = props;
    }

    /**
     * This method returns the properties of the implementing object to the
     * appropriate location in the parent class. Any property which must be
     * distinguished from other locally stored properties should overriden this
     * method.
     * 
     * @return the local property list.
     */
    protected Map<String, String> getProperties()
    {
	// Returns the live map, which JMSRouterConfig.getProperties merges into its combined result.
	return m_props;
    }

    /**
     * This method is seperated as static to allow any nested object to be
     * handled correctly without requiring new code. A value which is not
     * <code>null</code> is inserted into the provided <code>Map</code> with
     * the given parameters.
     * 
     * @param props
     *            The map where values will be set.
     * @param name
     *            The key of the value in the map.
     * @param value
     *            The value to be added to the map.
     */
    protected static void setProperty(Map<String, String> props, String name,
	                              String value)
    {
	// Null values are skipped, so an absent setting leaves any existing entry for that key in
	// place.
	if (value != null)
	{
	    props.put(name, value);
	}
    }

}
