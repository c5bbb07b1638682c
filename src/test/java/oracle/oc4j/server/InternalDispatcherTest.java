/*
 * Connects a loopback socket pair and checks that InternalDispatcher hands an accepted socket to
 * the listener registered under a name. After removal, dispatching to that name must fail with a
 * message naming it.
 */
package oracle.oc4j.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class InternalDispatcherTest
{
  @Test
  void dispatchHandsTheSocketToTheNamedListener() throws Exception
  {
    // Port 0 picks a free port, and a backlog of 1 is enough for the single client.
    // Try-with-resources closes all three sockets.
    try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
         Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
         Socket accepted = server.accept())
    {
      int[] read = new int[1];
      InternalDispatcher.addListener("rmi", socket -> {
        try {
          read[0] = socket.getInputStream().read();
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
      });
      // The byte is written before dispatch, so the listener's blocking read returns at once with
      // 42.
      client.getOutputStream().write(42);

      InternalDispatcher.dispatch("rmi", accepted);
      assertEquals(42, read[0]);

      InternalDispatcher.removeListener("rmi");
      Exception e = assertThrows(Exception.class, () -> InternalDispatcher.dispatch("rmi", accepted));
      assertEquals("No such listener: rmi", e.getMessage());
    }
  }
}
