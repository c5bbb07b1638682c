/*
 * Checks that when init is called twice, getCurrent answers from the first factory registered.
 * State implements each abstract member trivially and exposes the protected init through register.
 */
package oracle.j2ee.application;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

class ComponentThreadStateTest
{
  static class State extends ComponentThreadState
  {
    public boolean isActive() { return true; }
    public ApplicationContext getApplicationContext() { return null; }
    public Object switchTo() { return null; }
    public void restoreTo(Object previousState) { }
    public Object invoke(Object target, Method method, Object[] args) { return null; }
    public void destroy() { }

    static void register(Factory factory)
    {
      init(factory);
    }
  }

  @Test
  void firstFactoryServesGetCurrent()
  {
    State first = new State();
    State.register(() -> first);
    // This second registration is ignored, so getCurrent still returns first.
    State.register(() -> new State());
    assertSame(first, ComponentThreadState.getCurrent());
  }
}
