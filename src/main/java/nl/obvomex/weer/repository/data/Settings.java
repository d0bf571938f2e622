/*
 * Exposes an empty extension-registration hook, so passing any registry to it adds nothing.
 */
package nl.obvomex.weer.repository.data;

import com.google.protobuf.ExtensionRegistryLite;

public final class Settings
{
    public static void registerAllExtensions(ExtensionRegistryLite registry)
    {
    }
}
