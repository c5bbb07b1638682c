/*
 * Converts a "router-remote-site" XML element to and from flat site properties, each keyed by
 * SITE_PREFIX, the site name and a field name. The Node constructor copies plain attributes,
 * hidden attributes and child-element text into those keys. writeXML rebuilds the element from
 * them: the name attribute first, then the plain attributes, then one child element per element
 * name; hidden attributes stay out of the output.
 */
package com.dorbevel.server.jms.config;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLJMSRouterRemoteSite extends JMSRouterRemoteSite {
	public static final String SITE_NODE = "router-remote-site";
	public static final String SITE_NODE_NAME_ATTR = "name";

	public XMLJMSRouterRemoteSite() {
	}

	public XMLJMSRouterRemoteSite(String name, Map<String, String> props) {
		this.setName(name);
		this.setProperties(props);
	}

	public XMLJMSRouterRemoteSite(Node node) {
		this.setName(XMLJMSRouterConfig.getNodeAttribute(node, SITE_NODE_NAME_ATTR));
		// Site "east" with attribute "port" is stored under SITE_PREFIX followed by "east.port";
		// writeXML's prefix ends in the dot, so both sides build the same key.
		String prefix = SITE_PREFIX + this.getName();
		Iterator<String> iter = this.getAttrList().iterator();

		String attrName;
		while (iter.hasNext()) {
			attrName = iter.next();
			this.setProperty(prefix + "." + attrName, XMLJMSRouterConfig.getNodeAttribute(node, attrName));
		}

		iter = this.getHiddenAttrList().iterator();

		while (iter.hasNext()) {
			attrName = iter.next();
			this.setProperty(prefix + "." + attrName, XMLJMSRouterConfig.getNodeAttribute(node, attrName));
		}

		iter = this.getElemList().iterator();

		while (iter.hasNext()) {
			String name = iter.next();
			// A child element that is not present gives null, whereas an empty one gives "".
			this.setProperty(prefix + "." + name, getSubnodeValue(node, name));
		}

	}

	public final synchronized void writeXML(PrintWriter out, String indent) throws IOException {
		String prefix = SITE_PREFIX + this.getName() + ".";
		String nextIndent = indent + XMLJMSRouterConfig.DEF_INDENT;
		StringBuffer strbuf = new StringBuffer(XMLJMSRouterConfig.INITIAL_BUFSIZE);
		strbuf.append(indent).append("<").append(SITE_NODE);
		out.println(strbuf.toString());
		// The buffer is emptied after each println, one attribute per line.
		strbuf.delete(0, strbuf.length());
		strbuf.append(nextIndent).append(SITE_NODE_NAME_ATTR).append("=\"").append(JMSRouterConfig.escapeXML(this.getName())).append("\" ");
		out.println(strbuf.toString());
		strbuf.delete(0, strbuf.length());
		Iterator<String> iter = this.getAttrList().iterator();

		while (iter.hasNext()) {
			String attrName = iter.next();
			String propName = prefix + attrName;
			strbuf.append(nextIndent).append(attrName).append("=\"")
					.append(JMSRouterConfig.escapeXML(this.getPropNonNull(propName))).append("\" ");
			out.println(strbuf.toString());
			strbuf.delete(0, strbuf.length());
		}

		out.println(indent + ">");
		iter = this.getElemList().iterator();

		// Elements are newline-joined in one buffer and written with a single println, so nothing
		// trails the last one, and no elements means one empty line.
		while (iter.hasNext()) {
			String elemName = iter.next();
			String propName = prefix + elemName;
			strbuf.append(nextIndent).append("<").append(elemName).append(">")
					.append(JMSRouterConfig.escapeXML(this.getPropNonNull(propName)))
					.append("</").append(elemName).append(">");
			if (iter.hasNext()) {
				strbuf.append("\n");
			}
		}

		out.println(strbuf.toString());
		strbuf.delete(0, strbuf.length());
		strbuf.append(indent).append("</").append(SITE_NODE).append(">");
		out.println(strbuf.toString());
	}

	public static String getSubnodeValue(Node parent, String subnode) {
		Node node = getSubnode(parent, subnode);
		return node == null ? null : getStringValue(node);
	}

	/**
	 * Only direct children are checked; the first exact node-name match is returned.
	 */
	public static Node getSubnode(Node parent, String subnode) {
		NodeList nodes = parent.getChildNodes();
		if (nodes != null) {
			for (int i = 0; i < nodes.getLength(); ++i) {
				Node node = nodes.item(i);
				String name = node.getNodeName();
				if (name.equals(subnode)) {
					return node;
				}
			}
		}

		return null;
	}

	public static String getStringValue(Node node) {
		// Only the first child's value is used, trimmed; an element first child has a null DOM
		// value, giving "".
		Node child = node.getFirstChild();
		if (child == null) {
			return "";
		} else {
			String value = child.getNodeValue();
			return value == null ? "" : value.trim();
		}
	}

	private String getPropNonNull(String propName) {
		// Unset properties are written as "" instead of "null".
		String propVal = this.getProperty(propName);
		return propVal == null ? "" : propVal;
	}
}
