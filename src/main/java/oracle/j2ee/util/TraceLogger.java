package oracle.j2ee.util;

import java.util.logging.Logger;

/**
 * Trace loggers are named after the class they trace.
 */
public class TraceLogger
{
  public static Logger getLogger(Class klass){
    return Logger.getLogger(klass.getName());
  }
}
