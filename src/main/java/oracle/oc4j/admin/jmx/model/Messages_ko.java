/*
 * Holds the Korean texts for the MBean descriptor keys and the exception message, exposed to
 * ResourceBundle.getBundle through the ListResourceBundle getContents hook. A request for ko_KR
 * also resolves here, because candidate class names drop the country suffix and fall back to the
 * _ko name.
 */
package oracle.oc4j.admin.jmx.model;

import java.util.ListResourceBundle;

public class Messages_ko extends ListResourceBundle
{
  /**
   * The superclass does the lookup, not this method. getString calls handleGetObject, which
   * consults the map built from this array and returns null for an unknown key, so the search can
   * move on to a parent bundle.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * The statemanageable_state text lists STARTING(0) through FAILED(4) as name and number pairs.
   * These numbers should read the same here as in the other language tables, which list the
   * identical five pairs.
   */
  private static final Object[][] messages_ =
  { 
    { "managementmbeanprovider_stateManageable", "true\uC77C \uACBD\uC6B0, MBean\uC740 JSR-77\uC5D0 \uC758\uD574 \uC815\uC758\uB41C \uB300\uB85C \uC0C1\uD0DC \uAD00\uB9AC \uAE30\uB2A5\uC744 \uC81C\uACF5\uD569\uB2C8\uB2E4." },
    { "managementmbeanprovider_statisticsProvider", "true\uC77C \uACBD\uC6B0, MBean\uC740 JSR-77\uC5D0 \uC758\uD574 \uC815\uC758\uB41C \uB300\uB85C \uD1B5\uACC4 \uC81C\uACF5\uC790\uC785\uB2C8\uB2E4." },
    { "managementmbeanprovider_eventProvider", "true\uC77C \uACBD\uC6B0, MBean\uC740 JSR-77\uC5D0 \uC758\uD574 \uC815\uC758\uB41C \uB300\uB85C \uC774\uBCA4\uD2B8 \uC81C\uACF5\uC790\uC785\uB2C8\uB2E4." },
    { "managementmbeanprovider_objectName", "MBean\uC758 \uACE0\uC720\uD55C JMX \uC774\uB984" },
    { "defaultmbeanprovider_description", "JSR-77\uC5D0\uC11C \uAD00\uB9AC\uB418\uB294 \uAC1D\uCCB4" },
    { "defaultmbeanprovider_getMBeanInfo", "\uC774 MBean\uC5D0 \uB300\uD574 \uC9C0\uC5ED\uD654\uB41C \uBA54\uD0C0 \uB370\uC774\uD130 \uAC00\uC838\uC624\uAE30" },
    { "defaultmbeanprovider_getMBeanInfo_locale", "\uC9C0\uC5ED\uD654\uC5D0 \uC0AC\uC6A9\uD574\uC57C \uD560 \uB85C\uCF00\uC77C \uC778\uC2A4\uD134\uC2A4" },
    { "statemanageable_start", "\uC0C1\uD0DC \uAD00\uB9AC \uAC00\uB2A5 \uAC1D\uCCB4\uB97C \uC2DC\uC791\uD569\uB2C8\uB2E4." },
    { "statemanageable_stop", "\uC0C1\uD0DC \uAD00\uB9AC \uAC00\uB2A5 \uAC1D\uCCB4 \uBC0F \uAD00\uB828\uB41C \uBAA8\uB4E0 \uD558\uC704 \uAC1D\uCCB4\uB97C \uC815\uC9C0\uD569\uB2C8\uB2E4." },
    { "statemanageable_startrecursive", "\uC0C1\uD0DC \uAD00\uB9AC \uAC00\uB2A5 \uAC1D\uCCB4 \uBC0F \uAD00\uB828\uB41C \uBAA8\uB4E0 \uD558\uC704 \uAC1D\uCCB4\uB97C \uC2DC\uC791\uD569\uB2C8\uB2E4." },
    { "statemanageable_startTime", "\uAD00\uB9AC\uB418\uB294 \uAC1D\uCCB4\uAC00 \uC2DC\uC791\uB41C \uC2DC\uAC04\uC785\uB2C8\uB2E4. \uC774 \uAC12\uC740 1970\uB144 1\uC6D4 1\uC77C, 00:00:00 \uC774\uD6C4\uC758 \uC2DC\uAC04(\uBC00\uB9AC\uCD08)\uC785\uB2C8\uB2E4." },
    { "statemanageable_state", "\uC774 \uC0C1\uD0DC \uAD00\uB9AC \uAC00\uB2A5 \uAC1D\uCCB4\uC758 \uD604\uC7AC \uC0C1\uD0DC\uC785\uB2C8\uB2E4. \uC774 \uAC12\uC740 STARTING(0), RUNNING(1), STOPPING(2), STOPPED(3) \uBC0F FAILED(4) \uC911 \uD558\uB098 \uC77C \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
    { "statemanageable_notifications", "JSR-77\uC5D0 \uC124\uBA85\uB41C \uB300\uB85C \uC0C1\uD0DC \uAD00\uB9AC\uB97C \uC9C0\uC6D0\uD558\uB294 MBean\uC5D0 \uC758\uD574 \uD2B8\uB9AC\uAC70\uB41C \uC774\uBCA4\uD2B8\uC785\uB2C8\uB2E4." },
    { "caught_exception", "\uC608\uC678 \uC0AC\uD56D \uBC1C\uC0DD: {0}." }
  };
}
