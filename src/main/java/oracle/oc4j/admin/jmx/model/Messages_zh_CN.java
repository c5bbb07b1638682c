package oracle.oc4j.admin.jmx.model;

import java.util.ListResourceBundle;

public class Messages_zh_CN extends ListResourceBundle
{
  /**
   * ListResourceBundle invokes getContents while it loads its lookup map, not on every getString.
   * Any change to what this method returns therefore reaches callers through that map.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * A requested locale must carry country CN to name this table. A bare zh locale matches neither
   * Chinese class and falls through to less specific candidates. The trailing space inside the
   * startrecursive value is part of the returned string.
   */
  private static final Object[][] messages_ =
  { 
    { "managementmbeanprovider_stateManageable", "\u5982\u679C\u4E3A\u201C\u771F\u201D, \u5219 MBean \u63D0\u4F9B\u72B6\u6001\u7BA1\u7406\u529F\u80FD (\u5982 JSR-77 \u6240\u5B9A\u4E49)" },
    { "managementmbeanprovider_statisticsProvider", "\u5982\u679C\u4E3A\u201C\u771F\u201D, \u5219 MBean \u662F\u7EDF\u8BA1\u4FE1\u606F\u63D0\u4F9B\u65B9 (\u5982 JSR-77 \u6240\u5B9A\u4E49)" },
    { "managementmbeanprovider_eventProvider", "\u5982\u679C\u4E3A\u771F, MBean \u5C06\u6210\u4E3A JSR-77 \u5B9A\u4E49\u7684\u4E8B\u4EF6\u63D0\u4F9B\u65B9" },
    { "managementmbeanprovider_objectName", "MBean \u7684\u552F\u4E00 JMX \u540D\u79F0" },
    { "defaultmbeanprovider_description", "JSR-77 \u53D7\u7BA1\u5BF9\u8C61" },
    { "defaultmbeanprovider_getMBeanInfo", "\u83B7\u53D6\u6B64 MBean \u7684\u672C\u5730\u5316\u5143\u6570\u636E" },
    { "defaultmbeanprovider_getMBeanInfo_locale", "\u7528\u4E8E\u672C\u5730\u5316\u7684\u533A\u57DF\u8BBE\u7F6E\u5B9E\u4F8B" },
    { "statemanageable_start", "\u542F\u52A8\u72B6\u6001\u53EF\u7BA1\u7406\u5BF9\u8C61" },
    { "statemanageable_stop", "\u505C\u6B62\u72B6\u6001\u53EF\u7BA1\u7406\u5BF9\u8C61\u53CA\u5176\u6240\u6709\u5B50\u7EA7" },
    { "statemanageable_startrecursive", "\u542F\u52A8\u72B6\u6001\u53EF\u7BA1\u7406\u5BF9\u8C61\u53CA\u5176\u6240\u6709\u5B50\u7EA7 " },
    { "statemanageable_startTime", "\u53D7\u7BA1\u5BF9\u8C61\u7684\u542F\u52A8\u65F6\u95F4\u3002\u503C\u4E3A\u81EA 1970 \u5E74 1 \u6708 1 \u65E5 00:00:00 \u4EE5\u6765\u7684\u6BEB\u79D2\u6570" },
    { "statemanageable_state", "\u6B64\u72B6\u6001\u53EF\u7BA1\u7406\u5BF9\u8C61\u7684\u5F53\u524D\u72B6\u6001\u3002\u8BE5\u503C\u53EF\u4EE5\u4E3A STARTING(0), RUNNING(1), STOPPING(2), STOPPED(3) \u548C FAILED(4) \u4E2D\u7684\u4E00\u4E2A\u3002" },
    { "statemanageable_notifications", "\u652F\u6301\u72B6\u6001\u7BA1\u7406\u7684 MBean \u6240\u89E6\u53D1\u7684\u4E8B\u4EF6 (\u5982 JSR-77 \u4E2D\u6240\u8FF0)" },
    { "caught_exception", "\u6355\u83B7\u5230\u5F02\u5E38\u9519\u8BEF: {0}\u3002" }
  };
}
