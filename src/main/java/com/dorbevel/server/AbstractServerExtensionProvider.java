package com.dorbevel.server;

import com.dorbevel.util.AttributeContainer;

import java.io.File;
import java.io.PrintWriter;
import java.util.Map;

import oracle.oc4j.admin.jmx.model.ManagementModelMBeanProvider;

import org.w3c.dom.Node;

/**
 * This Class implements the ServerExtensionProvider interface with empty
 * extension points. An extending class should only override the extension
 * points that it needs.
 */
public class AbstractServerExtensionProvider implements ServerExtensionProvider
{

    /** this method is called after the oracle specific stuff has been extracted from the application.xml (oc4j) */
    public boolean parseApplicationServerMainNode(AttributeContainer serverConfig, Node node)
	    throws InstantiationException
    {
	// Returns false without reading the node. An extension that handles the server main node
	// overrides this together with writeApplicationServerMainNodes, because the write side must
	// produce the same format.
	return false;
    }

    /** write the nodes to the applicationServer.xml ==> same format as in parseApplicationServerMainNode(...) */
    public void writeApplicationServerMainNodes(AttributeContainer serverConfig, PrintWriter out, String indent)
    {
	// empty
    }

    /** this method is called when the proper ApplicationServer.java instance has been configured */
    public void preInitApplicationServer(File installDir, Map<String, String> systemProps) throws InstantiationException
    {
	// empty
    }

    /**
     * None of the server-level lifecycle hooks here does anything, so a subclass can override any
     * single one without calling super.
     */
    public void postInitApplicationServer(AttributeContainer ctx, AttributeContainer svrctx) throws InstantiationException
    {
	// empty
    }

    /**
     * Watch the argument order. This pre-destroy hook takes the property map first, while
     * postDestroyApplicationServer takes the context first. Overrides must keep each order to
     * match the interface.
     */
    public void preDestroyApplicationServer(Map systemProps, final AttributeContainer svrctx)
    {
	// empty
    }

    public void postDestroyApplicationServer(final AttributeContainer svrctx, Map systemProps)
    {
	// empty
    }

    /** This method is called after the oracle specific stuff has been extracted from the application.xml (oc4j) */
    public boolean parseApplicationMainNode(AttributeContainer svrctx, Node node) throws InstantiationException
    {
	// Returns false without reading the node, the same as the server-level parse hook.
	return false;
    }

    /** Write the nodes to the applicationServer.xml ==> same format as in parseApplicationMainNode(...) */
    public void writeApplicationMainNodes(AttributeContainer svrctx, PrintWriter out, String indent)
    {
	// empty
    }

    /**
     * Application-level hooks receive the server context first and the application context second.
     */
    public void preInitApplication(final AttributeContainer svrctx, final AttributeContainer appctx)
	    throws InstantiationException
    {
	// empty
    }

    public void postInitApplication(final AttributeContainer svrctx, final AttributeContainer appctx)
	    throws InstantiationException
    {
	// empty
    }

    public void preDestroyApplication(final AttributeContainer svrctx, final AttributeContainer appctx)
    {
	// empty
    }

    public void postDestroyApplication(final AttributeContainer svrctx, final AttributeContainer appctx)
    {
	// empty
    }

    /** This method is called after the oracle specific stuff has been extracted from the application.xml (oc4j) */
    public boolean parseHttpApplicationMainNode(AttributeContainer svrctx, Node node) throws InstantiationException
    {
	return false;
    }

    /** Write the http nodes of the application to the applicationServer.xml ==> same format as in parseApplicationMainNode(...) */
    public void writeHttpApplicationMainNodes(AttributeContainer svrctx, PrintWriter out, String indent)
    {
    }

    /** This method is called when the proper Application.java instance has been confgured and before the init of the
     * application. */
    public void preInitHttpApplication(AttributeContainer svrctx, AttributeContainer appctx) throws InstantiationException
    {
    }

    /** This method is called when the proper Application.java instance has been confgured and after the init of the
     * application. */
    public void postInitHttpApplication(AttributeContainer svrctx, AttributeContainer appctx) throws InstantiationException
    {
    }

    /** This method is called when the proper Application.java instance is unconfigured and before the destroy of the
     * application. */
    public void preDestroyHttpApplication(AttributeContainer svrctx, AttributeContainer appctx)
    {
    }

    /** This method is called when the proper Application.java instance is unconfigured and after the destroy of the application */
    public void postDestroyHttpApplication(AttributeContainer svrctx, AttributeContainer appctx)
    {
    }

    /**
     * No management provider is supplied, so callers receive null unless a subclass overrides
     * this.
     */
    public ManagementModelMBeanProvider getMBean(Map<String, String> systemProperties)
    {
	return null;
    }

    /**
     * Ignores the given properties.
     */
    public void updateProperties(Map<String, String> systemProperties)
    {
    }
}
