/*
 * Checks Interrupt hook chains. Initializing a protocol fills its public static interrupt fields
 * only once, hooks fire in registration order with prepended ones first, and removal and lookup
 * work. Edit hooks pass each result on to the next, and bad registrations are refused. It also
 * runs TrampolineGenerator and loads the class it prints as a working delegate.
 */
package oracle.hooks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class InterruptTest
{
  public static class TestProtocol extends InterruptProtocol
  {
    public static Interrupt.Readable1 s_read;
    public static Interrupt.Editable2 s_edit;
    /**
     * Incremented by afterInitialized, so the test can show that the second initializeProtocol
     * call does nothing.
     */
    static int s_initializedCount;

    public static void afterInitialized()
    {
      s_initializedCount++;
    }
  }

  /**
   * The anonymous subclass made below checks that a hook class which only inherits execute is
   * accepted.
   */
  static class Recorder implements Hook.Read1
  {
    List<Object> seen = new ArrayList<Object>();

    public void execute(Object t1)
    {
      seen.add(t1);
    }
  }

  @Test
  void hooksFireInOrderThroughDelegates()
  {
    InterruptProtocol.initializeProtocol(TestProtocol.class);
    InterruptProtocol.initializeProtocol(TestProtocol.class);
    assertEquals(1, TestProtocol.s_initializedCount);
    assertNotNull(TestProtocol.s_read);

    List<String> calls = new ArrayList<String>();
    Hook.Read1 first = x -> calls.add("first:" + x);
    Hook.Read1 second = x -> calls.add("second:" + x);
    Hook.Read1 before = x -> calls.add("before:" + x);
    TestProtocol.s_read.appendHook("first", first);
    // addHook adds at the end like appendHook, so second fires after first.
    TestProtocol.s_read.addHook("second", second);
    TestProtocol.s_read.prependHook("before", before);
    TestProtocol.s_read.fire("e");
    assertEquals(List.of("before:e", "first:e", "second:e"), calls);

    TestProtocol.s_read.removeHook(first);
    assertFalse(TestProtocol.s_read.isHookRegistered(first));
    assertTrue(TestProtocol.s_read.isHookRegistered(second));
    calls.clear();
    TestProtocol.s_read.fire("f");
    assertEquals(List.of("before:f", "second:f"), calls);
    // Removing a hook that is no longer registered throws IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> TestProtocol.s_read.removeHook(first));

    // The hook is appended after before and second, but only its own list is checked here.
    Recorder inherited = new Recorder() { };
    TestProtocol.s_read.appendHook("inherited", inherited);
    TestProtocol.s_read.fire("g");
    assertEquals(List.of("g"), inherited.seen);

    TestProtocol.s_edit.appendHook("one", (Hook.Edit2) (x, y) -> x + "1" + y);
    TestProtocol.s_edit.appendHook("two", (Hook.Edit2) (x, y) -> x + "2");
    // Each Edit2 result replaces the first argument for the next hook: "v" becomes "v1-" and then
    // "v1-2".
    assertEquals("v1-2", TestProtocol.s_edit.fire("v", "-"));
  }

  @Test
  void refusesBadRegistrations()
  {
    Interrupt.Readable0 interrupt = new Interrupt.Readable0();
    Hook.Read0 hook = () -> { };
    // An interrupt without a name refuses hooks with IllegalStateException, and setName makes it
    // usable.
    assertThrows(IllegalStateException.class, () -> interrupt.appendHook("hook", hook));

    interrupt.setName("s_refusing");
    interrupt.appendHook("hook", hook);
    // Registering the same hook object again, even under a new name, throws IllegalStateException.
    assertThrows(IllegalStateException.class, () -> interrupt.appendHook("again", hook));
    // The name "bad name" is refused with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> interrupt.appendHook("bad name", (Hook.Read0) () -> { }));
    // A Read1 hook does not match a Readable0 interrupt and is refused.
    assertThrows(IllegalArgumentException.class, () -> interrupt.appendHook("read1", (Hook.Read1) x -> { }));
  }

  @Test
  void toolWritesALoadableDelegateClass() throws Exception
  {
    PrintStream stdout = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The generator writes the class bytes to System.out, so they are captured here. The finally
    // restores the real stream even if generation fails.
    System.setOut(new PrintStream(bytes));
    try {
      TrampolineGenerator.main(new String[] { "oracle.hooks.GeneratedEdit2", "oracle.hooks.Hook$Edit2" });
    }
    finally {
      System.setOut(stdout);
    }

    // Lookup.defineClass requires the class to be in the lookup's own package, which is why the
    // generated name lies in oracle.hooks.
    Class c = MethodHandles.lookup().defineClass(bytes.toByteArray());
    Object delegate = c.getConstructor().newInstance();
    // The delegate forwards execute to its public target field, which is set here by reflection.
    c.getField("target").set(delegate, (Hook.Edit2) (x, y) -> x + "+" + y);
    assertEquals("a+b", ((Hook.Edit2) delegate).execute("a", "b"));
  }
}
