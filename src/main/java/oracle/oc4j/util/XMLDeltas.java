/*
 * Parses two XML documents, requires their root element names to match, then pairs the root's
 * direct child elements through a pluggable Comparator. Children that find an equal or modified
 * partner leave both working lists; the old leftovers are the removed elements and the new
 * leftovers the added ones, with modified pairs kept alongside. All work happens in the
 * constructor, and the getters return its results.
 */
package oracle.oc4j.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLDeltas
{
  /**
   * Decides how one old child element relates to one new one; subclasses override the two
   * protected hooks to let differing elements count as MODIFIED.
   */
  public static class Comparator
  {
    public static enum Comparison {NOT_EQUAL, EQUAL, MODIFIED}

    /**
     * With the default hooks, which answer false, this returns only EQUAL or NOT_EQUAL; MODIFIED
     * needs equal names, a true attribute hook, and either no child nodes on both sides or a true
     * child hook.
     */
    public Comparison compare(Element oldElement, Element newElement)
    {
      // Pretty simple minded comparison
      if (equals(oldElement, newElement))
        return Comparison.EQUAL;
      else if (oldElement.getNodeName().equals(newElement.getNodeName()) &&
               isModifiedFormOfAttributes(oldElement, newElement))
      {
          // Two childless elements with the same name count as modified without consulting the
          // child hook, e.g. <a x="1"/> and <a x="2"/> once the attribute hook accepts them.
          if (oldElement.getChildNodes().getLength() == 0 &&
            newElement.getChildNodes().getLength() == 0)
          {
              return Comparison.MODIFIED;
          }
          else if (isModifiedFormOfChildNodes(oldElement, newElement))
              return Comparison.MODIFIED;
      }

      return Comparison.NOT_EQUAL;
    }

    public boolean equals(Element oldElement, Element newElement)
    {
      // DOM node equality covers the name, the attributes regardless of order, and the whole child
      // subtree including text nodes.
      return oldElement.isEqualNode(newElement);
    }

    protected boolean isModifiedFormOfAttributes(Element oldElement, Element newElement)
    {
      return false;
    }

    protected boolean isModifiedFormOfChildNodes(Element oldElement, Element newElement)
    {
      return false;
    }

    public boolean attributesEqual(Node oldNode, Node newNode)
    {
      return attributesEqual(oldNode.getAttributes(), newNode.getAttributes());
    }

    /**
     * Matches attributes by name, not position: equal counts and every old name found in the new
     * map with the same value, so {a=1,b=2} equals {b=2,a=1} but not {a=1,c=2}. Two null maps are
     * equal, one null is not.
     */
    public boolean attributesEqual(NamedNodeMap oldAttributes,
                                    NamedNodeMap newAttributes)
    {
      if (oldAttributes == null && newAttributes == null)
        return true;
      if (oldAttributes != null && newAttributes != null)
      {
        int length = oldAttributes.getLength();
        if (length != newAttributes.getLength())
          return false;

        for (int i = 0; i < length; i++)
        {
          Node n = oldAttributes.item(i);
          String name = n.getNodeName();
          String value = n.getNodeValue();
          n = newAttributes.getNamedItem(name);
          if (n == null)
            return false;

          String value2 = n.getNodeValue();
          if (!value2.equals(value))
            return false;
        }
        return true;
      }

      return false;
    }

    /**
     * True only when both elements carry the named attribute with equal non-null values; if it is
     * absent from either side, even from both, the answer is false.
     */
    public boolean attributeValuesEqual(String attributeName, Element oldElement, Element newElement)
    {
      NamedNodeMap oldAttributes = oldElement.getAttributes();
      NamedNodeMap newAttributes = newElement.getAttributes();

      if ((oldAttributes != null) && (newAttributes != null))
      {
        Node oldNode = oldAttributes.getNamedItem(attributeName);
        Node newNode = newAttributes.getNamedItem(attributeName);
        if ((oldNode != null) && (newNode != null))
        {
          String oldValue = oldNode.getNodeValue();
          String newValue = newNode.getNodeValue();
          if ((oldValue != null) && (newValue != null))
            return oldValue.equals(newValue);
        }
      }

      return false;
    }
  }

  /**
   * Pairs an old child element with the new one it was judged a modified form of; only canRemove
   * creates these.
   */
  public static class ModifiedElement
  {
    private Element oldElement;
    private Element newElement;

    private ModifiedElement(Element theOldElement, Element theNewElement)
    {
      oldElement = theOldElement;
      newElement = theNewElement;
    }

    public Element getOldElement()
    {
      return oldElement;
    }

    public Element getNewElement()
    {
      return newElement;
    }
  }

  /**
   * Answers every external entity or DTD lookup with empty input, so parsing never reads them from
   * their system identifiers.
   */
  private static final EntityResolver RESOLVER =
    new EntityResolver() {
      public InputSource resolveEntity (String publicId, String systemId) {
        return new InputSource(new ByteArrayInputStream(new byte[0]));
      }
    };

  public static final Comparator DEFAULT_COMPARATOR = new Comparator();

  private Document oldDocument;
  private Document newDocument;
  private Comparator compare;
  private Node oldRoot;
  private Node newRoot;
  private boolean rootAttributesEqual;
  private boolean childrenEqual;
  private List<Element> added;
  private List<Element> removed;
  private List<ModifiedElement> modified;

  public XMLDeltas(String oldDocPath, String newDocPath)
    throws InstantiationException, IOException
  {
    this(oldDocPath, newDocPath, DEFAULT_COMPARATOR);
  }

  public XMLDeltas(String oldDocPath, String newDocPath, Comparator comparator)
      throws InstantiationException, IOException
    {
      this(new File(oldDocPath), new File(newDocPath), comparator);
    }

  public XMLDeltas(File oldDoc, File newDoc)
    throws InstantiationException, IOException
  {
    this(oldDoc, newDoc, DEFAULT_COMPARATOR);
  }

  public XMLDeltas(File oldDoc, File newDoc, Comparator comparator)
      throws InstantiationException, IOException
    {
      this(oldDoc.getPath(), new FileInputStream(oldDoc), newDoc.getPath(),
           new FileInputStream(newDoc), comparator);
    }

  public XMLDeltas(String oldDocName, InputStream oldDoc,
                   String newDocName, InputStream newDoc)
      throws InstantiationException, IOException
    {
      this(oldDocName, oldDoc, newDocName, newDoc, DEFAULT_COMPARATOR);
    }

  public XMLDeltas(String oldDocName, InputStream oldDoc,
                   String newDocName, InputStream newDoc, Comparator comparator)
      throws InstantiationException, IOException
    {
      // Takes ownership of both streams, which are closed once both documents have parsed or
      // either has failed.
      try
      {
        oldDocument = getDocument(oldDoc, RESOLVER, oldDocName);
        newDocument = getDocument(newDoc, RESOLVER, newDocName);
      }
      finally
      {
        oldDoc.close();
        newDoc.close();
      }
      // Must be set before the attribute and child comparisons below, which both go through it.
      compare = comparator;

      oldRoot = getRootNode(oldDocument, oldDocName);
      newRoot = getRootNode(newDocument, newDocName);

      String oldRootNodeName = oldRoot.getNodeName();
      String newRootNodeName = newRoot.getNodeName();

      // Documents whose root element names differ cannot be compared, so construction fails here.
      if (!oldRootNodeName.equals(newRootNodeName))
      {
        throw
          new InstantiationException("Different root names: " +
                                    oldRootNodeName + " & " + newRootNodeName);
      }

      // Merging adjacent text nodes first keeps isEqualNode from treating the same text, split
      // differently, as a difference.
      oldRoot.normalize();
      newRoot.normalize();

      rootAttributesEqual = compare.attributesEqual(oldRoot, newRoot);
      childrenEqual = childElementsEqual();
    }

  public Document getOldDocument()
  {
    return oldDocument;
  }

  public Document getNewDocument()
  {
    return newDocument;
  }

  public Node getOldRootNode()
  {
    return oldRoot;
  }

  public Node getNewRootNode()
  {
    return newRoot;
  }

  /**
   * True only when root attributes match and every direct child element found a partner; text
   * directly under the root plays no part.
   */
  public boolean documentsEqual()
  {
    return rootAttributesEqual && childrenEqual;
  }

  public boolean rootAttributesEqual()
  {
      return rootAttributesEqual;
  }

  public List<Element> getAddedElements()
  {
      return added;
  }

  public List<Element> getRemovedElements()
  {
      return removed;
  }

  public List<ModifiedElement> getModifiedElements()
  {
      return modified;
  }

  /**
   * Keeps element nodes in document order and drops text, comments and other node types.
   */
  public static List<Element> getElements(NodeList list)
  {
    int count = list.getLength();
    List<Element> result = new ArrayList<Element>(count);

    for (int i = 0; i < count; i++)
    {
      Node n = list.item(i);
      if (n.getNodeType() == Node.ELEMENT_NODE)
        result.add((Element) n);
    }

    return result;
  }

  /**
   * Starts with all old children as removed and all new ones as added, then tries each old child
   * against the new child at the same index, else against the first matching new child anywhere.
   * Each match takes one element from each list, so duplicates pair one-to-one. Example with the
   * default comparator: old [a,b], new [b,a]; at i=1 b fails against a, then matches new index 0,
   * leaving [a] and [a]; at i=0 a matches a, so both lists empty.
   */
  private boolean childElementsEqual()
  {
    removed = getElements(oldRoot.getChildNodes());
    added = getElements(newRoot.getChildNodes());
    modified = new ArrayList<ModifiedElement>();

    int newCount = added.size();

    // Walking backwards means removing index i never shifts the old elements still to be visited.
    for (int i = removed.size() - 1; i >= 0;  i--)
    {
      Element old = removed.get(i);
      if (i < newCount && canRemove(old, added.get(i)))
      {
        removed.remove(i);
        added.remove(i);
        newCount--;
      }
      else
      {
        for (int j = 0; j < newCount; j++)
        {
          // Index i was already tried just above whenever it is in range, so it is skipped here.
          if (j != i && canRemove(old, added.get(j)))
          {
            removed.remove(i);
            added.remove(j);
            newCount--;
            break;
          }
        }
      }
    }

    // modified counts too, so a MODIFIED pair makes the children unequal even though it was
    // matched.
    return added.isEmpty() && removed.isEmpty() && modified.isEmpty();
  }

  /**
   * Reports whether the pair matched; a MODIFIED result is also recorded in modified, so each call
   * adds at most one entry.
   */
  private boolean canRemove(Element oldElement, Element newElement)
  {
    switch (compare.compare(oldElement, newElement)) {
    case EQUAL:
      return true;
    case MODIFIED:
      modified.add(new ModifiedElement(oldElement, newElement));
      return true;
    default:
      return false;
    }
  }

  private static Node getRootNode(Document document, String name)
    throws InstantiationException
  {
    Element element = document.getDocumentElement();

    if (element == null)
      throw new InstantiationException("Error parsing " + name + ", empty document");

    return element;
  }

  private static Document getDocument(InputStream stream, EntityResolver resolver,
                                      String name)
      throws InstantiationException, IOException
    {
      try
      {
        InputSource source = new InputSource(stream);

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(false);
        factory.setNamespaceAware(false);
        factory.setIgnoringElementContentWhitespace(true);

        DocumentBuilder builder = factory.newDocumentBuilder();

        if (resolver != null)
          builder.setEntityResolver(resolver);

        Document result = builder.parse(source);

        if (result == null)
          throw
            new InstantiationException("Error parsing " + name + ", empty document");

        return result;
      }
      catch (SAXException e)
      {
        throw new InstantiationException("Error parsing " + name + ": " + e.getMessage());
      }
      catch (ParserConfigurationException e)
      {
          throw new InstantiationException("Invalid parser configuration: " + e.getMessage());
      }
    }
}
