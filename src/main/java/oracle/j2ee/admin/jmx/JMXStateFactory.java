package oracle.j2ee.admin.jmx;

/**
 * Serves the one {@link JMXState} of the JVM.
 */
public class JMXStateFactory
{
  private static final JMXState state_ = new JMXState();

  public static JMXState getJMXState()
  {
    return state_;
  }
}
