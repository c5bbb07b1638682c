package oracle.j2ee.admin.jmx;

import java.util.Locale;

/**
 * The state of the JMX layer, served by {@link JMXStateFactory}.
 */
public class JMXState
{
  /**
   * The Locale for localization purposes: the JVM's default Locale.
   */
  public Locale getLocale()
  {
    return Locale.getDefault();
  }
}
