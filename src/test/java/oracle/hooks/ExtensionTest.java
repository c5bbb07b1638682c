/*
 * Checks how InterruptProtocol activates extensions. One loaded dynamically waits until a protocol
 * it depends on is initialized, while ones named in the system property run in a child JVM. The
 * test extensions record their calls in static fields. The child's main initializes StaticProtocol
 * and fires its interrupt, so the hook that StaticExtension appended prints to the child's
 * standard output.
 */
package oracle.hooks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ExtensionTest
{
  public static class PendingProtocol extends InterruptProtocol
  {
    /**
     * Initializing the protocol fills this public static field, and activate records whether it
     * was already set.
     */
    public static Interrupt.Readable0 s_started;
  }

  /**
   * This protocol is never initialized, yet PendingExtension activates once PendingProtocol alone
   * is, so one initialized dependency is enough.
   */
  public static class SecondPendingProtocol extends InterruptProtocol
  {
  }

  public static class StaticProtocol extends InterruptProtocol
  {
    public static Interrupt.Readable0 s_started;
  }

  public static class PendingExtension implements Extension
  {
    static String[] s_args;
    static boolean s_interruptReady;
    static int s_activations;

    public Class[] getDependentProtocols()
    {
      return new Class[] { PendingProtocol.class, SecondPendingProtocol.class };
    }

    public void activate(String[] args)
    {
      // Counted so the test can show that the extension is activated exactly once.
      s_activations++;
      s_args = args;
      s_interruptReady = (PendingProtocol.s_started != null);
    }
  }

  public static class StaticExtension implements Extension
  {
    public Class[] getDependentProtocols()
    {
      return new Class[] { StaticProtocol.class };
    }

    public void activate(String[] args)
    {
      // print adds no line end, so the child's output can be compared exactly.
      StaticProtocol.s_started.appendHook("print", (Hook.Read0) () -> System.out.print("activated:" + String.join("|", args)));
    }
  }

  /**
   * Run in a child JVM, whose oracle.hooks property names the extensions.
   */
  public static void main(String[] args)
  {
    InterruptProtocol.initializeProtocol(StaticProtocol.class);
    StaticProtocol.s_started.fire();
  }

  @Test
  void dynamicExtensionWaitsForItsProtocol()
  {
    InterruptProtocol.loadDynamicExtension(PendingExtension.class.getName(), new String[] { "x" });
    // No arguments yet, because no protocol the extension depends on has been initialized.
    assertNull(PendingExtension.s_args);

    InterruptProtocol.initializeProtocol(PendingProtocol.class);
    assertEquals(Arrays.asList("x"), Arrays.asList(PendingExtension.s_args));
    assertTrue(PendingExtension.s_interruptReady);
    assertEquals(1, PendingExtension.s_activations);
  }

  static Process runChild(String extensions) throws Exception
  {
    // The child runs the same java binary and class path, with the property naming the extensions
    // to load.
    Process child = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                                       "-cp", System.getProperty("java.class.path"),
                                       "-D" + InterruptProtocol.EXTENSION_PROP + "=" + extensions,
                                       ExtensionTest.class.getName()).start();
    // Waiting first makes exitValue available; the streams are read after the child ends.
    child.waitFor();
    return child;
  }

  @Test
  void extensionsNamedInTheSystemProperty() throws Exception
  {
    // Blank and empty entries between semicolons are skipped. The text in parentheses is trimmed
    // as a whole and then split on commas, so "( a, b )" gives "a" and " b", joined as "a| b".
    Process child = runChild(" ; " + StaticExtension.class.getName() + "( a, b ) ;");
    assertEquals("activated:a| b", new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    assertEquals(0, child.exitValue());

    // An unclosed parenthesis makes the child exit with a nonzero status and report "missing
    // closing parenthesis" on standard error.
    child = runChild(StaticExtension.class.getName() + "(a");
    assertNotEquals(0, child.exitValue());
    assertTrue(new String(child.getErrorStream().readAllBytes(), StandardCharsets.UTF_8).contains("missing closing parenthesis"));
  }
}
