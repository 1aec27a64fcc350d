/*
 * Each key is a separate AttributeKey with its own name, created once when the class loads.
 */
package client.plugins;

import attr.AttributeKey;

/// Download/upload progress listener attribute keys.
public abstract class ProgressKeys {
   public static final AttributeKey uploadKey = new AttributeKey("UploadProgressListenerAttributeKey");
   public static final AttributeKey downloadKey = new AttributeKey("DownloadProgressListenerAttributeKey");
}
