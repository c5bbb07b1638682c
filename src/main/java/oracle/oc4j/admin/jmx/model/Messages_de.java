/*
 * German text for the shared MBean-provider keys. Under ResourceBundle naming, the _de suffix
 * makes this the bundle chosen for German locales when the base name
 * oracle.oc4j.admin.jmx.model.Messages is loaded, with Messages as its parent for any key not
 * found here.
 */
package oracle.oc4j.admin.jmx.model;

import java.util.ListResourceBundle;

/**
 * Localizable strings shared by the MBean providers defined in
 * <code>oracle.oc4j.admin.jmx.model</code>.
 */
public class Messages_de extends ListResourceBundle
{
  /**
   * Returns the key and text rows from which ListResourceBundle builds its lookup. The static
   * table is already set by class initialization before any instance can call this.
   */
  public Object[][] getContents()
  {
    return messages_;
  }


  /**
   * Keys must match Messages exactly, since lookups go by key and a misspelled one here would fall
   * back to the default text without any error. The defaultmbeanprovider_description row keeps the
   * default wording unchanged, and the {0} in caught_exception is filled with one formatted
   * argument.
   */
  private static final Object[][] messages_ = new Object[][] {
      {
          "managementmbeanprovider_stateManageable",
          "Wenn True stellt MBean State Management-Funktionen bereit, wie von JSR-77 definiert"
      },

      {
          "managementmbeanprovider_statisticsProvider",
          "Wenn True ist MBean ein Statistic Provider, wie von JSR-77 definiert"
      },

      {
          "managementmbeanprovider_eventProvider",
          "Wenn True ist MBean ein Event Provider, wie von JSR-77 definiert"
      },

      {
          "managementmbeanprovider_objectName",
          "Eindeutiger JMX-Name von MBean"
      },


      // DefaultModelMBeanProvider
      {
          "defaultmbeanprovider_description",
          "JSR-77 Managed Object"
      },

      {
          "defaultmbeanprovider_getMBeanInfo",
          "Lokalisierte Metadaten für dieses MBean abrufen"
      },

      {
          "defaultmbeanprovider_getMBeanInfo_locale",
          "Die Gebietsschemainstanz, die zu Lokalisierungszwecken benutzt werden soll"
      },


      {
          "statemanageable_start",
          "Startet das State Manageable-Objekt"
      },

      {
          "statemanageable_stop",
          "Stoppt das State Manageable-Objekt und alle untergeordneten Objekte"
      },

      {
          "statemanageable_startrecursive",
          "Startet das State Manageable-Objekt und alle untergeordneten Objekte"
      },

      {
          "statemanageable_startTime",
          "Zeit, bei der das Managed Object gestartet wurde. Der Wert entspricht der Anzahl von Millisekunden seit dem 1. Januar 1970, 00:00:00"
      },

      {
          "statemanageable_state",
          "Der aktuelle Status dieses State Manageable-Objektes. Der Wert kann STARTING(0), RUNNING(1), STOPPING(2), STOPPED(3) und FAILED(4) sein."
      },

      {
          "statemanageable_notifications",
          "Ereignisse, die von einem MBean ausgelöst werden, das State Management unterstützt, wie in JSR-77 beschrieben"
      },

      {
        "caught_exception",
        "Exception abgefangen: {0}."
      }
  };
}
// Resource Bundle
