package oracle.oc4j.security.ssl;

import java.io.IOException;
import java.net.InetAddress;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import oracle.oc4j.runtime.SecureProtocol;

/**
 * Extensions to the SSLRuntime must be constructed using a factory, <br>
 * which will be installed in the system through {@link #setImpl(SSLRuntime)}. <br>
 */
public class SSLRuntime {
  /**
   * Default secured protocol to be used.
   */
  public static final String DEFAULT = null;

  /**
   * Installed factory, set through setImpl. Every getInstance call throws until one has been
   * installed.
   */
  static private SSLRuntime s_instance;
  /**
   * Implementation this wrapper forwards to. It is null for a factory built with the no-argument
   * constructor.
   */
  private final SSLRuntime instance;
  private final String protocolOrServiceName;

  /**
   * get an instance of the SSL runtime for the default secured protocol
   * @return instance of SSLRuntime
   */
  static public SSLRuntime getInstance() {
    // DEFAULT is null, so the default protocol is requested by passing a null name.
    return getInstance(DEFAULT);
  }

  /**
   * get an instance of the SSL runtime for the supplied secured protocol
   * @param protocolOrServiceName - secure protocol to be supported
   * @return instance of SSLRuntime
   */
  static public SSLRuntime getInstance(String protocolOrServiceName) {
    // Without an installed factory this throws RuntimeException; it never returns null.
    if (null == s_instance) {
      internalError();
    }
    // The installed factory decides the returned class, since a subclass may override
    // newSSLRuntime.
    return s_instance.newSSLRuntime(protocolOrServiceName);
  }

  /**
   * get an instance of the SSL runtime for the supplied secured protocol
   * @param protocol - secure protocol to be supported
   * @return instance of SSLRuntime
   */
  static public SSLRuntime getInstance(SecureProtocol protocol) {
    // A null protocol maps to DEFAULT, the same as getInstance().
    return getInstance(null == protocol ? DEFAULT : protocol.toString());
  }

  /**
   * Default constructor
   * Use it only when implementing your own factory
   */
  protected SSLRuntime() {
    // A runtime built this way has no delegate, so its forwarding methods throw unless a subclass
    // overrides them.
    instance = null;
    protocolOrServiceName = null;
  }

  /**
   * Use it only when implementing your own factory
   * @param impl - SSLRuntime implementation
   * @param protocolOrServiceName - secure protocol to be supported
   */
  protected SSLRuntime(SSLRuntime impl, String protocolOrServiceName) {
    instance = impl;
    this.protocolOrServiceName = protocolOrServiceName;
  }

  /**
   * create a runtime delegating to the installed implementation
   * @param protocolOrServiceName - secure protocol to be supported
   * @return new instance of SSLRuntime
   */
  protected SSLRuntime newSSLRuntime(String protocolOrServiceName) {
    // Each call returns a new wrapper bound to the factory installed at this moment and to the
    // given name.
    return new SSLRuntime(s_instance, protocolOrServiceName);
  }

  /**
   * get the actual runtime object
   * @return the actual object which implements the behavior
   */
  public SSLRuntime getDelegate() {
    SSLRuntime delegate = null == instance ? s_instance : instance;
    
    // Only runtimes built with the two-argument constructor and a non-null impl get past this
    // check. Others throw here.
    if (null == instance)
    {
      internalError();
    }
    return delegate;
  }

  /**
   * Set the singleton implementation (factory).
   * This value will be used to create instances.
   * @param impl - implemenation instance
   */
  static protected void setImpl(SSLRuntime impl) {
    // Replaces any earlier factory. Wrappers created before this call keep the factory they were
    // built with.
    s_instance = impl;
  }

  /**
   * Throw this exception to indicate a failure to find the default security runtime class
   */
  static void internalError() {
    // Unchecked, so callers of getInstance and getDelegate need not declare it.
    throw new RuntimeException("security sub-system not available");
  }

  protected String getSecureProtocolOrServiceName() {
    // Null when DEFAULT was requested, and always null for a factory built with the no-argument
    // constructor.
    return protocolOrServiceName;
  }
  
  /**
   * initialize the SSL subsystem for this servers/container
   *  
   * @param sslConfig
   */
  public void init(SSLConfigValues sslConfig) {
    // Every public operation forwards like this. A factory registered with setImpl must override
    // these methods, because its own delegate is null.
    getDelegate().init(sslConfig);
  }

  /**
   * create an SSLServerSocket using settings from the security configuration block
   * @param host - the host address for socket to listen on
   * @param port - the TCP port number to listen on
   * @param sslConfig - security configuration block 
   * @return the SSLServerSocket configured per the supplied security configuration block
   * @throws IOException
   */
  public SSLServerSocket createServerSocket(InetAddress host,
                                            int port,
                                            SSLConfigValues sslConfig)
    throws IOException {
    return getDelegate().createServerSocket(host, port, sslConfig);
  }

  /**
   * create an SSLServerSocket using given values and default security controls
   * @param host - the host address for socket to listen on
   * @param port - the TCP port number to listen on
   * @param requireClientAuth - require the client provide auth creds
   * @return the SSLServerSocket configured per the supplied parameters
   * @throws IOException
   */
  public SSLServerSocket createServerSocket(InetAddress host,
                                            int port,
                                            boolean requireClientAuth)
    throws IOException {
    return getDelegate().createServerSocket(host, port, requireClientAuth);
  }

  /**
   * Create an SSLSocket connection with specified security and SSL configuration settings
   * @param host - the host address to connect to
   * @param port - the TCP port to connecto to
   * @param sslConfig - security and SSL configuration settings
   * @return the configured and connected SSLSocket
   * @throws IOException - configuration error or connection error
   */
  public SSLSocket createSocket(InetAddress host,
                                int port,
                                SSLConfigValues sslConfig)
    throws IOException {
    return getDelegate().createSocket(host, port, sslConfig);
  }

  /**
   * Create an SSLSocket connection with default security and SSL configuration settings
   * @param host - the host address to connect to
   * @param port - the TCP port to connecto to
   * @param clientAuth - client's ssl credentials being provided
   * @return the configured and connected SSLSocket
   * @throws IOException - configuration error or connection error
   */
  public SSLSocket createSocket(InetAddress host,
                                int port,
                                boolean clientAuth)
    throws IOException {
    return getDelegate().createSocket(host, port, clientAuth);
  }

  /**
   * create an SSLContext using supplied security and SSL configuration settings
   * @param sslConfig  - security and SSL configuration settings
   * @return the SSLContext configured with corresponding credentials as required
   * @throws IOException
   */
  public SSLContext getSSLContext(SSLConfigValues sslConfig) throws IOException {
    return getDelegate().getSSLContext(sslConfig);
  }

  /**
   * create an SSLSocketFactory using supplied security and SSL configuration settings
   * @param sslConfig  - security and SSL configuration settings
   * @return the SSLSocketFactory configured with corresponding credentials as required
   * @throws IOException
   */
  public SSLSocketFactory getSSLSocketFactory(SSLConfigValues sslConfig)
    throws IOException {
    return getDelegate().getSSLSocketFactory(sslConfig);
  }

  /**
   * get the HostnameVerifier for the supplied security and SSL configuration settings
   * @param sslConfig  - security and SSL configuration settings
   * @return the HostnameVerifier to use
   * @throws IOException
   */
  public HostnameVerifier getHostnameVerifier(SSLConfigValues sslConfig)
    throws IOException {
    return getDelegate().getHostnameVerifier(sslConfig);
  }
}
