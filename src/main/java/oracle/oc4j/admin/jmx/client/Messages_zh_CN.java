/*
 * Chinese variant for the zh_CN locale, holding both messages keyed the same as the base bundle.
 */
package oracle.oc4j.admin.jmx.client;

import java.util.ListResourceBundle;

public class Messages_zh_CN extends ListResourceBundle
{
  private static final Object[][] MESSAGES_ = { { "MBeanServerConnectionNotNull", "MBeanServerConnection 不能为空值" }, { "CaughtUnexpectedExceptionType", "捕获到意外的异常错误类型" } };
  
  public Object[][] getContents()
  {
    return MESSAGES_;
  }
}
