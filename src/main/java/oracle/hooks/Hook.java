package oracle.hooks;

/**
 * Superinterface of all hooks.  A hook implements exactly one of the
 * nested interfaces; each declares a single <code>execute</code> method,
 * which the generated delegate forwards to.
 *
 * @see Interrupt
 */
public interface Hook
{
  public static interface Read0 extends Hook
  {
    public void execute();
  }

  public static interface Read1 extends Hook
  {
    public void execute(Object t1);
  }

  public static interface Read2 extends Hook
  {
    public void execute(Object t1, Object t2);
  }

  public static interface Read3 extends Hook
  {
    public void execute(Object t1, Object t2, Object t3);
  }

  /**
   * The result of an Edit* hook replaces the first argument.
   */
  public static interface Edit1 extends Hook
  {
    public Object execute(Object t1);
  }

  public static interface Edit2 extends Hook
  {
    public Object execute(Object t1, Object t2);
  }

  public static interface Edit3 extends Hook
  {
    public Object execute(Object t1, Object t2, Object t3);
  }
}
