/*
 * Fixed port numbers for IIOP: plain, SSL, and SSL with client and server authentication.
 */
package oracle.j2ee.iiop;

public abstract interface IIOPConstants
{
  public static final int OC4J_IIOP_PORT = 2809;
  public static final int OC4J_IIOP_SSL_PORT = 5556;
  public static final int OC4J_IIOP_SSL_CLIENT_SERVER_AUTH_PORT = 5557;
}
