/*
 * Spanish text for the shared MBean-provider keys, found by the _es suffix when the bundle
 * oracle.oc4j.admin.jmx.model.Messages is loaded for a Spanish locale. DefaultModelMBeanProvider
 * reads it for its generic description, for its getMBeanInfo operation and parameter, and for the
 * state-manageable operations, attributes and notifications.
 */
package oracle.oc4j.admin.jmx.model;

import java.util.ListResourceBundle;

/**
 * Localizable strings shared by the MBean providers defined in
 * <code>oracle.oc4j.admin.jmx.model</code>.
 */
public class Messages_es extends ListResourceBundle
{
  /**
   * Hands ListResourceBundle the rows it indexes by their first element, the key, so the text in
   * the second element is what a lookup returns.
   */
  public Object[][] getContents()
  {
    return messages_;
  }


  /**
   * Carries the same fourteen keys as Messages. The statemanageable_state row lists the numeric
   * codes of the int state attribute, from STARTING as 0 through FAILED as 4. Those numbers must
   * stay aligned with the other bundles even where the state names themselves are translated.
   */
  private static final Object[][] messages_ = new Object[][] {
      {
          "managementmbeanprovider_stateManageable",
          "Si es true, MBean proporciona capacidades de gestión de estado como lo define JSR-77"
      },

      {
          "managementmbeanprovider_statisticsProvider",
          "Si es true, MBean es un proveedor de estadísticas como lo define JSR-77"
      },

      {
          "managementmbeanprovider_eventProvider",
          "Si es true, MBean es un proveedor de eventos como lo define JSR-77"
      },

      {
          "managementmbeanprovider_objectName",
          "Nombre de JMX único del MBean"
      },


      // DefaultModelMBeanProvider
      {
          "defaultmbeanprovider_description",
          "Objeto Gestionado por JSR-77"
      },

      {
          "defaultmbeanprovider_getMBeanInfo",
          "Obtener metadatos localizados para este MBean"
      },

      {
          "defaultmbeanprovider_getMBeanInfo_locale",
          "Instancia de configuración regional que se debe utilizar para la localización"
      },


      {
          "statemanageable_start",
          "Inicia el objeto que permite gestionar estados"
      },

      {
          "statemanageable_stop",
          "Para el objeto que permite gestionar estados y todos sus secundarios"
      },

      {
          "statemanageable_startrecursive",
          "Inicia el objeto que permite gestionar estados y todos sus secundarios "
      },

      {
          "statemanageable_startTime",
          "Hora a la que se inició el objeto gestionado. El valor es el número de milisegundos desde el 1 de enero de 1970, 00:00:00"
      },

      {
          "statemanageable_state",
          "Estado actual de este objeto que permite gestionar estados. El valor puede ser INICIANDO(0), EN EJECUCIÓN(1), PARANDO(2), PARADO(3) y FALLO(4)."
      },

      {
          "statemanageable_notifications",
          "Eventos disparados por un MBean que soporta la gestión de estados, como se describe en JSR-77"
      },

      {
        "caught_exception",
        "Excepción obtenida: {0}."
      }
  };
}
// Resource Bundle
