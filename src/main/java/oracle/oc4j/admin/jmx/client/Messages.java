/*
 * Base bundle of the two client messages, which ResourceBundle uses when no localized variant
 * matches the requested locale.
 */
package oracle.oc4j.admin.jmx.client;

import java.util.ListResourceBundle;

public class Messages extends ListResourceBundle
{
  private static final Object[][] MESSAGES_ = { { "MBeanServerConnectionNotNull", "MBeanServerConnection must not be null" }, { "CaughtUnexpectedExceptionType", "Caught unexpected exception type" } };
  
  public Object[][] getContents()
  {
    return MESSAGES_;
  }
}
