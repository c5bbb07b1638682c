package oracle.hooks;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

/**
  * Superclass of all Interrupt Protocol classes.
  * <p>
  * For every protocol of interrupt point objects that you define, you should
  * define a class that extends me.
  * <p>
  * That class declares its interrupt points as public static (non-final)
  * fields of an Interrupt type.  When the protocol is initialized, every such
  * field is assigned a new instance of its declared type.
  * <p>
  * E.g.:
  * <pre>
  * public class MyInterruptProtocol extends InterruptProtocol
  * {
  *        public static Interrupt s_saveHook;
  *        public static Interrupt s_loadHook;
  * }
  * </pre>
  *
  * Additional interrupt points need only be added to the MyInterruptProtocol class.
  * <p>
  *
  * The protocol may declare a public static <code>afterInitialized()</code> method
  * to accommodate protocol initialization tasks; it is invoked once the
  * interrupt fields have been assigned.
  * <p>
  *
  * Extensions can be registered using the "oracle.hooks" system property.  This
  * property, if set, must contain a semicolon separated list of extension class names.
  * Extensions with arguments must specify them by enclosing them in
  * parenthesis after the extension name.  Multiple extension arguments must be separated by commas.
  *
  * For example:
  * java -Doracle.hooks="com.example.hooks.FirstExtension ;
  *                      com.example.hooks.SecondExtension(arg1, arg2)" ...
  *
  * Extensions can also be registered at runtime with loadDynamicExtension().
  * An extension is activated once one of its dependent protocols has been initialized.
 */

public abstract class InterruptProtocol
{
  public  static final String    EXTENSION_PROP    = "oracle.hooks";
  
  /**
   * Any value of the DEBUG property, even an empty one, turns on logging to standard error.
   */
  private static final boolean DEBUG = (null != System.getProperty("DEBUG"));
  private static       boolean s_extensionsLoaded = false;

  private static Set s_alreadyInitializedProtocols = Collections.synchronizedSet(new HashSet());
  private static Hashtable  s_pendingExtensions         = new Hashtable();
  
  private static ClassLoader mainLoader = null;
  
  protected InterruptProtocol()
  {
  }

  /**
   * When set, extension classes are loaded through this loader instead of the thread's context
   * loader. This affects only registrations made after the call.
   */
  public static void setMainLoader(ClassLoader loader){
    mainLoader=loader;
  }
  
  static
  {
    loadStaticExtensions();
  }
  
  public static void loadStaticExtensions()
  {
    // The flag is set before anything is registered, so the static initializer and any later
    // explicit call read the property only once.
    if (s_extensionsLoaded) return;
    s_extensionsLoaded = true;
  
    String pValue = System.getProperty(EXTENSION_PROP, null); 

    String[] exts;
    if (null == pValue) 
      exts = new String[0];
    else {
      log("Loading extensions");       
      // "A ; B(x, y)" splits into "A" and "B(x, y)". An empty entry left by a trailing semicolon
      // is skipped below.
      exts = pValue.split(" *; *");
    }

      
    for (int i = 0; i < exts.length; i++) {

      String ext = exts[i].trim();

      if (ext == null ||  "".equals(ext))
        continue;

      String  klass = null;
      String args = null;

      int openParen = ext.indexOf("(");

      if (-1 != openParen) {

        if (!ext.endsWith(")"))
          throw new RuntimeException("Extension argument syntax error; " +
                                     "syntax is: '[extensionPackage.]*extensionClass *( [arg1]? *[, argN]* ) *;'; " +
                                     "received: '" + ext + "'; missing closing parenthesis."); 

        klass  = ext.substring(0, openParen); 
        // "B( x, y )" gives "x, y", which the split below turns into "x" and " y"; each argument
        // keeps its leading spaces.
        args = ext.substring(openParen+1, ext.length() - 1).trim();
      }
      else {
        klass  = ext;
        // With no parentheses the arguments become "", and "".split(",") yields one empty string,
        // so the extension receives a one-element array. loadDynamicExtension with null gives an
        // empty array instead.
        args = "";
      }

      log("Loading extension class: " + klass + ((args == "") ? "" : (" with arguments: " + args)));
      registerExtensionClass(klass, args.split(","));
        
    }

  }
  

  public static void loadDynamicExtension(String extensionClassName, String[] args)
  {
    // A null args array is passed on as an empty one.
    registerExtensionClass(extensionClassName, (null != args) ? args : new String[0]);
  }
    

