/*
 * Supplies the Traditional Chinese texts for the same keys, reached when getBundle is asked for
 * zh_TW. The table is a fixed array with no logic beyond returning it.
 */
package oracle.oc4j.admin.jmx.model;

import java.util.ListResourceBundle;

public class Messages_zh_TW extends ListResourceBundle
{
  /**
   * Because the array is static and final, every instance of this class hands back the same table,
   * and getBundle normally caches the instance it loads.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * Keys are identical across the language tables, so adding a message means adding a row under
   * the same key in each file. A key missing here is still resolved, since lookup continues to a
   * parent bundle when one exists. The startrecursive and notifications values end with a space
   * that getString returns unchanged.
   */
  private static final Object[][] messages_ =
  { 
    { "managementmbeanprovider_stateManageable", "\u82E5\u70BA\u771F, \u4EE3\u8868 MBean \u63D0\u4F9B JSR-77 \u5B9A\u7FA9\u7684\u300C\u72C0\u614B\u7BA1\u7406\u300D\u529F\u80FD" },
    { "managementmbeanprovider_statisticsProvider", "\u82E5\u70BA\u771F, \u4EE3\u8868 MBean \u70BA JSR-77 \u6240\u5B9A\u7FA9\u7684\u7D71\u8A08\u63D0\u4F9B\u8005" },
    { "managementmbeanprovider_eventProvider", "\u82E5\u70BA\u771F, \u4EE3\u8868 MBean \u70BA JSR-77 \u6240\u5B9A\u7FA9\u7684\u4E8B\u4EF6\u63D0\u4F9B\u8005" },
    { "managementmbeanprovider_objectName", "MBean \u7684\u552F\u4E00 JMX \u540D\u7A31" },
    { "defaultmbeanprovider_description", "JSR-77 \u7BA1\u7406\u7684\u7269\u4EF6" },
    { "defaultmbeanprovider_getMBeanInfo", "\u53D6\u5F97\u6B64 MBean \u7684\u672C\u5730\u5316\u63CF\u8FF0\u8CC7\u6599" },
    { "defaultmbeanprovider_getMBeanInfo_locale", "\u7528\u9014\u70BA\u672C\u5730\u5316\u7684\u300C\u5730\u5340\u8A2D\u5B9A\u300D\u57F7\u884C\u8655\u7406" },
    { "statemanageable_start", "\u555F\u52D5\u53EF\u7BA1\u7406\u72C0\u614B\u7684\u7269\u4EF6" },
    { "statemanageable_stop", "\u505C\u6B62\u53EF\u7BA1\u7406\u72C0\u614B\u7684\u7269\u4EF6\u53CA\u5176\u6240\u6709\u5B50\u9805" },
    { "statemanageable_startrecursive", "\u555F\u52D5\u53EF\u7BA1\u7406\u72C0\u614B\u7684\u7269\u4EF6\u53CA\u5176\u6240\u6709\u5B50\u9805 " },
    { "statemanageable_startTime", "\u555F\u52D5\u7BA1\u7406\u7684\u7269\u4EF6\u7684\u6642\u9593. \u503C\u70BA\u81EA 1970 \u5E74 1 \u6708 1 \u65E5 00:00:00 \u958B\u59CB\u7684\u6642\u9593 (\u6BEB\u79D2)." },
    { "statemanageable_state", "\u6B64\u53EF\u7BA1\u7406\u72C0\u614B\u4E4B\u7269\u4EF6\u7684\u76EE\u524D\u72C0\u614B. \u503C\u53EF\u70BA STARTING(0), RUNNING(1), STOPPING(2), STOPPED(3) \u548C FAILED(4) \u5176\u4E2D\u4E4B\u4E00." },
    { "statemanageable_notifications", "MBean \u6240\u89F8\u767C\u7684\u4E8B\u4EF6, \u6B64 MBean \u652F\u63F4 JSR-77 \u5B9A\u7FA9\u7684\u72C0\u614B\u7BA1\u7406 " },
    { "caught_exception", "\u767C\u751F\u7570\u5E38\u72C0\u6CC1: {0}." }
  };
}
