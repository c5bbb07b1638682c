package oracle.hooks;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * An interrupt is a collection of hooks, all of the same type.  Each
 * registered hook is wrapped in a generated delegate and fired in list
 * order; prepended hooks run before those already registered, appended
 * hooks after them.
 *
 * @see Hook
 */
public abstract class Interrupt
{
  /**
   * Array of registered hook delegates, in firing order.
   */

  protected Hook[] hooks;

  /**
   * List of registered hook delegates; copied into <code>hooks</code> on change.
   */

  private ArrayList m_internalHooks = new ArrayList();

  /**
   * Contains the interface class used for hook registration.
   */

  private Class m_hookPrototype;

  /**
   * The interrupt's name; used in the names of generated delegate classes.
   */

  private String m_interruptName;

  // Counter that keeps generated delegate class names unique.
  private static int genSymIndex = 0;

  /**
   * Creates a new interrupt for hooks of the given type.
   *
   * @param hookPrototype a subclass of <code>Hook</code>.
   */

  public Interrupt(Class hookPrototype) {
    if (!Hook.class.isAssignableFrom(hookPrototype)) {
      throw new IllegalArgumentException(hookPrototype + " is not a subclass of " + Hook.class);
    }
    this.m_hookPrototype = hookPrototype;
    // The array is typed as the prototype, so fire() sees an empty array, never null, before any
    // hook is registered.
    this.hooks = (Hook[]) Array.newInstance(m_hookPrototype, 0);
  }

  public void setName(String name) {
    if (m_interruptName != null) {
      throw new RuntimeException("Can not reset an interrupt's name;"
          + "this interrupt is already named: " + m_interruptName);
    }
    else if ((name == null) || "".equals(name)) {
      throw new RuntimeException("An interrupt's name may not be null or the empty string; "
          + "received: '" + name + "'");
    }

    m_interruptName = name;
  }

  /**
   * Alias for appendHook().
   *
   * @param name the hook's name; must be a valid Java identifier part.
   * @param h the hook to be added.
   */

  public synchronized void addHook(String name, Hook h)
  {
    appendHook(name, h);
  }

  /**
   * Adds a hook that runs before all hooks registered so far.
   *
   * @param name the hook's name; must be a valid Java identifier part.
   * @param h the hook to be added.
   */

  public synchronized void prependHook(String name, Hook h)
  {
    addHook(name, h, true);
  }

  /**
   * Adds a hook that runs after all hooks registered so far.
   *
   * @see #prependHook
   */

  public synchronized void appendHook(String name, Hook h)
  {
    addHook(name, h, false);
  }

  /**
   * Removes the given hook.
   *
   * @param h the hook to be removed.
   * @throws IllegalArgumentException if this hook has not been registered.
   */

  public synchronized void removeHook(Hook h)
      throws IllegalArgumentException
  {
    Hook delegate = findHookDelegate(h);
    if (null == delegate) {
      throw new IllegalArgumentException("Hook does not exist to be removed");
    }
    else {
      m_internalHooks.remove(delegate);
      updateHookArray();
    }
  }

  /**
   * Determines if a specific Hook is actually registered with this Interrupt.
   * This is achieved by identity-equality testing.
   *
   * @param h a <code>Hook</code> value
   * @return true if h has been registered.
   */

  public boolean isHookRegistered(Hook h)
  {
    return (null != findHookDelegate(h));
  }

  /**
   * The order matters. The name must be set before any delegate class name can be built, and
   * duplicates are rejected by identity. Both checks run before a delegate class is generated.
   */
  private void addHook(String name, Hook h, boolean prepend) {
    if (m_interruptName == null) {
      throw new IllegalStateException("Interrupt name must be set using setName() "
          + "before use.");
    }
    else if (isHookRegistered(h)) {
      throw new IllegalStateException("Hook is already registered; hook: " + h);
    }
    else {
      validateHookType(h);
      validateHookName(name);

      Hook delegate = makeHookDelegate(name, h);

      if (prepend) {
        m_internalHooks.add(0, delegate);
      }
      else {
        m_internalHooks.add(delegate);
      }

      updateHookArray();
    }
  }

  /**
   * Walks the list of registered hooks, matching identity-equality.
   *
   * @param h the hook to find a delegate for.
   * @return the delegate wrapping h, or null if h is not registered.
   */

  private Hook findHookDelegate(Hook h) {
    Hook cur = null;

    try {
      // The field is read once because isHookRegistered is not synchronized. A concurrent add or
      // remove swaps in a new array and leaves this scan's copy untouched.
      Hook[] hooksCopy = this.hooks;

      for (int i = 0; i < hooksCopy.length; ++i) {
        cur = hooksCopy[i];

        // Every delegate must expose a public field named "target" that holds the wrapped hook. A
        // delegate without it makes this throw a RuntimeException.
        Hook wrappedHook = (Hook) cur.getClass().getField("target").get(cur);
        if (wrappedHook == h) {
          return cur;
        }
      }
    }
    catch (Exception e) {
      throw (RuntimeException) new RuntimeException("Unexpected exception scanning hook " +
          "delegate: " + cur).initCause(e);
    }

    return null;
  }

