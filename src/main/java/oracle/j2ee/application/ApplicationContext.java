package oracle.j2ee.application;

/**
 * The context of an application, as answered by ComponentThreadState.
 */
public class ApplicationContext
{
}
