/*
 * Exercises the model MBean providers: a test subclass with state management added, and a plain
 * management provider. Checks cover localized ModelMBeanInfo, registered operations, attributes
 * and notifications, replacement of operations that share a signature, and running inside a
 * RequiredModelMBean on the platform MBean server. Expected descriptions are read from the German
 * or root Messages bundles rather than written as literals, so the tests follow whatever the
 * bundles contain.
 */
package oracle.oc4j.admin.jmx.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import javax.management.MBeanFeatureInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.ObjectName;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.management.modelmbean.ModelMBeanNotificationInfo;
import javax.management.modelmbean.ModelMBeanOperationInfo;
import javax.management.modelmbean.RequiredModelMBean;

import org.junit.jupiter.api.Test;

class DefaultModelMBeanProviderTest
{
  /**
   * The constructor names the model bundle and a default locale, then adds the state-management
   * operations, attributes and notification. start only emits a running notification with sequence
   * number 1 through fireEvent.
   */
  public static class Provider extends DefaultModelMBeanProvider
  {
    public Provider (Locale l)
    {
      super ("oracle.oc4j.admin.jmx.model.Messages", l);
      addStateManageableInfo ();
    }

    public void start ()
    {
      fireEvent (new Notification ("j2ee.state.running", this, 1));
    }
  }

  /**
   * Adds nothing of its own, so its info shows only what ManagementModelMBeanProvider contributes.
   */
  public static class Managed extends ManagementModelMBeanProvider
  {
    public Managed (Locale l)
    {
      super ("oracle.oc4j.admin.jmx.model.Messages", l);
    }
  }

  /**
   * Sorts feature names into a TreeSet so they compare equal to Set.of regardless of iteration
   * order.
   */
  static Set<String> names (Set infos)
  {
    Set<String> names = new TreeSet<String> ();
    for (Object info : infos)
      names.add (((MBeanFeatureInfo)info).getName ());
    return names;
  }

  /**
   * Builds a void ACTION operation whose parameters are named p0, p1 and so on with the given
   * types. For example, operation("foo", "int", "int") has one parameter, p0, of type int.
   */
  static ModelMBeanOperationInfo operation (String name, String description, String... types)
  {
    MBeanParameterInfo[] params = new MBeanParameterInfo[types.length];
    for (int i = 0; i < types.length; i++)
      params[i] = new MBeanParameterInfo ("p" + i, types[i], "");
    return new ModelMBeanOperationInfo (name, description, params, "void", ModelMBeanOperationInfo.ACTION);
  }

  @Test
  void answersLocalizedMBeanInfo () throws Exception
  {
    // The provider is built for English but asked for German, which shows that the getMBeanInfo
    // argument, not the constructor locale, picks the descriptions.
    ModelMBeanInfo info = new Provider (Locale.ENGLISH).getMBeanInfo (Locale.GERMAN);
    Messages_de german = new Messages_de ();

    assertEquals (Provider.class.getName (), info.getClassName ());
    assertEquals (german.getString ("defaultmbeanprovider_description"), info.getDescription ());
    assertEquals (german.getString ("statemanageable_start"), info.getOperation ("start").getDescription ());
    assertEquals (german.getString ("defaultmbeanprovider_getMBeanInfo"), info.getOperation ("getMBeanInfo").getDescription ());
    assertEquals (-1, ((Number)info.getMBeanDescriptor ().getFieldValue ("currencyTimeLimit")).intValue ());
  }

  @Test
  void addStateManageableInfoRegistersStateManagement ()
  {
    Provider provider = new Provider (Locale.ENGLISH);

    // getMBeanInfo appears beside the three state operations even though the Provider only adds
    // state info.
    assertEquals (Set.of ("getMBeanInfo", "start", "startRecursive", "stop"), names (provider.getModelMBeanOperationInfos ()));
    assertEquals (Set.of ("startTime", "state"), names (provider.getModelMBeanAttributeInfos ()));
    // Only the first notification info is inspected, and the order of its types is part of the
    // expectation.
    ModelMBeanNotificationInfo notification = (ModelMBeanNotificationInfo)provider.getModelMBeanNotificationInfos ().iterator ().next ();
    assertEquals (List.of ("j2ee.state.starting", "j2ee.state.running", "j2ee.state.stopped", "j2ee.state.stopping", "j2ee.state.failed"),
                  List.of (notification.getNotifTypes ()));
  }

