/*
 * Italian translations of the two messages, picked by ResourceBundle for Italian locales before it
 * falls back to the base bundle.
 */
package oracle.oc4j.admin.jmx.client;

import java.util.ListResourceBundle;

public class Messages_it extends ListResourceBundle
{
  private static final Object[][] MESSAGES_ = { { "MBeanServerConnectionNotNull", "MBeanServerConnection non deve essere nullo" }, { "CaughtUnexpectedExceptionType", "È stato restituito un tipo di eccezione imprevisto" } };
  
  public Object[][] getContents()
  {
    return MESSAGES_;
  }
}
