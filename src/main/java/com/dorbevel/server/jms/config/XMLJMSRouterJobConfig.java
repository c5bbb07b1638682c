/*
 * Converts a "router-job" XML element to and from flat job properties, each keyed by JOB_PREFIX,
 * the job name and a field name. The Node constructor takes the name from "job-name", then stores
 * plain attributes, hidden attributes and child-element text under those keys. writeXML emits the
 * element from the same keys, with hidden attributes left out.
 */
package com.dorbevel.server.jms.config;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLJMSRouterJobConfig extends JMSRouterJobConfig {
	public static final String JOB_NODE = "router-job";
	public static final String JOB_NODE_NAME_ATTR = "job-name";

	public XMLJMSRouterJobConfig() {
	}

	public XMLJMSRouterJobConfig(String name, Map<String, String> props) {
		this.setName(name);
		this.setProperties(props);
	}

	public XMLJMSRouterJobConfig(Node node) {
		this.setName(XMLJMSRouterConfig.getNodeAttribute(node, JOB_NODE_NAME_ATTR));
		// For job "nightly" with attribute "cron", the key is JOB_PREFIX followed by
		// "nightly.cron"; writeXML builds the same key because its prefix already ends in a dot.
		String prefix = JOB_PREFIX + this.getName();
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
			// A missing child element stores null here; an empty one stores "".
			this.setProperty(prefix + "." + name, getSubnodeValue(node, name));
		}

	}

	public final synchronized void writeXML(PrintWriter out, String indent) throws IOException {
		String prefix = JOB_PREFIX + this.getName() + ".";
		String nextIndent = indent + XMLJMSRouterConfig.DEF_INDENT;
		StringBuffer strbuf = new StringBuffer(XMLJMSRouterConfig.INITIAL_BUFSIZE);
		strbuf.append(indent).append("<").append(JOB_NODE);
		out.println(strbuf.toString());
		// The buffer is reset after every println, which puts each attribute on a separate line.
		strbuf.delete(0, strbuf.length());
		strbuf.append(nextIndent).append(JOB_NODE_NAME_ATTR).append("=\"").append(JMSRouterConfig.escapeXML(this.getName())).append("\" ");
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

		// All element lines go into one buffer, separated by newlines and printed together, so an
		// empty element list prints a blank line.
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
		strbuf.append(indent).append("</").append(JOB_NODE).append(">");
		out.println(strbuf.toString());
	}

	public static String getSubnodeValue(Node parent, String subnode) {
		Node node = getSubnode(parent, subnode);
		return node == null ? null : getStringValue(node);
	}

	/**
	 * Searches direct children only and returns the first whose node name equals the requested
	 * one.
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
		// Reads just the first child, trimmed; a first child that is an element has a null DOM
		// value and gives "".
		Node child = node.getFirstChild();
		if (child == null) {
			return "";
		} else {
			String value = child.getNodeValue();
			return value == null ? "" : value.trim();
		}
	}

	private String getPropNonNull(String propName) {
		String propVal = this.getProperty(propName);
		// Absent properties become "" so that the XML never contains the text "null".
		return propVal == null ? "" : propVal;
	}
}
