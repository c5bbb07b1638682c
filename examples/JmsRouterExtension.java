import com.dorbevel.server.AbstractServerExtensionProvider;
import com.dorbevel.server.jms.config.XMLJMSRouterConfig;
import com.dorbevel.util.AttributeContainer;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A server extension that keeps the JMS router configuration of the server main node. Its main
 * does the host's part: java -cp target/classes examples/JmsRouterExtension.java examples/jms-router.xml
 */
public class JmsRouterExtension extends AbstractServerExtensionProvider
{
    private XMLJMSRouterConfig m_config;

    /** Reads a jms-router node; a node of another name is not this extension's. */
    public boolean parseApplicationServerMainNode(AttributeContainer serverConfig, Node node)
	    throws InstantiationException
    {
	if (!XMLJMSRouterConfig.getRootElementTag().equals(node.getNodeName()))
	    return false;

	m_config = new XMLJMSRouterConfig(node);
	return true;
    }

    /** Writes the configuration in the format that parseApplicationServerMainNode reads. */
    public void writeApplicationServerMainNodes(AttributeContainer serverConfig, PrintWriter out, String indent)
    {
	try
	{
	    m_config.writeXML(out, indent);
	} catch (IOException e)
	{
	    throw new UncheckedIOException(e);
	}
    }

    public static void main(String[] args) throws Exception
    {
	Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(args[0]))
		.getDocumentElement();
	JmsRouterExtension extension = new JmsRouterExtension();
	AttributeContainer serverConfig = new AttributeContainer();

	if (!extension.parseApplicationServerMainNode(serverConfig, root))
	{
	    System.err.println(args[0] + ": the root element is " + root.getNodeName() + ", not "
		    + XMLJMSRouterConfig.getRootElementTag());
	    System.exit(1);
	}

	for (Map.Entry<String, String> entry : new TreeMap<String, String>(extension.m_config.getProperties()).entrySet())
	{
	    System.out.println(entry.getKey() + "=" + entry.getValue());
	}

	PrintWriter out = new PrintWriter(System.out);
	extension.writeApplicationServerMainNodes(serverConfig, out, "");
	out.flush();
    }
}
