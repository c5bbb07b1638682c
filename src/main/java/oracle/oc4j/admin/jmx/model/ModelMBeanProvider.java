package oracle.oc4j.admin.jmx.model;

import java.util.Map;
import java.util.Set;

import javax.management.Descriptor;

/**
 * Provides the meta-data that a {@link MBeanFactory} turns into the
 * {@link javax.management.modelmbean.ModelMBeanInfo} of a model MBean.
 */
public interface ModelMBeanProvider
{
  /**
   * @return The {@link javax.management.modelmbean.ModelMBeanAttributeInfo} instances
   */
  public Set getModelMBeanAttributeInfos ();

  /**
   * @return The {@link javax.management.modelmbean.ModelMBeanOperationInfo} instances
   */
  public Set getModelMBeanOperationInfos ();

  /**
   * @return The {@link javax.management.modelmbean.ModelMBeanNotificationInfo} instances
   */
  public Set getModelMBeanNotificationInfos ();

  /**
   * @return The {@link javax.management.modelmbean.ModelMBeanConstructorInfo} instances
   */
  public Set getModelMBeanConstructorInfos ();

  /**
   * @return The description of the MBean
   */
  public String getDescription ();

  /**
   * @return The MBean {@link Descriptor} instance or null
   */
  public Descriptor getDescriptor ();

  /**
   * @return The properties of the MBean descriptor, used when
   * {@link #getDescriptor()} returns null
   */
  public Map getDescriptorProperties ();
}
// ModelMBeanProvider
