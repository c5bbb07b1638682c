package oracle.oc4j.admin.jmx.model;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Descriptor;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanFeatureInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationBroadcaster;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.PersistentMBean;
import javax.management.RuntimeOperationsException;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanConstructorInfo;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.management.modelmbean.ModelMBeanNotificationBroadcaster;
import javax.management.modelmbean.ModelMBeanNotificationInfo;
import javax.management.modelmbean.ModelMBeanOperationInfo;

import oracle.j2ee.admin.jmx.JMXStateFactory;
import oracle.j2ee.util.TraceLogger;
import oracle.oc4j.admin.MessageLocalizationHelper;

/**
 * <p>
 * A default model MBean provider.
 * Subclasses register the meta-data of their MBean (constructors, operations,
 * attributes and notifications) through the add methods of this class.
 * </p>
 * <p>
 * MBean implementations may provide a constructor that takes a {@link Locale}
 * instance; it is used by {@link #getMBeanInfo(Locale)} to build localized
 * meta-data.
 * </p>
 */
public class DefaultModelMBeanProvider
  extends MessageLocalizationHelper
  implements ModelMBeanProvider, PersistentMBean
{

  /**
   * For logging purposes
   */
  private static Logger logger_ = TraceLogger.getLogger (DefaultModelMBeanProvider.class);


  /**
   * The constructors
   */
  private Set constructors_ = null;


  /**
   * The operations
   */
  private Set operations_ = null;


  /**
   * The attributes
   */
  private Set attributes_ = null;


  /**
   * The notifications
   */
  private Set notifications_ = null;


  /**
   * Used for registering the descriptor properties of the MBean
   */
  private Map mbeanDescriptorProperties_ = null;


  /**
   * Used for dispatching notifications
   */
  private NotificationBroadcaster broadcaster_ = null;


  /**
   * Not used here.
   */
  private boolean needInitializationAfterBeingUnregistered_ = false;


  /**
   * The resource bundle holding the common keys.
   */
  private static final String commonResourceBundleLocation_ = "oracle.oc4j.admin.jmx.model.Messages";


  /**
   * The {@link MessageLocalizationHelper} instance to return common messages.
   * This instance is initialized using <code>commonResourceBundleLocation_</code>
   */
  private MessageLocalizationHelper commonLocalizationHelper_ = null;


  /**
   * Cache the object name locally
   */
  private ObjectName registerObjectName_ = null;


  /**
   * Cache the MBean server instance locally
   */
  private MBeanServer mbeanServer_ = null;


  /**
   * For instantiation purposes from an inherited class.
   *
   * @param resourceBundleLocation The location of the resource bundle.
   */
  protected DefaultModelMBeanProvider (String resourceBundleLocation)
  {
    // Localization uses the JVM default Locale at construction time. getLocale still reports the
    // JMX state's Locale.
    this (resourceBundleLocation, Locale.getDefault());
  }


  /**
   * For instantiation purposes from an inherited class.
   *
   * @param resourceBundleLocation The location of the resource bundle.
   * @param l The {@link Locale} instance.
   */
  protected DefaultModelMBeanProvider (String resourceBundleLocation,
                                       Locale l)
  {
    super (resourceBundleLocation,
           l);

    // This must be set before init(), which reads it to build the getMBeanInfo descriptions. The
    // common bundle uses the same Locale as the subclass bundle.
    commonLocalizationHelper_ = new MessageLocalizationHelper (commonResourceBundleLocation_,
                                                               l);

    init();
  }


  /**
   * For instantiation purposes - with resource bundle instance
   */
  protected DefaultModelMBeanProvider (ResourceBundle resourceBundle,
                                       Locale l)
  {
    super (resourceBundle,
           l);

    // This is set before init() for the same reason as in the constructor above.
    commonLocalizationHelper_ = new MessageLocalizationHelper (commonResourceBundleLocation_,
                                                               l);

    init();
  }


  /**
   * Returns the {@link Locale} of the current JMX state.
   *
   * @return The {@link Locale} instance to use for localization purposes.
   */
  public final Locale getLocale()
  {
    // This comes from the shared JMX state, so it can differ from the Locale the localization
    // helpers were built with.
    return JMXStateFactory.getJMXState().getLocale();
  }


  /**
   * Add a property that will be part of the {@link ModelMBeanInfo} instance's
   * {@link Descriptor} instance.
   *
   * @param name The property name
   * @param value The property value
   */
  public final void addMBeanDescriptorProperty (String name,
                                                Object value)
  {
    // Entries reach the MBean's own descriptor through getDescriptorProperties. A repeated name
    // overwrites the earlier value, including the currencyTimeLimit seeded by init.
    mbeanDescriptorProperties_.put (name,
                                    value);
  }


  /**
   * Adds an attribute, replacing any registered attribute with the same name.
   * Does nothing if <code>info</code> is null.
   *
   * @param info The {@link ModelMBeanAttributeInfo} instance
   */
  public final synchronized void addModelMBeanAttributeInfo (ModelMBeanAttributeInfo info)
  {
    if (info==null)
      return;

    // Any same-named attribute is removed first, so the set holds one entry per name and the last
    // one added wins.
    preventDuplicate (attributes_, info);

    attributes_.add (info);
  }


  /**
   * Adds an operation, replacing any registered operation with the same name
   * and signature. Does nothing if <code>info</code> is null.
   *
   * @param info The {@link ModelMBeanOperationInfo} instance
   */
  public final synchronized void addModelMBeanOperationInfo (ModelMBeanOperationInfo info)
  {
    if (info==null)
      return;

    // Only an operation with the same name and the same parameter types in order is replaced. An
    // overload with a different signature stays next to the new one.
    preventDuplicate (operations_, info);

    operations_.add (info);
  }


  /**
   * Adds an attribute and sets the key/value pairs of the map as fields of
   * the attribute's {@link Descriptor}.
   *
   * @param info The {@link ModelMBeanAttributeInfo} instance
   * @param descriptorProperty The descriptor properties that will be set or
   * null. If null, the <code>info</code> descriptor is not updated.
   */
  public final synchronized void addModelMBeanAttributeInfo (ModelMBeanAttributeInfo info,
                                                             Map descriptorProperty)
  {
    if (info==null)
      return;

    // The same replacement rule applies as in the one-argument form.
    preventDuplicate (attributes_, info);

    if (descriptorProperty==null)
    {
      attributes_.add (info);
      return;
    }

    // Keys must be Strings, or the cast below throws ClassCastException. Fields already present
    // under the same key are overwritten.
    Descriptor desc = info.getDescriptor ();
    Iterator iter =descriptorProperty.entrySet ().iterator ();
    Map.Entry val=null;

    while (iter.hasNext ())
    {
      val = (Map.Entry)iter.next ();
      desc.setField ((String)val.getKey (),
                     val.getValue ());
    }

    // Writing the descriptor back makes the edits reach info whether or not getDescriptor handed
    // out a copy.
    info.setDescriptor (desc);
    attributes_.add (info);
  }


  /**
   * Adds an operation and sets the key/value pairs of the map as fields of
   * the operation's {@link Descriptor}.
   *
   * @param info The {@link ModelMBeanOperationInfo} instance
   * @param descriptorProperty The descriptor properties that will be set or
   * null. If null, the <code>info</code> descriptor is not updated.
   */
  public final synchronized void addModelMBeanOperationInfo (ModelMBeanOperationInfo info,
                                                             Map descriptorProperty)
  {
    if (info==null)
      return;

    // The same rule applies as in the one-argument form: same name and parameter types replace,
    // and other overloads stay.
    preventDuplicate (operations_, info);

    if (descriptorProperty==null)
    {
      operations_.add (info);
      return;
    }

    // As for attributes: keys are Strings, later fields overwrite earlier ones, and the descriptor
    // is set back before adding.
    Descriptor desc = info.getDescriptor ();
    Iterator iter =descriptorProperty.entrySet ().iterator ();
    Map.Entry val=null;

    while (iter.hasNext ())
    {
      val = (Map.Entry)iter.next ();
      desc.setField ((String)val.getKey (),
                     val.getValue ());
    }

    info.setDescriptor (desc);
    operations_.add (info);
  }


  /**
   * Adds a new NotificationInfo to the Set of NotificationInfos for this
   * MBean. Duplicates are not verified here.
   *
   * @param info The {@link ModelMBeanNotificationInfo} instance
   */
  public final synchronized void addModelMBeanNotificationInfo (ModelMBeanNotificationInfo info)
  {
    // There is no null check and no removal by name. A repeated info is dropped only if the
    // HashSet finds an equal element.
    notifications_.add (info);
  }


  /**
   * Adds a constructor.
   *
   * @param info The {@link ModelMBeanConstructorInfo} instance
   */
  public final synchronized void addModelMBeanConstructorInfo (ModelMBeanConstructorInfo info)
  {
    // As for notifications, there is no null check and no replacement by name.
    constructors_.add (info);
  }


  /**
   * Creates a new instance of this class through its constructor that takes
   * a {@link Locale} instance.
   */
  protected final ModelMBeanProvider getModelMBeanProvider (Locale l)
    throws NoSuchMethodException,
    InstantiationException,
    IllegalAccessException,
    InvocationTargetException
  {
    // This is the runtime subclass, so the Locale constructor must be declared by that class
    // itself. Superclass constructors are not found.
    Class classInst = this.getClass ();
    Class[] paramtypes = new Class[1];

    // Locale is final, so this is Locale.class. A null l throws NullPointerException here, and
    // getMBeanInfo catches it.
    paramtypes[0] = l.getClass ();
    Constructor locCons = classInst.getDeclaredConstructor (paramtypes);

    Object[] params = new Object[1];
    params[0] = l;

    // The new instance runs its own constructor and init(). It holds only what that constructor
    // registers, not what was added to this instance afterwards.
    Object inst = locCons.newInstance (params);

    return (ModelMBeanProvider)inst;
  }


  /**
   * Returns the MBean meta-data (operations, attributes, a description, etc)
   * matching the <code>l</code> {@link Locale} instance. If the class has no
   * constructor taking a {@link Locale} instance, or that constructor fails,
   * this instance is used to build the meta-data.
   *
   * @see javax.management.modelmbean.ModelMBeanInfoSupport
   */
  public ModelMBeanInfo getMBeanInfo (Locale l)
  {
    // If no Locale-specific instance can be built, the meta-data comes from this instance with its
    // construction-time Locale.
    ModelMBeanProvider provider = this;

    // Check if there is an existing constructor taking the Locale instance
    try
    {
      provider = getModelMBeanProvider (l);
    }
    catch (NoSuchMethodException e)
    {
      if (logger_.isLoggable (Level.WARNING))
      {
        logger_.log (Level.WARNING,
                     "MBean implementation class: "+
                     getClass ().getName ()+ " does not provide a constructor that takes a Locale instance",
                     e);
      }
    }
    catch (InvocationTargetException e)
    {
      if (logger_.isLoggable (Level.WARNING))
      {
        logger_.log (Level.WARNING,
                     "MBean implementation class: "+
                     getClass ().getName ()+ " throws exception while creating instance using constructor"
                     + " that takes Locale parameter: ", e);
      }
    }
    catch (Throwable t)
    {
      // This catches the remaining reflective failures, including the NullPointerException for a
      // null Locale and any Error. All of them are only logged.
      if (logger_.isLoggable (Level.WARNING))
      {
        logger_.log (Level.WARNING,
                     "MBean implementation class: "+
                     getClass ().getName ()+ " throws exception while creating instance using constructor"
                     + " that takes Locale parameter: ", t);
      }
    }

    try
    {
      MBeanFactory mbeanFactory = DefaultMBeanFactory.getInstance();
      ModelMBeanInfo mbeanInf = mbeanFactory.getMBeanInfo(provider);

      return mbeanInf;
    }
    catch(MBeanException e)
    {
      if (logger_.isLoggable (Level.WARNING))
      {
        logger_.log (Level.WARNING,
                     e.getMessage(), e);
      }
      // A factory failure is logged and rethrown unchecked, because this method declares no
      // checked exceptions.
      throw new RuntimeException(e);
    }
  }


  /**
   * Returns the registered broadcaster as a {@link ModelMBeanNotificationBroadcaster}.
   *
   * @return The {@link ModelMBeanNotificationBroadcaster} instance
   */
  public final ModelMBeanNotificationBroadcaster getModelMBeanNotificationBroadcaster ()
  {
    // The cast throws ClassCastException if a plain NotificationBroadcaster was registered through
    // registerNotificationBroadcaster. A null field comes back as null.
    return (ModelMBeanNotificationBroadcaster)broadcaster_;
  }


  /**
   * Returns the registered broadcaster.
   *
   * @return The {@link NotificationBroadcaster} instance
   */
  public final NotificationBroadcaster getNotificationBroadcaster ()
  {
    return broadcaster_;
  }


  /**
   * Registers a broadcaster for dispatching the notifications.
   *
   * @param broadcaster The {@link NotificationBroadcaster} instance
   */
  public final void registerNotificationBroadcaster (NotificationBroadcaster broadcaster)
  {
    // This shares the field with registerModelMBeanNotificationBroadcaster, so whichever is called
    // last wins.
    broadcaster_ = broadcaster;
  }


  /**
   * Return the {@link ModelMBeanAttributeInfo} set registered using
   * {@link #addModelMBeanAttributeInfo(ModelMBeanAttributeInfo)}.
   * May return null or an empty set.
   *
   * @return The {@link ModelMBeanAttributeInfo} instances
   */
  public final Set getModelMBeanAttributeInfos ()
  {
    // This returns the live set, not a copy; the add methods change it while holding this
    // instance's lock. It is null after postDeregister.
    return attributes_;
  }


  /**
   * Return the {@link ModelMBeanOperationInfo} set registered using
   * {@link #addModelMBeanOperationInfo(ModelMBeanOperationInfo)}.
   * May return null or an empty set.
   *
   * @return The {@link ModelMBeanOperationInfo} instances
   */
  public final Set getModelMBeanOperationInfos ()
  {
    return operations_;
  }


  /**
   * Return the {@link ModelMBeanNotificationInfo} set registered using
   * {@link #addModelMBeanNotificationInfo(ModelMBeanNotificationInfo)}
   * May return null or empty set.
   *
   * @return The {@link ModelMBeanNotificationInfo} instances
   */
  public final Set getModelMBeanNotificationInfos ()
  {
    return notifications_;
  }


  /**
   * Return the {@link ModelMBeanConstructorInfo} set registered using
   * {@link #addModelMBeanConstructorInfo(ModelMBeanConstructorInfo)}.
   * May return null or empty set.
   *
   * @return The {@link ModelMBeanConstructorInfo} instances
   */
  public final Set getModelMBeanConstructorInfos ()
  {
    return constructors_;
  }


  /**
   * Return a {@link Descriptor} instance to attach to the
   * {@link ModelMBeanInfo}. This implementation returns null.
   *
   * @return The {@link Descriptor} instance or null
   */
  public Descriptor getDescriptor()
  {
    return null;
  }


  /**
   * Retrieve the descriptor properties.
   *
   * @return The properties set using {@link #addMBeanDescriptorProperty(String, Object)}
   */
  public Map getDescriptorProperties()
  {
    return mbeanDescriptorProperties_;
  }


  /**
   * Returns a description for the {@link ModelMBeanInfo} instance that
   * this provider generates.
   * In the default implementation, this method returns a generic description.
   * Override this method to return a custom description.
   *
   * @return A generic localized MBean description for the
   * {@link ModelMBeanInfo} instance generated by {@link #getMBeanInfo(Locale)}.
   */
  public String getDescription()
  {
    // The text is looked up in the common bundle under defaultmbeanprovider_description.
    // Subclasses override this for a specific text.
    return getCommonLocalizationHelper ().getLocalizedMessage ("defaultmbeanprovider_description");
  }


  /**
   * Sets the ModelMBeanNotificationBroadcaster associated with the ModelMBean.
   *
   * @param broadcaster The ModelMBeanNotificationBroadcaster associated with
   * the ModelMBean.
   */
  public final void registerModelMBeanNotificationBroadcaster (ModelMBeanNotificationBroadcaster broadcaster)
  {
    broadcaster_ = broadcaster;
  }


  /**
   * Cleans up the data set after the MBean is deregistered.
   */
  public void postDeregister()
  {
    // After this the meta-data getters return null. init() runs only from the constructors, so the
    // sets are not rebuilt.
    registerObjectName_ = null;

    constructors_ = null;
    operations_ = null;
    attributes_ = null;
    notifications_ = null;
    mbeanDescriptorProperties_ = null;
  }


  /**
   * If registration failed, the Boolean parameter is false and the ObjectName cached
   * by <code>preRegister</code> must be reset to null.
   */
  public void postRegister(Boolean registrationDone)
  {
    // On a failed registration the cached name is cleared, so getRegisteredObjectName returns
    // null.
    if (!registrationDone)
    {
      registerObjectName_ = null;
    }
  }


  /**
   * Does nothing. All clean-up is done in postDeregister.
   */
  public void preDeregister() throws Exception
  {
  }

  /**
   * Stores the MBean server and ObjectName that will be used by the MBean.
   */
  public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception
  {
    // The name is returned unchanged, so the MBean is registered under the caller's ObjectName.
    registerObjectName_ = name;
    mbeanServer_ = server;
    return name;
  }


  /**
   * Returns the MBean server that this MBean is registered with.
   *
   * @return The MBean server associated with the MBean
   */
  protected MBeanServer getMBeanServer()
  {
    return mbeanServer_;
  }


  /**
   * Callback executed when a listener is added to a broadcasting MBean.
   *
   * @param listener The JMX listener instance
   * @param filter The filter attached with the listener
   * @param handback Provided when the notification is triggered
   * @param listenerCount The number of listeners attached
   */
  public void addNotificationListenerCallBack (NotificationListener listener,
                                               NotificationFilter filter,
                                               Object handback,
                                               long listenerCount)
  {
  }


  /**
   * Does nothing.
   */
  public void load()
    throws MBeanException,
    RuntimeOperationsException,
    InstanceNotFoundException
  {
  }


  /**
   * Does nothing.
   */
  public void store()
    throws MBeanException,
    RuntimeOperationsException,
    InstanceNotFoundException
  {
  }



  /**
   * Callback executed when a listener is removed from a listening MBean.
   *
   * @param listener The JMX listener instance
   * @param filter The filter attached with the listener
   * @param handback Provided when the notification is triggered
   * @param listenerCount The number of listeners attached
   */
  public void removeNotificationListenerCallBack (NotificationListener listener,
                                                  NotificationFilter filter,
                                                  Object handback,
                                                  long listenerCount)
  {
  }


  /**
   * Returns the {@link ObjectName} that is used to register the MBean.
   *
   * @return The {@link ObjectName} instance that identifies the MBean managed by
   * this instance of <code>ModelMBeanProvider</code>.
   */
  protected final ObjectName getRegisteredObjectName()
  {
    return registerObjectName_;
  }


  /**
   * Returns the {@link MessageLocalizationHelper} instance initialized with
   * the "oracle.oc4j.admin.jmx.model.Messages" resource bundle and the
   * {@link Locale} instance of this provider instance.
   *
   * @return The {@link MessageLocalizationHelper} instance
   */
  protected final MessageLocalizationHelper getCommonLocalizationHelper()
  {
    return commonLocalizationHelper_;
  }


  /**
   * Facilitates the addition of the State Manageable notification info, attributes,
   * and operations.
   */
  protected final void addStateManageableInfo()
  {
    // These are the five JSR-77 state notification types, declared together as one notification
    // info of class javax.management.Notification.
    String[] notifType = new String[] { "j2ee.state.starting",
                                        "j2ee.state.running",
                                        "j2ee.state.stopped",
                                        "j2ee.state.stopping",
                                        "j2ee.state.failed" };
    // The notifications
    addModelMBeanNotificationInfo(new ModelMBeanNotificationInfo(notifType,
                                                                 "javax.management.Notification",
                                                                 getCommonLocalizationHelper ().getLocalizedMessage ("statemanageable_notifications")));

    // The operations
    addModelMBeanOperationInfo(new ModelMBeanOperationInfo("start",
                                                           getCommonLocalizationHelper ().getLocalizedMessage ("statemanageable_start"),
                                                           null,
                                                           "void",
                                                           ModelMBeanOperationInfo.ACTION));

    // stop and startRecursive take no parameters and return void. As ACTION operations they change
    // state rather than report it.
    addModelMBeanOperationInfo(new ModelMBeanOperationInfo("stop",
                                                           getCommonLocalizationHelper ().getLocalizedMessage ("statemanageable_stop"),
                                                           null,
                                                           "void",
                                                           ModelMBeanOperationInfo.ACTION));

    addModelMBeanOperationInfo(new ModelMBeanOperationInfo("startRecursive",
                                                           getCommonLocalizationHelper ().getLocalizedMessage ("statemanageable_startrecursive"),
                                                           null,
                                                           "void",
                                                           ModelMBeanOperationInfo.ACTION));

    // The attributes
    addModelMBeanAttributeInfo(new ModelMBeanAttributeInfo("startTime",
                                                           "long",
                                                           getCommonLocalizationHelper ().getLocalizedMessage ("statemanageable_startTime"), true, false, false));
    // Both attributes are read-only: readable, not writable, and not an is-getter. state holds the
    // int codes listed in the statemanageable_state message.
    addModelMBeanAttributeInfo(new ModelMBeanAttributeInfo("state",
                                                           "int",
                                                           getCommonLocalizationHelper ().getLocalizedMessage ("statemanageable_state"),
                                                           true,
                                                           false, false));
 }


  /**
    * Fires an event through the registered broadcaster, if any.
    * A failure is rethrown wrapped in a RuntimeException.
    */
  protected void fireEvent (Notification event)
  {
    ModelMBeanNotificationBroadcaster broadcaster=null;

    try
    {
      // With no broadcaster registered, the event is dropped silently.
      broadcaster = getModelMBeanNotificationBroadcaster();
      if(broadcaster != null)
      {
        broadcaster.sendNotification(event);
      }
    }
    catch(MBeanException e)
    {
      if (logger_.isLoggable (Level.WARNING))
      {
        logger_.log (Level.WARNING,
                     e.getMessage(), e);
      }

      // The MBeanException is wrapped unchecked, since fireEvent declares no checked exceptions.
      // Callers get a RuntimeException whose cause is the MBeanException.
      throw new RuntimeException(e);
    }
  }
  // fireevent


  /**
   * Prevents duplicates in the meta-data.
   *
   * @param metaData The set instance to look into
   * @param info The {@link MBeanFeatureInfo} instance to look for
   */
  private void preventDuplicate (Set metaData,
                                 MBeanFeatureInfo info)
  {
    // At most one entry is removed before returning, and an entry with another name is never
    // touched. Non-operation infos match on name alone.
    String name = info.getName ();
    Iterator it = metaData.iterator ();
    MBeanFeatureInfo finfo = null;
    String mname = null;

    while (it.hasNext ())
    {
      finfo = (MBeanFeatureInfo)it.next ();
      mname = finfo.getName ();

      if (mname.equals (name))
      {
        if(info instanceof ModelMBeanOperationInfo)
        {
          ModelMBeanOperationInfo mboinf = (ModelMBeanOperationInfo) info;
          ModelMBeanOperationInfo mboinfNew = (ModelMBeanOperationInfo) finfo;

          MBeanParameterInfo[] mboinfParams = mboinf.getSignature();
          MBeanParameterInfo[] mboinfNewParams = mboinfNew.getSignature();

          // compare signature
          if((mboinfParams == null && mboinfNewParams == null) || (mboinfParams.length == 0 && mboinfNewParams.length == 0))
          {
            // Both empty means both take no parameters, so the old entry is replaced.
            it.remove ();
            return;
          }
          else if((mboinfParams == null || mboinfNewParams == null) || (mboinfParams.length != mboinfNewParams.length))
          {
            // A different parameter count makes an overload, so the old entry stays and the scan
            // goes on to the other entries of that name.
            continue;
          }
          else
          {
            boolean isSameOper = true;
            for(int cpt=0; cpt<mboinfParams.length; cpt++)
            {
              // Types are compared as class-name strings in order, and parameter names and
              // descriptions are ignored. For example, foo(int a) and foo(int b) count as the same
              // operation.
              if(!mboinfParams[cpt].getType().equals(mboinfNewParams[cpt].getType()))
              {
                isSameOper = false;
                break;
              }
            }

            if(isSameOper)
            {
              it.remove ();
              return;
            }
          }
        }
        else
        {
          it.remove ();
          return;
        }
      }
    }
  }
  // preventDuplicate


  /**
   * Initializes the Sets
   */
  private void init()
  {
    // This runs during construction after the field initializers, so these sets replace the null
    // defaults.
    constructors_ = new HashSet ();
    operations_ = new HashSet ();
    attributes_ = new HashSet ();
    notifications_ = new HashSet ();
    mbeanDescriptorProperties_ = new HashMap ();
    // This seeds the MBean descriptor's currencyTimeLimit field with -1.
    // addMBeanDescriptorProperty with that name overrides it.
    mbeanDescriptorProperties_.put("currencyTimeLimit",new Integer(-1));

    // Expose getMBeanInfo(Locale) as an operation of the MBean
    MBeanParameterInfo[] params = new MBeanParameterInfo[1];
    params[0] = new MBeanParameterInfo("locale",
                                       "java.util.Locale",
                                       getCommonLocalizationHelper().getLocalizedMessage("defaultmbeanprovider_getMBeanInfo_locale"));

    // This is registered for every provider, so getMBeanInfo(Locale) is an INFO operation of each
    // MBean. A subclass adding the same name with a single java.util.Locale parameter replaces it.
    addModelMBeanOperationInfo(new ModelMBeanOperationInfo("getMBeanInfo",
                                                           getCommonLocalizationHelper().getLocalizedMessage("defaultmbeanprovider_getMBeanInfo"),
                                                           params,
                                                           "javax.management.modelmbean.ModelMBeanInfo",
                                                           ModelMBeanOperationInfo.INFO));

  }
  // init
}
// DefaultModelMBeanProvider
