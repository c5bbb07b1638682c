/*
 * Checks the static SSLRuntime factory. Before an implementation is installed, getInstance fails;
 * after setImpl, it returns a runtime that carries the protocol's name and forwards init,
 * getSSLContext and createServerSocket to the installed Impl. Impl records its config, returns the
 * JVM default SSL context and fails socket creation with a message built from its arguments, so
 * each forwarded call can be observed.
 */
package oracle.oc4j.security.ssl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.net.InetAddress;

import javax.net.ssl.SSLContext;

import oracle.oc4j.runtime.SecureProtocol;

import org.junit.jupiter.api.Test;

class SSLRuntimeTest {
  /**
   * Stub delegate that lets the test see each forwarded call without real key material.
   */
  static class Impl extends SSLRuntime {
    SSLConfigValues initialized;

    public void init(SSLConfigValues sslConfig) {
      initialized = sslConfig;
    }

    public SSLContext getSSLContext(SSLConfigValues sslConfig) throws IOException {
      try {
        return SSLContext.getDefault();
      }
      catch (Exception e) {
        throw new IOException(e);
      }
    }

    public javax.net.ssl.SSLServerSocket createServerSocket(InetAddress host, int port, boolean requireClientAuth)
      throws IOException {
      throw new IOException("listen " + port + " " + requireClientAuth);
    }
  }

  @Test
  void forwardsToTheInstalledImplementation() throws Exception {
    SecureProtocol iiop = new SecureProtocol() {
      public String toString() {
        return "IIOP";
      }
    };
    // Must run before setImpl. The installed implementation is static state, so this expectation
    // holds only if nothing earlier in the same JVM installed one.
    RuntimeException e = assertThrows(RuntimeException.class, () -> SSLRuntime.getInstance(iiop));
    assertEquals("security sub-system not available", e.getMessage());

    Impl impl = new Impl();
    SSLRuntime.setImpl(impl);
    SSLRuntime runtime = SSLRuntime.getInstance(iiop);
    assertEquals("IIOP", runtime.getSecureProtocolOrServiceName());
    assertSame(impl, runtime.getDelegate());

    SSLConfigValues config = new SSLConfigValues();
    runtime.init(config);
    assertSame(config, impl.initialized);
    assertSame(SSLContext.getDefault(), runtime.getSSLContext(config));
    // The message echoes the port and the flag, showing that both arguments reached the delegate
    // unchanged.
    IOException io = assertThrows(IOException.class, () -> runtime.createServerSocket(null, 5556, true));
    assertEquals("listen 5556 true", io.getMessage());
  }
}
