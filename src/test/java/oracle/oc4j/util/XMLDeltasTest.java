/*
 * Compares two XML documents parsed from UTF-8 strings with XMLDeltas and checks what it reports.
 * Children and attributes in a different order, and whitespace between elements, count as equal.
 * Unmatched children are listed as added or removed, while a comparator that pairs elements by id
 * reports them as modified instead. Differing root names or malformed input fail at construction.
 */
package oracle.oc4j.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class XMLDeltasTest
{
  /**
   * Wraps both strings as streams with fixed names. The constructor does the parsing and
   * comparison, so the results are ready once it returns.
   */
  static XMLDeltas deltas(String oldXml, String newXml, XMLDeltas.Comparator comparator) throws Exception
  {
    return new XMLDeltas("old.xml", new ByteArrayInputStream(oldXml.getBytes(StandardCharsets.UTF_8)),
                         "new.xml", new ByteArrayInputStream(newXml.getBytes(StandardCharsets.UTF_8)),
                         comparator);
  }

  @Test
  void sameChildrenInAnotherOrderAreEqual() throws Exception
  {
    XMLDeltas d = deltas("<r a=\"1\" b=\"2\"><x>1</x><y/><z n=\"3\"/></r>",
                         "<r b=\"2\" a=\"1\">\n  <z n=\"3\"/>\n  <x>1</x>\n  <y/>\n</r>", XMLDeltas.DEFAULT_COMPARATOR);
    assertTrue(d.documentsEqual());
  }

  @Test
  void listsAddedAndRemovedChildren() throws Exception
  {
    // x and w match in both documents, and y differs only by v. With the default comparator, y
    // with v 1 is therefore removed and y with v 2 added, while the change of root attribute a
    // from 1 to 2 is reported separately.
    XMLDeltas d = deltas("<r a=\"1\"><x/><y v=\"1\"/><w/></r>", "<r a=\"2\"><w/><y v=\"2\"/><x/></r>",
                         XMLDeltas.DEFAULT_COMPARATOR);
    assertFalse(d.documentsEqual());
    assertFalse(d.rootAttributesEqual());
    assertEquals(1, d.getRemovedElements().size());
    assertEquals("1", d.getRemovedElements().get(0).getAttribute("v"));
    assertEquals(1, d.getAddedElements().size());
    assertEquals("2", d.getAddedElements().get(0).getAttribute("v"));
    assertTrue(d.getModifiedElements().isEmpty());
  }

  @Test
  void comparatorReportsModifiedPairs() throws Exception
  {
    XMLDeltas.Comparator byId = new XMLDeltas.Comparator() {
      // Treats two elements as versions of the same element when their id values agree. Thus id 1
      // with v a and id 1 with v b form one modified pair, while id 2 matches unchanged.
      protected boolean isModifiedFormOfAttributes(Element oldElement, Element newElement)
      {
        return attributeValuesEqual("id", oldElement, newElement);
      }
    };
    XMLDeltas d = deltas("<r><e id=\"1\" v=\"a\"/><e id=\"2\"/></r>", "<r><e id=\"2\"/><e id=\"1\" v=\"b\"/></r>", byId);

    assertFalse(d.documentsEqual());
    assertTrue(d.getAddedElements().isEmpty());
    assertTrue(d.getRemovedElements().isEmpty());
    assertEquals(1, d.getModifiedElements().size());
    assertEquals("a", d.getModifiedElements().get(0).getOldElement().getAttribute("v"));
    assertEquals("b", d.getModifiedElements().get(0).getNewElement().getAttribute("v"));
  }

  @Test
  void refusesDifferentRootsAndMalformedDocuments()
  {
    // Both cases throw InstantiationException from the constructor: differing root names, and an
    // unclosed x element.
    assertThrows(InstantiationException.class, () -> deltas("<r/>", "<s/>", XMLDeltas.DEFAULT_COMPARATOR));
    assertThrows(InstantiationException.class, () -> deltas("<r/>", "<r><x></r>", XMLDeltas.DEFAULT_COMPARATOR));
  }
}
