/*
 * Defines the logger category names used across the container and creates those loggers on
 * request. One name array sets which categories loadAllLoggers creates and in what order, and the
 * same array is handed, with a level prefix, to a CustomerLoggerFactory built once at class load.
 * loadAllLoggers routes each name by prefix either to ExecutionContextLogger or to the JDK Logger
 * registry, while getLogger sends every lookup that carries a resource bundle name through that
 * shared factory.
 */
package oracle.j2ee.util;

import java.util.logging.Logger;

public class CustomerLogger
{
  /**
   * Names nest by dots, so in the JDK logger hierarchy oracle.j2ee.connector.work sits under
   * oracle.j2ee.connector and inherits its level and handlers unless it sets its own.
   */
  public static final String CLUSTERING_LOGGER_NAME = "oracle.j2ee.cluster";
  public static final String CONNECTION_POOLING_LOGGER_NAME = "oracle.j2ee.connection.pooling";
  public static final String CONNECTOR_LOGGER_NAME = "oracle.j2ee.connector";
  public static final String CONNECTOR_COMMON_LOGGER_NAME = "oracle.j2ee.connector.common";
  public static final String CONNECTOR_DEPLOYMENT_LOGGER_NAME = "oracle.j2ee.connector.deployment";
  public static final String CONNECTOR_MESSAGE_INFLOW_LOGGER_NAME = "oracle.j2ee.connector.messageinflow";
  public static final String CONNECTOR_SECURITY_LOGGER_NAME = "oracle.j2ee.connector.security";
  public static final String CONNECTOR_TRANSACTION_LOGGER_NAME = "oracle.j2ee.connector.transaction";
  public static final String CONNECTOR_WORK_LOGGER_NAME = "oracle.j2ee.connector.work";
  public static final String DATASOURCE_LOGGER_NAME = "oracle.j2ee.datasource";
  public static final String DEPLOYMENT_LOGGER_NAME = "oracle.j2ee.deployment";
  public static final String ANNOTATION_LOGGER_NAME = "oracle.j2ee.deployment.annotation";
  public static final String PERSISTENCE_LOGGER_NAME = "oracle.j2ee.persistence";
  public static final String EJB_ANNOTATION_LOGGER_NAME = "oracle.j2ee.deployment.annotation.ejb";
  public static final String EJB_COMPILATION_LOGGER_NAME = "oracle.j2ee.ejb.compilation";
  public static final String EJB_DATABASE_LOGGER_NAME = "oracle.j2ee.ejb.database";
  public static final String EJB_DEPLOYMENT_LOGGER_NAME = "oracle.j2ee.ejb.deployment";
  public static final String EJB_LIFECYCLE_LOGGER_NAME = "oracle.j2ee.ejb.lifecycle";
  public static final String EJB_POOLING_LOGGER_NAME = "oracle.j2ee.ejb.pooling";
  public static final String EJB_RUNTIME_LOGGER_NAME = "oracle.j2ee.ejb.runtime";
  public static final String EJB_TRANSACTION_LOGGER_NAME = "oracle.j2ee.ejb.transaction";
  public static final String EJB_TIMER_LOGGER_NAME = "oracle.j2ee.ejb.timer";
  public static final String EJB_INTERCEPTOR_LOGGER_NAME = "oracle.j2ee.ejb.interceptor";
  /**
   * Unlike most names here this one lies outside oracle.j2ee, so a level set on oracle.j2ee does
   * not reach it through the JDK hierarchy.
   */
  public static final String CONTAINER_SERVICE_LOGGER_NAME = "oracle.ias.container";
  public static final String EJB_IIOP_LOGGER_NAME = "oracle.j2ee.ejb.iiop";
  public static final String HTTP_LOGGER_NAME = "oracle.j2ee.http";
  public static final String JMS_LOGGER_NAME = "oracle.j2ee.jms";
  public static final String JNDI_LOGGER_NAME = "oracle.j2ee.jndi";
  public static final String JNDI_LDAP_LOGGER_NAME = "oracle.j2ee.jndi.ldap";
  public static final String JSP_LOGGER_NAME = "oracle.j2ee.jsp";
  public static final String RMI_LOGGER_NAME = "oracle.j2ee.rmi";
  public static final String RMI_TRANSPORT_LOGGER_NAME = "oracle.j2ee.rmi.transport";
  public static final String RMI_INTERCEPTOR_LOGGER_NAME = "oracle.j2ee.rmi.interceptor";
  public static final String APPCLIENT_LOGGER_NAME = "oracle.j2ee.appclient";
  public static final String RUNTIME_LOGGER_NAME = "oracle.j2ee.runtime";
  public static final String SECURITY_LOGGER_NAME = "oracle.j2ee.security.oc4j";
  public static final String SERVLET_LOGGER_NAME = "oracle.j2ee.servlet";
  public static final String TRANSACTION_LOGGER_NAME = "oracle.j2ee.transaction";
  public static final String TRANSACTION_EXCEPTIONS_LOGGER_NAME = "oracle.j2ee.transaction.exceptions";
  /**
   * Every web services name in this class begins with this string, and loadAllLoggers uses it as
   * the test that routes a name to ExecutionContextLogger.
   */
  public static final String WEBSERVICES_LOGGER_NAME = "oracle.webservices";
  public static final String WEBSERVICES_DEPLOYMENT_LOGGER_NAME = "oracle.webservices.deployment";
  public static final String WEBSERVICES_RUNTIME_LOGGER_NAME = "oracle.webservices.runtime";
  public static final String WEBSERVICES_SERVICE_LOGGER_NAME = "oracle.webservices.service";
  public static final String WEBSERVICES_CLIENT_LOGGER_NAME = "oracle.webservices.client";
  public static final String WEBSERVICES_WSDL_LOGGER_NAME = "oracle.webservices.orawsdl";
  public static final String WEBSERVICES_SAAJ_LOGGER_NAME = "oracle.webservices.saaj";
  public static final String WEBSERVICES_WSIF_LOGGER_NAME = "oracle.webservices.wsif";
  public static final String WEBSERVICES_SECURITY_LOGGER_NAME = "oracle.webservices.security";
  public static final String WEBSERVICES_RELIABILITY_LOGGER_NAME = "oracle.webservices.reliability";
  public static final String WEBSERVICES_REGISTRY_LOGGER_NAME = "oracle.webservices.registry";
  public static final String XML_LOGGER_NAME = "oracle.j2ee.xml";
  public static final String CORBA_LOGGER_NAME = "oracle.j2ee.corba";
  public static final String CORBA_IIOP_LOGGER_NAME = "oracle.j2ee.corba.iiop";
  public static final String CORBA_SECURITY_LOGGER_NAME = "oracle.j2ee.corba.security";
  public static final String CORBA_NAMING_LOGGER_NAME = "oracle.j2ee.corba.naming";
  public static final String JSR88_DEPLOYMENT_LOGGER_NAME = "oracle.j2ee.deployment.jsr88";
  /**
   * Loggers are created in this order. The timer, interceptor, JNDI LDAP and web services
   * deployment names are not listed, so loadAllLoggers never creates them.
   */
  private static final String[] ALL_LOGGER_NAMES = { CLUSTERING_LOGGER_NAME, CONTAINER_SERVICE_LOGGER_NAME, CONNECTION_POOLING_LOGGER_NAME, CONNECTOR_LOGGER_NAME, CONNECTOR_COMMON_LOGGER_NAME, CONNECTOR_DEPLOYMENT_LOGGER_NAME, CONNECTOR_MESSAGE_INFLOW_LOGGER_NAME, CONNECTOR_SECURITY_LOGGER_NAME, CONNECTOR_TRANSACTION_LOGGER_NAME, CONNECTOR_WORK_LOGGER_NAME, DATASOURCE_LOGGER_NAME, DEPLOYMENT_LOGGER_NAME, EJB_ANNOTATION_LOGGER_NAME, EJB_COMPILATION_LOGGER_NAME, EJB_DATABASE_LOGGER_NAME, EJB_DEPLOYMENT_LOGGER_NAME, EJB_LIFECYCLE_LOGGER_NAME, EJB_POOLING_LOGGER_NAME, EJB_RUNTIME_LOGGER_NAME, EJB_TRANSACTION_LOGGER_NAME, EJB_IIOP_LOGGER_NAME, JSP_LOGGER_NAME, PERSISTENCE_LOGGER_NAME, ANNOTATION_LOGGER_NAME, HTTP_LOGGER_NAME, JMS_LOGGER_NAME, JNDI_LOGGER_NAME, RMI_LOGGER_NAME, RMI_TRANSPORT_LOGGER_NAME, APPCLIENT_LOGGER_NAME, RUNTIME_LOGGER_NAME, SECURITY_LOGGER_NAME, SERVLET_LOGGER_NAME, TRANSACTION_LOGGER_NAME, TRANSACTION_EXCEPTIONS_LOGGER_NAME, XML_LOGGER_NAME, CORBA_LOGGER_NAME, CORBA_IIOP_LOGGER_NAME, CORBA_SECURITY_LOGGER_NAME, CORBA_NAMING_LOGGER_NAME, WEBSERVICES_LOGGER_NAME, WEBSERVICES_RUNTIME_LOGGER_NAME, WEBSERVICES_SERVICE_LOGGER_NAME, WEBSERVICES_CLIENT_LOGGER_NAME, WEBSERVICES_WSDL_LOGGER_NAME, WEBSERVICES_SAAJ_LOGGER_NAME, WEBSERVICES_WSIF_LOGGER_NAME, WEBSERVICES_SECURITY_LOGGER_NAME, WEBSERVICES_RELIABILITY_LOGGER_NAME, WEBSERVICES_REGISTRY_LOGGER_NAME, JSR88_DEPLOYMENT_LOGGER_NAME };
  /**
   * Used only as the second argument of the factory below; nothing else in this class reads it.
   */
  private static final String LOGGER_LEVEL_PREFIX = "oracle.j2ee.logging";
  /**
   * Must stay below ALL_LOGGER_NAMES, because static fields initialize in text order and an
   * earlier position would pass null.
   */
  private static CustomerLoggerFactory m_factory = new CustomerLoggerFactory(ALL_LOGGER_NAMES, LOGGER_LEVEL_PREFIX);
  
