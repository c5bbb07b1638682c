/*
 * German variant of the bundle; any key missing here is looked up in the base bundle through
 * ResourceBundle parent lookup.
 */
package oracle.oc4j.admin.jmx.client;

import java.util.ListResourceBundle;

public class Messages_de extends ListResourceBundle
{
  private static final Object[][] MESSAGES_ = { { "MBeanServerConnectionNotNull", "MBeanServerConnection darf nicht Null sein" }, { "CaughtUnexpectedExceptionType", "Unerwarteter Exception-Typ abgefangen" } };
  
  public Object[][] getContents()
  {
    return MESSAGES_;
  }
}
