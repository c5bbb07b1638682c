package com.dorbevel.server;

import com.dorbevel.util.AttributeContainer;

import java.io.File;
import java.io.PrintWriter;
import java.util.Map;

import oracle.oc4j.admin.jmx.model.ManagementModelMBeanProvider;

import org.w3c.dom.Node;

/**
 * This is the interface, that must be implemented to let an ServerExtensionProvider be
 * added to the ApplicationServer.
 */

public interface ServerExtensionProvider
{
    /** this method is called after the oracle specific stuff has been extracted from the application.xml
     * @throws InstantiationException */
    public boolean parseApplicationServerMainNode(AttributeContainer ctx, Node node) throws InstantiationException;

    /** write the nodes to the applicationServer.xml ==> same format as in parseApplicationServerMainNode(...) */
    public void writeApplicationServerMainNodes(AttributeContainer ctx, PrintWriter out, String prefix);

    /** this method is called when the proper ApplicationServer.java instance has been configured */
    public void preInitApplicationServer(File installDir, Map<String, String> env) throws InstantiationException;

    /**
     * Failures during init are reported as InstantiationException. The destroy hooks below declare
     * no checked exception.
     */
    public void postInitApplicationServer(AttributeContainer ctx, AttributeContainer appctx) throws InstantiationException;

    /**
     * Takes the property map first and the context second. The post-destroy hook reverses this
     * order.
     */
    public void preDestroyApplicationServer(Map env, AttributeContainer appctx);

    /**
     * Takes the context first and the map second. This map is raw, while preInitApplicationServer
     * takes Map<String, String>.
     */
    public void postDestroyApplicationServer(AttributeContainer svrCtx, Map env);


    /** this method is called after the oracle specific stuff has been extracted from the application.xml (oc4j)
     * @throws InstantiationException */
    public boolean parseApplicationMainNode(AttributeContainer ctx, Node node) throws InstantiationException;

    /** write the nodes to the applicationServer.xml ==> same format as in parseApplicationMainNode(...) */
    public void writeApplicationMainNodes(AttributeContainer ctx, PrintWriter out, String prefix);

    /**
     * Every application hook takes the server context first and the application context second.
     * Only the init pair may throw InstantiationException.
     */
    public void preInitApplication(AttributeContainer svrctx, AttributeContainer appctx) throws InstantiationException;

    public void postInitApplication(AttributeContainer svrctx, AttributeContainer appctx) throws InstantiationException;

    public void preDestroyApplication(AttributeContainer svrctx, AttributeContainer appctx);

    public void postDestroyApplication(AttributeContainer svrctx, AttributeContainer appctx);


    /**
     * this method is called after the oracle specific stuff has been extracted
     * from the application.xml (oc4j)
     * 
     * @throws InstantiationException
     */
    public boolean parseHttpApplicationMainNode(AttributeContainer ctx, Node node) throws InstantiationException;

    /*
     * write the http nodes of the application to the applicationServer.xml ==>
     * same format as in parseApplicationMainNode(...)
     */
    public void writeHttpApplicationMainNodes(AttributeContainer ctx, PrintWriter out, String prefix);

    /*
     * this method is called when the proper Application.java instance has been
     * confgured and before the init of the application.
     */
    public void preInitHttpApplication(AttributeContainer ctx, AttributeContainer appctx) throws InstantiationException;

    /*
     * this method is called when the proper Application.java instance has been
     * confgured and after the init of the application.
     */
    public void postInitHttpApplication(AttributeContainer ctx, AttributeContainer appctx) throws InstantiationException;

    /*
     * this method is called when the proper Application.java instance is
     * unconfigured and before the destroy of the application.
     */
    public void preDestroyHttpApplication(AttributeContainer ctx, AttributeContainer appctx);

    /*
     * this method is called when the proper Application.java instance is
     * unconfigured and after the destroy of the application.
     */
    public void postDestroyHttpApplication(AttributeContainer ctx, AttributeContainer appctx);

    /**
     * May return null, as the empty base class does.
     */
    public ManagementModelMBeanProvider getMBean(Map<String, String> systemProperties);

    /**
     * Receives the system properties as the same String-to-String map type that
     * preInitApplicationServer gets.
     */
    public void updateProperties(Map<String, String> systemProperties);
}