  /**
   * Creates a logger for each name in the array, in array order, and drops the returned loggers,
   * so the calls matter only for registering them. For a name handled by Logger.getLogger, a
   * repeat call returns the logger already registered under that name rather than a new one.
   */
  public static void loadAllLoggers(){
    for (int i = 0; i < ALL_LOGGER_NAMES.length; i++) {
      String loggerName = ALL_LOGGER_NAMES[i];
      
      // Web services loggers are created through the execution context logger.
      if (loggerName.startsWith(WEBSERVICES_LOGGER_NAME)) {
        
        // The test is a plain string prefix: oracle.webservices.saaj matches and comes here, and
        // so would any added name starting with oracle.webservices, even with no dot after it.
        ExecutionContextLogger.getLogger(loggerName);
      }
      else {
        // All other names, for example oracle.j2ee.jsp or oracle.ias.container, are registered
        // with the JDK LogManager.
        Logger.getLogger(loggerName);
      }
    }
  }
  /**
   * Passes both names to the shared factory unchanged, without checking them against the array, so
   * what a name outside it or a null bundle name yields is decided by CustomerLoggerFactory.
   */
  public static Logger getLogger(String loggerName, String resourceBundleName){
    return m_factory.getLogger(loggerName, resourceBundleName);
  }
}