  @Test
  void operationWithTheSameSignatureReplacesTheFirst ()
  {
    Provider provider = new Provider (Locale.ENGLISH);
    // Five adds with three distinct signatures: no argument, (int) and (String). A later add with
    // a signature already present replaces the earlier one, so "none" and "string" disappear while
    // "int" stays.
    provider.addModelMBeanOperationInfo (operation ("foo", "none"));
    provider.addModelMBeanOperationInfo (operation ("foo", "int", "int"));
    provider.addModelMBeanOperationInfo (operation ("foo", "string", "java.lang.String"));
    provider.addModelMBeanOperationInfo (operation ("foo", "none again"));
    provider.addModelMBeanOperationInfo (operation ("foo", "string again", "java.lang.String"));

    Set<String> descriptions = new TreeSet<String> ();
    for (Object info : provider.getModelMBeanOperationInfos ())
      if (((ModelMBeanOperationInfo)info).getName ().equals ("foo"))
        descriptions.add (((ModelMBeanOperationInfo)info).getDescription ());
    assertEquals (Set.of ("int", "none again", "string again"), descriptions);
  }

  @Test
  void runsInARequiredModelMBean () throws Exception
  {
    Provider provider = new Provider (Locale.ENGLISH);
    // The provider is both the source of the info and the managed resource. Registering the model
    // MBean as broadcaster lets fireEvent reach listeners added through the server.
    RequiredModelMBean mbean = new RequiredModelMBean (provider.getMBeanInfo (Locale.ENGLISH));
    mbean.setManagedResource (provider, "ObjectReference");
    provider.registerModelMBeanNotificationBroadcaster (mbean);

    MBeanServer server = ManagementFactory.getPlatformMBeanServer ();
    ObjectName name = new ObjectName ("test:type=Provider");
    server.registerMBean (mbean, name);
    try
    {
      List<Notification> received = new ArrayList<Notification> ();
      // The check right after invoke relies on the notification being delivered before invoke
      // returns.
      server.addNotificationListener (name, (n, handback) -> received.add (n), null, null);
      server.invoke (name, "start", null, null);
      assertEquals ("j2ee.state.running", received.get (0).getType ());

      // The signature array must name exactly java.util.Locale for the server to match the
      // getMBeanInfo(Locale) operation.
      ModelMBeanInfo info = (ModelMBeanInfo)server.invoke (name, "getMBeanInfo", new Object[] { Locale.GERMAN },
                                                           new String[] { "java.util.Locale" });
      assertEquals (new Messages_de ().getString ("defaultmbeanprovider_description"), info.getDescription ());
    }
    finally
    {
      // Unregistering in finally keeps a failed assertion from leaving the name taken on the
      // shared platform server.
      server.unregisterMBean (name);
    }

    // Called directly, not through the server: preRegister records the name, postRegister(true)
    // keeps it, and postRegister(false) clears it.
    provider.preRegister (server, name);
    provider.postRegister (true);
    assertEquals (name, provider.getRegisteredObjectName ());
    provider.postRegister (false);
    assertNull (provider.getRegisteredObjectName ());
  }

  @Test
  void managementProviderDescribesTheManagedObjectAttributes () throws Exception
  {
    ModelMBeanInfo info = new Managed (Locale.ENGLISH).getMBeanInfo (Locale.ENGLISH);
    Messages messages = new Messages ();

    assertEquals ("java.lang.String", info.getAttribute ("objectName").getType ());
    assertEquals (messages.getString ("managementmbeanprovider_objectName"), info.getAttribute ("objectName").getDescription ());
    // Each boolean flag must be read-only and described by the key managementmbeanprovider_
    // followed by its attribute name.
    for (String name : new String[] { "stateManageable", "statisticsProvider", "eventProvider" })
    {
      assertEquals ("boolean", info.getAttribute (name).getType ());
      assertEquals (messages.getString ("managementmbeanprovider_" + name), info.getAttribute (name).getDescription ());
      assertFalse (info.getAttribute (name).isWritable ());
    }
  }
}
