/*
 * Offers an extension-registration hook that leaves the given registry unchanged, since its body
 * is empty.
 */
package nl.obvomex.weer.repository.data;

import com.google.protobuf.ExtensionRegistryLite;

public final class SavedLocationOuterClass
{
    public static void registerAllExtensions(ExtensionRegistryLite registry)
    {
    }
}
