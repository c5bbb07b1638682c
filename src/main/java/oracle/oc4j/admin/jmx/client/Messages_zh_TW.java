/*
 * Chinese variant for the zh_TW locale, with the same two keys as the base bundle.
 */
package oracle.oc4j.admin.jmx.client;

import java.util.ListResourceBundle;

public class Messages_zh_TW extends ListResourceBundle
{
  private static final Object[][] MESSAGES_ = { { "MBeanServerConnectionNotNull", "MBeanServerConnection 不能為空值" }, { "CaughtUnexpectedExceptionType", "發現未預期的異常狀況類型" } };
  
  public Object[][] getContents()
  {
    return MESSAGES_;
  }
}
