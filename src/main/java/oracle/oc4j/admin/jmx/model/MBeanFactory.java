package oracle.oc4j.admin.jmx.model;

import javax.management.MBeanException;
import javax.management.modelmbean.ModelMBeanInfo;

/**
 * Builds the {@link ModelMBeanInfo} of a model MBean from its provider.
 */
public interface MBeanFactory
{
  /**
   * @param provider The {@link ModelMBeanProvider} instance
   * @return The meta-data of the MBean
   */
  public ModelMBeanInfo getMBeanInfo (ModelMBeanProvider provider)
    throws MBeanException;
}
// MBeanFactory
