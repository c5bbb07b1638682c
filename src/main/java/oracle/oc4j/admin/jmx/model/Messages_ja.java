package oracle.oc4j.admin.jmx.model;

import java.util.ListResourceBundle;

public class Messages_ja extends ListResourceBundle
{
  /**
   * Returns the same static array on every call rather than a fresh one. ListResourceBundle reads
   * it when first asked for a key and throws NullPointerException if a row holds a null key or
   * value.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * Row order does not affect lookup, since entries go into a map keyed by the first element, and
   * a key listed twice would leave only one of its texts reachable. caught_exception keeps {0} so
   * a MessageFormat caller can insert the exception text: for example, format(text, "timeout")
   * places timeout there.
   */
  private static final Object[][] messages_ =
  { 
    { "managementmbeanprovider_stateManageable", "TRUE\u306E\u5834\u5408\u3001MBean\u306FJSR-77\u3067\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u308B\u72B6\u614B\u7BA1\u7406\u6A5F\u80FD\u3092\u63D0\u4F9B\u3057\u307E\u3059\u3002" },
    { "managementmbeanprovider_statisticsProvider", "TRUE\u306E\u5834\u5408\u3001MBean\u306FJSR-77\u3067\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u308B\u7D71\u8A08\u30D7\u30ED\u30D0\u30A4\u30C0\u3067\u3059" },
    { "managementmbeanprovider_eventProvider", "TRUE\u306E\u5834\u5408\u3001MBean\u306FJSR-77\u3067\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u308B\u30A4\u30D9\u30F3\u30C8\u30FB\u30D7\u30ED\u30D0\u30A4\u30C0\u3067\u3059" },
    { "managementmbeanprovider_objectName", "MBean\u306E\u4E00\u610F\u306EJMX\u540D" },
    { "defaultmbeanprovider_description", "JSR-77\u306E\u7BA1\u7406\u5BFE\u8C61\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8" },
    { "defaultmbeanprovider_getMBeanInfo", "\u3053\u306EMBean\u7528\u306B\u30ED\u30FC\u30AB\u30E9\u30A4\u30BA\u3055\u308C\u305F\u30E1\u30BF\u30C7\u30FC\u30BF\u3092\u53D6\u5F97\u3057\u307E\u3059" },
    { "defaultmbeanprovider_getMBeanInfo_locale", "\u30ED\u30FC\u30AB\u30E9\u30A4\u30BA\u7528\u306B\u4F7F\u7528\u3059\u308B\u30ED\u30B1\u30FC\u30EB\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3067\u3059" },
    { "statemanageable_start", "\u72B6\u614B\u7BA1\u7406\u304C\u53EF\u80FD\u306A\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u8D77\u52D5\u3057\u307E\u3059" },
    { "statemanageable_stop", "\u72B6\u614B\u7BA1\u7406\u304C\u53EF\u80FD\u306A\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3068\u305D\u306E\u3059\u3079\u3066\u306E\u5B50\u3092\u505C\u6B62\u3057\u307E\u3059" },
    { "statemanageable_startrecursive", "\u72B6\u614B\u7BA1\u7406\u304C\u53EF\u80FD\u306A\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3068\u305D\u306E\u3059\u3079\u3066\u306E\u5B50\u3092\u8D77\u52D5\u3057\u307E\u3059" },
    { "statemanageable_startTime", "\u7BA1\u7406\u5BFE\u8C61\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u8D77\u52D5\u6642\u9593\u3002\u5024\u306F1970\u5E741\u67081\u65E500:00:00\u3092\u8D77\u70B9\u3068\u3059\u308B\u30DF\u30EA\u79D2\u6570\u3067\u3059" },
    { "statemanageable_state", "\u3053\u306E\u72B6\u614B\u7BA1\u7406\u53EF\u80FD\u306A\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u73FE\u5728\u306E\u72B6\u614B\u3002STARTING(0)\u3001RUNNING(1)\u3001STOPPING(2)\u3001STOPPED(3)\u304A\u3088\u3073FAILED(4)\u306E\u3044\u305A\u308C\u304B\u306E\u5024\u3092\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002" },
    { "statemanageable_notifications", "JSR-77\u306B\u8A18\u8FF0\u3055\u308C\u3066\u3044\u308B\u72B6\u614B\u7BA1\u7406\u3092\u30B5\u30DD\u30FC\u30C8\u3059\u308BMBean\u306B\u3088\u308A\u30C8\u30EA\u30AC\u30FC\u3055\u308C\u308B\u30A4\u30D9\u30F3\u30C8" },
    { "caught_exception", "\u4F8B\u5916\u306E\u6355\u6349: {0}." }
  };
}
