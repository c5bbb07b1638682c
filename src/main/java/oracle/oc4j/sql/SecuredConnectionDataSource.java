package oracle.oc4j.sql;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * <p>
 * 
 * <code>SecuredConnectionDataSource</code> should be implemented by
 * any object that is a <code>DataSource</code> and whose physical
 * connection should be handled as secured.
 * 
 * </p>
 * 
 */
public interface SecuredConnectionDataSource {

  /**
   * Attempts to establish a connection with this data source that will
   * be managed as secured.
   *
   * @param shared whether the connection may be shared
   * @return a Connection for the current security context
   * @exception SQLException
   */
  public Connection getConnection (boolean shared)
       throws SQLException;

}
