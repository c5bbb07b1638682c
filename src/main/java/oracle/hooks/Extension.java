package oracle.hooks;

/**
 * An extension registers hooks with the interrupts of the protocols it
 * depends on.  It is activated once one of those protocols is initialized.
 *
 * @see InterruptProtocol
 */
public interface Extension
{
  /**
   * The InterruptProtocol classes this extension hooks into.
   */
  public Class[] getDependentProtocols();

  /**
   * Called once the protocols are initialized, with the extension's arguments.
   */
  public void activate(String[] args);
}
