/*
 * Gives Brazilian Portuguese texts for the shared MBean description keys. Its class name carries
 * both language and country, so a requested plain pt or pt_PT locale does not name it and falls to
 * less specific candidates instead.
 */
package oracle.oc4j.admin.jmx.model;

import java.util.ListResourceBundle;

public class Messages_pt_BR extends ListResourceBundle
{
  /**
   * No copy is made, so whatever the superclass reads is this one array, shared by every instance
   * of the class.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * startTime is described as milliseconds since 1 January 1970, 00:00:00, the same epoch count
   * that System.currentTimeMillis yields.
   */
  private static final Object[][] messages_ =
  { 
    { "managementmbeanprovider_stateManageable", "Se verdadeiro, o MBean fornece capacidades de Gerenciamento de Estado como definido por JSR-77" },
    { "managementmbeanprovider_statisticsProvider", "Se verdadeiro, o MBean \u00E9 um provedor de estat\u00EDsticas como definido por JSR-77" },
    { "managementmbeanprovider_eventProvider", "Se verdadeiro, o MBean \u00E9 um provedor de eventos como definido por JSR-77" },
    { "managementmbeanprovider_objectName", "O nome JMX exclusivo do MBean" },
    { "defaultmbeanprovider_description", "Objeto Gerenciado JSR-77" },
    { "defaultmbeanprovider_getMBeanInfo", "Obter metadados localizados para este MBean" },
    { "defaultmbeanprovider_getMBeanInfo_locale", "A inst\u00E2ncia Localidade que deve ser usada para fins de localiza\u00E7\u00E3o" },
    { "statemanageable_start", "Inicia o objeto gerenci\u00E1vel de estado" },
    { "statemanageable_stop", "Interrompe o objeto gerenci\u00E1vel de estado e seu(s) filho(s)" },
    { "statemanageable_startrecursive", "Inicia o objeto gerenci\u00E1vel de estado e seu(s) filho(s)" },
    { "statemanageable_startTime", "O hor\u00E1rio de in\u00EDcio do objeto gerenciado. O valor \u00E9 o n\u00FAmero de milissegundos desde 1\u00BA de janeiro de 1970, 00:00:00" },
    { "statemanageable_state", "O estado atual deste objeto gerenci\u00E1vel de estado. O valor pode ser um destes: STARTING(0), RUNNING(1), STOPPING(2), STOPPED(3) e FAILED(4)." },
    { "statemanageable_notifications", "Eventos acionados por um MBean que suporta gerenciamento de estado como descrito na JSR-77" },
    { "caught_exception", "Detectou exce\u00E7\u00E3o: {0}." }
  };
}
