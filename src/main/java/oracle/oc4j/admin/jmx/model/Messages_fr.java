/*
 * French text for the shared MBean-provider keys, picked by the _fr suffix when
 * oracle.oc4j.admin.jmx.model.Messages is loaded for a French locale. Any key absent here is taken
 * from the Messages parent bundle.
 */
package oracle.oc4j.admin.jmx.model;

import java.util.ListResourceBundle;

/**
 * Localizable strings shared by the MBean providers defined in
 * <code>oracle.oc4j.admin.jmx.model</code>.
 */
public class Messages_fr extends ListResourceBundle
{
  /**
   * Supplies the key and text rows that ListResourceBundle reads to answer lookups, such as the
   * statemanageable_start key that addStateManageableInfo asks for.
   */
  public Object[][] getContents()
  {
    return messages_;
  }


  /**
   * Mirrors the fourteen keys of Messages row for row. Keys stay untranslated because code looks
   * them up by name, so only the second element of each row changes. The {0} in caught_exception
   * keeps its MessageFormat placeholder, and the codes 0 to 4 in statemanageable_state must match
   * the int values of the state attribute.
   */
  private static final Object[][] messages_ = new Object[][] {
      {
          "managementmbeanprovider_stateManageable",
          "Si ce paramètre a la valeur True, le MBean fournit les fonctions de gestion d'état définies par JSR-77"
      },

      {
          "managementmbeanprovider_statisticsProvider",
          "Si ce paramètre a la valeur True, le MBean est un fournisseur de statistiques tel que JSR-77 le définit"
      },

      {
          "managementmbeanprovider_eventProvider",
          "Si ce paramètre a la valeur True, le MBean est un fournisseur d'événement tel que JSR-77 le définit"
      },

      {
          "managementmbeanprovider_objectName",
          "Nom JMX unique du MBean"
      },


      // DefaultModelMBeanProvider
      {
          "defaultmbeanprovider_description",
          "Objet géré par JSR-77"
      },

      {
          "defaultmbeanprovider_getMBeanInfo",
          "Obtenir les métadonnées localisées de ce MBean"
      },

      {
          "defaultmbeanprovider_getMBeanInfo_locale",
          "Instance de paramètres locaux à utiliser pour la localisation"
      },


      {
          "statemanageable_start",
          "Démarre l'objet dont l'état est gérable"
      },

      {
          "statemanageable_stop",
          "Arrête l'objet dont l'état est gérable, ainsi que tous ses enfants"
      },

      {
          "statemanageable_startrecursive",
          "Démarre l'objet dont l'état est gérable, ainsi que tous ses enfants "
      },

      {
          "statemanageable_startTime",
          "Heure à laquelle la gestion de l'objet a commencé. Il s'agit du nombre de millisecondes écoulées depuis le 1er janvier 1970, 00:00:00"
      },

      {
          "statemanageable_state",
          "Etat en cours de l'objet dont l'état est gérable. Il peut s'agir de l'un des états suivants : STARTING(0), RUNNING(1), STOPPING(2), STOPPED(3) ou FAILED(4)."
      },

      {
          "statemanageable_notifications",
          "Evénements déclenchés par un MBean qui prend en charge la gestion des états telle que décrite dans JSR-77"
      },

      {
        "caught_exception",
        "Exception détectée : {0}."
      }
  };
}
// Resource Bundle