  // Generates a delegate wrapping the single Hook.* interface the hook's class implements.
  private Hook makeHookDelegate(String name, Hook orig) {
    // Example: interrupt "startup", hook "log" and counter 7 give "oracle.hooks.startup$log$7".
    // This is why hook names may contain only Java identifier characters. The counter is static,
    // so names stay distinct across interrupts.
    String delegateName = "oracle.hooks." + m_interruptName + "$" + name
        + "$" + (genSymIndex++);
    Class[] ifaces = null;
    int hookIfaceIndex = -1;

    // getInterfaces lists only the interfaces a class itself declares, so the superclasses are
    // searched in turn until one of them declares a Hook type.
    for (Class k = orig.getClass(); hookIfaceIndex == -1 && k != null; k = k.getSuperclass()) {
      ifaces = k.getInterfaces();
      for (int i = 0; i < ifaces.length; ++i) {
        if (Hook.class.isAssignableFrom(ifaces[i])) {
          if (hookIfaceIndex != -1) {
            throw new IllegalArgumentException("Hook classes may not implement two Hook.* " +
                "interfaces; the given hook implements: " +
                ifaces[hookIfaceIndex] + " and: " + ifaces[i]);
          }
          hookIfaceIndex = i;
        }
      }
    }

    try {
      return TrampolineGenerator.create(delegateName, ifaces[hookIfaceIndex].getName(), orig);
    }
    catch (Exception e) {
      throw (RuntimeException) new RuntimeException("Unable to generate hook delegate class; "
          + "delegateClass: " + delegateName).initCause(e);
    }
  }

  private void updateHookArray() {
    // A new array replaces the old one instead of being changed in place. A fire() already running
    // keeps its snapshot, and changes apply from the next fire().
    this.hooks = (Hook[]) m_internalHooks.toArray((Object[]) Array.newInstance(m_hookPrototype, m_internalHooks.size()));
  }

  private void validateHookType(Hook newRegistrant) {
    if (!m_hookPrototype.isAssignableFrom(newRegistrant.getClass())) {
      throw new IllegalArgumentException(newRegistrant.getClass() + " is not equal or a subclass of "
          + m_hookPrototype);
    }
  }

  private void validateHookName(String name) {
    if ((name == null) || "".equals(name)) {
      throw new IllegalArgumentException("Invalid hook name: '" + name
          + "'; hooks must not be null or empty.");
    }

    char[] cs = name.toCharArray();

    for (int i = 0; i < cs.length; ++i) {
      if (!Character.isJavaIdentifierPart(cs[i])) {
        throw new IllegalArgumentException("Invalid hook name: '" + name
            + "; contains illegal characters for a java identifier.");
      }
    }
  }

  // Interrupts for read-only hooks (Readable*) and for hooks that edit
  // the first argument (Editable*).

  public static class Readable0 extends Interrupt
  {
    public Readable0()
    {
      super(Hook.Read0.class);
    }

    public void fire()
    {
      // The array is read once, so hooks added or removed during this loop take effect only on the
      // next fire().
      Hook[] hs = hooks;

      for (int i = 0; i < hs.length; ++i) {
        ((Hook.Read0) hs[i]).execute();
      }
    }
  }

  public static class Readable1 extends Interrupt
  {
    public Readable1()
    {
      super(Hook.Read1.class);
    }

    public void fire(Object t1)
    {
      Hook[] hs = hooks;

      for (int i = 0; i < hs.length; ++i) {
        ((Hook.Read1) hs[i]).execute(t1);
      }
    }
  }

  public static class Readable2 extends Interrupt
  {
    public Readable2() { super(Hook.Read2.class); }

    public void fire(Object t1, Object t2)
    {
      Hook[] hs = hooks;

      for (int i = 0; i < hs.length; ++i) {
        ((Hook.Read2) hs[i]).execute(t1, t2);
      }
    }
  }

  public static class Readable3 extends Interrupt
  {
    public Readable3()
    {
      super(Hook.Read3.class);
    }

    public void fire(Object t1, Object t2, Object t3)
    {
      Hook[] hs = hooks;

      for (int i = 0; i < hs.length; ++i) {
        ((Hook.Read3) hs[i]).execute(t1, t2, t3);
      }
    }
  }

  public static class Editable1 extends Interrupt
  {
    public Editable1()
    {
      super(Hook.Edit1.class);
    }

    public Object fire(Object t1)
    {
      Hook[] hs = hooks;

      for (int i = 0; i < hs.length; ++i) {
        // Each hook receives the previous hook's result and returns the next value. With no hooks,
        // t1 comes back unchanged.
        t1 = ((Hook.Edit1) hs[i]).execute(t1);
      }

      return t1;
    }
  }

  public static class Editable2 extends Interrupt
  {
    public Editable2()
    {
      super(Hook.Edit2.class);
    }

    public Object fire(Object t1, Object t2)
    {
      Hook[] hs = hooks;

      for (int i = 0; i < hs.length; ++i) {
        // Only the first argument is threaded through the hooks; t2 reaches every hook unchanged.
        t1 = ((Hook.Edit2) hs[i]).execute(t1, t2);
      }

      return t1;
    }
  }

  public static class Editable3 extends Interrupt
  {
    public Editable3()
    {
      super(Hook.Edit3.class);
    }

    public Object fire(Object t1, Object t2, Object t3)
    {
      Hook[] hs = hooks;

      for (int i = 0; i < hs.length; ++i) {
        // Only t1 is threaded through the hooks; t2 and t3 reach every hook unchanged.
        t1 = ((Hook.Edit3) hs[i]).execute(t1, t2, t3);
      }

      return t1;
    }
  }
}
