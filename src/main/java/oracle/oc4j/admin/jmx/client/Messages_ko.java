/*
 * Korean variant of the bundle; its keys match the base bundle, so either message resolves here
 * for Korean locales.
 */
package oracle.oc4j.admin.jmx.client;

import java.util.ListResourceBundle;

public class Messages_ko extends ListResourceBundle
{
  private static final Object[][] MESSAGES_ = { { "MBeanServerConnectionNotNull", "MBeanServerConnection은 널이 아니어야 합니다." }, { "CaughtUnexpectedExceptionType", "예상치 않은 예외 사항 유형이 발생했습니다." } };
  
  public Object[][] getContents()
  {
    return MESSAGES_;
  }
}
