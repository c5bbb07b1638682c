/*
 * Spanish translations of both messages, chosen for Spanish locales; a key absent here would fall
 * back to the base bundle.
 */
package oracle.oc4j.admin.jmx.client;

import java.util.ListResourceBundle;

public class Messages_es extends ListResourceBundle
{
  private static final Object[][] MESSAGES_ = { { "MBeanServerConnectionNotNull", "MBeanServerConnection no debe ser nulo" }, { "CaughtUnexpectedExceptionType", "Se ha obtenido un tipo de excepción inesperado" } };
  
  public Object[][] getContents()
  {
    return MESSAGES_;
  }
}