  /**
   * The first check holds the set's lock only for the lookup, so a protocol seen as done has its
   * fields visible. The second check, under the lock for the whole initialization,
   * makes field assignment and afterInitialized run once per protocol. The class is recorded only
   * after both succeed, so if either throws, a later call tries again.
   */
  protected static void initializeProtocol(Class protocolClass)
  {
    if (s_alreadyInitializedProtocols.contains(protocolClass))
      return;

    synchronized(s_alreadyInitializedProtocols) {

      if (s_alreadyInitializedProtocols.contains(protocolClass))
        return;
      
      // Only fields declared by protocolClass itself are considered, not inherited ones.
      Field[] fields = protocolClass.getDeclaredFields(); 

      // give every public static Interrupt field a new instance of its type
      for (int i = 0; i < fields.length; i++) {

        Field f = fields[i];

        //must be public static
        int flags = (Modifier.PUBLIC|Modifier.STATIC);

        // Both bits must be set. A field that is also final passes this test, but Field.set then
        // throws IllegalAccessException.
        if (flags != (flags & f.getModifiers()))
          continue;

        // must be an Interrupt subclass
        if (!Interrupt.class.isAssignableFrom(f.getType())) 
          continue;

        try {
          // The field's declared type, not Interrupt itself, is instantiated, so that type must be
          // concrete with an accessible no-argument constructor.
          Interrupt interrupt = makeInterrupt(f);

          // initialized the protocol's hook
          f.set(null, interrupt);
        }
        catch (IllegalAccessException e) {
          throw (RuntimeException)
            new RuntimeException("Unexpected access exception initializing field: " + 
                                 f + " of class: " + 
                                 f.getClass()).initCause(e);
        }
        catch (InstantiationException e) {
          throw (RuntimeException)
            new RuntimeException("Unable to instantiate instance of field: " + f + " of class: " + 
                                 f.getClass()).initCause(e);          
        }
      }

      Method afterInitialized = null;

      // call afterInitialized, if it exists
      try {
        // getMethod also finds an inherited public afterInitialized. A null parameter array
        // selects one with no parameters.
        afterInitialized = protocolClass.getMethod("afterInitialized", null);
      }
      catch (NoSuchMethodException e) {
        // no afterInitialized is acceptable; just skip it.
      }
        
      if (null != afterInitialized) {
        //must be public static
        int flags = (Modifier.PUBLIC|Modifier.STATIC);

        if (flags != (flags & afterInitialized.getModifiers())) 
          throw
            new RuntimeException("afterInitialized() method exists on class: " + 
                                 protocolClass + " but it is declared incorrectly; It must be " +
                                 "both public and static.");

        try {
          afterInitialized.invoke(null, null);
        }
        catch (IllegalAccessException e) { // Should never happen for public methods.
          throw (RuntimeException)
            new RuntimeException("Unexpected access exception invoking afterInitialized method of class: " + 
                                 protocolClass).initCause(e);
        }
        catch (InvocationTargetException e) {
          // The cause is the InvocationTargetException, whose own cause is what afterInitialized
          // threw.
          throw (RuntimeException)
            new RuntimeException("Unexpected exception invoking afterInitialized method of class: " + 
                                 protocolClass).initCause(e);          
        }
      }

      s_alreadyInitializedProtocols.add(protocolClass);
    }

    // Activate the extensions that were waiting for this protocol. Each one leaves the queue of
    // every dependency first, so the nested initialization of another dependency skips it.
      
    HashMap extensions = (HashMap)s_pendingExtensions.get(protocolClass);
      
    if (null != extensions) {
      Iterator exts;
      synchronized (s_alreadyInitializedProtocols) {
        exts = new ArrayList(extensions.keySet()).iterator();
      }
      while (exts.hasNext()) {
        Extension e = (Extension) exts.next();
        String[] args;
        synchronized (s_alreadyInitializedProtocols) {
          args = (String[])extensions.remove(e);
          if (null == args)
            continue;
          Class[] deps = e.getDependentProtocols();
          for (int i = 0; i < deps.length; i++)
            ((HashMap)s_pendingExtensions.get(deps[i])).remove(e);
        }
        activate(e, args);
      }
    }

  }

  private static Interrupt makeInterrupt(Field f)
    throws InstantiationException, IllegalAccessException 
  {
    Interrupt i = (Interrupt)(f.getType().newInstance());
    // The interrupt takes its field's name, for example "s_saveHook".
    i.setName(f.getName());
    return i;
  }
  
  private static void registerExtensionClass(String klass, String[] args)
  {
    Extension ext = null;
    Class k = null;
    
    try {
      if(mainLoader!= null){
        k = Class.forName(klass,true, mainLoader);
      }else{
        k = Class.forName(klass, true, Thread.currentThread().getContextClassLoader());
      }
      
      if (!Extension.class.isAssignableFrom(k))
        throw new IllegalArgumentException("Attempting to register an Extension class: " + k + 
                                           " that does not implement oracle.hooks.Extension");
      
      ext = (Extension) k.newInstance();
    }
    catch (Exception e) {
      throw (RuntimeException)
        new RuntimeException("Unable to initialize Extension class: " + klass).initCause(e);
    }
    
    // One already initialized dependency is enough to activate at once. Otherwise the extension is
    // queued under every dependency.
    Class[] deps = ext.getDependentProtocols(); 
    
    boolean readyToActivate = false;
    
    synchronized (s_alreadyInitializedProtocols) {
      
      for (int i = 0; i < deps.length; i++) {
        
        if (s_alreadyInitializedProtocols.contains(deps[i]))
          readyToActivate = true;        
      }

      if (!readyToActivate) {
        
        for (int i = 0; i < deps.length; i++) {
          
          HashMap queue = (HashMap)s_pendingExtensions.get(deps[i]);
          if (null == queue)
            queue = new HashMap();
          // The same extension instance and arguments are stored under each of its dependencies.
          queue.put(ext, args);
          s_pendingExtensions.put(deps[i], queue);
        }
      }
    }
    
    // Activation runs outside the lock because it initializes protocols and calls into the
    // extension.
    if (readyToActivate) 
      activate(ext, args);
    
  }
  
  
  private static void activate(Extension ext, String[] args) 
  {
    // Every dependency is initialized first, so the extension activates with all of its protocols
    // ready.
    Class[] deps = ext.getDependentProtocols();
    for (int i = 0; i < deps.length; i++) { 
      // If already initialized, this is a quick no-op.
      initializeProtocol(deps[i]); 
    }

    ext.activate(args);
  }
  
  private static void log(String msg)
  {
    if (DEBUG)
      System.err.println(EXTENSION_PROP + ": " + msg);
  }

}
