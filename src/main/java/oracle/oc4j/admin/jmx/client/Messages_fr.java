/*
 * French variant keyed the same as the base bundle, so lookups for French locales find both
 * messages here first.
 */
package oracle.oc4j.admin.jmx.client;

import java.util.ListResourceBundle;

public class Messages_fr extends ListResourceBundle
{
  private static final Object[][] MESSAGES_ = { { "MBeanServerConnectionNotNull", "MBeanServerConnection ne doit pas être NULL" }, { "CaughtUnexpectedExceptionType", "Type d'exception inattendu détecté" } };
  
  public Object[][] getContents()
  {
    return MESSAGES_;
  }
}
