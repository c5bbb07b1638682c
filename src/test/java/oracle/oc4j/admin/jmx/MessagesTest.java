/*
 * Checks that the client and model message bundles each resolve to their own class for nine
 * languages, and that each such class defines exactly the keys of its root bundle. It also reads
 * one French string to confirm that non-ASCII text comes through intact.
 */
package oracle.oc4j.admin.jmx;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

import org.junit.jupiter.api.Test;

class MessagesTest
{
  /**
   * Calls getContents by reflection, so only the bundle's own table is read and parent keys are
   * left out. getMethod finds public methods only, so each bundle class must make getContents
   * public or this throws NoSuchMethodException.
   */
  static Set<Object> ownKeys(ResourceBundle bundle) throws Exception
  {
    Set<Object> keys = new HashSet<Object>();
    for (Object[] row : (Object[][]) bundle.getClass().getMethod("getContents").invoke(bundle))
      keys.add(row[0]);
    return keys;
  }

  @Test
  void everyLanguageBundleIsFoundAndHoldsEveryKey() throws Exception
  {
    for (String base : new String[] { "oracle.oc4j.admin.jmx.client.Messages", "oracle.oc4j.admin.jmx.model.Messages" })
    {
      Set<Object> keys = ownKeys(ResourceBundle.getBundle(base, Locale.ROOT));
      for (String suffix : new String[] { "de", "es", "fr", "it", "ja", "ko", "pt_BR", "zh_CN", "zh_TW" })
      {
        // The suffix uses an underscore, but language tags need a hyphen, so pt_BR becomes pt-BR
        // before lookup.
        ResourceBundle bundle = ResourceBundle.getBundle(base, Locale.forLanguageTag(suffix.replace('_', '-')));
        // Comparing class names catches a lookup that silently falls back to the root or a parent
        // bundle.
        assertEquals(base + "_" + suffix, bundle.getClass().getName());
        assertEquals(keys, ownKeys(bundle), bundle.getClass().getName());
      }
    }
    // built from UTF-8 sources
    assertEquals("MBeanServerConnection ne doit pas \u00eatre NULL",
                 ResourceBundle.getBundle("oracle.oc4j.admin.jmx.client.Messages", Locale.FRENCH).getString("MBeanServerConnectionNotNull"));
  }
}
