package com.dorbevel.server.jms.config;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A configuration that writes itself as an XML element.
 */
public interface XMLConfigElement
{
    /**
     * Writes the XML representation of the object to the given writer.
     * 
     * @param out
     *            The writer receiving the XML.
     * @param indent
     *            The indent of the element.
     */
    public void writeXML(PrintWriter out, String indent) throws IOException;
}
