package oracle.oc4j.runtime;

/**
 * A secured protocol; its toString() is the protocol name.
 */
public interface SecureProtocol
{
}
