package oracle.oc4j.admin.jmx.exceptions;

/**
 * Superclass of the management exceptions.
 */
public class ManagementException
  extends Exception
{
  /**
   * Constructor
   *
   * @param message the detail message
   */
  public ManagementException(String message)
  {
    super(message);
  }
}
