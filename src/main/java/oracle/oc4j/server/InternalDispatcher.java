/*
 * Hands sockets to listeners kept in one static map keyed by name, shared by all callers; a name
 * must be added before dispatch uses it, and adding the same name again replaces the earlier
 * listener.
 */
package oracle.oc4j.server;

import java.net.Socket;
import java.util.HashMap;

/**
 * Dispatcher for OC4J internal traffic, propagated in-process.
 */

public abstract class InternalDispatcher
{
  public interface InternalListener
  {
    void internalDispatch(Socket socket);
  }
  
  private static HashMap listeners = new HashMap(2);

  public static void addListener(String internalName, InternalListener listener)
  {
    listeners.put(internalName, listener);
  }

  public static void removeListener(String internalName)
  {
    listeners.remove(internalName);
  }

  public static void clearListenerMap()
  {
    if (listeners != null)
    {
      listeners.clear();
    }
  }

  public static void dispatch(String internalName, Socket socket)
    throws Exception
  {
    InternalListener listener = (InternalListener) listeners.get (internalName);
    if (listener == null)
    {
      // A name never added, or since removed, fails here instead of reaching a listener.
      throw new Exception ("No such listener: " + internalName);
    }
    
    listener.internalDispatch(socket);
  }
}
