/*
 * Japanese variant holding both keys of the base bundle, selected by ResourceBundle for any locale
 * whose language is Japanese.
 */
package oracle.oc4j.admin.jmx.client;

import java.util.ListResourceBundle;

public class Messages_ja extends ListResourceBundle
{
  private static final Object[][] MESSAGES_ = { { "MBeanServerConnectionNotNull", "MBeanServerConnectionにはnullを指定できません" }, { "CaughtUnexpectedExceptionType", "予期しない例外タイプを検出しました" } };
  
  public Object[][] getContents()
  {
    return MESSAGES_;
  }
}
