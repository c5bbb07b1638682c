package oracle.oc4j.admin;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Answers the localized texts of a resource bundle.
 */
public class MessageLocalizationHelper
{

  /**
   * The resource bundle holding the texts.
   */
  private ResourceBundle resourceBundle_ = null;


  /**
   * Loads the resource bundle for the given {@link Locale} instance; a key
   * missing there, or a Locale without a bundle of its own, falls back to the
   * base bundle, not to the bundle of the JVM's default Locale.
   *
   * @param resourceBundleLocation The location of the resource bundle.
   * @param l The {@link Locale} instance.
   */
  public MessageLocalizationHelper (String resourceBundleLocation,
                                    Locale l)
  {
    this (ResourceBundle.getBundle (resourceBundleLocation,
                                    l,
                                    ResourceBundle.Control.getNoFallbackControl (ResourceBundle.Control.FORMAT_DEFAULT)),
          l);
  }


  /**
   * Uses the given resource bundle instance.
   *
   * @param resourceBundle The resource bundle.
   * @param l The {@link Locale} instance.
   */
  public MessageLocalizationHelper (ResourceBundle resourceBundle,
                                    Locale l)
  {
    resourceBundle_ = resourceBundle;
  }


  /**
   * Returns the text of the given key.
   *
   * @param key The key of the text.
   * @return The localized text.
   */
  public String getLocalizedMessage (String key)
  {
    return resourceBundle_.getString (key);
  }
}
// MessageLocalizationHelper
