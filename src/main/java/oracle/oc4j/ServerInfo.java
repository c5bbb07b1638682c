/*
 * Works out whether the code runs as a client, a standalone server or a MAS-managed server from
 * two system properties, and caches the result in a static field filled at class load.
 * isMASManaged and isStandaloneServer read through getCachedEnv, which recomputes only after reset
 * has cleared the field, so a later property change is seen only after reset.
 */
package oracle.oc4j;

public class ServerInfo
{
  public static final String PRODUCT_NAME = "Oracle Containers for J2EE";
  public static final String VERSION = "11.1.1.0.0";
  public static final String MEANINGFUL_VERSION = " 11g (11.1.1.0.0) ";
  public static final String INFO = "Oracle Containers for J2EE 11g (11.1.1.0.0) ";
  
  public static enum ExecutionEnvironment { CLIENT, 
    STANDALONE_SERVER, 
    MAS_MANAGED_SERVER;
  }
  

  private static ExecutionEnvironment executionEnvironment = getExecutionEnvironment();
  
  public static boolean isMASManaged(){
    return getCachedEnv() == ExecutionEnvironment.MAS_MANAGED_SERVER;
  }
  
  public static boolean isStandaloneServer(){
    return getCachedEnv() == ExecutionEnvironment.STANDALONE_SERVER;
  }
  
  static void reset(){
    executionEnvironment = null;
  }
  
  private static ExecutionEnvironment getCachedEnv(){
    return executionEnvironment == null ? (executionEnvironment = getExecutionEnvironment()) : 
      executionEnvironment;
  }
  
  static ExecutionEnvironment getExecutionEnvironment()
  {
    // Only the exact, case-sensitive string true counts; TRUE or an unset property gives CLIENT.
    final boolean inServer = "true".equals(System.getProperty("oracle.containers.for.j2ee"));
    
    ExecutionEnvironment result;
    if (inServer) {
      // Read only inside the server, so PCS set to true alone still yields CLIENT.
      final boolean MASManaged = "true".equals(System.getProperty("PCS"));
      if (MASManaged) {
        result = ExecutionEnvironment.MAS_MANAGED_SERVER;
      }
      else {
        result = ExecutionEnvironment.STANDALONE_SERVER;
      }
    }
    else {
      result = ExecutionEnvironment.CLIENT;
    }
    return result;
  }
  
  private ServerInfo()
  {
  }
}
