package oracle.j2ee.util;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Serves the listed loggers. A listed logger whose system property "prefix.name" is set, for
 * example -Doracle.j2ee.logging.oracle.j2ee.jms=FINE, gets that level.
 */
public class CustomerLoggerFactory
{
  private List<String> m_loggerNames;
  private String m_levelPrefix;
  
  public CustomerLoggerFactory(String[] loggerNames, String levelPrefix){
    m_loggerNames = Arrays.asList(loggerNames);
    m_levelPrefix = levelPrefix;
  }
  
  public Logger getLogger(String loggerName, String resourceBundleName){
    Logger logger = Logger.getLogger(loggerName, resourceBundleName);
    if (m_loggerNames.contains(loggerName)) {
      String level = System.getProperty(m_levelPrefix + "." + loggerName);
      if (level != null) {
        logger.setLevel(Level.parse(level));
      }
    }
    return logger;
  }
}
