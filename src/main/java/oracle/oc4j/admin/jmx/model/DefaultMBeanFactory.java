/*
 * Turns the meta-data of a ModelMBeanProvider into a ModelMBeanInfoSupport, and one shared
 * instance serves all callers through getInstance. getMBeanInfo takes the provider's own
 * descriptor, or builds one from the provider class name and its descriptor properties. It then
 * converts each of the four info sets to an array of its own info type, and wraps any runtime
 * failure in an MBeanException that names the provider class.
 */
package oracle.oc4j.admin.jmx.model;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.Descriptor;
import javax.management.MBeanException;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanConstructorInfo;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.management.modelmbean.ModelMBeanInfoSupport;
import javax.management.modelmbean.ModelMBeanNotificationInfo;
import javax.management.modelmbean.ModelMBeanOperationInfo;

/**
 * Builds a {@link ModelMBeanInfoSupport} instance from the meta-data of a
 * {@link ModelMBeanProvider}.
 */
public class DefaultMBeanFactory
  implements MBeanFactory
{

  /**
   * The single instance
   */
  private static final DefaultMBeanFactory instance_ = new DefaultMBeanFactory ();


  /**
   * Returns the single instance.
   */
  public static MBeanFactory getInstance ()
  {
    // The factory has no instance fields, so the one object created when the class loads can serve
    // every caller.
    return instance_;
  }


  /**
   * The MBean descriptor is the provider's own descriptor when it has one,
   * else a descriptor named after the provider class holding the provider's
   * descriptor properties.
   */
  public ModelMBeanInfo getMBeanInfo (ModelMBeanProvider provider)
    throws MBeanException
  {
    // The provider's class name is used three times: as the MBean class name in the info, as the
    // name field of a built descriptor, and in the error message.
    String className = provider.getClass ().getName ();
    Descriptor desc = provider.getDescriptor ();

    try
    {
      // A descriptor from the provider is used unchanged, and getDescriptorProperties is then not
      // consulted at all.
      if (desc==null)
      {
        desc = new DescriptorSupport ();
        desc.setField ("name",
                       className);
        desc.setField ("descriptorType",
                       "mbean");

        // Properties are copied after name and descriptorType, so a property keyed "name" or
        // "descriptorType" overwrites those fields. A key that is not a String fails the cast, and
        // the catch below reports that as an MBeanException.
        Map props = provider.getDescriptorProperties ();
        if (props!=null)
        {
          Iterator iter = props.entrySet ().iterator ();
          while (iter.hasNext ())
          {
            Map.Entry val = (Map.Entry)iter.next ();
            desc.setField ((String)val.getKey (),
                           val.getValue ());
          }
        }
      }

      // Each set is passed with a zero-length array of the matching info type, so the cast on the
      // result succeeds, and a null set is passed on as null.
      return new ModelMBeanInfoSupport (className,
                                        provider.getDescription (),
                                        (ModelMBeanAttributeInfo[])toArray (provider.getModelMBeanAttributeInfos (),
                                                                            new ModelMBeanAttributeInfo[0]),
                                        (ModelMBeanConstructorInfo[])toArray (provider.getModelMBeanConstructorInfos (),
                                                                              new ModelMBeanConstructorInfo[0]),
                                        (ModelMBeanOperationInfo[])toArray (provider.getModelMBeanOperationInfos (),
                                                                            new ModelMBeanOperationInfo[0]),
                                        (ModelMBeanNotificationInfo[])toArray (provider.getModelMBeanNotificationInfos (),
                                                                               new ModelMBeanNotificationInfo[0]),
                                        desc);
    }
    catch (RuntimeException e)
    {
      // An invalid descriptor or meta-data set
      throw new MBeanException (e,
                                "Unable to build the MBean info of " + className);
    }
  }


  /**
   * A null set gives a null array.
   */
  private static Object[] toArray (Set infos,
                                   Object[] type)
  {
    // Given an empty array, Set.toArray allocates a new array of that runtime type sized to the
    // set; three attribute infos, for example, give a ModelMBeanAttributeInfo[3].
    return (infos==null) ? null : infos.toArray (type);
  }
}
// DefaultMBeanFactory
