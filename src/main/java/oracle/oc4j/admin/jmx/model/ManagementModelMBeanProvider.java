package oracle.oc4j.admin.jmx.model;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.modelmbean.ModelMBeanAttributeInfo;

/**
 * A model MBean provider for JSR-77 managed objects: besides what
 * {@link DefaultModelMBeanProvider} registers, its MBean exposes the
 * objectName, stateManageable, statisticsProvider and eventProvider
 * attributes.
 */
public abstract class ManagementModelMBeanProvider
  extends DefaultModelMBeanProvider
{

  /**
   * For instantiation purposes from an inherited class.
   *
   * @param resourceBundleLocation The location of the resource bundle.
   */
  protected ManagementModelMBeanProvider (String resourceBundleLocation)
  {
    super (resourceBundleLocation);

    addManagedObjectInfo ();
  }


  /**
   * For instantiation purposes from an inherited class.
   *
   * @param resourceBundleLocation The location of the resource bundle.
   * @param l The {@link Locale} instance.
   */
  protected ManagementModelMBeanProvider (String resourceBundleLocation,
                                          Locale l)
  {
    super (resourceBundleLocation,
           l);

    addManagedObjectInfo ();
  }


  /**
   * For instantiation purposes - with resource bundle instance
   */
  protected ManagementModelMBeanProvider (ResourceBundle resourceBundle,
                                          Locale l)
  {
    super (resourceBundle,
           l);

    addManagedObjectInfo ();
  }


  /**
   * Registers the JSR-77 managed object attributes, all read-only.
   */
  private void addManagedObjectInfo ()
  {
    addModelMBeanAttributeInfo(new ModelMBeanAttributeInfo("objectName",
                                                           "java.lang.String",
                                                           getCommonLocalizationHelper ().getLocalizedMessage ("managementmbeanprovider_objectName"),
                                                           true,
                                                           false, false));

    // The three JSR-77 capability flags
    String[] flags = new String[] { "stateManageable",
                                    "statisticsProvider",
                                    "eventProvider" };
    for (int i = 0; i < flags.length; i++)
    {
      addModelMBeanAttributeInfo(new ModelMBeanAttributeInfo(flags[i],
                                                             "boolean",
                                                             getCommonLocalizationHelper ().getLocalizedMessage ("managementmbeanprovider_" + flags[i]),
                                                             true,
                                                             false, false));
    }
  }
  // addManagedObjectInfo
}
// ManagementModelMBeanProvider
