/*
 * Converts a "router-local-registered-destination" XML element to and from flat destination
 * properties, each keyed by DEST_PREFIX, the destination name and a field name. The Node
 * constructor stores plain attributes, hidden attributes and child-element text under those keys.
 * writeXML prints the element back from the same keys: the name attribute first, then the plain
 * attributes, then one child element per element name. Hidden attributes are read but never
 * written.
 */
package com.dorbevel.server.jms.config;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLJMSRouterDestConfig extends JMSRouterDestConfig
{
  public static final String DEST_NODE = "router-local-registered-destination";
  public static final String DEST_NODE_NAME_ATTR = "name";

  public XMLJMSRouterDestConfig()
  {
  }

  public XMLJMSRouterDestConfig(String name, Map<String, String> props)
  {
    setName(name);
    setProperties(props);
  }

  public XMLJMSRouterDestConfig(Node node)
  {
    setName(XMLJMSRouterConfig.getNodeAttribute(node, DEST_NODE_NAME_ATTR));
    // A dot joins the name and the field, so destination "q1" with attribute "host" is stored
    // under DEST_PREFIX followed by "q1.host"; writeXML builds the same key with the dot already
    // in its prefix.
    String prefix = DEST_PREFIX + getName();

    if (getAttrList() != null)
      for (String attrName : getAttrList())
        setProperty(prefix + "." + attrName, XMLJMSRouterConfig.getNodeAttribute(node, attrName));

    if (getHiddenAttrList() != null)
      for (String attrName : getHiddenAttrList())
        setProperty(prefix + "." + attrName, XMLJMSRouterConfig.getNodeAttribute(node, attrName));

    if (getElemList() != null)
      for (String name : getElemList())
        setProperty(prefix + "." + name, getSubnodeValue(node, name));
  }

  public final synchronized void writeXML(PrintWriter out, String indent)
    throws IOException
  {
    String prefix = DEST_PREFIX + getName() + ".";
    String nextIndent = indent + XMLJMSRouterConfig.DEF_INDENT;
    StringBuffer strbuf = new StringBuffer(XMLJMSRouterConfig.INITIAL_BUFSIZE);

    strbuf
      .append(indent)
      .append("<").append(DEST_NODE);

    out.println(strbuf.toString());

    // Clearing the buffer after each println puts every attribute on its own line.
    strbuf.delete(0, strbuf.length());

    strbuf
      .append(nextIndent)
      .append(DEST_NODE_NAME_ATTR).append("=\"").append(JMSRouterConfig.escapeXML(getName())).append("\" ");

    out.println(strbuf.toString());

    strbuf.delete(0, strbuf.length());

    for (String attrName : getAttrList())
    {
      String propName = prefix + attrName;
      strbuf
        .append(nextIndent)
        .append(attrName).append("=\"").append(JMSRouterConfig.escapeXML(getPropNonNull(propName))).append("\" ");

      out.println(strbuf.toString());
      strbuf.delete(0, strbuf.length());
    }

    out.println(indent + ">");

    Iterator<String> iter = getElemList().iterator();
    String elemName;

    // The elements are joined by newlines and printed with a single println, so no blank line
    // follows the last one; with no elements at all, an empty line is printed.
    while (iter.hasNext())
    {
      elemName = iter.next();

      String propName = prefix + elemName;
      strbuf
        .append(nextIndent)
        .append("<").append(elemName).append(">")
        .append(JMSRouterConfig.escapeXML(getPropNonNull(propName)))
        .append("</").append(elemName).append(">");

      if (iter.hasNext())
        strbuf.append("\n");
    }

    out.println(strbuf.toString());

    strbuf.delete(0, strbuf.length());
    strbuf
      .append(indent)
      .append("</").append(DEST_NODE).append(">");

    out.println(strbuf.toString());
  }

  // DOM helpers: trimmed text of the first child element with the given name.
  public static String getSubnodeValue(Node parent, String subnode)
  {
    Node node = getSubnode(parent, subnode);

    return (node == null) ? null : getStringValue(node);
  }

  /**
   * Only direct children are searched, and the first whose node name matches wins; text nodes are
   * named "#text", so they never match an element name.
   */
  public static Node getSubnode(Node parent, String subnode)
  {
    NodeList nodes = parent.getChildNodes();

    if (nodes != null)
    {
      for (int i = 0; i < nodes.getLength(); i++)
      {
        Node node = nodes.item(i);
        String name = node.getNodeName();

        if (name.equals(subnode))
          return node;
      }
    }

    return null;
  }

  public static String getStringValue(Node node)
  {
    // Only the first child counts: if it is an element, DOM gives it a null node value, so the
    // result is "".
    Node child = node.getFirstChild();

    if (child == null)
      return "";

    String value = child.getNodeValue();

    if (value == null)
      return "";

    return value.trim();
  }

  private String getPropNonNull(String propName)
  {
    String propVal = getProperty(propName);

    // Missing properties are written as empty values rather than as the text "null".
    return (propVal == null) ? "" : propVal;
  }
}
