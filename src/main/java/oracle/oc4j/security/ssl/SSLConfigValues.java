package oracle.oc4j.security.ssl;

/**
 * The security configuration block that SSLRuntime hands on to its implementation.
 */
public class SSLConfigValues {
}
