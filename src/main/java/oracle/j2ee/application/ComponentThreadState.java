/*
 * Hands out component thread state objects through a static factory that a subclass installs with
 * init, which must run before getCurrent because getCurrent calls the factory directly.
 * Implementations report whether they are active and their application context, switch to their
 * state and return an object for restoreTo, invoke methods reflectively, and are destroyed.
 */
package oracle.j2ee.application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ComponentThreadState
{
  private static Factory factory;
  
  public static ComponentThreadState getCurrent(){
    return factory.getComponentThreadState();
  }
  
  public abstract boolean isActive();
  
  public abstract ApplicationContext getApplicationContext();
  
  public abstract Object switchTo();
  
  public abstract void restoreTo(Object previousState);
  
  public abstract Object invoke(Object target, Method method, Object[] args) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException;
  
  public abstract void destroy();
  
  // Only the first factory registered is kept.
  protected static void init(Factory stateFactory){
    if (factory == null)
    {
      factory = stateFactory;
    }
  }
  
  public static interface Factory
  {
    public abstract ComponentThreadState getComponentThreadState();
  }
}
