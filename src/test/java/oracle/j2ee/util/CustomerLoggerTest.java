/*
 * Checks CustomerLogger. loadAllLoggers registers the listed logger names with the LogManager, and
 * getLogger takes a level from the system property "oracle.j2ee.logging." plus the logger name,
 * but only for listed names.
 */
package oracle.j2ee.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class CustomerLoggerTest
{
  @Test
  void loadAllLoggersRegistersTheListedNames(){
    CustomerLogger.loadAllLoggers();
    List<String> names = Collections.list(LogManager.getLogManager().getLoggerNames());
    assertTrue(names.contains(CustomerLogger.JMS_LOGGER_NAME));
    assertTrue(names.contains(CustomerLogger.CONTAINER_SERVICE_LOGGER_NAME));
    assertTrue(names.contains(CustomerLogger.WEBSERVICES_SAAJ_LOGGER_NAME));
  }
  
  @Test
  void getLoggerSetsTheLevelOfListedNames(){
    // Both properties are set, but only the JMS logger is listed. The EJB timer logger keeping a
    // null level shows that the list, not the property, decides.
    System.setProperty("oracle.j2ee.logging." + CustomerLogger.JMS_LOGGER_NAME, "FINE");
    System.setProperty("oracle.j2ee.logging." + CustomerLogger.EJB_TIMER_LOGGER_NAME, "FINE");
    try {
      Logger logger = CustomerLogger.getLogger(CustomerLogger.JMS_LOGGER_NAME, "oracle.oc4j.admin.jmx.client.Messages");
      assertEquals(Level.FINE, logger.getLevel());
      // The resource bundle name passed in is kept on the returned logger.
      assertEquals("oracle.oc4j.admin.jmx.client.Messages", logger.getResourceBundleName());
      
      // not in the list
      assertNull(CustomerLogger.getLogger(CustomerLogger.EJB_TIMER_LOGGER_NAME, null).getLevel());
    }
    finally {
      // Cleared in finally so that later tests do not inherit these levels.
      System.clearProperty("oracle.j2ee.logging." + CustomerLogger.JMS_LOGGER_NAME);
      System.clearProperty("oracle.j2ee.logging." + CustomerLogger.EJB_TIMER_LOGGER_NAME);
    }
  }
}
