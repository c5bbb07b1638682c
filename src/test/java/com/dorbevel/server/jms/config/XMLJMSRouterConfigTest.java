/*
 * Checks that XMLJMSRouterConfig reads a jms-router element into a flat property map, builds the
 * same jobs, destinations and sites from such a map, and writes XML that parses back to the same
 * properties. Keys are root attribute names, or carry a job.<job-name>., dest.<name>. or
 * site.<name>. prefix before the attribute or child element name. The shared helpers parse a
 * string, give the expected map, and compare the key sets of jobs, destinations and sites.
 */
package com.dorbevel.server.jms.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class XMLJMSRouterConfigTest
{
    /**
     * The sample has two jobs, one destination and one remote site. Its comment and unknown
     * element add nothing to expected(), and the source text " jms/Q1 " is expected as "jms/Q1",
     * so child text is trimmed.
     */
    static final String XML = "<jms-router max-local-concurrency=\"5\" accept-remote-requests=\"true\">\n"
	    + "  <router-job job-name=\"j1\" max-retries=\"3\" timestamp=\"1700\">\n"
	    + "    <message-source> jms/Q1 </message-source>\n"
	    + "    <message-target>jms/Q2</message-target>\n"
	    + "  </router-job>\n"
	    + "  <router-job job-name=\"j2\" pause-job=\"true\"><message-source>jms/T1</message-source></router-job>\n"
	    + "  <router-local-registered-destination name=\"d1\" visible-remotely=\"false\">\n"
	    + "    <connection-factory>jms/CF</connection-factory>\n"
	    + "  </router-local-registered-destination>\n"
	    + "  <!-- ignored --><unknown/>\n"
	    + "  <router-remote-site name=\"s1\"><url>ormi://remotehost:23791</url><user>admin</user></router-remote-site>\n"
	    + "</jms-router>\n";

    static Element parse(String xml) throws Exception
    {
	return DocumentBuilderFactory.newInstance().newDocumentBuilder()
		.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
    }

    /**
     * A fresh HashMap is built on each call, so a test may change it freely. The job-name and name
     * values appear only inside the keys, never as properties of their own.
     */
    static Map<String, String> expected()
    {
	Map<String, String> props = new HashMap<String, String>();
	props.put("max-local-concurrency", "5");
	props.put("accept-remote-requests", "true");
	props.put("job.j1.max-retries", "3");
	props.put("job.j1.timestamp", "1700");
	props.put("job.j1.message-source", "jms/Q1");
	props.put("job.j1.message-target", "jms/Q2");
	props.put("job.j2.pause-job", "true");
	props.put("job.j2.message-source", "jms/T1");
	props.put("dest.d1.visible-remotely", "false");
	props.put("dest.d1.connection-factory", "jms/CF");
	props.put("site.s1.url", "ormi://remotehost:23791");
	props.put("site.s1.user", "admin");
	return props;
    }

    static void assertObjects(JMSRouterConfig config)
    {
	assertEquals(Set.of("j1", "j2"), config.getJobs().keySet());
	assertEquals(Set.of("d1"), config.getDestinations().keySet());
	assertEquals(Set.of("s1"), config.getSites().keySet());
    }

    @Test
    void readsXML() throws Exception
    {
	XMLJMSRouterConfig config = new XMLJMSRouterConfig(parse(XML));

	assertObjects(config);
	assertEquals(expected(), config.getProperties());
	// A root element of another name yields no properties, even with a router-job child.
	assertTrue(new XMLJMSRouterConfig(parse("<router max-local-concurrency=\"5\"><router-job job-name=\"j1\"/></router>"))
		.getProperties().isEmpty());
    }

    @Test
    void buildsFromProperties()
    {
	Map<String, String> props = expected();
	// A key that is not a known root attribute is dropped, so the properties equal the map with it
	// removed.
	props.put("not-a-root-attribute", "x");
	XMLJMSRouterConfig config = new XMLJMSRouterConfig(props);

	assertObjects(config);
	props.remove("not-a-root-attribute");
	assertEquals(props, config.getProperties());
	// A null map gives an empty configuration rather than an exception.
	assertTrue(new XMLJMSRouterConfig((Map<String, String>) null).getProperties().isEmpty());
    }

    @Test
    void writesXMLThatReadsBack() throws Exception
    {
	StringWriter text = new StringWriter();
	new XMLJMSRouterConfig(parse(XML)).writeXML(new PrintWriter(text), "  ");
	Map<String, String> back = new XMLJMSRouterConfig(parse(text.toString())).getProperties();

	Map<String, String> props = expected();
	// timestamp is not written out, so it is absent after the round trip.
	props.remove("job.j1.timestamp");
	for (Map.Entry<String, String> entry : back.entrySet())
	{
	    // Each key read back must hold its expected value, or the empty string if it was never
	    // set, because the writer emits unset attributes and elements as empty.
	    assertEquals(props.getOrDefault(entry.getKey(), ""), entry.getValue(), entry.getKey());
	}
	assertTrue(back.keySet().containsAll(props.keySet()));
	// 2 root attributes, 2 jobs of 5 attributes and 12 elements, 1 destination of 1 + 3, 1 site of 3
	assertEquals(2 + 2 * 17 + 4 + 3, back.size());

	// Quotes, ampersands and angle brackets in attribute values and in text check that writeXML
	// escapes them so they parse back unchanged.
	XMLJMSRouterConfig special = new XMLJMSRouterConfig(parse("<jms-router max-local-concurrency=\"&quot;5&quot;\">"
		+ "<router-job job-name=\"R&amp;D\" max-retries=\"&lt;3\"><message-selector>a &lt; 5 &amp; b</message-selector></router-job>"
		+ "<router-local-registered-destination name=\"d1\" visible-remotely=\"&quot;no&quot;\">"
		+ "<connection-factory>jms/&lt;CF&gt;</connection-factory></router-local-registered-destination>"
		+ "<router-remote-site name=\"s&amp;1\"><password>p&amp;&lt;w\"</password></router-remote-site></jms-router>"));
	text = new StringWriter();
	special.writeXML(new PrintWriter(text), "");
	back = new XMLJMSRouterConfig(parse(text.toString())).getProperties();
	// Empty values from unset fields are dropped, so only the values set in the source must
	// survive.
	back.values().removeIf(String::isEmpty);
	assertEquals(special.getProperties(), back);
    }
}
