/*
 * Supplies the Italian texts for MBean attribute, operation and parameter descriptions and one
 * exception message. ResourceBundle.getBundle selects this table for an Italian locale and reads
 * it through the ListResourceBundle getContents contract.
 */
package oracle.oc4j.admin.jmx.model;

import java.util.ListResourceBundle;

public class Messages_it extends ListResourceBundle
{
  /**
   * Hands the shared static table to ListResourceBundle, which builds its lookup map from it. A
   * key absent here is then searched for in any parent bundle rather than in this array.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }

  private static final Object[][] messages_ =
  { 
    { "managementmbeanprovider_stateManageable", "Se true, l'MBean fornisce funzionalit\u00E0 di gestione dello stato come definito da JSR-77" },
    { "managementmbeanprovider_statisticsProvider", "Se true, l'MBean \u00E8 un fornitore di statistiche come definito da JSR-77" },
    { "managementmbeanprovider_eventProvider", "Se true, l'MBean \u00E8 un fornitore di eventi come definito da JSR-77" },
    { "managementmbeanprovider_objectName", "Il nome JMX univoco dell'MBean" },
    { "defaultmbeanprovider_description", "Oggetto gestito JSR-77" },
    { "defaultmbeanprovider_getMBeanInfo", "Recupera i metadati localizzati per questo MBean" },
    { "defaultmbeanprovider_getMBeanInfo_locale", "L\'istanza delle impostazioni nazionali che deve essere utilizzata per scopi di localizzazione" },
    { "statemanageable_start", "Avvia l'oggetto con stato gestibile" },
    { "statemanageable_stop", "Arresta l'oggetto con stato gestibile e tutti i suoi elementi figlio" },
    { "statemanageable_startrecursive", "Avvia l'oggetto con stato gestibile e tutti i suoi elementi figlio " },
    { "statemanageable_startTime", "L\'ora in cui \u00E8 stato avviato l\'oggetto gestito. Il valore \u00E8 pari al numero di millisecondi a partire dal 1\u00B0 gennaio 1970, 00:00:00" },
    { "statemanageable_state", "Lo stato corrente di questo oggetto con stato gestibile. Il valore pu\u00F2 essere uno tra STARTING(0), RUNNING(1), STOPPING(2), STOPPED(3) e FAILED(4)." },
    { "statemanageable_notifications", "Eventi attivati da un MBean che supporta la gestione dello stato come descritto in JSR-77" },
    { "caught_exception", "Rilevata eccezione: {0}." }
  };
}
