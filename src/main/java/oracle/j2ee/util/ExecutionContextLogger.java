package oracle.j2ee.util;

import java.util.logging.Logger;

/**
 * Serves the loggers created in an execution context, such as the web services loggers.
 */
public class ExecutionContextLogger
{
  public static Logger getLogger(String loggerName){
    return Logger.getLogger(loggerName);
  }
}
