/*
 * Brazilian Portuguese variant; a plain pt locale does not match this name and gets the base
 * bundle instead.
 */
package oracle.oc4j.admin.jmx.client;

import java.util.ListResourceBundle;

public class Messages_pt_BR extends ListResourceBundle
{
  private static final Object[][] MESSAGES_ = { { "MBeanServerConnectionNotNull", "MBeanServerConnection não deve ser nulo" }, { "CaughtUnexpectedExceptionType", "Tipo de exceção inesperado detectado" } };
  
  public Object[][] getContents()
  {
    return MESSAGES_;
  }
}
