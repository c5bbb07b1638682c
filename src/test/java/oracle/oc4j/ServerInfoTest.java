/*
 * Checks that ServerInfo reads the PCS and oracle.containers.for.j2ee properties only on reset.
 * Both properties are cleared and reset after each test.
 */
package oracle.oc4j;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ServerInfoTest
{
  @AfterEach
  void clear(){
    System.clearProperty("oracle.containers.for.j2ee");
    System.clearProperty("PCS");
    ServerInfo.reset();
  }
  
  @Test
  void environmentFollowsThePropertiesAfterReset(){
    ServerInfo.reset();
    System.setProperty("PCS", "true");
    assertFalse(ServerInfo.isStandaloneServer());
    assertFalse(ServerInfo.isMASManaged());
    
    System.setProperty("oracle.containers.for.j2ee", "true");
    // Before reset the earlier answer holds; isMASManaged turns true only once reset rereads the
    // properties.
    assertFalse(ServerInfo.isMASManaged());
    ServerInfo.reset();
    assertTrue(ServerInfo.isMASManaged());
    
    // With PCS false the server is standalone and not MAS managed, even though
    // oracle.containers.for.j2ee is still true.
    System.setProperty("PCS", "false");
    ServerInfo.reset();
    assertTrue(ServerInfo.isStandaloneServer());
    assertFalse(ServerInfo.isMASManaged());
  }
}
