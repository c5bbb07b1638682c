/*
 * Supplies the default-language text for the keys that DefaultModelMBeanProvider looks up through
 * its common localization helper, which it builds with the bundle name
 * oracle.oc4j.admin.jmx.model.Messages. Each row of the table pairs a key with its text, and
 * getDescription, init and addStateManageableInfo read the defaultmbeanprovider_ and
 * statemanageable_ keys from it.
 */
package oracle.oc4j.admin.jmx.model;

import java.util.ListResourceBundle;

/**
 * Localizable strings shared by the MBean providers defined in
 * <code>oracle.oc4j.admin.jmx.model</code>.
 */
public class Messages extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to build its key lookup, so every row must be a two-element
   * array of a String key followed by its value.
   */
  public Object[][] getContents()
  {
    return messages_;
  }


  /**
   * Holds fourteen keys, and the Messages_de, Messages_es and Messages_fr tables carry the same
   * keys. When the bundles are loaded through ResourceBundle.getBundle, a key missing from one of
   * them falls back to this table. The {0} in caught_exception is a MessageFormat placeholder for
   * one argument.
   */
  private static final Object[][] messages_ = new Object[][] {
      {
          "managementmbeanprovider_stateManageable",
          "If true, the MBean provides State Management capabilities as defined by JSR-77"
      },

      {
          "managementmbeanprovider_statisticsProvider",
          "If true, the MBean is a statistic provider as defined by JSR-77"
      },

      {
          "managementmbeanprovider_eventProvider",
          "If true, the MBean is an event provider as defined by JSR-77"
      },

      {
          "managementmbeanprovider_objectName",
          "The MBean's unique JMX name"
      },


      // DefaultModelMBeanProvider
      {
          "defaultmbeanprovider_description",
          "JSR-77 Managed Object"
      },

      {
          "defaultmbeanprovider_getMBeanInfo",
          "Get localized meta-data for this MBean"
      },

      {
          "defaultmbeanprovider_getMBeanInfo_locale",
          "The Locale instance that should be used for localization purposes"
      },


      {
          "statemanageable_start",
          "Starts the state manageable object"
      },

      {
          "statemanageable_stop",
          "Stops the state manageable object, and all its child(s)"
      },

      {
          "statemanageable_startrecursive",
          "Starts the state manageable object, and all its child(s) "
      },

      {
          "statemanageable_startTime",
          "The time the managed object was started. The value is the number of milliseconds since January 1, 1970, 00:00:00"
      },

      {
          "statemanageable_state",
          "The current state of this state manageable object. The value can be one of STARTING(0), RUNNING(1), STOPPING(2), STOPPED(3) and FAILED(4)."
      },

      {
          "statemanageable_notifications",
          "Events triggered by an MBean that supports state management as described in JSR-77"
      },

      {
        "caught_exception",
        "Caught exception: {0}."
      }
  };
}
// Resource Bundle
